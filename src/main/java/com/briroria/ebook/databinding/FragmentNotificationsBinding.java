/*
 * Inflates or wraps the fragment_notifications layout and gives typed references to its root
 * LinearLayout and ten views below it, found by id. Both inflate overloads end in bind. bind looks
 * up every required view in a fixed order and passes them to the private constructor, so an
 * instance exists only once all ten were found. The fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind takes it from its own argument by cast, so
   * it is the very view the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bantuan;

  @NonNull
  public final ImageView editNama;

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

  @NonNull
  public final Button tentang;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Button bantuan,
      @NonNull ImageView editNama, @NonNull TextView email, @NonNull LinearLayout frame26916,
      @NonNull Button gantiPassword, @NonNull Button hapusAkun, @NonNull Button keluar,
      @NonNull Button masuk, @NonNull TextView nama, @NonNull Button tentang) {
    this.rootView = rootView;
    this.bantuan = bantuan;
    this.editNama = editNama;
    this.email = email;
    this.frame26916 = frame26916;
    this.gantiPassword = gantiPassword;
    this.hapusAkun = hapusAkun;
    this.keluar = keluar;
    this.masuk = masuk;
    this.nama = nama;
    this.tentang = tentang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root gets no layout params from a container; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // while the attach happens below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing view; for example,
    // if email is absent, bantuan and editNama pass, id holds R.id.email and the later views are
    // never looked up.
    missingId: {
      id = R.id.bantuan;
      Button bantuan = ViewBindings.findChildViewById(rootView, id);
      if (bantuan == null) {
        break missingId;
      }

      id = R.id.editNama;
      ImageView editNama = ViewBindings.findChildViewById(rootView, id);
      if (editNama == null) {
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

      id = R.id.tentang;
      Button tentang = ViewBindings.findChildViewById(rootView, id);
      if (tentang == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when all ten views exist.
      return new FragmentNotificationsBinding((LinearLayout) rootView, bantuan, editNama, email,
          frame26916, gantiPassword, hapusAkun, keluar, masuk, nama, tentang);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends in id/email
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
