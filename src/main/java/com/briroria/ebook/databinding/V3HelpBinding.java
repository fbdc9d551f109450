/*
 * Holds typed references to four views of an inflated layout whose root is a LinearLayout: a
 * NestedScrollView, a WebView, a LinearLayout and an ImageView. The inflate methods hand the
 * inflated root to bind. bind resolves the four ids in order and builds the instance only when all
 * exist. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From AndroidX core, so the layout must use NestedScrollView or a subclass under
   * erl_scrollview; a framework ScrollView fails the cast in bind.
   */
  @NonNull
  public final NestedScrollView erlScrollview;

  @NonNull
  public final WebView erldeskripsibantuan;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final ImageView imageView;

  private V3HelpBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView erlScrollview,
      @NonNull WebView erldeskripsibantuan, @NonNull LinearLayout frame26916,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.erlScrollview = erlScrollview;
    this.erldeskripsibantuan = erldeskripsibantuan;
    this.frame26916 = frame26916;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.v3_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps to the throw with id still set: if erldeskripsibantuan is absent, frame_26916
    // and imageView are never looked up.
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

      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast after all four views were
      // found.
      return new V3HelpBinding((LinearLayout) rootView, erlScrollview, erldeskripsibantuan,
          frame26916, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
