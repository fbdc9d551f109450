/*
 * Binds the two child views of the activity_erlpopup layout, a TextView and an EditText, to typed
 * fields on a LinearLayout root. Both inflate overloads end in bind, which also accepts a root
 * inflated elsewhere. bind either returns a binding holding both views or throws naming the first
 * one missing.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class ActivityErlpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView klikdisini;

  @NonNull
  public final EditText kodevoucher;

  private ActivityErlpopupBinding(@NonNull LinearLayout rootView, @NonNull TextView klikdisini,
      @NonNull EditText kodevoucher) {
    this.rootView = rootView;
    this.klikdisini = klikdisini;
    this.kodevoucher = kodevoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErlpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErlpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own LinearLayout; attaching happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_erlpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErlpopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break tells the throw below which view was absent.
    missingId: {
      id = R.id.klikdisini;
      TextView klikdisini = ViewBindings.findChildViewById(rootView, id);
      if (klikdisini == null) {
        break missingId;
      }

      id = R.id.kodevoucher;
      EditText kodevoucher = ViewBindings.findChildViewById(rootView, id);
      if (kodevoucher == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, after both lookups
      // succeed.
      return new ActivityErlpopupBinding((LinearLayout) rootView, klikdisini, kodevoucher);
    }
    // getResourceName turns the failing int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
