/*
 * Binds the fragment_lihatsemuaebook layout's RelativeLayout root and eleven children: three
 * Buttons, three ImageViews, a ProgressBar, a CardView, a TextView, a RecyclerView and an androidx
 * appcompat SearchView. inflate builds the tree and delegates to bind. bind checks every ID in
 * alphabetical field order and constructs the holder only if all are found. The first missing one
 * ends the process with a NullPointerException naming its resource.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

public final class FragmentLihatsemuaebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button demo;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final Button gratis;

  @NonNull
  public final CardView kotakSearch;

  @NonNull
  public final TextView nama;

  @NonNull
  public final ImageView openNavigator;

  @NonNull
  public final RecyclerView recyclerviewId;

  @NonNull
  public final ImageView refresh;

  /**
   * The type is androidx.appcompat.widget.SearchView, so the layout must declare that class; the
   * platform android.widget.SearchView under this ID would fail the typed assignment in bind.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final Button semua;

  private FragmentLihatsemuaebookBinding(@NonNull RelativeLayout rootView, @NonNull Button demo,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageView filter, @NonNull Button gratis,
      @NonNull CardView kotakSearch, @NonNull TextView nama, @NonNull ImageView openNavigator,
      @NonNull RecyclerView recyclerviewId, @NonNull ImageView refresh,
      @NonNull SearchView search, @NonNull Button semua) {
    this.rootView = rootView;
    this.demo = demo;
    this.erlCircleLoading = erlCircleLoading;
    this.filter = filter;
    this.gratis = gratis;
    this.kotakSearch = kotakSearch;
    this.nama = nama;
    this.openNavigator = openNavigator;
    this.recyclerviewId = recyclerviewId;
    this.refresh = refresh;
    this.search = search;
    this.semua = semua;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLihatsemuaebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLihatsemuaebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root itself is returned; addView attaches it only on
    // request, and a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_lihatsemuaebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLihatsemuaebookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven sequential checks share one exit; id is reassigned before each search, so the first
    // absent view in the order demo, erlCircleLoading, filter, gratis, kotak_search, nama,
    // open_navigator, recyclerview_id, refresh, search, semua is the one reported.
    missingId: {
      id = R.id.demo;
      Button demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.gratis;
      // demo, gratis and semua are all Buttons found by separate IDs; if only gratis is missing,
      // demo, erlCircleLoading and filter pass before this break fires.
      Button gratis = ViewBindings.findChildViewById(rootView, id);
      if (gratis == null) {
        break missingId;
      }

      id = R.id.kotak_search;
      // kotak_search must be an androidx CardView; a view of another class with this ID throws
      // ClassCastException at this assignment.
      CardView kotakSearch = ViewBindings.findChildViewById(rootView, id);
      if (kotakSearch == null) {
        break missingId;
      }

      id = R.id.nama;
      TextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.open_navigator;
      ImageView openNavigator = ViewBindings.findChildViewById(rootView, id);
      if (openNavigator == null) {
        break missingId;
      }

      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search;
      // If search and semua are both absent, this break fires first and semua is never looked up.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.semua;
      Button semua = ViewBindings.findChildViewById(rootView, id);
      if (semua == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the inflated root to be
      // a RelativeLayout, else ClassCastException.
      return new FragmentLihatsemuaebookBinding((RelativeLayout) rootView, demo, erlCircleLoading,
          filter, gratis, kotakSearch, nama, openNavigator, recyclerviewId, refresh, search, semua);
    }
    // getResourceName maps the failing int ID to package:type/entry text, e.g. "Missing required
    // view with ID: <package>:id/kotak_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
