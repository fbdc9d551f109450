/*
 * Binds the pzl_popup_level layout, a LinearLayout root with a TextView named cancel and three
 * Buttons, exposing each as a final field. Inflating always ends in bind, which checks the
 * children in a fixed order and stops at the first missing one with a NullPointerException naming
 * its resource. popupLevel is not a separate child: it is the root view itself.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

@SuppressWarnings("unused")
public final class PzlPopupLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button mudah;

  /**
   * Refers to the same object as rootView, so changes to either affect the popup's root.
   */
  @NonNull
  public final LinearLayout popupLevel;

  @NonNull
  public final Button sedang;

  @NonNull
  public final Button sulit;

  private PzlPopupLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull Button mudah, @NonNull LinearLayout popupLevel, @NonNull Button sedang,
      @NonNull Button sulit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mudah = mudah;
    this.popupLevel = popupLevel;
    this.sedang = sedang;
    this.sulit = sulit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlPopupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlPopupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, keeping bind independent of whether a parent
    // was given.
    View root = inflater.inflate(R.layout.pzl_popup_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlPopupLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, mudah, sedang, sulit; if both sedang and sulit are absent, id still
    // equals R.id.sedang at the break, so only sedang is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mudah;
      Button mudah = ViewBindings.findChildViewById(rootView, id);
      if (mudah == null) {
        break missingId;
      }

      // Taken from the root, not found by id; a root that is not a LinearLayout throws
      // ClassCastException here, before sedang and sulit are checked.
      LinearLayout popupLevel = (LinearLayout) rootView;

      id = R.id.sedang;
      Button sedang = ViewBindings.findChildViewById(rootView, id);
      if (sedang == null) {
        break missingId;
      }

      id = R.id.sulit;
      Button sulit = ViewBindings.findChildViewById(rootView, id);
      if (sulit == null) {
        break missingId;
      }

      return new PzlPopupLevelBinding((LinearLayout) rootView, cancel, mudah, popupLevel, sedang,
          sulit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
