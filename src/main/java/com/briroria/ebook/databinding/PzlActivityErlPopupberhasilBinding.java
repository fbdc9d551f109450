/*
 * Inflates or wraps the pzl_activity_erl_popupberhasil layout and exposes only its
 * ConstraintLayout root, looking up no child views. bind therefore cannot fail on a missing id; it
 * only rejects a null root or a root of another type.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briroria.ebook.R;

public final class PzlActivityErlPopupberhasilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PzlActivityErlPopupberhasilBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlActivityErlPopupberhasilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlActivityErlPopupberhasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pzl_activity_erl_popupberhasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlActivityErlPopupberhasilBinding bind(@NonNull View rootView) {
    // A null root is reported with the message rootView before the cast; a non-null root that is
    // not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PzlActivityErlPopupberhasilBinding((ConstraintLayout) rootView);
  }
}
