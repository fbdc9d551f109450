/*
 * Holds direct references to the views of the uibaru_activity_erlpdf layout, so callers can use
 * them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each of the 34 child views by id in a fixed
 * order, and only when every lookup succeeds does it hand them all to the private constructor. A
 * single missing view stops bind with a NullPointerException naming the first absent id in that
 * order, so a binding that exists has every public field set. The root of the layout has to be a
 * LinearLayout, since bind casts it.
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

public final class UibaruActivityErlpdfBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view that was given to bind; it is private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editext;

  @NonNull
  public final ProgressBar erlCircleLoading;

  @NonNull
  public final ImageButton erlMunculkanWebview;

  @NonNull
  public final TextView erlTextLoading;

  @NonNull
  public final ImageButton erlclose;

  @NonNull
  public final ImageButton erlclosebookmark;

  /**
   * Declared as ImageView, unlike the ImageButton fields around it, so the layout entry with this
   * id must be assignable to ImageView for the assignment in bind to hold.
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
   * View class from the barteksc pdfviewer library; the layout entry with id erlpdf must be of
   * this type or a subclass, because bind assigns the found view to a PDFView variable and a
   * mismatch fails with ClassCastException.
   */
  @NonNull
  public final PDFView erlpdf;

  @NonNull
  public final WebView erlpdfwebview;

  @NonNull
  public final RelativeLayout erlsetting;

  @NonNull
  public final Button erltombolPindah;

  @NonNull
  public final ImageButton erltombolbefore;

  @NonNull
  public final Button erltombolbookmark;

  @NonNull
  public final ImageButton erltombolcatatan;

  @NonNull
  public final ImageButton erltombolhome;

  @NonNull
  public final ImageButton erltombolmenubuku;

  @NonNull
  public final ImageButton erltombolnext;

  @NonNull
  public final ImageButton erltombolsetting;

  @NonNull
  public final Button erltombolsimpanbookmark;

  /**
   * Typed RelativeLayout as found in bind; the declared type, not the name, decides which layout
   * entry will satisfy the cast.
   */
  @NonNull
  public final RelativeLayout linearWebview;

  @NonNull
  public final LinearLayout linieratas;

  @NonNull
  public final LinearLayout linierkanan;

  @NonNull
  public final LinearLayout linierkiri;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView setting;

  /**
   * This is android.widget.Switch, so the layout entry must be that class or a subclass of it; a
   * switch class outside that hierarchy would fail the cast in bind.
   */
  @NonNull
  public final Switch switchHorizontal;

  @NonNull
  public final TextView textbookmark;

  @NonNull
  public final Button tombolSembunyikan;

  private UibaruActivityErlpdfBinding(@NonNull LinearLayout rootView, @NonNull EditText editext,
      @NonNull ProgressBar erlCircleLoading, @NonNull ImageButton erlMunculkanWebview,
      @NonNull TextView erlTextLoading, @NonNull ImageButton erlclose,
      @NonNull ImageButton erlclosebookmark, @NonNull ImageView erlclosesetting,
      @NonNull LinearLayout erllistbookmark, @NonNull LinearLayout erlmenubook,
      @NonNull LinearLayout erlmenupindahhalaman, @NonNull EditText erlmenupindahhalamanHal,
      @NonNull Button erlmenupindahhalamanHalCancel, @NonNull Button erlmenupindahhalamanHalOk,
      @NonNull PDFView erlpdf, @NonNull WebView erlpdfwebview, @NonNull RelativeLayout erlsetting,
      @NonNull Button erltombolPindah, @NonNull ImageButton erltombolbefore,
      @NonNull Button erltombolbookmark, @NonNull ImageButton erltombolcatatan,
      @NonNull ImageButton erltombolhome, @NonNull ImageButton erltombolmenubuku,
      @NonNull ImageButton erltombolnext, @NonNull ImageButton erltombolsetting,
      @NonNull Button erltombolsimpanbookmark, @NonNull RelativeLayout linearWebview,
      @NonNull LinearLayout linieratas, @NonNull LinearLayout linierkanan,
      @NonNull LinearLayout linierkiri, @NonNull ListView listview, @NonNull TextView setting,
      @NonNull Switch switchHorizontal, @NonNull TextView textbookmark,
      @NonNull Button tombolSembunyikan) {
    this.rootView = rootView;
    this.editext = editext;
    this.erlCircleLoading = erlCircleLoading;
    this.erlMunculkanWebview = erlMunculkanWebview;
    this.erlTextLoading = erlTextLoading;
    this.erlclose = erlclose;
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
    this.erltombolPindah = erltombolPindah;
    this.erltombolbefore = erltombolbefore;
    this.erltombolbookmark = erltombolbookmark;
    this.erltombolcatatan = erltombolcatatan;
    this.erltombolhome = erltombolhome;
    this.erltombolmenubuku = erltombolmenubuku;
    this.erltombolnext = erltombolnext;
    this.erltombolsetting = erltombolsetting;
    this.erltombolsimpanbookmark = erltombolsimpanbookmark;
    this.linearWebview = linearWebview;
    this.linieratas = linieratas;
    this.linierkanan = linierkanan;
    this.linierkiri = linierkiri;
    this.listview = listview;
    this.setting = setting;
    this.switchHorizontal = switchHorizontal;
    this.textbookmark = textbookmark;
    this.tombolSembunyikan = tombolSembunyikan;
  }

  /**
   * Returns the view that bind received, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to be resolved
   * against and are left out of its layout parameters.
   */
  @NonNull
  public static UibaruActivityErlpdfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the one combination where a missing parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static UibaruActivityErlpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attaching is left false here and done by the addView call below only when asked for.
    View root = inflater.inflate(R.layout.uibaru_activity_erlpdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does its lookups in either case, so a missing view still throws even after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one made by inflate; rootView must be a
   * LinearLayout and must contain every id below, or this throws.
   */
  @NonNull
  public static UibaruActivityErlpdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names only the
    // earliest of them in this sequence.
    missingId: {
      // id is set before each search, so at any break it still holds the id of the view that was
      // not found; for example, if editext exists but erlCircleLoading does not, the block is left
      // with id equal to R.id.erlCircleLoading.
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

      id = R.id.erlclose;
      ImageButton erlclose = ViewBindings.findChildViewById(rootView, id);
      if (erlclose == null) {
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
      ImageButton erltombolcatatan = ViewBindings.findChildViewById(rootView, id);
      if (erltombolcatatan == null) {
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

      id = R.id.linierkanan;
      LinearLayout linierkanan = ViewBindings.findChildViewById(rootView, id);
      if (linierkanan == null) {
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

      // Last lookup; reaching the return below means every earlier search found its view.
      id = R.id.tombol_sembunyikan;
      Button tombolSembunyikan = ViewBindings.findChildViewById(rootView, id);
      if (tombolSembunyikan == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type passes every child
      // check and then fails here with ClassCastException.
      return new UibaruActivityErlpdfBinding((LinearLayout) rootView, editext, erlCircleLoading,
          erlMunculkanWebview, erlTextLoading, erlclose, erlclosebookmark, erlclosesetting,
          erllistbookmark, erlmenubook, erlmenupindahhalaman, erlmenupindahhalamanHal,
          erlmenupindahhalamanHalCancel, erlmenupindahhalamanHalOk, erlpdf, erlpdfwebview,
          erlsetting, erltombolPindah, erltombolbefore, erltombolbookmark, erltombolcatatan,
          erltombolhome, erltombolmenubuku, erltombolnext, erltombolsetting,
          erltombolsimpanbookmark, linearWebview, linieratas, linierkanan, linierkiri, listview,
          setting, switchHorizontal, textbookmark, tombolSembunyikan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
