/*
 * Exposes the activity_uibaru_setting layout's LinearLayout root and three TextViews, email, kelas
 * and nama, as typed final fields. The inflate overloads build the tree and pass it to bind. bind
 * checks the three IDs in that order. It returns a fully populated binding, or it throws a
 * NullPointerException for the first ID it cannot find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityUibaruSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView kelas;

  @NonNull
  public final TextView nama;

  private ActivityUibaruSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView kelas, @NonNull TextView nama) {
    this.rootView = rootView;
    this.email = email;
    this.kelas = kelas;
    this.nama = nama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUibaruSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUibaruSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the root view, not the parent, is returned and bound;
    // addView runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_uibaru_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUibaruSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id advances from email to kelas to nama, so a layout lacking only nama passes two checks
    // before failing with nama's resource name.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.kelas;
      TextView kelas = ViewBindings.findChildViewById(rootView, id);
      if (kelas == null) {
        break missingId;
      }

      id = R.id.nama;
      TextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      // The three TextViews stay non-null for the binding's life because each was checked above;
      // the root must be a LinearLayout for this cast to succeed.
      return new ActivityUibaruSettingBinding((LinearLayout) rootView, email, kelas, nama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
