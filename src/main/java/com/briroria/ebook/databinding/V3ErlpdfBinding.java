/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each widget through a final field instead of repeated id lookups. Either inflate
 * method inflates the layout and hands its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them resolve. The first id that does not resolve ends the call with
 * a NullPointerException naming it. Each inflate or bind call builds a new instance, and its
 * fields never change afterwards.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briroria.ebook.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root view through
 * getRoot.
 */
public final class V3ErlpdfBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, stored after a cast to LinearLayout; it is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and holds a non-null view, since bind passes a view to the
   * constructor only after checking it against null. A field's name is its view id with
   * underscores dropped and the following letter upper-cased, so erl_munculkan_webview becomes
   * erlMunculkanWebview; search the layout with the underscored form.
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
   * Declared as ImageView, unlike the ImageButton close controls around it, so the layout may hold
   * a plain ImageView or any subclass, ImageButton included, under this id.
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
   * Typed as the PDFView class from the imported pdfviewer library, so the layout must declare
   * that class, or a subclass, under erlpdf.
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
  public final ImageButton erltombolhome;

  @NonNull
  public final ImageButton erltombolmenubuku;

  @NonNull
  public final ImageButton erltombolnext;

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
  public final TextView setting;

  /**
   * This is the framework android.widget.Switch, so a switch class in the layout that does not
   * extend it would fail the type check in bind.
   */
  @NonNull
  public final Switch switchHorizontal;

  @NonNull
  public final TextView textbookmark;

  @NonNull
  public final Button tombolSembunyikan;

  /**
   * Private, so bind is the only way to create an instance. It only stores the views in the order
   * of its parameters and does no checks of its own.
   */
  private V3ErlpdfBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closemenu,
      @NonNull EditText editext, @NonNull ProgressBar erlCircleLoading,
      @NonNull ImageButton erlMunculkanWebview, @NonNull TextView erlTextLoading,
      @NonNull ImageButton erlclosebookmark, @NonNull ImageView erlclosesetting,
      @NonNull LinearLayout erllistbookmark, @NonNull LinearLayout erlmenubook,
      @NonNull LinearLayout erlmenupindahhalaman, @NonNull EditText erlmenupindahhalamanHal,
      @NonNull Button erlmenupindahhalamanHalCancel, @NonNull Button erlmenupindahhalamanHalOk,
      @NonNull PDFView erlpdf, @NonNull WebView erlpdfwebview, @NonNull RelativeLayout erlsetting,
      @NonNull Button erlswipe, @NonNull Button erltombolPindah, @NonNull ImageButton erltombolbefore,
      @NonNull Button erltombolbookmark, @NonNull Button erltombolcatatan,
      @NonNull ImageButton erltombolgambar, @NonNull ImageButton erltombolgambarHapus,
      @NonNull ImageButton erltombolgambarHapusall, @NonNull ImageButton erltombolhome,
      @NonNull ImageButton erltombolmenubuku, @NonNull ImageButton erltombolnext,
      @NonNull ImageButton erltombolsetting, @NonNull ImageButton erltombolsimpan,
      @NonNull Button erltombolsimpanbookmark, @NonNull RelativeLayout linearWebview,
      @NonNull LinearLayout linieratas, @NonNull LinearLayout linierkiri, @NonNull ListView listview,
      @NonNull TextView setting, @NonNull Switch switchHorizontal, @NonNull TextView textbookmark,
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
    this.erltombolhome = erltombolhome;
    this.erltombolmenubuku = erltombolmenubuku;
    this.erltombolnext = erltombolnext;
    this.erltombolsetting = erltombolsetting;
    this.erltombolsimpan = erltombolsimpan;
    this.erltombolsimpanbookmark = erltombolsimpanbookmark;
    this.linearWebview = linearWebview;
    this.linieratas = linieratas;
    this.linierkiri = linierkiri;
    this.listview = listview;
    this.setting = setting;
    this.switchHorizontal = switchHorizontal;
    this.textbookmark = textbookmark;
    this.tombolSembunyikan = tombolSembunyikan;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use linear-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent the inflater drops
   * the root's layout_ attributes, so the caller must give the view layout params when adding
   * getRoot() to a container.
   */
  @NonNull
  public static V3ErlpdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate paths end in bind, so a layout missing any required id fails here with the same
   * NullPointerException. When attachToParent is true, parent must not be null, since it is used
   * directly to add the view.
   */
  @NonNull
  public static V3ErlpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
    // which is what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.v3_erlpdf, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same placement as attaching inside the
      // inflater, while keeping the root in hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErlpdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block, skips the constructor call and lands on the throw below.
    // Lookups run top to bottom and stop at the first missing id, so later ids are never checked:
    // if erlpdf and listview are both absent, id holds the erlpdf id at the break and only erlpdf
    // is reported.
    missingId: {
      id = R.id.closemenu;
      // findChildViewById searches under rootView for the id. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException here rather than the missing-id error.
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
      // A missing erlpdf id ends the call here, before the WebView and every later id are looked
      // up.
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

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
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

      id = R.id.tombol_sembunyikan;
      // Last of 38 lookups; reaching it means the 37 before it all resolved.
      Button tombolSembunyikan = ViewBindings.findChildViewById(rootView, id);
      if (tombolSembunyikan == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null views. The arguments must follow the
      // constructor's parameter order exactly; many share a type such as Button or ImageButton, so
      // swapping two of them would compile and bind the wrong widgets to fields. The rootView cast
      // is the last check.
      return new V3ErlpdfBinding((LinearLayout) rootView, closemenu, editext, erlCircleLoading,
          erlMunculkanWebview, erlTextLoading, erlclosebookmark, erlclosesetting, erllistbookmark,
          erlmenubook, erlmenupindahhalaman, erlmenupindahhalamanHal, erlmenupindahhalamanHalCancel,
          erlmenupindahhalamanHalOk, erlpdf, erlpdfwebview, erlsetting, erlswipe, erltombolPindah,
          erltombolbefore, erltombolbookmark, erltombolcatatan, erltombolgambar, erltombolgambarHapus,
          erltombolgambarHapusall, erltombolhome, erltombolmenubuku, erltombolnext,
          erltombolsetting, erltombolsimpan, erltombolsimpanbookmark, linearWebview, linieratas,
          linierkiri, listview, setting, switchHorizontal, textbookmark, tombolSembunyikan);
    }
    // Runs only on the failure path; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, for example
    // one ending in id/erlpdf when that lookup broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
