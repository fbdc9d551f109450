/*
 * Binds the v3_erl_profile layout: five Buttons, two TextViews and a LinearLayout under a
 * LinearLayout root. Either inflate overload produces the tree and hands its root to bind, and
 * bind can also take a view inflated elsewhere. bind resolves the eight ids one after another and
 * returns an instance only when all are found; otherwise it throws NullPointerException naming the
 * first absent id. As a result, the public fields of any instance are non-null and fixed.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3ErlProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bantuan;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final Button gantiPassword;

  @NonNull
  public final Button hapusAkun;

  @NonNull
  public final Button keluar;

  @NonNull
  public final Button masuk;

  @NonNull
  public final TextView nama;

  /**
   * Seven of the eight arguments share a type with others (five Buttons, two TextViews), so their
   * order must match the call in bind; a swap would compile and silently bind the wrong view.
   */
  private V3ErlProfileBinding(@NonNull LinearLayout rootView, @NonNull Button bantuan,
      @NonNull TextView email, @NonNull LinearLayout frame26916, @NonNull Button gantiPassword,
      @NonNull Button hapusAkun, @NonNull Button keluar, @NonNull Button masuk,
      @NonNull TextView nama) {
    this.rootView = rootView;
    this.bantuan = bantuan;
    this.email = email;
    this.frame26916 = frame26916;
    this.gantiPassword = gantiPassword;
    this.hapusAkun = hapusAkun;
    this.keluar = keluar;
    this.masuk = masuk;
    this.nama = nama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.v3_erl_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in alphabetical id order, bantuan first and nama last; a layout missing both
      // email and keluar reports only email.
      id = R.id.bantuan;
      Button bantuan = ViewBindings.findChildViewById(rootView, id);
      if (bantuan == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.ganti_password;
      Button gantiPassword = ViewBindings.findChildViewById(rootView, id);
      if (gantiPassword == null) {
        break missingId;
      }

      id = R.id.hapus_akun;
      Button hapusAkun = ViewBindings.findChildViewById(rootView, id);
      if (hapusAkun == null) {
        break missingId;
      }

      id = R.id.keluar;
      Button keluar = ViewBindings.findChildViewById(rootView, id);
      if (keluar == null) {
        break missingId;
      }

      id = R.id.masuk;
      Button masuk = ViewBindings.findChildViewById(rootView, id);
      if (masuk == null) {
        break missingId;
      }

      id = R.id.nama;
      TextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      return new V3ErlProfileBinding((LinearLayout) rootView, bantuan, email, frame26916,
          gantiPassword, hapusAkun, keluar, masuk, nama);
    }
    // getResourceName gives the id's full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
