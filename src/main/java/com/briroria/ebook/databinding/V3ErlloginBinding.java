/*
 * Binds the login layout to seven typed view fields. inflate loads the layout without attaching,
 * attaches it manually when asked, then calls bind, which resolves each required child by ID and
 * throws on the first one missing. The resulting binding exposes fixed references to those views
 * and the LinearLayout root.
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
 * Created only by bind, through the private constructor, so no field is ever null on a live
 * instance.
 */
public final class V3ErlloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView lupaPassword;

  /**
   * A TextView here, while loginButton is a Button; a layout view of another type under this ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView registerButton;

  private V3ErlloginBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar erlCircleLoading,
      @NonNull LinearLayout frame26916, @NonNull Button loginButton, @NonNull EditText loginEmail,
      @NonNull EditText loginPassword, @NonNull TextView lupaPassword,
      @NonNull TextView registerButton) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.frame26916 = frame26916;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.lupaPassword = lupaPassword;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.v3_erllogin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlloginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Checks stop at the first absent view, so with login_email and lupa_password both missing
    // only login_email is reported.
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
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.lupa_password;
      TextView lupaPassword = ViewBindings.findChildViewById(rootView, id);
      if (lupaPassword == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-LinearLayout root throws ClassCastException,
      // not the missing-view error.
      return new V3ErlloginBinding((LinearLayout) rootView, erlCircleLoading, frame26916,
          loginButton, loginEmail, loginPassword, lupaPassword, registerButton);
    }
    // Reached only by a break; id holds the failed ID, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
