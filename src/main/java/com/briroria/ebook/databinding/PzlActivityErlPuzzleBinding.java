/*
 * Inflates or wraps the pzl_activity_erl_puzzle layout and exposes its ConstraintLayout root plus
 * seven views found below it by id. The field layout is the root object itself, so getRoot() and
 * layout return the same view. bind checks the ids in a fixed order and stops at the first missing
 * one. The constructor runs only after all seven lookups succeed.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class PzlActivityErlPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confetti;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageView frame;

  /**
   * Same object as rootView; bind fills it by cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout popup;

  @NonNull
  public final ImageView suxImageView;

  @NonNull
  public final TextView timeView;

  private PzlActivityErlPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confetti, @NonNull ProgressBar erlCircleLoading,
      @NonNull ImageView frame, @NonNull ConstraintLayout layout, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout popup, @NonNull ImageView suxImageView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.confetti = confetti;
    this.erlCircleLoading = erlCircleLoading;
    this.frame = frame;
    this.layout = layout;
    this.layout1 = layout1;
    this.popup = popup;
    this.suxImageView = suxImageView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlActivityErlPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlActivityErlPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens in the next
    // step, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.pzl_activity_erl_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlActivityErlPuzzleBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    // Checks run confetti, erlCircleLoading, frame, layout1, popup, sux_imageView, time_view; if
    // popup and time_view are both absent, the error names popup because the block is left at the
    // first failure.
    missingId: {
      id = R.id.confetti;
      LinearLayout confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // No id is set or checked here, so this step cannot raise the missing-view error; a root
      // that is not a ConstraintLayout throws ClassCastException at this cast, before layout1 is
      // looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.popup;
      LinearLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.sux_imageView;
      ImageView suxImageView = ViewBindings.findChildViewById(rootView, id);
      if (suxImageView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new PzlActivityErlPuzzleBinding((ConstraintLayout) rootView, confetti,
          erlCircleLoading, frame, layout, layout1, popup, suxImageView, timeView);
    }
    // The message uses the resource name of id; if only the last lookup fails, it ends in
    // id/time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
