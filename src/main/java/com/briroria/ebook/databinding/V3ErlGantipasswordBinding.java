/*
 * Binds the v3_erl_gantipassword layout, whose LinearLayout root holds a LinearLayout, a Button
 * and three EditText fields. Callers either inflate through an inflate overload or pass an
 * existing view to bind. Both paths end in bind, which looks up the five children by id and builds
 * the instance only if none is missing. Because the constructor is private, every instance has all
 * its fields non-null.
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

public final class V3ErlGantipasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final Button gantipasswordButton;

  @NonNull
  public final EditText loginPasswordBaru;

  @NonNull
  public final EditText loginPasswordLama;

  @NonNull
  public final EditText loginRepasswordBaru;

  /**
   * Three arguments are EditText in adjacent positions, so a swap between loginPasswordBaru,
   * loginPasswordLama and loginRepasswordBaru would still compile and would silently bind the
   * wrong fields.
   */
  private V3ErlGantipasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frame26916, @NonNull Button gantipasswordButton,
      @NonNull EditText loginPasswordBaru, @NonNull EditText loginPasswordLama,
      @NonNull EditText loginRepasswordBaru) {
    this.rootView = rootView;
    this.frame26916 = frame26916;
    this.gantipasswordButton = gantipasswordButton;
    this.loginPasswordBaru = loginPasswordBaru;
    this.loginPasswordLama = loginPasswordLama;
    this.loginRepasswordBaru = loginRepasswordBaru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlGantipasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlGantipasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent while still using parent for
    // LayoutParams; addView then attaches it only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.v3_erl_gantipassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlGantipasswordBinding bind(@NonNull View rootView) {
    // id keeps the most recent lookup, so after a break it names the missing view. If only
    // login_password_lama is absent, for example, the checks stop there and the message names that
    // id.
    int id;
    missingId: {
      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.gantipassword_button;
      Button gantipasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (gantipasswordButton == null) {
        break missingId;
      }

      id = R.id.login_password_baru;
      EditText loginPasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordBaru == null) {
        break missingId;
      }

      id = R.id.login_password_lama;
      EditText loginPasswordLama = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLama == null) {
        break missingId;
      }

      id = R.id.login_repassword_baru;
      EditText loginRepasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (loginRepasswordBaru == null) {
        break missingId;
      }

      return new V3ErlGantipasswordBinding((LinearLayout) rootView, frame26916, gantipasswordButton,
          loginPasswordBaru, loginPasswordLama, loginRepasswordBaru);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
