/*
 * Binds the five child views of the activity_erl_unlock_device layout to typed fields on a
 * LinearLayout root: a Button, two TextViews and two ImageViews. Both inflate overloads end in
 * bind, which also accepts a root inflated elsewhere. bind looks up the children in a fixed order.
 * It either returns a binding with every field non-null or throws naming the first absent id.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlUnlockDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button erlButtonunlock;

  @NonNull
  public final TextView erlUnlock;

  @NonNull
  public final TextView erlUnlockDiskrisi;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityErlUnlockDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button erlButtonunlock, @NonNull TextView erlUnlock,
      @NonNull TextView erlUnlockDiskrisi, @NonNull ImageView imageView,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.erlButtonunlock = erlButtonunlock;
    this.erlUnlock = erlUnlock;
    this.erlUnlockDiskrisi = erlUnlockDiskrisi;
    this.imageView = imageView;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlUnlockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlUnlockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_erl_unlock_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlUnlockDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it identifies exactly which view was
    // missing.
    missingId: {
      id = R.id.erl_buttonunlock;
      Button erlButtonunlock = ViewBindings.findChildViewById(rootView, id);
      if (erlButtonunlock == null) {
        break missingId;
      }

      id = R.id.erl_unlock;
      TextView erlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (erlUnlock == null) {
        break missingId;
      }

      id = R.id.erl_unlock_diskrisi;
      TextView erlUnlockDiskrisi = ViewBindings.findChildViewById(rootView, id);
      if (erlUnlockDiskrisi == null) {
        break missingId;
      }

      // imageView and imageView1 are separate ids and are checked separately; if only imageView1
      // is absent, the four earlier lookups succeed and the error names imageView1.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all lookups succeed.
      return new ActivityErlUnlockDeviceBinding((LinearLayout) rootView, erlButtonunlock, erlUnlock,
          erlUnlockDiskrisi, imageView, imageView1);
    }
    // Reached only by a break; the failing id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
