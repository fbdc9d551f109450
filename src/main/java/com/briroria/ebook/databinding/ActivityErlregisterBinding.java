/*
 * Wraps the activity_erlregister layout so that its 10 required child views and its LinearLayout
 * root become typed final fields. The inflate overloads build the tree and pass the root to bind.
 * bind resolves the ids in order and constructs the binding only once all are present, otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ActivityErlregisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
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
   * Only bind calls this, after null-checking each view.
   */
  private ActivityErlregisterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull Button loginButton, @NonNull Button registerButton,
      @NonNull EditText registerEmail, @NonNull EditText registerName,
      @NonNull EditText registerPassword, @NonNull EditText registerRepassword,
      @NonNull TextView syaratKetentuan) {
    this.rootView = rootView;
    this.erlCircleLoading = erlCircleLoading;
    this.imageView = imageView;
    this.imageView1 = imageView1;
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

  /**
   * Passes a null parent without attaching, so the root's layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static ActivityErlregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the root; a non-null parent still shapes its LayoutParams,
    // and attaching happens on the next line only if requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_erlregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlregisterBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out and skips the return, so with several ids absent only the
    // earliest in this order, starting with erlCircleLoading, is reported.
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

      // Reached after all 10 lookups; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityErlregisterBinding((LinearLayout) rootView, erlCircleLoading, imageView,
          imageView1, loginButton, registerButton, registerEmail, registerName, registerPassword,
          registerRepassword, syaratKetentuan);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry name, for
    // example one ending in ":id/register_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
