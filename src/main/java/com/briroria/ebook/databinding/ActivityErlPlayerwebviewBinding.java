/*
 * Binds the five child views of the activity_erl_playerwebview layout to typed fields on a
 * RelativeLayout root: an ImageView, a WebView, a Button, a ProgressBar and a TextView. The
 * inflate overloads build the layout and hand its root to bind, which callers may also use on a
 * root they inflated themselves. bind checks each required child by id. It either returns a
 * binding holding all five or throws naming the first one missing.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlPlayerwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgAbout;

  @NonNull
  public final WebView erldeskripsibantuan;

  @NonNull
  public final Button minimize;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textTidakadainternet;

  /**
   * Private, so a binding can only be created through bind after all five views were found.
   */
  private ActivityErlPlayerwebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgAbout, @NonNull WebView erldeskripsibantuan, @NonNull Button minimize,
      @NonNull ProgressBar progressBar1, @NonNull TextView textTidakadainternet) {
    this.rootView = rootView;
    this.bgAbout = bgAbout;
    this.erldeskripsibantuan = erldeskripsibantuan;
    this.minimize = minimize;
    this.progressBar1 = progressBar1;
    this.textTidakadainternet = textTidakadainternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlPlayerwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlPlayerwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is attached below, and only
    // when asked, which is why parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_erl_playerwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlPlayerwebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path, and id is
    // always updated before the lookup it belongs to.
    missingId: {
      id = R.id.bg_about;
      ImageView bgAbout = ViewBindings.findChildViewById(rootView, id);
      if (bgAbout == null) {
        break missingId;
      }

      id = R.id.erldeskripsibantuan;
      WebView erldeskripsibantuan = ViewBindings.findChildViewById(rootView, id);
      if (erldeskripsibantuan == null) {
        break missingId;
      }

      id = R.id.minimize;
      Button minimize = ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }

      // Example: if progressBar1 is absent, bgAbout, erldeskripsibantuan and minimize have already
      // been found but are dropped, and id still holds R.id.progressBar1 for the message.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.text_tidakadainternet;
      TextView textTidakadainternet = ViewBindings.findChildViewById(rootView, id);
      if (textTidakadainternet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, after all five
      // lookups have passed.
      return new ActivityErlPlayerwebviewBinding((RelativeLayout) rootView, bgAbout,
          erldeskripsibantuan, minimize, progressBar1, textTidakadainternet);
    }
    // Only reached through a break; the resource name of the failing id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
