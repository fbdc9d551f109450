/*
 * Binds the views of the v3_onboarding3 layout to typed fields, either by inflating the layout or
 * by searching an existing root. Both inflate overloads end in bind. bind finds each required
 * child by id and returns one holder, or throws naming the first id it cannot find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3Onboarding3Binding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot. It is the view handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final TextView lewati;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView registerButton;

  private V3Onboarding3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout frame26916,
      @NonNull TextView lewati, @NonNull ImageView next, @NonNull TextView registerButton) {
    this.rootView = rootView;
    this.frame26916 = frame26916;
    this.lewati = lewati;
    this.next = next;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3Onboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params built from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3Onboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // false so the call returns the root itself rather than the parent. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.v3_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3Onboarding3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view. Lookups run in declaration order and stop at the first null.
    missingId: {
      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.lewati;
      TextView lewati = ViewBindings.findChildViewById(rootView, id);
      if (lewati == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new V3Onboarding3Binding((LinearLayout) rootView, frame26916, lewati, next,
          registerButton);
    }
    // Reached only through a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
