/*
 * Holds typed references to the id'd views of the home fragment layout, so callers need no
 * findViewById. inflate builds the view tree and passes its root to bind. bind looks up each
 * required view in field order and either returns an instance with every field set or throws an
 * error naming the first id it could not find. The constructor is private, so bind is the only way
 * to get an instance, and every field is final and non-null once built.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briroria.ebook.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds fragment_home; the root must be a DrawerLayout (also exposed as drawerLayout) holding 39
 * required children.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as DrawerLayout so callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Like every view field, this is set once from the view bind found under its id. A layout view
   * of a different class under the same id makes bind throw ClassCastException.
   */
  @NonNull
  public final Button anak;

  @NonNull
  public final LinearLayout beelang;

  @NonNull
  public final LinearLayout btnErlanggapedia;

  /**
   * The root view itself, the same instance getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout erklika;

  /**
   * A child view with its own id, looked up like the others, not created here.
   */
  @NonNull
  public final ProgressBar erlCircleLoading;

  /**
   * The SwipeRefreshLayout is a child of the root drawer, not the root itself, so it is found by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout erlSwiperefresh;

  @NonNull
  public final LinearLayout erlangga3d;

  @NonNull
  public final LinearLayout erlanggabookreader;

  @NonNull
  public final TextView lihatSemuaJenjang;

  @NonNull
  public final TextView lihatsemuaFitur;

  @NonNull
  public final LinearLayout linearSlider;

  @NonNull
  public final LinearLayout lmskelasku;

  @NonNull
  public final TextView nama;

  /**
   * The material NavigationView class; the layout must declare this type for the cast in bind to
   * succeed.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout officialstore;

  @NonNull
  public final ImageView openNavigator;

  @NonNull
  public final Button perti;

  /**
   * Two separate RecyclerViews with distinct ids; a caller must pick the right field, since both
   * have the same type.
   */
  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final RecyclerView recyclerviewId2;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final Button rohani;

  @NonNull
  public final Button sd;

  /**
   * This is androidx.appcompat's SearchView, not android.widget.SearchView. The layout must use
   * the appcompat class, or the assignment in bind fails.
   */
  @NonNull
  public final SearchView search;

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
   * The video tiles are video1 and then video3 through video9; this binding has no video2 field.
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

  /**
   * An androidx ViewPager2, which takes a RecyclerView.Adapter such as the banner slider's.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout virtuallab;

  /**
   * Looked up last, so its absence is reported only if every earlier view was found.
   */
  @NonNull
  public final ImageView whatsapp;

  /**
   * Only stores its arguments, with no checks. Its parameter list must stay in the same order as
   * the argument list in bind.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull Button anak,
      @NonNull LinearLayout beelang, @NonNull LinearLayout btnErlanggapedia,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout erklika,
      @NonNull ProgressBar erlCircleLoading, @NonNull SwipeRefreshLayout erlSwiperefresh,
      @NonNull LinearLayout erlangga3d, @NonNull LinearLayout erlanggabookreader,
      @NonNull TextView lihatSemuaJenjang, @NonNull TextView lihatsemuaFitur,
      @NonNull LinearLayout linearSlider, @NonNull LinearLayout lmskelasku, @NonNull TextView nama,
      @NonNull NavigationView navigationView, @NonNull LinearLayout officialstore,
      @NonNull ImageView openNavigator, @NonNull Button perti, @NonNull RecyclerView recyclerviewId,
      @NonNull RecyclerView recyclerviewId2, @NonNull ImageView refreshBtn, @NonNull Button rohani,
      @NonNull Button sd, @NonNull SearchView search, @NonNull Button sma, @NonNull Button smk,
      @NonNull Button smp, @NonNull Button tk, @NonNull Button umum, @NonNull LinearLayout video1,
      @NonNull LinearLayout video3, @NonNull LinearLayout video4, @NonNull LinearLayout video5,
      @NonNull LinearLayout video6, @NonNull LinearLayout video7, @NonNull LinearLayout video8,
      @NonNull LinearLayout video9, @NonNull ViewPager2 viewPager, @NonNull LinearLayout virtuallab,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.anak = anak;
    this.beelang = beelang;
    this.btnErlanggapedia = btnErlanggapedia;
    this.drawerLayout = drawerLayout;
    this.erklika = erklika;
    this.erlCircleLoading = erlCircleLoading;
    this.erlSwiperefresh = erlSwiperefresh;
    this.erlangga3d = erlangga3d;
    this.erlanggabookreader = erlanggabookreader;
    this.lihatSemuaJenjang = lihatSemuaJenjang;
    this.lihatsemuaFitur = lihatsemuaFitur;
    this.linearSlider = linearSlider;
    this.lmskelasku = lmskelasku;
    this.nama = nama;
    this.navigationView = navigationView;
    this.officialstore = officialstore;
    this.openNavigator = openNavigator;
    this.perti = perti;
    this.recyclerviewId = recyclerviewId;
    this.recyclerviewId2 = recyclerviewId2;
    this.refreshBtn = refreshBtn;
    this.rohani = rohani;
    this.sd = sd;
    this.search = search;
    this.sma = sma;
    this.smk = smk;
    this.smp = smp;
    this.tk = tk;
    this.umum = umum;
    this.video1 = video1;
    this.video3 = video3;
    this.video4 = video4;
    this.video5 = video5;
    this.video6 = video6;
    this.video7 = video7;
    this.video8 = video8;
    this.video9 = video9;
    this.viewPager = viewPager;
    this.virtuallab = virtuallab;
    this.whatsapp = whatsapp;
  }

  /**
   * Narrows the View that ViewBinding declares to DrawerLayout, a return type the interface
   * allows.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView runs only when
    // attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the half-bound root already sits
      // in parent.
      parent.addView(root);
    }
    // Either returns a full binding or throws; a partly filled binding is never returned.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; whichever child is absent first sets the id reported.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed. If
      // anak is found but beelang is not, control leaves the block with id equal to R.id.beelang.
      id = R.id.anak;
      // findChildViewById has a generic return type, so the check that this is really a Button
      // happens here at the assignment, as a ClassCastException.
      Button anak = ViewBindings.findChildViewById(rootView, id);
      if (anak == null) {
        break missingId;
      }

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

      // drawerLayout is the root, so it needs no lookup; a root of another type fails this
      // cast instead of reporting a missing view.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.erklika;
      LinearLayout erklika = ViewBindings.findChildViewById(rootView, id);
      if (erklika == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.erl_swiperefresh;
      SwipeRefreshLayout erlSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (erlSwiperefresh == null) {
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

      id = R.id.lihat_semua_jenjang;
      TextView lihatSemuaJenjang = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaJenjang == null) {
        break missingId;
      }

      id = R.id.lihatsemua_fitur;
      TextView lihatsemuaFitur = ViewBindings.findChildViewById(rootView, id);
      if (lihatsemuaFitur == null) {
        break missingId;
      }

      id = R.id.linear_slider;
      LinearLayout linearSlider = ViewBindings.findChildViewById(rootView, id);
      if (linearSlider == null) {
        break missingId;
      }

      id = R.id.lmskelasku;
      LinearLayout lmskelasku = ViewBindings.findChildViewById(rootView, id);
      if (lmskelasku == null) {
        break missingId;
      }

      id = R.id.nama;
      TextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Found like any other view, even though it lives inside the drawer rather than in the main
      // content.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.officialstore;
      LinearLayout officialstore = ViewBindings.findChildViewById(rootView, id);
      if (officialstore == null) {
        break missingId;
      }

      id = R.id.open_navigator;
      ImageView openNavigator = ViewBindings.findChildViewById(rootView, id);
      if (openNavigator == null) {
        break missingId;
      }

      id = R.id.perti;
      Button perti = ViewBindings.findChildViewById(rootView, id);
      if (perti == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      id = R.id.recyclerview_id2;
      RecyclerView recyclerviewId2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId2 == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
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

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.view_pager;
      // Another required lookup. A layout variant without a pager fails here with a message naming
      // that id.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.virtuallab;
      LinearLayout virtuallab = ViewBindings.findChildViewById(rootView, id);
      if (virtuallab == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Arguments are positional and many share the type LinearLayout or Button. Swapping two of
      // the same type still compiles but binds the wrong view, so this order must match the
      // constructor.
      return new FragmentHomeBinding((DrawerLayout) rootView, anak, beelang, btnErlanggapedia,
          drawerLayout, erklika, erlCircleLoading, erlSwiperefresh, erlangga3d, erlanggabookreader,
          lihatSemuaJenjang, lihatsemuaFitur, linearSlider, lmskelasku, nama, navigationView,
          officialstore, openNavigator, perti, recyclerviewId, recyclerviewId2, refreshBtn, rohani,
          sd, search, sma, smk, smp, tk, umum, video1, video3, video4, video5, video6, video7,
          video8, video9, viewPager, virtuallab, whatsapp);
    }
    // Reached only after a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as com.briroria.ebook:id/whatsapp. The error is a
    // NullPointerException, not an inflate exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
