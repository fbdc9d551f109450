/*
 * Binds the v3_erl_hapusakun layout: two Buttons, a ProgressBar, a LinearLayout, an EditText and a
 * TextView under a LinearLayout root. The inflate overloads build the view tree and pass its root
 * to bind. bind fetches the six children by id in alphabetical order of id. It returns a fully
 * populated instance, or throws NullPointerException carrying the name of the first id it could
 * not find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3ErlHapusakunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button batalkan;

  @NonNull
  public final Button btnHapusakun;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final LinearLayout frame26916;

  @NonNull
  public final EditText ketikHapus;

  @NonNull
  public final TextView textHapusakun;

  private V3ErlHapusakunBinding(@NonNull LinearLayout rootView, @NonNull Button batalkan,
      @NonNull Button btnHapusakun, @NonNull ProgressBar erlCircleLoading,
      @NonNull LinearLayout frame26916, @NonNull EditText ketikHapus,
      @NonNull TextView textHapusakun) {
    this.rootView = rootView;
    this.batalkan = batalkan;
    this.btnHapusakun = btnHapusakun;
    this.erlCircleLoading = erlCircleLoading;
    this.frame26916 = frame26916;
    this.ketikHapus = ketikHapus;
    this.textHapusakun = textHapusakun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErlHapusakunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlHapusakunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; when parent is set, the root
    // still receives parent-derived LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.v3_erl_hapusakun, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlHapusakunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batalkan;
      Button batalkan = ViewBindings.findChildViewById(rootView, id);
      if (batalkan == null) {
        break missingId;
      }

      id = R.id.btn_hapusakun;
      Button btnHapusakun = ViewBindings.findChildViewById(rootView, id);
      if (btnHapusakun == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view carrying this id is not a ProgressBar, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.frame_26916;
      LinearLayout frame26916 = ViewBindings.findChildViewById(rootView, id);
      if (frame26916 == null) {
        break missingId;
      }

      id = R.id.ketik_hapus;
      EditText ketikHapus = ViewBindings.findChildViewById(rootView, id);
      if (ketikHapus == null) {
        break missingId;
      }

      id = R.id.text_hapusakun;
      TextView textHapusakun = ViewBindings.findChildViewById(rootView, id);
      if (textHapusakun == null) {
        break missingId;
      }

      return new V3ErlHapusakunBinding((LinearLayout) rootView, batalkan, btnHapusakun,
          erlCircleLoading, frame26916, ketikHapus, textHapusakun);
    }
    // Reached only through a break, when id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
