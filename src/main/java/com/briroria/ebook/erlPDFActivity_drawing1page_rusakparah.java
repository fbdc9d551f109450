/*
 * Shows one page of a password-protected PDF in a PDFView and lets the reader draw freehand pen
 * and highlight strokes on it, with bookmarks, a book note, page jumps and an in-page WebView for
 * links in the PDF. Touches go through dispatchTouchEvent to handleDrawing, which adds paths to
 * the sux_ lists and writes every moved point as a row in the ERLDrawing table. The viewer's
 * onLayerDrawn callback reads those rows back with erlAmbilGambar_db followed by erlAmbilGambar
 * and paints the lists on the page layer. Buttons never change stored drawings directly; they
 * raise flags such as isdeletedrawingthispage that the next layer draw consumes. Bookmarks live in
 * ERLBookmark and the note in ERLGalery, and the hal_buku offset converts between viewer indexes
 * and the page numbers the user sees.
 */
package com.briroria.ebook;

import android.annotation.SuppressLint;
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

public class erlPDFActivity_drawing1page_rusakparah extends AppCompatActivity implements erlCatatanBuku.ExampleDialogListener {

    boolean IS_Horizontal;
    DefaultScrollHandle scrollHandle;
    String erlnamafile;
    String erlpassword;
    String erlvalidasi;
    String erlhalamandefault;
    public String erlprodukid;
    /**
     * 1-based page number of the shown page, set by the page-change listener (loaded page + page
     * + 1) and seeded from the erlhalamandefault extra. panggilfile receives erlhalamanPDF - 1 as the zero-based
     * page to load, and dispatchTouchEvent uses the same minus-one value as the page key for saved
     * strokes.
     */
    public int erlhalamanPDF = 0;
    PDFView erlPDF;
    Button tombol_sembunyikan;
    /**
     * Offset between the viewer's page index and the page number shown to the user: shown = index
     * - hal_buku + 2, and index = shown + hal_buku - 2. With hal_buku 5, index 10 is shown as 7,
     * and typing 7 jumps back to index 10. Demo books use 1, so shown = index + 1.
     */
    public Integer hal_buku;
    Switch switch_horizontal;
    ImageButton erltombolsetting, erl_munculkan_webview;
    EditText et;
    ImageButton erltombolgambar_hapus, erltombolgambar_hapusall, erltombolgambar_highlight, erltombolgambar_pencil, erltombolgambar_kembali, erltombolgambar, erltombolgambar_zoomin, erltombolgambar_zoomout, erltombolsimpan;
    ImageButton erltombolgeserkiri, erltombolgeseratas, erltombolgeserbawah, erltombolgeserkanan;
    SeekBar simpleSeekBar;
    LinearLayout erltombolgeserlinear;
    private Button toggleStylusModeButton;
    public erlString erlString;
    erlPlayerWebview erlPlayerWebview;
    erlSession erlSession;
    public erlmyDbAdapter helper;
    ListView listview;
    ArrayList<String> list;
    ArrayAdapter<String> adapter;
    public WebView myWebView;
    LinearLayout erltombolpilihwarna_hl, erltombolpilihwarna_pen;
    ImageButton erltombolpilihwarna_kuning, erltombolpilihwarna_kuning_pen;
    ImageButton erltombolpilihwarna_merah, erltombolpilihwarna_merah_pen;
    ImageButton erltombolpilihwarna_hijau, erltombolpilihwarna_hijau_pen;
    ImageButton erltombolpilihwarna_biru, erltombolpilihwarna_biru_pen;
    ImageButton erltombolpilihwarna_oranye, erltombolpilihwarna_oranye_pen;
    ImageButton erltombolpilihwarna_hitam_pen;
    LinearLayout erlmenupindahhalaman, erllistbookmark;
    Button erltombolPindah, erlmenupindahhalaman_hal_ok, erlmenupindahhalaman_hal_cancel;
    EditText erlmenupindahhalaman_hal, editext;
    Button erltombolcatatan, erltombolbookmark;
    ImageButton erltombolnext, erltombolmenubuku, erltombolhome, erltombolbefore, erlclose, erlclosebookmark;
    ImageView erlclosesetting, closemenu;
    RelativeLayout erlSetting, linear_webview;
    Button erlswipe;
    /**
     * Gate for onBackPressed: the exit dialog's Yes finishes the activity only while this is true.
     * The book-menu button and the bottom-sheet bookmark entry set it to false; the close,
     * page-jump, bookmark and list handlers set it back to true.
     */
    Boolean erltombolback = true;
    String user_email = "";
    LinearLayout erlmenubook;
    TextView erltextbookmark;
    Button erltombolsimpanbookmark;
    MediaPlayer audioBackground;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * erlSimpanGambar reuses this single ContentValues for every inserted point. Each call
     * overwrites all eight keys before inserting, so no value from an earlier point carries over.
     */
    ContentValues contentValues_drawing;
    /**
     * Writable database handle opened once in onCreate and used for every per-point insert; the
     * other queries open their own handle from the same helper.
     */
    SQLiteDatabase dbb;
    /**
     * Shared result of the last erlAmbilGambar_db query. erlAmbilGambar walks it forward with
     * moveToNext, so each erlAmbilGambar call needs a fresh erlAmbilGambar_db call right before
     * it, or it finds no rows left.
     */
    Cursor cursor;
    boolean statusbukatutuptombol = true;
    boolean Swipebaca_horizontal = true;
    /**
     * Open or closed state of the book menu panel, toggled by bukatutup_popup; the home button
     * forces it back to false after hiding the panel.
     */
    Boolean bukatutup_menu_popup = false;
    /**
     * Becomes true when the draw button is pressed. From then on dispatchTouchEvent hands every
     * touch that does not begin on a control to handleDrawing.
     */
    boolean drawingIsEnabled = false;
    /**
     * Set on each ACTION_DOWN in drawing mode: true when the touch began on a shown clickable view
     * or seek bar, so the whole gesture goes to the views.
     */
    boolean sentuhanKeTombol = false;
    /**
     * Selects the tool for new strokes: true records highlight strokes (type 1, wide and
     * translucent), false records pen strokes (type 0).
     */
    boolean drawingIsEnabled_highlight = false;
    int yyy = 0;
    /**
     * Set by the erase button and consumed on the next onLayerDrawn, which deletes the rows of
     * stroke number garis on this page and then reloads the page's drawing.
     */
    boolean isdeletedrawingthispage;
    /**
     * halaman_gambar keeps the page key of the stroke being drawn. garis is the current stroke
     * number: it rises on every ACTION_DOWN and is written with each point so that reload can
     * split points into strokes. erlAmbilGambar resets it to the highest stroke number it reads.
     */
    int halaman_gambar = 0, garis = 0;
    float my_skala;
    Float my_screen_scalax;
    Float my_screen_scalay;
    Float offset_x;
    Float offset_y;
    Float leba_screen;
    Float x_lama = 0f, y_lama = 0f;
    /**
     * Page last handled by onLayerDrawn. Together with ab, it makes the first draw after a load
     * read the stored strokes once.
     */
    Integer halamanlama = 0;
    /**
     * Highlight strokes on screen and their paints, matched by index: onLayerDrawn draws path i
     * with paint i, so both lists must always be added to and cleared together.
     */
    List<Path> sux_pathslist_hl = new ArrayList<Path>();
    List<Paint> sux_paints_hl = new ArrayList<Paint>();
    /**
     * Same pairing for pen strokes: path i in the first list is drawn with paint i in the second.
     */
    List<Path> sux_pathslist_pen = new ArrayList<Path>();
    List<Paint> sux_paints_pen = new ArrayList<Paint>();
    /**
     * Flipped by the stylus toggle button, whose label shows the current mode.
     */
    private boolean stylusOnlyMode = false;

    /**
     * Set by the confirm-all dialog and consumed on the next onLayerDrawn, which deletes every
     * stored stroke of the page and reloads.
     */
    boolean isdeletedrawingthispageall = false;
    int drawing_tebal = 2;
    int drawing_warna = Color.BLACK;
    /**
     * Highlight width is the pen width times this factor. The initial pen width 2 gives 30, and a
     * seek-bar value of 4 gives a pen width of 4 and a highlight width of 60.
     */
    int drawing_tebal_highlight_perkalian = 15;
    int drawing_tebal_highlight = drawing_tebal_highlight_perkalian * 2;
    int drawing_warna_highlight = Color.YELLOW;
    int drawing_warna_pen = Color.BLACK;
    private Path mPath_highlight;
    private Path mPath_pen;

    /**
     * mPath and mPath_highlight also receive every point and are reset by the page buttons and on
     * a pointer lift. What actually appears on screen comes from the sux_ path lists.
     */
    private Path mPath;
    Paint drawPaint_highlight;
    Paint drawPaint_pen;
    Paint drawPaint;
    int kursorlooping = 0;
    List<Integer> sux_colors;
    Paint sux_paint;
    List<Path> sux_paths;
    Path sux_wallpath_hl;
    Path sux_wallpath_pen;
    /**
     * One-shot flag for the initial load in onLayerDrawn: panggilfile sets it to 0, and the first
     * draw with halamanlama 0 loads the stored strokes and sets it to 1.
     */
    Integer ab;
    float cx;
    float cy;
    float x;
    float y;
    private float lastTouchX;
    private float lastTouchY;
    float lastFocusX;
    float lastFocusY;
    ScaleGestureDetector scaleGestureDetector;


    boolean isScaling = false;
    /**
     * True while more than one pointer is down. ACTION_MOVE is ignored while it is set, so a
     * two-finger gesture does not extend the current stroke.
     */
    boolean isMultiTouch = false;

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf_drawing);

        // Reads the launch extras. erlvalidasi, erlpassword and erlhalamandefault must be present,
        // because they are dereferenced or parsed below without a null check.
        erlpassword = getIntent().getStringExtra("erlpassword");
        erlvalidasi = getIntent().getStringExtra("erlvalidasi");
        // Rewrites erlpassword with fixed substring replacements. The rewritten value is the one
        // that opens the PDF and the one the return button forwards to erlPDFActivity.
        erlpassword = erlpassword.replaceAll("SuxM4", "3b0OKE");
        erlpassword = erlpassword.replaceAll("!", "@");
        erlpassword = erlpassword.replaceAll("ZD4jAN-z", "99");
        erlpassword = erlpassword.replaceAll("B4H4Gi4", "Erl4n");
        erlprodukid = getIntent().getStringExtra("erlprodukid");
        erlnamafile = getIntent().getStringExtra("erlnamafile");
        erlhalamandefault = getIntent().getStringExtra("erlhalamandefault");
        // Integer.valueOf throws NumberFormatException unless the extra is a decimal integer, so
        // the starting page must arrive as digits, for example "12".
        erlhalamanPDF = Integer.valueOf(erlhalamandefault);


        helper = new erlmyDbAdapter(this);
        // Local account email, passed along when a saved note is synced to the server in
        // erlSimpanCatatan.
        user_email = helper.erlambilemaillocal();

        erlSession = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString = new erlString();
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        erltombolcatatan = (Button) findViewById(R.id.erltombolcatatan);
        erlclosebookmark = (ImageButton) findViewById(R.id.erlclosebookmark);
        erlclose         = (ImageButton) findViewById(R.id.erlclose);

        erltombolmenubuku = (ImageButton) findViewById(R.id.erltombolmenubuku);

        erltombolhome = (ImageButton) findViewById(R.id.erltombolhome);
        erltombolbookmark = (Button) findViewById(R.id.erltombolbookmark);
        erltombolbefore = (ImageButton) findViewById(R.id.erltombolbefore);
        erltombolnext = (ImageButton) findViewById(R.id.erltombolnext);

        erltombolpilihwarna_hl = (LinearLayout) findViewById(R.id.erltombolpilihwarna_hl);
        erltombolpilihwarna_kuning = (ImageButton) findViewById(R.id.erltombolpilihwarna_kuning);
        erltombolpilihwarna_merah = (ImageButton) findViewById(R.id.erltombolpilihwarna_merah);
        erltombolpilihwarna_hijau = (ImageButton) findViewById(R.id.erltombolpilihwarna_hijau);
        erltombolpilihwarna_biru = (ImageButton) findViewById(R.id.erltombolpilihwarna_biru);
        erltombolpilihwarna_oranye = (ImageButton) findViewById(R.id.erltombolpilihwarna_oranye);

        erltombolpilihwarna_pen = (LinearLayout) findViewById(R.id.erltombolpilihwarna_pen);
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

        // The saved reading direction sets the switch before its listener is attached further
        // down, so this setChecked does not trigger a reload.
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal = IS_Horizontal;
        switch_horizontal.setChecked(IS_Horizontal);
        // Demo copies use a page offset of 1; other copies read the offset for this product from
        // the database through helper.
        if (erlvalidasi.equals("demo")) {
            hal_buku = 1;
        } else {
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
        simpleSeekBar = (SeekBar) findViewById(R.id.simpleSeekBar); // initiate the seek bar
        // Opened once here and reused by every point insert in erlSimpanGambar, together with the
        // ContentValues on the next line.
        dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        contentValues_drawing = new ContentValues();
        toggleStylusModeButton = findViewById(R.id.toggleStylusMode);
        // Installs the click handler that flips stylusOnlyMode and relabels the toggle.
        setupStylusModeToggle();

        list = new ArrayList<String>();
        // Adapter over list, whose entries have the form "shownPage=>description"; getView only
        // forces the row text to black.
        adapter = new ArrayAdapter<String>(erlPDFActivity_drawing1page_rusakparah.this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = (TextView) view.findViewById(android.R.id.text1);
                text.setTextColor(Color.BLACK);
                return view;
            }
        };
        listview.setAdapter(adapter);
        // All overlay panels start hidden, and the WebView panel and its reopen button start
        // invisible until a link is followed.
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        tombol_sembunyikan = (Button) findViewById(R.id.tombol_sembunyikan);

        erltombolsetting = (ImageButton) findViewById(R.id.erltombolsetting);
        erlSetting = (RelativeLayout) findViewById(R.id.erlsetting);

        // Toggles the book menu through bukatutup_popup, which also tracks its open state.
        closemenu.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                bukatutup_popup();

            }

        });

        // Toggles the book menu via bukatutup_popup and then always shows the settings panel.
        erlswipe.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);


            }

        });


        erltombolsetting.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {
                erltombolback = true;
                bukatutup_popup();

            }

        });

        // Hides the WebView panel but shows a button that brings it back; the loaded page stays in
        // myWebView in the meantime.
        tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linear_webview.setVisibility(View.INVISIBLE);
                erl_munculkan_webview.setVisibility(View.VISIBLE);
            }
        });

        erl_munculkan_webview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linear_webview.setVisibility(View.VISIBLE);
                erl_munculkan_webview.setVisibility(View.INVISIBLE);
            }
        });


        erlSession = new erlSession(this);
        erlSession.erlGetSessionHorizontal();

        // A scroll handle is created only when the session setting for page numbers is on;
        // otherwise scrollHandle stays null.
        if (erlSession.erlGetSessionPageNumber()){


            scrollHandle = new DefaultScrollHandle(this);
        } else {
            scrollHandle = null;
        }
        // Shows the loading indicator; the viewer's onLoad callback hides it again.
        erlBukaTextLoading();
        erlPDF = (PDFView) findViewById(R.id.erlpdf);


        // Null when the file is not in the app's private files directory.
        File pdfFile = erlCariDirektorilokasipdf(this,erlnamafile);

        // Loads only the zero-based page erlhalamanPDF - 1; a starting page of 12 loads index 11.
        panggilfile(pdfFile,(erlhalamanPDF - 1));

        // Closes every panel, marks the menu closed and jumps to the first page with animation.
        erltombolhome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlSetting.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);
                bukatutup_menu_popup = false;
                erlPDF.jumpTo(0, true);


            }
        });

        erltombolcatatan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bukatutup_popup();
                dialog_catatanbuku();
            }
        });

        erltombolPindah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);


            }
        });

        erltombolbookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);

                // Converts the viewer index to the shown page number: index 10 with hal_buku 5 is
                // shown as 10 - 5 + 2 = 7.
                String bookmark_halaman = String.valueOf(erlPDF.getCurrentPage() - hal_buku + 2);
                erltextbookmark.setText("Bookmark halaman " + bookmark_halaman);

                bukatutupbookmark();

                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);

                listview.setAdapter(adapter);

                erltombolback = true;

            }
        });


        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeKeyboard();
                erltombolback = true;
                // An empty field does nothing. Typing 7 with hal_buku 5 jumps to index 7 + 5 - 2 =
                // 10, and results below 0 are clamped to 0. Integer.parseInt throws on non-numeric
                // text.
                if (erlmenupindahhalaman_hal.getText().length() > 0) {

                    int loncat = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString()) + hal_buku - 2;
                    if (loncat < 0) {
                        loncat = 0;
                    }
                    erlPDF.jumpTo(loncat, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);

                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);

                }

            }
        });

        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                closeKeyboard();
                erltombolback = true;

                erlmenupindahhalaman.setVisibility(View.GONE);

                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);


            }
        });


        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback = false;
                bukatutupmenu();

            }

        });

        // Refuses blank or whitespace-only descriptions with a toast and saves nothing in that
        // case.
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                String editextstring = editext.getText().toString();

                if (editextstring == null || editextstring.trim().equals("")) {

                    Toast.makeText(erlPDFActivity_drawing1page_rusakparah.this, "Isi Deskripsi", Toast.LENGTH_SHORT).show();

                } else {

                    // The list shows the offset-adjusted number, but the database row stores the
                    // raw viewer index; erlAmbilBookmarksqlite converts it back when the list is
                    // reloaded.
                    String bookmark_halaman = String.valueOf((erlhalamanPDF - 1) - hal_buku + 2);
                    // same "halaman=>keterangan" format as the entries loaded from the database
                    list.add(bookmark_halaman.toString() + "=>" + editextstring);
                    listview.setAdapter(adapter);

                    editext.setText("");
                    closeKeyboard();
                    erlSimpanBookmark(erlprodukid, erlhalamanPDF - 1, editextstring);
                }


            }


        });

        erlclosesetting.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                erlSetting.setVisibility(View.INVISIBLE);


            }

        });


        // Resets the zoom and loads index erlhalamanPDF, the page after the current 1-based
        // number. mPath is cleared so that a half-built path does not carry over.
        erltombolnext.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                erlPDF.resetZoom();
                panggilfile(pdfFile, erlhalamanPDF);
                mPath.reset();



            }
        });

        erltombolbefore.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                // erlhalamanPDF is 1-based, so subtracting 2 gives the previous zero-based page.
                // Below 0 it is clamped to the first page, and ab is reset to 0, which re-arms the
                // one-shot load in onLayerDrawn.
                int halamanSebelum = erlhalamanPDF - 2;
                if (halamanSebelum < 0) {
                    ab = 0;
                    halamanSebelum = 0;
                }
                erlPDF.resetZoom();
                panggilfile(pdfFile, halamanSebelum);
                mPath.reset();
            }
        });

        // Only raises a flag. The delete of the latest stroke runs in onLayerDrawn, so it takes
        // effect on the next redraw of the page.
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                isdeletedrawingthispage = true;
            }
        });


        // Asks for confirmation first; the dialog's Ya sets the flag that onLayerDrawn consumes.
        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                dialog_hapusgaris_all();
            }
        });

        // Switches new strokes to highlight mode and resets the highlight colour to yellow. It
        // shows the highlight colour row and the width seek bar, and hides the pen colour row.
        erltombolgambar_highlight.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                drawingIsEnabled_highlight = true;
                simpleSeekBar.setVisibility(View.VISIBLE);

                if (drawingIsEnabled_highlight) {
                    drawing_warna_highlight = Color.YELLOW;
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_hitam);

                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_putih);


                    erltombolpilihwarna_hl.setVisibility(View.VISIBLE);

                    erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);


                    erltombolpilihwarna_pen.setVisibility(View.GONE);
                }

            }
        });

        // Each highlight colour button sets drawing_warna_highlight and gives only itself the dark
        // icon. The colour applies only to strokes started after the tap, because each stroke gets
        // its own Paint at ACTION_DOWN.
        erltombolpilihwarna_kuning.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                drawing_warna_highlight = Color.YELLOW;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);

                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);

            }
        });

        erltombolpilihwarna_biru.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                drawing_warna_highlight = Color.BLUE;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);

                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);

            }
        });

        erltombolpilihwarna_hijau.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                drawing_warna_highlight = Color.GREEN;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);

                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        erltombolpilihwarna_merah.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                drawing_warna_highlight = Color.RED;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);

                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        erltombolpilihwarna_oranye.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // Orange is built from RGB components because Color has no predefined constant for
                // it.
                drawing_warna_highlight = Color.rgb(255, 165, 0);
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);

                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);
            }
        });
        // Switches new strokes to pen mode and shows the seek bar. The icon swap and the change of
        // colour rows happen only while drawing mode is already on.
        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                drawingIsEnabled_highlight = false;
                simpleSeekBar.setVisibility(View.VISIBLE);

                if (drawingIsEnabled) {

                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_hitam);

                    erltombolpilihwarna_hl.setVisibility(View.GONE);
                    erltombolpilihwarna_pen.setVisibility(View.VISIBLE);

                }

            }
        });

        // Each pen colour button sets drawing_warna_pen and gives only itself the dark pencil
        // icon; strokes already drawn keep their colour.
        erltombolpilihwarna_hitam_pen.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                drawing_warna_pen = Color.BLACK;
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

            public void onClick(View v) {
                drawing_warna_pen = Color.YELLOW;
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

            public void onClick(View v) {
                drawing_warna_pen = Color.RED;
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

            public void onClick(View v) {
                drawing_warna_pen = Color.GREEN;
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

            public void onClick(View v) {
                drawing_warna_pen = Color.BLUE;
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

            public void onClick(View v) {
                drawing_warna_pen = Color.rgb(255, 165, 0);
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);

                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);
            }
        });


        // Each pan button moves the view on every touch event it receives (down, each move, up),
        // and only when zoomed in. The step is zoom × 10 pixels, so at zoom 3 one event shifts 30.
        // The left button raises the X offset. Returning false leaves the event to the button's
        // own handling.
        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    float currentX = erlPDF.getCurrentXOffset();
                    float currentY = erlPDF.getCurrentYOffset();
                    erlPDF.moveTo(currentX + (erlPDF.getZoom() * 10), currentY);
                }
                return false;
            }
        });

        // Mirror of the left button: it lowers the X offset by zoom × 10 per touch event while
        // zoomed in.
        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    float currentX = erlPDF.getCurrentXOffset();
                    float currentY = erlPDF.getCurrentYOffset();
                    erlPDF.moveTo(currentX - (erlPDF.getZoom() * 10), currentY);
                }
                return false;
            }
        });

        // The up button raises the Y offset and the down button below lowers it, each by zoom × 10
        // per touch event while zoomed in.
        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    float currentX = erlPDF.getCurrentXOffset();
                    float currentY = erlPDF.getCurrentYOffset();
                    erlPDF.moveTo(currentX, currentY + (erlPDF.getZoom() * 10));
                }
                return false;
            }
        });

        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    float currentX = erlPDF.getCurrentXOffset();
                    float currentY = erlPDF.getCurrentYOffset();
                    erlPDF.moveTo(currentX, currentY - (erlPDF.getZoom() * 10));
                }
                return false;
            }
        });



        // Adds 1 to the current zoom without a cap of its own and shows the pan buttons.
        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener() {


            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                float newZoom = erlPDF.getZoom() + 1;
                erlPDF.zoomTo(newZoom);
                erltombolgeserlinear.setVisibility(View.VISIBLE);

            }
        });

        // Above zoom 1 it steps down by 1. At zoom 1 or less it sets zoom 1, moves to the origin
        // and hides the pan buttons.
        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (erlPDF.getZoom() > 1) {
                    float newZoom = erlPDF.getZoom() - 1;
                    erlPDF.zoomTo(newZoom);

                    // Both offsets are set to the same value, taken from the X offset minus zoom ×
                    // 10: at new zoom 2 with an X offset of -500, the view moves to (-520, -520).
                    float translationXY = erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10);
                    erlPDF.moveTo(translationXY, translationXY);
                } else {
                    // If zoom is already 1 or less, reset it to 1 and move to the origin
                    erlPDF.zoomTo(1);
                    erlPDF.moveTo(0, 0);
                    erltombolgeserlinear.setVisibility(View.GONE);

                }
            }
        });

        // Returns to erlPDFActivity with the same product, file, rewritten password and
        // validation, and the original starting page rather than the current one. finish is called
        // before startActivity.
        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                Intent intent = new Intent(erlPDFActivity_drawing1page_rusakparah.this, erlPDFActivity.class);
                intent.putExtra("erlprodukid", erlprodukid);
                intent.putExtra("erlnamafile", erlnamafile);
                intent.putExtra("erlpassword", erlpassword);
                intent.putExtra("erlvalidasi", erlvalidasi);
                intent.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);


            }
        });


        // Enters drawing mode: hides the draw button and the page arrows, shows the drawing tools,
        // and shows the stylus toggle unless checkStylusSupport hides it again.
        erltombolgambar.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {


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

                    Intent intent = new Intent(erlPDFActivity_drawing1page_rusakparah.this, erlPDFActivity.class);
                    intent.putExtra("erlprodukid", erlprodukid);
                    intent.putExtra("erlnamafile", erlnamafile);
                    intent.putExtra("erlpassword", erlpassword);
                    intent.putExtra("erlvalidasi", erlvalidasi);
                    intent.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(intent);

                }

            }

        });

        // Saves the new direction in the session, swaps the arrow icons and reloads the same page
        // through panggilfile, which also recreates every working path and paint.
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
                        panggilfile(pdfFile, (erlhalamanPDF -1));

                    }

                }

        );

        // Sets the arrow icons from the saved direction at start-up, matching what the switch
        // listener does on a change.
        if (erlSession.erlGetSessionHorizontal()) {
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        } else {

            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }


        // After confirmation it splits the "shownPage=>description" entry and converts the shown
        // number back to the stored index (7 with hal_buku 5 gives 10). It then deletes the
        // matching row and removes the entry from the list. whichitem is final so that the dialog
        // callback can still use it.
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View v, final int whichitem, long id) {

                new AlertDialog.Builder(erlPDFActivity_drawing1page_rusakparah.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                String value_of_long_click = listview.getItemAtPosition(whichitem).toString();
                                String[] value_bookmark_halaman = value_of_long_click.split("=>");
                                Integer parsingbookmarkhalaman = Integer.valueOf(value_bookmark_halaman[0]) + hal_buku - 2;
                                String bookmark_halaman = String.valueOf(parsingbookmarkhalaman);
                                String keterangan = String.valueOf(value_bookmark_halaman[1]);
                                erlHapusBookmark(erlprodukid, bookmark_halaman, keterangan);

                                list.remove(whichitem);
                                adapter.notifyDataSetChanged();
                                closeKeyboard();

                            }
                        }).setNegativeButton("tidak", null).show();

                closeKeyboard();
                return true;
            }
        });


        // Closes the panels and jumps, with animation, to the bookmarked page; the shown number is
        // converted back to an index and clamped at 0.
        listview.setOnItemClickListener (new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                String value_of_long_click=listview.getItemAtPosition(position).toString();

                erlmenupindahhalaman.setVisibility(View.GONE);

                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);

                erllistbookmark.setVisibility(View.GONE);

                String[] value_bookmark_halaman = value_of_long_click.split("=>");
                Integer parsingbookmarkhalaman = Integer.valueOf(value_bookmark_halaman[0])+hal_buku - 2;
                if (parsingbookmarkhalaman < 0) {
                    parsingbookmarkhalaman = 0;
                }

                erltombolback = true;

                erlPDF.jumpTo(parsingbookmarkhalaman, true);

                closeKeyboard();

            }
        });



        // progressChangedValue keeps the latest progress, and the widths change only when the user
        // lets go of the bar.
        simpleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { // perform seek bar change listener event used for getting the progress value

            int progressChangedValue = 0;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The pen width takes the progress directly, and the highlight width is progress × 15.
            // Both apply to strokes started afterwards.
            public void onStopTrackingTouch(SeekBar seekBar) {

                drawing_tebal = progressChangedValue;
                drawing_tebal_highlight = drawing_tebal * drawing_tebal_highlight_perkalian;

            }
        });


    }



    /**
     * While drawing is on, every touch in the window is converted to page coordinates and handed
     * to handleDrawing. A gesture that begins on a shown clickable view or seek bar is passed to
     * super.dispatchTouchEvent instead; all other touches are consumed here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!drawingIsEnabled) {
            return super.dispatchTouchEvent(ev);
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View target = findViewAt((int) ev.getRawX(), (int) ev.getRawY());
            sentuhanKeTombol = target != null && target != erlPDF && target.isShown()
                    && (target.isClickable() || target instanceof SeekBar);
        }
        if (sentuhanKeTombol) {
            return super.dispatchTouchEvent(ev);
        }

        int[] location = new int[2];
        erlPDF.getLocationOnScreen(location);
        float pdfX = location[0];
        float pdfY = location[1];

        // The screen position of the viewer and the pan offset are subtracted, and the result is
        // divided by zoom. A viewer at x 0, raw x 300, X offset -100 and zoom 2 give (300 + 100) /
        // 2 = 200, so stored points do not depend on the current zoom.
        float zoom = erlPDF.getZoom();
        float offsetX = erlPDF.getCurrentXOffset();
        float offsetY = erlPDF.getCurrentYOffset();

        float touchX = ev.getRawX();
        float touchY = ev.getRawY();

        // Calculate the adjusted position on the current page
        float adjustedX = (touchX - pdfX) / zoom - offsetX / zoom;
        float adjustedY = (touchY - pdfY) / zoom - offsetY / zoom;

        // The page key is erlhalamanPDF - 1, the zero-based form of the page the viewer last
        // reported.
        handleDrawing(ev, erlhalamanPDF - 1, adjustedX, adjustedY);

        return true;
    }

    /**
     * Hit-tests the whole window, starting from the decor view.
     */
    private View findViewAt(int x, int y) {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        return findViewAt(rootView, x, y);
    }

    /**
     * Depth-first search that tries children from last to first, so the child drawn on top wins,
     * and returns the deepest view containing the point. A group none of whose children contain
     * the point is returned itself if the point lies inside it.
     */
    private View findViewAt(View parent, int x, int y) {
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findViewAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }

            if (!isPointInsideView(x, y, parent)) {
                return null;
            }

        } else if (!isPointInsideView(x, y, parent)) {
            return null;
        }

        return parent;
    }

    /**
     * Edges count as inside: a view at screen x 100 with width 50 accepts x values from 100 to 150
     * inclusive.
     */
    private boolean isPointInsideView(float x, float y, View view) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        return (x >= viewX && x <= (viewX + view.getWidth())) &&
                (y >= viewY && y <= (viewY + view.getHeight()));
    }

    /**
     * Bottom sheet with four entries; each one cancels the sheet first and then opens its panel or
     * dialog. Opening the bookmark list from here sets erltombolback to false, while the
     * erltombolbookmark button sets it to true.
     */
    private void showBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);

        LinearLayout bookmarkItem = bottomSheetDialog.findViewById(R.id.bookmark);
        LinearLayout swipeItem = bottomSheetDialog.findViewById(R.id.swipe);
        LinearLayout catatanItem = bottomSheetDialog.findViewById(R.id.catatan);
        LinearLayout pindahItem = bottomSheetDialog.findViewById(R.id.pindah);
        bookmarkItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.GONE);

                erlmenubook.setVisibility(View.GONE);

                erllistbookmark.setVisibility(View.VISIBLE);

                String bookmark_halaman = String.valueOf(erlPDF.getCurrentPage() - hal_buku + 2);
                erltextbookmark.setText("Bookmark halaman " + bookmark_halaman);

                bukatutupbookmark();

                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);

                listview.setAdapter(adapter);

                erltombolback = false;

            }

        });

        swipeItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();

                erlSetting.setVisibility(View.VISIBLE);
            }
        });
        pindahItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });
        catatanItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                dialog_catatanbuku();
            }
        });

        bottomSheetDialog.show();
    }


    /**
     * Recreates every working path and paint with the current widths and colours, so a reload
     * never keeps strokes from a previous load. It then loads only page halamanakhir of pdfFile with
     * the rewritten password and wires the drawing layer.
     */
    public void panggilfile(File pdfFile,int halamanakhir) {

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
        drawPaint_highlight.setAlpha(100);

        my_skala = erlPDF.getZoom();

        // Re-arms the one-shot stroke load in onLayerDrawn for this new load.
        ab = 0;

        // only the requested page is loaded; drawings are stored per page
        erlPDF.fromFile(pdfFile)
                .pages(halamanakhir)

                .password(erlpassword)
                .defaultPage(0)

                .enableDoubletap(true)
                .fitEachPage(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    // Keeps erlhalamanPDF 1-based; the page buttons and dispatchTouchEvent
                    // subtract from it.
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        erlhalamanPDF = (halamanakhir + page + 1);
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Hides the loading indicator started in onCreate once the page has
                        // loaded.
                        erlTutupTextLoading();
                        erlPDF.setBackgroundColor(Color.GRAY);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Reports every tap as not handled by this listener.
                        return false;
                    }
                })
                .pageFling(false)
                .enableAnnotationRendering(false)
                .pageSnap(true)
                .onLongPress(new OnLongPressListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                    }
                })
                .onDraw(new OnDrawListener() {

                    // Per-listener state. The orientation flags make each switch between portrait
                    // and landscape reload the strokes once, and zoomlama remembers the zoom at
                    // the last reload.
                    int landscapeDone = 0, portraitDone = 0;
                    Float zoomlama = 1f;

                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        // Runs on every layer draw. It carries out pending reloads and deletes,
                        // shows or hides the pan buttons by zoom, paints the stroke lists, and
                        // finally asks the viewer to load pages again.
                        my_skala = erlPDF.getZoom();
                        int halamanbaca = halamanakhir;
                        my_screen_scalax = pageWidth / erlPDF.getWidth();
                        my_screen_scalay = pageHeight / erlPDF.getHeight();
                        my_screen_scalax = (float) (erlPDF.getWidth() / erlPDF.getHeight());
                        my_screen_scalay = (float) (erlPDF.getWidth() / erlPDF.getHeight());

                        // reload the stored drawing when the orientation changes
                        if (erlPDF.getWidth() < erlPDF.getHeight() && portraitDone == 0) {
                            landscapeDone = 0;
                            portraitDone = 1;

                            // erlAmbilGambar_db must run before erlAmbilGambar, because it fills
                            // the shared cursor that erlAmbilGambar consumes. The same pair
                            // appears in every reload below.
                            erlAmbilGambar_db(erlprodukid, halamanakhir);
                            erlAmbilGambar(canvas,
                                    drawPaint,
                                    mPath,
                                    my_skala,
                                    erlprodukid, halamanakhir, pageWidth, pageHeight);

                        }

                        if (erlPDF.getWidth() > erlPDF.getHeight() && landscapeDone == 0) {

                            landscapeDone = 1;
                            portraitDone = 0;

                            erlAmbilGambar_db(erlprodukid, halamanakhir);
                            erlAmbilGambar(canvas,
                                    drawPaint,
                                    mPath,
                                    my_skala,
                                    erlprodukid, halamanakhir, pageWidth, pageHeight);


                        }

                        // The erase request is handled here rather than in its button. It deletes
                        // the stroke numbered garis, the highest stored stroke, and rebuilds the
                        // page's paths from what remains.
                        if (isdeletedrawingthispage) {
                            isdeletedrawingthispage = false;
                            erlHapusgambarpergaris(erlprodukid, halamanakhir, garis);
                            erlAmbilGambar_db(erlprodukid, halamanakhir);
                            erlAmbilGambar(canvas,
                                    drawPaint,
                                    mPath,
                                    my_skala,
                                    erlprodukid, halamanakhir,pageWidth,pageHeight);


                        }


                        // Deletes every stroke of this page and then reloads, which leaves both
                        // stroke lists empty and garis at 0.
                        if (isdeletedrawingthispageall) {
                            isdeletedrawingthispageall = false;
                            erlHapusgambarall(erlprodukid, halamanakhir);
                            erlAmbilGambar_db(erlprodukid, halamanakhir);
                            erlAmbilGambar(canvas,
                                    drawPaint,
                                    mPath,
                                    my_skala,
                                    erlprodukid, halamanakhir,pageWidth,pageHeight);


                        }

                        // The pan buttons are visible only while zoomed in beyond 1.
                        if (erlPDF.getZoom() > 1) {
                            erltombolgeserlinear.setVisibility(View.VISIBLE);
                        } else {
                            erltombolgeserlinear.setVisibility(View.GONE);
                        }

                        // Stored points are in unzoomed page units and erlAmbilGambar multiplies
                        // them by the zoom, so any zoom change triggers a full reload. A point
                        // stored at x 200 is placed at 400 after zooming to 2.
                        if (erlPDF.getZoom() != zoomlama) {
                            zoomlama = erlPDF.getZoom();

                            erlAmbilGambar_db(erlprodukid, halamanakhir);
                            erlAmbilGambar(canvas,
                                    drawPaint,
                                    mPath,
                                    my_skala,
                                    erlprodukid, halamanakhir, pageWidth, pageHeight);

                        }

                        my_skala = erlPDF.getZoom();


                        if (halamanlama != halamanbaca) {
                            halamanlama = halamanakhir;

                        }

                        // First draw after a load: ab moves from 0 to 1 so that this initial read
                        // happens only once per load.
                        if (halamanlama == 0 && ab == 0) {
                            ab = 1;
                            halamanlama = halamanakhir;

                            erlAmbilGambar_db(erlprodukid, halamanakhir);
                            erlAmbilGambar(canvas,
                                    drawPaint,
                                    mPath,
                                    my_skala,
                                    erlprodukid, halamanakhir, pageHeight, pageHeight);

                        }
                        // Highlights are painted before pen strokes, so pen lines stay on top of
                        // the translucent highlight; path i uses paint i.
                        if (sux_pathslist_hl!=null){
                        int index_hl =0;
                        for (Path p:sux_pathslist_hl
                             ) {
                            canvas.drawPath(p,sux_paints_hl.get(index_hl));

                            index_hl++;
                        }
                            }
                        if (sux_pathslist_pen!=null){
                            int index_pen =0;
                            for (Path p:sux_pathslist_pen
                            ) {
                                canvas.drawPath(p,sux_paints_pen.get(index_pen));

                                index_pen++;
                            }
                        }

                        // Ends every layer draw by asking the viewer to load pages again.
                        erlPDF.loadPages();
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages) {

                    }
                })
                .linkHandler(new DefaultLinkHandler(erlPDF) {
                    @Override
                    public void handleLinkEvent(LinkTapEvent event) {
                        // Links with a non-empty URI open in the in-page WebView through
                        // panggilwebview; links with only a destination page jump to it.
                        String uri = event.getLink().getUri();
                        Integer page = event.getLink().getDestPageIdx();
                        if (uri != null && !uri.isEmpty()) {
                            panggilwebview(uri);
                        } else if (page != null) {
                            handlePage(page);
                        }
                    }

                    // Starts erlPlayerWebview with the URI and the product id when an activity
                    // resolves the intent; otherwise it shows the URI in a toast.
                    private void handleUri(String uri) {
                        Intent intent = new Intent(erlPDFActivity_drawing1page_rusakparah.this, erlPlayerWebview.class);
                        intent.putExtra("uri", uri);
                        intent.putExtra("produkid", erlprodukid);
                        Context context = erlPDF.getContext();
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(erlPDFActivity_drawing1page_rusakparah.this, uri, Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Jumps to the link's destination page index without animation.
                    private void handlePage(int page) {
                        erlPDF.jumpTo(page);
                    }
                })
                .nightMode(false)
                .load();
    }

    /**
     * Turns one touch event into stroke data. ACTION_DOWN opens a new stroke with its own Paint
     * from the current colour and width, ACTION_MOVE extends it and saves the point, and extra
     * pointers stop it. It returns false when a down or move event reports more than one pointer,
     * and true otherwise.
     */
    public boolean handleDrawing(MotionEvent event,int halaman_gambar, float adjustedX, float adjustedY) {
        boolean shouldRecycle = false;
        int pointerCount = event.getPointerCount();
        float zoom = erlPDF.getZoom();


        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // This event  indicates that there are at least two fingers on the screen
                isMultiTouch = true;
                break;
            // During this event the lifting pointer is still counted. With two fingers down and
            // one lifting, getPointerCount is 2, 2 > 2 is false, and the multi-touch flag clears.
            case MotionEvent.ACTION_POINTER_UP:
                // This event  indicates that a finger has been released, but at least one finger remains on the screen
                isMultiTouch = event.getPointerCount() > 2;
                mPath.reset();
                mPath_highlight.reset();
                // Nulling the current stroke paths ends that stroke. The part already drawn stays
                // in the sux_ lists and in the database.
                sux_wallpath_pen = null;
                sux_wallpath_hl = null;
                break;

            case MotionEvent.ACTION_UP:
                // Reset multi-touch flag when no fingers are touching the screen
                isMultiTouch = false;

                break;
            case MotionEvent.ACTION_DOWN:
                // A down event that already reports more than one pointer starts no stroke.
                if (pointerCount > 1) {
                    return false;
                }
                isMultiTouch = false;

                // a new stroke starts
                this.halaman_gambar = halaman_gambar;
                // garis is the stroke number shared by the saved rows and the erase button, which
                // deletes the rows carrying this number.
                garis++;

                if (drawingIsEnabled_highlight) {
                    mPath_highlight.moveTo(adjustedX,adjustedY);
                    sux_wallpath_hl = new Path();
                    sux_wallpath_hl.moveTo(adjustedX * zoom, adjustedY * zoom);

                    // Each stroke gets its own Paint, so later colour or width changes do not
                    // alter strokes already on screen.
                    Paint sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sux_paint_hl.setStrokeWidth(drawing_tebal_highlight);
                    sux_paint_hl.setColor(drawing_warna_highlight);
                    sux_paint_hl.setStyle(Paint.Style.STROKE);
                    sux_paint_hl.setAlpha(100);

                    sux_pathslist_hl.add(sux_wallpath_hl);
                    sux_paints_hl.add(sux_paint_hl);

                } else {
                    mPath.moveTo(adjustedX,adjustedY);

                    sux_wallpath_pen = new Path();
                    sux_wallpath_pen.moveTo(adjustedX * zoom, adjustedY * zoom);

                    Paint sux_paint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sux_paint_pen.setStrokeWidth(drawing_tebal);
                    sux_paint_pen.setColor(drawing_warna_pen);
                    sux_paint_pen.setStyle(Paint.Style.STROKE);

                    sux_pathslist_pen.add(sux_wallpath_pen);
                    sux_paints_pen.add(sux_paint_pen);

                }

                break;


            case MotionEvent.ACTION_MOVE:

                if (isMultiTouch || event.getPointerCount() > 1
                        || (drawingIsEnabled_highlight ? sux_wallpath_hl : sux_wallpath_pen) == null) {
                    // Do not track motion events if multi-touch is detected
                    return false;
                }

                if (drawingIsEnabled_highlight) {
                    mPath_highlight.lineTo(adjustedX, adjustedY);
                    sux_wallpath_hl.lineTo(adjustedX * zoom, adjustedY * zoom);
                } else {
                    mPath.lineTo(adjustedX, adjustedY);
                    sux_wallpath_pen.lineTo(adjustedX * zoom, adjustedY * zoom);
                }

                float simpanX = adjustedX, simpanY = adjustedY;
                if (erlPDF.getWidth() > erlPDF.getHeight()) {
                    // stored in portrait units, which erlAmbilGambar scales back up in landscape
                    DisplayMetrics displayMetrics = getBaseContext().getResources().getDisplayMetrics();
                    simpanX = adjustedX * displayMetrics.heightPixels / displayMetrics.widthPixels;
                    simpanY = adjustedY * displayMetrics.heightPixels / displayMetrics.widthPixels;
                }

                // Only moves are saved, so the ACTION_DOWN point itself is never written and the
                // stored stroke begins at its first moved point. Highlight saves type 1 with the
                // highlight width and colour; pen saves type 0 with the pen width and colour.
                erlSimpanGambar(erlprodukid, halaman_gambar, drawingIsEnabled_highlight ? 1 : 0, garis, simpanX, simpanY, drawingIsEnabled_highlight ? drawing_tebal_highlight : drawing_tebal, drawingIsEnabled_highlight ? drawing_warna_highlight : drawing_warna_pen);

                break;
            default:
                break;
        }
        shouldRecycle = true;
        return shouldRecycle;

    }

    /**
     * Saves the WebView's back and forward history into the bundle so it survives recreation;
     * onRestoreInstanceState reads it back.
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
     * Always asks for confirmation instead of calling super. Yes finishes only when erltombolback
     * is true and otherwise leaves the screen as it is; Tidak just closes the dialog.
     */
    @SuppressLint("MissingSuperCall")

    @Override
    public void onBackPressed() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(erlPDFActivity_drawing1page_rusakparah.this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ?. ").setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (erltombolback){

                            myWebView.loadUrl("");

                            finish();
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
     * Shared by panggilwebview and its WebViewClient: shown while a page loads, dismissed when
     * loading finishes, and reused to show error messages.
     */
    public ProgressDialog progressDialog;

    /**
     * Shows the WebView panel and loads erluri when a network is connected, returning true.
     * Without a connection it hides the panel, shows a message and returns false.
     */
    public boolean panggilwebview(String erluri) {
        linear_webview.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);

        progressDialog = new ProgressDialog(erlPDFActivity_drawing1page_rusakparah.this);
        // Downloads started inside the WebView are handed to the system as an ACTION_VIEW intent
        // for the URL.
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();
            myWebView.setWebViewClient(new WebViewClient() {
                // Every link followed inside the page loads in the same WebView instead of leaving
                // the app.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    myWebView.loadUrl(url);
                    return true;
                }

                // Shows the progress dialog again for follow-up pages, but only if it is not
                // already visible.
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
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

                // On a load error the WebView and its panels are hidden, and the progress dialog
                // stays up with the error text.
                public void onReceivedError(WebView myWebView, int statuscode, String statusdescription,
                                            String failingurl) {

                    myWebView.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();
                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);

                }

            });

            // The cache, background, chrome client, JavaScript and file access are set before any
            // of the loads below.
            myWebView.clearCache(true);
            myWebView.setBackgroundColor(0x00000000);
            myWebView.setWebChromeClient(new erlPDFActivity_drawing1page_rusakparah.MyChrome());
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);

            String uri = erluri;
            String email_asli = helper.erlambilemaillocal();
            String password_asli = helper.erlambilpasswordlocal();
            String produkid_asli = erlprodukid;
            // The link is split on "=": the first part picks the request type and the second part
            // is its parameter. For "multimedia=12", the form is posted to erlString.erllinkMedia
            // with media_idx=12. Only the text between the first and second "=" is used as the
            // parameter.
            String[] erluristring = uri.split("=");
            String erluri0 = String.valueOf(erluristring[0]);


            // The device's ANDROID_ID is sent as login_device_id with every credential post.
            String deviceId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String postData = null;
            switch (erluri0) {
                case "multimedia":
                    String erllinkMedia = erlString.erllinkMedia;
                    try {
                        postData = "login_email=" + URLEncoder.encode(email_asli, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(password_asli, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(produkid_asli, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8")
                                + "&media_idx=" + URLEncoder.encode(erluristring[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(erllinkMedia, postData.getBytes());
                    break;
                // "file" posts its parameter as file to erlString.erlLinkFile.
                case "file":
                    String erlLinkFile = erlString.erlLinkFile;
                    try {
                        postData = "login_email=" + URLEncoder.encode(email_asli, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(password_asli, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(produkid_asli, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8")
                                + "&file=" + URLEncoder.encode(erluristring[1], "UTF-8") ;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(erlLinkFile, postData.getBytes());
                    break;
                // "arsip" and "cbt" both send their parameter as bab_idx, to erllinkArsip and
                // erllinkCBT respectively; "arsip" also shows a toast first.
                case "arsip":
                    Toast.makeText(this, "Arsip Nilai Ebook Erlangga", Toast.LENGTH_SHORT).show();
                    String erllinkArsip = erlString.erllinkArsip;
                    try {
                        postData = "login_email=" + URLEncoder.encode(email_asli, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(password_asli, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(produkid_asli, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8")
                                + "&bab_idx=" + URLEncoder.encode(erluristring[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(erllinkArsip, postData.getBytes());

                    break;
                case "cbt":
                    String erllinkCBT = erlString.erllinkCBT;
                    try {
                        postData = "login_email=" + URLEncoder.encode(email_asli, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(password_asli, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(produkid_asli, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8")
                                + "&bab_idx=" + URLEncoder.encode(erluristring[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(erllinkCBT, postData.getBytes());

                    break;
                // Any other link is used whole. Credentials are posted only when isAppServerUrl
                // finds that its scheme and host match one of the app's four endpoints; otherwise
                // it is a plain loadUrl with no form data.
                default:
                    myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    myWebView.setBackgroundColor(0x00000000);
                    if (!isAppServerUrl(uri)) {
                        myWebView.loadUrl(uri);
                        break;
                    }
                    try {

                        postData = "login_email=" + URLEncoder.encode(email_asli, "UTF-8")
                                + "&login_password=" + URLEncoder.encode(password_asli, "UTF-8")
                                + "&login_produkid=" + URLEncoder.encode(produkid_asli, "UTF-8")
                                + "&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(uri, postData.getBytes());
                    break;
            }
            return true;

        } else {
            linear_webview.setVisibility(View.INVISIBLE);
            erl_munculkan_webview.setVisibility(View.INVISIBLE);

            progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();
            return false;
        }

    }

    /**
     * Matches on scheme and host only, ignoring case, path and port. A link with an endpoint's
     * scheme and host but a different path matches; the same host under another scheme does not.
     * Links without a host or scheme never match, and null endpoints are skipped.
     */
    private boolean isAppServerUrl(String url) {
        Uri target = Uri.parse(url);
        String host = target.getHost();
        String scheme = target.getScheme();
        if (host == null || scheme == null) {
            return false;
        }
        String[] appLinks = new String[]{erlString.erllinkMedia, erlString.erlLinkFile, erlString.erllinkArsip, erlString.erllinkCBT};
        for (String link : appLinks) {
            if (link == null) {
                continue;
            }
            Uri appUri = Uri.parse(link);
            if (host.equalsIgnoreCase(appUri.getHost()) && scheme.equalsIgnoreCase(appUri.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles full-screen video from the WebView. It places the video's view over the whole decor
     * view and afterwards restores the previous system UI flags and requested orientation.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {
        }

        /**
         * Returns no poster while nothing is shown full screen; otherwise it returns a bitmap
         * decoded from a fixed resource id.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getResources(), 2130837573);
        }

        /**
         * Removes the full-screen view, restores the saved UI visibility and orientation, then
         * tells the WebView the view is gone. It relies on the callback saved by onShowCustomView.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        /**
         * A second show request while a view is already up hides the current one instead of
         * stacking. Otherwise the current UI visibility and orientation are saved, and the view is
         * added at full size (-1, -1, match parent) before the UI flags change.
         */
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Attaches or replaces the click handler of erlclose; that handler hides the book menu and
     * re-enables exiting through the back dialog.
     */
    public void bukatutupmenu() {

        erlclose.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);

                erltombolback = true;

            }

        });
    }

    /**
     * Attaches or replaces the close handler of the bookmark list. Calling it each time the list
     * opens simply overwrites the previous listener, and closing sets erltombolback back to true.
     */
    public void bukatutupbookmark() {

        erlclosebookmark.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);

                erllistbookmark.setVisibility(View.INVISIBLE);
                erltombolback = true;

            }

        });
    }


    /**
     * Opens the erlCatatanBuku dialog pre-filled with this product's stored note; the edited text
     * comes back through applyTexts.
     */
    public void dialog_bookmark() {

        Bundle args = new Bundle();
        String erlisikatalog = erlAmbilCatatan(erlprodukid);

        args.putString("erlprodukid", erlprodukid);
        args.putString("erlcatatan", erlisikatalog);

        erlCatatanBuku dlg = new erlCatatanBuku();
        dlg.setArguments(args);
        dlg.show(getSupportFragmentManager(), "Dialog");
    }


    /**
     * Same as dialog_bookmark: loads the current note into the dialog arguments, and the result
     * arrives in applyTexts.
     */
    public void dialog_catatanbuku() {

        Bundle args = new Bundle();
        String erlisikatalog = erlAmbilCatatan(erlprodukid);

        args.putString("erlprodukid", erlprodukid);
        args.putString("erlcatatan", erlisikatalog);

        erlCatatanBuku dlg = new erlCatatanBuku();
        dlg.setArguments(args);
        dlg.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Callback from erlCatatanBuku: the returned note is saved locally and, if that succeeds, sent
     * to the server.
     */
    @Override
    public void applyTexts(String catatan) {

        erlSimpanCatatan(erlprodukid, catatan);
    }


    /**
     * When several rows match, the last one read wins; with no row it returns the value it was
     * initialised with.
     */
    public String erlAmbilCatatan(String erlprodukid) {

        String date = "";
        String erlvariable = "";

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String[] columns = new String[]{"galery_catatan"};
        String whereArgs = "galery_produkid = ? ";
        String[] selectionArgs = new String[]{erlprodukid};
        Cursor cursor = db.query("ERLGalery", columns, whereArgs, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            date = cursor.getString(cursor.getColumnIndexOrThrow("galery_catatan"));
            erlvariable = date;

        }
        cursor.close();
        return erlvariable;
    }

    /**
     * Rebuilds list from the database in stored-page order and converts each stored index to the
     * shown number: stored 10 with hal_buku 5 becomes "7=>description". Callers reset the adapter
     * afterwards so the ListView picks up the change.
     */
    public void erlAmbilBookmarksqlite(String erlprodukid) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String[] columns = new String[]{"Bookmark_halaman", "Bookmark_keterangan"};
        String whereArgs = "Bookmark_idproduk = ? ";
        String[] selectionArgs = new String[]{erlprodukid};
        Cursor cursor = db.query("ERLBookmark", columns, whereArgs, selectionArgs, null, null, "Bookmark_halaman ASC");
        list.clear();
        while (cursor.moveToNext()) {
            Integer bookmark_halaman = Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("Bookmark_halaman")));
            bookmark_halaman = bookmark_halaman - hal_buku + 2;
            String bookmark_keterangan = cursor.getString(cursor.getColumnIndexOrThrow("Bookmark_keterangan"));

            list.add(bookmark_halaman.toString() + "=>" + bookmark_keterangan);

        }
        cursor.close();

    }


    /**
     * Product and page are trimmed and the description is matched as stored; a toast appears
     * when no row was deleted.
     */
    public void erlHapusBookmark(String erlprodukid, String bookmark_halaman, String keterangan) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();

        String whereArgs = "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ";
        String[] selectionArgs = new String[]{erlprodukid.trim(), bookmark_halaman.trim(), keterangan};

        long status = db.delete("ERLBookmark", whereArgs, selectionArgs);

        if (status < 1) {
            Toast.makeText(this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * insert returns -1 on failure, which the id < 1 check reports with a toast.
     */
    public void erlSimpanBookmark(String erlprodukid, Integer bookmark_halaman, String bookmark_keterangan) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Bookmark_idproduk", erlprodukid);
        values.put("Bookmark_halaman", bookmark_halaman);
        values.put("Bookmark_keterangan", bookmark_keterangan);
        long id = db.insert("ERLBookmark", null, values);
        if (id < 1) {
            Toast.makeText(this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Success means the update touched exactly one row; only then is the note forwarded to the
     * server through helper. No matching ERLGalery row, or several, shows the failure toast, and
     * nothing is inserted.
     */
    public void erlSimpanCatatan(String erlprodukid, String catatan) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();

        String whereArgs = "galery_produkid = ? ";
        String[] selectionArgs = new String[]{erlprodukid};

        ContentValues values = new ContentValues();
        values.put("galery_catatan", catatan);
        int count = db.update("ERLGalery", values, whereArgs, selectionArgs);
        if (count == 1) {
            helper.erlSimpanCatatankeServer(this, user_email, erlprodukid, catatan);
            Toast.makeText(this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Looks only in the app's private files directory and returns null when the file is not there.
     */
    public File erlCariDirektorilokasipdf(Context context, String namafilepdf) {

        File erldirektori = new File(context.getFilesDir(), namafilepdf);
        if (!erldirektori.exists()) {

            return null;
        }
        return erldirektori;
    }


    /**
     * Shows the loading text and spinner; erlTutupTextLoading hides both once the viewer reports
     * the load complete.
     */
    public void erlBukaTextLoading() {
        TextView erlTextLoading = (TextView) findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.VISIBLE);

        ProgressBar erlPdfLoading = (ProgressBar) findViewById(R.id.erlCircleLoading);
        erlPdfLoading.setVisibility(View.VISIBLE);
    }

    public void erlTutupTextLoading() {
        TextView erlTextLoading = (TextView) findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.INVISIBLE);

        ProgressBar erlPdfLoading = (ProgressBar) findViewById(R.id.erlCircleLoading);
        erlPdfLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the soft keyboard only when a view has focus, because its window token is needed for
     * the call.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean checkInternet() {
        ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() == true) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Flips statusbukatutuptombol before applying it. The flag starts true, so the first call
     * hides both bars and the next call shows them again.
     */
    public void tutupsemuarombol() {

        statusbukatutuptombol = !statusbukatutuptombol;
        LinearLayout linierAtas = (LinearLayout) findViewById(R.id.linieratas);
        LinearLayout linierKiri = (LinearLayout) findViewById(R.id.linierkiri);

        if (statusbukatutuptombol) {
            linierAtas.setVisibility(View.VISIBLE);
            linierKiri.setVisibility(View.VISIBLE);
        } else {
            linierAtas.setVisibility(View.GONE);
            linierKiri.setVisibility(View.GONE);
        }

    }

    /**
     * Yes calls onBackPressed, which shows its own confirmation dialog, so leaving from here takes
     * two confirmations.
     */
    private void showDialogKeluar() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ? ").setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        erlPDFActivity_drawing1page_rusakparah.this.onBackPressed();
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
     * Toggle: opening shows the book menu and hides the page-jump, settings and bookmark panels;
     * closing hides only the book menu.
     */
    public void bukatutup_popup() {

        if (!bukatutup_menu_popup) {
            erlmenubook.setVisibility(View.VISIBLE);
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlSetting.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.GONE);
            bukatutup_menu_popup = true;
        } else {
            erlmenubook.setVisibility(View.GONE);
            bukatutup_menu_popup = false;
        }

    }


    /**
     * Queries every stored point of one product page, ordered by stroke number, and leaves the
     * result in the shared cursor field for erlAmbilGambar to consume.
     */
    public void erlAmbilGambar_db(String erlprodukid,Integer halaman) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = new String[]{"Drawing_gariske", "Drawing_tebal", "Drawing_warna", "Drawing_type", "Drawing_x", "Drawing_y"};
        String whereArgs = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String[] selectionArgs = new String[]{erlprodukid, String.valueOf(halaman)};
        String orderby = "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC";
        if (cursor != null) {
            cursor.close();
        }
        cursor = db.query("ERLDrawing", columns, whereArgs, selectionArgs, null, null, orderby);
    }

    /**
     * Rebuilds the on-screen stroke lists from the cursor. It clears both path lists and paint
     * lists, starts a new path whenever the stroke number rises and extends the current path
     * otherwise. Type 0 rows become pen strokes and other types become highlight strokes with
     * alpha 100, with widths multiplied by the zoom.
     */
    public void erlAmbilGambar(Canvas canvas, Paint drawPaint,Path mPath, float skala,String erlprodukid,Integer halaman, float pageWidth, float pageHeight) {

        Integer type = 0;
        Float gambar_x = 0.f, gambar_y = 0.f;
        Integer gambar_warna = 0;
        Integer gambar_tebal = 0;
        Float gambar_x1, gambar_x2, gambar_y1, gambar_y2;

        if (mPath!=null) {
            mPath.reset();
        }
        if (mPath_highlight!=null) {
            mPath_highlight.reset();
        }
        if (sux_pathslist_hl!=null) {
            sux_pathslist_hl.clear();
        }
        if (sux_paints_hl!=null) {
            sux_paints_hl.clear();
        }

        if (sux_pathslist_pen!=null) {
            sux_pathslist_pen.clear();
        }
        if (sux_paints_pen!=null) {
            sux_paints_pen.clear();
        }



        Integer gambar_gariske_hitung = 0;
        // garis restarts at 0 and takes each new stroke number read, so after the loop it equals
        // the highest stroke number on the page.
        garis = 0;
        while (cursor.moveToNext()) {

            Integer gambar_gariske = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            gambar_warna = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            gambar_tebal = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            type = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));
            // Stored points are in unzoomed page units, and multiplying by the zoom places them on
            // the current layer: x 200 at zoom 1.5 becomes 300.
            gambar_x = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom());
            gambar_y = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom());
            if (erlPDF.getWidth() <= erlPDF.getHeight()) {
                gambar_x = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom());
                gambar_y = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom());

            }

            if (erlPDF.getWidth() > erlPDF.getHeight()) {

                gambar_x1 = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * 1.737f * erlPDF.getZoom());
                gambar_y1 = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * 1.656f * erlPDF.getZoom());
                // in landscape the stored coordinates are scaled by the screen aspect ratio
                DisplayMetrics displayMetrics = getBaseContext().getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                // The value used is x × screenWidth / screenHeight × zoom, with the same factor
                // for y. x 100 on a 2000 × 1200 screen at zoom 1 becomes about 166.7.
                gambar_x2 = ((cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * screenWidth)/screenHeight) *  erlPDF.getZoom();
                gambar_y2 = ((cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * screenWidth) /screenHeight)* erlPDF.getZoom();
                gambar_x = gambar_x2  ;
                gambar_y = gambar_y2  ;

            }

            // Rows come back ordered by stroke number, so a number above the last one seen marks a
            // new stroke: numbers 3, 3, 3, 5, 5 give two paths.
            if (gambar_gariske > gambar_gariske_hitung) {

                // first point of a new stroke
                garis = gambar_gariske;
                if (type==0) {
                    mPath.moveTo(gambar_x, gambar_y);

                    sux_wallpath_pen = new Path();
                    sux_wallpath_pen.moveTo(gambar_x, gambar_y);

                    Paint sux_paint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sux_paint_pen.setStrokeWidth(gambar_tebal*erlPDF.getZoom());
                    sux_paint_pen.setColor(gambar_warna);
                    sux_paint_pen.setStyle(Paint.Style.STROKE);
                    sux_pathslist_pen.add(sux_wallpath_pen);
                    sux_paints_pen.add(sux_paint_pen);

                } else {
                    mPath_highlight.moveTo(gambar_x, gambar_y);

                    sux_wallpath_hl = new Path();
                    sux_wallpath_hl.moveTo(gambar_x, gambar_y);

                    Paint sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sux_paint_hl.setStrokeWidth(gambar_tebal*erlPDF.getZoom());
                    sux_paint_hl.setColor(gambar_warna);
                    sux_paint_hl.setStyle(Paint.Style.STROKE);



                    sux_paint_hl.setAlpha(100);
                    sux_pathslist_hl.add(sux_wallpath_hl);
                    sux_paints_hl.add(sux_paint_hl);
                }

                gambar_gariske_hitung = gambar_gariske;
            } else {
                // Continuation points also feed mPath or mPath_highlight and update the shared
                // paints, but onLayerDrawn paints only the paths held in the sux_ lists.
                if (type==0) {


                    drawPaint.setColor(gambar_warna);
                    drawPaint.setStrokeWidth(gambar_tebal);
                    mPath.lineTo(gambar_x, gambar_y);


                    drawPaint_pen.setColor(gambar_warna);
                    drawPaint_pen.setStrokeWidth(gambar_tebal*erlPDF.getZoom());
                    mPath_pen.lineTo(gambar_x, gambar_y);
                    sux_wallpath_pen.lineTo(gambar_x, gambar_y);


                } else {

                    drawPaint_highlight.setColor(gambar_warna);
                    drawPaint_highlight.setStrokeWidth(gambar_tebal*erlPDF.getZoom());
                    drawPaint_highlight.setAlpha(100);
                    mPath_highlight.lineTo(gambar_x, gambar_y);
                    sux_wallpath_hl.lineTo(gambar_x, gambar_y);
                }

            }
        }

    }


    /**
     * Only sets isdeletedrawingthispageall; the deletion runs on the next onLayerDrawn. Tidak
     * clears the flag again.
     */
    private void dialog_hapusgaris_all() {
        AlertDialog.Builder builder = new AlertDialog.Builder(erlPDFActivity_drawing1page_rusakparah.this);
        builder.setTitle("Peringatan!");
        builder.setMessage("Yakin mengapus semua anotasi di halaman ini ?").setIcon(R.mipmap.erlebook_logo).setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isdeletedrawingthispageall = true;
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isdeletedrawingthispageall = false;
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Inserts one row per point, keyed by product, page and stroke number, with type, width and
     * colour repeated on every row. A failed insert shows a toast, and an exception is logged
     * instead of propagating.
     */
    public void erlSimpanGambar(String erlprodukid, Integer hal_drawing,Integer drawing_type, Integer drawing_gariske, Float xljk, Float yljk,Integer drawing_tebal,Integer drawing_warna) {
        if (x_lama != xljk || y_lama != yljk) {

            contentValues_drawing.put("Drawing_idproduk", erlprodukid);
            contentValues_drawing.put("Drawing_halaman", hal_drawing);
            contentValues_drawing.put("Drawing_type", drawing_type);
            contentValues_drawing.put("Drawing_gariske", drawing_gariske);
            contentValues_drawing.put("Drawing_tebal", drawing_tebal);
            contentValues_drawing.put("Drawing_warna", drawing_warna);
            contentValues_drawing.put("Drawing_x", xljk);
            contentValues_drawing.put("Drawing_y", yljk);

            try {


                long id = dbb.insert("ERLDrawing", null, contentValues_drawing);
                if (id < 1) {
                    Toast.makeText(this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception he) {
                Log.e("sux","error "+he.toString());
            }

        }


    }


    /**
     * Deletes every stored point of one product page; the caller reloads the drawing right after.
     */
    public void erlHapusgambarall(String erlprodukid, Integer halaman) {


        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();


        String whereArgs = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String[] selectionArgs = new String[]{erlprodukid, String.valueOf(halaman)};

        db.delete("ERLDrawing", whereArgs, selectionArgs);

    }

    /**
     * Deletes all points carrying one stroke number and lowers garis by one when at least one row
     * was removed.
     */
    public void erlHapusgambarpergaris(String erlprodukid, Integer halaman, Integer garisgaris) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();

        String whereArgs = "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?";
        String[] selectionArgs = new String[]{erlprodukid, String.valueOf(halaman), String.valueOf(garisgaris)};

        long status = db.delete("ERLDrawing", whereArgs, selectionArgs);

        if (status > 0) {
            garis = garis - 1;
        }

    }

    /**
     * Flips stylusOnlyMode on each tap and relabels the button to show the mode now active.
     */
    private void setupStylusModeToggle() {
        toggleStylusModeButton.setOnClickListener(v -> {
            stylusOnlyMode = !stylusOnlyMode;
            toggleStylusModeButton.setText(stylusOnlyMode ? "Stylus Only" : "Stylus and Finger");
        });
    }

    /**
     * Heuristic built only from lowercase manufacturer and model substrings in Build; no input
     * hardware is queried.
     */
    private boolean isStylusLikelySupported() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();

        return (manufacturer.contains("samsung") && (model.contains("note") || model.contains("s23 ultra") || model.contains("s24 ultra")))
                || model.contains("pen")
                || model.contains("huawei")
                || model.contains("stylus")
                || manufacturer.contains("huawei")
                || !manufacturer.contains("");
    }

    /**
     * Hides the stylus toggle when the heuristic says no; it is called each time drawing mode is
     * entered.
     */
    private void checkStylusSupport() {
        if (!isStylusLikelySupported()) {
            toggleStylusModeButton.setVisibility(View.GONE);
        }
    }

}
