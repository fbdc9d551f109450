/*
 * Binds the v3_erl_gantinama layout: one Button, one LinearLayout and one EditText, all children
 * of a LinearLayout root. Both inflate overloads inflate without attaching, optionally add the
 * root to parent, and then hand it to bind. bind resolves the three ids in turn and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3ErlGantinamaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateNama;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final EditText profileName;

  private V3ErlGantinamaBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdateNama,
      @NonNull LinearLayout frame26916, @NonNull EditText profileName) {
    this.rootView = rootView;
    this.btnUpdateNama = btnUpdateNama;
    this.frame26916 = frame26916;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlGantinamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlGantinamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, so bind
    // searches the right tree; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v3_erl_gantinama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlGantinamaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one is absent:
      // btn_update_nama is checked first and profile_name last.
      id = R.id.btn_update_nama;
      Button btnUpdateNama = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNama == null) {
        break missingId;
      }

      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new V3ErlGantinamaBinding((LinearLayout) rootView, btnUpdateNama, frame26916,
          profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
