/*
 * Binds the uibaru_activity_erlbook layout, rooted at a RelativeLayout, to twenty-seven child
 * views. These are eight Buttons, two ImageButtons, eight TextViews, an ImageView, a ProgressBar,
 * two RatingBars, a NestedScrollView, a WebView, a LinearLayout, a ListView and a RecyclerView.
 * inflate creates the tree and passes its root to bind, which resolves the ids one after another
 * in the order the fields are declared and hands all of them to the private constructor. The first
 * id that is not found stops the search and is reported by name in a NullPointerException, so a
 * binding exists only when every field is set.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class UibaruActivityErlbookBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; every public field below is a descendant found
   * under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button baca;

  @NonNull
  public final Button bacaSinopsis;

  @NonNull
  public final Button bacademo;

  @NonNull
  public final Button bacafree;

  @NonNull
  public final ImageView bookthumbnail;

  @NonNull
  public final Button downloadPdf;

  @NonNull
  public final Button downloadPdffree;

  /**
   * The same id is also bound by UibaruActivityErllihatsemuaBinding; R.id values are shared across
   * layouts, and each binding resolves it only within its own root.
   */
  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final TextView erlProdukID;

  @NonNull
  public final TextView erlProdukIDExpireddate;

  /**
   * erlRatingBar and erlRatingBarAll are two separate widgets found under their own ids; nothing
   * in this class links their values.
   */
  @NonNull
  public final RatingBar erlRatingBar;

  @NonNull
  public final RatingBar erlRatingBarAll;

  /**
   * erlScrollview and erldeskripsi are each looked up from the root, so the binding does not
   * depend on whether one sits inside the other.
   */
  @NonNull
  public final NestedScrollView erlScrollview;

  @NonNull
  public final Button erlberiratingTombol;

  @NonNull
  public final WebView erldeskripsi;

  /**
   * hapusBuku and shareButton are ImageButtons, which in Android derive from ImageView rather than
   * Button, so they cannot be handled through the Button fields' type.
   */
  @NonNull
  public final ImageButton hapusBuku;

  @NonNull
  public final TextView jenjangbukudibawah;

  @NonNull
  public final TextView lihatsemua;

  @NonNull
  public final LinearLayout linearListview;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView txtCat;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHapus;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final Button unduhdemo;

  /**
   * Many neighbouring parameters share a type, such as the four Buttons at the start and the four
   * TextViews at the end, so swapping two arguments would still compile and silently bind the
   * wrong widget to a field; the argument order in bind must follow this parameter list.
   */
  private UibaruActivityErlbookBinding(@NonNull RelativeLayout rootView, @NonNull Button baca,
      @NonNull Button bacaSinopsis, @NonNull Button bacademo, @NonNull Button bacafree,
      @NonNull ImageView bookthumbnail, @NonNull Button downloadPdf,
      @NonNull Button downloadPdffree, @NonNull ProgressBar erlCircleLoading,
      @NonNull TextView erlProdukID, @NonNull TextView erlProdukIDExpireddate,
      @NonNull RatingBar erlRatingBar, @NonNull RatingBar erlRatingBarAll,
      @NonNull NestedScrollView erlScrollview, @NonNull Button erlberiratingTombol,
      @NonNull WebView erldeskripsi, @NonNull ImageButton hapusBuku,
      @NonNull TextView jenjangbukudibawah, @NonNull TextView lihatsemua,
      @NonNull LinearLayout linearListview, @NonNull ListView listview,
      @NonNull RecyclerView recyclerviewId, @NonNull ImageButton shareButton,
      @NonNull TextView txtCat, @NonNull TextView txtDesc, @NonNull TextView txtHapus,
      @NonNull TextView txttitle, @NonNull Button unduhdemo) {
    this.rootView = rootView;
    this.baca = baca;
    this.bacaSinopsis = bacaSinopsis;
    this.bacademo = bacademo;
    this.bacafree = bacafree;
    this.bookthumbnail = bookthumbnail;
    this.downloadPdf = downloadPdf;
    this.downloadPdffree = downloadPdffree;
    this.erlCircleLoading = erlCircleLoading;
    this.erlProdukID = erlProdukID;
    this.erlProdukIDExpireddate = erlProdukIDExpireddate;
    this.erlRatingBar = erlRatingBar;
    this.erlRatingBarAll = erlRatingBarAll;
    this.erlScrollview = erlScrollview;
    this.erlberiratingTombol = erlberiratingTombol;
    this.erldeskripsi = erldeskripsi;
    this.hapusBuku = hapusBuku;
    this.jenjangbukudibawah = jenjangbukudibawah;
    this.lihatsemua = lihatsemua;
    this.linearListview = linearListview;
    this.listview = listview;
    this.recyclerviewId = recyclerviewId;
    this.shareButton = shareButton;
    this.txtCat = txtCat;
    this.txtDesc = txtDesc;
    this.txtHapus = txtHapus;
    this.txttitle = txttitle;
    this.unduhdemo = unduhdemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaruActivityErlbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout parameters, and attachment
    // is done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.uibaru_activity_erlbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaruActivityErlbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With twenty-seven checks in sequence, the id reported is the first missing one in
    // declaration order; if both txtCat and unduhdemo are absent, the twenty-two lookups before
    // txtCat succeed and the message names txtCat only.
    missingId: {
      id = R.id.baca;
      Button baca = ViewBindings.findChildViewById(rootView, id);
      if (baca == null) {
        break missingId;
      }

      id = R.id.baca_sinopsis;
      Button bacaSinopsis = ViewBindings.findChildViewById(rootView, id);
      if (bacaSinopsis == null) {
        break missingId;
      }

      id = R.id.bacademo;
      Button bacademo = ViewBindings.findChildViewById(rootView, id);
      if (bacademo == null) {
        break missingId;
      }

      id = R.id.bacafree;
      Button bacafree = ViewBindings.findChildViewById(rootView, id);
      if (bacafree == null) {
        break missingId;
      }

      id = R.id.bookthumbnail;
      ImageView bookthumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bookthumbnail == null) {
        break missingId;
      }

      id = R.id.download_pdf;
      Button downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.download_pdffree;
      Button downloadPdffree = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdffree == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      // The local's declared type fixes the type expected for each id; if the view found under
      // erlCircleLoading were not a ProgressBar, the assignment would throw ClassCastException
      // instead of breaking to the missing-id path.
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.erlProdukID;
      TextView erlProdukID = ViewBindings.findChildViewById(rootView, id);
      if (erlProdukID == null) {
        break missingId;
      }

      id = R.id.erlProdukIDExpireddate;
      TextView erlProdukIDExpireddate = ViewBindings.findChildViewById(rootView, id);
      if (erlProdukIDExpireddate == null) {
        break missingId;
      }

      id = R.id.erlRatingBar;
      RatingBar erlRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (erlRatingBar == null) {
        break missingId;
      }

      id = R.id.erlRatingBarAll;
      RatingBar erlRatingBarAll = ViewBindings.findChildViewById(rootView, id);
      if (erlRatingBarAll == null) {
        break missingId;
      }

      id = R.id.erl_scrollview;
      NestedScrollView erlScrollview = ViewBindings.findChildViewById(rootView, id);
      if (erlScrollview == null) {
        break missingId;
      }

      id = R.id.erlberirating_tombol;
      Button erlberiratingTombol = ViewBindings.findChildViewById(rootView, id);
      if (erlberiratingTombol == null) {
        break missingId;
      }

      id = R.id.erldeskripsi;
      WebView erldeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (erldeskripsi == null) {
        break missingId;
      }

      id = R.id.hapus_buku;
      ImageButton hapusBuku = ViewBindings.findChildViewById(rootView, id);
      if (hapusBuku == null) {
        break missingId;
      }

      id = R.id.jenjangbukudibawah;
      TextView jenjangbukudibawah = ViewBindings.findChildViewById(rootView, id);
      if (jenjangbukudibawah == null) {
        break missingId;
      }

      id = R.id.lihatsemua;
      TextView lihatsemua = ViewBindings.findChildViewById(rootView, id);
      if (lihatsemua == null) {
        break missingId;
      }

      // linearListview and listview are separate lookups, so a layout that keeps the list view but
      // drops or renames linear_listview fails here.
      id = R.id.linear_listview;
      LinearLayout linearListview = ViewBindings.findChildViewById(rootView, id);
      if (linearListview == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.txtCat;
      TextView txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_hapus;
      TextView txtHapus = ViewBindings.findChildViewById(rootView, id);
      if (txtHapus == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.unduhdemo;
      Button unduhdemo = ViewBindings.findChildViewById(rootView, id);
      if (unduhdemo == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new UibaruActivityErlbookBinding((RelativeLayout) rootView, baca, bacaSinopsis,
          bacademo, bacafree, bookthumbnail, downloadPdf, downloadPdffree, erlCircleLoading,
          erlProdukID, erlProdukIDExpireddate, erlRatingBar, erlRatingBarAll, erlScrollview,
          erlberiratingTombol, erldeskripsi, hapusBuku, jenjangbukudibawah, lihatsemua,
          linearListview, listview, recyclerviewId, shareButton, txtCat, txtDesc, txtHapus,
          txttitle, unduhdemo);
    }
    // The name is resolved only on failure, so the successful path does no resource-name lookup;
    // the message then ends with the full name, such as <package>:id/txtCat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
