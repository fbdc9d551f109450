/*
 * Binds the registration layout to typed fields. Both inflate overloads load the layout and pass
 * its root to bind, which looks up nine required children by ID and builds an instance only when
 * every one is found. Callers then read the public fields and place getRoot() on screen; the
 * references never change afterwards.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

/**
 * The constructor is private, so instances exist only through bind, and every field is non-null
 * for the binding's whole life.
 */
public final class V3ErlRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final EditText registerName;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerRepassword;

  @NonNull
  public final TextView syaratKetentuan;

  private V3ErlRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull LinearLayout frame26916,
      @NonNull TextView loginButton, @NonNull Button registerButton,
      @NonNull EditText registerEmail, @NonNull EditText registerName,
      @NonNull EditText registerPassword, @NonNull EditText registerRepassword,
      @NonNull TextView syaratKetentuan) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.frame26916 = frame26916;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.registerEmail = registerEmail;
    this.registerName = registerName;
    this.registerPassword = registerPassword;
    this.registerRepassword = registerRepassword;
    this.syaratKetentuan = syaratKetentuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes stay unapplied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.v3_erl_register, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so with both register_email and
    // register_name absent only register_email is reported.
    missingId: {
      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_email;
      EditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.register_name;
      EditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_repassword;
      EditText registerRepassword = ViewBindings.findChildViewById(rootView, id);
      if (registerRepassword == null) {
        break missingId;
      }

      id = R.id.syarat_ketentuan;
      TextView syaratKetentuan = ViewBindings.findChildViewById(rootView, id);
      if (syaratKetentuan == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new V3ErlRegisterBinding((LinearLayout) rootView, erlCircleLoading, frame26916,
          loginButton, registerButton, registerEmail, registerName, registerPassword,
          registerRepassword, syaratKetentuan);
    }
    // Reached only through a break, with id still holding the failed ID; getResourceName expands
    // it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
