/*
 * Holds typed references to the views of the uibaru_activity_erlmain layout so an activity can
 * reach them without its own findViewById calls. Both inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up every required child by ID in a fixed
 * order and passes them all to the private constructor. It either returns a binding whose public
 * fields are all set, or throws at the first view it cannot find, naming that view's resource ID.
 * The root must be a DrawerLayout, and it is exposed both through getRoot and through the
 * drawerLayout field.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding class for the layout {@code uibaru_activity_erlmain.xml}.
 */
public final class UibaruActivityErlmainBinding implements ViewBinding {

    /**
     * Root of the bound tree. The same object also sits in drawerLayout, and getRoot returns it
     * without any further lookup.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, so a binding never changes
     * which view it points to. To work with a different tree, create a new binding through bind or
     * inflate.
     */
    @NonNull
    public final TextView anak;

    /**
     * Not found by ID: bind casts the root itself into this field, so drawerLayout and getRoot()
     * are the same object for every binding.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final Button ebookDemo;

    @NonNull
    public final Button ebookGratis;

    @NonNull
    public final ProgressBar erlCircleLoading;

    @NonNull
    public final NestedScrollView erlScrollview;

    @NonNull
    public final SwipeRefreshLayout erlSwiperefresh;

    @NonNull
    public final LinearLayout erlanggabookreader;

    @NonNull
    public final CardView erlanggapedia;

    @NonNull
    public final TextView erlanggapedia2;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final ImageView koleksiMain;

    @NonNull
    public final CardView kotakSearch;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linearListview;

    @NonNull
    public final ListView listview;

    @NonNull
    public final TextView nama;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ImageView openNavigator;

    @NonNull
    public final TextView perti;

    @NonNull
    public final Button pilihKategori;

    /**
     * The RecyclerView fields from here on are only held by the binding, which sets no adapter or
     * layout manager on them. The caller must configure each one before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerviewAnak;

    @NonNull
    public final RecyclerView recyclerviewPerti;

    @NonNull
    public final RecyclerView recyclerviewRohani;

    @NonNull
    public final RecyclerView recyclerviewSd;

    @NonNull
    public final RecyclerView recyclerviewSma;

    @NonNull
    public final RecyclerView recyclerviewSmk;

    @NonNull
    public final RecyclerView recyclerviewSmp;

    @NonNull
    public final RecyclerView recyclerviewTk;

    @NonNull
    public final RecyclerView recyclerviewUmum;

    @NonNull
    public final ImageView refreshBtn;

    @NonNull
    public final TextView rohani;

    @NonNull
    public final TextView sd;

    /**
     * Typed as the AndroidX appcompat SearchView, not android.widget.SearchView, so code using
     * this field must import the AndroidX class. If the layout held the framework widget under
     * this ID, the lookup in bind would throw ClassCastException.
     */
    @NonNull
    public final SearchView search;

    @NonNull
    public final FrameLayout sheet;

    @NonNull
    public final TextView sma;

    @NonNull
    public final TextView smk;

    @NonNull
    public final TextView smp;

    @NonNull
    public final TextView tk;

    @NonNull
    public final TextView txtAnak;

    @NonNull
    public final TextView txtPerti;

    @NonNull
    public final TextView txtRohani;

    @NonNull
    public final TextView txtSd;

    @NonNull
    public final TextView txtSma;

    @NonNull
    public final TextView txtSmk;

    @NonNull
    public final TextView txtSmp;

    @NonNull
    public final TextView txtTk;

    @NonNull
    public final TextView txtUmum;

    @NonNull
    public final TextView umum;

    /**
     * video1 and the LinearLayout fields after it are bound to IDs of the same names. Renaming one
     * in the layout must be matched here, in the constructor parameters, and in both the lookup
     * and the constructor call in bind.
     */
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
    public final ImageView whatsapp;

    /**
     * Private, so bind is the only way to build a binding and every instance has passed all of
     * bind's checks. Parameters run in field order. Adding a view means adding a field, a
     * parameter, an assignment, a lookup in bind and an argument at the same position in bind's
     * constructor call.
     */
    private UibaruActivityErlmainBinding(@NonNull DrawerLayout rootView, @NonNull TextView anak,
            @NonNull DrawerLayout drawerLayout, @NonNull Button ebookDemo,
            @NonNull Button ebookGratis, @NonNull ProgressBar erlCircleLoading,
            @NonNull NestedScrollView erlScrollview, @NonNull SwipeRefreshLayout erlSwiperefresh,
            @NonNull LinearLayout erlanggabookreader, @NonNull CardView erlanggapedia,
            @NonNull TextView erlanggapedia2, @NonNull HorizontalScrollView hsv,
            @NonNull ImageView koleksiMain, @NonNull CardView kotakSearch,
            @NonNull LinearLayout linear1, @NonNull LinearLayout linearListview,
            @NonNull ListView listview, @NonNull TextView nama,
            @NonNull NavigationView navigationView, @NonNull ImageView openNavigator,
            @NonNull TextView perti, @NonNull Button pilihKategori,
            @NonNull RecyclerView recyclerviewAnak, @NonNull RecyclerView recyclerviewPerti,
            @NonNull RecyclerView recyclerviewRohani, @NonNull RecyclerView recyclerviewSd,
            @NonNull RecyclerView recyclerviewSma, @NonNull RecyclerView recyclerviewSmk,
            @NonNull RecyclerView recyclerviewSmp, @NonNull RecyclerView recyclerviewTk,
            @NonNull RecyclerView recyclerviewUmum, @NonNull ImageView refreshBtn,
            @NonNull TextView rohani, @NonNull TextView sd, @NonNull SearchView search,
            @NonNull FrameLayout sheet, @NonNull TextView sma, @NonNull TextView smk,
            @NonNull TextView smp, @NonNull TextView tk, @NonNull TextView txtAnak,
            @NonNull TextView txtPerti, @NonNull TextView txtRohani, @NonNull TextView txtSd,
            @NonNull TextView txtSma, @NonNull TextView txtSmk, @NonNull TextView txtSmp,
            @NonNull TextView txtTk, @NonNull TextView txtUmum, @NonNull TextView umum,
            @NonNull LinearLayout video1, @NonNull LinearLayout video3,
            @NonNull LinearLayout video4, @NonNull LinearLayout video5,
            @NonNull LinearLayout video6, @NonNull LinearLayout video7,
            @NonNull LinearLayout video8, @NonNull LinearLayout video9,
            @NonNull ImageView whatsapp) {
        // rootView and drawerLayout receive the same reference here, because bind passes the cast
        // root for both parameters.
        this.rootView = rootView;
        this.anak = anak;
        this.drawerLayout = drawerLayout;
        this.ebookDemo = ebookDemo;
        this.ebookGratis = ebookGratis;
        this.erlCircleLoading = erlCircleLoading;
        this.erlScrollview = erlScrollview;
        this.erlSwiperefresh = erlSwiperefresh;
        this.erlanggabookreader = erlanggabookreader;
        this.erlanggapedia = erlanggapedia;
        this.erlanggapedia2 = erlanggapedia2;
        this.hsv = hsv;
        this.koleksiMain = koleksiMain;
        this.kotakSearch = kotakSearch;
        this.linear1 = linear1;
        this.linearListview = linearListview;
        this.listview = listview;
        this.nama = nama;
        this.navigationView = navigationView;
        this.openNavigator = openNavigator;
        this.perti = perti;
        this.pilihKategori = pilihKategori;
        this.recyclerviewAnak = recyclerviewAnak;
        this.recyclerviewPerti = recyclerviewPerti;
        this.recyclerviewRohani = recyclerviewRohani;
        this.recyclerviewSd = recyclerviewSd;
        this.recyclerviewSma = recyclerviewSma;
        this.recyclerviewSmk = recyclerviewSmk;
        this.recyclerviewSmp = recyclerviewSmp;
        this.recyclerviewTk = recyclerviewTk;
        this.recyclerviewUmum = recyclerviewUmum;
        this.refreshBtn = refreshBtn;
        this.rohani = rohani;
        this.sd = sd;
        this.search = search;
        this.sheet = sheet;
        this.sma = sma;
        this.smk = smk;
        this.smp = smp;
        this.tk = tk;
        this.txtAnak = txtAnak;
        this.txtPerti = txtPerti;
        this.txtRohani = txtRohani;
        this.txtSd = txtSd;
        this.txtSma = txtSma;
        this.txtSmk = txtSmk;
        this.txtSmp = txtSmp;
        this.txtTk = txtTk;
        this.txtUmum = txtUmum;
        this.umum = umum;
        this.video1 = video1;
        this.video3 = video3;
        this.video4 = video4;
        this.video5 = video5;
        this.video6 = video6;
        this.video7 = video7;
        this.video8 = video8;
        this.video9 = video9;
        this.whatsapp = whatsapp;
    }

    /**
     * Narrows ViewBinding.getRoot() to DrawerLayout, so callers can use drawer methods on the
     * returned view without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is attached to
     * nothing. The caller must place getRoot() into a window or view hierarchy itself.
     */
    @NonNull
    public static UibaruActivityErlmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because the root is added with parent.addView and a null parent would throw
     * NullPointerException there.
     */
    @NonNull
    public static UibaruActivityErlmainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. parent still supplies layout parameters for the root, and attaching is left to
        // the explicit addView below so the root is added at most once.
        View root = inflater.inflate(R.layout.uibaru_activity_erlmain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView. If a required view is missing, the exception is
        // thrown while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Searches the tree under rootView for each field's ID in the order the fields are declared,
     * except drawerLayout, which is the root itself. bind neither inflates nor attaches anything,
     * so it accepts any tree inflated from this layout. The caller must pass that tree's
     * DrawerLayout root.
     */
    @NonNull
    public static UibaruActivityErlmainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // The label lets each failed check jump to the error code after the block with a single
        // break. The only normal exit is the return at the end of the block, so reaching the code
        // after it always means a view was missing.
        missingId: {
            // id is reassigned before every lookup, so whichever check breaks, it holds the ID
            // just searched for. Each assignment must stay ahead of its findChildViewById call, or
            // the error would name the wrong view.
            id = R.id.anak;
            TextView anak = ViewBindings.findChildViewById(rootView, id);
            if (anak == null) {
                break missingId;
            }

            // The root is cast only after anak is found. A tree missing anak therefore reports the
            // missing view even when its root is not a DrawerLayout. Otherwise a root of another
            // class fails here with ClassCastException, not the missing-view error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.ebook_demo;
            // findChildViewById searches the views below rootView and returns the first match for
            // the ID. Its result is cast to the local's type on assignment, so a view with the
            // right ID but a different class throws ClassCastException instead of breaking out.
            Button ebookDemo = ViewBindings.findChildViewById(rootView, id);
            if (ebookDemo == null) {
                break missingId;
            }

            id = R.id.ebook_gratis;
            Button ebookGratis = ViewBindings.findChildViewById(rootView, id);
            if (ebookGratis == null) {
                break missingId;
            }

            id = R.id.erlCircleLoading;
            ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
            if (erlCircleLoading == null) {
                break missingId;
            }

            id = R.id.erl_scrollview;
            NestedScrollView erlScrollview = ViewBindings.findChildViewById(rootView, id);
            if (erlScrollview == null) {
                break missingId;
            }

            id = R.id.erl_swiperefresh;
            SwipeRefreshLayout erlSwiperefresh = ViewBindings.findChildViewById(rootView, id);
            if (erlSwiperefresh == null) {
                break missingId;
            }

            id = R.id.erlanggabookreader;
            LinearLayout erlanggabookreader = ViewBindings.findChildViewById(rootView, id);
            if (erlanggabookreader == null) {
                break missingId;
            }

            id = R.id.erlanggapedia;
            CardView erlanggapedia = ViewBindings.findChildViewById(rootView, id);
            if (erlanggapedia == null) {
                break missingId;
            }

            id = R.id.erlanggapedia2;
            TextView erlanggapedia2 = ViewBindings.findChildViewById(rootView, id);
            if (erlanggapedia2 == null) {
                break missingId;
            }

            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.koleksi_main;
            ImageView koleksiMain = ViewBindings.findChildViewById(rootView, id);
            if (koleksiMain == null) {
                break missingId;
            }

            id = R.id.kotak_search;
            CardView kotakSearch = ViewBindings.findChildViewById(rootView, id);
            if (kotakSearch == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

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

            id = R.id.nama;
            TextView nama = ViewBindings.findChildViewById(rootView, id);
            if (nama == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.open_navigator;
            ImageView openNavigator = ViewBindings.findChildViewById(rootView, id);
            if (openNavigator == null) {
                break missingId;
            }

            id = R.id.perti;
            TextView perti = ViewBindings.findChildViewById(rootView, id);
            if (perti == null) {
                break missingId;
            }

            id = R.id.pilih_kategori;
            Button pilihKategori = ViewBindings.findChildViewById(rootView, id);
            if (pilihKategori == null) {
                break missingId;
            }

            // The RecyclerView lookups run in the same field order as the rest of the block. The
            // order decides nothing but which missing view is reported first.
            id = R.id.recyclerview_anak;
            RecyclerView recyclerviewAnak = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewAnak == null) {
                break missingId;
            }

            id = R.id.recyclerview_perti;
            RecyclerView recyclerviewPerti = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPerti == null) {
                break missingId;
            }

            id = R.id.recyclerview_rohani;
            RecyclerView recyclerviewRohani = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewRohani == null) {
                break missingId;
            }

            id = R.id.recyclerview_sd;
            RecyclerView recyclerviewSd = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSd == null) {
                break missingId;
            }

            id = R.id.recyclerview_sma;
            RecyclerView recyclerviewSma = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSma == null) {
                break missingId;
            }

            id = R.id.recyclerview_smk;
            RecyclerView recyclerviewSmk = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSmk == null) {
                break missingId;
            }

            id = R.id.recyclerview_smp;
            RecyclerView recyclerviewSmp = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSmp == null) {
                break missingId;
            }

            id = R.id.recyclerview_tk;
            RecyclerView recyclerviewTk = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewTk == null) {
                break missingId;
            }

            id = R.id.recyclerview_umum;
            RecyclerView recyclerviewUmum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewUmum == null) {
                break missingId;
            }

            id = R.id.refresh_btn;
            ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.rohani;
            TextView rohani = ViewBindings.findChildViewById(rootView, id);
            if (rohani == null) {
                break missingId;
            }

            id = R.id.sd;
            TextView sd = ViewBindings.findChildViewById(rootView, id);
            if (sd == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.sheet;
            FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) {
                break missingId;
            }

            id = R.id.sma;
            TextView sma = ViewBindings.findChildViewById(rootView, id);
            if (sma == null) {
                break missingId;
            }

            id = R.id.smk;
            TextView smk = ViewBindings.findChildViewById(rootView, id);
            if (smk == null) {
                break missingId;
            }

            id = R.id.smp;
            TextView smp = ViewBindings.findChildViewById(rootView, id);
            if (smp == null) {
                break missingId;
            }

            id = R.id.tk;
            TextView tk = ViewBindings.findChildViewById(rootView, id);
            if (tk == null) {
                break missingId;
            }

            id = R.id.txt_anak;
            TextView txtAnak = ViewBindings.findChildViewById(rootView, id);
            if (txtAnak == null) {
                break missingId;
            }

            id = R.id.txt_perti;
            TextView txtPerti = ViewBindings.findChildViewById(rootView, id);
            if (txtPerti == null) {
                break missingId;
            }

            id = R.id.txt_rohani;
            TextView txtRohani = ViewBindings.findChildViewById(rootView, id);
            if (txtRohani == null) {
                break missingId;
            }

            id = R.id.txt_sd;
            TextView txtSd = ViewBindings.findChildViewById(rootView, id);
            if (txtSd == null) {
                break missingId;
            }

            id = R.id.txt_sma;
            TextView txtSma = ViewBindings.findChildViewById(rootView, id);
            if (txtSma == null) {
                break missingId;
            }

            id = R.id.txt_smk;
            TextView txtSmk = ViewBindings.findChildViewById(rootView, id);
            if (txtSmk == null) {
                break missingId;
            }

            id = R.id.txt_smp;
            TextView txtSmp = ViewBindings.findChildViewById(rootView, id);
            if (txtSmp == null) {
                break missingId;
            }

            id = R.id.txt_tk;
            TextView txtTk = ViewBindings.findChildViewById(rootView, id);
            if (txtTk == null) {
                break missingId;
            }

            id = R.id.txt_umum;
            TextView txtUmum = ViewBindings.findChildViewById(rootView, id);
            if (txtUmum == null) {
                break missingId;
            }

            id = R.id.umum;
            TextView umum = ViewBindings.findChildViewById(rootView, id);
            if (umum == null) {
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

            // whatsapp is checked only after every earlier view was found. When several views are
            // missing, only the first in this order is reported, and restoring it exposes the next
            // one on the following run.
            id = R.id.whatsapp;
            ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
            if (whatsapp == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root is cast again for the
            // rootView parameter and is also passed as drawerLayout. Arguments must keep the
            // constructor's order, since many share the type TextView, LinearLayout or
            // RecyclerView, and swapping two of them would compile but bind the wrong views.
            return new UibaruActivityErlmainBinding((DrawerLayout) rootView, anak, drawerLayout,
                    ebookDemo, ebookGratis, erlCircleLoading, erlScrollview, erlSwiperefresh,
                    erlanggabookreader, erlanggapedia, erlanggapedia2, hsv, koleksiMain,
                    kotakSearch, linear1, linearListview, listview, nama, navigationView,
                    openNavigator, perti, pilihKategori, recyclerviewAnak, recyclerviewPerti,
                    recyclerviewRohani, recyclerviewSd, recyclerviewSma, recyclerviewSmk,
                    recyclerviewSmp, recyclerviewTk, recyclerviewUmum, refreshBtn, rohani, sd,
                    search, sheet, sma, smk, smp, tk, txtAnak, txtPerti, txtRohani, txtSd, txtSma,
                    txtSmk, txtSmp, txtTk, txtUmum, umum, video1, video3, video4, video5, video6,
                    video7, video8, video9, whatsapp);
        }
        // Turns the integer ID left by the failed check into its full resource name for the
        // message. For R.id.anak this is a name of the form package:id/anak, giving Missing
        // required view with ID: package:id/anak.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it. Unless caught,
        // it propagates out of whatever called bind or inflate, such as an activity's setup code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
