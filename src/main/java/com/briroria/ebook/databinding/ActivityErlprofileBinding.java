/*
 * Wraps the activity_erlprofile layout so that its 17 required child views and its LinearLayout
 * root are available as typed final fields. The inflate overloads create the view tree and
 * delegate to bind. bind checks each id in turn and calls the private constructor only after every
 * view has been found. The first id that cannot be found is turned into a readable resource name
 * and thrown as a NullPointerException.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.briroria.ebook.R;

public final class ActivityErlprofileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditNama;

  @NonNull
  public final Button btnUpdateNama;

  @NonNull
  public final TextView erlAmbilvoucherEmail;

  /**
   * CircularProgressButton comes from the simplepass loadingbutton library and is looked up here
   * like any other view.
   */
  @NonNull
  public final CircularProgressButton erlLihatvoucher;

  @NonNull
  public final LinearLayout erlProfileLinear;

  @NonNull
  public final TextView erlUnlockDiskrisi;

  @NonNull
  public final Button gantipasswordButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLihatkodeaktivasiku;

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
   * Private, so every binding comes from bind, and each argument has been checked as non-null
   * there.
   */
  private ActivityErlprofileBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditNama,
      @NonNull Button btnUpdateNama, @NonNull TextView erlAmbilvoucherEmail,
      @NonNull CircularProgressButton erlLihatvoucher, @NonNull LinearLayout erlProfileLinear,
      @NonNull TextView erlUnlockDiskrisi, @NonNull Button gantipasswordButton,
      @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull LinearLayout linearLihatkodeaktivasiku, @NonNull LinearLayout lineargantipassword,
      @NonNull EditText loginPasswordBaru, @NonNull EditText loginPasswordLama,
      @NonNull EditText loginRepasswordBaru, @NonNull EditText profileDeviceid,
      @NonNull EditText profileEmail, @NonNull EditText profileName) {
    this.rootView = rootView;
    this.btnEditNama = btnEditNama;
    this.btnUpdateNama = btnUpdateNama;
    this.erlAmbilvoucherEmail = erlAmbilvoucherEmail;
    this.erlLihatvoucher = erlLihatvoucher;
    this.erlProfileLinear = erlProfileLinear;
    this.erlUnlockDiskrisi = erlUnlockDiskrisi;
    this.gantipasswordButton = gantipasswordButton;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.linearLihatkodeaktivasiku = linearLihatkodeaktivasiku;
    this.lineargantipassword = lineargantipassword;
    this.loginPasswordBaru = loginPasswordBaru;
    this.loginPasswordLama = loginPasswordLama;
    this.loginRepasswordBaru = loginRepasswordBaru;
    this.profileDeviceid = profileDeviceid;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
  }

  /**
   * Returns the root view bind received, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so no LayoutParams are created from the root's layout_
   * attributes, and the caller must place the root.
   */
  @NonNull
  public static ActivityErlprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call returns the root itself;
    // attaching, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.activity_erlprofile, parent, false);
    // Requires a non-null parent when true, or addView throws; the root is attached before bind
    // runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlprofileBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error path below. Because of the fixed
    // order, btn_edit_nama is reported ahead of any later missing id.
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

      id = R.id.erl_ambilvoucher_email;
      TextView erlAmbilvoucherEmail = ViewBindings.findChildViewById(rootView, id);
      if (erlAmbilvoucherEmail == null) {
        break missingId;
      }

      id = R.id.erl_lihatvoucher;
      // The generic return is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      CircularProgressButton erlLihatvoucher = ViewBindings.findChildViewById(rootView, id);
      if (erlLihatvoucher == null) {
        break missingId;
      }

      id = R.id.erl_profile_linear;
      LinearLayout erlProfileLinear = ViewBindings.findChildViewById(rootView, id);
      if (erlProfileLinear == null) {
        break missingId;
      }

      id = R.id.erl_unlock_diskrisi;
      TextView erlUnlockDiskrisi = ViewBindings.findChildViewById(rootView, id);
      if (erlUnlockDiskrisi == null) {
        break missingId;
      }

      id = R.id.gantipassword_button;
      Button gantipasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (gantipasswordButton == null) {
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

      id = R.id.linear_lihatkodeaktivasiku;
      LinearLayout linearLihatkodeaktivasiku = ViewBindings.findChildViewById(rootView, id);
      if (linearLihatkodeaktivasiku == null) {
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

      // Runs only when all 17 lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityErlprofileBinding((LinearLayout) rootView, btnEditNama, btnUpdateNama,
          erlAmbilvoucherEmail, erlLihatvoucher, erlProfileLinear, erlUnlockDiskrisi,
          gantipasswordButton, imageView, imageView1, linearLihatkodeaktivasiku, lineargantipassword,
          loginPasswordBaru, loginPasswordLama, loginRepasswordBaru, profileDeviceid, profileEmail,
          profileName);
    }
    // id holds the value of the failed lookup, and getResourceName gives its package:type/entry
    // name, for example one ending in ":id/profile_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers receive it without having to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
