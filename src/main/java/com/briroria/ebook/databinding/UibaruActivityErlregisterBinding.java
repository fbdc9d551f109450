/*
 * Binds the views of the uibaru_activity_erlregister layout: inflate builds the tree and hands its
 * root to bind, which finds the nine child views by id in order and constructs the binding only if
 * all of them exist. The first absent id in that order stops bind with a NullPointerException
 * naming it, and the root must be a LinearLayout because bind casts it.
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

public final class UibaruActivityErlregisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, the view given to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginButton;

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

  /**
   * Private; bind calls it only after all nine lookups succeed, so every field is non-null.
   */
  private UibaruActivityErlregisterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageView imageView,
      @NonNull Button loginButton, @NonNull Button registerButton,
      @NonNull EditText registerEmail, @NonNull EditText registerName,
      @NonNull EditText registerPassword, @NonNull EditText registerRepassword,
      @NonNull TextView syaratKetentuan) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.imageView = imageView;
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
  public static UibaruActivityErlregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the one case where a missing parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uibaru_activity_erlregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view holding these ids; the order below decides which id the error names
   * when several are missing.
   */
  @NonNull
  public static UibaruActivityErlregisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Setting id first keeps it pointing at the view being sought; if, say, login_button is
      // absent, the break leaves id as R.id.login_button for the message.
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

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException after all lookups passed.
      return new UibaruActivityErlregisterBinding((LinearLayout) rootView, erlCircleLoading,
          imageView, loginButton, registerButton, registerEmail, registerName, registerPassword,
          registerRepassword, syaratKetentuan);
    }
    // getResourceName gives the id's full package:type/entry name, making the message readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
