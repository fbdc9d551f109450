/*
 * Binds the list screen layout, rooted in a RelativeLayout, to eleven typed view fields. inflate
 * loads the layout, optionally adds it to a parent, and hands the root to bind; bind resolves each
 * required child by ID in a fixed order and fails on the first missing one. A successful bind
 * yields a binding whose fields are fixed references for callers to read.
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

/**
 * Only bind can create an instance, since the constructor is private, so all fields are non-null
 * once a binding exists.
 */
public final class V3ErllihatsemuaBinding implements ViewBinding {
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
   * The AppCompat SearchView; if the view with this ID is the framework SearchView instead, the
   * generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final Button semua;

  private V3ErllihatsemuaBinding(@NonNull RelativeLayout rootView, @NonNull Button demo,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageView filter, @NonNull Button gratis,
      @NonNull CardView kotakSearch, @NonNull TextView nama, @NonNull ImageView openNavigator,
      @NonNull RecyclerView recyclerviewId, @NonNull ImageView refresh, @NonNull SearchView search,
      @NonNull Button semua) {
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
  public static V3ErllihatsemuaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to produce params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErllihatsemuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not the parent, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.v3_erllihatsemua, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErllihatsemuaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Each miss breaks out at once, so if filter and refresh are both absent the exception names
    // only filter, the earlier lookup.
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
      Button gratis = ViewBindings.findChildViewById(rootView, id);
      if (gratis == null) {
        break missingId;
      }

      id = R.id.kotak_search;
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
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.semua;
      Button semua = ViewBindings.findChildViewById(rootView, id);
      if (semua == null) {
        break missingId;
      }

      // All eleven lookups finish before the cast, so a root of another type gives
      // ClassCastException rather than a missing-view message.
      return new V3ErllihatsemuaBinding((RelativeLayout) rootView, demo, erlCircleLoading, filter,
          gratis, kotakSearch, nama, openNavigator, recyclerviewId, refresh, search, semua);
    }
    // id is the ID whose lookup returned null; getResourceName turns it into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
