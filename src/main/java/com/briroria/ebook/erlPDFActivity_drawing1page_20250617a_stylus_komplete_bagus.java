/*
 * Shows one page of a password-protected PDF from the app's private files directory and lets the
 * reader draw pen and highlighter strokes on it. Every sampled point is stored in the ERLDrawing
 * SQLite table, so strokes can be rebuilt whenever the page is redrawn at a new zoom or
 * orientation. onCreate binds the views and wires the buttons and panels, then calls panggilfile,
 * whose onDraw callback both replays stored strokes into parallel Path/Paint lists and installs
 * the touch listener that records new ones. Bookmarks (ERLBookmark) and a per-book note
 * (ERLGalery) live in the same database, with page labels offset by hal_buku. Tapped PDF links
 * open an embedded WebView, which posts the stored login to known server endpoints.
 */
package com.briroria.ebook;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLongPressListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the note dialog's listener so that erlCatatanBuku can hand the edited note text back
 * through applyTexts. Most state lives in package-private fields that the anonymous listeners
 * created in onCreate and panggilfile read and write directly, so a field changed in one handler
 * is seen by the drawing callback on its next frame.
 */
public class erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus extends
        AppCompatActivity implements erlCatatanBuku.ExampleDialogListener {
    /**
     * Gate for onBackPressed: confirming the exit dialog finishes the activity only while this is
     * true. Handlers that open the book menu or the bottom-sheet bookmark view set it false, and
     * the close buttons and page-jump actions set it back to true.
     */
    Boolean erltombolback=true;
    Paint drawPaint;
    Paint drawPaint_highlight;
    Paint drawPaint_pen;
    /**
     * Master switch for drawing, set by the draw button and never cleared in this class;
     * onLayerDrawn installs the recording touch listener only while it is true.
     */
    boolean drawingIsEnabled = false;
    /**
     * Chooses the tool for the next stroke: true records highlighter strokes (type 1, translucent,
     * wide) and false records pen strokes (type 0). The highlight button sets it and the pencil
     * button clears it.
     */
    boolean drawingIsEnabled_highlight = false;
    /**
     * Aggregate paths that collect every pen or highlight point; erlAmbilGambar resets them before
     * each replay. What actually appears on the canvas is drawn from the per-stroke lists further
     * down.
     */
    private Path mPath;
    private Path mPath_highlight;
    private Path mPath_pen;
    int yyy=0;
    private float lastTouchX;
    private float lastTouchY;
    ImageButton erltombolhome, erltombolbefore,  erltombolnext, erltombolgambar, erltombolsimpan,
            erltombolmenubuku, erltombolgambar_hapus, erltombolgambar_zoomin, erltombolgambar_zoomout,
            erltombolgambar_kembali,erltombolsetting;
    ImageButton erltombolgeserkiri, erltombolgeseratas, erltombolgeserbawah, erltombolgeserkanan;
    ImageButton erltombolpilihwarna_kuning,erltombolpilihwarna_merah,erltombolpilihwarna_hijau,
            erltombolpilihwarna_biru,erltombolpilihwarna_oranye;
    ImageButton erltombolpilihwarna_hitam_pen,erltombolpilihwarna_biru_pen,erltombolpilihwarna_kuning_pen,
            erltombolpilihwarna_merah_pen,erltombolpilihwarna_hijau_pen,erltombolpilihwarna_oranye_pen;
    Button erltombolcatatan, erltombolbookmark, erltombolPindah, erlmenupindahhalaman_hal_ok, erlmenupindahhalaman_hal_cancel;
    Button erlswipe;
    LinearLayout erlmenubook, erlmenupindahhalaman, erltombolgeserlinear;
    LinearLayout erltombolpilihwarna_hl,erltombolpilihwarna_pen;
    ImageButton erltombolgambar_hapusall;
    ImageButton erltombolgambar_highlight;
    int halaman_gambar=0;
    ListView listview;
    EditText editext;
    EditText et;

    LinearLayout erllistbookmark;
    ImageButton erlclosebookmark, erltombolgambar_pencil, erlclose;
    ImageView erlclosesetting,closemenu;
    TextView erltextbookmark;
    public erlmyDbAdapter helper;
    String user_email = "";
    Button erltombolsimpanbookmark;
    ArrayAdapter<String> adapter;
    ArrayList<String> list;
    EditText erlmenupindahhalaman_hal;
    RelativeLayout erlSetting;
    SeekBar simpleSeekBar;
    public String erlprodukid;
    String erlnamafile;
    PDFView erlPDF;
    public WebView myWebView;
    /**
     * One-based number of the page currently shown, because onPageChanged stores the loaded
     * index + 1. The previous and next buttons turn it into zero-based reload targets.
     */
    public int erlhalamanPDF=0;
    Integer ab;
    DefaultScrollHandle scrollHandle;
    boolean doubleBackToExitPressedOnce = false;
    float x, y,my_skala;
    Float my_screen_scalax, my_screen_scalay;
    Float leba_screen;
    Float offset_x, offset_y;
    boolean statusbukatutuptombol = true,Swipebaca_horizontal=true;
    Boolean bukatutup_menu_popup=false;
    boolean IS_Horizontal;
    Switch switch_horizontal;
    erlSession erlSession;
    erlPlayerWebview erlPlayerWebview;
    MediaPlayer audioBackground;
    /**
     * Offset between PDF page indexes and the page labels shown to the reader: label = index -
     * hal_buku + 2 and index = label + hal_buku - 2. Demo books use 1; other books read it from
     * the database by product id.
     */
    public Integer hal_buku;
    String erlvalidasi,erlpassword,erlhalamandefault;
    public ProgressDialog progressDialog;
    /**
     * Pen stroke width in unscaled units. The seek bar overwrites it on release, and each new live
     * stroke multiplies it by the current zoom for its Paint.
     */
    int drawing_tebal = 2;
    /**
     * Stroke counter for the current page. Each ACTION_DOWN increments it, and the new value is
     * saved as Drawing_gariske for every point of that stroke. erlAmbilGambar resets it to the
     * highest stroke number it replays, and deleting the last stroke decrements it.
     */
    int garis = 0;
    int drawing_warna = 0xFF000000;
    /**
     * Highlighter width is the seek bar value times this multiplier. The default 2 × 15 gives 30,
     * and a seek bar value of 4 gives 60.
     */
    int drawing_tebal_highlight_perkalian = 15;
    int drawing_tebal_highlight = drawing_tebal_highlight_perkalian * 2;
    int drawing_warna_highlight = 0xFFFFFF00;
    int drawing_warna_pen = 0xFF000000;
    /**
     * A single ContentValues object is reused for every point insert; erlSimpanGambar overwrites
     * all eight keys each time, so no value from a previous point leaks into the next row.
     */
    ContentValues contentValues_drawing;
    /**
     * Writable database opened once in onCreate and used by erlSimpanGambar for the per-point
     * inserts issued from move events.
     */
    SQLiteDatabase dbb;
    /**
     * Result of the last erlAmbilGambar_db query, consumed by the following erlAmbilGambar call.
     * The two must be called in that order, because erlAmbilGambar walks whatever rows remain in
     * this cursor.
     */
    Cursor cursor;
    RelativeLayout linear_webview;
    ImageButton erl_munculkan_webview;
    Button tombol_sembunyikan;
    /**
     * Deferred delete requests. The buttons only raise these flags; onLayerDrawn performs the
     * delete and replays the page on its next frame, when a Canvas is available to redraw into.
     */
    boolean isdeletedrawingthispage = false;
    boolean isdeletedrawingthispageall = false;
    public  erlString erlString;
    /**
     * Page index last seen by onLayerDrawn. Together with ab it triggers a one-time replay of
     * stored strokes after a load.
     */
    Integer halamanlama=0;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    int kursorlooping=0;
    Float x_lama;
    Float y_lama = x_lama = 0.0F;
    /**
     * Per-stroke highlighter paths and their Paints, kept index-aligned: entry i of sux_paints_hl
     * styles entry i of sux_pathslist_hl. Both are filled on ACTION_DOWN and during replay,
     * cleared together in erlAmbilGambar, and drawn pairwise in onLayerDrawn. Adding to one list
     * without the other would shift every later stroke's style or run past the end of the paint
     * list.
     */
    List<Path> sux_pathslist_hl = new ArrayList<>();
    /**
     * The highlight stroke currently being extended. ACTION_MOVE events and replayed continuation
     * rows append their points to it.
     */
    Path sux_wallpath_hl;
    List<Paint> sux_paints_hl = new ArrayList<>();

    /**
     * Same index-aligned path/paint pairing, for pen strokes; sux_wallpath_pen is the pen stroke
     * currently being extended.
     */
    List<Path> sux_pathslist_pen = new ArrayList<>();
    Path sux_wallpath_pen;
    List<Paint> sux_paints_pen = new ArrayList<>();

    List<Integer> sux_colors;
    Paint sux_paint;
    List<Path> sux_paths;

    private Button toggleStylusModeButton;
    private boolean stylusOnlyMode = false; // false = finger + stylus, true = stylus only

    /**
     * Pinch handler that steps the zoom by a fixed 0.1 per callback, in or out depending on
     * whether the frame's scale factor exceeds 1, rather than following the pinch ratio. Example:
     * zoom 1.5 with a factor of 1.04 becomes 1.6.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (detector.getScaleFactor() > 1) {
                erlPDF.zoomTo(erlPDF.getZoom() + 0.1f);
            } else {
                erlPDF.zoomTo(erlPDF.getZoom() - 0.1f);
            }
            return true;
        }
    }

    /**
     * Scroll handler fed from dispatchTouchEvent. It pans the PDF view directly by changing its
     * offsets.
     */
    private class GestureListener1 extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            erlPDF.moveTo(
                    erlPDF.getCurrentXOffset() - distanceX,
                    erlPDF.getCurrentYOffset() - distanceY
            );
            return true;
        }

        /**
         * Returns the superclass result, which for SimpleOnGestureListener is false, so flings add
         * no momentum here.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.v3_erlpdf_drawing);
        erlpassword = getIntent().getStringExtra("erlpassword");
        erlvalidasi = getIntent().getStringExtra("erlvalidasi");
        // kembalikan password asli dari bentuk tersamar
        erlpassword = erlpassword.replaceAll("SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2")
                .replaceAll("!", "@")
                .replaceAll("SECRET_PLACEHOLDER_3", "SECRET_PLACEHOLDER_4")
                .replaceAll("SECRET_PLACEHOLDER_5", "SECRET_PLACEHOLDER_6");
        erlprodukid = getIntent().getStringExtra("erlprodukid");
        erlnamafile = getIntent().getStringExtra("erlnamafile");
        erlhalamandefault = getIntent().getStringExtra("erlhalamandefault");
        // erlhalamandefault is a one-based page number held as text. For example "5" becomes 5
        // here, and panggilfile below then receives index 4.
        erlhalamanPDF=Integer.valueOf(erlhalamandefault);
        helper = new erlmyDbAdapter(this);
        // The local email is read once here and reused when a saved note is pushed to the server.
        user_email = helper.erlambilemaillocal();
        erlSession = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString = new erlString();
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        erltombolcatatan = (Button) findViewById(R.id.erltombolcatatan);
        erlclosebookmark = (ImageButton) findViewById(R.id.erlclosebookmark);
        erlclose         = (ImageButton) findViewById(R.id.erlclose);
        erltombolmenubuku = (ImageButton) findViewById(R.id.erltombolmenubuku);
        erltombolhome = (ImageButton) findViewById(R.id.erltombolhome);
        erltombolbookmark = (Button) findViewById(R.id.erltombolbookmark);
        erltombolbefore = (ImageButton) findViewById(R.id.erltombolbefore);
        erltombolnext = (ImageButton) findViewById(R.id.erltombolnext);

        erltombolpilihwarna_hl = (LinearLayout)findViewById(R.id.erltombolpilihwarna_hl);
        erltombolpilihwarna_kuning = (ImageButton) findViewById(R.id.erltombolpilihwarna_kuning);
        erltombolpilihwarna_merah = (ImageButton) findViewById(R.id.erltombolpilihwarna_merah);
        erltombolpilihwarna_hijau = (ImageButton) findViewById(R.id.erltombolpilihwarna_hijau);
        erltombolpilihwarna_biru = (ImageButton) findViewById(R.id.erltombolpilihwarna_biru);
        erltombolpilihwarna_oranye = (ImageButton) findViewById(R.id.erltombolpilihwarna_oranye);

        erltombolpilihwarna_pen = (LinearLayout)findViewById(R.id.erltombolpilihwarna_pen);
        erltombolpilihwarna_kuning_pen = (ImageButton) findViewById(R.id.erltombolpilihwarna_kuning_pen);
        erltombolpilihwarna_merah_pen = (ImageButton) findViewById(R.id.erltombolpilihwarna_merah_pen);
        erltombolpilihwarna_hijau_pen = (ImageButton) findViewById(R.id.erltombolpilihwarna_hijau_pen);
        erltombolpilihwarna_biru_pen = (ImageButton) findViewById(R.id.erltombolpilihwarna_biru_pen);
        erltombolpilihwarna_oranye_pen = (ImageButton) findViewById(R.id.erltombolpilihwarna_oranye_pen);
        erltombolpilihwarna_hitam_pen = (ImageButton) findViewById(R.id.erltombolpilihwarna_hitam_pen);

        erltombolPindah = (Button) findViewById(R.id.erltombolPindah);
        erlmenupindahhalaman_hal_ok = (Button) findViewById(R.id.erlmenupindahhalaman_hal_ok);
        erlmenupindahhalaman_hal_cancel = (Button) findViewById(R.id.erlmenupindahhalaman_hal_cancel);
        erlmenupindahhalaman_hal = (EditText) findViewById(R.id.erlmenupindahhalaman_hal);
        erllistbookmark = (LinearLayout) findViewById(R.id.erllistbookmark);
        erltextbookmark = (TextView) findViewById(R.id.textbookmark);
        erlmenubook = (LinearLayout) findViewById(R.id.erlmenubook);
        erlmenupindahhalaman = (LinearLayout) findViewById(R.id.erlmenupindahhalaman);
        editext = (EditText) findViewById(R.id.editext);
        listview = (ListView) findViewById(R.id.listview);
        erltombolsimpanbookmark = (Button) findViewById(R.id.erltombolsimpanbookmark);
        linear_webview = (RelativeLayout) findViewById(R.id.linear_webview);
        erl_munculkan_webview = (ImageButton) findViewById(R.id.erl_munculkan_webview);
        myWebView = (WebView) findViewById(R.id.erlpdfwebview);
        switch_horizontal = (Switch) findViewById(R.id.switch_horizontal);
        erlclosesetting = (ImageView) findViewById(R.id.erlclosesetting);
        closemenu = (ImageButton) findViewById(R.id.closemenu);
        erlswipe = (Button) findViewById(R.id.erlswipe);

        // Restores the saved scroll orientation and reflects it in the switch. This happens before
        // the switch's listener is attached further down, so this setChecked does not trigger a
        // reload.
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal = IS_Horizontal;
        switch_horizontal.setChecked(Swipebaca_horizontal);
        // setup hal_buku
        if(erlvalidasi.equals("demo")){
            hal_buku=1;
        }else{
            // Non-demo books read their page offset from the database by product id. hal_buku must
            // be set before any bookmark or page-jump handler runs, since they all use it.
            hal_buku = helper.erlAmbilHalamanAwalBuku(erlprodukid);
        }

        erltombolgambar = (ImageButton) findViewById(R.id.erltombolgambar);
        erltombolsimpan = (ImageButton) findViewById(R.id.erltombolsimpan);
        erltombolgambar_hapus = (ImageButton) findViewById(R.id.erltombolgambar_hapus);
        erltombolgambar_hapusall = (ImageButton) findViewById(R.id.erltombolgambar_hapusall);
        erltombolgambar_highlight = (ImageButton) findViewById(R.id.erltombolgambar_highlight);
        erltombolgambar_pencil = (ImageButton) findViewById(R.id.erltombolgambar_pencil);
        erltombolgambar_zoomin = (ImageButton) findViewById(R.id.erltombolgambar_zoomin);
        erltombolgambar_zoomout = (ImageButton) findViewById(R.id.erltombolgambar_zoomout);
        erltombolgambar_kembali = (ImageButton) findViewById(R.id.erltombolgambar_kembali);
        erltombolgeserkiri = (ImageButton) findViewById(R.id.erltombolgeserkiri);
        erltombolgeseratas = (ImageButton) findViewById(R.id.erltombolgeseratas);
        erltombolgeserbawah = (ImageButton) findViewById(R.id.erltombolgeserbawah);
        erltombolgeserkanan = (ImageButton) findViewById(R.id.erltombolgeserkanan);
        erltombolgeserlinear = (LinearLayout) findViewById(R.id.erltombolgeserlinear);
        simpleSeekBar = (SeekBar) findViewById(R.id.simpleSeekBar);
        dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        contentValues_drawing = new ContentValues();

        // Wired here; the draw button later makes the toggle visible, and checkStylusSupport hides
        // it again on devices the heuristic does not match.
        toggleStylusModeButton = findViewById(R.id.toggleStylusMode);
        setupStylusModeToggle();

        list = new ArrayList<String>();
        // Forces each row view to black text, whatever colour the simple_list_item_1 theme would
        // give.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                tv.setTextColor(Color.BLACK);
                return view;
            }
        };
        listview.setAdapter(adapter);
        // All overlay panels start hidden. The web panel uses INVISIBLE so it keeps its layout
        // space, and its reopen button stays hidden until a link has been opened.
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        tombol_sembunyikan = (Button) findViewById(R.id.tombol_sembunyikan);
        erltombolsetting=(ImageButton)findViewById(R.id.erltombolsetting);
        erlSetting=(RelativeLayout)findViewById(R.id.erlsetting);

        closemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bukatutup_popup();
            }
        });

        // Opens the settings panel. bukatutup_popup runs first because, when the popup was closed,
        // it hides erlSetting, which would undo a visibility set earlier.
        erlswipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        erltombolsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erltombolback = true;
                bukatutup_popup();
            }
        });

        tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_webview.setVisibility(View.INVISIBLE);
                erl_munculkan_webview.setVisibility(View.VISIBLE);
            }
        });

        erl_munculkan_webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                linear_webview.setVisibility(View.VISIBLE);
                erl_munculkan_webview.setVisibility(View.INVISIBLE);
            }
        });

        // get session horizontal
        erlSession = new erlSession(this);
        erlSession.erlGetSessionHorizontal();

        // The page-number scroll handle is created only when the session enables page numbers.
        if(erlSession.erlGetSessionPageNumber()){
             scrollHandle = new DefaultScrollHandle(this);
        }else{
             scrollHandle = null;
        }


        // The loading indicator shown here is hidden by loadComplete in panggilfile.
        erlBukaTextLoading();
        erlPDF = (PDFView) findViewById(R.id.erlpdf);
        // Looks up the PDF by name in the app's private files directory and passes the start page
        // zero-based.
        final File pdfFile = erlCariDirektorilokasipdf(this, erlnamafile);
        panggilfile(pdfFile, erlhalamanPDF - 1);


// Closes every overlay panel and marks the popup as closed so the next toggle opens it, then jumps
// with animation to index 0.
erltombolhome.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erlSetting.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);
        bukatutup_menu_popup=false;
        erlPDF.jumpTo(0,true);
    }
});

        erltombolcatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bukatutup_popup();
                dialog_catatanbuku();
            }
        });

        erltombolPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);

            }
        });

        // Shows the bookmark panel with a label for the current page and reloads the list from the
        // database. Example: hal_buku 3 and current index 6 give label 5.
        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                String halaman = String.valueOf(erlPDF.getCurrentPage() - hal_buku + 2);
                erltextbookmark.setText("Bookmark halaman " + halaman);
                bukatutupbookmark();
                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback=true;

            }
        });

        // Converts the typed page label back to a PDF index with label + hal_buku - 2, clamping
        // results below 0; nothing happens when the field is empty. Example: hal_buku 3 and label
        // 4 give index 5, while label 0 with hal_buku 1 gives -1 and is clamped to 0.
        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                erltombolback=true;
                if(erlmenupindahhalaman_hal.getText().length()>0) {
                    int a;
                    a = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString());
                    if ((a + hal_buku - 2) < 0) {
                        a = 0;
                    } else {
                        a = a + hal_buku - 2;
                    }
                    erlPDF.jumpTo(a, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);
                }
            }
        });

        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                erltombolback=true;
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
            }
        });

        // Hides the menu and its button and clears erltombolback, so a confirmed back-press does
        // not finish the activity. bukatutupmenu then arms the close button that sets
        // erltombolback back to true.
        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback=false;
                bukatutupmenu();
            }
        });

        // Saves a bookmark only when the description contains non-whitespace text. The list row
        // shows the reader's page label, while the database row stores the raw PDF index taken
        // from erlhalamanPDF; erlAmbilBookmarksqlite converts it back when reloading.
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String erldeskripsi = editext.getText().toString();
                if (erldeskripsi == null || erldeskripsi.trim().equals("")) {
                    Toast toast = Toast.makeText(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this, "Isi Deskripsi", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Integer a = erlhalamanPDF - 1 - hal_buku + 2;
                    String a1 = a.toString();
                    list.add(a1 + "=>" + erldeskripsi); // Menambahkan data dari textbox ke adapter
                    listview.setAdapter(adapter);
                    editext.setText(""); // Untuk menghapus data pada textbox
                    closeKeyboard();
                    erlSimpanBookmark(erlprodukid, erlhalamanPDF - 1, erldeskripsi);
                }
            }
        });

        erlclosesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlSetting.setVisibility(View.INVISIBLE);
            }
        });

        // erlhalamanPDF is one-based, so used as a zero-based target it already points at the page
        // after the current one: while index 4 is shown it holds 5, the next index. Zoom is reset
        // first, the document is reloaded at that index, and the live pen path is cleared.
        erltombolnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer halamanKe = erlhalamanPDF;
                erlPDF.resetZoom();
                panggilfile(pdfFile, halamanKe);
                mPath.reset();
            }
        });


        // Subtracting 2 from the one-based number gives the previous zero-based index, so at index
        // 4 (erlhalamanPDF 5) the target is 3. On the first page the result -1 is clamped to 0 and
        // ab is reset.
        erltombolbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int halamanKe = erlhalamanPDF - 2;
                if (halamanKe < 0) { // Bila halaman pertama
                    halamanKe = 0;
                    ab=0;
                }
                erlPDF.resetZoom();
                panggilfile(pdfFile, halamanKe);
                mPath.reset();
            }
        });

        // Only raises the flag; the next onLayerDrawn deletes the stroke whose number equals
        // garis.
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isdeletedrawingthispage = true;
            }
        });

        // Asks for confirmation first; only the dialog's Ya button raises the delete-all flag.
        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_hapusgaris_all();
            }
        });


        //menu gambar
        erltombolgambar_highlight.setOnClickListener(new View.OnClickListener() {
            // Switches new strokes to the highlighter, resets its colour to yellow, marks yellow
            // as selected in the highlight palette, and swaps the pen palette out for the
            // highlight one.
            @Override
            public void onClick(View view) {
                drawingIsEnabled_highlight = true;
                simpleSeekBar.setVisibility(View.VISIBLE);

                if (drawingIsEnabled_highlight) {
                    drawing_warna_highlight = 0xFFFFFF00;
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_putih);

                    //menu warna
                    erltombolpilihwarna_hl.setVisibility(View.VISIBLE);
                    erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);

                    erltombolpilihwarna_pen.setVisibility(View.GONE);
                }
            }
        });

        //menu warna
        erltombolpilihwarna_kuning.setOnClickListener(new View.OnClickListener() {
            // Each palette button sets the colour for the next highlight stroke and gives only its
            // own swatch the dark icon, so exactly one swatch looks selected. Strokes already
            // drawn keep the colour stored with their points.
            @Override
            public void onClick(View view) {
                drawing_warna_highlight = 0xFFFFFF00;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        erltombolpilihwarna_biru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_highlight = 0xFF0000FF;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        erltombolpilihwarna_hijau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_highlight = 0xFF00ff00;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        erltombolpilihwarna_merah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_highlight = 0xFFff0000;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        erltombolpilihwarna_oranye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Color.rgb builds an opaque colour from its components, with alpha 255 like the
                // other colour constants.
                drawing_warna_highlight = Color.rgb(255, 165, 0);
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);
            }
        });


        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {
            // Returns new strokes to pen mode. The pen palette replaces the highlight palette only
            // while drawing is enabled, and the draw button enables drawing when it reveals this
            // button.
            @Override
            public void onClick(View view) {
                drawingIsEnabled_highlight = false;
                simpleSeekBar.setVisibility(View.VISIBLE);

                if (drawingIsEnabled) {
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_hitam);

                    //menu warna
                    erltombolpilihwarna_hl.setVisibility(View.GONE);
                    erltombolpilihwarna_pen.setVisibility(View.VISIBLE);
                }
            }
        });

        //menu warna pen
        erltombolpilihwarna_hitam_pen.setOnClickListener(new View.OnClickListener() {
            // The pen palette mirrors the highlight palette: each button sets drawing_warna_pen
            // for the next pen stroke and marks only its own swatch dark.
            @Override
            public void onClick(View view) {
                drawing_warna_pen = 0xFF000000;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }
        });

        erltombolpilihwarna_kuning_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_pen = 0xFFFFFF00;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }
        });

        erltombolpilihwarna_merah_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_pen = 0xFFff0000;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }
        });

        erltombolpilihwarna_hijau_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_pen = 0xFF00ff00;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }
        });

        erltombolpilihwarna_biru_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_pen = 0xFF0000FF;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }
        });

        erltombolpilihwarna_oranye_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawing_warna_pen = Color.rgb(255, 165, 0);
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);
            }
        });

        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener() {
            // The pan buttons act on every touch event they receive (down, each move, up), not on
            // click, so holding and moving a finger on one keeps panning. Each event moves the
            // page by zoom × 10 px, for example 20 px at zoom 2, and nothing moves at zoom 1 or
            // below. Returning false leaves the button's normal handling untouched.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() > 1.0f) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() + erlPDF.getZoom() * 10, erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });

        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() > 1.0f) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() - erlPDF.getZoom() * 10, erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });

        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() > 1.0f) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), erlPDF.getCurrentYOffset() + erlPDF.getZoom() * 10);
                }
                return false;
            }
        });

        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() > 1.0f) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), erlPDF.getCurrentYOffset() - erlPDF.getZoom() * 10);
                }
                return false;
            }
        });

        // Adds one whole zoom step (1.0 becomes 2.0) and reveals the pan buttons, which only act
        // above zoom 1.
        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlPDF.zoomTo(erlPDF.getZoom() + 1);
                erltombolgeserlinear.setVisibility(View.VISIBLE);
            }
        });

        // Above zoom 1 it steps down by one and nudges the offset. At zoom 1 or below it snaps
        // back to zoom 1 at offset 0 and hides the pan buttons.
        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (erlPDF.getZoom() > 1.0f) {
                    erlPDF.zoomTo(erlPDF.getZoom() - 1);
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() - erlPDF.getZoom() * 10, erlPDF.getCurrentYOffset() - erlPDF.getZoom() * 10);
                } else {
                    erlPDF.zoomTo(1.0f);
                    erlPDF.moveTo(0, 0);
                    erltombolgeserlinear.setVisibility(View.GONE);
                }
            }
        });

        // Leaves drawing mode by finishing this activity and starting erlPDFActivity with the same
        // book extras. CLEAR_TOP closes any activities above an existing instance of that activity
        // in the task.
        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this, erlPDFActivity.class);
                intent.putExtra("erlprodukid", erlprodukid);
                intent.putExtra("erlnamafile", erlnamafile);
                intent.putExtra("erlpassword", erlpassword);
                intent.putExtra("erlvalidasi", erlvalidasi);
                intent.putExtra("erlhalamandefault",String.valueOf(erlhalamandefault));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            }
        });


        // Enters drawing mode: hides the draw and page-turn buttons and shows the annotation
        // tools. The recording touch listener is not attached here; onLayerDrawn attaches it on
        // the next frame, once drawingIsEnabled is true.
        erltombolgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erltombolgambar.setVisibility(View.GONE);

                drawingIsEnabled = true;
                if (drawingIsEnabled) {
                    erltombolbefore.setVisibility(View.GONE);
                    erltombolnext.setVisibility(View.GONE);

                    erltombolgambar_hapus.setVisibility(View.VISIBLE);
                    erltombolgambar_hapusall.setVisibility(View.VISIBLE);
                    erltombolgambar_highlight.setVisibility(View.VISIBLE);
                    erltombolgambar_zoomin.setVisibility(View.VISIBLE);
                    erltombolgambar_zoomout.setVisibility(View.VISIBLE);
                    erltombolgambar_pencil.setVisibility(View.VISIBLE);
                    toggleStylusModeButton.setVisibility(View.VISIBLE);
                    checkStylusSupport();
                } else {
                    Intent intent = new Intent(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this, erlPDFActivity.class);
                    intent.putExtra("erlprodukid", erlprodukid);
                    intent.putExtra("erlnamafile", erlnamafile);
                    intent.putExtra("erlpassword", erlpassword);
                    intent.putExtra("erlvalidasi", erlvalidasi);
                    intent.putExtra("erlhalamandefault",String.valueOf(erlhalamandefault));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(intent);
                }


            }
        });

        // Persists the chosen orientation, swaps the arrow icons, and reloads the document through
        // panggilfile at the current page. The reload recreates the Paints and resets ab.
        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Swipebaca_horizontal = true;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panahkiri2);
                    erltombolnext.setImageResource(R.drawable.panahkanan2);
                } else {
                    Swipebaca_horizontal = false;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panah_atas);
                    erltombolnext.setImageResource(R.drawable.panah_bawah);
                }
                panggilfile(pdfFile, erlhalamanPDF - 1);
            }
        });

        // Sets the arrow icons to match the saved orientation at startup; the switch listener
        // keeps them in sync afterwards.
        if (erlSession.erlGetSessionHorizontal()) {
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        } else {
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }

        // A long press deletes a bookmark after confirmation. The row text is split on "=>": the
        // first part is the page label, turned back into a PDF index with label + hal_buku - 2,
        // and the second part is the description used as the third delete key. Example: row
        // "5=>Bab 2" with hal_buku 3 deletes the row stored at index 6 with text "Bab 2".
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int whichitem, long arg3) {
                AlertDialog alert = new AlertDialog.Builder(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String[] arr = listview.getItemAtPosition(whichitem).toString().split("=>");
                                Integer halaman = Integer.valueOf(arr[0])+hal_buku-2;
                                String a1 = (String) arr[1];
                                erlHapusBookmark(erlprodukid, halaman.toString(), a1);
                                list.remove(whichitem);
                                adapter.notifyDataSetChanged();
                                closeKeyboard();
                            }
                        })
                        .setNegativeButton("tidak", null)
                        .show();
                closeKeyboard();
                return true;
            }
        });

        // Tapping a bookmark closes the panels and jumps to its page. The label is converted with
        // label + hal_buku - 2 and clamped at 0.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2, long arg3) {

                Object o = listview.getItemAtPosition(arg2);
                String str = o.toString();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);


                String[] arr = str.split("=>");
                Integer halaman = Integer.valueOf(arr[0]) + hal_buku - 2;
                if (halaman < 0) {
                    halaman = 0;
                }
                erltombolback=true;
                erlPDF.jumpTo(halaman, true);
                closeKeyboard();
            }
        });

        //seekbar
        simpleSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    // Progress is only remembered while the thumb is dragged. The widths change
                    // when it is released, so a stroke in progress keeps its width.
                    int progressChangedValue = 0;

                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        progressChangedValue = progress;
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    // Sets both widths from one value: progress 3 gives pen width 3 and highlight
                    // width 45. Progress 0 sets both to 0, which Android's Paint draws as a
                    // one-pixel hairline.
                    public void onStopTrackingTouch(SeekBar seekBar) {

                        drawing_tebal = progressChangedValue;
                        drawing_tebal_highlight = progressChangedValue * drawing_tebal_highlight_perkalian;
                    }
                });

        // gestureDetector receives events from dispatchTouchEvent and pans the PDF through
        // GestureListener1.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        gestureDetector = new GestureDetector(this, new GestureListener1());
    }

    /**
     * Routes touches before any view sees them. Events with two or more pointers, and in
     * stylus-only mode events with no stylus pointer, skip the overlay views and go straight to
     * the PDF view's own dispatch and to the pan detector. The drawing listener on the PDF view
     * then declines them, so the PDF view scrolls or zooms instead. All other events are
     * dispatched normally and reach the drawing listener as single-pointer strokes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Multi-touch check pakai dispatch level
        if (event.getPointerCount() >= 2) {
            // Sinkronisasi gesture ke gestureDetector
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }
            return erlPDF.dispatchTouchEvent(event);
        }

        // Palm rejection check
        boolean usingStylus = false;
        // An event counts as stylus input if any pointer reports TOOL_TYPE_STYLUS. Because
        // multi-pointer events were handled above, this is effectively a check on the single
        // contact.
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (event.getToolType(i) == MotionEvent.TOOL_TYPE_STYLUS) {
                usingStylus = true;
                break;
            }
        }

        if (stylusOnlyMode && !usingStylus) {
            Log.e("pdfdraw", "Palm Rejected → arahkan ke erlPDF");
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event); // tetap kirim ke gestureDetector
            }
            return erlPDF.dispatchTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);
        LinearLayout bookmark = (LinearLayout) bottomSheetDialog.findViewById(R.id.bookmark);
        LinearLayout swipe = (LinearLayout) bottomSheetDialog.findViewById(R.id.swipe);
        LinearLayout catatan = (LinearLayout) bottomSheetDialog.findViewById(R.id.catatan);
        LinearLayout pindah = (LinearLayout) bottomSheetDialog.findViewById(R.id.pindah);

        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                String halaman = String.valueOf(erlPDF.getCurrentPage() - hal_buku + 2);
                erltextbookmark.setText("Bookmark halaman " + halaman);
                bukatutupbookmark();
                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback=false;
            }
        });


        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        pindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

        catatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                dialog_catatanbuku();
            }
        });

        bottomSheetDialog.show();
    }


    /**
     * Builds fresh Paints and Paths for live drawing, then loads the given file restricted to page
     * index erlhalamanawal. That index is also the page key for every drawing row saved or read.
     * The callbacks registered here capture erlhalamanawal, so drawing moves to another page only
     * when this method is called again with another index.
     */
    public void panggilfile(final File file, final int erlhalamanawal) {
        mPath = new Path();
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setStrokeWidth(drawing_tebal);
        drawPaint.setColor(drawing_warna_pen);
        drawPaint.setStyle(Paint.Style.STROKE);

        mPath_pen = new Path();
        drawPaint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint_pen.setStrokeWidth(drawing_tebal);
        drawPaint_pen.setColor(drawing_warna_pen);
        drawPaint_pen.setStyle(Paint.Style.STROKE);

        mPath_highlight = new Path();
        drawPaint_highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint_highlight.setStrokeWidth(drawing_tebal_highlight);
        drawPaint_highlight.setColor(drawing_warna_highlight);
        drawPaint_highlight.setStyle(Paint.Style.STROKE);
        // Alpha 100 of 255 makes highlighter strokes translucent, so the text underneath stays
        // readable.
        drawPaint_highlight.setAlpha(100);
        my_skala = erlPDF.getZoom();

        // Resets the one-time replay flag checked in onLayerDrawn, so each load can replay stored
        // strokes again.
        ab = 0;
        // The chained builder opens the document with erlpassword, fits it to the view's width and
        // snaps to pages with fling disabled. The listeners update the page number, close the
        // loading indicator, replay and record drawings, and route link taps.
        erlPDF.fromFile(file).pages(erlhalamanawal).password(erlpassword).defaultPage(0).enableDoubletap(true)
                .fitEachPage(false).pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    // The loaded document holds only page erlhalamanawal, so page is always 0.
                    // Storing erlhalamanawal + 1 keeps erlhalamanPDF the one-based book page,
                    // which the previous and next buttons rely on.
                    public void onPageChanged(int page, int pageCount) {
                        erlhalamanPDF = erlhalamanawal + 1;
                    }
                }).onLoad(new OnLoadCompleteListener() {
            public void loadComplete(int nbPages) {
                erlTutupTextLoading();
                erlPDF.setBackgroundColor(Color.GRAY);
            }
        }).onTap(new OnTapListener() {
            public boolean onTap(MotionEvent e) {
                return false;
            }
        }).pageFling(false).enableAnnotationRendering(false).pageSnap(true).onLongPress(new OnLongPressListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                
            }
        }).onDraw(new OnDrawListener() {
            // State private to this draw listener. cx/cy hold the latest touch point in
            // offset-relative screen pixels, landscapeDimuat and portraitDimuat remember which
            // orientation's replay has already run, and zoomlama is the zoom at the last replay.
            // Every panggilfile call creates a new listener with fresh values.
            float cx, cy;
            int landscapeDimuat=0;
            int portraitDimuat=0;
            Float zoomlama = 1.0f;
            @Override
            public void onLayerDrawn(Canvas canvas, float w, float h, int hal) {
                my_skala = erlPDF.getZoom();
                my_screen_scalax=w/erlPDF.getWidth();
                my_screen_scalay=h/erlPDF.getHeight();

                    my_screen_scalax=(float)(erlPDF.getWidth()/erlPDF.getHeight());
                    my_screen_scalay=(float)(erlPDF.getWidth()/erlPDF.getHeight());


                    int leba = erlPDF.getWidth();
                    int tingi = erlPDF.getHeight();
                    // landscapeDimuat and portraitDimuat alternate so the replay runs once per
                    // switch between portrait and landscape, not on every frame. Entering portrait
                    // sets portraitDimuat=1 and clears landscapeDimuat, and entering landscape sets
                    // landscapeDimuat=1 and clears portraitDimuat. A square view, with equal width
                    // and height, matches neither branch.
                    if ((leba< tingi)&& (portraitDimuat == 0)) {
                        landscapeDimuat = 0;
                        portraitDimuat=1;
                        erlAmbilGambar_db(erlprodukid, erlhalamanawal);
                        erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, erlhalamanawal, w, h);
                    }

                    if ((erlPDF.getWidth() > erlPDF.getHeight()) && (landscapeDimuat == 0)) {
                        landscapeDimuat = 1;
                        portraitDimuat=0;
                        erlAmbilGambar_db(erlprodukid, erlhalamanawal);
                        erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, erlhalamanawal, w, h);
                    }

                    // A new listener replaces the previous one on every frame while drawing is on.
                    // It captures erlhalamanawal, so points are always saved against the page this
                    // load was made for.
                    if (drawingIsEnabled) {
                        erlPDF.setOnTouchListener(new View.OnTouchListener() {
                            public boolean onTouch(View v, MotionEvent event) {
                                if (!drawingIsEnabled) return false;
                                // Cek mode palm rejection
                                if (stylusOnlyMode && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
                                    Log.e("pdfdraw", "Palm Rejected");
                                    return false;
                                }

                                // Jangan gambar kalau multi-touch (jadi zoom saja)
                                if (event.getPointerCount() >= 2) {
                                    return false;
                                }
                                // x/y are the stored form of the point: touch position minus page
                                // offset, divided by zoom, which makes them zoom-independent.
                                // Example: zoom 2, touch X 300 and X offset -100 give x = 150 + 50
                                // = 200, while cx = 400 feeds the live path. Replay multiplies 200
                                // by zoom 2 and lands back on 400.
                                x = event.getX() / erlPDF.getZoom() - erlPDF.getCurrentXOffset() / erlPDF.getZoom();
                                y = event.getY() / erlPDF.getZoom() - erlPDF.getCurrentYOffset() / erlPDF.getZoom();
                                cx = event.getX() - erlPDF.getCurrentXOffset();
                                cy = event.getY() - erlPDF.getCurrentYOffset();

                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        // Each finger-down starts a new stroke number. The live
                                        // Path and its Paint are created now, with the width
                                        // scaled by the current zoom, and appended as a matching
                                        // pair.
                                        halaman_gambar = erlhalamanawal;
                                        garis = garis + 1;

                                        if (drawingIsEnabled_highlight) {
                                            mPath_highlight.moveTo(cx, cy);
                                            // untuk rekam jejak setiap langkah tarikan pen
                                            sux_wallpath_hl = new Path();
                                            sux_wallpath_hl.moveTo(cx, cy);
                                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                            // The width is scaled by the zoom at finger-down so
                                            // the live stroke matches what replay will draw. If
                                            // the zoom changes later, the replay triggered in
                                            // onLayerDrawn rebuilds the stroke at the new scale.
                                            paint.setStrokeWidth(drawing_tebal_highlight * erlPDF.getZoom());
                                            paint.setColor(drawing_warna_highlight);
                                            paint.setStyle(Paint.Style.STROKE);
                                            paint.setAlpha(100);
                                            sux_pathslist_hl.add(sux_wallpath_hl); //Tambahkan object path ke dalam array
                                            sux_paints_hl.add(paint);//Tambahkan object paint ke dalam array
                                        } else {
                                            mPath.moveTo(cx, cy);
                                            sux_wallpath_pen = new Path();
                                            sux_wallpath_pen.moveTo(cx, cy);
                                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                            paint.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                                            paint.setColor(drawing_warna_pen);
                                            paint.setStyle(Paint.Style.STROKE);
                                            sux_pathslist_pen.add(sux_wallpath_pen); //Tambahkan object path ke dalam array
                                            sux_paints_pen.add(paint);//Tambahkan object paint ke dalam array
                                        }
                                        break;

                                    // Moves extend the live path and save one row per event. The
                                    // saved width is the unscaled tool width; replay multiplies it
                                    // by the zoom in effect at that time. ACTION_DOWN itself saves
                                    // no row, so a stroke's stored shape begins at its first move.
                                    case MotionEvent.ACTION_MOVE:
                                        int paintcolor = drawing_warna_pen;
                                        int paintwidth = drawing_tebal;
                                        if (drawingIsEnabled_highlight) {
                                            mPath_highlight.lineTo(cx, cy);
                                            paintcolor = drawing_warna_highlight;
                                            paintwidth = drawing_tebal_highlight;
                                            //insert end point
                                            sux_wallpath_hl.lineTo(cx, cy);
                                        } else {
                                            mPath.lineTo(cx, cy);
                                            paintcolor = drawing_warna_pen;
                                            paintwidth = drawing_tebal;
                                            //tambah end point
                                            sux_wallpath_pen.lineTo(cx, cy);
                                        }

                                        //Landscape
                                        if (erlPDF.getWidth() > erlPDF.getHeight()) {

                                            // In landscape the stored point is additionally
                                            // divided by the display's width/height ratio, and
                                            // erlAmbilGambar multiplies by that ratio again on
                                            // replay. Example: a 2000 × 1000 display gives selisih
                                            // 2, so an offset-relative, zoom-divided X of 200 is
                                            // stored as 100 and replayed as 100 × 2 = 200 before
                                            // the zoom factor.
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                            Float layar_px = (float) displayMetrics.widthPixels;
                                            Float layar_py = (float) displayMetrics.heightPixels;
                                            float selisih = layar_px / layar_py;
                                            Float g, h;
                                            g = ((float) event.getX() / erlPDF.getZoom() / selisih) - erlPDF.getCurrentXOffset() / erlPDF.getZoom() / selisih;
                                            h = ((float) event.getY() / erlPDF.getZoom() / selisih) - erlPDF.getCurrentYOffset() / erlPDF.getZoom() / selisih;
                                            erlSimpanGambar(erlprodukid, erlhalamanawal, drawingIsEnabled_highlight? 1:0, garis, g, h, paintwidth, paintcolor);
                                        }
                                        //Potait
                                        else {
                                            // Portrait saves the zoom-independent x/y unchanged.
                                            erlSimpanGambar(erlprodukid, erlhalamanawal, drawingIsEnabled_highlight? 1:0, garis, x, y, paintwidth, paintcolor);
                                        }
                                        break;

                                }
                                // Returning true consumes single-pointer events, so the PDF view
                                // does not scroll while a line is drawn. Declined events
                                // (stylus-only rejects and multi-touch) fall through to the view's
                                // own pan and zoom.
                                return true;
                            }
                        });
                    }

                    // Deletes only the rows of the stroke numbered garis, the most recently
                    // started one, and then replays the page so the lists no longer contain it.
                    // The replay also recounts garis from the strokes that remain.
                    if (isdeletedrawingthispage) {
                        isdeletedrawingthispage = false;
                        erlHapusgambarpergaris(erlprodukid, erlhalamanawal, garis);
                        erlAmbilGambar_db(erlprodukid, erlhalamanawal);
                        erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, erlhalamanawal, w, h);
                    }


                // Removes every stroke row for this product and page, then replays the now-empty
                // result so all stroke lists are cleared.
                if (isdeletedrawingthispageall) {
                    isdeletedrawingthispageall = false;
                    erlHapusgambarall(erlprodukid, erlhalamanawal);
                    erlAmbilGambar_db(erlprodukid, erlhalamanawal);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, erlhalamanawal, w, h);
                }

                    // The pan buttons are shown only when zoomed in, matching their own zoom > 1
                    // check.
                    if (erlPDF.getZoom() > 1) {
                        erltombolgeserlinear.setVisibility(View.VISIBLE);
                    } else {
                        erltombolgeserlinear.setVisibility(View.GONE);
                    }

                    erlPDF.getWidth();
                    erlPDF.getHeight();
                    // Stored points are zoom-independent, so any zoom change requires rebuilding
                    // every Path and Paint at the new zoom. Otherwise earlier strokes would keep
                    // their old size while the page rescales.
                    if (erlPDF.getZoom() != zoomlama) {
                        zoomlama = erlPDF.getZoom();
                        erlAmbilGambar_db(erlprodukid, erlhalamanawal);
                        erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, erlhalamanawal, w, h);
                    }

                    my_skala = erlPDF.getZoom();

                    if (halamanlama != erlhalamanawal) {
                        halamanlama=erlhalamanawal;
                    }

                    //agar kembali bersihkan mpath
                    if ((halamanlama == 0) && (ab == 0)) {
                        // Because halamanlama was just set to erlhalamanawal, this branch fires
                        // only for page index 0, and only once per load since panggilfile resets
                        // ab.
                        ab = 1;
                        halamanlama =  erlhalamanawal;
                        erlAmbilGambar_db(erlprodukid, erlhalamanawal);
                        erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, erlhalamanawal, h, h);
                    }

                    // Paths and paints are paired by position, so the counter x indexes the paint
                    // list in step with the path iteration.
                    if (sux_pathslist_hl != null) {
                        int x = 0;
                        for (Path path : sux_pathslist_hl) {
                            canvas.drawPath(path, sux_paints_hl.get(x));
                            x++;
                        }
                    }

                    if (sux_pathslist_pen != null){
                            int x = 0;
                            for (Path path : sux_pathslist_pen) {
                                canvas.drawPath(path,sux_paints_pen.get(x));
                                x++;
                        }
                    }

                    erlPDF.loadPages();

            }
        }).onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int nbPages) {
            }
        }).linkHandler(new DefaultLinkHandler(erlPDF){
            // A tap on a link with a non-empty URI opens the embedded web panel through
            // panggilwebview. Otherwise the link is internal and jumps to its destination page
            // index.
            @Override
            public void handleLinkEvent(LinkTapEvent event) {
                String uri = event.getLink().getUri();
                Integer page = event.getLink().getDestPageIdx();
                if (uri != null && !uri.isEmpty()) {
                    panggilwebview(uri);
                } else if (page != null) {
                    handlePage(page);
                }
            }

            private void handleUri(String uri) {
                Intent intent = new Intent(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this, erlPlayerWebview.class);
                intent.putExtra("uri", uri);
                intent.putExtra("produkid", erlprodukid);

                Context context = erlPDF.getContext();

                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this, uri, Toast.LENGTH_SHORT).show();
                }
            }

            private void handlePage(int page) {
                // Internal link targets are zero-based page indexes, passed to jumpTo without
                // animation.
                erlPDF.jumpTo(page);
            }
        }).nightMode(false)
                .load();
    }

    /**
     * Saves the WebView's state with the activity state, and onRestoreInstanceState restores it,
     * so the web panel's history survives recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        myWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        myWebView.restoreState(savedInstanceState);
    }

    /**
     * Back always asks for confirmation. The Ya button blanks the WebView and finishes the
     * activity only while erltombolback is true; otherwise the dialog just closes and the activity
     * stays.
     */
    @Override
    public void onBackPressed() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ?. ")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(erltombolback){
                            myWebView.loadUrl("");
                            erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this.finish();
                        }
                    }

                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Shows the web panel and loads link into it. The text before the first "=" selects a server
     * endpoint (multimedia, file, arsip, cbt), and the text after it becomes the id parameter of a
     * url-encoded form POST carrying the stored email, password, product id and device id. Any
     * other link is loaded as given, and credentials are posted only when its host and scheme
     * match one of the endpoints. Returns false, after showing a message, when no network is
     * connected.
     */
    public boolean panggilwebview(final String link) {
        linear_webview.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        // A new ProgressDialog is created on each call; the WebViewClient callbacks below show and
        // dismiss this instance.
        progressDialog = new ProgressDialog(this);

        //Download handler
        myWebView.setDownloadListener(new DownloadListener() {
            // Downloads are handed to whichever app handles ACTION_VIEW for the URL instead of
            // being fetched inside the WebView.
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        //cek koneksi internet
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();
            myWebView.setWebViewClient(new WebViewClient() {
                // Every navigation is loaded in this same WebView and reported as handled, so
                // links stay inside the panel.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    myWebView.loadUrl(url); // MELOAD ULANG URL KALAU SUDAH DIPUSH OLEH WEBSITE
                    return true;
                }

                // Dipanggil ketika laman mulai dimuat.
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Redirects and in-panel navigations start new page loads, so the dialog is
                    // shown again if an earlier onPageFinished already dismissed it.
                    if (!progressDialog.isShowing()) {
                        progressDialog.setMessage("Mohon menunggu...");
                        progressDialog.show();
                    }
                }

                public void onPageFinished(WebView view, String url) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                // On a load error the WebView, the panel and the reopen button are all hidden, and
                // the progress dialog stays up with an error message.
                public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
                    view.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();
                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);
                }
            });

            // The cache is cleared before each request, so endpoint pages are fetched fresh.
            myWebView.clearCache(true);
            myWebView.setBackgroundColor(Color.TRANSPARENT);
            myWebView.setWebChromeClient(new MyChrome());
            // JavaScript and file access are enabled for every page loaded in the panel.
            WebSettings webSettings = myWebView.getSettings();
            //buka javascript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);

            String postmail = null;
            String postpassword = null;
            String postproduk = null;
            String postUrl_js_rest;

            String produkid = erlprodukid;
            postmail = helper.erlambilemaillocal();
            postpassword = helper.erlambilpasswordlocal();
            postproduk = produkid;
            String postdeviceid = null;
            // Example: "cbt=12" gives part1 "cbt" and parts[1] "12", which is posted as bab_idx=12
            // to erllinkCBT; "multimedia=7" posts media_idx=7. The four prefixed cases read
            // parts[1], so such a link needs text after the "=".
            String[] parts = link.split("=");
            String part1 = String.valueOf(parts[0]);

            // ANDROID_ID identifies the device to the server in every posted form.
            postdeviceid = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String postData = null;
            switch (part1) {
                case "multimedia":
                    postUrl_js_rest = erlString.erllinkMedia;
                    try {
                        postData = "login_email=" + URLEncoder.encode(postmail, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(postpassword, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(postproduk, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(postdeviceid, "UTF-8")
                                + "&media_idx=" + URLEncoder.encode(parts[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(postUrl_js_rest, postData.getBytes());
                    break;

                case "file":
                    postUrl_js_rest = erlString.erlLinkFile;
                    try {
                        postData = "login_email=" + URLEncoder.encode(postmail, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(postpassword, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(postproduk, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(postdeviceid, "UTF-8")
                                + "&file=" + URLEncoder.encode(parts[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(postUrl_js_rest, postData.getBytes());
                    break;

                case "arsip":
                    Toast.makeText(erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this, "Arsip Nilai Ebook Penerbit", Toast.LENGTH_SHORT).show();
                    postUrl_js_rest = erlString.erllinkArsip;
                    try {
                        postData = "login_email=" + URLEncoder.encode(postmail, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(postpassword, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(postproduk, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(postdeviceid, "UTF-8")
                                + "&bab_idx=" + URLEncoder.encode(parts[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(postUrl_js_rest, postData.getBytes());
                    break;

                case "cbt":
                    postUrl_js_rest = erlString.erllinkCBT;
                    try {
                        postData = "login_email=" + URLEncoder.encode(postmail, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(postpassword, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(postproduk, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(postdeviceid, "UTF-8")
                                + "&bab_idx=" + URLEncoder.encode(parts[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(postUrl_js_rest, postData.getBytes());
                    break;

                default:
                    // Autoplay without a user gesture is allowed only for links in this branch,
                    // which do not use one of the four prefixes.
                    myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

                    //Transparan webview
                    myWebView.setBackgroundColor(0x00000000);
                    if (isLinkServerProduk(link)) {
                        try {
                            postData = "login_email=" + URLEncoder.encode(postmail, "UTF-8")
                                    + "&login_password=" + URLEncoder.encode(postpassword, "UTF-8")
                                    + "&login_produkid=" + URLEncoder.encode(postproduk, "UTF-8")
                                    + "&login_device_id=" + URLEncoder.encode(postdeviceid, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        myWebView.postUrl(link, postData.getBytes());
                    } else {
                        myWebView.loadUrl(link);
                    }
                    break;
            }

        } else {
            linear_webview.setVisibility(View.INVISIBLE);
            erl_munculkan_webview.setVisibility(View.INVISIBLE);
            progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();
            return false;
        }

        return true;
    }


    /**
     * Compares the link's host and scheme, ignoring case, with each configured endpoint and skips
     * null entries; ports and paths are not compared. A link without a host or scheme, such as a
     * relative one, is never treated as a server link.
     */
    private boolean isLinkServerProduk(String link) {
        Uri target = Uri.parse(link);
        String host = target.getHost();
        String scheme = target.getScheme();
        if (host == null || scheme == null) {
            return false;
        }
        String[] linkServer = {erlString.erllinkMedia, erlString.erlLinkFile,
                erlString.erllinkArsip, erlString.erllinkCBT};
        for (String l : linkServer) {
            if (l == null) {
                continue;
            }
            Uri server = Uri.parse(l);
            if (host.equalsIgnoreCase(server.getHost()) && scheme.equalsIgnoreCase(server.getScheme())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Handles full-screen video from the WebView. onShowCustomView places the player view over the
     * decor view and remembers the previous UI visibility and orientation, and onHideCustomView
     * removes it and restores both.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        MyChrome() {
        }

        /**
         * Returns a poster bitmap only while a custom view is showing; returning null lets the
         * WebView use its default.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getResources(),R.drawable.erlerrormessage);
        }

        public void onHideCustomView() {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this
                    .mCustomViewCallback = null;
        }

        /**
         * A second show request while a view is already up hides the current view instead of
         * stacking another.
         */
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = erlPDFActivity_drawing1page_20250617a_stylus_komplete_bagus.this.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

    }

    /**
     * Reports whether an active network is connected, the same test panggilwebview performs
     * inline.
     */
    public boolean checkInternet() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Arms the book menu's close button: closing hides the menu and its button and makes a
     * confirmed back-press finish the activity again.
     */
    public void bukatutupmenu() {
        erlclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback=true;
            }
        });
    }

    /**
     * Arms the bookmark panel's close button, which hides the panel and menu and makes a confirmed
     * back-press finish the activity again.
     */
    public void bukatutupbookmark() {
        erlclosebookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.INVISIBLE);
                erltombolback=true;
            }
        });
    }

    /**
     * Opens the note dialog preloaded with the book's saved note, exactly as dialog_catatanbuku
     * does. The dialog returns the edited text through applyTexts.
     */
    public void dialog_bookmark() {
        Bundle bundle = new Bundle();
        String erlcatatan = erlAmbilCatatan(erlprodukid);
        bundle.putString("erlprodukid", erlprodukid);
        bundle.putString("erlcatatan", erlcatatan);
        erlCatatanBuku myDialog = new erlCatatanBuku();
        myDialog.setArguments(bundle);
        myDialog.show(getSupportFragmentManager(), "Dialog");
    }

    public void dialog_catatanbuku() {
        Bundle bundle = new Bundle();
        String erlcatatan = erlAmbilCatatan(erlprodukid);
        bundle.putString("erlprodukid", erlprodukid);
        bundle.putString("erlcatatan", erlcatatan);
        erlCatatanBuku myDialog = new erlCatatanBuku();
        myDialog.setArguments(bundle);
        myDialog.show(getSupportFragmentManager(), "Dialog");
    }

    @Override
    public void applyTexts(String catatan) {
        erlSimpanCatatan(erlprodukid, catatan);
    }

    /**
     * Returns the note column for the product. If several rows match, the last one read wins; if
     * none match, the result is the empty string.
     */
    public String erlAmbilCatatan(String produkid) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String catatan = "";
        Cursor cursor = db.query("ERLGalery", new String[]{"galery_catatan"},
                "galery_produkid = ? ", new String[]{produkid},
                null, null, null);
        while (cursor.moveToNext()) {
            catatan = cursor.getString(cursor.getColumnIndexOrThrow("galery_catatan"));
        }
        cursor.close();
        return catatan;
    }


    /**
     * Refills list, the adapter's backing ArrayList, from ERLBookmark, converting each stored
     * index to the reader's label. Example: stored index 6 with hal_buku 3 becomes "5=>text".
     * Callers reattach the adapter afterwards so the ListView shows the new rows.
     */
    public void erlAmbilBookmarksqlite(String produkid) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String erlketerangan;
        Integer a;
        Cursor cursor = db.query("ERLBookmark", new String[]{"Bookmark_halaman", "Bookmark_keterangan"},
                "Bookmark_idproduk = ? ", new String[]{produkid},
                null, null, "Bookmark_halaman ASC");
        list.clear();
        while (cursor.moveToNext()) {
            a = Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("Bookmark_halaman"))) - hal_buku + 2;
            erlketerangan = cursor.getString(cursor.getColumnIndexOrThrow("Bookmark_keterangan"));
            list.add(a.toString() + "=>" + erlketerangan);
        }
        cursor.close();
    }

    /**
     * Deletes the rows that match the product and stored index after trimming, and the
     * description as stored. Shows a message when nothing matched.
     */
    public void erlHapusBookmark(String produkid1, String halaman, String keterangan) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        String produkid = produkid1.trim();
        halaman=halaman.trim();
        long id = db.delete("ERLBookmark",
                "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ",
                new String[]{produkid,halaman,keterangan});
        if (id < 1) {
            Toast.makeText(this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inserts one bookmark row holding the raw PDF index. SQLiteDatabase.insert returns -1 on
     * failure, which the id < 1 check catches.
     */
    public void erlSimpanBookmark(String produkid, Integer halaman, String keterangan) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Bookmark_idproduk", produkid);
        contentValues.put("Bookmark_halaman", halaman);
        contentValues.put("Bookmark_keterangan", keterangan);
        long id = db.insert("ERLBookmark", null, contentValues);
        if (id < 1) {
            Toast.makeText(this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the note on the product's ERLGalery row. Only when exactly one row changed is the
     * note also sent to the server with the user's email; zero rows (no gallery entry for the
     * product) and several rows both count as failure.
     */
    public void erlSimpanCatatan(String produkid, String catatan) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        String erl_PRODUKID = "galery_produkid";
        String[] whereArgs = {produkid};
        ContentValues contentValues = new ContentValues();
        contentValues.put("galery_catatan", catatan);
        int i = db.update("ERLGalery", contentValues, erl_PRODUKID + " = ? ", whereArgs);
        if (i == 1) {
            helper.erlSimpanCatatankeServer(this, user_email, produkid, catatan);
            Toast.makeText(this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the file in the app's private files directory, or null when it does not exist.
     */
    public File erlCariDirektorilokasipdf(Context context, String namafile) {
        File file = null;
        file = new File(context.getFilesDir(), namafile);
        if (!file.exists())
            return null;
        return file;

    }

    /**
     * Shows the loading text and spinner. erlTutupTextLoading hides them with INVISIBLE, so the
     * layout does not shift.
     */
    public void erlBukaTextLoading() {
        TextView erltextloading = (TextView) findViewById(R.id.erlTextLoading);
        erltextloading.setVisibility(View.VISIBLE);
        ProgressBar erlprogress = (ProgressBar) findViewById(R.id.erlCircleLoading);
        erlprogress.setVisibility(View.VISIBLE);
    }

    public void erlTutupTextLoading() {
        TextView erltextloading = (TextView) findViewById(R.id.erlTextLoading);
        erltextloading.setVisibility(View.INVISIBLE);
        ProgressBar erlprogress = (ProgressBar) findViewById(R.id.erlCircleLoading);
        erlprogress.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when no view is
     * focused.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Flips the visibility of the top and left button bars together. The field starts true, so the
     * first call hides them.
     */
    public void tutupsemuarombol() {
        statusbukatutuptombol = !statusbukatutuptombol;
        LinearLayout linierAtas = findViewById(R.id.linieratas);
        LinearLayout linierKiri = findViewById(R.id.linierkiri);
        if (statusbukatutuptombol) {
            // tombol linierAtas terlihat
            linierAtas.setVisibility(View.VISIBLE);
            // tombol linierKiri terlihat
            linierKiri.setVisibility(View.VISIBLE);
        } else {
            // Kedua tombol disembunyikan
            linierAtas.setVisibility(View.GONE);
            linierKiri.setVisibility(View.GONE);
        }
    }

    /**
     * Confirmation whose Ya button calls onBackPressed, which in turn shows its own confirmation.
     */
    private void showDialogKeluar() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ? ")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onBackPressed();
                    }

                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Toggles the book popup menu. Opening it also hides the page-jump, settings and bookmark
     * panels so only the menu is visible; closing it hides just the menu. The flag must stay in
     * step with erlmenubook, which is why the home button resets it when it hides the menu
     * directly.
     */
    public void bukatutup_popup() {

        if (!bukatutup_menu_popup) {
            erlmenubook.setVisibility(View.VISIBLE);
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlSetting.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.GONE);
            bukatutup_menu_popup=true;
        } else {
            erlmenubook.setVisibility(View.GONE);
            bukatutup_menu_popup=false;
        }
    }

    // Stroke Gambar
    public void erlAmbilGambar_db(String erlprodukid1, Integer halaman1) {

        // Queries all stored points of one page for the product, ordered by stroke number, and
        // leaves the cursor in the shared field for erlAmbilGambar to read.
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String erl_PRODUKID = "Drawing_idproduk";
        String erl_HAL = "Drawing_halaman";
        String erl_GARIS = "Drawing_gariske";
        String erl_TEBAL = "Drawing_tebal";
        String erl_TYPE = "Drawing_type";
        String erl_WARNA = "Drawing_warna";
        String erl_X = "Drawing_x";
        String erl_Y = "Drawing_y";
        String erl_TABEL_DRAWING = "ERLDrawing";
        String[] whereArgs = {erlprodukid1, String.valueOf(halaman1)};
        if (cursor != null) {
            cursor.close();
        }
        cursor = db.query(erl_TABEL_DRAWING, new String[]{erl_GARIS, erl_TEBAL, erl_WARNA, erl_TYPE, erl_X, erl_Y},
                erl_PRODUKID + " = ? and " + erl_HAL + " = ?", whereArgs,
                null, null, erl_PRODUKID + "," + erl_HAL + "," + erl_GARIS + " ASC");
    }

    /**
     * Rebuilds every stroke of the page from the cursor opened by erlAmbilGambar_db. Both
     * per-stroke lists are cleared first, then rows are walked in stroke order. A row whose stroke
     * number exceeds the previous one starts a new Path and Paint pair; any other row extends the
     * current path of its type. Stored coordinates and widths are multiplied by the current zoom,
     * and garis ends equal to the highest stroke number found.
     */
    public void erlAmbilGambar(Canvas canvas, Paint dokument, Path mPath, float zoom, String erlprodukid, Integer halaman, float w, float h) {
        Float x = 0F;
        Float y = 0F;
        Integer garis_lama = 0;
        Integer warna, tebal, garis_ke;
        if (mPath != null) {
            mPath.reset();
        }

        if (mPath_highlight != null)
            mPath_highlight.reset();

        //rekam list path
        if (sux_pathslist_hl != null) {
            sux_pathslist_hl.clear();
        }

        //rekam list paint
        if (sux_paints_hl != null) {
            sux_paints_hl.clear();
        }

        //rekam list path
        if (sux_pathslist_pen != null) {
            sux_pathslist_pen.clear();
        }

        //rekam list paint
        if (sux_paints_pen != null) {
            sux_paints_pen.clear();
        }
        // index garis ke berapa;
        garis = 0;
        // A gap in stroke numbers, left after a deleted stroke, still starts a new stroke because
        // the test is greater-than. Example: numbers 1, 1, 3, 3 give two strokes, and garis ends
        // at 3.
        while (cursor.moveToNext()) {
            garis_ke = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            warna = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            tebal = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            int type = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));
            // Portrait keeps this zoom-only scaling; the landscape branch below replaces it.
            x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom();
            y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom();

            //Posisi potrait
            if (erlPDF.getWidth() <= erlPDF.getHeight()) {
                x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom();
                y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom();
            }

            //Posisi landscape
            if (erlPDF.getWidth() > erlPDF.getHeight()) {
                Float cekukuran_x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * 1.737f * erlPDF.getZoom();
                Float cekukuran_y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * 1.656f * erlPDF.getZoom();

                DisplayMetrics displayMetrics = this.getBaseContext().getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;


                // Landscape replay multiplies by the display's width/height ratio, undoing the
                // division made when the point was saved, and then by the zoom. Example: a stored
                // 100 on a 2000 × 1000 display at zoom 1.5 gives 100 × 2 × 1.5 = 300.
                cekukuran_x = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * width / height) * erlPDF.getZoom();
                cekukuran_y = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * width / height) * erlPDF.getZoom();

                x = cekukuran_x;
                y = cekukuran_y;

            }


            // Start Of Garis
            if (garis_ke > garis_lama) {
                // garis and garis_lama both take the stored number of the stroke being built, so
                // new strokes are numbered above every stored one.
                garis = garis_ke;
                garis_lama = garis_ke;


                // Set Type pen/highlighter
                if (type == 0) {
                    // Type 0 is the pen. Any other value is treated as a highlighter stroke and
                    // gets alpha 100.
                    mPath.moveTo(x, y);
                    sux_wallpath_pen = new Path();
                    sux_wallpath_pen.moveTo(x, y);
                    Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    drawPaint.setStrokeWidth(tebal * erlPDF.getZoom());
                    drawPaint.setColor(warna);
                    drawPaint.setStyle(Paint.Style.STROKE);

                    // The Path and its Paint are appended together to keep the two pen lists
                    // index-aligned for drawing.
                    sux_pathslist_pen.add(sux_wallpath_pen); //Tambahkan object path ke dalam array
                    sux_paints_pen.add(drawPaint);//Tambahkan object paint ke dalam array
                } else {
                    mPath_highlight.moveTo(x, y);
                    sux_wallpath_hl = new Path();
                    sux_wallpath_hl.moveTo(x, y);
                    Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    drawPaint.setStrokeWidth(tebal * erlPDF.getZoom());
                    drawPaint.setColor(warna);
                    drawPaint.setStyle(Paint.Style.STROKE);
                    drawPaint.setAlpha(100);
                    sux_pathslist_hl.add(sux_wallpath_hl);
                    sux_paints_hl.add(drawPaint);
                }

            } else {
                // Continuation rows also restyle the shared Paints with this row's colour and
                // width. What is actually drawn is the per-stroke Paint created at the stroke's
                // first row.
                if (type == 0) {
                    dokument.setColor(warna);
                    dokument.setStrokeWidth(tebal);
                    mPath.lineTo(x, y);


                    // Set Pen
                    drawPaint_pen.setColor(warna);
                    drawPaint_pen.setStrokeWidth(tebal * erlPDF.getZoom());
                    mPath_pen.lineTo(x, y);
                    sux_wallpath_pen.lineTo(x, y);

                } else {

                    drawPaint_highlight.setColor(warna);
                    drawPaint_highlight.setStrokeWidth(tebal * erlPDF.getZoom());
                    drawPaint_highlight.setAlpha(100);
                    mPath_highlight.lineTo(x, y);
                    sux_wallpath_hl.lineTo(x, y);
                }
            }
        }
    }


    //Alert Dialog
    private void dialog_hapusgaris_all() {
        // Asks for confirmation before removing every annotation on the page. The Ya button only
        // raises isdeletedrawingthispageall, and the deletion happens on the next onLayerDrawn.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage("Yakin mengapus semua anotasi di halaman ini ?")
                .setIcon(R.mipmap.erlebook_logo)
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                isdeletedrawingthispageall = true;
                            }
                        })
                .setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                isdeletedrawingthispageall = false;
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();

    }


    //Simpan Gambar
    public void erlSimpanGambar(String erlprodukid, Integer halaman, Integer type, Integer garis, Float x, Float y, Integer tebal, Integer warna) {
            if ((x_lama != x) || (y_lama != y)) {
                // Writes one row per sampled point: product, page index, type (0 pen, 1
                // highlight), stroke number, unscaled width, colour, and zoom-independent
                // coordinates. A failed insert is reported with a toast, and exceptions are logged
                // rather than interrupting drawing.
                contentValues_drawing.put("Drawing_idproduk", erlprodukid);
                contentValues_drawing.put("Drawing_halaman", halaman);
                contentValues_drawing.put("Drawing_type", type); // type = 0 pen
                contentValues_drawing.put("Drawing_gariske", garis);
                contentValues_drawing.put("Drawing_tebal", tebal);
                contentValues_drawing.put("Drawing_warna", warna);
                contentValues_drawing.put("Drawing_x", x);
                contentValues_drawing.put("Drawing_y", y);
                try {
                    long id = dbb.insert("ERLDrawing", null, contentValues_drawing);
                    if (id < 1) {
                        Toast.makeText(this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("pdfdraw", "error " + e.toString());
                }
            }

    }

    /**
     * Deletes all point rows for the product and page; the caller replays the page afterwards.
     */
    public void erlHapusgambarall(String erlprodukid1, Integer halaman1) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        db.delete("ERLDrawing",
                "Drawing_idproduk = ? and Drawing_halaman = ?",
                new String[]{erlprodukid1, String.valueOf(halaman1)});
    }

    /**
     * Deletes every point row with one stroke number on the page. garis is decremented only when
     * at least one row was removed.
     */
    public void erlHapusgambarpergaris(String erlprodukid1, Integer halamank, Integer gariske) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        int pasti = db.delete("ERLDrawing",
                "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?",
                new String[]{erlprodukid1, String.valueOf(halamank), String.valueOf(gariske)});
        if (pasti > 0) {
            garis--;
        }
    }

    private void setupStylusModeToggle() {
        // Each press switches between accepting finger and stylus input and accepting stylus only.
        // dispatchTouchEvent and the drawing listener read the flag on every event.
        toggleStylusModeButton.setOnClickListener(v -> {
            stylusOnlyMode = !stylusOnlyMode;
            if (stylusOnlyMode) {
                toggleStylusModeButton.setText("Stylus Only");
            } else {
                toggleStylusModeButton.setText("Stylus and Finger");
            }
        });
    }

    /**
     * Hides the stylus-mode toggle on devices the heuristic does not match; the flag keeps
     * whatever mode was last selected.
     */
    private void checkStylusSupport() {
        boolean stylusSupported = isStylusLikelySupported();
        if (!stylusSupported) {
            toggleStylusModeButton.setVisibility(View.GONE);
        }
    }

    // Tebakan kasar dari merek dan model perangkat
    private boolean isStylusLikelySupported() {
        // Checks the lower-cased manufacturer and model strings for a few hard-coded substrings
        // and judges the device stylus-capable on any match. No input-device query is made.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();

        if (manufacturer.contains("samsung") && (model.contains("note") || model.contains("s23 ultra") || model.contains("s24 ultra"))) {
            return true;
        }
        if (model.contains("pen") || model.contains("huawei")) {
            return true;
        }
        if (manufacturer.contains("huawei") || model.contains("stylus")) {
            return true;
        }
        if (!manufacturer.contains("")) {
            return true;
        }

        return false;
    }
}
