/*
 * Binds the views of the v3_erlpdf_drawing layout to typed final fields, so callers reach each
 * child without their own findViewById calls. Either inflate overload inflates that layout and
 * hands the root to bind, or a caller passes an already inflated root straight to bind. bind looks
 * up each id in a fixed order, stops at the first required view that is absent and throws a
 * NullPointerException naming that id, and otherwise builds the instance through the private
 * constructor. Two views, hsv and scrollViewButtons, may be absent and then stay null; the other
 * fields are non-null once bind returns.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds one reference per looked-up view plus the root, all final and set once in the private
 * constructor. The fields point at the views of the single tree passed to bind, so a second
 * inflation of the layout needs its own binding.
 */
public final class V3ErlpdfDrawingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts its argument to
   * LinearLayout, so the layout's top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public field names follow the layout ids in camel case, e.g. erl_munculkan_webview becomes
   * erlMunculkanWebview and erlmenupindahhalaman_hal_ok becomes erlmenupindahhalamanHalOk; ids
   * without underscores keep their spelling unchanged.
   */
  @NonNull
  public final ImageButton closemenu;

  @NonNull
  public final EditText editext;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageButton erlMunculkanWebview;

  @NonNull
  public final TextView erlTextLoading;

  @NonNull
  public final ImageButton erlclosebookmark;

  @NonNull
  public final ImageView erlclosesetting;

  @NonNull
  public final LinearLayout erllistbookmark;

  @NonNull
  public final LinearLayout erlmenubook;

  @NonNull
  public final LinearLayout erlmenupindahhalaman;

  @NonNull
  public final EditText erlmenupindahhalamanHal;

  @NonNull
  public final Button erlmenupindahhalamanHalCancel;

  @NonNull
  public final Button erlmenupindahhalamanHalOk;

  /**
   * Typed as the PDFView of the com.github.barteksc.pdfviewer library, so the layout element with
   * id erlpdf must be that class or a subclass, otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final PDFView erlpdf;

  /**
   * Held beside erlpdf as a separate view; the binding does not link the two, so any switching
   * between them is left to the caller.
   */
  @NonNull
  public final WebView erlpdfwebview;

  @NonNull
  public final RelativeLayout erlsetting;

  @NonNull
  public final Button erlswipe;

  @NonNull
  public final Button erltombolPindah;

  @NonNull
  public final ImageButton erltombolbefore;

  @NonNull
  public final Button erltombolbookmark;

  @NonNull
  public final Button erltombolcatatan;

  @NonNull
  public final ImageButton erltombolgambar;

  @NonNull
  public final ImageButton erltombolgambarHapus;

  @NonNull
  public final ImageButton erltombolgambarHapusall;

  @NonNull
  public final ImageButton erltombolgambarHighlight;

  @NonNull
  public final ImageButton erltombolgambarKembali;

  @NonNull
  public final ImageButton erltombolgambarPencil;

  @NonNull
  public final ImageButton erltombolgambarZoomin;

  @NonNull
  public final ImageButton erltombolgambarZoomout;

  @NonNull
  public final ImageButton erltombolgeseratas;

  @NonNull
  public final ImageButton erltombolgeserbawah;

  @NonNull
  public final ImageButton erltombolgeserkanan;

  @NonNull
  public final ImageButton erltombolgeserkiri;

  @NonNull
  public final LinearLayout erltombolgeserlinear;

  @NonNull
  public final ImageButton erltombolhome;

  @NonNull
  public final ImageButton erltombolmenubuku;

  @NonNull
  public final ImageButton erltombolnext;

  @NonNull
  public final ImageButton erltombolpilihwarnaBiru;

  @NonNull
  public final ImageButton erltombolpilihwarnaBiruPen;

  @NonNull
  public final ImageButton erltombolpilihwarnaHijau;

  @NonNull
  public final ImageButton erltombolpilihwarnaHijauPen;

  @NonNull
  public final ImageButton erltombolpilihwarnaHitamPen;

  @NonNull
  public final LinearLayout erltombolpilihwarnaHl;

  @NonNull
  public final ImageButton erltombolpilihwarnaKuning;

  @NonNull
  public final ImageButton erltombolpilihwarnaKuningPen;

  @NonNull
  public final ImageButton erltombolpilihwarnaMerah;

  @NonNull
  public final ImageButton erltombolpilihwarnaMerahPen;

  @NonNull
  public final ImageButton erltombolpilihwarnaOranye;

  @NonNull
  public final ImageButton erltombolpilihwarnaOranyePen;

  @NonNull
  public final LinearLayout erltombolpilihwarnaPen;

  @NonNull
  public final ImageButton erltombolsetting;

  @NonNull
  public final ImageButton erltombolsimpan;

  @NonNull
  public final Button erltombolsimpanbookmark;

  /**
   * Nullable: bind stores whatever its lookup returns without a check, so callers must test this
   * for null before use, for example before scrolling it.
   */
  @Nullable
  public final HorizontalScrollView hsv;

  @NonNull
  public final RelativeLayout linearWebview;

  @NonNull
  public final LinearLayout linieratas;

  @NonNull
  public final LinearLayout linierkiri;

  @NonNull
  public final ListView listview;

  /**
   * Nullable for the same reason as hsv; scrollViewButtonsKiri below comes from a different id and
   * is required, so a layout may have that one without this one.
   */
  @Nullable
  public final ScrollView scrollViewButtons;

  @NonNull
  public final ScrollView scrollViewButtonsKiri;

  @NonNull
  public final TextView setting;

  @NonNull
  public final SeekBar simpleSeekBar;

  /**
   * Declared as android.widget.Switch, so the layout element must be that class or a subclass; the
   * androidx SwitchCompat is not a subclass of it and would fail the cast in bind.
   */
  @NonNull
  public final Switch switchHorizontal;

  @NonNull
  public final TextView textbookmark;

  @NonNull
  public final Button toggleStylusMode;

  @NonNull
  public final Button tombolSembunyikan;

  /**
   * Only assigns fields and does no null checks of its own; the non-null guarantees come entirely
   * from bind, the only caller in this class.
   */
  private V3ErlpdfDrawingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closemenu,
      @NonNull EditText editext, @NonNull ProgressBar erlCircleLoading,
      @NonNull ImageButton erlMunculkanWebview, @NonNull TextView erlTextLoading,
      @NonNull ImageButton erlclosebookmark, @NonNull ImageView erlclosesetting,
      @NonNull LinearLayout erllistbookmark, @NonNull LinearLayout erlmenubook,
      @NonNull LinearLayout erlmenupindahhalaman, @NonNull EditText erlmenupindahhalamanHal,
      @NonNull Button erlmenupindahhalamanHalCancel, @NonNull Button erlmenupindahhalamanHalOk,
      @NonNull PDFView erlpdf, @NonNull WebView erlpdfwebview,
      @NonNull RelativeLayout erlsetting, @NonNull Button erlswipe, @NonNull Button erltombolPindah,
      @NonNull ImageButton erltombolbefore, @NonNull Button erltombolbookmark,
      @NonNull Button erltombolcatatan, @NonNull ImageButton erltombolgambar,
      @NonNull ImageButton erltombolgambarHapus, @NonNull ImageButton erltombolgambarHapusall,
      @NonNull ImageButton erltombolgambarHighlight, @NonNull ImageButton erltombolgambarKembali,
      @NonNull ImageButton erltombolgambarPencil, @NonNull ImageButton erltombolgambarZoomin,
      @NonNull ImageButton erltombolgambarZoomout, @NonNull ImageButton erltombolgeseratas,
      @NonNull ImageButton erltombolgeserbawah, @NonNull ImageButton erltombolgeserkanan,
      @NonNull ImageButton erltombolgeserkiri, @NonNull LinearLayout erltombolgeserlinear,
      @NonNull ImageButton erltombolhome, @NonNull ImageButton erltombolmenubuku,
      @NonNull ImageButton erltombolnext, @NonNull ImageButton erltombolpilihwarnaBiru,
      @NonNull ImageButton erltombolpilihwarnaBiruPen,
      @NonNull ImageButton erltombolpilihwarnaHijau,
      @NonNull ImageButton erltombolpilihwarnaHijauPen,
      @NonNull ImageButton erltombolpilihwarnaHitamPen, @NonNull LinearLayout erltombolpilihwarnaHl,
      @NonNull ImageButton erltombolpilihwarnaKuning,
      @NonNull ImageButton erltombolpilihwarnaKuningPen,
      @NonNull ImageButton erltombolpilihwarnaMerah,
      @NonNull ImageButton erltombolpilihwarnaMerahPen,
      @NonNull ImageButton erltombolpilihwarnaOranye,
      @NonNull ImageButton erltombolpilihwarnaOranyePen,
      @NonNull LinearLayout erltombolpilihwarnaPen, @NonNull ImageButton erltombolsetting,
      @NonNull ImageButton erltombolsimpan, @NonNull Button erltombolsimpanbookmark,
      @Nullable HorizontalScrollView hsv, @NonNull RelativeLayout linearWebview,
      @NonNull LinearLayout linieratas, @NonNull LinearLayout linierkiri, @NonNull ListView listview,
      @Nullable ScrollView scrollViewButtons, @NonNull ScrollView scrollViewButtonsKiri,
      @NonNull TextView setting, @NonNull SeekBar simpleSeekBar, @NonNull Switch switchHorizontal,
      @NonNull TextView textbookmark, @NonNull Button toggleStylusMode,
      @NonNull Button tombolSembunyikan) {
    this.rootView = rootView;
    this.closemenu = closemenu;
    this.editext = editext;
    this.erlCircleLoading = erlCircleLoading;
    this.erlMunculkanWebview = erlMunculkanWebview;
    this.erlTextLoading = erlTextLoading;
    this.erlclosebookmark = erlclosebookmark;
    this.erlclosesetting = erlclosesetting;
    this.erllistbookmark = erllistbookmark;
    this.erlmenubook = erlmenubook;
    this.erlmenupindahhalaman = erlmenupindahhalaman;
    this.erlmenupindahhalamanHal = erlmenupindahhalamanHal;
    this.erlmenupindahhalamanHalCancel = erlmenupindahhalamanHalCancel;
    this.erlmenupindahhalamanHalOk = erlmenupindahhalamanHalOk;
    this.erlpdf = erlpdf;
    this.erlpdfwebview = erlpdfwebview;
    this.erlsetting = erlsetting;
    this.erlswipe = erlswipe;
    this.erltombolPindah = erltombolPindah;
    this.erltombolbefore = erltombolbefore;
    this.erltombolbookmark = erltombolbookmark;
    this.erltombolcatatan = erltombolcatatan;
    this.erltombolgambar = erltombolgambar;
    this.erltombolgambarHapus = erltombolgambarHapus;
    this.erltombolgambarHapusall = erltombolgambarHapusall;
    this.erltombolgambarHighlight = erltombolgambarHighlight;
    this.erltombolgambarKembali = erltombolgambarKembali;
    this.erltombolgambarPencil = erltombolgambarPencil;
    this.erltombolgambarZoomin = erltombolgambarZoomin;
    this.erltombolgambarZoomout = erltombolgambarZoomout;
    this.erltombolgeseratas = erltombolgeseratas;
    this.erltombolgeserbawah = erltombolgeserbawah;
    this.erltombolgeserkanan = erltombolgeserkanan;
    this.erltombolgeserkiri = erltombolgeserkiri;
    this.erltombolgeserlinear = erltombolgeserlinear;
    this.erltombolhome = erltombolhome;
    this.erltombolmenubuku = erltombolmenubuku;
    this.erltombolnext = erltombolnext;
    this.erltombolpilihwarnaBiru = erltombolpilihwarnaBiru;
    this.erltombolpilihwarnaBiruPen = erltombolpilihwarnaBiruPen;
    this.erltombolpilihwarnaHijau = erltombolpilihwarnaHijau;
    this.erltombolpilihwarnaHijauPen = erltombolpilihwarnaHijauPen;
    this.erltombolpilihwarnaHitamPen = erltombolpilihwarnaHitamPen;
    this.erltombolpilihwarnaHl = erltombolpilihwarnaHl;
    this.erltombolpilihwarnaKuning = erltombolpilihwarnaKuning;
    this.erltombolpilihwarnaKuningPen = erltombolpilihwarnaKuningPen;
    this.erltombolpilihwarnaMerah = erltombolpilihwarnaMerah;
    this.erltombolpilihwarnaMerahPen = erltombolpilihwarnaMerahPen;
    this.erltombolpilihwarnaOranye = erltombolpilihwarnaOranye;
    this.erltombolpilihwarnaOranyePen = erltombolpilihwarnaOranyePen;
    this.erltombolpilihwarnaPen = erltombolpilihwarnaPen;
    this.erltombolsetting = erltombolsetting;
    this.erltombolsimpan = erltombolsimpan;
    this.erltombolsimpanbookmark = erltombolsimpanbookmark;
    // hsv and scrollViewButtons may arrive as null here; every other argument was checked by bind
    // before this constructor ran.
    this.hsv = hsv;
    this.linearWebview = linearWebview;
    this.linieratas = linieratas;
    this.linierkiri = linierkiri;
    this.listview = listview;
    this.scrollViewButtons = scrollViewButtons;
    this.scrollViewButtonsKiri = scrollViewButtonsKiri;
    this.setting = setting;
    this.simpleSeekBar = simpleSeekBar;
    this.switchHorizontal = switchHorizontal;
    this.textbookmark = textbookmark;
    this.toggleStylusMode = toggleStylusMode;
    this.tombolSembunyikan = tombolSembunyikan;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without a cast; this is the view to pass to setContentView or to return from
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent,
   * LayoutInflater cannot build LayoutParams from the root's layout attributes, so the root starts
   * without them.
   */
  @NonNull
  public static V3ErlpdfDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErlpdfDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when asked to attach, so parent only supplies
    // LayoutParams here and inflate returns the layout's own root rather than parent; attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.v3_erlpdf_drawing, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; a null
    // parent with true ends in a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already in
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any already inflated tree carrying this layout's ids. Each required lookup first
   * stores its id in id, then breaks out of the missingId block if the result is null; that way id
   * holds the id of the missing view whenever control reaches the throw at the end.
   */
  @NonNull
  public static V3ErlpdfDrawingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a resource name after the block.
    int id;
    // A labeled block, not a loop: break missingId jumps to just past its closing brace, and the
    // only normal exit from the block is the return of the new binding, so reaching the code after
    // it means some required view was null.
    missingId: {
      id = R.id.closemenu;
      // findChildViewById searches each child of rootView and its descendants for this id, at any
      // depth, and returns null if none matches; the implicit cast on assignment means a view with
      // the right id but another class throws ClassCastException here instead of breaking.
      ImageButton closemenu = ViewBindings.findChildViewById(rootView, id);
      if (closemenu == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first in this order is reported; e.g. if both editext and erlpdf are absent, the message
      // names editext.
      id = R.id.editext;
      EditText editext = ViewBindings.findChildViewById(rootView, id);
      if (editext == null) {
        break missingId;
      }

      id = R.id.erlCircleLoading;
      ProgressBar erlCircleLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlCircleLoading == null) {
        break missingId;
      }

      // The XML id erl_munculkan_webview maps to a camel-case local name, but id keeps the R.id
      // constant, so an error message reports the XML id, not the field name.
      id = R.id.erl_munculkan_webview;
      ImageButton erlMunculkanWebview = ViewBindings.findChildViewById(rootView, id);
      if (erlMunculkanWebview == null) {
        break missingId;
      }

      id = R.id.erlTextLoading;
      TextView erlTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (erlTextLoading == null) {
        break missingId;
      }

      id = R.id.erlclosebookmark;
      ImageButton erlclosebookmark = ViewBindings.findChildViewById(rootView, id);
      if (erlclosebookmark == null) {
        break missingId;
      }

      id = R.id.erlclosesetting;
      // Typed ImageView rather than ImageButton like the other close controls; ImageButton extends
      // ImageView, so the layout may use either class for this id.
      ImageView erlclosesetting = ViewBindings.findChildViewById(rootView, id);
      if (erlclosesetting == null) {
        break missingId;
      }

      id = R.id.erllistbookmark;
      LinearLayout erllistbookmark = ViewBindings.findChildViewById(rootView, id);
      if (erllistbookmark == null) {
        break missingId;
      }

      id = R.id.erlmenubook;
      LinearLayout erlmenubook = ViewBindings.findChildViewById(rootView, id);
      if (erlmenubook == null) {
        break missingId;
      }

      id = R.id.erlmenupindahhalaman;
      LinearLayout erlmenupindahhalaman = ViewBindings.findChildViewById(rootView, id);
      if (erlmenupindahhalaman == null) {
        break missingId;
      }

      id = R.id.erlmenupindahhalaman_hal;
      EditText erlmenupindahhalamanHal = ViewBindings.findChildViewById(rootView, id);
      if (erlmenupindahhalamanHal == null) {
        break missingId;
      }

      id = R.id.erlmenupindahhalaman_hal_cancel;
      Button erlmenupindahhalamanHalCancel = ViewBindings.findChildViewById(rootView, id);
      if (erlmenupindahhalamanHalCancel == null) {
        break missingId;
      }

      id = R.id.erlmenupindahhalaman_hal_ok;
      Button erlmenupindahhalamanHalOk = ViewBindings.findChildViewById(rootView, id);
      if (erlmenupindahhalamanHalOk == null) {
        break missingId;
      }

      id = R.id.erlpdf;
      // A layout element with this id but another view type, e.g. a plain View placeholder, fails
      // with ClassCastException rather than with the missing-id exception.
      PDFView erlpdf = ViewBindings.findChildViewById(rootView, id);
      if (erlpdf == null) {
        break missingId;
      }

      id = R.id.erlpdfwebview;
      WebView erlpdfwebview = ViewBindings.findChildViewById(rootView, id);
      if (erlpdfwebview == null) {
        break missingId;
      }

      id = R.id.erlsetting;
      RelativeLayout erlsetting = ViewBindings.findChildViewById(rootView, id);
      if (erlsetting == null) {
        break missingId;
      }

      id = R.id.erlswipe;
      Button erlswipe = ViewBindings.findChildViewById(rootView, id);
      if (erlswipe == null) {
        break missingId;
      }

      id = R.id.erltombolPindah;
      Button erltombolPindah = ViewBindings.findChildViewById(rootView, id);
      if (erltombolPindah == null) {
        break missingId;
      }

      id = R.id.erltombolbefore;
      ImageButton erltombolbefore = ViewBindings.findChildViewById(rootView, id);
      if (erltombolbefore == null) {
        break missingId;
      }

      id = R.id.erltombolbookmark;
      Button erltombolbookmark = ViewBindings.findChildViewById(rootView, id);
      if (erltombolbookmark == null) {
        break missingId;
      }

      id = R.id.erltombolcatatan;
      Button erltombolcatatan = ViewBindings.findChildViewById(rootView, id);
      if (erltombolcatatan == null) {
        break missingId;
      }

      id = R.id.erltombolgambar;
      ImageButton erltombolgambar = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambar == null) {
        break missingId;
      }

      // The erltombolgambar_ ids name separate views, each checked on its own, so removing any one
      // of them from the layout makes bind fail even when erltombolgambar itself is present.
      id = R.id.erltombolgambar_hapus;
      ImageButton erltombolgambarHapus = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarHapus == null) {
        break missingId;
      }

      id = R.id.erltombolgambar_hapusall;
      ImageButton erltombolgambarHapusall = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarHapusall == null) {
        break missingId;
      }

      id = R.id.erltombolgambar_highlight;
      ImageButton erltombolgambarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarHighlight == null) {
        break missingId;
      }

      id = R.id.erltombolgambar_kembali;
      ImageButton erltombolgambarKembali = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarKembali == null) {
        break missingId;
      }

      id = R.id.erltombolgambar_pencil;
      ImageButton erltombolgambarPencil = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarPencil == null) {
        break missingId;
      }

      id = R.id.erltombolgambar_zoomin;
      ImageButton erltombolgambarZoomin = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarZoomin == null) {
        break missingId;
      }

      id = R.id.erltombolgambar_zoomout;
      ImageButton erltombolgambarZoomout = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgambarZoomout == null) {
        break missingId;
      }

      id = R.id.erltombolgeseratas;
      ImageButton erltombolgeseratas = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgeseratas == null) {
        break missingId;
      }

      id = R.id.erltombolgeserbawah;
      ImageButton erltombolgeserbawah = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgeserbawah == null) {
        break missingId;
      }

      id = R.id.erltombolgeserkanan;
      ImageButton erltombolgeserkanan = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgeserkanan == null) {
        break missingId;
      }

      id = R.id.erltombolgeserkiri;
      ImageButton erltombolgeserkiri = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgeserkiri == null) {
        break missingId;
      }

      id = R.id.erltombolgeserlinear;
      LinearLayout erltombolgeserlinear = ViewBindings.findChildViewById(rootView, id);
      if (erltombolgeserlinear == null) {
        break missingId;
      }

      id = R.id.erltombolhome;
      ImageButton erltombolhome = ViewBindings.findChildViewById(rootView, id);
      if (erltombolhome == null) {
        break missingId;
      }

      id = R.id.erltombolmenubuku;
      ImageButton erltombolmenubuku = ViewBindings.findChildViewById(rootView, id);
      if (erltombolmenubuku == null) {
        break missingId;
      }

      id = R.id.erltombolnext;
      ImageButton erltombolnext = ViewBindings.findChildViewById(rootView, id);
      if (erltombolnext == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_biru;
      ImageButton erltombolpilihwarnaBiru = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaBiru == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_biru_pen;
      ImageButton erltombolpilihwarnaBiruPen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaBiruPen == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_hijau;
      ImageButton erltombolpilihwarnaHijau = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaHijau == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_hijau_pen;
      ImageButton erltombolpilihwarnaHijauPen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaHijauPen == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_hitam_pen;
      ImageButton erltombolpilihwarnaHitamPen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaHitamPen == null) {
        break missingId;
      }

      // erltombolpilihwarna_hl and erltombolpilihwarna_pen are LinearLayouts while their siblings
      // are ImageButtons; every lookup starts from rootView regardless of nesting, so the buttons
      // are found whether or not they sit inside these containers.
      id = R.id.erltombolpilihwarna_hl;
      LinearLayout erltombolpilihwarnaHl = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaHl == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_kuning;
      ImageButton erltombolpilihwarnaKuning = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaKuning == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_kuning_pen;
      ImageButton erltombolpilihwarnaKuningPen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaKuningPen == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_merah;
      ImageButton erltombolpilihwarnaMerah = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaMerah == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_merah_pen;
      ImageButton erltombolpilihwarnaMerahPen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaMerahPen == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_oranye;
      ImageButton erltombolpilihwarnaOranye = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaOranye == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_oranye_pen;
      ImageButton erltombolpilihwarnaOranyePen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaOranyePen == null) {
        break missingId;
      }

      id = R.id.erltombolpilihwarna_pen;
      LinearLayout erltombolpilihwarnaPen = ViewBindings.findChildViewById(rootView, id);
      if (erltombolpilihwarnaPen == null) {
        break missingId;
      }

      id = R.id.erltombolsetting;
      ImageButton erltombolsetting = ViewBindings.findChildViewById(rootView, id);
      if (erltombolsetting == null) {
        break missingId;
      }

      id = R.id.erltombolsimpan;
      ImageButton erltombolsimpan = ViewBindings.findChildViewById(rootView, id);
      if (erltombolsimpan == null) {
        break missingId;
      }

      id = R.id.erltombolsimpanbookmark;
      Button erltombolsimpanbookmark = ViewBindings.findChildViewById(rootView, id);
      if (erltombolsimpanbookmark == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, R.id.hsv);

      // Back to the checked pattern after hsv; the optional lookups never assign id, so a failure
      // here or later still reports its own id and never hsv.
      id = R.id.linear_webview;
      RelativeLayout linearWebview = ViewBindings.findChildViewById(rootView, id);
      if (linearWebview == null) {
        break missingId;
      }

      id = R.id.linieratas;
      LinearLayout linieratas = ViewBindings.findChildViewById(rootView, id);
      if (linieratas == null) {
        break missingId;
      }

      id = R.id.linierkiri;
      LinearLayout linierkiri = ViewBindings.findChildViewById(rootView, id);
      if (linierkiri == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ScrollView scrollViewButtons = ViewBindings.findChildViewById(rootView, R.id.scrollViewButtons);

      // Required even though scrollViewButtons just above is optional; bind treats the two ids as
      // unrelated.
      id = R.id.scrollViewButtons_kiri;
      ScrollView scrollViewButtonsKiri = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewButtonsKiri == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.simpleSeekBar;
      SeekBar simpleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleSeekBar == null) {
        break missingId;
      }

      id = R.id.switch_horizontal;
      Switch switchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (switchHorizontal == null) {
        break missingId;
      }

      id = R.id.textbookmark;
      TextView textbookmark = ViewBindings.findChildViewById(rootView, id);
      if (textbookmark == null) {
        break missingId;
      }

      id = R.id.toggleStylusMode;
      Button toggleStylusMode = ViewBindings.findChildViewById(rootView, id);
      if (toggleStylusMode == null) {
        break missingId;
      }

      // Last required check; after it every local except hsv and scrollViewButtons is known
      // non-null, which is what the constructor's NonNull parameters promise.
      id = R.id.tombol_sembunyikan;
      Button tombolSembunyikan = ViewBindings.findChildViewById(rootView, id);
      if (tombolSembunyikan == null) {
        break missingId;
      }

      // Reached only when each required lookup succeeded. The cast of rootView to LinearLayout
      // comes last, so a root of another type throws ClassCastException only after every child
      // lookup has passed; arguments must stay in the constructor's order, since many neighbouring
      // parameters share a type and a swap would still compile.
      return new V3ErlpdfDrawingBinding((LinearLayout) rootView, closemenu, editext,
          erlCircleLoading, erlMunculkanWebview, erlTextLoading, erlclosebookmark, erlclosesetting,
          erllistbookmark, erlmenubook, erlmenupindahhalaman, erlmenupindahhalamanHal,
          erlmenupindahhalamanHalCancel, erlmenupindahhalamanHalOk, erlpdf, erlpdfwebview,
          erlsetting, erlswipe, erltombolPindah, erltombolbefore, erltombolbookmark,
          erltombolcatatan, erltombolgambar, erltombolgambarHapus, erltombolgambarHapusall,
          erltombolgambarHighlight, erltombolgambarKembali, erltombolgambarPencil,
          erltombolgambarZoomin, erltombolgambarZoomout, erltombolgeseratas, erltombolgeserbawah,
          erltombolgeserkanan, erltombolgeserkiri, erltombolgeserlinear, erltombolhome,
          erltombolmenubuku, erltombolnext, erltombolpilihwarnaBiru, erltombolpilihwarnaBiruPen,
          erltombolpilihwarnaHijau, erltombolpilihwarnaHijauPen, erltombolpilihwarnaHitamPen,
          erltombolpilihwarnaHl, erltombolpilihwarnaKuning, erltombolpilihwarnaKuningPen,
          erltombolpilihwarnaMerah, erltombolpilihwarnaMerahPen, erltombolpilihwarnaOranye,
          erltombolpilihwarnaOranyePen, erltombolpilihwarnaPen, erltombolsetting,
          erltombolsimpan, erltombolsimpanbookmark, hsv, linearWebview, linieratas, linierkiri,
          listview, scrollViewButtons, scrollViewButtonsKiri, setting, simpleSeekBar, switchHorizontal,
          textbookmark, toggleStylusMode, tombolSembunyikan);
    }
    // Turns the numeric id left by the failed step into its full resource name in the
    // package:type/entry form; e.g. a missing erlpdf gives a name ending in :id/erlpdf.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. the prefix, then the package,
    // then :id/erlpdf; since this is a NullPointerException, handlers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
