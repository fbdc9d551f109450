/*
 * Inflates or wraps the pzl_activity_main layout and exposes its ConstraintLayout root and ten
 * views found below it by id. Both inflate overloads end in bind, which checks the ids in the same
 * order as the fields. It builds the binding only when all ten are present and otherwise throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding keeps
 * pointing at the tree it was created from.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class PzlActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button cancelPopup;

  @NonNull
  public final GridView grid;

  @NonNull
  public final TextView idxkategori;

  @NonNull
  public final ListView kategori;

  @NonNull
  public final Button mudah;

  @NonNull
  public final LinearLayout pilihKategori;

  @NonNull
  public final LinearLayout popupLevel;

  @NonNull
  public final Button sedang;

  @NonNull
  public final Button sulit;

  private PzlActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull Button cancelPopup, @NonNull GridView grid, @NonNull TextView idxkategori,
      @NonNull ListView kategori, @NonNull Button mudah, @NonNull LinearLayout pilihKategori,
      @NonNull LinearLayout popupLevel, @NonNull Button sedang, @NonNull Button sulit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelPopup = cancelPopup;
    this.grid = grid;
    this.idxkategori = idxkategori;
    this.kategori = kategori;
    this.mudah = mudah;
    this.pilihKategori = pilihKategori;
    this.popupLevel = popupLevel;
    this.sedang = sedang;
    this.sulit = sulit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller owns attaching the root and supplying its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.pzl_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    // Example: if pilih_kategori and sulit are both missing, the first six lookups pass, id is set
    // to R.id.pilih_kategori, the block is left, and popup_level, sedang and sulit are never
    // searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Several ids use underscores that the field names drop: cancel_popup gives cancelPopup,
      // pilih_kategori gives pilihKategori, popup_level gives popupLevel.
      id = R.id.cancel_popup;
      Button cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.idxkategori;
      TextView idxkategori = ViewBindings.findChildViewById(rootView, id);
      if (idxkategori == null) {
        break missingId;
      }

      id = R.id.kategori;
      ListView kategori = ViewBindings.findChildViewById(rootView, id);
      if (kategori == null) {
        break missingId;
      }

      id = R.id.mudah;
      Button mudah = ViewBindings.findChildViewById(rootView, id);
      if (mudah == null) {
        break missingId;
      }

      id = R.id.pilih_kategori;
      LinearLayout pilihKategori = ViewBindings.findChildViewById(rootView, id);
      if (pilihKategori == null) {
        break missingId;
      }

      id = R.id.popup_level;
      LinearLayout popupLevel = ViewBindings.findChildViewById(rootView, id);
      if (popupLevel == null) {
        break missingId;
      }

      id = R.id.sedang;
      Button sedang = ViewBindings.findChildViewById(rootView, id);
      if (sedang == null) {
        break missingId;
      }

      id = R.id.sulit;
      Button sulit = ViewBindings.findChildViewById(rootView, id);
      if (sulit == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PzlActivityMainBinding((ConstraintLayout) rootView, cancel, cancelPopup, grid,
          idxkategori, kategori, mudah, pilihKategori, popupLevel, sedang, sulit);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
