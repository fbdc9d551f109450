/*
 * Binds the erlanggabookreader_webview1 layout: a RelativeLayout root with three ImageViews, a
 * ProgressBar, a LinearLayout, a TextView and a WebView. The inflate overloads create the tree and
 * pass it to bind. bind resolves all seven IDs in a fixed order and builds the immutable holder
 * only when every one is present. Otherwise it throws a NullPointerException for the first missing
 * ID.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ErlanggabookreaderWebview1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.bg_about ID as ActivityErlwarningBinding; each binding only searches its
   * own root, so the two never collide.
   */
  @NonNull
  public final ImageView bgAbout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView logoBrowser;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout suxframewebview;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final WebView webview;

  private ErlanggabookreaderWebview1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgAbout, @NonNull ImageView imageView1, @NonNull ImageView logoBrowser,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout suxframewebview,
      @NonNull TextView textView1, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bgAbout = bgAbout;
    this.imageView1 = imageView1;
    this.logoBrowser = logoBrowser;
    this.progressBar1 = progressBar1;
    this.suxframewebview = suxframewebview;
    this.textView1 = textView1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErlanggabookreaderWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment; the caller must add the returned root
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErlanggabookreaderWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is what gets bound; the optional addView
    // attaches it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.erlanggabookreader_webview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErlanggabookreaderWebview1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run bg_about, imageView1, logoBrowser, progressBar1, suxframewebview, textView1,
    // webview; a layout lacking both imageView1 and webview fails at imageView1 and never reaches
    // the WebView lookup.
    missingId: {
      id = R.id.bg_about;
      ImageView bgAbout = ViewBindings.findChildViewById(rootView, id);
      if (bgAbout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.logoBrowser;
      ImageView logoBrowser = ViewBindings.findChildViewById(rootView, id);
      if (logoBrowser == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // Each lookup result is assigned to a typed local, so an ID present on a view of the wrong
      // class fails here with ClassCastException rather than at use.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.suxframewebview;
      LinearLayout suxframewebview = ViewBindings.findChildViewById(rootView, id);
      if (suxframewebview == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview is the last check, so a binding whose only fault is a missing WebView still runs
      // all six earlier lookups first.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root must be a RelativeLayout
      // for this cast.
      return new ErlanggabookreaderWebview1Binding((RelativeLayout) rootView, bgAbout, imageView1,
          logoBrowser, progressBar1, suxframewebview, textView1, webview);
    }
    // getResourceName turns the int ID back into package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/textView1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
