/*
 * Binds the activity_uibaru_hasil_search layout, exposing its RelativeLayout root plus a
 * ProgressBar and a RecyclerView as final fields. The inflate overloads produce the view tree and
 * hand it to bind. bind looks up erlCircleLoading first and recyclerview_id second. It throws a
 * NullPointerException carrying the first missing ID's resource name, so a returned binding always
 * has both children non-null.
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

public final class ActivityUibaruHasilSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final RecyclerView recyclerviewId;

  private ActivityUibaruHasilSearchBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityUibaruHasilSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root keeps only
    // the layout params declared in the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUibaruHasilSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the inflated root itself;
    // attachment happens only through addView when requested.
    View root = inflater.inflate(R.layout.activity_uibaru_hasil_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUibaruHasilSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If neither child exists, the first check breaks out and the exception names
    // erlCircleLoading; recyclerview_id is never searched.
    missingId: {
      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      // A view with this ID that is not an androidx RecyclerView makes this typed assignment throw
      // ClassCastException.
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      return new ActivityUibaruHasilSearchBinding((RelativeLayout) rootView, erlCircleLoading,
          recyclerviewId);
    }
    // Reached only by a break, so id always holds a real ID from R.id here, which getResourceName
    // can resolve to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
