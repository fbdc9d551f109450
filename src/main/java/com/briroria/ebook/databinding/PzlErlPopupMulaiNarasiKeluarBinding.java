/*
 * Inflates or wraps the pzl_erl_popup_mulai_narasi_keluar layout and exposes its LinearLayout root
 * and eight views found below it by id: five Buttons, one ImageView and two TextViews. bind
 * searches them in the order the fields are declared. It builds an instance only after all eight
 * lookups succeed, and otherwise throws with the resource name of the first missing id.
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

public final class PzlErlPopupMulaiNarasiKeluarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * audioPopup, audioPopupOff and audioPopupOn are three separate required buttons; bind fails if
   * any one of them is absent.
   */
  @NonNull
  public final Button audioPopup;

  @NonNull
  public final Button audioPopupOff;

  @NonNull
  public final Button audioPopupOn;

  @NonNull
  public final ImageView gambarPopup;

  @NonNull
  public final Button keluarPopup;

  @NonNull
  public final TextView namaPahlawan;

  @NonNull
  public final Button playpuzzlePopup;

  @NonNull
  public final TextView textPopup1;

  private PzlErlPopupMulaiNarasiKeluarBinding(@NonNull LinearLayout rootView,
      @NonNull Button audioPopup, @NonNull Button audioPopupOff, @NonNull Button audioPopupOn,
      @NonNull ImageView gambarPopup, @NonNull Button keluarPopup, @NonNull TextView namaPahlawan,
      @NonNull Button playpuzzlePopup, @NonNull TextView textPopup1) {
    this.rootView = rootView;
    this.audioPopup = audioPopup;
    this.audioPopupOff = audioPopupOff;
    this.audioPopupOn = audioPopupOn;
    this.gambarPopup = gambarPopup;
    this.keluarPopup = keluarPopup;
    this.namaPahlawan = namaPahlawan;
    this.playpuzzlePopup = playpuzzlePopup;
    this.textPopup1 = textPopup1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzlErlPopupMulaiNarasiKeluarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzlErlPopupMulaiNarasiKeluarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; with attachToParent true it must be non-null,
    // as the root is added to it on the next line.
    View root = inflater.inflate(R.layout.pzl_erl_popup_mulai_narasi_keluar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzlErlPopupMulaiNarasiKeluarBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error message.
    int id;
    // Example: if audio_popup_on is missing, audio_popup and audio_popup_off are found, id becomes
    // R.id.audio_popup_on, the block is left, and the five later views are not searched.
    missingId: {
      id = R.id.audio_popup;
      Button audioPopup = ViewBindings.findChildViewById(rootView, id);
      if (audioPopup == null) {
        break missingId;
      }

      id = R.id.audio_popup_off;
      Button audioPopupOff = ViewBindings.findChildViewById(rootView, id);
      if (audioPopupOff == null) {
        break missingId;
      }

      id = R.id.audio_popup_on;
      Button audioPopupOn = ViewBindings.findChildViewById(rootView, id);
      if (audioPopupOn == null) {
        break missingId;
      }

      id = R.id.gambar_popup;
      ImageView gambarPopup = ViewBindings.findChildViewById(rootView, id);
      if (gambarPopup == null) {
        break missingId;
      }

      id = R.id.keluar_popup;
      Button keluarPopup = ViewBindings.findChildViewById(rootView, id);
      if (keluarPopup == null) {
        break missingId;
      }

      id = R.id.nama_pahlawan;
      TextView namaPahlawan = ViewBindings.findChildViewById(rootView, id);
      if (namaPahlawan == null) {
        break missingId;
      }

      id = R.id.playpuzzle_popup;
      Button playpuzzlePopup = ViewBindings.findChildViewById(rootView, id);
      if (playpuzzlePopup == null) {
        break missingId;
      }

      id = R.id.text_popup1;
      TextView textPopup1 = ViewBindings.findChildViewById(rootView, id);
      if (textPopup1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when all eight views exist.
      return new PzlErlPopupMulaiNarasiKeluarBinding((LinearLayout) rootView, audioPopup,
          audioPopupOff, audioPopupOn, gambarPopup, keluarPopup, namaPahlawan, playpuzzlePopup,
          textPopup1);
    }
    // The message ends in the entry name of the failing id, such as id/audio_popup_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
