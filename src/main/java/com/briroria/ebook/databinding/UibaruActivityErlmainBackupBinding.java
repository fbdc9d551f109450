/*
 * Binds the uibaru_activity_erlmain_backup layout's views to typed final fields, so callers can
 * reach them without their own id lookups. Both inflate methods inflate the layout and pass its
 * root to bind. bind can also be called directly on an existing tree. bind looks up forty child
 * views one after another, in alphabetical order of field name. It builds the object only if every
 * lookup succeeds, and passes all of them to the private constructor in the same order. If any id
 * is absent, the first one missing, in that order, is reported through a NullPointerException
 * carrying its resource name. The object holds only these view references and keeps no other
 * state.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class UibaruActivityErlmainBackupBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts to RelativeLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The names anak, perti, rohani, sd, sma, smk, smp, tk and umum each appear three times: as a
   * plain TextView, as a txt-prefixed TextView, and as a recyclerview-prefixed RecyclerView.
   */
  @NonNull
  public final TextView anak;

  @NonNull
  public final Button ebookDemo;

  @NonNull
  public final Button ebookGratis;

  /**
   * Uses the same resource id, erlCircleLoading, that the login binding looks up.
   */
  @NonNull
  public final ProgressBar erlCircleLoading;

  /**
   * erlScrollview and erlSwiperefresh are bound as separate fields. How they are nested is set by
   * the layout file, not by this class.
   */
  @NonNull
  public final NestedScrollView erlScrollview;

  @NonNull
  public final SwipeRefreshLayout erlSwiperefresh;

  @NonNull
  public final CardView kotakSearch;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearListview;

  /**
   * This is a framework ListView, bound alongside the nine RecyclerViews below.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView nama;

  @NonNull
  public final TextView perti;

  @NonNull
  public final Button pilihKategori;

  /**
   * First of nine RecyclerViews, which are bound in alphabetical order of field name and handed to
   * the constructor as adjacent parameters.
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
  public final TextView rohani;

  @NonNull
  public final TextView sd;

  /**
   * The field type is the AndroidX AppCompat SearchView, not the framework one, so the layout has
   * to declare that class under R.id.search.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView sma;

  @NonNull
  public final TextView smk;

  @NonNull
  public final TextView smp;

  @NonNull
  public final TextView tk;

  /**
   * First of nine txt-prefixed TextViews, which carry the same name suffixes as the RecyclerViews
   * above.
   */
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

  @NonNull
  public final ImageView whatsapp;

  /**
   * Only bind calls this. Many neighbouring parameters share a type, such as the nine
   * RecyclerViews in a row or the runs of TextViews. A swapped pair of arguments would therefore
   * still compile but store the wrong view in a field.
   */
  private UibaruActivityErlmainBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anak, @NonNull Button ebookDemo, @NonNull Button ebookGratis,
      @NonNull ProgressBar erlCircleLoading, @NonNull NestedScrollView erlScrollview,
      @NonNull SwipeRefreshLayout erlSwiperefresh, @NonNull CardView kotakSearch,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linearListview,
      @NonNull ListView listview, @NonNull TextView nama, @NonNull TextView perti,
      @NonNull Button pilihKategori, @NonNull RecyclerView recyclerviewAnak,
      @NonNull RecyclerView recyclerviewPerti, @NonNull RecyclerView recyclerviewRohani,
      @NonNull RecyclerView recyclerviewSd, @NonNull RecyclerView recyclerviewSma,
      @NonNull RecyclerView recyclerviewSmk, @NonNull RecyclerView recyclerviewSmp,
      @NonNull RecyclerView recyclerviewTk, @NonNull RecyclerView recyclerviewUmum,
      @NonNull TextView rohani, @NonNull TextView sd, @NonNull SearchView search,
      @NonNull TextView sma, @NonNull TextView smk, @NonNull TextView smp, @NonNull TextView tk,
      @NonNull TextView txtAnak, @NonNull TextView txtPerti, @NonNull TextView txtRohani,
      @NonNull TextView txtSd, @NonNull TextView txtSma, @NonNull TextView txtSmk,
      @NonNull TextView txtSmp, @NonNull TextView txtTk, @NonNull TextView txtUmum,
      @NonNull TextView umum, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.anak = anak;
    this.ebookDemo = ebookDemo;
    this.ebookGratis = ebookGratis;
    this.erlCircleLoading = erlCircleLoading;
    this.erlScrollview = erlScrollview;
    this.erlSwiperefresh = erlSwiperefresh;
    this.kotakSearch = kotakSearch;
    this.linear1 = linear1;
    this.linearListview = linearListview;
    this.listview = listview;
    this.nama = nama;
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
    this.rohani = rohani;
    this.sd = sd;
    this.search = search;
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
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout. Callers pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static UibaruActivityErlmainBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaruActivityErlmainBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind needs that root view, and a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.uibaru_activity_erlmain_backup, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of field name, and the first null one leaves the
   * labelled block at once. For example, if both nama and whatsapp are missing, the error names
   * nama, and whatsapp is never looked up.
   */
  @NonNull
  public static UibaruActivityErlmainBackupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup searches the views beneath rootView for the given id. The result type is
      // inferred from the local variable, so a view of a different class under an id fails with
      // ClassCastException at that assignment rather than with the NullPointerException at the
      // end.
      id = R.id.anak;
      TextView anak = ViewBindings.findChildViewById(rootView, id);
      if (anak == null) {
        break missingId;
      }

      id = R.id.ebook_demo;
      Button ebookDemo = ViewBindings.findChildViewById(rootView, id);
      if (ebookDemo == null) {
        break missingId;
      }

      id = R.id.ebook_gratis;
      Button ebookGratis = ViewBindings.findChildViewById(rootView, id);
      if (ebookGratis == null) {
        break missingId;
      }

      // Reuses the erlCircleLoading id, so this layout and the login layout each need a
      // ProgressBar under that id.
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

      id = R.id.perti;
      TextView perti = ViewBindings.findChildViewById(rootView, id);
      if (perti == null) {
        break missingId;
      }

      // pilihKategori is bound as a Button. The layout must declare a Button, or a subclass of it,
      // under this id.
      id = R.id.pilih_kategori;
      Button pilihKategori = ViewBindings.findChildViewById(rootView, id);
      if (pilihKategori == null) {
        break missingId;
      }

      // The nine RecyclerView lookups run back to back, from recyclerview_anak to
      // recyclerview_umum, so a missing one is reported before any of the plain TextViews after
      // them are checked.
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

      // A framework SearchView under this id would fail here with ClassCastException, because the
      // variable's type is the AndroidX SearchView.
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // The txt-prefixed TextViews are checked after the plain TextViews tk and earlier, because
      // of alphabetical order.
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

      // whatsapp is the last lookup. If only this view is missing, every earlier lookup still runs
      // before the error names whatsapp.
      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, and the RelativeLayout cast fails with
      // ClassCastException if the root is another type.
      return new UibaruActivityErlmainBackupBinding((RelativeLayout) rootView, anak, ebookDemo,
          ebookGratis, erlCircleLoading, erlScrollview, erlSwiperefresh, kotakSearch, linear1,
          linearListview, listview, nama, perti, pilihKategori, recyclerviewAnak, recyclerviewPerti,
          recyclerviewRohani, recyclerviewSd, recyclerviewSma, recyclerviewSmk, recyclerviewSmp,
          recyclerviewTk, recyclerviewUmum, rohani, sd, search, sma, smk, smp, tk, txtAnak,
          txtPerti, txtRohani, txtSd, txtSma, txtSmk, txtSmp, txtTk, txtUmum, umum, whatsapp);
    }
    // At this point id still holds the failed lookup's value, and getResourceName turns it into
    // package:type/entry form for the message, for example "<package>:id/nama".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
