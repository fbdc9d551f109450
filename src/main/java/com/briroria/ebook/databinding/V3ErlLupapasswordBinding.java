/*
 * Binds the v3_erl_lupapassword layout, exposing a ProgressBar, a Button, a LinearLayout and an
 * EditText that sit under a LinearLayout root. inflate builds the tree, optionally attaches it to
 * parent, and passes the root to bind. bind resolves each id and returns an instance only when all
 * four are present.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3ErlLupapasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final Button erlLupapassword;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final EditText loginEmail;

  private V3ErlLupapasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull Button erlLupapassword,
      @NonNull LinearLayout frame26916, @NonNull EditText loginEmail) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.erlLupapassword = erlLupapassword;
    this.frame26916 = frame26916;
    this.loginEmail = loginEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlLupapasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlLupapasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the inflater returns this layout's root and not parent, which bind needs;
    // parent, when given, only supplies LayoutParams until the explicit addView.
    View root = inflater.inflate(R.layout.v3_erl_lupapassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlLupapasswordBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw after the block can name whichever id broke out. With
    // erl_lupapassword absent, for example, the message names that id and login_email is never
    // checked.
    int id;
    missingId: {
      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.erl_lupapassword;
      Button erlLupapassword = ViewBindings.findChildViewById(rootView, id);
      if (erlLupapassword == null) {
        break missingId;
      }

      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a LinearLayout.
      return new V3ErlLupapasswordBinding((LinearLayout) rootView, erlCircleLoading, erlLupapassword,
          frame26916, loginEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
