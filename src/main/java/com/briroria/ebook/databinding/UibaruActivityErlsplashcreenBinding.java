/*
 * Binds the uibaru_activity_erlsplashcreen layout, whose root is a ConstraintLayout, to an object
 * that exposes its single erlVersion text view. inflate parses the layout and hands the root to
 * bind. bind either returns a complete binding or throws naming the absent id.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class UibaruActivityErlsplashcreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView erlVersion;

  private UibaruActivityErlsplashcreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView erlVersion) {
    this.rootView = rootView;
    this.erlVersion = erlVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlsplashcreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlsplashcreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from it, while attachment is left
    // to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uibaru_activity_erlsplashcreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlsplashcreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.erlVersion;
      TextView erlVersion = ViewBindings.findChildViewById(rootView, id);
      if (erlVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class fails here with
      // ClassCastException.
      return new UibaruActivityErlsplashcreenBinding((ConstraintLayout) rootView, erlVersion);
    }
    // Only one lookup exists, so id here is always R.id.erlVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
