/*
 * Binds the activity_erllogin layout to final fields for its spinner, two images, login and
 * register buttons, email and password inputs, and the lupa_password text. Inflate creates the
 * tree and passes its root to bind. Bind resolves each id in turn, stops at the first one it
 * cannot find, and otherwise builds the instance through the private constructor. getRoot gives
 * back the LinearLayout at the top of the tree.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView lupaPassword;

  @NonNull
  public final Button registerButton;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private ActivityErlloginBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull Button loginButton, @NonNull EditText loginEmail,
      @NonNull EditText loginPassword, @NonNull TextView lupaPassword,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.imageView = imageView;
    this.imageView1 = imageView1;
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
  public static ActivityErlloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent, which bind depends on. The optional attach is done by addView below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_erllogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlloginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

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

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Example: if the first four views are present but login_email is absent, id still holds
      // R.id.login_email when the break fires, and the message ends with a name such as
      // com.briroria.ebook:id/login_email.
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
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityErlloginBinding((LinearLayout) rootView, erlCircleLoading, imageView,
          imageView1, loginButton, loginEmail, loginPassword, lupaPassword, registerButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
