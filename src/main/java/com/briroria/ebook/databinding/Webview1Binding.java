/*
 * Holds typed references to the webview1 layout: a RelativeLayout root containing a ProgressBar,
 * an ImageView, a LinearLayout frame and a WebView. inflate builds the tree and forwards the root
 * to bind. bind fetches the four children in order and throws with the resource name of the first
 * one absent, so a returned instance never has a null field.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class Webview1Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is why getRoot here returns RelativeLayout instead of
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final LinearLayout suxframewebview;

  @NonNull
  public final WebView webview;

  private Webview1Binding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull ImageView scan, @NonNull LinearLayout suxframewebview, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.scan = scan;
    this.suxframewebview = suxframewebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Webview1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Webview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params matching that container, while
    // attachToParent false makes it return the root. Attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.webview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Webview1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report exactly which
    // view was missing. For example, when only suxframewebview is absent, its id is the one
    // reported.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.suxframewebview;
      LinearLayout suxframewebview = ViewBindings.findChildViewById(rootView, id);
      if (suxframewebview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type would throw
      // here.
      return new Webview1Binding((RelativeLayout) rootView, progressBar1, scan, suxframewebview,
          webview);
    }
    // Only reached through a break, and id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
