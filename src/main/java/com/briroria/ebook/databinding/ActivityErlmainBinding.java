/*
 * Binds the activity_erlmain layout to final references for the views under its RelativeLayout
 * root. These are a swipe-refresh container, a nested scroll view, a horizontal scroll view, a
 * recycler view, a progress bar, an image, three buttons, and eight LinearLayouts named video1 and
 * video3 through video9. Inflate builds the tree and calls bind, which walks the ids in a fixed
 * order. Bind either returns a fully populated instance or throws, naming the first id it could
 * not find. Every field is set once in the private constructor, so a binding never switches which
 * views it refers to, though the views themselves can still be changed.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlmainBinding implements ViewBinding {
  /**
   * Kept apart from the public fields because it is the view handed to bind, not a child found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button demo;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final NestedScrollView erlScrollview;

  @NonNull
  public final SwipeRefreshLayout erlSwiperefresh;

  @NonNull
  public final Button free;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button jenjang;

  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final LinearLayout video1;

  @NonNull
  public final LinearLayout video3;

  @NonNull
  public final LinearLayout video4;

  @NonNull
  public final LinearLayout video5;

  @NonNull
  public final LinearLayout video6;

  @NonNull
  public final LinearLayout video7;

  @NonNull
  public final LinearLayout video8;

  @NonNull
  public final LinearLayout video9;

  /**
   * Takes the root plus the 17 children in the same order that bind resolves them. Adding or
   * removing a view means matching changes to the field list, this parameter list and the lookup
   * sequence in bind.
   */
  private ActivityErlmainBinding(@NonNull RelativeLayout rootView, @NonNull Button demo,
      @NonNull ProgressBar erlCircleLoading, @NonNull NestedScrollView erlScrollview,
      @NonNull SwipeRefreshLayout erlSwiperefresh, @NonNull Button free,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imageView1, @NonNull Button jenjang,
      @NonNull RecyclerView recyclerviewId, @NonNull LinearLayout video1,
      @NonNull LinearLayout video3, @NonNull LinearLayout video4, @NonNull LinearLayout video5,
      @NonNull LinearLayout video6, @NonNull LinearLayout video7, @NonNull LinearLayout video8,
      @NonNull LinearLayout video9) {
    this.rootView = rootView;
    this.demo = demo;
    this.erlCircleLoading = erlCircleLoading;
    this.erlScrollview = erlScrollview;
    this.erlSwiperefresh = erlSwiperefresh;
    this.free = free;
    this.hsv = hsv;
    this.imageView1 = imageView1;
    this.jenjang = jenjang;
    this.recyclerviewId = recyclerviewId;
    this.video1 = video1;
    this.video3 = video3;
    this.video4 = video4;
    this.video5 = video5;
    this.video6 = video6;
    this.video7 = video7;
    this.video8 = video8;
    this.video9 = video9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, so it is the top of the inflated layout rather than a
    // copy.
    return rootView;
  }

  @NonNull
  public static ActivityErlmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so that the inflater returns the layout's root rather than the
    // parent. This matters because bind must receive the layout root, and the parent is still used
    // to create suitable layout params.
    View root = inflater.inflate(R.layout.activity_erlmain, parent, false);
    if (attachToParent) {
      // The parent is marked Nullable but is dereferenced here, so a caller that asks to attach
      // must provide one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlmainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The check order runs from demo to video9. If both erl_swiperefresh and video5 are absent,
    // the exception names erl_swiperefresh, because the block exits at the first failure and later
    // ids are never looked up.
    missingId: {
      id = R.id.demo;
      Button demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.erl_scrollview;
      NestedScrollView erlScrollview = ViewBindings.findChildViewById(rootView, id);
      if (erlScrollview == null) {
        break missingId;
      }

      id = R.id.erl_swiperefresh;
      SwipeRefreshLayout erlSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (erlSwiperefresh == null) {
        break missingId;
      }

      id = R.id.free;
      Button free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.jenjang;
      Button jenjang = ViewBindings.findChildViewById(rootView, id);
      if (jenjang == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      id = R.id.video1;
      LinearLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video3;
      LinearLayout video3 = ViewBindings.findChildViewById(rootView, id);
      if (video3 == null) {
        break missingId;
      }

      id = R.id.video4;
      LinearLayout video4 = ViewBindings.findChildViewById(rootView, id);
      if (video4 == null) {
        break missingId;
      }

      id = R.id.video5;
      LinearLayout video5 = ViewBindings.findChildViewById(rootView, id);
      if (video5 == null) {
        break missingId;
      }

      id = R.id.video6;
      LinearLayout video6 = ViewBindings.findChildViewById(rootView, id);
      if (video6 == null) {
        break missingId;
      }

      id = R.id.video7;
      LinearLayout video7 = ViewBindings.findChildViewById(rootView, id);
      if (video7 == null) {
        break missingId;
      }

      id = R.id.video8;
      LinearLayout video8 = ViewBindings.findChildViewById(rootView, id);
      if (video8 == null) {
        break missingId;
      }

      id = R.id.video9;
      LinearLayout video9 = ViewBindings.findChildViewById(rootView, id);
      if (video9 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The children may sit anywhere below the root,
      // but the root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityErlmainBinding((RelativeLayout) rootView, demo, erlCircleLoading,
          erlScrollview, erlSwiperefresh, free, hsv, imageView1, jenjang, recyclerviewId, video1,
          video3, video4, video5, video6, video7, video8, video9);
    }
    // Converts the id left over from the failed lookup into its resource name, so the error names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
