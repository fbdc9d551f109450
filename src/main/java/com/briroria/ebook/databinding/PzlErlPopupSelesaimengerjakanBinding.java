/*
 * Inflates or wraps the pzl_erl_popup_selesaimengerjakan layout and exposes its LinearLayout root
 * plus five TextViews found below it by id. popupLinear is the root itself, so getRoot() and
 * popupLinear return the same object. bind stops at the first missing id and throws with its
 * resource name. The constructor runs only when every lookup succeeds.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class PzlErlPopupSelesaimengerjakanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cobalagi;

  @NonNull
  public final TextView oke;

  /**
   * Same object as rootView; bind sets it by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout popupLinear;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeResult;

  private PzlErlPopupSelesaimengerjakanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView cobalagi, @NonNull TextView oke,
      @NonNull LinearLayout popupLinear, @NonNull TextView text, @NonNull TextView timeResult) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cobalagi = cobalagi;
    this.oke = oke;
    this.popupLinear = popupLinear;
    this.text = text;
    this.timeResult = timeResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlErlPopupSelesaimengerjakanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlErlPopupSelesaimengerjakanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true it must be non-null,
    // since the root is added to it directly.
    View root = inflater.inflate(R.layout.pzl_erl_popup_selesaimengerjakan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlErlPopupSelesaimengerjakanBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cobalagi;
      TextView cobalagi = ViewBindings.findChildViewById(rootView, id);
      if (cobalagi == null) {
        break missingId;
      }

      id = R.id.oke;
      TextView oke = ViewBindings.findChildViewById(rootView, id);
      if (oke == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds R.id.oke here; a failure at the next
      // lookup first overwrites it with R.id.text, so the message still names the right view.
      LinearLayout popupLinear = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_result;
      TextView timeResult = ViewBindings.findChildViewById(rootView, id);
      if (timeResult == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found; a root of another type would already have
      // failed at the cast above.
      return new PzlErlPopupSelesaimengerjakanBinding((LinearLayout) rootView, cancel, cobalagi,
          oke, popupLinear, text, timeResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
