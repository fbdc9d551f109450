/*
 * Gives typed access to four views of an inflated layout with a LinearLayout root. Either inflate
 * method passes the new root to bind. bind resolves frame_26916, lewati, next and register_button
 * in that order and constructs the instance only when all four exist. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class V3Onboarding1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final TextView lewati;

  @NonNull
  public final ImageView next;

  /**
   * Typed as TextView, so the layout may use a TextView or a subclass such as Button under
   * register_button.
   */
  @NonNull
  public final TextView registerButton;

  private V3Onboarding1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout frame26916,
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
  public static V3Onboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped and nothing is attached; the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3Onboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root that bind needs; attaching, when
    // asked, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.v3_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3Onboarding1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id wins: a layout lacking both next and register_button reports next,
    // because the break happens before register_button is looked up.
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

      return new V3Onboarding1Binding((LinearLayout) rootView, frame26916, lewati, next,
          registerButton);
    }
    // Failure path only: the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
