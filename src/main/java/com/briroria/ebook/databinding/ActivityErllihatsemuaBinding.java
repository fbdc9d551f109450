/*
 * Binds the activity_erllihatsemua layout to typed references for its loading spinner, image and
 * recycler view. Inflate builds the view tree and hands its root to bind, which looks up each
 * child by id, then builds the instance through the private constructor. getRoot returns the
 * RelativeLayout at the top of that tree.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErllihatsemuaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RecyclerView recyclerviewId;

  private ActivityErllihatsemuaBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageView imageView1,
      @NonNull RecyclerView recyclerviewId) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.imageView1 = imageView1;
    this.recyclerviewId = recyclerviewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErllihatsemuaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErllihatsemuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's own root rather
    // than the parent, which bind needs. Passing parent still lets the inflater build fitting
    // layout params. Attaching happens afterward by addView, so a caller asking to attach must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_erllihatsemua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErllihatsemuaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.erlCircleLoading;
      // Lookups run in field order, so if both erlCircleLoading and imageView1 are absent, the
      // exception names erlCircleLoading.
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here after every child was found.
      return new ActivityErllihatsemuaBinding((RelativeLayout) rootView, erlCircleLoading,
          imageView1, recyclerviewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
