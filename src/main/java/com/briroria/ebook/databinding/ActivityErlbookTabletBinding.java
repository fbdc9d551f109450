/*
 * Binds the activity_erlbook_tablet layout to a holder with one final field per required child, 25
 * in all: the 24 ids also bound by ActivityErlbookBinding plus the GridLayout mainGrid. Both
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * pass the root to bind, which may also be called on its own. bind checks each id in a fixed order
 * and throws on the first missing one; only when all are present does it build the instance. The
 * two holders share no type beyond ViewBinding, so code that handles both layouts must reference
 * each class separately.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridLayout;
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
 * Holds 26 final references, the root and 25 children, all fixed at construction; a new bind is
 * needed for any other view tree.
 */
public final class ActivityErlbookTabletBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout when the instance is built.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is a view below rootView with the matching id, checked non-null by bind
     * before construction.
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

    /**
     * The one child this holder has that ActivityErlbookBinding lacks; binding this holder to a
     * tree without R.id.mainGrid fails at that lookup.
     */
    @NonNull
    public final GridLayout mainGrid;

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
     * Reachable only from bind, so every instance holds views that passed the null checks; the
     * parameter order mirrors the field list and must stay in step with the call in bind.
     */
    private ActivityErlbookTabletBinding(@NonNull RelativeLayout rootView, @NonNull Button baca,
            @NonNull Button bacaSinopsis, @NonNull Button bacademo, @NonNull Button bacafree,
            @NonNull ImageView bookthumbnail, @NonNull Button downloadPdf,
            @NonNull Button downloadPdffree, @NonNull ProgressBar erlCircleLoading,
            @NonNull TextView erlProdukID, @NonNull TextView erlProdukIDExpireddate,
            @NonNull RatingBar erlRatingBar, @NonNull RatingBar erlRatingBarAll,
            @NonNull NestedScrollView erlScrollview, @NonNull Button erlberiratingTombol,
            @NonNull WebView erldeskripsi, @NonNull ImageView imageView1,
            @NonNull TextView jenjangbukudibawah, @NonNull TextView lihatsemua,
            @NonNull GridLayout mainGrid, @NonNull RecyclerView recyclerviewId,
            @NonNull Button shareButton, @NonNull TextView txtCat, @NonNull TextView txtDesc,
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
        this.imageView1 = imageView1;
        this.jenjangbukudibawah = jenjangbukudibawah;
        this.lihatsemua = lihatsemua;
        this.mainGrid = mainGrid;
        this.recyclerviewId = recyclerviewId;
        this.shareButton = shareButton;
        this.txtCat = txtCat;
        this.txtDesc = txtDesc;
        this.txttitle = txttitle;
        this.unduhdemo = unduhdemo;
    }

    /**
     * Gives back the RelativeLayout that bind received, not a copy or a new inflation.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, leaving the caller to place the
     * returned root; the root's layout_ attributes then get no parent LayoutParams.
     */
    @NonNull
    public static ActivityErlbookTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErlbookTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on every call so inflate returns the tablet layout's root, which
        // bind requires, instead of parent; parent is passed only to shape the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_erlbook_tablet, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErlbookTabletBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; after a break it is the id reported in the
        // exception.
        int id;
        // Breaking out of this label skips the constructor call and falls through to the throw, so
        // there is no path that returns null.
        missingId: {
            id = R.id.baca;
            // findChildViewById looks through the views beneath rootView and yields null if none
            // carries the id; the generic result is cast to the declared type, so a matching id on
            // a view of another class throws ClassCastException.
            Button baca = ViewBindings.findChildViewById(rootView, id);
            if (baca == null) {
                break missingId;
            }

            // Order matters only for errors: with several ids absent, the first in this sequence
            // is the one named, for example baca even if mainGrid is also missing.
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

            // Checked between lihatsemua and recyclerview_id, so a layout lacking only this grid
            // fails here after 18 earlier lookups succeed.
            id = R.id.mainGrid;
            GridLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
            if (mainGrid == null) {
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

            // Reached only when all 25 children are found; the RelativeLayout cast of rootView
            // happens here, so a root of another type is reported only after every id checks out.
            return new ActivityErlbookTabletBinding((RelativeLayout) rootView, baca, bacaSinopsis,
                    bacademo, bacafree, bookthumbnail, downloadPdf, downloadPdffree,
                    erlCircleLoading, erlProdukID, erlProdukIDExpireddate, erlRatingBar,
                    erlRatingBarAll, erlScrollview, erlberiratingTombol, erldeskripsi, imageView1,
                    jenjangbukudibawah, lihatsemua, mainGrid, recyclerviewId, shareButton, txtCat,
                    txtDesc, txttitle, unduhdemo);
        }
        // Converts the int id to its package:type/entry name, for example one ending in
        // id/mainGrid when the grid is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind and both inflate overloads true to their @NonNull return, so callers
        // never get a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
