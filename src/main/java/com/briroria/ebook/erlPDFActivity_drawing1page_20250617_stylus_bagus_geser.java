/*
 * Shows one PDF page at a time in a PDFView and lets the reader draw pen strokes and translucent
 * highlights on it. Every stroke point is stored in the ERLDrawing SQLite table, and the strokes
 * are redrawn from there. panggilfile loads a single page index and attaches a draw callback; that
 * callback rebuilds the stroke paths through erlAmbilGambar_db followed by erlAmbilGambar when
 * orientation, zoom or a delete request calls for it, then paints the in-memory path lists on
 * every frame. While drawing is on, a touch listener turns single-finger moves into new path
 * points and database rows, and dispatchTouchEvent pans the page with two fingers. Bookmarks and a
 * per-book note live in other tables, shown with page numbers shifted by hal_buku. PDF links
 * either jump to a page or open an in-page WebView, which posts stored login details to the
 * endpoints held in erlString.
 */
package com.briroria.ebook;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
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
 * Activity whose reader state lives in fields shared by the button listeners, the PDFView
 * callbacks created in panggilfile and the SQLite helpers further down. It also receives edited
 * note text back from the erlCatatanBuku dialog through applyTexts.
 */
public class erlPDFActivity_drawing1page_20250617_stylus_bagus_geser extends AppCompatActivity implements
        erlCatatanBuku.ExampleDialogListener
{

    /**
     * Shown only after drawing is switched on, and hidden again by checkStylusSupport when the
     * device check fails; its label reflects stylusOnlyMode.
     */
    private Button toggleStylusModeButton;
    /**
     * When true, the drawing touch listener ignores any event whose first pointer is not a stylus,
     * so a resting palm or finger draws nothing.
     */
    private boolean stylusOnlyMode = false;

    /**
     * Set by dispatchTouchEvent when a second pointer goes down and cleared when a pointer lifts
     * or the gesture is cancelled; moves pan the page only while it is set.
     */
    private boolean isTwoFingerGesture = false;
    private float initialDistance = 0f;
    /**
     * Midpoint of the first two pointers at the previous pan step, used to work out the next move
     * delta.
     */
    private float lastTouchX;
    private float lastTouchY;


    /**
     * Extra from the launching intent; the value "demo" makes the book use a hal_buku of 1 instead
     * of the start page stored for the product.
     */
    String erlvalidasi;
    /**
     * One-based number of the PDF page now shown, i.e. the loaded index plus one; the next,
     * previous, swipe and bookmark-save handlers all read it.
     */
    public int erlhalamanPDF = 0;
    PDFView erlPDF;
    ArrayAdapter<String> adapter;
    /**
     * Last touch point in zoom-independent page units, written by the drawing listener and saved
     * as-is for strokes drawn in a tall view.
     */
    float x,y;
    String erlnamafile,erlhalamandefault;
    String erlpassword;
    LinearLayout erllistbookmark, erlmenubook, erlmenupindahhalaman, erltombolgeserlinear, erltombolpilihwarna_pen, erltombolpilihwarna_hl;
    RelativeLayout erlSetting;
    ListView listview;
    EditText editext,erlmenupindahhalaman_hal;
    Button tombol_sembunyikan, erlswipe, erltombolbookmark, erltombolPindah, erlmenupindahhalaman_hal_ok, erlmenupindahhalaman_hal_cancel,erltombolcatatan;
    ImageButton erlclose, erlclosebookmark, erltombolhome, erl_munculkan_webview, erltombolnext, erltombolmenubuku, erltombolgambar_pencil, erltombolgambar_highlight,
            erltombolpilihwarna_kuning, erltombolpilihwarna_hijau,erltombolpilihwarna_biru,erltombolpilihwarna_merah,erltombolpilihwarna_oranye, erltombolpilihwarna_hijau_pen,erltombolpilihwarna_biru_pen,erltombolpilihwarna_merah_pen
            ,erltombolpilihwarna_oranye_pen, erltombolpilihwarna_hitam_pen, erltombolpilihwarna_kuning_pen, erltombolgambar, erltombolgambar_kembali, erltombolgambar_hapus,erltombolgambar_hapusall,erltombolsetting,erltombolsimpan,
            erltombolgambar_zoomin, erltombolgambar_zoomout, erltombolgeseratas, erltombolgeserkiri, erltombolgeserkanan, erltombolgeserbawah, erltombolbefore;
    ImageView erlclosesetting, closemenu;
    public erlString erlString;
    Button erltombolsimpanbookmark;
    RelativeLayout linear_webview;
    public ProgressDialog progressDialog;
    /**
     * Local database helper that supplies the login email and password, the book's start page, and
     * sends saved notes to the server.
     */
    public erlmyDbAdapter helper;
    /**
     * Offset between PDF page indexes and the numbers the reader sees; labels use index − hal_buku
     * + 2, and typed or listed numbers go back with + hal_buku − 2.
     */
    public Integer hal_buku;
    public String erlprodukid;
    /**
     * Backing list for the bookmark ListView; each entry is the shown page number, then "=>", then
     * the description, and the click handlers split on that marker.
     */
    ArrayList<String> list;
    boolean IS_Horizontal;
    TextView erltextbookmark;
    erlPlayerWebview erlPlayerWebview;
    boolean doubleBackToExitPressedOnce = false;
    String user_email = "";

    /**
     * Horizontal reading setting from the session; the switch listener updates it and writes it
     * back.
     */
    boolean Swipebaca_horizontal = true;
    public WebView myWebView;
    Switch switch_horizontal;
    /**
     * erltombolback must be true for the back dialog's confirm to finish the activity.
     * bukatutup_menu_popup records whether bukatutup_popup last opened the menu.
     */
    Boolean erltombolback = true, bukatutup_menu_popup = false;
    Paint sux_paint;
    List<Path> sux_paths;
    List<Integer> sux_colors;
    /**
     * Visibility state for tutupsemuarombol; it starts true, so the first call hides the bars.
     */
    boolean statusbukatutuptombol = true;

    DefaultScrollHandle scrollHandle;
    erlSession erlSession;
    /**
     * Writable database opened once in onCreate and used for every stroke point insert, since a
     * row is written on each finger move.
     */
    SQLiteDatabase dbb;
    /**
     * Single ContentValues reused by erlSimpanGambar; each call overwrites all eight keys before
     * inserting, so no value leaks from one point to the next.
     */
    ContentValues contentValues_drawing;
    /**
     * Stroke query result shared by erlAmbilGambar_db, which opens it, and erlAmbilGambar, which
     * reads it to the end.
     */
    Cursor cursor;

    /**
     * One-shot request flags set by the delete buttons and consumed by the next onLayerDrawn pass,
     * which clears them, deletes the rows and rebuilds the paths.
     */
    boolean isdeletedrawingthispage;
    boolean isdeletedrawingthispageall = false;
    /**
     * drawingIsEnabled installs the drawing touch listener on the next frame;
     * drawingIsEnabled_highlight makes the next strokes highlights rather than pen lines.
     */
    boolean drawingIsEnabled = false, drawingIsEnabled_highlight = false;
    /**
     * Pen thickness before zoom scaling; the seek bar sets it to its progress value when the drag
     * ends.
     */
    int drawing_tebal=2, drawing_warna = Color.BLACK;
    /**
     * garis is the stroke number on the shown page. Each finger-down raises it, and erlAmbilGambar
     * resets it to the count of strokes read back, so new strokes continue after the saved ones.
     */
    int yyy=0, halaman_gambar=0,garis=0;
    /**
     * Multiplier from seek bar progress to highlight thickness; with the default pen width of 2
     * the highlight starts at 15 × 2 = 30.
     */
    int drawing_tebal_highlight_perkalian = 15;
    int drawing_tebal_highlight = drawing_tebal_highlight_perkalian*2;
    /**
     * Colors for the next highlight or pen stroke; each stroke's paint copies the value current at
     * finger-down, so changing it never recolors existing strokes.
     */
    int drawing_warna_highlight = Color.YELLOW;
    int drawing_warna_pen = Color.BLACK;
    /**
     * ab is zeroed by each panggilfile call and set to 1 after the single extra rebuild done while
     * page index 0 is loaded.
     */
    Integer halamanlama = 0,ab;
    int kursorlooping = 0;
    float my_skala;
    Float my_screen_scalax,my_screen_scalay,offset_x,offset_y,leba_screen;


    /**
     * Recreated by every panggilfile call. erlAmbilGambar resets and extends these, but the frames
     * paint the per-stroke paths kept in the lists below.
     */
    private Path mPath;
    private Path mPath_highlight;
    private Path mPath_pen;

    /**
     * Made in panggilfile from the current pen and highlight settings; erlAmbilGambar changes
     * their color and width as it reads rows.
     */
    Paint drawPaint;
    Paint drawPaint_highlight;
    Paint drawPaint_pen;

    Float x_lama=0.f,y_lama=0.f;

    /**
     * Highlight strokes for the current page. Paths and paints are parallel lists: entry n of one
     * belongs to entry n of the other, and both are always appended and cleared together.
     */
    List<Path> sux_pathslist_hl = new ArrayList<>();
    List<Paint> sux_paints_hl = new ArrayList<>();
    /**
     * Highlight stroke currently being extended, either by the touch listener during a move or by
     * erlAmbilGambar while reading rows.
     */
    Path sux_wallpath_hl;

    /**
     * Pen strokes, kept as index-aligned path and paint lists on the same rules as the highlight
     * lists.
     */
    List<Path> sux_pathslist_pen = new ArrayList<>();
    List<Paint> sux_paints_pen = new ArrayList<>();
    Path sux_wallpath_pen;

    /**
     * Thickness slider shared by pen and highlight; the new value applies only when the user lets
     * go.
     */
    SeekBar simpleSeekBar;

    /**
     * Reads the intent extras, binds the views, opens the database, loads the starting page and
     * wires every button. The erlpassword and erlhalamandefault extras must be present, and the
     * latter must be numeric: replaceAll on a missing value, or Integer.valueOf on non-digits,
     * would throw before the layout is usable.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf_drawing);

        erlpassword = this.getIntent().getStringExtra("erlpassword");
        erlvalidasi = this.getIntent().getStringExtra("erlvalidasi");
        // Rewrites fixed substrings before the text is used as the PDF password. replaceAll takes
        // regular expressions, but none of these patterns contains a special character, so each
        // one matches literally.
        erlpassword = erlpassword.replaceAll("SuxM4","3b0OKE");
        erlpassword = erlpassword.replaceAll("!","@");
        erlpassword = erlpassword.replaceAll("ZD4jAN-z","99");
        erlpassword = erlpassword.replaceAll("B4H4Gi4","Erl4n");

        erlprodukid  = this.getIntent().getStringExtra("erlprodukid");
        erlnamafile  = this.getIntent().getStringExtra("erlnamafile");
        erlhalamandefault  = this.getIntent().getStringExtra("erlhalamandefault");
        // Example: an extra of "5" gives erlhalamanPDF 5, and the page index loaded further down
        // is 4.
        erlhalamanPDF = Integer.valueOf(erlhalamandefault);

        helper= new erlmyDbAdapter(this);
        // Email read once here and used when a saved note is sent to the server.
        user_email = helper.erlambilemaillocal();

        erlSession    = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString = new erlString();

        // FLAG_SECURE makes the system treat the window content as secure, which blocks
        // screenshots and display on non-secure outputs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        erltombolcatatan  = (Button) findViewById(R.id.erltombolcatatan);
        erlclosebookmark  = (ImageButton) findViewById(R.id.erlclosebookmark);
        erlclose          = (ImageButton) findViewById(R.id.erlclose);
        erltombolmenubuku = (ImageButton) findViewById(R.id.erltombolmenubuku);
        erltombolhome = (ImageButton)findViewById (R.id.erltombolhome);
        erltombolbookmark = (Button) findViewById(R.id.erltombolbookmark);
        erltombolbefore = (ImageButton) findViewById(R.id.erltombolbefore);
        erltombolnext = (ImageButton)findViewById(R.id.erltombolnext);

        erltombolpilihwarna_hl = (LinearLayout)findViewById(R.id.erltombolpilihwarna_hl);
        erltombolpilihwarna_kuning = (ImageButton)findViewById(R.id.erltombolpilihwarna_kuning);
        erltombolpilihwarna_merah   = (ImageButton)findViewById(R.id.erltombolpilihwarna_merah);
        erltombolpilihwarna_hijau = (ImageButton)findViewById(R.id.erltombolpilihwarna_hijau);
        erltombolpilihwarna_biru    = (ImageButton)findViewById(R.id.erltombolpilihwarna_biru);
        erltombolpilihwarna_oranye     = (ImageButton)findViewById(R.id.erltombolpilihwarna_oranye);


        erltombolpilihwarna_pen = (LinearLayout)findViewById(R.id.erltombolpilihwarna_pen);
        erltombolpilihwarna_kuning_pen   = (ImageButton)findViewById(R.id.erltombolpilihwarna_kuning_pen);
        erltombolpilihwarna_merah_pen   = (ImageButton)findViewById(R.id.erltombolpilihwarna_merah_pen);
        erltombolpilihwarna_hijau_pen    = (ImageButton)findViewById(R.id.erltombolpilihwarna_hijau_pen);
        erltombolpilihwarna_biru_pen    = (ImageButton)findViewById(R.id.erltombolpilihwarna_biru_pen);
        erltombolpilihwarna_oranye_pen     = (ImageButton)findViewById(R.id.erltombolpilihwarna_oranye_pen);
        erltombolpilihwarna_hitam_pen     = (ImageButton)findViewById(R.id.erltombolpilihwarna_hitam_pen);

        erltombolPindah = (Button) findViewById(R.id.erltombolPindah);
        erlmenupindahhalaman_hal_ok = (Button) findViewById(R.id.erlmenupindahhalaman_hal_ok);
        erlmenupindahhalaman_hal_cancel = (Button) findViewById(R.id.erlmenupindahhalaman_hal_cancel);
        erlmenupindahhalaman_hal = (EditText) findViewById(R.id.erlmenupindahhalaman_hal);
        erllistbookmark          = (LinearLayout) findViewById(R.id.erllistbookmark);
        erltextbookmark = (TextView) findViewById(R.id.textbookmark);
        erlmenubook    = (LinearLayout) findViewById(R.id.erlmenubook);
        erlmenupindahhalaman    = (LinearLayout) findViewById(R.id.erlmenupindahhalaman);
        editext  = (EditText)findViewById(R.id.editext);
        listview = (ListView)findViewById(R.id.listview);
        erltombolsimpanbookmark = (Button)findViewById(R.id.erltombolsimpanbookmark);
        linear_webview = (RelativeLayout)findViewById(R.id.linear_webview);
        erl_munculkan_webview = (ImageButton) findViewById(R.id.erl_munculkan_webview);
        myWebView = (WebView) findViewById(R.id.erlpdfwebview);
        switch_horizontal = (Switch) findViewById(R.id.switch_horizontal);
        erlclosesetting = (ImageView) findViewById(R.id.erlclosesetting);
        closemenu = (ImageButton) findViewById(R.id.closemenu);



        erlswipe = (Button)findViewById(R.id.erlswipe);

        // The saved horizontal setting drives both the switch and the arrow icons set later in
        // this method.
        Swipebaca_horizontal = erlSession.erlGetSessionHorizontal();
        IS_Horizontal = Swipebaca_horizontal;
        switch_horizontal.setChecked(Swipebaca_horizontal);

        // Demo books use an offset of 1, so labels equal index + 1; other books read their offset
        // for erlprodukid from the database.
        if (erlvalidasi.equals("demo")){
            hal_buku = 1;
        }else {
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

        simpleSeekBar=(SeekBar)findViewById(R.id.simpleSeekBar);
        // Kept open for the life of the activity because erlSimpanGambar inserts a row on every
        // finger move.
        dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
         contentValues_drawing = new ContentValues();

        toggleStylusModeButton = findViewById(R.id.toggleStylusMode);
        // Wires the stylus toggle now; the button becomes visible only when drawing is turned on.
        setupStylusModeToggle();


        list= new ArrayList<>();
        // Forces black text on each row, overriding the default item color of
        // android.R.layout.simple_list_item_1.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list){
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = (TextView) view.findViewById(android.R.id.text1);
                text.setTextColor(Color.BLACK);
                return view;
            }
        };
        listview.setAdapter(adapter);

        // All panels start hidden; bukatutup_popup and the menu buttons show them later.
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);

        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        tombol_sembunyikan    = (Button) findViewById(R.id.tombol_sembunyikan);
        erltombolsetting = (ImageButton) findViewById(R.id.erltombolsetting);
        erlSetting    = (RelativeLayout) findViewById(R.id.erlsetting);

        // Uses the same toggle as the other menu entries, so the menu state flag stays consistent.
        closemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
            }
        });

        // Toggles first, then shows the settings panel. Opening the menu also hides erlSetting, so
        // the reverse order would leave settings hidden.
        erlswipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        // Sets erltombolback so the back dialog can finish the activity again, then toggles the
        // popup.
        erltombolsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erltombolback = true;
                bukatutup_popup();
            }
        });

        // Hides the web panel but shows a button to bring it back; the page loaded in the WebView
        // is kept.
        tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linear_webview.setVisibility(View.INVISIBLE);
                erl_munculkan_webview.setVisibility(View.VISIBLE);
            }
        });

        // Restores the web panel and hides the restore button, the reverse of the hide handler
        // above.
        erl_munculkan_webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linear_webview.setVisibility(View.VISIBLE);
                erl_munculkan_webview.setVisibility(View.INVISIBLE);
            }
        });


        erlSession = new erlSession(this);
        erlSession.erlGetSessionHorizontal();


        if (erlSession.erlGetSessionPageNumber() == true){
            scrollHandle = new DefaultScrollHandle(this);
        }else {
            scrollHandle = null;
        }

        // The loading text and spinner stay up until the onLoad callback in panggilfile hides
        // them.
        erlBukaTextLoading();

        erlPDF  = (PDFView) findViewById(R.id.erlpdf);
        // Returns null when the named file is not in the app's private files directory.
        File pdfFile = erlCariDirektorilokasipdf(this, erlnamafile);
        // The view uses zero-based indexes, so the one-based erlhalamanPDF is reduced by one.
        int i = erlhalamanPDF -1 ;
        panggilfile(pdfFile, i);


        // Hides every panel and records the popup as closed, so the next bukatutup_popup opens it,
        // then jumps with animation to index 0 of the loaded pages.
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



        // Toggles the popup, then shows the note dialog filled from the ERLGalery table.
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

        // Shows the bookmark panel for the current page, wires its close button and reloads the
        // list from the database, so bookmarks saved earlier appear.
        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                // The label uses index − hal_buku + 2; for example, index 10 with hal_buku 3 is
                // shown as 9.
                String halaman_list = String.valueOf(erlPDF.getCurrentPage()-hal_buku+2);
                erltextbookmark.setText("Bookmark halaman "+halaman_list);
                bukatutupbookmark();
                closeKeyboard();
                // The list is refilled from the table before the adapter is reattached, so the
                // ListView shows the current rows.
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback = true;
            }
        });

        // Turns a typed page number back into an index with number + hal_buku − 2, floored at 0;
        // with hal_buku 1, typing 1 gives index 0. Empty input does nothing, and non-digit text
        // would make parseInt throw.
        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                closeKeyboard();
                erltombolback = true;
                if (erlmenupindahhalaman_hal.getText().length()>0){
                    Integer input_halamanaaa = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString());
                    int jumpto = input_halamanaaa+hal_buku-2;
                    if (jumpto < 0){ jumpto = 0;}
                    erlPDF.jumpTo(jumpto, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);
                }
            }
        });

        // Cancel hides the page-entry panel, the menu and the menu button without moving the page.
        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                closeKeyboard();
                erltombolback = true;
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);

            }
        });





        // Clearing erltombolback means the back dialog's confirm will not finish the activity
        // until a close button sets it again. bukatutupmenu wires that close button.
        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback = false;
                bukatutupmenu();
            }
        });

        // Saves a bookmark for the shown page; blank or whitespace-only text is refused with a
        // toast.
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String deskripsi = editext.getText().toString();
                if (deskripsi == null || deskripsi.trim().equals("")) {
                    Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, "Isi Deskripsi", Toast.LENGTH_SHORT).show();
                } else {
                    // The number shown in the list is erlhalamanPDF − 1 − hal_buku + 2, the usual
                    // index-to-label rule, while the database gets the raw index erlhalamanPDF −
                    // 1. Example: erlhalamanPDF 11 with hal_buku 3 gives 9 in the list and 10 in
                    // the row.
                    Integer nohalaman = erlhalamanPDF-1-hal_buku+2;
                    list.add(nohalaman.toString()+"=>"+deskripsi);
                    listview.setAdapter(adapter);
                    editext.setText("");
                    closeKeyboard();
                    erlSimpanBookmark(erlprodukid, erlhalamanPDF-1, deskripsi);
                }
            }
        });

        erlclosesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                erlSetting.setVisibility(View.INVISIBLE);
            }
        });

        // Next loads index erlhalamanPDF, one past the shown index; once the library reports the
        // page, erlhalamanPDF becomes that index + 1. Example: showing page 5 (index 4) loads
        // index 5, and erlhalamanPDF becomes 6.
        erltombolnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int erlhalamanbaru = erlhalamanPDF;
                // Zoom is reset before reloading so the new page opens unzoomed; the mPath cleared
                // afterwards is the one panggilfile has just created.
                erlPDF.resetZoom();
                panggilfile(pdfFile, erlhalamanbaru);
                mPath.reset();
            }
        });
        // Previous loads index erlhalamanPDF − 2, one before the shown index, floored at 0, so on
        // the first page it reloads that same page.
        erltombolbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int x = erlhalamanPDF -2  ;
                if (x < 0){x = 0;ab = 0;}
                erlPDF.resetZoom();
                panggilfile(pdfFile, x);
                mPath.reset();
            }
        });

        // Only raises the flag. The next draw pass deletes the stroke numbered garis on this page
        // and rebuilds the remaining strokes.
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdeletedrawingthispage = true;
            }
        });

        // Asks for confirmation first; a confirmed request is acted on by the next draw pass.
        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_hapusgaris_all();
            }
        });

        // Switches new strokes to highlight mode, shows the thickness slider and the highlight
        // palette, and resets the highlight color to yellow with that palette entry marked.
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

        // Each highlight palette button sets drawing_warna_highlight, marks itself with the dark
        // icon and gives the other four the light one, so exactly one entry looks selected.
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

        // Orange is built from RGB components because Color has no constant for it.
        erltombolpilihwarna_oranye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawing_warna_highlight = Color.rgb(255,165,0);
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);
            }
        });

        // Returns new strokes to pen mode; the icons and palettes switch only while drawing is
        // enabled.
        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingIsEnabled_highlight = false;
                simpleSeekBar.setVisibility(View.VISIBLE);
                if (drawingIsEnabled     ) {
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_hitam);
                    erltombolpilihwarna_hl.setVisibility(View.GONE);
                    erltombolpilihwarna_pen.setVisibility(View.VISIBLE);
                }
            }
        });

        // The pen palette follows the highlight palette's pattern over six buttons: it sets
        // drawing_warna_pen and marks only the clicked button dark. The color applies to strokes
        // begun after the click.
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
                drawing_warna_pen = Color.rgb(255,165,0);
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);
            }
        });




        // The pan pads act on every touch event they receive (down, each move and up), shifting
        // the offset by zoom × 10 pixels per event; at zoom 2 that is 20 pixels each time. At zoom
        // 1 or below nothing moves.
        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener()
        {       @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if(erlPDF.getZoom()>1){
                // Raising the X offset shifts the page right, bringing its left side into view.
                erlPDF.moveTo(erlPDF.getCurrentXOffset()+erlPDF.getZoom()*10,erlPDF.getCurrentYOffset() );
            }
            // Returning false leaves the event to the button's own press handling.
            return false;
        }

        });

        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener()
        {       @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if(erlPDF.getZoom()>1){
                // Lowering the X offset shifts the page left to reveal its right side.
                erlPDF.moveTo(erlPDF.getCurrentXOffset()-erlPDF.getZoom()*10,erlPDF.getCurrentYOffset() );
            }
            return false;
        }

        });

        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener()
        {       @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if(erlPDF.getZoom()>1){
                // Raising the Y offset shifts the page down to reveal its top.
                erlPDF.moveTo(erlPDF.getCurrentXOffset(),erlPDF.getCurrentYOffset()+erlPDF.getZoom()*10 );
            }
            return false;
        }

        });

        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener()
        {       @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if(erlPDF.getZoom()>1){
                // Lowering the Y offset shifts the page up to reveal its bottom.
                erlPDF.moveTo(erlPDF.getCurrentXOffset(),erlPDF.getCurrentYOffset()-erlPDF.getZoom()*10 );
            }
            return false;
        }
        });


        // Zoom steps up by 1 and the pan pads appear, since panning only matters once zoomed.
        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener()
        {       @Override
        public void onClick(View v)
        {
            erlPDF.zoomTo(erlPDF.getZoom()+1);

            erltombolgeserlinear.setVisibility(View.VISIBLE);
        }
        });

        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener()
        {       @Override
        public void onClick(View v)
        {
            // Ini agar jika posisi sedang digeser geser
            // lalu di zoom out maka akan menggeser posisi
            // tampilan ke kiri atas
            if(erlPDF.getZoom()>1) {
                // After the step, the offsets change by the new zoom × 10; going from 3 to 2
                // shifts both by −20 pixels.
                erlPDF.zoomTo(erlPDF.getZoom() - 1);
                erlPDF.moveTo(erlPDF.getCurrentXOffset() - erlPDF.getZoom() * 10, erlPDF.getCurrentYOffset() - erlPDF.getZoom() * 10);
            }else{
                // At zoom 1 or below, the view resets to zoom 1 at the origin and the pan pads are
                // hidden.
                erlPDF.zoomTo(1);
                erlPDF.moveTo(0,0 );
                erltombolgeserlinear.setVisibility(View.GONE);
            }
        }
        });


        // Leaves drawing mode by restarting erlPDFActivity with the same book extras. The password
        // passed on is the one rewritten in onCreate, and the page is the original
        // erlhalamandefault.
        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener()
        {       @Override
        public void onClick(View v)
        {
            Intent activitybuku = new Intent(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, erlPDFActivity.class);
            activitybuku.putExtra("erlprodukid", erlprodukid);
            activitybuku.putExtra("erlnamafile", erlnamafile);
            activitybuku.putExtra("erlpassword", erlpassword);
            activitybuku.putExtra("erlvalidasi", erlvalidasi);
            activitybuku.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
            activitybuku.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activitybuku.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            finish();
            startActivity(activitybuku);
        }
        });

        // Turns drawing on: hides this button and page navigation, shows the drawing tools and the
        // stylus toggle, then hides the toggle again if the device check fails.
        erltombolgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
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
// toggle stylus only mode
                    toggleStylusModeButton.setVisibility(View.VISIBLE);
                    // Must run after the toggle is made visible, because this check can only hide
                    // it.
                    checkStylusSupport();
                } else {
                    Intent activitybuku = new Intent(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, erlPDFActivity.class);
                    activitybuku.putExtra("erlprodukid", erlprodukid);
                    activitybuku.putExtra("erlnamafile", erlnamafile);
                    activitybuku.putExtra("erlpassword", erlpassword);
                    activitybuku.putExtra("erlvalidasi", erlvalidasi);
                    activitybuku.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                    activitybuku.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activitybuku.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(activitybuku);
                }
            }
        });

        // Stores the swipe choice in the session, swaps the arrow icons and reloads the current
        // index.
        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked ) {
                    Swipebaca_horizontal= true;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panahkiri2);
                    erltombolnext.setImageResource(R.drawable.panahkanan2);

                }else {
                    Swipebaca_horizontal= false;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panah_atas);
                    erltombolnext.setImageResource(R.drawable.panah_bawah);

                }
                panggilfile(pdfFile, erlhalamanPDF - 1);
            }
        });

        // The starting arrow icons follow the stored setting, matching what the switch listener
        // sets.
        if (erlSession.erlGetSessionHorizontal()){
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        }else {
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }

        // A long press asks before removing a bookmark; the confirmed row is deleted from the
        // database and then from the list.
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v1, final int whichitem, long id){
                new AlertDialog.Builder(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String [] data = listview.getItemAtPosition(whichitem).toString().split("=>");
                                // Turns the shown number back into the stored index with +
                                // hal_buku − 2, the inverse of the label rule, so the delete
                                // matches the saved row. Example: "9=>intro" with hal_buku 3
                                // deletes page 10.
                                Integer halaman = Integer.valueOf(data[0])+hal_buku-2;
                                String keterangan = String.valueOf(data[1]);
                                erlHapusBookmark(erlprodukid, halaman.toString(), keterangan);
                                // Removing by position after the database delete keeps the list in
                                // step with the table without a reload.
                                list.remove(whichitem);
                                adapter.notifyDataSetChanged();
                                closeKeyboard();
                            }
                        })
                        .setNegativeButton("tidak", null).show();
                closeKeyboard();
                return true;

            }
        });

        // Tapping a bookmark hides the panels and jumps to its index, computed with + hal_buku − 2
        // and floored at 0.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {

                String namalistview = listview.getItemAtPosition(position).toString();

                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);

                String [] data = namalistview.split("=>");
                Integer input_halamanaaa = Integer.valueOf(data[0])+hal_buku-2;
                if (input_halamanaaa < 0){ input_halamanaaa = 0;}
                erltombolback = true;
                erlPDF.jumpTo(input_halamanaaa, true);
                closeKeyboard();
            }
        });

        // The latest progress is held inside the listener and copied to the thickness fields only
        // when the drag ends.
        simpleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                int progressChangedValue = 0;

            @Override
            // Disini nilainya terupdate terus menerus
            // Update realtime
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;
            }

            // Disini semua nilainya hanya akan diupdate jika disret skalanya sudah di set
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: progress 4 gives a pen width of 4 and a highlight width of 4 × 15 = 60;
                // progress 0 gives width 0, which Paint draws as a hairline. New widths affect
                // only strokes started afterwards.
                drawing_tebal = progressChangedValue;
                drawing_tebal_highlight = progressChangedValue*drawing_tebal_highlight_perkalian;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Sees every touch before any view does. With two or more pointers, it pans the page by the
     * movement of the midpoint of the first two, which keeps panning possible while the drawing
     * listener rejects multi-pointer events. The event is always passed on to normal dispatch
     * afterwards.
     */
    @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
        // Jika hanya dua jari yang terdeteksi, atur isTwoFingerGesture
        if (ev.getPointerCount() >= 2) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Dua jari menyentuh layar
                    Log.e("sux","Dua jari sentuh di dispatch");

                    // Starting midpoint; for example, pointers at (100,200) and (300,400) give
                    // (200,300).
                    lastTouchX = (ev.getX(0) + ev.getX(1)) / 2;
                    lastTouchY = (ev.getY(0) + ev.getY(1)) / 2;                     isTwoFingerGesture = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Gerakan dua jari
                    if (isTwoFingerGesture) {
                        // If the midpoint moves from (200,300) to (210,290), the offsets change by
                        // +10 and −10, so the page follows the fingers.
                        float currentX = (ev.getX(0) + ev.getX(1)) / 2;
                        float currentY = (ev.getY(0) + ev.getY(1)) / 2;
                        float deltaX = currentX - lastTouchX;
                        float deltaY = currentY - lastTouchY;

                        // Geser PDF dengan delta yang dihitung
                        erlPDF.moveTo(erlPDF.getCurrentXOffset() + deltaX, erlPDF.getCurrentYOffset() + deltaY);

                        // Stored so that each move applies only the change since the previous
                        // event.
                        lastTouchX = currentX;
                        lastTouchY = currentY;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Berhenti mendeteksi multi-touch saat salah satu jari dilepas atau tindakan dibatalkan
                    isTwoFingerGesture = false;
                    break;
            }
        }


        // Always forwarded, so views still receive the events, including the drawing listener,
        // which ignores them while two pointers are down.
        return super.dispatchTouchEvent(ev);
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
            public void onClick(View v) {
                bottomSheetDialog.cancel();

                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                String halaman_list = String.valueOf(erlPDF.getCurrentPage()-hal_buku+2);
                erltextbookmark.setText("Bookmark halaman "+halaman_list);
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
     * Loads the single page at index i and installs the callbacks that draw strokes on it. Each
     * call makes fresh paths and paints from the current pen and highlight settings, zeroes ab,
     * and attaches a new draw listener with its own orientation flags and a zoomlama of 1, so
     * every page change starts its stroke state over.
     */
    public void panggilfile(File file, int i) {
        mPath    = new Path();
        drawPaint                = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setStrokeWidth(drawing_tebal);
        drawPaint.setColor(drawing_warna_pen);
        drawPaint.setStyle(Paint.Style.STROKE);

        // PEN
        mPath_pen    = new Path();
        drawPaint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint_pen.setStrokeWidth(drawing_tebal);
        drawPaint_pen.setColor(drawing_warna_pen);
        drawPaint_pen.setStyle(Paint.Style.STROKE);


        // Highlight
        mPath_highlight = new Path();

        drawPaint_highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Highlight paints use alpha 100 out of 255, so the text beneath stays visible.
        drawPaint_highlight.setStrokeWidth(drawing_tebal_highlight);
        drawPaint_highlight.setColor(drawing_warna_highlight);
        drawPaint_highlight.setStyle(Paint.Style.STROKE);
        drawPaint_highlight.setAlpha(100);



        my_skala = erlPDF.getZoom();
        // Zeroing ab lets the draw callback do its extra rebuild once when this load shows index
        // 0.
        ab = 0;

        // .pages(i) restricts the document to page index i, so defaultPage(0) means that page, and
        // the page number reported to callbacks counts within this one-page set.
        erlPDF.fromFile(file)
                .pages(i)
                .password(erlpassword)
                .defaultPage(0)
                .enableDoubletap(true)
                .fitEachPage(false)

                .pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // page is relative to the loaded set, so with one page this becomes i + 1.
                        erlhalamanPDF = i + page + 1;
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        erlTutupTextLoading(); // Tutup loading saat pages berhasil load
                        erlPDF.setBackgroundColor(Color.GRAY);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Returning false leaves taps to the library's own handling.
                        return false;
                    }
                })
                .pageFling(false)
                .enableAnnotationRendering(false)
                .pageSnap(true).onLongPress(new OnLongPressListener() {
            @Override
            public void onLongPress(MotionEvent e) {
            }
        })
                .onDraw(new OnDrawListener() {
                    // Per-load state. Both orientation flags start at 0, so the first frame in
                    // either orientation loads strokes, and a later rotation reloads once, because
                    // each branch sets its own flag and clears the other.
                    int landscapeDimuat = 0;   int portraitDimuat = 0;
                    float cx,cy;
                    // Zoom at which the paths were last rebuilt; starting at 1 means a load at any
                    // other zoom rebuilds on the first frame.
                    Float zoomlama = 1.f;
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight,
                                             int displayedPage) {
                        // Hanya satu halaman yang dimuat, jadi nomor halaman diambil dari parameter panggilfile
                        my_skala = erlPDF.getZoom();

                        my_screen_scalax = pageWidth / erlPDF.getWidth();
                        my_screen_scalay = pageHeight / erlPDF.getHeight();
                        my_screen_scalax = (float) (erlPDF.getWidth() / erlPDF.getHeight());
                        my_screen_scalay = (float) (erlPDF.getWidth() / erlPDF.getHeight());

                        // Tall view (width < height). A rebuild always needs both calls in this
                        // order: the query first, then erlAmbilGambar reading that cursor. A
                        // square view takes neither orientation branch.
                        if (erlPDF.getWidth() < erlPDF.getHeight() && portraitDimuat == 0){ landscapeDimuat =0; portraitDimuat = 1;
                            erlAmbilGambar_db(erlprodukid,i);
                            erlAmbilGambar(canvas,drawPaint,mPath, my_skala,erlprodukid,i,pageWidth,pageHeight);
                        }

                        if (erlPDF.getWidth() > erlPDF.getHeight() && landscapeDimuat == 0){landscapeDimuat =1;portraitDimuat = 0;
                            erlAmbilGambar_db(erlprodukid,i);
                            erlAmbilGambar(canvas,drawPaint,mPath, my_skala,erlprodukid,i,pageWidth,pageHeight);
                        }

                        // While drawing is on, the view's touch listener is replaced on each frame
                        // with one that turns finger movement into strokes, so single-finger input
                        // draws instead of scrolling.
                        if (drawingIsEnabled) {

                            erlPDF.setOnTouchListener(new View.OnTouchListener() {
                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {

                                    // Returns false, leaving the event unconsumed, whenever
                                    // drawing is off.
                                    if (!drawingIsEnabled) {
                                        return false;
                                    }
                                    // Palm rejection: in stylus-only mode, anything but a stylus
                                    // as pointer 0 is ignored.
                                    if (stylusOnlyMode && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
                                        Log.e("sux","Palm Rejected");
                                        return false;
                                    }
                                    // Two or more pointers are left to dispatchTouchEvent for
                                    // panning and draw nothing.
                                    if(event.getPointerCount() >= 2){
                                        return false;
                                    }

                                    // x and y are in zoom-independent units: (screen − offset) ÷
                                    // zoom. Example: a touch at 300 with offset −100 and zoom 2
                                    // gives (300 + 100) ÷ 2 = 200. These values are what tall-view
                                    // strokes store.
                                    x      = (event.getX() / erlPDF.getZoom()) - (erlPDF.getCurrentXOffset() / erlPDF.getZoom());
                                    y      =   (event.getY() / erlPDF.getZoom()) -(erlPDF.getCurrentYOffset() / erlPDF.getZoom());

                                     // cx and cy are the same point at the current zoom, screen −
                                     // offset (400 in the example). The live paths use these, and
                                     // erlAmbilGambar rebuilds saved points as stored value ×
                                     // zoom, which gives back the same numbers.
                                     cx = event.getX() - erlPDF.getCurrentXOffset();
                                     cy =  event.getY() - erlPDF.getCurrentYOffset();


                                    // The unmasked action is compared here; multi-pointer events,
                                    // which carry pointer bits, were already rejected above.
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN:

                                            // Records the page index the stroke belongs to.
                                            halaman_gambar = i;
                                            // Each finger-down starts a new stroke number; with
                                            // garis at 2, the new stroke's rows carry 3.
                                            garis ++;

                                            // The new path and its paint are appended together so
                                            // both lists stay index-aligned for the draw loop. The
                                            // width is multiplied by the current zoom, matching
                                            // how erlAmbilGambar scales saved widths.
                                            if (drawingIsEnabled_highlight) {
                                                mPath_highlight.moveTo(cx, cy);

                                                sux_wallpath_hl = new Path();
                                               sux_wallpath_hl.moveTo(cx, cy);

                                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                paint.setStrokeWidth(drawing_tebal_highlight * erlPDF.getZoom());
                                                paint.setColor(drawing_warna_highlight);
                                                paint.setStyle(Paint.Style.STROKE);
                                                paint.setAlpha(100);

                                                sux_pathslist_hl    .add(sux_wallpath_hl);
                                                sux_paints_hl               .add(paint);



                                            } else {
                                                mPath.moveTo(cx, cy);
                                                sux_wallpath_pen = new Path();
                                                sux_wallpath_pen.moveTo(cx, cy);

                                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                paint.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                                                paint.setColor(drawing_warna_pen);
                                                paint.setStyle(Paint.Style.STROKE);

                                                sux_pathslist_pen.add(sux_wallpath_pen);
                                                sux_paints_pen           .add(paint);
                                            }

                                            break;

                                        // A move extends the current stroke and saves one database
                                        // row. The finger-down point itself is never saved, so a
                                        // saved stroke starts at its first move.
                                        case MotionEvent.ACTION_MOVE:

                                              // 0 = pen, 1 = highlight
                                              int   type = 0;
                                              int   warna = drawing_warna_pen;
                                              int  tebal = drawing_tebal;
                                            // Highlight rows carry type 1 and the highlight color
                                            // and thickness; otherwise the pen values above and
                                            // type 0 are used. Thickness is saved unscaled.
                                            if (drawingIsEnabled_highlight) {
                                                mPath_highlight.lineTo(cx, cy);
                                                warna =          drawing_warna_highlight;
                                                tebal =          drawing_tebal_highlight;
                                                sux_wallpath_hl.lineTo(cx, cy);
                                                type = 1;

                                            } else {
                                                mPath.lineTo(cx, cy);
                                                sux_wallpath_pen  .lineTo(cx, cy);
                                            }


                                            // In a wide view, the zoom-independent point is also
                                            // divided by the screen width/height ratio. Example:
                                            // on 2000×1000 pixels the ratio is 2, so an
                                            // offset-relative point of 200 at zoom 1 is stored as
                                            // 100, and erlAmbilGambar multiplies by width/height
                                            // and zoom to get 200 back.
                                            if (erlPDF.getWidth() > erlPDF.getHeight()) {

                                                DisplayMetrics metrics = new DisplayMetrics();
                                                erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                                Float currentScreenWidth = Float.valueOf(metrics.widthPixels);
                                                Float currentScreenHeight = Float.valueOf(metrics.heightPixels);
                                                Float currentScreenRatio = currentScreenWidth / currentScreenHeight;

                                                Float a = event.getX() / erlPDF.getZoom() / currentScreenRatio - (erlPDF.getCurrentXOffset() / erlPDF.getZoom()) / currentScreenRatio;
                                                Float b = event.getY() / erlPDF.getZoom() / currentScreenRatio - (erlPDF.getCurrentYOffset() / erlPDF.getZoom()) / currentScreenRatio;

                                                erlSimpanGambar(erlprodukid,   i,                               type,                         garis,                       a,                         b,                      tebal,                      warna);
                                            } else {
                                               erlSimpanGambar(erlprodukid,i,                                 type,                         garis,                       x,                         y,                         tebal,                    warna);
                                            }

                                            break;


                                        // Lifting the finger needs no work: the stroke was saved
                                        // point by point, and the next finger-down starts a new
                                        // number.
                                        case MotionEvent.ACTION_UP:
                                            break;
                                    }
                                    // Consuming ACTION_DOWN is what makes the view deliver the
                                    // following moves to this listener.
                                    return true;
                                }


                            });
                        }

                        // Delete-last request. The flag is cleared first so it acts only once;
                        // then the stroke numbered garis is removed and the paths are rebuilt from
                        // what remains.
                        if (isdeletedrawingthispage){
                            isdeletedrawingthispage =false;
                            erlHapusgambarpergaris(erlprodukid,i,garis);
                                erlAmbilGambar_db(erlprodukid,i);
                                erlAmbilGambar(canvas,drawPaint,mPath,my_skala,erlprodukid,i,pageWidth,pageHeight);

                        }

                        // Delete-all request, also one-shot: every row for this product and page
                        // index goes, and the rebuild leaves the lists empty.
                        if (isdeletedrawingthispageall){
                            isdeletedrawingthispageall =false;
                            erlHapusgambarall(erlprodukid,i);
                            erlAmbilGambar_db(erlprodukid,i);
                            erlAmbilGambar(canvas,drawPaint,mPath,my_skala,erlprodukid,i,pageWidth,pageHeight);
                        }


                        // Pan pads are shown only while zoomed in, whichever control changed the
                        // zoom.
                        if (erlPDF.getZoom() > 1){erltombolgeserlinear.setVisibility(View.VISIBLE);
                        }else {erltombolgeserlinear.setVisibility(View.GONE);}



                        int a =  erlPDF.getWidth();
                        int b =  erlPDF.getHeight();

                        // A zoom change rebuilds the paths because both coordinates and widths
                        // were built as stored value × zoom; going from 1 to 2 doubles them.
                        if (erlPDF.getZoom() != zoomlama){
                            erlAmbilGambar_db(erlprodukid,i);
                            erlAmbilGambar(canvas,drawPaint,mPath,my_skala,erlprodukid,i,pageWidth,pageHeight);
                            zoomlama = erlPDF.getZoom();

                        }

                       my_skala = erlPDF.getZoom();

                        // After this assignment halamanlama equals i, so the next test passes only
                        // while index 0 is loaded and ab is still 0, giving one extra rebuild per
                        // load of the first page.
                        if (halamanlama != i){
                            halamanlama = i;
                        }

                        if (halamanlama== 0 && ab == 0){
                            ab = 1;
                            halamanlama = i;
                            erlAmbilGambar_db(erlprodukid,i);
                            erlAmbilGambar(canvas,drawPaint,mPath,my_skala,erlprodukid,i,pageHeight,pageHeight);
                        }

                        // Highlights are painted first and pen strokes over them; each path uses
                        // the paint at the same position in its parallel list.
                        if (sux_pathslist_hl!=null) {
                            int ab = 0;
                            for (Path path : sux_pathslist_hl) {
                                canvas.drawPath(path, sux_paints_hl.get(ab));
                                ab += 1; // Menaikkan indeks setter
                            }
                        }

                        if (sux_pathslist_pen!=null) {
                            int ab = 0;
                            for (Path path : sux_pathslist_pen) {
                                canvas.drawPath(path, sux_paints_pen.get(ab));
                                ab += 1; // Menaikkan indeks setter
                            }
                        }



                        // loadPages makes the view reload and redraw, so this callback runs again,
                        // and new points, flags and zoom changes show up on the following frames.
                        erlPDF.loadPages();
                    }
                })

                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages) {
                    }
                })
                .linkHandler(new DefaultLinkHandler(erlPDF) {

                    // A link with a non-empty URI opens in the in-page WebView; otherwise its
                    // destination page index, when present, goes to the view's jumpTo.
                    @Override
                    public void handleLinkEvent(LinkTapEvent event) {


                        String uri = event.getLink().getUri();
                        Integer page = event.getLink().getDestPageIdx();

                        if (uri != null && !uri.isEmpty()) {
                            // panggil WebView berserta URL
                            panggilwebview(uri);

                        } else if (page != null) {
                           handlePage(page);
                        }

                    }

                    private void handleUri(String uri) {

                        Intent intent = new Intent(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, erlPlayerWebview.class);
                        intent.putExtra("uri", uri);
                        intent.putExtra("produkid", erlprodukid);


                        PackageManager pm = erlPDF.getContext().getPackageManager();
                        if (intent.resolveActivity(pm) != null) {
                            erlPDF.getContext().startActivity(intent);
                        } else {
                            Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, "" + uri, Toast.LENGTH_SHORT).show();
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
     * The WebView's history and state go into the same bundle, so the web panel can be restored
     * after the activity is recreated.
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
     * Back always asks first and cannot be dismissed by tapping outside. While the book menu
     * button has cleared erltombolback, confirming closes the dialog without leaving.
     */
    @Override
    public void onBackPressed()
    {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");

        builder.setMessage("Anda yakin ingin keluar ?. ")
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id)
                    {
                        if(erltombolback){
                            myWebView.loadUrl("");
                            finish();
                        }
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                    }
                });

        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens the web panel for a link from the PDF and returns whether a connection was present.
     * The text before the first '=' picks the target: "file", "cbt", "multimedia" and "arsip" post
     * the stored credentials, the Android ID and the part after that '=' to the matching erlString
     * endpoint. Anything else loads as a URL, with credentials posted only when its scheme and
     * host match one of those endpoints.
     */
    public boolean panggilwebview(String url) {
        linear_webview.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        progressDialog = new ProgressDialog(this);

        // Downloads are not handled inside the WebView; the URL is handed to whichever app accepts
        // ACTION_VIEW for it.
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
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Offline, the code after this block hides the panel again, shows a message in the
        // progress dialog and returns false.
        if (networkInfo != null && networkInfo.isConnected()) {
            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();

            // Links clicked in the page load in this same WebView instead of leaving the app.
            myWebView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    myWebView.loadUrl(url);
                    return true;
                }

                // Shows the progress dialog again for later navigations, after onPageFinished has
                // dismissed it.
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
                    // Dismiss the progress dialog when the page has finished loading

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                // On a load error, the WebView and its panel are hidden, along with the restore
                // button, and the dialog shows a network message.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Handle error (please check network access)
                    view.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();

                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);


                }
            });

            // The cache is cleared on each open, so pages are fetched again.
            myWebView.clearCache(true);
            myWebView.setBackgroundColor(0x00000000);

            myWebView.setWebChromeClient(new MyChrome());
            WebSettings webSettings = myWebView.getSettings();
            // JavaScript and file access are turned on for the loaded pages.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);

            // The stored login email and password come from the local database for the form body.
            String email_local = helper.erlambilemaillocal();
            String password_local = helper.erlambilpasswordlocal();
            String produkid = this.erlprodukid;

            // Example: "cbt=12" splits into "cbt" and "12", so bab_idx=12 is posted to erllinkCBT.
            // A web address with '=' in its query splits before it, matches no case and falls to
            // the default branch. The named cases need a part after the '='.
            String [] data = url.split("=");
            String jenis_dokumen = String.valueOf(data[0]);
            // Device identifier from Settings.Secure, sent in every post body.
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String postData = null;
                switch (jenis_dokumen){

                    case "file":
                        String erlLinkFile = erlString.erlLinkFile;
                        try {

                            // Each value is URL-encoded as UTF-8 and joined as form fields, the
                            // body format postUrl sends.
                            postData = "login_email="         + URLEncoder.encode(email_local, "UTF-8")
                                    + "&login_password="                + URLEncoder.encode(password_local, "UTF-8")
                                    + "&login_produkid="                + URLEncoder.encode(produkid, "UTF-8")
                                    + "&login_device_id="               + URLEncoder.encode(androidId, "UTF-8")
                                    + "&file="                          + URLEncoder.encode(data[1], "UTF-8");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // postUrl sends the body with a POST to the chosen endpoint.
                        myWebView.postUrl(erlLinkFile, postData.getBytes());
                        break;


                    case "cbt":
                        String erllinkCBT = erlString.erllinkCBT;
                        try {

                            postData = "login_email="         + URLEncoder.encode(email_local, "UTF-8")
                                    + "&login_password="                + URLEncoder.encode(password_local, "UTF-8")
                                    + "&login_produkid="                + URLEncoder.encode(produkid, "UTF-8")
                                    + "&login_device_id="               + URLEncoder.encode(androidId, "UTF-8")
                                    + "&bab_idx="                       + URLEncoder.encode(data[1], "UTF-8");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        myWebView.postUrl(erllinkCBT, postData.getBytes());
                        break;

                    case "multimedia":
                        String erllinkMedia = erlString.erllinkMedia;
                        try {

                            postData = "login_email="         + URLEncoder.encode(email_local, "UTF-8")
                                    + "&login_password="                + URLEncoder.encode(password_local, "UTF-8")
                                    + "&login_produkid="                + URLEncoder.encode(produkid, "UTF-8")
                                    + "&login_device_id="               + URLEncoder.encode(androidId, "UTF-8")
                                    + "&media_idx="                     + URLEncoder.encode(data[1], "UTF-8");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        myWebView.postUrl(erllinkMedia, postData.getBytes());
                        break;


                    // Same body as "cbt", with the value in bab_idx, posted to erllinkArsip after
                    // a toast.
                    case "arsip":
                        Toast.makeText(this, "Arsip Nilai Ebook Erlangga", Toast.LENGTH_SHORT).show();
                        String erllinkArsip = erlString.erllinkArsip;
                        try {

                            postData = "login_email="         + URLEncoder.encode(email_local, "UTF-8")
                                    + "&login_password="                + URLEncoder.encode(password_local, "UTF-8")
                                    + "&login_produkid="                + URLEncoder.encode(produkid, "UTF-8")
                                    + "&login_device_id="               + URLEncoder.encode(androidId, "UTF-8")
                                    + "&bab_idx="                       + URLEncoder.encode(data[1], "UTF-8");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        myWebView.postUrl  (erllinkArsip, postData.getBytes());

                        break;

                    default:
                        // fix play video fullscreen
                        myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                        myWebView.setBackgroundColor(0);

                        // Addresses outside the known endpoints load with a plain GET and no
                        // credentials; break leaves the switch early.
                        if (!isHostAplikasi(url)) {
                            myWebView.loadUrl(url);
                            break;
                        }

                        try {

                            // The default body carries only the four login fields.
                            postData = "login_email="         + URLEncoder.encode(email_local, "UTF-8")
                                    + "&login_password="                + URLEncoder.encode(password_local, "UTF-8")
                                    + "&login_produkid="                + URLEncoder.encode(produkid, "UTF-8")
                                    + "&login_device_id="               + URLEncoder.encode(androidId, "UTF-8")
                                        ;

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        myWebView.postUrl(url, postData.getBytes());
                        break;
                }

                // True means a load was started, not that it succeeded; errors arrive later in
                // onReceivedError.
                return true;
        }

        // Reached only without a connection.
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
           progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();
        return false;
    }

    /**
     * Decides whether a URL belongs to one of the four endpoints in erlString by comparing scheme
     * and host case-insensitively; paths and ports are ignored. A URL without a scheme or host,
     * such as a relative link, never matches, and null endpoints are skipped.
     */
    private boolean isHostAplikasi(String url) {
        Uri tujuan = Uri.parse(url);
        String host = tujuan.getHost();
        String scheme = tujuan.getScheme();
        if (host == null || scheme == null) {
            return false;
        }
        String[] links = {erlString.erlLinkFile, erlString.erllinkCBT, erlString.erllinkMedia, erlString.erllinkArsip};
        for (String link : links) {
            if (link == null) {
                continue;
            }
            Uri server = Uri.parse(link);
            if (host.equalsIgnoreCase(server.getHost()) && scheme.equalsIgnoreCase(server.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attaches the close handler for the book menu each time the menu button is pressed; the
     * handler hides the menu and its button and sets erltombolback so back can exit again.
     */
    public void bukatutupmenu(){
        erlclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback = true;
            }
        });
    }

    /**
     * Attaches the bookmark panel's close handler, which hides the panel, the menu and the menu
     * button and sets erltombolback.
     */
    public void bukatutupbookmark(){
        erlclosebookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.INVISIBLE);
                erltombolback = true;
            }
        });
    }

    /**
     * Shows erlCatatanBuku with the product id and the current note as arguments, the same way
     * dialog_catatanbuku does.
     */
    public void dialog_bookmark(){
        Bundle args = new Bundle();
        String NT_catatan = erlAmbilCatatan(erlprodukid);
        args.putString("erlprodukid",erlprodukid);
        args.putString("erlcatatan", NT_catatan);
        erlCatatanBuku dialog = new erlCatatanBuku();

        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Reads the saved note for erlprodukid and passes it, with the id, to erlCatatanBuku under the
     * tag "Dialog"; the edited text comes back through applyTexts.
     */
    public void dialog_catatanbuku(){
        Bundle args = new Bundle();
        String NT_catatan = erlAmbilCatatan(erlprodukid);
        args.putString("erlprodukid",erlprodukid);
        args.putString("erlcatatan", NT_catatan);
        erlCatatanBuku dialog = new erlCatatanBuku();

        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Dialog callback: the returned text replaces the note for this product.
     */
    @Override
    public void applyTexts(String NamaDepan) {
        erlSimpanCatatan(erlprodukid, NamaDepan);
    }



    /**
     * Returns the galery_catatan value for the product. With several rows the last one read wins;
     * with none, the initial value is returned unchanged.
     */
    public String erlAmbilCatatan(String produkid) {

        SQLiteDatabase db= erlmyDbAdapter.myhelper.getReadableDatabase();
        String [] columns= {"galery_catatan"};
        String selection = "galery_produkid = ? ";
        String [] selectionArgs = {produkid};
        Cursor cursor = db.query("ERLGalery", columns,selection,selectionArgs,null,null,null);

        String NT_catatan = "";

        while (cursor.moveToNext())
        {
            int index7= cursor.getColumnIndexOrThrow("galery_catatan");
            NT_catatan =  cursor.getString(index7);
        }
        cursor.close();
        return NT_catatan;
    }

    /**
     * Refills list from ERLBookmark, sorted by stored page, turning each stored index into a shown
     * number. Callers must reattach or notify the adapter to show the change.
     */
    public void erlAmbilBookmarksqlite(String produkid)
    {
        SQLiteDatabase db= erlmyDbAdapter.myhelper.getReadableDatabase();
        String [] columns= {"Bookmark_halaman", "Bookmark_keterangan"};
        String selection = "Bookmark_idproduk = ? ";
        String [] selectionArgs = {produkid};
        String sort = "Bookmark_halaman ASC";

        Cursor cursor = db.query("ERLBookmark", columns,selection,selectionArgs,null,null,sort);

        String bookmark_NT_catatan = "",NT_keterangan = "";

        // Cleared first, so calling this again does not duplicate entries.
        list.clear();
        while (cursor.moveToNext())
        {
            int index7= cursor.getColumnIndexOrThrow("Bookmark_halaman");
            bookmark_NT_catatan =  cursor.getString(index7);
            // Example: stored index 10 with hal_buku 3 is shown as 9.
            Integer nohalaman = Integer.valueOf(bookmark_NT_catatan)-hal_buku+2;

            int index8= cursor.getColumnIndexOrThrow("Bookmark_keterangan");
            NT_keterangan =  cursor.getString(index8);
            list.add(nohalaman.toString()+"=>"+NT_keterangan);
        }
        cursor.close();
    }

    /**
     * Deletes rows matching product, page and description exactly; the id and page are trimmed but
     * the description is not. Rows with the same three values are all removed. A toast reports
     * when nothing matched.
     */
    public void erlHapusBookmark(String IDbook, String halaman, String keterangan){
        SQLiteDatabase db= erlmyDbAdapter.myhelper.getWritableDatabase();
        String selection= "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ";
        int count =db.delete("ERLBookmark",   selection, new String[]{IDbook.trim(),halaman.trim(),keterangan});

        if(count>= 1){
            return;
        }
        Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inserts one bookmark row. SQLiteDatabase.insert returns −1 on failure, which falls through
     * to the toast.
     */
    public void erlSimpanBookmark(String IDbook, Integer halaman, String keterangan) {
        SQLiteDatabase db= erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues contentValues= new ContentValues();
        contentValues.put("Bookmark_idproduk", IDbook);
        contentValues.put("Bookmark_halaman", halaman);
        contentValues.put("Bookmark_keterangan", keterangan);

        Long id = db.insert("ERLBookmark",null, contentValues);
        if(id>= 1){
            return;
        }
        Toast.makeText(this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
    }

    /**
     * Updates the note row for the product. Only when exactly one row changed is the note also
     * sent to the server and success shown; zero rows (no ERLGalery row for the book) or more than
     * one counts as failure.
     */
    public void erlSimpanCatatan(String IDbook, String desc) {
        SQLiteDatabase db= erlmyDbAdapter.myhelper.getWritableDatabase();
        String[] selectionArgs={IDbook};

        String selection= "galery_produkid = ? ";
        ContentValues contentValues= new ContentValues();
        contentValues.put("galery_catatan", desc);

        int count =db.update("ERLGalery",contentValues, selection, selectionArgs);

        if(count==1){

            // The server copy is sent only after the local update succeeded.
            helper.erlSimpanCatatankeServer(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this,user_email, IDbook, desc);

            Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Looks for the PDF in the app's private files directory and returns null when it is not
     * there.
     */
    public File erlCariDirektorilokasipdf(Context context, String namafile) {
        File file = new File(context.getFilesDir(), namafile);
        boolean exists = file.exists();
        if (!exists){
            return null;
        }else {
            return file;
        }
    }


    /**
     * Shows the loading text and spinner until erlTutupTextLoading hides them.
     */
    public void erlBukaTextLoading(){
        ((TextView)findViewById(R.id.erlTextLoading)).setVisibility(View.VISIBLE);
        ((ProgressBar)findViewById(R.id.erlCircleLoading)).setVisibility(View.VISIBLE);
    }

    /**
     * Called from the load-complete callback to hide both loading indicators.
     */
    public void erlTutupTextLoading(){
        ((TextView)findViewById(R.id.erlTextLoading)).setVisibility(View.INVISIBLE);
        ((ProgressBar)findViewById(R.id.erlCircleLoading)).setVisibility(View.INVISIBLE);

    }

    /**
     * Hides the soft keyboard for the focused view; with nothing focused there is no window token,
     * so it does nothing.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same connectivity test that panggilwebview makes inline: true only for an active network
     * that reports itself connected.
     */
    public boolean checkInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Each call flips statusbukatutuptombol and shows or hides the top and left button bars to
     * match.
     */
    public void tutupsemuarombol(){
        statusbukatutuptombol = !statusbukatutuptombol;
        LinearLayout linieratas = (LinearLayout)findViewById(R.id.linieratas);
        LinearLayout linierkiri = (LinearLayout)findViewById(R.id.linierkiri);

        if (statusbukatutuptombol == true){
            //tombol diatas terbuka lagi
            linieratas.setVisibility(View.VISIBLE);
            linierkiri.setVisibility(View.VISIBLE);
        }else{
            //tombol diatas tertutup lagi
            linieratas.setVisibility(View.GONE);
            linierkiri.setVisibility(View.GONE);
        }
    }


    private void showDialogKeluar(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");

        builder.setMessage("Anda yakin ingin keluar ? ")
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id)
                    {
                        onBackPressed();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                    }
                });

        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Toggles the popup menu. Opening shows erlmenubook and hides the page-entry, settings and
     * bookmark panels; closing hides only the menu. The flag is the only record of state, so code
     * that hides the menu elsewhere has to reset it, as the home button does.
     */
    public void bukatutup_popup(){
        if (bukatutup_menu_popup == false){
            erlmenubook.setVisibility(View.VISIBLE);
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlSetting.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.GONE);



            bukatutup_menu_popup= true;
        }else{
            erlmenubook.setVisibility(View.GONE);
            bukatutup_menu_popup= false;
        }

    }

    /**
     * Closes any previous stroke cursor and queries all points for one product and page index,
     * ordered by stroke number. It must be called before each erlAmbilGambar, which reads forward
     * from the cursor's current position to the end, so a used cursor yields nothing.
     */
    public void erlAmbilGambar_db(String erlprodukid, Integer nohalaman){
        if (cursor != null) {
            cursor.close();
        }
        cursor = erlmyDbAdapter.myhelper.getReadableDatabase().query(
                "ERLDrawing",
                new String[]{"Drawing_gariske", "Drawing_tebal", "Drawing_warna", "Drawing_type", "Drawing_x", "Drawing_y"},
                "Drawing_idproduk = ? and Drawing_halaman = ?",
                new String[]{erlprodukid, String.valueOf(nohalaman)},
                null,
                null,
                "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC"
        );
    }

    /**
     * Rebuilds the in-memory stroke lists from the cursor. It clears the paths and lists and
     * resets garis, then starts a new path and paint whenever the stroke number rises and extends
     * the current path otherwise. Type 0 rows become pen strokes and all others highlights;
     * coordinates and widths are stored values × current zoom. Example: rows numbered 1,1,1,2,2
     * give two paths and garis 2.
     */
    public void erlAmbilGambar(Canvas canvas, Paint drawPaint, Path mPath, float my_skala ,String erlprodukid, Integer nohalaman, float pageWidth, float pageHeight) {

        Float a = 0.f; Float b = 0.f;Integer c = 0;
        // nomor garis terakhir yang sudah dibuatkan Path
        int garis_cek_isi = 0;

        if (mPath!=null) {
            mPath.reset();
        }
        if (mPath_highlight!=null) {
            mPath_highlight.reset();
        }

        // The lists are emptied so that a rebuild replaces the shown strokes instead of adding to
        // them.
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

        // garis ends equal to the number of strokes read, so the next finger-down continues after
        // them.
        garis = 0; // reset dulu dan mulai dari awal
        while (cursor.moveToNext()) {
            c = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            int colorIndex = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            int geraker_tebal = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            int Drawing_type = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));


            Float x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom();
            Float y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom();
            // Tall or square view: stored value × zoom, the inverse of the (screen − offset) ÷
            // zoom used when saving.
            if(erlPDF.getWidth() <= erlPDF.getHeight()) {
                x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom();
                y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom();
            }
            // Wide view: the value is also multiplied by the display's width/height, undoing the
            // division done when saving. Example: a stored 100 on 2000×1000 at zoom 1 gives 200.
            if(erlPDF.getWidth() > erlPDF.getHeight()) {

               Float a0 = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*1.737f*erlPDF.getZoom();
            Float b0 = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"))*1.656f*erlPDF.getZoom();

                DisplayMetrics metrics = getBaseContext().getResources().getDisplayMetrics();
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;

                x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*width/height*erlPDF.getZoom();
                y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"))*width/height*erlPDF.getZoom();


            }
            // Rows arrive ordered by stroke number, so a higher number marks the start of the next
            // stroke and a repeated number means the same stroke continues.
            if (c > garis_cek_isi) {
                // Gambar baru, jadi buat Path dan Paint baru
                garis += 1;

                if (Drawing_type == 0) {
                    mPath.moveTo(x, y);
                    sux_wallpath_pen = new Path();
                    sux_wallpath_pen.moveTo(x, y);

                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStrokeWidth(geraker_tebal * erlPDF.getZoom());
                    paint.setColor(colorIndex);
                    paint.setStyle(Paint.Style.STROKE);

                    sux_pathslist_pen.add(sux_wallpath_pen);
                    sux_paints_pen.add(paint);

                } else {
                    mPath_highlight.moveTo(x, y);
                    sux_wallpath_hl = new Path();
                    sux_wallpath_hl.moveTo(x, y);

                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStrokeWidth(geraker_tebal * erlPDF.getZoom());
                    paint.setColor(colorIndex);
                    paint.setStyle(Paint.Style.STROKE);
                    // The same alpha of 100 that the live highlight paint uses.
                    paint.setAlpha(100);

                    sux_pathslist_hl.add(sux_wallpath_hl);
                    sux_paints_hl.add(paint);

                }
                // Remembered so that the following rows of this stroke extend it.
                garis_cek_isi = c;

            }
              else {
                // Lanjutkan menggambar garis pada garis yang sama
                if (Drawing_type == 0) {
                    drawPaint.setColor(colorIndex);
                    drawPaint.setStrokeWidth(geraker_tebal);
                    mPath.lineTo(x, y);

                    drawPaint_pen            .setColor(colorIndex);
                    drawPaint_pen.setStrokeWidth(geraker_tebal* erlPDF.getZoom());
                    mPath_pen            .lineTo(x, y);
                    // The per-stroke path in the list is what the frames paint; this adds the
                    // point to it.
                    sux_wallpath_pen         .lineTo(x, y);

                }else{
                    drawPaint_highlight.setColor(colorIndex);
                    drawPaint_highlight.setStrokeWidth(geraker_tebal* erlPDF.getZoom());
                    drawPaint_highlight.setAlpha(100);
                    mPath_highlight.lineTo(x, y);

                    sux_wallpath_hl.lineTo(x, y);
                }
            }
        }

    }

    /**
     * Confirmation for clearing the page: yes sets the one-shot flag read by the next draw pass,
     * no clears it. The dialog cannot be dismissed by tapping outside.
     */
    private void dialog_hapusgaris_all(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");

        builder.setMessage("Yakin mengapus semua anotasi di halaman ini ?")
                .setIcon(R.mipmap.erlebook_logo)
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id)
                    {
                        isdeletedrawingthispageall = true;
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id)
                    {
                        isdeletedrawingthispageall = false;
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Writes one stroke point to ERLDrawing through the shared dbb and contentValues_drawing.
     * insert returns −1 when the row cannot be added, which raises a toast; exceptions are logged
     * rather than thrown, so drawing continues.
     */
    public void erlSimpanGambar(String IDproduk,  Integer Halaman, Integer Type,     Integer Gariske , Float Mx,     Float My,         Integer Tebal,Integer Warna   )
    {
        if(x_lama != Mx ||  y_lama != My ) {

            contentValues_drawing.put("Drawing_idproduk", IDproduk);
            contentValues_drawing.put("Drawing_halaman", Halaman);
            contentValues_drawing.put("Drawing_type", Type);
            contentValues_drawing.put("Drawing_gariske", Gariske);
            contentValues_drawing.put("Drawing_tebal", Tebal);
            contentValues_drawing.put("Drawing_warna", Warna);
            contentValues_drawing.put("Drawing_x", Mx);
            contentValues_drawing.put("Drawing_y", My);


            try {
                Long id = dbb.insert("ERLDrawing", null, contentValues_drawing);
                if (id < 1) {
                    Toast.makeText(this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ea) {
                Log.e("sux","error "+ea.toString());
            }

        }
    }

    /**
     * Removes every stroke point for one product and page index.
     */
    public void erlHapusgambarall(String IDproduk, Integer Halaman){
        SQLiteDatabase db= erlmyDbAdapter.myhelper.getWritableDatabase();
        String[] selectionArgs={IDproduk,String.valueOf(Halaman)};

        String selection= "Drawing_idproduk = ? and Drawing_halaman = ?";

        db.delete("ERLDrawing",   selection, selectionArgs);
    }

    /**
     * Removes all points of one stroke number on one page. When rows were deleted, garis drops by
     * one, so with consecutive numbers it again names the last remaining stroke.
     */
    public void erlHapusgambarpergaris(String IDproduk, Integer Halaman, Integer Gariske){
        SQLiteDatabase db= erlmyDbAdapter.myhelper.getWritableDatabase();
        String selection= "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?" ;

        int cb = db.delete("ERLDrawing",   selection, new String[]{IDproduk,String.valueOf(Halaman),String.valueOf(Gariske)});

        if(cb>0){
             garis = garis - 1;
        }
    }

// Pen Part Start
    private void setupStylusModeToggle() {
        // Each click flips stylusOnlyMode and relabels the button with the new mode.
        toggleStylusModeButton.setOnClickListener(v -> {
            stylusOnlyMode = !stylusOnlyMode;
            toggleStylusModeButton.setText(stylusOnlyMode ? "Stylus Only" : "Stylus and Finger");
        });
    }

    /**
     * Hides the stylus toggle on devices the name check rejects; it never shows it.
     */
    private void checkStylusSupport() {
        boolean stylusLikelySupported = isStylusLikelySupported();
        if (!stylusLikelySupported) {
            toggleStylusModeButton.setVisibility(View.GONE);
        }
    }

    /**
     * A guess from Build.MANUFACTURER and Build.MODEL, lowercased and matched against fixed
     * substrings. No input hardware is queried, so a stylus on a device not covered by these names
     * is not recognised.
     */
    private boolean isStylusLikelySupported() {
        // This is a basic check based on manufacturer and model names
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();

        return manufacturer.contains("samsung") && (model.contains("note") || model.contains("s23 ultra") || model.contains("s24 ultra")) ||
                model.contains("pen") ||
                model.contains("huawei") ||
                model.contains("stylus") ||
                manufacturer.contains("huawei") ||
                (!manufacturer.contains(""));
    }

// Pen Part End



    private class MyChrome extends WebChromeClient {



        /**
         * Video view the page shows full screen; null when none is showing.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        /**
         * Orientation and system UI flags saved when full screen starts and restored when it ends.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;


        MyChrome() {}


        /**
         * Poster for videos before playback: null when no custom view is showing, otherwise a
         * bitmap decoded from one of the app's resources.
         */
        public Bitmap getDefaultVideoPoster()
        {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this.getResources(), 2130837573);
        }

        /**
         * Leaves full screen: removes the video view from the decor view, restores the saved UI
         * flags and orientation, and tells the WebView through the callback that the view is gone.
         */
        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            erlPDFActivity_drawing1page_20250617_stylus_bagus_geser.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        /**
         * Enters full screen by adding the page's video view over the whole decor view, after
         * saving the current UI flags and orientation. A second request while one view is showing
         * hides that view instead.
         */
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            // The callback is kept for onHideCustomView, which must call it when the view is
            // removed.
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }



}
