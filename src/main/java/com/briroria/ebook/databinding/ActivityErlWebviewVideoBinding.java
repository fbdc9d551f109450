/*
 * Binds the three child views of the activity_erl_webview_video layout to typed fields on a
 * RelativeLayout root: a SwipeRefreshLayout, a WebView and a TextView. The inflate overloads
 * create the layout and pass its root to bind, which can also wrap a root inflated elsewhere. bind
 * either returns a binding with all three views or throws naming the first one it could not find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlWebviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout erlSwiperefresh;

  @NonNull
  public final WebView erlWebview;

  @NonNull
  public final TextView textTidakadajaringan;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityErlWebviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout erlSwiperefresh, @NonNull WebView erlWebview,
      @NonNull TextView textTidakadajaringan) {
    this.rootView = rootView;
    this.erlSwiperefresh = erlSwiperefresh;
    this.erlWebview = erlWebview;
    this.textTidakadajaringan = textTidakadajaringan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlWebviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlWebviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; parent must be
    // non-null if attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_erl_webview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlWebviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break carries the missing view's id to the throw below
    // the block.
    missingId: {
      id = R.id.erl_swiperefresh;
      SwipeRefreshLayout erlSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (erlSwiperefresh == null) {
        break missingId;
      }

      id = R.id.erlWebview;
      WebView erlWebview = ViewBindings.findChildViewById(rootView, id);
      if (erlWebview == null) {
        break missingId;
      }

      // Example: if erl_swiperefresh and erlWebview exist but text_tidakadajaringan does not, the
      // two found views are discarded and the exception names text_tidakadajaringan.
      id = R.id.text_tidakadajaringan;
      TextView textTidakadajaringan = ViewBindings.findChildViewById(rootView, id);
      if (textTidakadajaringan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all three children were found.
      return new ActivityErlWebviewVideoBinding((RelativeLayout) rootView, erlSwiperefresh,
          erlWebview, textTidakadajaringan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
