/*
 * Wraps the views of the landscape layout v3_erlpdf_drawing_lanscape in one object whose final
 * fields give typed access to each required control. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds every id under the root in a fixed order
 * and hands the views to the private constructor. Nothing changes after construction: the root
 * stays private behind getRoot, and the other references are public and final. If any id cannot be
 * found, bind throws a NullPointerException naming the resource, so a caller never receives a
 * partly filled binding.
 */
package com.briroria.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds one reference per required view plus the root. Every field is final and set only in the
 * constructor, so a binding always describes a single inflated tree. A new tree needs a new
 * binding from inflate or bind.
 */
public final class V3ErlpdfDrawingLanscapeBinding implements ViewBinding {
  /**
   * Root of the layout, stored as LinearLayout because bind casts the view it receives to that
   * class. It stays private and is exposed only through getRoot, the one method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below carries NonNull and can rely on it, since bind reaches the
   * constructor only after each lookup returned a view. Callers can use these references without
   * null checks for as long as the binding lives.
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

  /**
   * Held as ImageView, unlike closemenu and erlclosebookmark, which are ImageButton. Code that
   * handles these close controls together can only use what ImageButton inherits from ImageView.
   */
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
   * Typed as PDFView from the imported barteksc library. It is the only field whose class comes
   * from outside android.widget and android.webkit, so the layout must declare that library class
   * under the erlpdf id.
   */
  @NonNull
  public final PDFView erlpdf;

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

  @NonNull
  public final RelativeLayout linearWebview;

  @NonNull
  public final LinearLayout linieratas;

  @NonNull
  public final LinearLayout linierkiri;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ScrollView scrollViewButtons;

  @NonNull
  public final TextView setting;

  @NonNull
  public final SeekBar simpleSeekBar;

  /**
   * Typed as the platform android.widget.Switch, so the view under switch_horizontal must be that
   * class or a subclass of it for the assignment in bind to succeed.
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
   * Private, so bind is the only way to build an instance, and its null checks are the sole guard.
   * Many neighbouring parameters share a type, such as the long runs of ImageButton. Swapping two
   * of them in the call inside bind would still compile and would silently wire each field to the
   * other view, so this order must match that call argument for argument.
   */
  private V3ErlpdfDrawingLanscapeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closemenu, @NonNull EditText editext,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageButton erlMunculkanWebview,
      @NonNull TextView erlTextLoading, @NonNull ImageButton erlclosebookmark,
      @NonNull ImageView erlclosesetting, @NonNull LinearLayout erllistbookmark,
      @NonNull LinearLayout erlmenubook, @NonNull LinearLayout erlmenupindahhalaman,
      @NonNull EditText erlmenupindahhalamanHal, @NonNull Button erlmenupindahhalamanHalCancel,
      @NonNull Button erlmenupindahhalamanHalOk, @NonNull PDFView erlpdf,
      @NonNull WebView erlpdfwebview, @NonNull RelativeLayout erlsetting, @NonNull Button erlswipe,
      @NonNull Button erltombolPindah, @NonNull ImageButton erltombolbefore,
      @NonNull Button erltombolbookmark, @NonNull Button erltombolcatatan,
      @NonNull ImageButton erltombolgambar, @NonNull ImageButton erltombolgambarHapus,
      @NonNull ImageButton erltombolgambarHapusall, @NonNull ImageButton erltombolgambarHighlight,
      @NonNull ImageButton erltombolgambarKembali, @NonNull ImageButton erltombolgambarPencil,
      @NonNull ImageButton erltombolgambarZoomin, @NonNull ImageButton erltombolgambarZoomout,
      @NonNull ImageButton erltombolgeseratas, @NonNull ImageButton erltombolgeserbawah,
      @NonNull ImageButton erltombolgeserkanan, @NonNull ImageButton erltombolgeserkiri,
      @NonNull LinearLayout erltombolgeserlinear, @NonNull ImageButton erltombolhome,
      @NonNull ImageButton erltombolmenubuku, @NonNull ImageButton erltombolnext,
      @NonNull ImageButton erltombolpilihwarnaBiru, @NonNull ImageButton erltombolpilihwarnaBiruPen,
      @NonNull ImageButton erltombolpilihwarnaHijau, @NonNull ImageButton erltombolpilihwarnaHijauPen,
      @NonNull ImageButton erltombolpilihwarnaHitamPen, @NonNull LinearLayout erltombolpilihwarnaHl,
      @NonNull ImageButton erltombolpilihwarnaKuning,
      @NonNull ImageButton erltombolpilihwarnaKuningPen, @NonNull ImageButton erltombolpilihwarnaMerah,
      @NonNull ImageButton erltombolpilihwarnaMerahPen,
      @NonNull ImageButton erltombolpilihwarnaOranye,
      @NonNull ImageButton erltombolpilihwarnaOranyePen,
      @NonNull LinearLayout erltombolpilihwarnaPen, @NonNull ImageButton erltombolsetting,
      @NonNull ImageButton erltombolsimpan, @NonNull Button erltombolsimpanbookmark,
      @NonNull RelativeLayout linearWebview, @NonNull LinearLayout linieratas,
      @NonNull LinearLayout linierkiri, @NonNull ListView listview,
      @NonNull ScrollView scrollViewButtons, @NonNull TextView setting,
      @NonNull SeekBar simpleSeekBar, @NonNull Switch switchHorizontal,
      @NonNull TextView textbookmark, @NonNull Button toggleStylusMode,
      @NonNull Button tombolSembunyikan) {
    // Plain stores with no checks of their own, since nulls are ruled out earlier by bind. The
    // fields refer to the same objects that live in the view tree, so changes made through a field
    // show up in the displayed layout.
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
    this.linearWebview = linearWebview;
    this.linieratas = linieratas;
    this.linierkiri = linierkiri;
    this.listview = listview;
    this.scrollViewButtons = scrollViewButtons;
    this.setting = setting;
    this.simpleSeekBar = simpleSeekBar;
    this.switchHorizontal = switchHorizontal;
    this.textbookmark = textbookmark;
    this.toggleStylusMode = toggleStylusMode;
    this.tombolSembunyikan = tombolSembunyikan;
  }

  /**
   * Returns the same LinearLayout on each call; it is the ancestor of every view held in the
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach. With no parent, the
   * layout_ attributes on the layout's root element are not turned into LayoutParams. The root
   * then gets its container's defaults when added later, unless the caller sets its own.
   */
  @NonNull
  public static V3ErlpdfDrawingLanscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. Passing attachToParent as
   * true needs a non-null parent, because parent is dereferenced directly when adding the root.
   */
  @NonNull
  public static V3ErlpdfDrawingLanscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the layout's own root
    // rather than parent. A non-null parent is still used here to build LayoutParams for the root
    // from its layout_ attributes. Example: with a FrameLayout parent and attachToParent true, the
    // root gets FrameLayout params here, is added in the next step, and bind still receives the
    // LinearLayout.
    View root = inflater.inflate(R.layout.v3_erlpdf_drawing_lanscape, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the params built in the previous step, and addView with a
      // single argument appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind receives only the inflated root, so the lookups cover this layout's own views and never
    // other children of parent.
    return bind(root);
  }

  /**
   * Expects the root of a v3_erlpdf_drawing_lanscape tree: a LinearLayout with every required id
   * somewhere below it. It can also wrap a tree that was inflated by other means, without
   * inflating again.
   */
  @NonNull
  public static V3ErlpdfDrawingLanscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block replaces a flag. Each successful lookup falls through to the next, and the
    // return is reached only when all succeed. Any miss jumps past the return to the throw with id
    // still set.
    missingId: {
      // id is written before each lookup, not after, so on a miss it already holds the view that
      // failed. Example: if closemenu and editext are found but erlCircleLoading is not, the break
      // happens with id equal to R.id.erlCircleLoading. Only that name appears in the message,
      // even if later views are missing too.
      id = R.id.closemenu;
      // ViewBindings.findChildViewById searches the children of rootView rather than matching
      // rootView itself. It returns null when no descendant has the id, and that null is the only
      // signal the checks below rely on.
      ImageButton closemenu = ViewBindings.findChildViewById(rootView, id);
      if (closemenu == null) {
        break missingId;
      }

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

      // Ids spelled with underscores in the layout map to camel-case names in Java. So
      // erl_munculkan_webview is looked up here but stored in erlMunculkanWebview, and renaming
      // the id means changing both this lookup and the field.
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

      // These ids share the erlmenupindahhalaman prefix but are looked up from rootView
      // independently of the container found just before. Where a view sits in the tree does not
      // affect bind, only that its id exists below the root.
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
      // The result type is inferred from the local variable, and the cast happens on assignment. A
      // view of another class under erlpdf therefore throws ClassCastException here instead of
      // reaching the null check. The same holds for every lookup in this block.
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

      // Lookups run in the character-code order of the field names, the same order as the fields
      // and constructor parameters. Uppercase letters sort before lowercase, so erltombolPindah
      // comes before erltombolbefore. The first missing id reported is the earliest one in this
      // order.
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

      // Most erltombolpilihwarna ids come in pairs, one plain and one ending in _pen, while hitam
      // appears only with _pen. Each is a separate id with its own lookup and field, so a layout
      // holding only one of a pair fails bind on the other.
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

      // Containers are looked up from rootView just like leaf views. If an id appears more than
      // once in the tree, the first match found in the search is the one stored.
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

      // linear_webview is held as a RelativeLayout, and erlpdfwebview is the WebView itself. Both
      // are looked up independently, so bind never checks that one contains the other.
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

      id = R.id.scrollViewButtons;
      ScrollView scrollViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewButtons == null) {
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

      // Last lookup in the chain; passing this check means every required view was found, and only
      // then is the binding built.
      id = R.id.tombol_sembunyikan;
      Button tombolSembunyikan = ViewBindings.findChildViewById(rootView, id);
      if (tombolSembunyikan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // class passes every lookup and fails at this point with ClassCastException. The arguments
      // must stay in the exact order of the constructor's parameters.
      return new V3ErlpdfDrawingLanscapeBinding((LinearLayout) rootView, closemenu, editext,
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
          erltombolpilihwarnaOranyePen, erltombolpilihwarnaPen, erltombolsetting, erltombolsimpan,
          erltombolsimpanbookmark, linearWebview, linieratas, linierkiri, listview,
          scrollViewButtons, setting, simpleSeekBar, switchHorizontal, textbookmark,
          toggleStylusMode, tombolSembunyikan);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example com.briroria.ebook:id/erlpdf when erlpdf is missing.
    // That is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promises on the fields true. A layout
    // variant that drops any one required view therefore fails at bind instead of at the first use
    // of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
