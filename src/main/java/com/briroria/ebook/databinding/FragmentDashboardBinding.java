/*
 * Gives typed access to the fragment_dashboard layout: a RelativeLayout root containing three
 * ImageViews, a ProgressBar, a TextView and a RecyclerView. Both inflate overloads build the tree
 * and finish in bind. bind looks up the six IDs in declaration order. It returns the holder only
 * when all are present, otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView belummemilikiebook;

  @NonNull
  public final ProgressBar erlCircleLoading;

  /**
   * The IDs nama, erlCircleLoading, recyclerview_id, open_navigator and refresh are also looked up
   * by FragmentLihatsemuaebookBinding; each lookup is confined to this binding's own root.
   */
  @NonNull
  public final TextView nama;

  @NonNull
  public final ImageView openNavigator;

  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final ImageView refresh;

  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView belummemilikiebook, @NonNull ProgressBar erlCircleLoading,
      @NonNull TextView nama, @NonNull ImageView openNavigator,
      @NonNull RecyclerView recyclerviewId, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.belummemilikiebook = belummemilikiebook;
    this.erlCircleLoading = erlCircleLoading;
    this.nama = nama;
    this.openNavigator = openNavigator;
    this.recyclerviewId = recyclerviewId;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and carries only its own declared layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fragment host would normally pass its container as parent with attachToParent false,
    // letting the container supply layout params while the fragment system adds the view; true
    // adds it here via addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is belummemilikiebook, erlCircleLoading, nama, open_navigator, recyclerview_id,
    // refresh; with belummemilikiebook present but nama and refresh absent, the exception names
    // nama.
    missingId: {
      id = R.id.belummemilikiebook;
      ImageView belummemilikiebook = ViewBindings.findChildViewById(rootView, id);
      if (belummemilikiebook == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.nama;
      TextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.open_navigator;
      ImageView openNavigator = ViewBindings.findChildViewById(rootView, id);
      if (openNavigator == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      // Any view carrying recyclerview_id that is not an androidx RecyclerView makes this typed
      // assignment throw ClassCastException.
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Every argument was null-checked above, which is what lets the fields be declared @NonNull;
      // the root must be a RelativeLayout.
      return new FragmentDashboardBinding((RelativeLayout) rootView, belummemilikiebook,
          erlCircleLoading, nama, openNavigator, recyclerviewId, refresh);
    }
    // Only a break reaches here, so id is the last ID assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
