/*
 * Binds the v3_popup_filter layout's nine Button children and one TextView to public final fields,
 * so callers can reach them without findViewById. inflate builds the view tree from the layout and
 * hands its root to bind. bind can also wrap a tree that was inflated elsewhere. Either way every
 * field is non-null once an instance exists, because bind throws before construction if any child
 * is absent.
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

public final class V3PopupFilterBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button anak;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button perti;

  @NonNull
  public final Button rohani;

  @NonNull
  public final Button sd;

  @NonNull
  public final Button sma;

  @NonNull
  public final Button smk;

  @NonNull
  public final Button smp;

  @NonNull
  public final Button tk;

  @NonNull
  public final Button umum;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private V3PopupFilterBinding(@NonNull LinearLayout rootView, @NonNull Button anak,
      @NonNull TextView back, @NonNull Button perti, @NonNull Button rohani, @NonNull Button sd,
      @NonNull Button sma, @NonNull Button smk, @NonNull Button smp, @NonNull Button tk,
      @NonNull Button umum) {
    this.rootView = rootView;
    this.anak = anak;
    this.back = back;
    this.perti = perti;
    this.rohani = rohani;
    this.sd = sd;
    this.sma = sma;
    this.smk = smk;
    this.smp = smp;
    this.tk = tk;
    this.umum = umum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent, so no layout params are generated from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params. Attaching is done by
    // hand below so that bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.v3_popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3PopupFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all ten lookups. Each step sets id first, so when a
    // lookup returns null the break leaves id naming that view. The order is anak, back, perti and
    // onward, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.anak;
      Button anak = ViewBindings.findChildViewById(rootView, id);
      if (anak == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.perti;
      Button perti = ViewBindings.findChildViewById(rootView, id);
      if (perti == null) {
        break missingId;
      }

      id = R.id.rohani;
      Button rohani = ViewBindings.findChildViewById(rootView, id);
      if (rohani == null) {
        break missingId;
      }

      id = R.id.sd;
      Button sd = ViewBindings.findChildViewById(rootView, id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.sma;
      Button sma = ViewBindings.findChildViewById(rootView, id);
      if (sma == null) {
        break missingId;
      }

      id = R.id.smk;
      Button smk = ViewBindings.findChildViewById(rootView, id);
      if (smk == null) {
        break missingId;
      }

      id = R.id.smp;
      Button smp = ViewBindings.findChildViewById(rootView, id);
      if (smp == null) {
        break missingId;
      }

      id = R.id.tk;
      Button tk = ViewBindings.findChildViewById(rootView, id);
      if (tk == null) {
        break missingId;
      }

      id = R.id.umum;
      Button umum = ViewBindings.findChildViewById(rootView, id);
      if (umum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new V3PopupFilterBinding((LinearLayout) rootView, anak, back, perti, rohani, sd, sma,
          smk, smp, tk, umum);
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
