/*
 * Binds the v3_erl_about layout, whose root is a LinearLayout, to an object exposing its
 * erlVersion text view. inflate parses the layout and passes its root to bind. bind returns the
 * binding or throws naming the absent id.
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

public final class V3ErlAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView erlVersion;

  private V3ErlAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView erlVersion) {
    this.rootView = rootView;
    this.erlVersion = erlVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached; attachment is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.v3_erl_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.erlVersion;
      TextView erlVersion = ViewBindings.findChildViewById(rootView, id);
      if (erlVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class raises ClassCastException after the
      // lookup has succeeded.
      return new V3ErlAboutBinding((LinearLayout) rootView, erlVersion);
    }
    // The one lookup means id is R.id.erlVersion whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
