/*
 * Binds the three child views of the activity_erlsetting layout, an ImageView and two Switches, to
 * typed fields on a LinearLayout root. The inflate overloads create the layout and pass its root
 * to bind, which can also wrap a root inflated elsewhere. bind looks up each view in a fixed
 * order. It returns a binding only when all three are present, otherwise it throws naming the
 * first missing id.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Switch switchHorizontal;

  @NonNull
  public final Switch switchPagenumber;

  private ActivityErlsettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull Switch switchHorizontal, @NonNull Switch switchPagenumber) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.switchHorizontal = switchHorizontal;
    this.switchPagenumber = switchPagenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view while parent still supplies layout
    // parameters; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_erlsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlsettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup so a break hands the missing view's id to the
    // shared throw.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.switch_horizontal;
      Switch switchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (switchHorizontal == null) {
        break missingId;
      }

      // Example: if switch_horizontal exists but switch_pagenumber does not, the two found views
      // are dropped and the message names switch_pagenumber.
      id = R.id.switch_pagenumber;
      Switch switchPagenumber = ViewBindings.findChildViewById(rootView, id);
      if (switchPagenumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new ActivityErlsettingBinding((LinearLayout) rootView, imageView1, switchHorizontal,
          switchPagenumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
