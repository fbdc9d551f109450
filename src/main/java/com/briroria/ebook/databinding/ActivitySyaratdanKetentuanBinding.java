/*
 * Gives typed access to the activity_syaratdan_ketentuan layout: its RelativeLayout root, a
 * LinearLayout, two Buttons and a WebView. Callers either inflate through one of the two inflate
 * methods or bind an existing view. Both paths end in bind, which checks each required ID in turn.
 * bind constructs the final-field holder only when none is missing, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivitySyaratdanKetentuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button setuju;

  @NonNull
  public final Button tidaksetuju;

  @NonNull
  public final WebView webview;

  private ActivitySyaratdanKetentuanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull Button setuju, @NonNull Button tidaksetuju,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.linear = linear;
    this.setuju = setuju;
    this.tidaksetuju = tidaksetuju;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored, which is the view a host sets as
    // its content.
    return rootView;
  }

  @NonNull
  public static ActivitySyaratdanKetentuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyaratdanKetentuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here; when attachToParent is true, parent must be non-null or
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_syaratdan_ketentuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyaratdanKetentuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share one exit; id is updated before each
    // search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.setuju;
      Button setuju = ViewBindings.findChildViewById(rootView, id);
      if (setuju == null) {
        break missingId;
      }

      id = R.id.tidaksetuju;
      // setuju and tidaksetuju are both Buttons resolved by distinct IDs; if only tidaksetuju is
      // absent, linear and setuju have already passed and this break fires.
      Button tidaksetuju = ViewBindings.findChildViewById(rootView, id);
      if (tidaksetuju == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivitySyaratdanKetentuanBinding((RelativeLayout) rootView, linear, setuju,
          tidaksetuju, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
