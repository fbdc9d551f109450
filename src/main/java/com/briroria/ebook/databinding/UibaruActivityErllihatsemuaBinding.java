/*
 * Binds the uibaru_activity_erllihatsemua layout, rooted at a RelativeLayout, to a ProgressBar and
 * a RecyclerView. inflate builds the views and passes the root to bind. bind finds
 * erlCircleLoading and then recyclerview_id, throws NullPointerException naming the first one
 * absent, and otherwise constructs the binding.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class UibaruActivityErllihatsemuaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final RecyclerView recyclerviewId;

  private UibaruActivityErllihatsemuaBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull RecyclerView recyclerviewId) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.recyclerviewId = recyclerviewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErllihatsemuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErllihatsemuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed to the inflater even when attachToParent is true, the root is added
    // by the next step instead, so bind always receives the inflated root rather than the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.uibaru_activity_erllihatsemua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErllihatsemuaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      // Both ids are also looked up by UibaruActivityErlbookBinding; this class checks only these
      // two, so its layout may leave out every other view that class requires.
      return new UibaruActivityErllihatsemuaBinding((RelativeLayout) rootView, erlCircleLoading,
          recyclerviewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
