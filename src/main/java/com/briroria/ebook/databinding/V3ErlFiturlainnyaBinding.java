/*
 * Holds direct references to the sixteen LinearLayout children of the v3_erl_fiturlainnya layout
 * and to its LinearLayout root. Both inflate overloads build the view tree and end in bind, and a
 * view inflated elsewhere can also go straight to bind. bind looks up every child by id in a fixed
 * order and builds an instance only when all are found; otherwise it throws, naming the first id
 * it could not find.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class V3ErlFiturlainnyaBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose top element is any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from a child found under the root by its matching R.id,
   * and is never null once an instance exists, because bind throws instead of constructing with a
   * gap.
   */
  @NonNull
  public final LinearLayout beelang;

  @NonNull
  public final LinearLayout btnErlanggapedia;

  @NonNull
  public final LinearLayout erklika;

  @NonNull
  public final LinearLayout erlangga3d;

  @NonNull
  public final LinearLayout erlanggabookreader;

  @NonNull
  public final LinearLayout lmskelasku;

  @NonNull
  public final LinearLayout officialstore;

  @NonNull
  public final LinearLayout video1;

  @NonNull
  public final LinearLayout video3;

  @NonNull
  public final LinearLayout video4;

  @NonNull
  public final LinearLayout video5;

  @NonNull
  public final LinearLayout video6;

  @NonNull
  public final LinearLayout video7;

  @NonNull
  public final LinearLayout video8;

  @NonNull
  public final LinearLayout video9;

  @NonNull
  public final LinearLayout virtuallab;

  /**
   * Private, so every instance comes from bind, which has already checked that all seventeen
   * arguments are non-null.
   */
  private V3ErlFiturlainnyaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beelang,
      @NonNull LinearLayout btnErlanggapedia, @NonNull LinearLayout erklika,
      @NonNull LinearLayout erlangga3d, @NonNull LinearLayout erlanggabookreader,
      @NonNull LinearLayout lmskelasku, @NonNull LinearLayout officialstore,
      @NonNull LinearLayout video1, @NonNull LinearLayout video3, @NonNull LinearLayout video4,
      @NonNull LinearLayout video5, @NonNull LinearLayout video6, @NonNull LinearLayout video7,
      @NonNull LinearLayout video8, @NonNull LinearLayout video9, @NonNull LinearLayout virtuallab) {
    this.rootView = rootView;
    this.beelang = beelang;
    this.btnErlanggapedia = btnErlanggapedia;
    this.erklika = erklika;
    this.erlangga3d = erlangga3d;
    this.erlanggabookreader = erlanggabookreader;
    this.lmskelasku = lmskelasku;
    this.officialstore = officialstore;
    this.video1 = video1;
    this.video3 = video3;
    this.video4 = video4;
    this.video5 = video5;
    this.video6 = video6;
    this.video7 = video7;
    this.video8 = video8;
    this.video9 = video9;
    this.virtuallab = virtuallab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no container to build LayoutParams from, so the root's own layout_
   * attributes are not applied.
   */
  @NonNull
  public static V3ErlFiturlainnyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static V3ErlFiturlainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, which bind needs
    // in order to search the right tree; parent, when given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.v3_erl_fiturlainnya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlFiturlainnyaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before searching. If beelang is found but btn_erlanggapedia is absent,
      // id is left at R.id.btn_erlanggapedia, and later ids are never checked.
      id = R.id.beelang;
      LinearLayout beelang = ViewBindings.findChildViewById(rootView, id);
      if (beelang == null) {
        break missingId;
      }

      id = R.id.btn_erlanggapedia;
      LinearLayout btnErlanggapedia = ViewBindings.findChildViewById(rootView, id);
      if (btnErlanggapedia == null) {
        break missingId;
      }

      id = R.id.erklika;
      LinearLayout erklika = ViewBindings.findChildViewById(rootView, id);
      if (erklika == null) {
        break missingId;
      }

      id = R.id.erlangga3d;
      LinearLayout erlangga3d = ViewBindings.findChildViewById(rootView, id);
      if (erlangga3d == null) {
        break missingId;
      }

      id = R.id.erlanggabookreader;
      LinearLayout erlanggabookreader = ViewBindings.findChildViewById(rootView, id);
      if (erlanggabookreader == null) {
        break missingId;
      }

      id = R.id.lmskelasku;
      LinearLayout lmskelasku = ViewBindings.findChildViewById(rootView, id);
      if (lmskelasku == null) {
        break missingId;
      }

      id = R.id.officialstore;
      LinearLayout officialstore = ViewBindings.findChildViewById(rootView, id);
      if (officialstore == null) {
        break missingId;
      }

      id = R.id.video1;
      LinearLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video3;
      LinearLayout video3 = ViewBindings.findChildViewById(rootView, id);
      if (video3 == null) {
        break missingId;
      }

      id = R.id.video4;
      LinearLayout video4 = ViewBindings.findChildViewById(rootView, id);
      if (video4 == null) {
        break missingId;
      }

      id = R.id.video5;
      LinearLayout video5 = ViewBindings.findChildViewById(rootView, id);
      if (video5 == null) {
        break missingId;
      }

      id = R.id.video6;
      LinearLayout video6 = ViewBindings.findChildViewById(rootView, id);
      if (video6 == null) {
        break missingId;
      }

      id = R.id.video7;
      LinearLayout video7 = ViewBindings.findChildViewById(rootView, id);
      if (video7 == null) {
        break missingId;
      }

      id = R.id.video8;
      LinearLayout video8 = ViewBindings.findChildViewById(rootView, id);
      if (video8 == null) {
        break missingId;
      }

      id = R.id.video9;
      LinearLayout video9 = ViewBindings.findChildViewById(rootView, id);
      if (video9 == null) {
        break missingId;
      }

      id = R.id.virtuallab;
      LinearLayout virtuallab = ViewBindings.findChildViewById(rootView, id);
      if (virtuallab == null) {
        break missingId;
      }

      return new V3ErlFiturlainnyaBinding((LinearLayout) rootView, beelang, btnErlanggapedia,
          erklika, erlangga3d, erlanggabookreader, lmskelasku, officialstore, video1, video3,
          video4, video5, video6, video7, video8, video9, virtuallab);
    }
    // Converts the numeric id into its full resource name, with package, type and entry, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
