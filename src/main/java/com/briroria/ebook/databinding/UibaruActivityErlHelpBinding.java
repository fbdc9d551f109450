/*
 * Binds the uibaru_activity_erl_help layout, rooted at a RelativeLayout, to a NestedScrollView, a
 * WebView and an ImageView. inflate produces the view tree and forwards the root to bind. bind
 * looks the three children up in a fixed order and builds the binding only when all are found; the
 * first absent id ends the search and is reported in a NullPointerException. getRoot returns the
 * RelativeLayout itself, typed narrower than the plain View that ViewBinding declares.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class UibaruActivityErlHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView erlScrollview;

  @NonNull
  public final WebView erldeskripsibantuan;

  @NonNull
  public final ImageView imageView;

  private UibaruActivityErlHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView erlScrollview, @NonNull WebView erldeskripsibantuan,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.erlScrollview = erlScrollview;
    this.erldeskripsibantuan = erldeskripsibantuan;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uibaru_activity_erl_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run scroll view, then web view, then image view; if the scroll view and the image
    // view are both absent, only erl_scrollview is named, because the break happens before id is
    // reassigned.
    missingId: {
      id = R.id.erl_scrollview;
      NestedScrollView erlScrollview = ViewBindings.findChildViewById(rootView, id);
      if (erlScrollview == null) {
        break missingId;
      }

      id = R.id.erldeskripsibantuan;
      WebView erldeskripsibantuan = ViewBindings.findChildViewById(rootView, id);
      if (erldeskripsibantuan == null) {
        break missingId;
      }

      // The id imageView is also looked up by other bindings in this package; each bind searches
      // only beneath its own rootView, so the shared id never picks up a view from another screen.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new UibaruActivityErlHelpBinding((RelativeLayout) rootView, erlScrollview,
          erldeskripsibantuan, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
