/*
 * Binds the same four ids as V3Onboarding1Binding, frame_26916, lewati, next and register_button,
 * but inflates its own layout, so each class checks its ids against a different layout file. bind
 * resolves them in order and returns a new instance only when all are present. The first missing
 * id is reported through a NullPointerException.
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

public final class V3Onboarding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final TextView lewati;

  /**
   * next is an ImageView, so the layout may put an ImageView or an ImageButton under this id.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView registerButton;

  private V3Onboarding2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout frame26916,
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
  public static V3Onboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3Onboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done separately so the inflater
    // returns the layout root. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.v3_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3Onboarding2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value of the lookup that broke out; if lewati is missing, next and
    // register_button are never checked.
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

      // rootView is cast to LinearLayout only after all four lookups succeed.
      return new V3Onboarding2Binding((LinearLayout) rootView, frame26916, lewati, next,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
