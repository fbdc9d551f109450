/*
 * Wraps the pzl_grid_element1 layout, a FrameLayout root holding one ImageView and two TextViews,
 * in typed final fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id, so a binding exists only once all three views are found.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

@SuppressWarnings("unused")
public final class PzlGridElement1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gridImageview;

  @NonNull
  public final TextView judulpuzzle;

  @NonNull
  public final TextView kategori;

  private PzlGridElement1Binding(@NonNull FrameLayout rootView, @NonNull ImageView gridImageview,
      @NonNull TextView judulpuzzle, @NonNull TextView kategori) {
    this.rootView = rootView;
    this.gridImageview = gridImageview;
    this.judulpuzzle = judulpuzzle;
    this.kategori = kategori;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlGridElement1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlGridElement1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters; attaching happens in the next
    // step instead, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.pzl_grid_element1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlGridElement1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error; id holds the last id
    // tried, so if judulpuzzle is absent the message names judulpuzzle and not gridImageview.
    missingId: {
      id = R.id.gridImageview;
      ImageView gridImageview = ViewBindings.findChildViewById(rootView, id);
      if (gridImageview == null) {
        break missingId;
      }

      id = R.id.judulpuzzle;
      TextView judulpuzzle = ViewBindings.findChildViewById(rootView, id);
      if (judulpuzzle == null) {
        break missingId;
      }

      id = R.id.kategori;
      TextView kategori = ViewBindings.findChildViewById(rootView, id);
      if (kategori == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new PzlGridElement1Binding((FrameLayout) rootView, gridImageview, judulpuzzle,
          kategori);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
