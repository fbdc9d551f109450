/*
 * Binds the v3_activity_erlbook layout to one object holding 35 typed child views: buttons, text
 * views, rating bars, a progress bar, a WebView, a NestedScrollView, a ListView and a
 * RecyclerView. inflate parses the layout and passes its root to bind. bind looks up every child
 * by id in the order the fields are declared and constructs the binding only when all are present.
 * If a child is absent, the first absent id is turned into a resource name and thrown. Callers
 * then use the public final fields directly and use getRoot for the RelativeLayout at the top.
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

public final class V3ActivityErlbookBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every public field below is a descendant found under
   * it, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button baca;

  @NonNull
  public final Button baca1;

  @NonNull
  public final Button bacaSinopsis;

  @NonNull
  public final Button bacademo;

  @NonNull
  public final Button bacademo1;

  @NonNull
  public final Button bacafree;

  @NonNull
  public final Button bacafree1;

  @NonNull
  public final ImageView bookthumbnail;

  @NonNull
  public final Button downloadPdf;

  @NonNull
  public final Button downloadPdf1;

  @NonNull
  public final Button downloadPdffree;

  @NonNull
  public final Button downloadPdffree1;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final TextView erlProdukID;

  @NonNull
  public final TextView erlProdukIDExpireddate;

  @NonNull
  public final RatingBar erlRatingBar;

  @NonNull
  public final RatingBar erlRatingBarAll;

  @NonNull
  public final NestedScrollView erlScrollview;

  @NonNull
  public final Button erlberiratingTombol;

  @NonNull
  public final Button erlberiratingTombol1;

  @NonNull
  public final WebView erldeskripsi;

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
  public final LinearLayout navigatorDownload;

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

  @NonNull
  public final Button unduhdemo1;

  /**
   * Private and reached only from bind, after every lookup has returned non-null. Parameters,
   * field assignments and the final constructor call in bind follow one order. Twenty-one of the
   * 35 children are Buttons or TextViews, so adding or removing a view means editing all three
   * places in step: a misplaced argument of the same type compiles but binds the wrong view.
   */
  private V3ActivityErlbookBinding(@NonNull RelativeLayout rootView, @NonNull Button baca,
      @NonNull Button baca1, @NonNull Button bacaSinopsis, @NonNull Button bacademo,
      @NonNull Button bacademo1, @NonNull Button bacafree, @NonNull Button bacafree1,
      @NonNull ImageView bookthumbnail, @NonNull Button downloadPdf, @NonNull Button downloadPdf1,
      @NonNull Button downloadPdffree, @NonNull Button downloadPdffree1,
      @NonNull ProgressBar erlCircleLoading, @NonNull TextView erlProdukID,
      @NonNull TextView erlProdukIDExpireddate, @NonNull RatingBar erlRatingBar,
      @NonNull RatingBar erlRatingBarAll, @NonNull NestedScrollView erlScrollview,
      @NonNull Button erlberiratingTombol, @NonNull Button erlberiratingTombol1,
      @NonNull WebView erldeskripsi, @NonNull ImageButton hapusBuku,
      @NonNull TextView jenjangbukudibawah, @NonNull TextView lihatsemua,
      @NonNull LinearLayout linearListview, @NonNull ListView listview,
      @NonNull LinearLayout navigatorDownload, @NonNull RecyclerView recyclerviewId,
      @NonNull ImageButton shareButton, @NonNull TextView txtCat, @NonNull TextView txtDesc,
      @NonNull TextView txtHapus, @NonNull TextView txttitle, @NonNull Button unduhdemo,
      @NonNull Button unduhdemo1) {
    this.rootView = rootView;
    this.baca = baca;
    this.baca1 = baca1;
    this.bacaSinopsis = bacaSinopsis;
    this.bacademo = bacademo;
    this.bacademo1 = bacademo1;
    this.bacafree = bacafree;
    this.bacafree1 = bacafree1;
    this.bookthumbnail = bookthumbnail;
    this.downloadPdf = downloadPdf;
    this.downloadPdf1 = downloadPdf1;
    this.downloadPdffree = downloadPdffree;
    this.downloadPdffree1 = downloadPdffree1;
    this.erlCircleLoading = erlCircleLoading;
    this.erlProdukID = erlProdukID;
    this.erlProdukIDExpireddate = erlProdukIDExpireddate;
    this.erlRatingBar = erlRatingBar;
    this.erlRatingBarAll = erlRatingBarAll;
    this.erlScrollview = erlScrollview;
    this.erlberiratingTombol = erlberiratingTombol;
    this.erlberiratingTombol1 = erlberiratingTombol1;
    this.erldeskripsi = erldeskripsi;
    this.hapusBuku = hapusBuku;
    this.jenjangbukudibawah = jenjangbukudibawah;
    this.lihatsemua = lihatsemua;
    this.linearListview = linearListview;
    this.listview = listview;
    this.navigatorDownload = navigatorDownload;
    this.recyclerviewId = recyclerviewId;
    this.shareButton = shareButton;
    this.txtCat = txtCat;
    this.txtDesc = txtDesc;
    this.txtHapus = txtHapus;
    this.txttitle = txttitle;
    this.unduhdemo = unduhdemo;
    this.unduhdemo1 = unduhdemo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ActivityErlbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the root then has no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ActivityErlbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false leaves attachment to addView
    // below. Both paths hand bind the same root view.
    View root = inflater.inflate(R.layout.v3_activity_erlbook, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ActivityErlbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, skipping all later lookups, so a
    // layout lacking several ids reports only the earliest one in this sequence.
    missingId: {
      id = R.id.baca;
      // findChildViewById is generic, so the view class is fixed by the variable it is assigned
      // to. A view with this id but a different class fails with ClassCastException at this
      // assignment instead of reaching the null check.
      Button baca = ViewBindings.findChildViewById(rootView, id);
      if (baca == null) {
        break missingId;
      }

      // baca and baca1 are separate ids and each is required. Hiding one in the layout still lets
      // bind succeed, but deleting it from the layout makes bind throw.
      id = R.id.baca1;
      Button baca1 = ViewBindings.findChildViewById(rootView, id);
      if (baca1 == null) {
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

      id = R.id.bacademo1;
      Button bacademo1 = ViewBindings.findChildViewById(rootView, id);
      if (bacademo1 == null) {
        break missingId;
      }

      id = R.id.bacafree;
      Button bacafree = ViewBindings.findChildViewById(rootView, id);
      if (bacafree == null) {
        break missingId;
      }

      id = R.id.bacafree1;
      Button bacafree1 = ViewBindings.findChildViewById(rootView, id);
      if (bacafree1 == null) {
        break missingId;
      }

      // The only ImageView lookup; the assignment casts whatever view carries this id to
      // ImageView.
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

      id = R.id.download_pdf1;
      Button downloadPdf1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf1 == null) {
        break missingId;
      }

      id = R.id.download_pdffree;
      Button downloadPdffree = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdffree == null) {
        break missingId;
      }

      id = R.id.download_pdffree1;
      Button downloadPdffree1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdffree1 == null) {
        break missingId;
      }

      // A ProgressBar field; the lookup checks only presence and class, not visibility or
      // progress.
      id = R.id.erlCircleLoading;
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

      // Two distinct RatingBar ids are looked up here and below. They are not interchangeable,
      // because the constructor stores each one by position.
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

      // The search descends into nested groups under rootView, so a child is found wherever it
      // sits, including inside this NestedScrollView, as long as its id is somewhere under the
      // root.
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

      id = R.id.erlberirating_tombol1;
      Button erlberiratingTombol1 = ViewBindings.findChildViewById(rootView, id);
      if (erlberiratingTombol1 == null) {
        break missingId;
      }

      // Binding only stores the WebView reference; nothing here configures it or loads content.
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

      id = R.id.linear_listview;
      LinearLayout linearListview = ViewBindings.findChildViewById(rootView, id);
      if (linearListview == null) {
        break missingId;
      }

      // listview and recyclerview_id are both required, so the layout must keep both list widgets
      // even if only one is used.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.navigator_download;
      LinearLayout navigatorDownload = ViewBindings.findChildViewById(rootView, id);
      if (navigatorDownload == null) {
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

      id = R.id.unduhdemo1;
      Button unduhdemo1 = ViewBindings.findChildViewById(rootView, id);
      if (unduhdemo1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 35 lookups succeed; a layout with
      // another root class throws ClassCastException at this point.
      return new V3ActivityErlbookBinding((RelativeLayout) rootView, baca, baca1, bacaSinopsis,
          bacademo, bacademo1, bacafree, bacafree1, bookthumbnail, downloadPdf, downloadPdf1,
          downloadPdffree, downloadPdffree1, erlCircleLoading, erlProdukID, erlProdukIDExpireddate,
          erlRatingBar, erlRatingBarAll, erlScrollview, erlberiratingTombol, erlberiratingTombol1,
          erldeskripsi, hapusBuku, jenjangbukudibawah, lihatsemua, linearListview, listview,
          navigatorDownload, recyclerviewId, shareButton, txtCat, txtDesc, txtHapus, txttitle,
          unduhdemo, unduhdemo1);
    }
    // Example: if every view up to bacademo exists but bacademo1 does not, id still holds
    // R.id.bacademo1, and the message ends with a name of the form package:id/bacademo1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate overloads from ever returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
