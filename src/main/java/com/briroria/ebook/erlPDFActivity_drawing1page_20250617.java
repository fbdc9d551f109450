/*
 * Shows one page of a password-protected PDF from app storage and lets the reader draw pen and
 * highlighter strokes on it, alongside bookmarks, a book note, page jumps and an in-app WebView
 * for links. onCreate reads the intent extras and wires every control, then calls panggilfile,
 * which loads only the requested page and installs an onDraw listener. That listener installs the
 * touch handler that saves points through erlSimpanGambar, and rebuilds strokes from ERLDrawing
 * when orientation, zoom or a delete flag changes. Buttons only set shared fields that the next
 * layer draw reads.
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
 * Implements the note dialog's listener so erlCatatanBuku can hand the edited note text back
 * through applyTexts, which stores it.
 */
public class erlPDFActivity_drawing1page_20250617 extends AppCompatActivity implements erlCatatanBuku.ExampleDialogListener {
    /**
     * One-based page number: seeded from the erlhalamandefault extra and afterwards set to page +
     * 1 by onPageChange; the arrow buttons and the orientation switch derive zero-based indexes
     * from it by subtracting 0, 1 or 2.
     */
    public int erlhalamanPDF = 0;
    public erlmyDbAdapter helper;
    erlSession erlSession;
    public String erlprodukid;
    String erlpassword;
    PDFView erlPDF;
    String erlhalamandefault;
    /**
     * Guard for the one-time initial stroke load in onLayerDrawn; panggilfile resets it to 0, so
     * every freshly loaded document can run that load once, and the first draw that runs it sets
     * it to 1.
     */
    Integer ab;
    Button tombol_sembunyikan;
    ImageButton erl_munculkan_webview;
    RelativeLayout linear_webview;
    Button erltombolcatatan, erltombolbookmark, erltombolPindah, erlmenupindahhalaman_hal_ok, erlmenupindahhalaman_hal_cancel, erltombolsimpanbookmark,
            erlswipe;
    ImageButton erlclose, erlclosebookmark, erltombolmenubuku, erltombolhome, erltombolbefore, erltombolnext, erltombolgambar, erltombolgambar_kembali,
            erltombolsetting, erltombolgambar_hapus, erltombolgambar_pencil, erltombolgambar_hapusall, erltombolgeseratas, erltombolgeserbawah, erltombolgeserkiri,
            erltombolgeserkanan, erltombolgambar_highlight, erltombolgambar_zoomin, erltombolgambar_zoomout,
            erltombolpilihwarna_kuning, erltombolpilihwarna_merah, erltombolpilihwarna_hijau, erltombolpilihwarna_biru, erltombolpilihwarna_oranye,
            erltombolpilihwarna_hitam_pen, erltombolpilihwarna_kuning_pen, erltombolpilihwarna_merah_pen, erltombolpilihwarna_hijau_pen, erltombolpilihwarna_biru_pen, erltombolpilihwarna_oranye_pen,
            erltombolsimpan;
    LinearLayout erltombolgeserlinear, erltombolpilihwarna_hl, erltombolpilihwarna_pen, erllistbookmark, erlmenubook, erlmenupindahhalaman;
    TextView erltextbookmark;
    EditText erlmenupindahhalaman_hal, editext, et;
    ListView listview;
    ArrayList<String> list;
    ArrayAdapter<String> adapter;
    public erlString erlString;
    erlPlayerWebview erlPlayerWebview;
    public WebView myWebView;
    Switch switch_horizontal;
    boolean IS_Horizontal;
    MediaPlayer audioBackground;
    Paint drawPaint, drawPaint_pen;
    private Path mPath, mPath_pen;
    ImageView closemenu, erlclosesetting;
    RelativeLayout erlSetting;
    String erlnamafile;
    String erlvalidasi;
    /**
     * When false, confirming the exit dialog in onBackPressed does nothing. The book-menu button
     * and the bottom-sheet bookmark option set it false; closing panels, page jumps and bookmark
     * clicks set it back to true.
     */
    Boolean erltombolback = true;
    float x, y;
    Float x_lama = 0f, y_lama = 0f;
    String user_email = "";
    SQLiteDatabase dbb;
    /**
     * A single ContentValues reused for every point insert; each erlSimpanGambar call writes all
     * eight columns before inserting, so no value from the previous point is carried over.
     */
    ContentValues contentValues_drawing;
    DefaultScrollHandle scrollHandle;
    Cursor cursor;
    public ProgressDialog progressDialog;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Visibility state of the top and left toolbars; it starts true, so the first call of
     * tutupsemuarombol hides them.
     */
    boolean statusbukatutuptombol = true;
    //////// swipe horizontal
    boolean Swipebaca_horizontal = true;
    int yyy = 0;
    float my_skala;
    Float leba_screen;
    Float offset_x, offset_y;
    /**
     * Tracks whether erlmenubook is open so bukatutup_popup can toggle it; the home button clears
     * it after hiding every panel so the next menu press opens the menu again.
     */
    Boolean bukatutup_menu_popup = false;

    /**
     * Pen width in unscaled units. It is multiplied by the current zoom when a stroke starts and
     * saved unscaled with every point, so a reload can rescale it for whatever zoom is then in
     * use.
     */
    int drawing_tebal = 2;
    int drawing_warna = Color.BLACK;
    /**
     * Factor between the seek bar value and the highlighter width: 5 * 3 = 15, so the initial
     * highlighter width is 15 * 2 = 30 and a seek bar value of 4 later gives 60.
     */
    int drawing_tebal_highlight_perkalian = 5 * 3;
    int drawing_tebal_highlight = drawing_tebal_highlight_perkalian * 2;
    int drawing_warna_highlight = Color.YELLOW;
    int drawing_warna_pen = Color.BLACK;

    int kursorlooping = 0;
    Float my_screen_scalax, my_screen_scalay;
    public Integer hal_buku;
    List<Integer> sux_colors;
    List<Path> sux_paths;
    /**
     * Pen strokes and their paints live in parallel lists: the path at index i is always drawn
     * with the paint at index i, so both lists must grow together and be cleared together.
     */
    List<Path> sux_pathslist_pen = new ArrayList<Path>();
    List<Paint> sux_paints_pen = new ArrayList<Paint>();
    Paint sux_paint;
    /**
     * The stroke currently being extended for each tool. ACTION_DOWN, or a new stroke number
     * during a reload, creates it; every later point of that stroke is appended with lineTo.
     */
    Path sux_wallpath_pen;
    Path sux_wallpath_hl;
    private float lastTouchX, lastTouchY;
    /**
     * Last position of the first pointer during a two-finger gesture, used to turn each
     * ACTION_MOVE into a relative pan of the page.
     */
    float lastFocusX, lastFocusY;
    int halaman_gambar = 0;
    /**
     * Number of the current stroke on the page. ACTION_DOWN increments it before any point is
     * saved, erlAmbilGambar resets it to the highest stroke number read back, and a successful
     * last-stroke delete decrements it.
     */
    int garis = 0;
    ScaleGestureDetector scaleGestureDetector; // Gesture detector for pinch-to-zoom
    /**
     * Page index seen by the previous layer draw; together with ab it decides whether the
     * first-load branch in onLayerDrawn runs.
     */
    Integer halamanlama = 0;
    Paint drawPaint_highlight;
    /**
     * Highlighter counterpart of the pen lists, with the same index pairing; onLayerDrawn paints
     * these before the pen lists, so pen ink lies on top of highlights.
     */
    List<Path> sux_pathslist_hl = new ArrayList<Path>();
    List<Paint> sux_paints_hl = new ArrayList<Paint>();
    private Path mPath_highlight;
    SeekBar simpleSeekBar; // initiate the Seek bar
    /**
     * drawingIsEnabled is set once by the drawing button and gates the touch handler;
     * drawingIsEnabled_highlight picks the highlighter or the pen branch for every touch event and
     * for the values saved with each point.
     */
    boolean drawingIsEnabled = false, drawingIsEnabled_highlight = false;
    /**
     * Requests raised by the delete buttons and consumed by the next onLayerDrawn, which clears
     * the flag first, deletes the rows and rebuilds the page from the database.
     */
    boolean isdeletedrawingthispage = false, isdeletedrawingthispageall = false;
    private Button toggleStylusModeButton;
    /**
     * When true, touches whose first pointer is not a stylus are handed to the PDFView, so fingers
     * pan and zoom while only the stylus draws.
     */
    private boolean stylusOnlyMode = false;
    /**
     * Set by the scaleGestureDetector callbacks; the two-finger pan in the drawing touch handler
     * is skipped while it is true.
     */
    boolean isScaling = false;
    boolean isMultiTouch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf_drawing);
///////kiriman intent
        erlpassword = getIntent().getStringExtra("erlpassword");
        // The erlpassword, erlvalidasi and erlhalamandefault extras must be present: the
        // replaceAll, equals and Integer.valueOf calls below throw on null.
        erlvalidasi = getIntent().getStringExtra("erlvalidasi");
        // The incoming password goes through a fixed sequence of substring replacements, applied
        // in this order; the result is what panggilfile passes to the PDF loader and what the
        // back-to-viewer buttons forward.
        erlpassword = erlpassword.replaceAll("SuxM4", "PDF_KEY_PART_1");
        erlpassword = erlpassword.replaceAll("!", "@");
        erlpassword = erlpassword.replaceAll("ZD4jAN-z", "PDF_KEY_PART_2");
        erlpassword = erlpassword.replaceAll("B4H4Gi4", "PDF_KEY_PART_3");
        erlprodukid = getIntent().getStringExtra("erlprodukid");
        erlnamafile = getIntent().getStringExtra("erlnamafile");
        erlhalamandefault = getIntent().getStringExtra("erlhalamandefault");
        // erlhalamandefault must be a decimal integer string; Integer.valueOf throws on anything
        // else.
        erlhalamanPDF = Integer.valueOf(erlhalamandefault);
        helper = new erlmyDbAdapter(this);
        // Local account email, later sent along when a saved note is pushed to the server in
        // erlSimpanCatatan.
        user_email = helper.erlambilemaillocal();

        erlSession = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString = new erlString();

        // FLAG_SECURE makes the system treat the window content as secure, keeping it out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        erltombolcatatan = (Button) findViewById(R.id.erltombolcatatan);
        erlclosebookmark = (ImageButton) findViewById(R.id.erlclosebookmark);
        erlclose = (ImageButton) findViewById(R.id.erlclose);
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
        //// listview
        erltextbookmark = (TextView) findViewById(R.id.textbookmark);
        //// listview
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

        // The stored horizontal preference sets the switch before its listener is attached further
        // down, so this initial setChecked does not trigger a reload.
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal = IS_Horizontal;
        switch_horizontal.setChecked(Swipebaca_horizontal);

        // hal_buku is the offset between PDF page indexes and printed book page numbers: a shown
        // number n maps to index n + hal_buku - 2, and index i displays as i - hal_buku + 2. Demo
        // copies use 1, so index 0 shows as page 1.
        if (erlvalidasi.equals("demo")) {
            hal_buku = 1;
        } else {
            hal_buku = helper.erlAmbilHalamanAwalBuku(erlprodukid);
        }
        //////////////////////////////////////////////menu drawing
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
        simpleSeekBar = (SeekBar) findViewById(R.id.simpleSeekBar); // initiate the Seek bar

        // One writable handle kept open for every point insert made by erlSimpanGambar, which runs
        // on each ACTION_MOVE while drawing.
        dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        contentValues_drawing = new ContentValues();

        toggleStylusModeButton = findViewById(R.id.toggleStylusMode);
        // Must run after toggleStylusModeButton is looked up, because it attaches the click
        // handler to that button.
        setupStylusModeToggle();
        list = new ArrayList<>();
        // Bookmark rows are strings of the form page=>description; the click, long-click and
        // delete code split them back on =>. getView forces black text on every row.
        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {

                // Get the Item from ListView
                View view = super.getView(position, convertView, parent);

                // Initialize a TextView for ListView each Item
                TextView tv = view.findViewById(android.R.id.text1);

                // Set the text color of TextView (ListView Item)
                tv.setTextColor(Color.BLACK);

                // Generate ListView Item using TextView
                return view;
            }
        };

        // Every panel starts hidden; the WebView panel and its reopen button use INVISIBLE rather
        // than GONE, so they keep their layout space.
        listview.setAdapter(adapter);
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        tombol_sembunyikan = (Button) findViewById(R.id.tombol_sembunyikan);
        erltombolsetting = (ImageButton) findViewById(R.id.erltombolsetting);
        erlSetting = (RelativeLayout) findViewById(R.id.erlsetting);
        ////////// tool menu popup design
        closemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
            }
        });
///////////////////klickswipe
        erlswipe.setOnClickListener(new View.OnClickListener() {
            // Toggles the menu first, then shows the settings panel; when bukatutup_popup opens
            // the menu it hides erlSetting, so the settings panel must be shown after it.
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
        if (erlSession.erlGetSessionPageNumber()) {
            scrollHandle = new DefaultScrollHandle(this);
        } else {
            scrollHandle = null;
        }
/////////////////pdfawal
        erlBukaTextLoading();
        erlPDF = (PDFView) findViewById(R.id.erlpdf); /////////panggil PDF
        // The loading text and spinner stay up until loadComplete in panggilfile hides them. The
        // file is looked up in the app's private files directory, and erlhalamanPDF - 1 is the
        // zero-based index of the single page to load.
        File pdfFile = erlCariDirektorilokasipdf(this, erlnamafile);
        panggilfile(pdfFile, erlhalamanPDF - 1);
//////Tombol Home
        erltombolhome.setOnClickListener(new View.OnClickListener() {
            // Closes every panel and jumps to index 0, which in the one-page document loaded by
            // panggilfile is the only page.
            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlSetting.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);
                bukatutup_menu_popup = false;
                erlPDF.jumpTo(0, true);
            }
        });

////////////----Catatan
        erltombolcatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
                dialog_catatanbuku();
            }
        });
////////Tombol Pindah
        erltombolPindah.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

//////////////Tombol Bookmark
        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                // Example: with hal_buku 5 and current index 7, the header reads Bookmark halaman
                // 4, since 7 - 5 + 2 = 4.
                Integer hal = (erlPDF.getCurrentPage() - hal_buku + 2);
                erltextbookmark.setText("Bookmark halaman " + hal.toString());
                // Re-attaches the close handler for the bookmark panel each time the panel opens.
                bukatutupbookmark();
                closeKeyboard();
                // Refills list from the database; setting the adapter again makes the ListView
                // show the new rows.
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback = true;
            }
        });
//////////Tombol ok pindah halaman
        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeKeyboard();
                erltombolback = true;
                // Empty input is ignored. Example: typing 3 with hal_buku 5 jumps to index 3 + 5 -
                // 2 = 6; results below 0 are clamped to 0. parseInt throws on text that is not an
                // integer.
                if (erlmenupindahhalaman_hal.getText().length() > 0) {
                    Integer sss = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString());
                    sss = (sss + hal_buku) - 2;
                    if (sss < 0) {
                        sss = 0;
                    }
                    erlPDF.jumpTo(sss, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);

                }
            }
        });
//////////Tombol cancel pindah halaman
        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeKeyboard();
                erltombolback = true;
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
            }
        });

/////////Tombol Menu Buku
        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback = false;
                bukatutupmenu();
            }
        });
/////////////////simpan catatan Bookmark
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {
            // Blank or whitespace-only descriptions are refused with a toast. The list row shows
            // the book page number, while erlSimpanBookmark stores the raw PDF index, which
            // erlAmbilBookmarksqlite converts again when it reloads the list.
            @Override
            public void onClick(View v) {
                String p = editext.getText().toString();
                if (p == null || p.trim().equals("")) {
                    Toast.makeText(erlPDFActivity_drawing1page_20250617.this, "Isi Deskripsi", Toast.LENGTH_SHORT).show();
                } else {
                    Integer sss = (Integer.valueOf(erlhalamandefault) - 1) - hal_buku + 2;
                    list.add(sss.toString() + "=>" + p);
                    listview.setAdapter(adapter);
                    editext.setText("");
                    closeKeyboard();
                    erlSimpanBookmark(erlprodukid, Integer.valueOf(erlhalamandefault) - 1, p);
                } //end else

            }
        });

        erlclosesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlSetting.setVisibility(View.INVISIBLE);
            }
        });

        erltombolnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // erlhalamanPDF is one-based, so loading it unchanged gives the zero-based index
                // after the page it names; zoom is reset first and the live pen path cleared.
                Integer page = erlhalamanPDF;
                erlPDF.resetZoom();
                panggilfile(pdfFile, page);
                mPath.reset();
            }
        });

        erltombolbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-based minus 2 gives the previous zero-based index: from page 4 (index 3) it
                // loads index 2. On the first page the result is negative and is clamped to 0.
                Integer page = erlhalamanPDF - 2;
                if (page < 0) {
                    ab = 0;
                    page = 0;
                }

                erlPDF.resetZoom();
                panggilfile(pdfFile, page);
                mPath.reset();
            }
        });

////////////////////////////// Drawing
///// fungsi hapus garis terakhir pada halaman
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {
            // Only raises a flag; the next onLayerDrawn deletes the rows of stroke number garis
            // and rebuilds the path lists from the database.
            @Override
            public void onClick(View v) {
            isdeletedrawingthispage = true;
            }
        });
///// fungsi klik hapus all gambar pada halaman
        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {
            // Only the Ya answer of the confirmation raises the delete-all flag, and the deletion
            // itself runs in the next onLayerDrawn.
            @Override
            public void onClick(View v) {
                dialog_hapusgaris_all();
            }
        });

//////////////fungsi tool highlight
        erltombolgambar_highlight.setOnClickListener(new View.OnClickListener() {
            // Switching to the highlighter always resets its colour to yellow and marks the yellow
            // swatch as selected, whatever colour was picked before, and shows the width seek bar
            // and the highlighter swatch row.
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
//////////////fungsi tool WARNA HIGHTLIGHT KUNING
        erltombolpilihwarna_kuning.setOnClickListener(new View.OnClickListener() {
            // Each highlighter swatch sets drawing_warna_highlight and gives only itself the dark
            // icon, so exactly one swatch looks selected. The colour takes effect at the next
            // ACTION_DOWN, which copies it into the new stroke's Paint; strokes already drawn keep
            // theirs.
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
//////////////fungsi tool WARNA HIGLIGHT BIRU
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
//////////////fungsi tool WARNA HIGHTLIGH HIJAU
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
//////////////fungsi tool WARNA HIGHTLIGH MERAH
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
//////////////fungsi tool WARNA HIGHTLIGH ORANYE
        erltombolpilihwarna_oranye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawing_warna_highlight = Color.rgb(255, 165, 0); // RGB for orange
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);
            }
        });
//////////////fungsi tool/PEN
        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {
            // Leaves highlighter mode so touches draw pen strokes; the icons and swatch rows only
            // switch when drawing mode is already on. Unlike the highlighter button, the
            // previously chosen pen colour is kept.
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
//////////////fungsi WARNA PEN HITAM
        erltombolpilihwarna_hitam_pen.setOnClickListener(new View.OnClickListener() {
            // Pen swatches follow the same rule as the highlighter ones: one sets
            // drawing_warna_pen, gets the dark icon, and the colour is copied into a Paint only
            // when the next stroke starts.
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
//////////////fungsi WARNA PEN KUNING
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
//////////////fungsi WARNA PEN MERAH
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
//////////////fungsi HIJAU PEN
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
//////////////fungsi BIRU PEN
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
//////////////fungsi ORANYE PEN
        erltombolpilihwarna_oranye_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawing_warna_pen = Color.rgb(255, 165, 0); // RGB for orange
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);
            }
        });
//////////////GESER
        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener() {
            // Each touch event on these buttons, including down, every move and up, shifts the
            // page by zoom * 10 pixels, so 30 pixels per event at zoom 3, and only while zoomed
            // in. kiri and atas add to the offset, kanan and bawah subtract. Returning false keeps
            // the button's own touch handling.
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo((erlPDF.getCurrentXOffset() + (erlPDF.getZoom() * 10)), erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });

        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo((erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10)), erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });
        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), (erlPDF.getCurrentYOffset() + (erlPDF.getZoom() * 10)));
                }
                return false;
            }
        });
        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), (erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 10)));
                }
                return false;
            }
        });

        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press adds 1.0 to the zoom, 1 then 2 then 3, and shows the pan pad;
                // onLayerDrawn also shows or hides the pad from the zoom on every draw.
                erlPDF.zoomTo(erlPDF.getZoom() + 1.0f);
                erltombolgeserlinear.setVisibility(View.VISIBLE);
            }
        });
        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Above zoom 1 one whole step is removed; at or below 1 the view is reset to zoom
                // 1 at the origin and the pan pad is hidden.
                if (erlPDF.getZoom() > 1) {
                    erlPDF.zoomTo(erlPDF.getZoom() - 1.0f);
                    erlPDF.moveTo(
                            (erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10)),
                            (erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 10))
                    );
                } else {
                    erlPDF.zoomTo(1.0f);
                    erlPDF.moveTo(0, 0);
                    erltombolgeserlinear.setVisibility(View.GONE);
                }

            }
        });


        //////////////////////////////////////////////////////Drawing
        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener() {
            // Restarts erlPDFActivity with the same product, file, validation and the already
            // rewritten password, and with the page this activity was opened on rather than the
            // one now shown. CLEAR_TOP removes activities above an existing instance of the
            // target.
            @Override
            public void onClick(View v) {
                Intent i = new Intent(erlPDFActivity_drawing1page_20250617.this, erlPDFActivity.class);
                i.putExtra("erlprodukid", erlprodukid);
                i.putExtra("erlnamafile", erlnamafile);
                i.putExtra("erlpassword", erlpassword);
                i.putExtra("erlvalidasi", erlvalidasi);
                i.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(i);
            }
        });

        erltombolgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns drawing on: the button hides itself, the page arrows disappear and the
                // editing tools appear. The touch handler that records strokes is installed by the
                // next onLayerDrawn, not here.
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
                    // Runs after the toggle is made visible, so it can hide it again when the
                    // device check says no stylus is expected.
                    checkStylusSupport();
                } else {
                    Intent i = new Intent(erlPDFActivity_drawing1page_20250617.this, erlPDFActivity.class);
                    i.putExtra("erlprodukid", erlprodukid);
                    i.putExtra("erlnamafile", erlnamafile);
                    i.putExtra("erlpassword", erlpassword);
                    i.putExtra("erlvalidasi", erlvalidasi);
                    i.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(i);
                }
            }
        });


        //Ganti setting Horizontal dan Vertikal
        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Saves the choice in the session and swaps the arrow icons between left/right and
            // up/down.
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
                // Reloads the same file at the index it was opened on, which recreates the Paint and
                // Path fields in panggilfile and resets ab.
                panggilfile(pdfFile, (Integer.valueOf(erlhalamandefault) - 1));
            }
        });

        // Sets the arrow icons for the stored orientation at start, matching what the switch
        // listener does on change.
        if (erlSession.erlGetSessionHorizontal()) {
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        } else {
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }

        ///////Long Click: hapus bookmark
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // Deleting converts the shown book page back to the stored index, so shown 4 with
            // hal_buku 5 gives 7, and deletes by product, index and description together, then
            // removes the row from the list by position.
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int whichitem, long arg3) {
                AlertDialog alertDialog = new AlertDialog.Builder(
                        erlPDFActivity_drawing1page_20250617.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {
                                        String ss = listview.getItemAtPosition(whichitem).toString();
                                        String[] words = ss.split("=>");
                                        Integer sss = Integer.valueOf(words[0]);
                                        sss = (sss + hal_buku) - 2;
                                        String sss2 = String.valueOf(words[1]);
                                        erlHapusBookmark(erlprodukid, sss.toString(), sss2);
//do the things for removing items from ListView
                                        list.remove(whichitem);
                                        adapter.notifyDataSetChanged();
                                        closeKeyboard();
                                    }
                                })
                        .setNegativeButton("tidak", null).show();
                closeKeyboard();
                // Returning true consumes the long press, so the short-click listener does not
                // also jump to the bookmark.
                return true;
            }
        });

        ////// Short Click //// click langsung ke bookmark pdf
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    final int position, long l) {
                // Closes all panels and jumps to the bookmarked index, using the same n + hal_buku
                // - 2 conversion and clamp at 0 as the page-jump box.
                String ss = listview.getItemAtPosition(position).toString();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);

                String[] words = ss.split("=>");
                Integer sss = Integer.valueOf(words[0]);
                sss = (sss + hal_buku) - 2;
                if (sss < 0) {
                    sss = 0;
                }
                erltombolback = true;
                erlPDF.jumpTo(sss, true);
                closeKeyboard();
            }
        });

        ////// ketebalan garis dari seekbar
        simpleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Widths change only when the user releases the thumb: pen width becomes the progress
            // value and highlighter width progress * 15. A progress of 0 gives stroke width 0,
            // which Paint draws as a one-pixel hairline.
            int progressChangedValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                drawing_tebal = progressChangedValue;
                drawing_tebal_highlight = progressChangedValue * drawing_tebal_highlight_perkalian;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch step multiplies the current zoom by the step's scale factor, so a
                // factor of 1.1 at zoom 2 asks for 2.2; isScaling is true from onScaleBegin until
                // onScaleEnd.
                float scaleFactor = detector.getScaleFactor();
                erlPDF.zoomWithAnimation(erlPDF.getZoom() * scaleFactor);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isScaling = true;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
            }
        });
    } //END ONCREATE

    /**
     * Bottom-sheet version of the book menu: each option closes the sheet first, then opens the
     * same panel or dialog as the matching toolbar button. Its bookmark option sets erltombolback
     * to false, so confirming exit does nothing until another action sets it back.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);
        LinearLayout bookmark, swipe, catatan, pindah;

        bookmark = bottomSheetDialog.findViewById(R.id.bookmark);
        swipe = bottomSheetDialog.findViewById(R.id.swipe);
        catatan = bottomSheetDialog.findViewById(R.id.catatan);
        pindah = bottomSheetDialog.findViewById(R.id.pindah);

        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                Integer hal = (erlPDF.getCurrentPage() - hal_buku + 2);
                erltextbookmark.setText("Bookmark halaman " + hal.toString());
                bukatutupbookmark();
                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback = false;
            }
        });

        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        pindah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

        catatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                dialog_catatanbuku();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Recreates the drawing Paints and Paths from the current colour and width fields, then loads
     * only page index halamanpdf of the file, so the PDFView holds a one-page document. halamanpdf
     * is also the Drawing_halaman key of every stroke saved or loaded while this document is shown.
     */
    public void panggilfile(final File pdfFile, int halamanpdf) {
////////////////-----------------------------DRAWINGED
        ////// draw line
        mPath = new Path();
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
//   set painter colr to a color you like
        drawPaint.setStrokeWidth(drawing_tebal);
        drawPaint.setColor(drawing_warna_pen);
        // set the styling as per your requirement
        drawPaint.setStyle(Paint.Style.STROKE);

        mPath_pen = new Path();
        drawPaint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
//   set painter colr to a color you like
        drawPaint_pen.setStrokeWidth(drawing_tebal);
        drawPaint_pen.setColor(drawing_warna_pen);
        // set the styling as per your requirement
        drawPaint_pen.setStyle(Paint.Style.STROKE);

        mPath_highlight = new Path();
        drawPaint_highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
//   set painter colr to a color you like
        drawPaint_highlight.setStrokeWidth(drawing_tebal_highlight);
        drawPaint_highlight.setColor(drawing_warna_highlight);
        // set the styling as per your requirement
        drawPaint_highlight.setStyle(Paint.Style.STROKE);
        // Alpha 100 of 255 makes highlighter strokes translucent so the page text stays readable
        // underneath.
        drawPaint_highlight.setAlpha(100);
        my_skala = erlPDF.getZoom();
        // Cleared on every load so the first-draw branch in onLayerDrawn can load saved strokes
        // for this document once.
        ab = 0;

///////////////-----------------------------END DRAWING
        erlPDF.fromFile(pdfFile)
                .pages(halamanpdf)
                .password(erlpassword)
                .defaultPage(0)
                .enableDoubletap(true)
                .fitEachPage(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The loaded page's index in the book, stored one-based in erlhalamanPDF.
                        erlhalamanPDF = halamanpdf + page + 1;
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Hides the loading text and spinner shown in onCreate before the file was
                        // opened.
                        erlTutupTextLoading();
                        erlPDF.setBackgroundColor(-7829368);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Returning false leaves taps to the PDFView's default handling.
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
///////////////-----------------------------DRAWING
                .onDraw(new OnDrawListener() {
                    // zoomlama remembers the zoom of the previous draw so a change triggers a
                    // reload; landscapeDimuat and portraitDimuat record whether the landscape or
                    // the portrait reload has already run, so each change of orientation reloads
                    // exactly once.
                    float zoomlama = 1.0f;
                    float cx, cy;
                    int landscapeDimuat = 0, portraitDimuat = 0;

                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        // my_skala follows the zoom of the current draw and is passed on to
                        // erlAmbilGambar on every reload below.
                        my_skala = erlPDF.getZoom();
                        my_screen_scalax = (pageWidth / erlPDF.getWidth());
                        my_screen_scalay = (pageHeight / erlPDF.getHeight());

                        my_screen_scalax = (float) (erlPDF.getWidth() / erlPDF.getHeight());
                        my_screen_scalay = (float) (erlPDF.getWidth() / erlPDF.getHeight());

                        //// muat ulang gambar dari database saat orientasi berganti portrait/landscape
                        if (erlPDF.getWidth() < erlPDF.getHeight() && portraitDimuat == 0) { //proses awal
                            // Entering portrait sets portraitDimuat and clears landscapeDimuat, so
                            // the next landscape draw reloads, and the landscape branch does the
                            // reverse. Stored points are scaled differently in landscape, so the
                            // paths must be rebuilt after each switch.
                            landscapeDimuat = 0;
                            portraitDimuat = 1;
                            erlAmbilGambar_db(erlprodukid, halamanpdf); //perintah Baca databse
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf, pageWidth, pageHeight); //perintah gambar ke object list

                        }
                        if (erlPDF.getWidth() > erlPDF.getHeight() && landscapeDimuat == 0) { //proses awal
                            landscapeDimuat = 1;
                            portraitDimuat = 0;
                            erlAmbilGambar_db(erlprodukid, halamanpdf); //perintah Baca databse
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf, pageWidth, pageHeight); //perintah gambar ke object list

                        }

                        // The touch handler is installed only once drawing has been switched on;
                        // before that the PDFView keeps its normal touch handling.
                        if (drawingIsEnabled) {

                            // setOnTouchListener replaces the previous listener, so re-registering
                            // on every draw leaves a single handler; it captures halamanpdf, the page
                            // index of this load, for every saved point.
                            erlPDF.setOnTouchListener(new View.OnTouchListener() {

                                public boolean onTouch(View v, MotionEvent event) {
                                    if (!drawingIsEnabled) {
                                        return false;
                                    }
                                    // In stylus-only mode a finger touch returns false and goes to
                                    // the PDFView's own panning and zooming instead of drawing.
                                    if (stylusOnlyMode && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
                                        return false;
                                    }
                                    // Two or more pointers never draw: the first pointer's
                                    // movement pans the page by the negative delta, and returning
                                    // false still lets the PDFView see the gesture.
                                    // ACTION_POINTER_DOWN seeds the last position so the first pan
                                    // step does not jump.
                                    if (event.getPointerCount() >= 2) {
                                        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !isScaling) {
                                            float dx = event.getX(0) - lastFocusX;
                                            float dy = event.getY(0) - lastFocusY;
                                            erlPDF.moveRelativeTo(-dx, -dy);
                                            lastFocusX = event.getX(0);
                                            lastFocusY = event.getY(0);
                                        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                                            lastFocusX = event.getX(0);
                                            lastFocusY = event.getY(0);
                                        }
                                        return false;
                                    }
                                    if (event.getPointerCount() >= 2) {
                                        isMultiTouch = true;
                                        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !isScaling) {
                                            float dx = event.getX(0) - lastFocusX;
                                            float dy = event.getY(0) - lastFocusY;
                                            erlPDF.moveRelativeTo(-dx, -dy);
                                            lastFocusX = event.getX(0);
                                            lastFocusY = event.getY(0);
                                        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                                            lastFocusX = event.getX(0);
                                            lastFocusY = event.getY(0);
                                        }
                                        return false;
                                    }
                                    // x and y are zoom-independent page coordinates, (touch -
                                    // offset) / zoom: at zoom 2 with X offset -100, a touch at 300
                                    // gives (300 + 100) / 2 = 200. cx and cy stay in current
                                    // canvas pixels for the live paths.
                                    x = ((event.getX() / erlPDF.getZoom()) - erlPDF.getCurrentXOffset() / erlPDF.getZoom());
                                    y = ((event.getY() / erlPDF.getZoom()) - erlPDF.getCurrentYOffset() / erlPDF.getZoom());
                                    cx = event.getX() - erlPDF.getCurrentXOffset();
                                    cy = event.getY() - erlPDF.getCurrentYOffset();
                                    switch (event.getAction()) {
                                        // Starts a new stroke: garis is incremented first, so
                                        // every point of this stroke shares the new number, and a
                                        // fresh Path and Paint are appended for the active tool
                                        // with width times the current zoom. No row is saved on
                                        // down; the first saved point comes from the first
                                        // ACTION_MOVE.
                                        case MotionEvent.ACTION_DOWN:
                                            if (event.getPointerCount() > 1) {
                                                return false;
                                            }
                                            halaman_gambar = halamanpdf;
                                            garis++;
                                            if (drawingIsEnabled_highlight) {
                                                mPath_highlight.moveTo(cx, cy); // start at the clicked position...
                                                // initialize the path object
                                                sux_wallpath_hl = new Path();
                                                sux_wallpath_hl.moveTo(cx, cy);
                                                // initialize the paint
                                                Paint sux_color = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                sux_color.setStrokeWidth(drawing_tebal_highlight * erlPDF.getZoom());
                                                sux_color.setColor(drawing_warna_highlight);
                                                sux_color.setStyle(Paint.Style.STROKE);
                                                sux_color.setAlpha(100);
                                                // and update our list objects
                                                sux_pathslist_hl.add(sux_wallpath_hl);
                                                sux_paints_hl.add(sux_color);
                                            } else {
                                                mPath.moveTo(cx, cy); // start at the clicked position...
                                                // initialize the path object
                                                sux_wallpath_pen = new Path();
                                                sux_wallpath_pen.moveTo(cx, cy);
                                                // initialize the paint
                                                Paint sux_color = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                sux_color.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                                                sux_color.setColor(drawing_warna_pen);
                                                sux_color.setStyle(Paint.Style.STROKE);
                                                // and update our list objects
                                                sux_pathslist_pen.add(sux_wallpath_pen);
                                                sux_paints_pen.add(sux_color);
                                            }
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            if (event.getPointerCount() > 1 || isMultiTouch) {
                                                return false;
                                            }

                                            if (event.getPointerCount() > 1) {
                                                return false;
                                            }
                                            // type 0 = pen, 1 = highlight
                                            int warna_sementara, tebal_sementara, type;
                                            // Extends the open stroke of the active tool; the
                                            // width saved with the point is the unscaled value, so
                                            // a reload can rescale it by the zoom in use then.
                                            if (drawingIsEnabled_highlight) {
                                                mPath_highlight.lineTo(cx, cy); // Draw the path
                                                // no need to re-initialize, just add the new point
                                                sux_wallpath_hl.lineTo(cx, cy);
                                                warna_sementara = drawing_warna_highlight;
                                                tebal_sementara = drawing_tebal_highlight;
                                                type = 1;
                                            } else {
                                                mPath.lineTo(cx, cy); // Draw the path
                                                // no need to re-initialize, just add the new point
                                                sux_wallpath_pen.lineTo(cx, cy);
                                                warna_sementara = drawing_warna_pen;
                                                tebal_sementara = drawing_tebal;
                                                type = 0;
                                            }

                                            // In landscape the saved point is also divided by the
                                            // screen width/height ratio, and erlAmbilGambar
                                            // multiplies it back when the page is again landscape.
                                            // Example: a 1920 x 1080 screen gives a ratio of about
                                            // 1.78, so x = 200 is stored as about 112.5.
                                            if (erlPDF.getWidth() > erlPDF.getHeight()) {
                                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                Float ratio1 = (float) displayMetrics.widthPixels / displayMetrics.heightPixels;
                                                Float x_landscape = (event.getX() / erlPDF.getZoom()) / ratio1 - erlPDF.getCurrentXOffset() / erlPDF.getZoom() / ratio1;
                                                Float y_landscape = (event.getY() / erlPDF.getZoom()) / ratio1 - erlPDF.getCurrentYOffset() / erlPDF.getZoom() / ratio1;
                                                erlSimpanGambar(erlprodukid, halamanpdf, type, garis, x_landscape, y_landscape, tebal_sementara, warna_sementara);
                                            } else {
                                                erlSimpanGambar(erlprodukid, halamanpdf, type, garis, x, y, tebal_sementara, warna_sementara);
                                            }

                                            break;
                                        // A second finger lifting clears the live paths and drops
                                        // the open stroke references; points already saved and the
                                        // paths already in the lists stay.
                                        case MotionEvent.ACTION_POINTER_UP:
                                            // Reset touch and multi-touch state
                                            mPath.reset();
                                            mPath_highlight.reset();
                                            sux_wallpath_pen = null;
                                            sux_wallpath_hl = null;
                                            isMultiTouch = false; // Reset multi-touch state
                                            return false;
                                        default:
                                            break;
                                    }
                                    // indicate event was handled
                                    return true;
                                }
                            });
                        }

                        // Deletes the rows of stroke number garis, which is the last stroke
                        // started or the highest stroke number after the last reload, then rebuilds from
                        // the database; the flag is cleared first so the deletion runs once.
                        if (isdeletedrawingthispage) {
                            isdeletedrawingthispage = false;
                            erlHapusgambarpergaris(erlprodukid, halamanpdf, garis);
                            erlAmbilGambar_db(erlprodukid, halamanpdf); //perintah Baca databse
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf, pageWidth, pageHeight); //perintah gambar ke object list
                        }
                        // After all rows of the page are deleted the reload reads nothing, which
                        // sets garis to 0 and leaves both path lists empty.
                        if (isdeletedrawingthispageall) {
                            isdeletedrawingthispageall = false;
                            erlHapusgambarall(erlprodukid, halamanpdf);
                            erlAmbilGambar_db(erlprodukid, halamanpdf); //perintah Baca databse
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf, pageWidth, pageHeight); //perintah gambar ke object list
                        }
                        // Keeps the pan pad in step with the zoom on every draw, including zoom
                        // changes made by pinching rather than by the zoom buttons.
                        if (erlPDF.getZoom() > 1) {
                            erltombolgeserlinear.setVisibility(View.VISIBLE);
                        } else {
                            erltombolgeserlinear.setVisibility(View.GONE);
                        }

                        erlPDF.getWidth();
                        erlPDF.getHeight();

                        // A zoom change rebuilds every stroke because the list paths hold pixels
                        // for the old zoom; the reload multiplies stored coordinates and widths by
                        // the new zoom.
                        if (erlPDF.getZoom() != zoomlama) {
                            zoomlama = erlPDF.getZoom();
                            erlAmbilGambar_db(erlprodukid, halamanpdf); //perintah Baca databse
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf, pageWidth, pageHeight);
                        }
                        my_skala = erlPDF.getZoom();
                        if (halamanlama != halamanpdf) {
                            halamanlama = halamanpdf;
                        }

                        // Because halamanlama was just set to halamanpdf, this branch runs only when the
                        // shown page index is 0, and at most once per panggilfile since ab then
                        // becomes 1.
                        if (halamanlama == 0 && ab == 0) {
                            ab = 1;
                            halamanlama = halamanpdf;
                            erlAmbilGambar_db(erlprodukid, halamanpdf); //perintah Baca databse
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf, pageHeight, pageHeight);
                        }
                        /////////manggil object dari object list
                        if (sux_pathslist_hl != null && !sux_pathslist_hl.isEmpty()) {
                            // Each path is drawn with the paint at the same list index, so the two
                            // lists of a tool must always have equal length.
                            int jkl = 0;
                            for (Path sux_wallpath_hl : sux_pathslist_hl) {
                                canvas.drawPath(sux_wallpath_hl, sux_paints_hl.get(jkl));
                                jkl++;
                            }
                        }

                        if (sux_pathslist_pen != null && !sux_pathslist_pen.isEmpty()) {
                            int jkl = 0;
                            for (Path sux_wallpath_pen : sux_pathslist_pen) {
                                canvas.drawPath(sux_wallpath_pen, sux_paints_pen.get(jkl));
                                jkl++;
                            }
                        }


                        erlPDF.loadPages();
                    }
                })

////////-----------------------------END DRAWING
                .onRender(new OnRenderListener() {
                    public void onInitiallyRendered(int nbPages) {
                    }
                })
                .linkHandler(new DefaultLinkHandler(erlPDF) {
                    // Links carrying a URI open in the in-app WebView panel through
                    // panggilwebview; links with only a destination jump to that page index.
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
                        Intent intent = new Intent(erlPDFActivity_drawing1page_20250617.this, erlPlayerWebview.class);
                        intent.putExtra("uri", uri);
                        intent.putExtra("produkid", erlprodukid);
                        Context context = erlPDF.getContext();
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(erlPDFActivity_drawing1page_20250617.this, uri, Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void handlePage(int page) {
                        erlPDF.jumpTo(page);
                    }
                })
                .nightMode(false)
                .load();
    }

    /**
     * Saves and restores the WebView state with the activity's bundle so the panel's page history
     * survives activity recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /* Webview */
        super.onSaveInstanceState(outState);
        myWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState){
        /* Webview */
        super.onRestoreInstanceState(savedState);
        myWebView.restoreState(savedState);
    }

    /**
     * Every back press asks for confirmation. Ya resets the WebView and finishes only while
     * erltombolback is true; otherwise the dialog simply closes and the activity stays.
     */
    @Override
    public void onBackPressed () {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("Info");
            builder.setMessage("Anda yakin ingin keluar ?. ").setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                         if (erltombolback) {
                             myWebView.loadUrl(""); //reset webview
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
     * Opens the WebView panel for a PDF link and returns true when a network is connected, false
     * otherwise. Links of the form name=value with name cbt, multimedia, arsip or file are POSTed
     * to the matching erlString endpoint with the stored login email and password, product id,
     * device id and value; multimedia=12 sends media_idx=12. Other links are POSTed with the login
     * fields when their scheme and host match a known endpoint, otherwise loaded with a plain GET.
     */
    public boolean panggilwebview(String link_weblink) {
        linear_webview.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        // A new progress dialog is created on every call and shared by the WebViewClient callbacks
        // below.
        progressDialog = new ProgressDialog(this);
        // Downloads started inside the WebView are handed to whatever app handles ACTION_VIEW for
        // that URL.
        myWebView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every followed link is loaded in this same WebView instead of leaving the
                    // app.
                    myWebView.loadUrl(url);
                    return true;
                }
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (!progressDialog.isShowing()) {
                        progressDialog.setMessage("Mohon menunggu...");
                        progressDialog.show();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // On a load error the WebView and its panel are hidden and the message is
                    // shown in the progress dialog.
                    view.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();
                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);
                }
            });
            myWebView.clearCache(true);
            myWebView.setBackgroundColor(Color.TRANSPARENT);
            myWebView.setWebChromeClient(new MyChrome());
            WebSettings ws = myWebView.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setAllowFileAccess(true);

            String postData = null;

                    String strEmail =helper.erlambilemaillocal();
                    String strPassword =helper.erlambilpasswordlocal();
                    String strProdukid = erlprodukid;
                    String android_id = Settings.Secure.getString(erlPDFActivity_drawing1page_20250617.this.getContentResolver(),Settings.Secure.ANDROID_ID);

                    /************************************** CBT **************************************/

                    String[] url = link_weblink.split("=");
                    switch(String.valueOf(url[0])){
                        case "cbt":
                            String strWeb_cbt = erlString.erllinkCBT;
                            try {
                                postData = "login_email="+URLEncoder.encode(strEmail, "UTF-8")+"&login_password="+URLEncoder.encode(strPassword, "UTF-8")
                                        +"&login_produkid="+URLEncoder.encode(strProdukid, "UTF-8")
                                        +"&login_device_id="+URLEncoder.encode(android_id, "UTF-8")
                                        +"&bab_idx="+URLEncoder.encode(url[1], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            myWebView.postUrl(strWeb_cbt, postData.getBytes());
                            break;

                        /************************************** MEDIA **************************************/
                        case "multimedia":
                            String strWeb_Media = erlString.erllinkMedia;
                            try {
                                postData = "login_email="+URLEncoder.encode(strEmail, "UTF-8")+"&login_password="+URLEncoder.encode(strPassword, "UTF-8")
                                        +"&login_produkid="+URLEncoder.encode(strProdukid, "UTF-8")
                                        +"&login_device_id="+URLEncoder.encode(android_id, "UTF-8")
                                        +"&media_idx="+URLEncoder.encode(url[1], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            myWebView.postUrl(strWeb_Media, postData.getBytes());
                            break;

                        /*********************************** ARSIP ***********************************/
                        case "arsip":
                            Toast.makeText(this,"Arsip Nilai Ebook Pustaka",Toast.LENGTH_SHORT).show();
                            String strWeb_Arsip = erlString.erllinkArsip;
                            try {
                                postData = "login_email="+URLEncoder.encode(strEmail, "UTF-8")+"&login_password="+URLEncoder.encode(strPassword, "UTF-8")
                                        +"&login_produkid="+URLEncoder.encode(strProdukid, "UTF-8")
                                        +"&login_device_id="+URLEncoder.encode(android_id, "UTF-8")
                                        +"&bab_idx="+URLEncoder.encode(url[1], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            myWebView.postUrl(strWeb_Arsip, postData.getBytes());
                            break;

                        /************************************* FILE *************************************/
                        case "file":
                            String strWeb_File = erlString.erlLinkFile;
                            try {
                                postData = "login_email="+URLEncoder.encode(strEmail, "UTF-8")+"&login_password="+URLEncoder.encode(strPassword, "UTF-8")
                                        +"&login_produkid="+URLEncoder.encode(strProdukid, "UTF-8")
                                        +"&login_device_id="+URLEncoder.encode(android_id, "UTF-8")
                                        +"&file="+URLEncoder.encode(url[1], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            myWebView.postUrl(strWeb_File, postData.getBytes());
                            break;

                        /************************************ EXTERNAL ***********************************/
                        default:
                            // External pages may start media playback without a user tap.
                            myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                            myWebView.setBackgroundColor(Color.TRANSPARENT);
                            // Only links on a known endpoint's scheme and host receive the login
                            // fields; any other address gets a plain load with no POST body.
                            if (isLinkServerAplikasi(link_weblink)) {
                                try {
                                    postData = "login_email="+URLEncoder.encode(strEmail, "UTF-8")+"&login_password="+URLEncoder.encode(strPassword, "UTF-8")
                                            +"&login_produkid="+URLEncoder.encode(strProdukid, "UTF-8")
                                            +"&login_device_id="+URLEncoder.encode(android_id, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                myWebView.postUrl(link_weblink, postData.getBytes());
                            } else {
                                myWebView.loadUrl(link_weblink);
                            }
                            break;
                    }
            return true;
        }
        else {
            // Offline: both WebView controls are hidden and the message stays in the progress
            // dialog until the user dismisses it.
            linear_webview.setVisibility(View.INVISIBLE);
            erl_munculkan_webview.setVisibility(View.INVISIBLE);
            progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();
        }
        return false;
    }

    private boolean isLinkServerAplikasi(String link) {
        Uri target = Uri.parse(link);
        String host = target.getHost();
        if (host == null || target.getScheme() == null) {
            return false;
        }
        String[] links = {erlString.erllinkCBT, erlString.erllinkMedia, erlString.erllinkArsip, erlString.erlLinkFile};
        for (String l : links) {
            if (l == null) {
                continue;
            }
            Uri known = Uri.parse(l);
            if (host.equalsIgnoreCase(known.getHost()) && target.getScheme().equalsIgnoreCase(known.getScheme())) {
                return true;
            }
        }
        return false;
    }

    public void bukatutupmenu () {
        erlclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback = true;
            }
        });
    }

    /**
     * Closing the bookmark panel hides it and the menu and sets erltombolback to true, so
     * confirming exit works again.
     */
    public void bukatutupbookmark () {
        erlclosebookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.INVISIBLE);
                erltombolback = true;
            }
        });
    }

    /**
     * Opens the same note dialog, with the same arguments, as dialog_catatanbuku.
     */
    public void dialog_bookmark() {
/////////////////Catatan dengan fragmen
        Bundle bundle = new Bundle();
        String erlcatatan = erlAmbilCatatan(erlprodukid);
        bundle.putString("erlprodukid",erlprodukid);
        bundle.putString("erlcatatan",erlcatatan);
        erlCatatanBuku erlCatatanBuku = new erlCatatanBuku();
        erlCatatanBuku.setArguments(bundle);
        erlCatatanBuku.show(getSupportFragmentManager(),"Dialog");
    }

    /**
     * The note dialog fragment gets the product id and the current note text in its arguments and
     * reports the edited text back through applyTexts.
     */
    public void dialog_catatanbuku() {
/////////////////Catatan dengan fragmen
        Bundle bundle = new Bundle();
        String erlcatatan = erlAmbilCatatan(erlprodukid);
        bundle.putString("erlprodukid",erlprodukid);
        bundle.putString("erlcatatan",erlcatatan);
        erlCatatanBuku erlCatatanBuku = new erlCatatanBuku();
        erlCatatanBuku.setArguments(bundle);
        erlCatatanBuku.show(getSupportFragmentManager(),"Dialog");
    }
    /**
     * Callback from erlCatatanBuku: saves the edited note locally and, when exactly one row was
     * updated, on the server as well.
     */
    @Override
    public void applyTexts(String erlcatatan) {
        erlSimpanCatatan(erlprodukid,erlcatatan);
    }

    /**
     * Returns the note of the last ERLGalery row for the product, or the initial empty string when
     * no row matches.
     */
    public String erlAmbilCatatan( String erlprodukid){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns= {"galery_catatan"};
        String where_clause="galery_produkid = ? ";
        String where_args[]= {erlprodukid};
        Cursor cc = dbb.query("ERLGalery", columns, where_clause, where_args, null, null, null);
        String erlcatatan="";
        while(cc.moveToNext()){
            erlcatatan=cc.getString(cc.getColumnIndexOrThrow("galery_catatan"));
        }
        cc.close();
        return (erlcatatan);
    }

    /**
     * Clears and refills list with page=>description rows ordered by Bookmark_halaman, converting
     * each stored index to a book page number with index - hal_buku + 2. The caller must set or
     * notify the adapter for the rows to appear.
     */
    public void erlAmbilBookmarksqlite( String erlprodukid){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns= {"Bookmark_halaman","Bookmark_keterangan"};
        String where_clause="Bookmark_idproduk = ? ";
        String where_args[]= {erlprodukid};
        String ROWID = "Bookmark_halaman"+" ASC";
        Cursor cc = dbb.query("ERLBookmark", columns, where_clause, where_args, null, null,ROWID);
        //////////////cleardulu
        list.clear();
        while(cc.moveToNext()){
            Integer halaman_pdf=Integer.valueOf(cc.getString(cc.getColumnIndexOrThrow("Bookmark_halaman")));
            halaman_pdf=(halaman_pdf-hal_buku)+2;
            String keterangan=cc.getString(cc.getColumnIndexOrThrow("Bookmark_keterangan"));
            list.add(halaman_pdf.toString()+"=>"+keterangan);
        }
        cc.close();
    }

    /**
     * Deletes bookmarks matching the trimmed product and stored index and the exact description;
     * duplicates with the same three values are all removed. The failure toast appears only when
     * no row matched.
     */
    public void erlHapusBookmark( String erlprodukid,String erlhalaman, String erlcatatan){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String[] whereArgs = {erlprodukid.trim(), erlhalaman.trim(), erlcatatan};
        String where = "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ";
        long count=dbb.delete("ERLBookmark", where, whereArgs);
        if(count>=1) return;
        Toast.makeText(this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the raw PDF page index, not the displayed book page number.
     */
    public void erlSimpanBookmark( String erlprodukid,Integer erlhalaman, String erlcatatan){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Bookmark_idproduk", erlprodukid);
        contentValues.put("Bookmark_halaman", erlhalaman);
        contentValues.put("Bookmark_keterangan", erlcatatan);
        long id = dbb.insert("ERLBookmark", null, contentValues);
        // SQLiteDatabase.insert returns -1 on failure, which shows the toast.
        if (id < 1) {
            Toast.makeText(this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * The note is updated in place, so an ERLGalery row for the product must already exist.
     */
    public void erlSimpanCatatan( String erlprodukid, String erlcatatan){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String []where_args={erlprodukid};
        ContentValues contentValues = new ContentValues();
        contentValues.put("galery_catatan", erlcatatan);
        int count=dbb.update("ERLGalery", contentValues, "galery_produkid = ? ",where_args);
        // Only when exactly one row changed is the note sent to the server with the local email;
        // zero or several rows count as failure.
        if (count == 1) {
            helper.erlSimpanCatatankeServer(this,user_email,erlprodukid,erlcatatan);
            Toast.makeText(this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the named file from the app's private files directory, or null when it does not
     * exist.
     */
    public File erlCariDirektorilokasipdf(Context context,String erlNamaFile){
        File file = new File(context.getFilesDir(), erlNamaFile);
        if(file.exists()){
            return(file);}
        else{
            return(null);}
    }

    public void erlBukaTextLoading(){
        TextView erlTextLoading = (TextView) findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.VISIBLE);
        ProgressBar erlCircleLoading=(ProgressBar)findViewById(R.id.erlCircleLoading);
        erlCircleLoading.setVisibility(View.VISIBLE);
    }

    public void erlTutupTextLoading(){
        TextView erlTextLoading = (TextView) findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.INVISIBLE);
        ProgressBar erlCircleLoading=(ProgressBar)findViewById(R.id.erlCircleLoading);
        erlCircleLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the soft keyboard through the focused view's window token; does nothing when no view
     * has focus.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same connectivity test as panggilwebview: true only when there is an active network that
     * reports itself connected.
     */
    public boolean checkInternet(){
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        isConnected = (networkInfo != null && networkInfo.isConnected());
        return isConnected;
    }

    /**
     * Flips statusbukatutuptombol before applying it, so starting from true the first call hides
     * both toolbars and the next shows them.
     */
    public void tutupsemuarombol () {
        statusbukatutuptombol=!statusbukatutuptombol;
        LinearLayout a=(LinearLayout) findViewById(R.id.linieratas);
        LinearLayout b=(LinearLayout) findViewById(R.id.linierkiri);
        if(statusbukatutuptombol){
            a.setVisibility(View.VISIBLE);
            b.setVisibility(View.VISIBLE);
        }
        else{
            a.setVisibility(View.GONE);
            b.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming here calls onBackPressed, which shows its own confirmation, so leaving through
     * this dialog takes two confirmations.
     */
    private void showDialogKeluar() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ? ").setCancelable(false)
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
     * Toggles the book menu: opening it hides the page-jump, settings and bookmark panels so only
     * the menu shows; closing hides only the menu.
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
     * Handles fullscreen WebView video: onShowCustomView puts the player view over the window and
     * remembers the system UI flags and requested orientation, and onHideCustomView removes it,
     * restores both and notifies the WebView.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        MyChrome() {
        }
        public Bitmap getDefaultVideoPoster() {
            // No poster while no custom view is shown; otherwise a fixed app resource is decoded.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getResources(), 2130837573);
        }
        public void onHideCustomView() {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second show request while a view is already up hides the current one instead of
            // stacking another. The -1, -1 layout parameters are MATCH_PARENT, so the player fills
            // the decor view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Opens a cursor over one page's points ordered by stroke number and stores it in the shared
     * cursor field. erlAmbilGambar reads that field until it is exhausted, so every rebuild must
     * be preceded by a new call of this method.
     */
    public void erlAmbilGambar_db(String erlprodukid, Integer halamanpdf) {
        {
            SQLiteDatabase dbbb = erlmyDbAdapter.myhelper.getReadableDatabase();
            String[] columnsee = {"Drawing_gariske","Drawing_tebal", "Drawing_warna", "Drawing_type", "Drawing_x", "Drawing_y",};
            String where_clausee = "Drawing_idproduk = ? and Drawing_halaman = ?";
            String where_argse[] = {erlprodukid, String.valueOf(halamanpdf)};
            String where_by = "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC";
            if (cursor != null) {
                cursor.close();
            }
            cursor = dbbb.query("ERLDrawing", columnsee, where_clausee, where_argse, null, null, where_by);
        }
    }

    /**
     * Rebuilds the page's strokes from cursor: live paths and both path/paint lists are cleared,
     * then rows are walked in stroke-number order. A row with a larger stroke number than the
     * previous one starts a new Path and Paint for its type; other rows extend the open path of
     * their type. Coordinates and widths are multiplied by the current zoom.
     */
    public void erlAmbilGambar( Canvas canvas, Paint drawPaint, Path mPath, final float my_skala, String erlprodukid, Integer halamanpdf,float pageWidth,float pageHeight) {
        Float x=0f,mm=0f;
        Integer garisx=0;

        if (mPath!=null){mPath.reset();}
        if (mPath_highlight!=null){mPath_highlight.reset();}
        if (sux_pathslist_hl!=null) {sux_pathslist_hl.clear();}
        if (sux_paints_hl!=null) {sux_paints_hl.clear();}
        if (sux_pathslist_pen!=null) {sux_pathslist_pen.clear();}
        if (sux_paints_pen!=null) {sux_paints_pen.clear();}

        // garis ends as the highest stroke number read, so the next ACTION_DOWN continues
        // numbering after them.
        garis=0;
        while(cursor.moveToNext()){
            Integer erlgarisid = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            Integer erlwarna = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            Integer erltebal = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            Integer erltype = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));
            Float a = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*erlPDF.getZoom();
            Float aa = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"))*erlPDF.getZoom();

            // In portrait the stored page coordinate times the zoom gives canvas pixels: 200 at
            // zoom 2 becomes 400.
            if (erlPDF.getWidth()<=erlPDF.getHeight()) {
                a = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*erlPDF.getZoom();
                aa = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"))*erlPDF.getZoom();
            }
            if (erlPDF.getWidth()>erlPDF.getHeight()) {
                x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*1.737f*erlPDF.getZoom();
                mm = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"))*1.656f*erlPDF.getZoom();

                // In landscape the coordinate is multiplied by the screen width/height ratio and
                // the zoom, undoing the division made when saving: 112.5 * 1.78 * 1 gives about
                // 200.
                DisplayMetrics metrics = getBaseContext().getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                int screenHeight = metrics.heightPixels;
                x=cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"));
                x= x * screenWidth / screenHeight * erlPDF.getZoom();
                mm = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * screenWidth / screenHeight * erlPDF.getZoom();
                a=x;
                aa=mm;
            }

            // Points of one stroke must share Drawing_gariske and strokes must be numbered
            // increasingly for the split to work; rows 1, 1, 1, 2, 2 make two paths of three and
            // two points.
            if (erlgarisid>garisx){ //baru_garis
                garis=erlgarisid;
                garisx=erlgarisid;
                ////type 0=pen; 1=highlight
                if (erltype==0){
                    mPath.moveTo((a), (aa)); // start at the clicked position...
                    // initialize the path object
                    sux_wallpath_pen = new Path();
                    sux_wallpath_pen.moveTo((a), (aa));
                    // initialize the paint
                    Paint sux_color = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sux_color.setStrokeWidth((float) erltebal  * erlPDF.getZoom());
                    sux_color.setColor(erlwarna);
                    sux_color.setStyle(Paint.Style.STROKE);
                    // and update our list objects
                    sux_pathslist_pen.add(sux_wallpath_pen);
                    sux_paints_pen.add(sux_color);
                }
                else{
                    mPath_highlight.moveTo((a), (aa)); // start at the clicked position...
                    // initialize the path object
                    sux_wallpath_hl = new Path();
                    sux_wallpath_hl.moveTo((a), (aa));
                    // initialize the paint
                    Paint sux_color = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sux_color.setStrokeWidth((float) erltebal  * erlPDF.getZoom());
                    sux_color.setColor(erlwarna);
                    sux_color.setStyle(Paint.Style.STROKE);
                    sux_color.setAlpha(100);
                    // and update our list objects
                    sux_pathslist_hl.add(sux_wallpath_hl);
                    sux_paints_hl.add(sux_color);
                }
            }
            else {
                //last_garis
                if (erltype == 0) {
                    // Continuation points extend sux_wallpath_pen or sux_wallpath_hl, the last
                    // stroke started of that type, and update the shared Paints of that tool.
                    drawPaint.setColor(erlwarna);
                    drawPaint.setStrokeWidth(erltebal);
                    mPath.lineTo((a), (aa));
                    drawPaint_pen.setColor(erlwarna);
                    drawPaint_pen.setStrokeWidth((float) erltebal  * erlPDF.getZoom());
                    mPath_pen.lineTo((a), (aa));
                    sux_wallpath_pen.lineTo((a), (aa));
////////---------------------------batas_object_pen
                } else {
                    drawPaint_highlight.setColor(erlwarna);
                    drawPaint_highlight.setStrokeWidth((float) erltebal  * erlPDF.getZoom());
                    drawPaint_highlight.setAlpha(100);
                    mPath_highlight.lineTo((a), (aa));
                    sux_wallpath_hl.lineTo((a), (aa));
                }
            }
        }
    }

    /**
     * Non-cancelable confirmation; Ya only raises isdeletedrawingthispageall and the deletion runs
     * in the next onLayerDrawn.
     */
    private void dialog_hapusgaris_all() {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle("Peringatan!");
        alertdialogbuilder.setMessage("Yakin mengapus semua anotasi di halaman ini ?").setIcon(R.mipmap.erlebook_logo).setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,int which) {
                        isdeletedrawingthispageall = true;
                    }
                })

                .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,int which) {
                        isdeletedrawingthispageall = false;
                        dialog.cancel();
                    }
                });


        AlertDialog alertDialog = alertdialogbuilder.create();
        alertDialog.show();
    }

    /**
     * Inserts one point row: product, page index, type, stroke number, unscaled width, colour and
     * zoom-independent x and y. A failed insert shows a toast and an exception is logged; neither
     * stops the drawing.
     */
    public void erlSimpanGambar (String erlprodukid, Integer erlhalaman, Integer ertype, Integer erlgarisx, Float x, Float y, Integer lebakelipatan, Integer warna) {

        if (x_lama != x||y_lama != y) {
            contentValues_drawing.put("Drawing_idproduk", erlprodukid);
            contentValues_drawing.put("Drawing_halaman", erlhalaman);
            contentValues_drawing.put("Drawing_type", ertype);     //pen=0; highlight=1
            contentValues_drawing.put("Drawing_gariske", erlgarisx);         //nomor garis
            contentValues_drawing.put("Drawing_tebal", lebakelipatan);
            contentValues_drawing.put("Drawing_warna", warna);
            contentValues_drawing.put("Drawing_x", x);
            contentValues_drawing.put("Drawing_y", y);
            try {
                long id = dbb.insert("ERLDrawing", null, contentValues_drawing);
                if (id < 1) {
                    Toast.makeText(this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            catch (Exception e){
                Log.e("sux","error "+e.toString());
            }
        }
    }

    /**
     * Deletes every stroke of the product on this page; garis is not changed here, but the reload
     * that follows sets it to 0.
     */
    public void erlHapusgambarall(String erlprodukid, Integer halamanpdf) {
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String [] whereArgs={erlprodukid,String.valueOf(halamanpdf)};
        String where="Drawing_idproduk = ? and Drawing_halaman = ?";
        dbb.delete("ERLDrawing", where, whereArgs);
    }

    /**
     * Deletes all points of one stroke number; garis drops by one only when rows were deleted.
     * Example: with strokes 1 to 3 and garis 3, a press deletes stroke 3 and sets garis to 2, so
     * the next press removes stroke 2.
     */
    public void erlHapusgambarpergaris(String erlprodukid, Integer halamanpdf,Integer garis) {
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String [] whereArgs={erlprodukid,String.valueOf(halamanpdf),String.valueOf(garis)};
        String where="Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?";
        long count = dbb.delete("ERLDrawing", where, whereArgs);
        if(count>0){this.garis=this.garis-1;}
    }
    /**
     * The mode starts as stylus and finger, and the button label is updated on every press to name
     * the mode now active.
     */
    private void setupStylusModeToggle() {
        toggleStylusModeButton.setOnClickListener(v -> {
            stylusOnlyMode = !stylusOnlyMode; // Toggle between modes
            toggleStylusModeButton.setText(stylusOnlyMode ? "Stylus Only" : "Stylus and Finger");
        });
    }

    /**
     * Called right after the drawing button shows the stylus toggle; hides it again when
     * isStylusLikelySupported returns false.
     */
    private void checkStylusSupport() {
        // This is a basic check based on the device name
        boolean isStylusLikelySupported = isStylusLikelySupported();
        if (!isStylusLikelySupported) {
            toggleStylusModeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Decides from the lower-cased manufacturer and model strings: true when they contain one of a
     * few fixed substrings, such as pen or stylus in the model name.
     */
    private boolean isStylusLikelySupported() {
        // This is a heuristic approach based on manufacturer and model names
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();

        return (manufacturer.contains("samsung") &&
                (model.contains("note") || model.contains("s23 ultra") || model.contains("s24 ultra")))
                || model.contains("pen")
                || model.contains("huawei")
                || model.contains("stylus")
                || manufacturer.contains("huawei")
                || !manufacturer.contains("");
    }


}
