/*
 * Binds the eight child views of the activity_erl_erlangga_pedia layout to public final fields on
 * a RelativeLayout root: an ImageView, a ProgressBar, a WebView, a CardView, a LinearLayout, a
 * ListView and two TextViews. The inflate overloads create the layout and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves the children in a fixed
 * order. It returns a binding only when all eight are found, so callers never receive a partly
 * filled binding.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlErlanggaPediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgAbout;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final WebView erlWebview;

  @NonNull
  public final CardView erlanggapedia;

  @NonNull
  public final TextView erlanggapedia2;

  @NonNull
  public final LinearLayout linearListview;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView textTidakadajaringan;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityErlErlanggaPediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgAbout, @NonNull ProgressBar erlCircleLoading,
      @NonNull WebView erlWebview, @NonNull CardView erlanggapedia,
      @NonNull TextView erlanggapedia2, @NonNull LinearLayout linearListview,
      @NonNull ListView listview, @NonNull TextView textTidakadajaringan) {
    this.rootView = rootView;
    this.bgAbout = bgAbout;
    this.erlCircleLoading = erlCircleLoading;
    this.erlWebview = erlWebview;
    this.erlanggapedia = erlanggapedia;
    this.erlanggapedia2 = erlanggapedia2;
    this.linearListview = linearListview;
    this.listview = listview;
    this.textTidakadajaringan = textTidakadajaringan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlErlanggaPediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // whoever later adds getRoot() to a container must supply suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlErlanggaPediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so that the returned
    // root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.activity_erl_erlangga_pedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlErlanggaPediaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break carries the id of the missing view to
    // the shared throw after the block.
    missingId: {
      id = R.id.bg_about;
      ImageView bgAbout = ViewBindings.findChildViewById(rootView, id);
      if (bgAbout == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.erlWebview;
      WebView erlWebview = ViewBindings.findChildViewById(rootView, id);
      if (erlWebview == null) {
        break missingId;
      }

      id = R.id.erlanggapedia;
      CardView erlanggapedia = ViewBindings.findChildViewById(rootView, id);
      if (erlanggapedia == null) {
        break missingId;
      }

      id = R.id.erlanggapedia2;
      TextView erlanggapedia2 = ViewBindings.findChildViewById(rootView, id);
      if (erlanggapedia2 == null) {
        break missingId;
      }

      id = R.id.linear_listview;
      LinearLayout linearListview = ViewBindings.findChildViewById(rootView, id);
      if (linearListview == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Example: if the first seven views exist but text_tidakadajaringan does not, the seven
      // found views are discarded and the exception names only text_tidakadajaringan.
      id = R.id.text_tidakadajaringan;
      TextView textTidakadajaringan = ViewBindings.findChildViewById(rootView, id);
      if (textTidakadajaringan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new ActivityErlErlanggaPediaBinding((RelativeLayout) rootView, bgAbout,
          erlCircleLoading, erlWebview, erlanggapedia, erlanggapedia2, linearListview, listview,
          textTidakadajaringan);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
