/*
 * Inflates or wraps the nav_header layout and exposes its root LinearLayout plus the TextView with
 * id simplify. Both inflate overloads finish in bind, which returns a binding only when simplify
 * is found below the root and otherwise throws with that id's resource name.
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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simplify;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView simplify) {
    this.rootView = rootView;
    this.simplify = simplify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.simplify;
      TextView simplify = ViewBindings.findChildViewById(rootView, id);
      if (simplify == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, simplify);
    }
    // id still holds R.id.simplify here, so the message ends in id/simplify; the method throws a
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
