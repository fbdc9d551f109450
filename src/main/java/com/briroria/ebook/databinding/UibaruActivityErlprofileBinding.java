/*
 * Turns the uibaru_activity_erlprofile layout into one object whose final fields point at its
 * thirteen child views, so callers can use them without their own id lookups. Either inflate
 * overload parses the layout and passes the root to bind. A caller that already holds an inflated
 * view can call bind directly. bind finds each child by id and builds the instance only when every
 * lookup succeeds. Otherwise it throws with the name of the first id it could not find, so a
 * returned binding never holds a null view.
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

public final class UibaruActivityErlprofileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the inflated root itself, cast to
   * LinearLayout in bind, while the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditNama;

  @NonNull
  public final Button btnUpdateNama;

  @NonNull
  public final Button btnprofileHapusakun;

  @NonNull
  public final Button erlLihatvoucher;

  @NonNull
  public final LinearLayout erlProfileLinear;

  @NonNull
  public final Button gantipasswordButton;

  @NonNull
  public final LinearLayout lineargantipassword;

  @NonNull
  public final EditText loginPasswordBaru;

  @NonNull
  public final EditText loginPasswordLama;

  @NonNull
  public final EditText loginRepasswordBaru;

  @NonNull
  public final EditText profileDeviceid;

  @NonNull
  public final EditText profileEmail;

  @NonNull
  public final EditText profileName;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * there. The arguments are positional, and ten of the thirteen children are Buttons or
   * EditTexts, so swapping two of them would still compile.
   */
  private UibaruActivityErlprofileBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditNama,
      @NonNull Button btnUpdateNama, @NonNull Button btnprofileHapusakun,
      @NonNull Button erlLihatvoucher, @NonNull LinearLayout erlProfileLinear,
      @NonNull Button gantipasswordButton, @NonNull LinearLayout lineargantipassword,
      @NonNull EditText loginPasswordBaru, @NonNull EditText loginPasswordLama,
      @NonNull EditText loginRepasswordBaru, @NonNull EditText profileDeviceid,
      @NonNull EditText profileEmail, @NonNull EditText profileName) {
    this.rootView = rootView;
    this.btnEditNama = btnEditNama;
    this.btnUpdateNama = btnUpdateNama;
    this.btnprofileHapusakun = btnprofileHapusakun;
    this.erlLihatvoucher = erlLihatvoucher;
    this.erlProfileLinear = erlProfileLinear;
    this.gantipasswordButton = gantipasswordButton;
    this.lineargantipassword = lineargantipassword;
    this.loginPasswordBaru = loginPasswordBaru;
    this.loginPasswordLama = loginPasswordLama;
    this.loginRepasswordBaru = loginRepasswordBaru;
    this.profileDeviceid = profileDeviceid;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // defers attachment to the explicit addView below; bind therefore receives the same root view
    // in both cases.
    View root = inflater.inflate(R.layout.uibaru_activity_erlprofile, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlprofileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the remaining
    // lookups are skipped and only the first absent id is ever reported.
    missingId: {
      id = R.id.btn_edit_nama;
      Button btnEditNama = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNama == null) {
        break missingId;
      }

      id = R.id.btn_update_nama;
      Button btnUpdateNama = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNama == null) {
        break missingId;
      }

      id = R.id.btnprofile_hapusakun;
      Button btnprofileHapusakun = ViewBindings.findChildViewById(rootView, id);
      if (btnprofileHapusakun == null) {
        break missingId;
      }

      id = R.id.erl_lihatvoucher;
      Button erlLihatvoucher = ViewBindings.findChildViewById(rootView, id);
      if (erlLihatvoucher == null) {
        break missingId;
      }

      id = R.id.erl_profile_linear;
      LinearLayout erlProfileLinear = ViewBindings.findChildViewById(rootView, id);
      if (erlProfileLinear == null) {
        break missingId;
      }

      id = R.id.gantipassword_button;
      Button gantipasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (gantipasswordButton == null) {
        break missingId;
      }

      id = R.id.lineargantipassword;
      LinearLayout lineargantipassword = ViewBindings.findChildViewById(rootView, id);
      if (lineargantipassword == null) {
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

      id = R.id.profile_deviceid;
      EditText profileDeviceid = ViewBindings.findChildViewById(rootView, id);
      if (profileDeviceid == null) {
        break missingId;
      }

      id = R.id.profile_email;
      EditText profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root class would
      // raise ClassCastException here, after all child lookups have passed.
      return new UibaruActivityErlprofileBinding((LinearLayout) rootView, btnEditNama,
          btnUpdateNama, btnprofileHapusakun, erlLihatvoucher, erlProfileLinear,
          gantipasswordButton, lineargantipassword, loginPasswordBaru, loginPasswordLama,
          loginRepasswordBaru, profileDeviceid, profileEmail, profileName);
    }
    // Example: if btn_edit_nama is found but btn_update_nama is not, id still holds
    // R.id.btn_update_nama, and the message ends with a name of the form
    // package:id/btn_update_nama.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
