/*
 * Binds the activity_erlbook layout to a holder whose final fields point straight at its children,
 * so callers avoid repeated id lookups. Both inflate overloads inflate that layout and hand the
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up 24
 * required children in a fixed order. The first one absent ends the search with an exception
 * naming its id; otherwise the private constructor stores the root and every child. An instance
 * holds nothing beyond these view references, and getRoot hands back the RelativeLayout at the
 * top.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Immutable holder: all 25 references are assigned once in the constructor and never change, so
 * one instance stays tied to the view tree it was bound from.
 */
public final class ActivityErlbookBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the given view to RelativeLayout, so binding a view of
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on holds a descendant of rootView found by id in bind, and none
     * can be null once an instance exists.
     */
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
    public final WebView erldeskripsi;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView jenjangbukudibawah;

    @NonNull
    public final TextView lihatsemua;

    @NonNull
    public final RecyclerView recyclerviewId;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final TextView txtCat;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txttitle;

    @NonNull
    public final Button unduhdemo;

    /**
     * Private, so the only way to get an instance is through bind, which passes in views it has
     * already checked against null; the argument order must match the call at the end of bind.
     */
    private ActivityErlbookBinding(@NonNull RelativeLayout rootView, @NonNull Button baca,
            @NonNull Button bacaSinopsis, @NonNull Button bacademo, @NonNull Button bacafree,
            @NonNull ImageView bookthumbnail, @NonNull Button downloadPdf,
            @NonNull Button downloadPdffree, @NonNull ProgressBar erlCircleLoading,
            @NonNull TextView erlProdukID, @NonNull TextView erlProdukIDExpireddate,
            @NonNull RatingBar erlRatingBar, @NonNull RatingBar erlRatingBarAll,
            @NonNull NestedScrollView erlScrollview, @NonNull Button erlberiratingTombol,
            @NonNull WebView erldeskripsi, @NonNull ImageView imageView1,
            @NonNull TextView jenjangbukudibawah, @NonNull TextView lihatsemua,
            @NonNull RecyclerView recyclerviewId, @NonNull Button shareButton,
            @NonNull TextView txtCat, @NonNull TextView txtDesc, @NonNull TextView txttitle,
            @NonNull Button unduhdemo) {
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
        this.imageView1 = imageView1;
        this.jenjangbukudibawah = jenjangbukudibawah;
        this.lihatsemua = lihatsemua;
        this.recyclerviewId = recyclerviewId;
        this.shareButton = shareButton;
        this.txtCat = txtCat;
        this.txtDesc = txtDesc;
        this.txttitle = txttitle;
        this.unduhdemo = unduhdemo;
    }

    /**
     * Returns the same view that was passed to bind, typed as the layout's RelativeLayout root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the caller is left to place the
     * returned root; with no parent, the root's layout_ attributes have no container to produce
     * LayoutParams.
     */
    @NonNull
    public static ActivityErlbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErlbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than parent, which bind needs; parent is still passed so its LayoutParams are generated
        // for the root.
        View root = inflater.inflate(R.layout.activity_erlbook, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent must be
        // non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErlbookBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break the code below the block can report
        // which id was missing.
        int id;
        // Labeled block: every break jumps past the return to the throw, so the method either
        // returns a fully bound instance or throws, and never returns null.
        missingId: {
            id = R.id.baca;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id; its result is typed by the assignment, so a view of another class under this
            // id fails with ClassCastException.
            Button baca = ViewBindings.findChildViewById(rootView, id);
            if (baca == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several ids are absent only the first is
            // reported; with both baca and baca_sinopsis missing, the message names baca.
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

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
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

            id = R.id.recyclerview_id;
            RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewId == null) {
                break missingId;
            }

            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all 24 lookups succeed; the cast of rootView to RelativeLayout
            // happens here, after the lookups, so a wrong root type surfaces only when every id is
            // present.
            return new ActivityErlbookBinding((RelativeLayout) rootView, baca, bacaSinopsis,
                    bacademo, bacafree, bookthumbnail, downloadPdf, downloadPdffree,
                    erlCircleLoading, erlProdukID, erlProdukIDExpireddate, erlRatingBar,
                    erlRatingBarAll, erlScrollview, erlberiratingTombol, erldeskripsi, imageView1,
                    jenjangbukudibawah, lihatsemua, recyclerviewId, shareButton, txtCat, txtDesc,
                    txttitle, unduhdemo);
        }
        // getResourceName turns the int id into its package:type/entry name, for example one
        // ending in id/bacademo when that button is the first view absent, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a null return keeps the @NonNull contract of bind and
        // of both inflate overloads that return its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
