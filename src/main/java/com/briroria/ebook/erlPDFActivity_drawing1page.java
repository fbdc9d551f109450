/*
 * Shows one page of a password-protected PDF from the app's private files and lets the reader draw
 * pen strokes and translucent highlights on it. Every stroke point is saved to the ERLDrawing
 * table and the strokes are redrawn from there. onCreate reads the intent extras, wires the
 * toolbar, bookmark list, go-to-page panel and colour pickers, then calls panggilfile. The
 * OnDrawListener built by panggilfile is the hub: it reloads strokes when orientation, zoom or a
 * delete flag changes, installs the drawing touch listener and paints the sux_ path lists. The
 * stroke counter garis and the cursor filled by erlAmbilGambar_db are shared state that
 * erlAmbilGambar consumes. PDF links open a side WebView that posts the stored login data only to
 * hosts of the known server links.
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
 * Implements the note dialog's listener so erlCatatanBuku can hand its edited text back through
 * applyTexts. Nearly all state sits in package-private fields that the anonymous listeners
 * registered in onCreate and panggilfile read and write directly, so a field can change from any
 * of those callbacks between two draws.
 */
public class erlPDFActivity_drawing1page extends AppCompatActivity implements erlCatatanBuku.ExampleDialogListener{
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private Button toggleStylusModeButton;

    /**
     * Writable database opened once in onCreate and reused by erlSimpanGambar for every stroke
     * point, so a touch move does not reopen the helper for each row.
     */
    SQLiteDatabase dbb;
    /**
     * Holds the result of the last erlAmbilGambar_db query. erlAmbilGambar walks it to the end, so
     * every redraw has to run a fresh query first or it replays nothing.
     */
    Cursor cursor;
    Paint sux_paint;
    List<Path> sux_paths;
    /**
     * Parallel lists: the path at index i of sux_pathslist_pen is drawn with the paint at index i
     * of sux_paints_pen, and the same pairing holds for the _hl lists. Entries must therefore
     * always be added and cleared in pairs, or the paint lookup in onLayerDrawn runs past the end
     * of the shorter list.
     */
    List<Path> sux_pathslist_pen=new ArrayList<>(), sux_pathslist_hl=new ArrayList<>();
    /**
     * The stroke currently being extended. ACTION_MOVE and the row replay in erlAmbilGambar append
     * lineTo segments to whichever of these paths was started last.
     */
    Path sux_wallpath_pen, sux_wallpath_hl;
    List<Paint> sux_paints_pen=new ArrayList<>(), sux_paints_hl=new ArrayList<>();
    List<Integer> sux_colors;


    Float leba_screen;
    float my_skala;
    /**
     * Reused for every insert in erlSimpanGambar. All eight columns are put again on each call, so
     * no value from an earlier point is carried into the next row.
     */
    ContentValues contentValues_drawing;
    Button erltombolPindah,erlmenupindahhalaman_hal_cancel,erlmenupindahhalaman_hal_ok;
    Button erltombolsimpanbookmark;
    Button erltombolcatatan, erltombolbookmark;
    public WebView myWebView;
    LinearLayout erlmenubook;
    ImageButton erlclose;
    ImageButton erltombolhome,erltombolmenubuku,erltombolsetting;
    ImageView erlclosesetting;
    RelativeLayout erlSetting;
    LinearLayout erlmenupindahhalaman;
    EditText erlmenupindahhalaman_hal;
    Button tombol_sembunyikan;
    LinearLayout erllistbookmark;
    TextView erltextbookmark;
    ImageButton erlclosebookmark;
    RelativeLayout linear_webview;
    ImageButton erl_munculkan_webview, erltombolnext,erltombolbefore,erltombolpilihwarna_kuning,erltombolpilihwarna_merah,erltombolpilihwarna_hijau,erltombolpilihwarna_biru,erltombolpilihwarna_oranye,erltombolpilihwarna_kuning_pen,erltombolpilihwarna_merah_pen,erltombolpilihwarna_hijau_pen,erltombolpilihwarna_biru_pen,erltombolpilihwarna_oranye_pen;
    ImageButton erltombolpilihwarna_hitam_pen;

    ImageButton erltombolgambar_hapus,erltombolgambar_hapusall,erltombolgambar_highlight,erltombolgambar_pencil,erltombolgambar_zoomin,erltombolgambar_zoomout;
    ImageButton erltombolgambar_kembali;
    ImageButton erltombolgambar,erltombolsimpan;
    ImageButton erltombolgeserkiri,erltombolgeseratas,erltombolgeserbawah,erltombolgeserkanan;
    LinearLayout erltombolpilihwarna_hl,erltombolpilihwarna_pen;
    LinearLayout erltombolgeserlinear;
    Button erlswipe;
    ListView listview;
    ArrayAdapter<String> adapter;
    /**
     * Backing list of the bookmark adapter. Each entry is the book page number, then "=>", then
     * the description, and the click and long-click handlers split entries on that separator.
     */
    ArrayList<String> list;
    EditText editext;
    PDFView erlPDF;
    public String erlprodukid;
    String erlnamafile;
    String erlpassword;
    public erlmyDbAdapter helper;
    erlPlayerWebview erlPlayerWebview;
    public erlString erlString;
    /**
     * Offset between a PDF page index and the page number shown to the reader. Index p is shown as
     * p - (hal_buku - 1) + 1, so with hal_buku 1 index 0 is shown as page 1, and with hal_buku 5
     * index 6 is shown as page 3. It is 1 for the demo validation and is otherwise read from the
     * database per product.
     */
    public Integer hal_buku;
    private Path mPath,mPath_pen,mPath_highlight;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Touch point relative to the page's top-left in unzoomed units. It is recomputed on every
     * touch event and saved as-is when the view is portrait.
     */
    float x , y;
    Float x_lama=0f,y_lama=0f;
    String erlhalamandefault ;
    DefaultScrollHandle scrollHandle;
    public ProgressDialog progressDialog;
    /**
     * Starts as the 1-based page number from the intent. After that, onPageChange keeps it at the
     * shown PDF page index plus one. The next and previous buttons and the orientation switch
     * derive their target index from it.
     */
    public int erlhalamanPDF=0;
    /**
     * Gates the exit confirmation: onBackPressed only finishes while this is true. Opening the
     * book menu or the bottom-sheet bookmark list sets it false, and their close buttons set it
     * back to true.
     */
    Boolean erltombolback=true;

    String user_email="",erlvalidasi;
    MediaPlayer audioBackground;
    Integer ab;
    erlSession erlSession;
    Switch switch_horizontal;
    /**
     * statusbukatutuptombol starts true, so the first tutupsemuarombol call hides the two bars.
     * Swipebaca_horizontal follows the switch and is written to the session.
     */
    boolean IS_Horizontal,doubleBackToExitPressedOnce=false,statusbukatutuptombol=true,Swipebaca_horizontal=true;
    /**
     * Whether erlmenubook is currently open. bukatutup_popup flips it, and the home button resets
     * it to false.
     */
    Boolean bukatutup_menu_popup=false;
    Paint    drawPaint,drawPaint_pen,drawPaint_highlight;
    /**
     * drawingIsEnabled lets the touch listener installed in onLayerDrawn draw.
     * drawingIsEnabled_highlight picks highlight over pen for new strokes. isdeletedrawingthispage
     * is a request that the next layer draw carries out and then clears.
     */
    boolean drawingIsEnabled=false,drawingIsEnabled_highlight=false,isdeletedrawingthispage;
    /**
     * garis is the number of the stroke being drawn. ACTION_DOWN increments it, and every saved
     * point carries it as Drawing_gariske. erlAmbilGambar resets it to the highest stroke number it
     * loads, and a single-stroke delete removes the rows that carry its current value.
     */
    int yyy=0,halaman_gambar=0,garis=0;
    Integer halamanlama=0;
    /**
     * Set by the confirm dialog of the delete-all button. Like the single-stroke flag, it is
     * consumed and cleared on the next layer draw.
     */
    boolean isdeletedrawingthispageall=false;
    /**
     * Stroke settings, with widths in pixels at zoom 1 and colours in ARGB. The highlight width is
     * the pen width times 15, so the default 2 gives 30; the seek bar recalculates both. The pen
     * starts black and the highlight starts opaque yellow.
     */
    int drawing_tebal=2,drawing_warna=0xFF000000,drawing_tebal_highlight_perkalian=15,drawing_tebal_highlight=drawing_tebal*drawing_tebal_highlight_perkalian,drawing_warna_highlight=0xFFFFFF00,drawing_warna_pen=0xFF000000;
    SeekBar simpleSeekBar; // initiate the progress bar
    float offset_x, offset_y;
    int kursorlooping=0;
    float my_screen_scalax, my_screen_scalay;

    @Override
    public void applyTexts(String catatan) {
        // Persists the note for the current product; erlSimpanCatatan also reports success or
        // failure with a toast.
        erlSimpanCatatan(erlprodukid,catatan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All views are looked up and all listeners registered in this one method, and loading the
        // PDF page starts part-way through, so every listener shares the fields initialised above
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf_drawing);

        Intent i = getIntent();
        // The validation extra is read before the password is rewritten, because the password is
        // changed in place on the next lines.
        erlpassword               = i.getStringExtra("erlpassword");
        erlvalidasi               = i.getStringExtra("erlvalidasi");
        String badr="SuxM4";String badr_="3b0OKE";String nitodon="!";String nitodon_="@";String neb="ZD4jAN-z";String neb_="99";String neb_B="B4H4Gi4";String neb_BB="Erl4n";
        // Rewrites the password extra through four fixed replaceAll calls applied in this order;
        // replaceAll treats each first argument as a regular expression. The result is the
        // password the viewer uses to open the PDF and the one forwarded when returning to
        // erlPDFActivity. The extra must be present, since replaceAll is called on it directly.
        erlpassword=erlpassword.replaceAll(badr,badr_);erlpassword=erlpassword.replaceAll(nitodon,nitodon_);erlpassword=erlpassword.replaceAll(neb,neb_);erlpassword=erlpassword.replaceAll(neb_B,neb_BB);
        erlprodukid             = getIntent().getStringExtra("erlprodukid");
        erlnamafile             = getIntent().getStringExtra("erlnamafile");
        erlhalamandefault       = getIntent().getStringExtra("erlhalamandefault");
        // The page extra must be a decimal string or valueOf throws. The value is 1-based: "12"
        // later loads the PDF page at index 11.
        erlhalamanPDF           = Integer.valueOf(erlhalamandefault);

        helper = new erlmyDbAdapter(this);
        // The locally stored email is kept so that erlSimpanCatatan can send notes to the server
        // on behalf of this user.
        user_email=helper.erlambilemaillocal();
        erlSession=new erlSession(this);
        erlPlayerWebview=new erlPlayerWebview();
        erlString=new erlString();
        // FLAG_SECURE makes the platform block screenshots and screen recording of this window and
        // keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        erltombolcatatan            = (Button) findViewById(R.id.erltombolcatatan);
        erlclosebookmark            = (ImageButton) findViewById(R.id.erlclosebookmark);
        erltombolmenubuku           = (ImageButton) findViewById(R.id.erltombolmenubuku);
        erlclose                    = (ImageButton) findViewById(R.id.erlclose);
        erltombolhome               = (ImageButton) findViewById(R.id.erltombolhome);
        erltombolbookmark           = (Button) findViewById(R.id.erltombolbookmark);
        erltombolnext               = (ImageButton) findViewById(R.id.erltombolnext);
        erltombolbefore             = (ImageButton) findViewById(R.id.erltombolbefore);
        erltombolpilihwarna_hl      = (LinearLayout) findViewById(R.id.erltombolpilihwarna_hl);
        erltombolpilihwarna_kuning  = (ImageButton) findViewById(R.id.erltombolpilihwarna_kuning);
        erltombolpilihwarna_merah   = (ImageButton) findViewById(R.id.erltombolpilihwarna_merah);
        erltombolpilihwarna_hijau   = (ImageButton) findViewById(R.id.erltombolpilihwarna_hijau);
        erltombolpilihwarna_biru    = (ImageButton) findViewById(R.id.erltombolpilihwarna_biru);
        erltombolpilihwarna_oranye  = (ImageButton) findViewById(R.id.erltombolpilihwarna_oranye);

        erltombolpilihwarna_pen     = (LinearLayout) findViewById(R.id.erltombolpilihwarna_pen);
        erltombolpilihwarna_kuning_pen  = (ImageButton) findViewById(R.id.erltombolpilihwarna_kuning_pen);
        erltombolpilihwarna_merah_pen   = (ImageButton) findViewById(R.id.erltombolpilihwarna_merah_pen);
        erltombolpilihwarna_hijau_pen   = (ImageButton) findViewById(R.id.erltombolpilihwarna_hijau_pen);
        erltombolpilihwarna_biru_pen    = (ImageButton) findViewById(R.id.erltombolpilihwarna_biru_pen);
        erltombolpilihwarna_oranye_pen  = (ImageButton) findViewById(R.id.erltombolpilihwarna_oranye_pen);
        erltombolpilihwarna_hitam_pen  = (ImageButton) findViewById(R.id.erltombolpilihwarna_hitam_pen);

        erltombolPindah             = (Button) findViewById(R.id.erltombolPindah);
        erlmenupindahhalaman_hal_ok = (Button) findViewById(R.id.erlmenupindahhalaman_hal_ok);
        erlmenupindahhalaman_hal_cancel = (Button) findViewById(R.id.erlmenupindahhalaman_hal_cancel);
        erlmenupindahhalaman_hal    = (EditText) findViewById(R.id.erlmenupindahhalaman_hal);
        erllistbookmark             = (LinearLayout) findViewById(R.id.erllistbookmark);
        erltextbookmark             = (TextView) findViewById(R.id.textbookmark);
        erlmenubook                 = (LinearLayout) findViewById(R.id.erlmenubook);
        erlmenupindahhalaman        = (LinearLayout) findViewById(R.id.erlmenupindahhalaman);
        editext                     = (EditText)findViewById(R.id.editext);
        listview                    = (ListView) findViewById(R.id.listview);
        erltombolsimpanbookmark     = (Button) findViewById(R.id.erltombolsimpanbookmark);
        linear_webview              = (RelativeLayout) findViewById(R.id.linear_webview);
        erl_munculkan_webview       = (ImageButton) findViewById(R.id.erl_munculkan_webview);
        myWebView                   = (WebView) findViewById(R.id.erlpdfwebview);
        switch_horizontal           = (Switch) findViewById(R.id.switch_horizontal);
        erlclosesetting             = (ImageView) findViewById(R.id.erlclosesetting);
        closemenu                   = (ImageButton) findViewById(R.id.closemenu);
        erlswipe                    = (Button) findViewById(R.id.erlswipe);
        // The stored swipe preference sets the switch here, before its change listener is
        // registered at the end of onCreate, so this setChecked does not trigger a reload.
        IS_Horizontal=erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal=IS_Horizontal;
        switch_horizontal.setChecked(IS_Horizontal);
        // The validation extra must be non-null; the demo value fixes the page offset at 1 instead
        // of reading it from the database.
        if(erlvalidasi.equals("demo"))
        {
            hal_buku=1;
        }else{
            hal_buku=helper.erlAmbilHalamanAwalBuku(erlprodukid);
        }

        erltombolgambar             = (ImageButton) findViewById(R.id.erltombolgambar);
        erltombolsimpan             = (ImageButton) findViewById(R.id.erltombolsimpan);
        erltombolgambar_hapus       = (ImageButton) findViewById(R.id.erltombolgambar_hapus);
        erltombolgambar_hapusall    = (ImageButton) findViewById(R.id.erltombolgambar_hapusall);
        erltombolgambar_highlight   = (ImageButton) findViewById(R.id.erltombolgambar_highlight);
        erltombolgambar_pencil      = (ImageButton) findViewById(R.id.erltombolgambar_pencil);
        erltombolgambar_zoomin      = (ImageButton) findViewById(R.id.erltombolgambar_zoomin);
        erltombolgambar_zoomout     = (ImageButton) findViewById(R.id.erltombolgambar_zoomout);
        erltombolgambar_kembali     = (ImageButton) findViewById(R.id.erltombolgambar_kembali);
        erltombolgeserkiri          = (ImageButton) findViewById(R.id.erltombolgeserkiri);
        erltombolgeseratas          = (ImageButton) findViewById(R.id.erltombolgeseratas);
        erltombolgeserbawah         = (ImageButton) findViewById(R.id.erltombolgeserbawah);
        erltombolgeserkanan         = (ImageButton) findViewById(R.id.erltombolgeserkanan);
        erltombolgeserlinear        = (LinearLayout) findViewById(R.id.erltombolgeserlinear);
        simpleSeekBar =(SeekBar) findViewById(R.id.simpleSeekBar); // initiate the progress bar

        // Opened once here and kept in dbb, so erlSimpanGambar can insert stroke points without
        // reopening the database.
        dbb=erlmyDbAdapter.myhelper.getWritableDatabase();
        contentValues_drawing= new ContentValues();
        toggleStylusModeButton = findViewById(R.id.toggleStylusMode);
        // The stylus button only gets its listener here. It becomes visible when drawing mode
        // starts, and checkStylusSupport hides it again on devices that fail the heuristic.
        setupStylusModeToggle();

        list = new ArrayList<String>();
        // Overrides getView to force black item text whatever colour the theme's
        // simple_list_item_1 would otherwise use.
        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,list) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.BLACK);
                return view;
            }
        };

        listview.setAdapter(adapter);


        // All menus start hidden. The WebView panel and its restore button are INVISIBLE rather
        // than GONE, so they keep their space in the layout.
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);

        tombol_sembunyikan=(Button) findViewById(R.id.tombol_sembunyikan);

        erltombolsetting            = (ImageButton) findViewById(R.id.erltombolsetting);
        erlSetting                  = (RelativeLayout) findViewById(R.id.erlsetting);

        // closemenu is declared near bukatutup_popup but assigned with the other views above, so
        // it is non-null by now.
        closemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                bukatutup_popup();
            }
        });

        erlswipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                // bukatutup_popup hides erlSetting when it opens the menu, so the settings panel
                // is made visible only afterwards.
                bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        erltombolsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                // Re-allows exit before toggling, since the menu can be closed from here without
                // passing through a close button.
                erltombolback=true;
                bukatutup_popup();
            }
        });

        tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Hides the WebView panel without clearing its page and shows the small button
                // that brings it back in the same state.
                linear_webview.setVisibility(View.INVISIBLE);
                erl_munculkan_webview.setVisibility(View.VISIBLE);
            }
        });



        erl_munculkan_webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                linear_webview.setVisibility(View.VISIBLE);
                erl_munculkan_webview.setVisibility(View.INVISIBLE);
            }
        });


        // The session is created a second time here. The page-number preference chooses whether a
        // page-number scroll handle exists at all, and scrollHandle stays null when it is off.
        erlSession = new erlSession(this);
        Boolean jenishalaman=erlSession.erlGetSessionHorizontal();
        Boolean pagenumber=erlSession.erlGetSessionPageNumber();


        if(pagenumber){
            scrollHandle = new DefaultScrollHandle(this);  //mengatur posisi page number
        }else{
            scrollHandle=null;
        }


        // The loading indicators stay up until loadComplete in panggilfile hides them.
        erlBukaTextLoading();
        erlPDF                      = (PDFView) findViewById(R.id.erlpdf);
        // Looks the file up in the app's private files directory. A missing file gives null, which
        // is passed straight on to the viewer.
        File pdfFile=erlCariDirektorilokasipdf(this, erlnamafile);
        // erlhalamanPDF is 1-based here, so subtracting one gives the zero-based index of the
        // single page to show.
        panggilfile(pdfFile, erlhalamanPDF-1);

        erltombolhome.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Closes every panel and clears the popup flag so the next menu tap opens rather
                // than closes.
                erlmenubook.setVisibility(View.GONE);
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlSetting.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);
                bukatutup_menu_popup=false;
                erlPDF.jumpTo(0,true);
            }
        });

        erltombolcatatan.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Closes the popup menu first, then shows the note dialog pre-filled from the
                // database.
                bukatutup_popup();
                dialog_catatanbuku();
            }
        });

        erltombolPindah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View arg0) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

        erltombolbookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View arg0) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                // Converts the viewer's page index into the book page for the heading. With
                // hal_buku 5 and index 6, 6 - 4 = 2, and the heading reads page 3.
                int NilaiHalamanBaru=erlPDF.getCurrentPage() ;
                Integer NilaiHalamanLama=hal_buku-1;
                NilaiHalamanBaru=NilaiHalamanBaru-NilaiHalamanLama;
                erltextbookmark.setText("Bookmark halaman "+String.valueOf(NilaiHalamanBaru+1));
                // Attaches the close handler to the bookmark panel's close button; it is attached
                // again on every open.
                bukatutupbookmark();
                closeKeyboard();
                // Rebuilds the list from the database, replacing any entries added locally, then
                // reattaches the adapter so the ListView shows the new contents.
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback=true;

            }
        });

        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View arg0) {

                closeKeyboard();
                erltombolback=true;
                // An empty field does nothing and leaves the panel open. Any other text must parse
                // as an integer.
                if (erlmenupindahhalaman_hal.getText().length() > 0){

                    // This local shadows the field of the same name, so the field is left for
                    // onPageChange to update. The typed book page is mapped back to a PDF index,
                    // the inverse of the heading: typing 3 with hal_buku 5 gives 3 + 5 - 2 = 6.
                    Integer erlhalamanPDF             = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString())+hal_buku-2;

                    // Page numbers that map below the first PDF page, for example typing 1 with
                    // hal_buku 1 gives 0, and 0 with hal_buku 1 gives -1, are clamped to index 0.
                    if (erlhalamanPDF < 0) {
                        erlhalamanPDF = 0;
                    }
                    erlPDF.jumpTo(erlhalamanPDF, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);


                }
            }
        });

        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View arg0) {
                closeKeyboard();
                erltombolback=true;
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
            }
        });

        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View arg0) {
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                // Blocks exit while the book menu is open. bukatutupmenu then installs the close
                // handler that allows exit again.
                erltombolback=false;
                bukatutupmenu();
            }
        });

        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String Adalah = editext.getText().toString();

                // A blank or whitespace-only description is refused with a toast, and nothing is
                // stored.
                if (Adalah == null || Adalah.trim().equals(""))
                {
                    Toast.makeText(erlPDFActivity_drawing1page.this, "Isi Deskripsi", Toast.LENGTH_SHORT).show();
                }

                else {

                    // Same page conversion as the bookmark heading, so the new list entry matches
                    // the format that erlAmbilBookmarksqlite produces.
                    int NilaiHalamanBaru=erlhalamanPDF-1 ;
                    Integer NilaiHalamanLama=hal_buku-1;
                    NilaiHalamanBaru=NilaiHalamanBaru-NilaiHalamanLama;
                    String halaman=String.valueOf(NilaiHalamanBaru+1);
                    // same "halaman=>keterangan" format as erlAmbilBookmarksqlite, so the entry can be deleted again
                    list.add(halaman.toString()+"=>"+Adalah);
                    listview.setAdapter(adapter);
                    editext.setText("");
                    closeKeyboard();
                    // Stores the PDF page index, not the book page; erlAmbilBookmarksqlite
                    // converts it back when the list is read.
                    erlSimpanBookmark(erlprodukid,erlhalamanPDF-1,Adalah);


                }
            }
        });


        erlclosesetting.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View arg0) {
                // INVISIBLE rather than GONE, so the settings panel keeps its layout space while
                // hidden.
                erlSetting.setVisibility(View.INVISIBLE);

            }

        });

        erltombolnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPageChange keeps erlhalamanPDF at the shown index plus one, so loading it goes
                // one page forward: on index 4 the field holds 5.
                int next = erlhalamanPDF;

                // Zoom is reset before the reload, and the live pen path is cleared so it does not
                // carry over to the new position.
                erlPDF.resetZoom() ;
                panggilfile(pdfFile, next);
                mPath.reset();
            }
        });


        erltombolbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // erlhalamanPDF - 2 is the previous index: on index 4 it gives 3. On index 0 it
                // gives -1, which is clamped to 0 and also resets ab.
                int currentPage   = erlhalamanPDF-2;

                if (currentPage < 0) {
                    currentPage = 0;
                    ab=0;
                }

                erlPDF.resetZoom() ;
                panggilfile(pdfFile, currentPage);
                mPath.reset();

            }
        });

        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Only raises the flag. The next layer draw deletes the rows of stroke number
                // garis and reloads the page's strokes.
                isdeletedrawingthispage = true;
            }});

        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // The dialog only sets a flag; the rows are deleted at the next layer draw.
                dialog_hapusgaris_all();
            }});


        erltombolgambar_highlight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Choosing highlight mode always restarts with yellow and shows the highlight
                // colour row in place of the pen row. The seek bar is shown so the width can be
                // changed.
                drawingIsEnabled_highlight= true;
                simpleSeekBar.setVisibility(View.VISIBLE);
                if (drawingIsEnabled_highlight) {
                    drawing_warna_highlight= 0xFFFFFF00;
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_putih);
                    erltombolpilihwarna_hl.setVisibility(View.VISIBLE);
                    erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolpilihwarna_pen.setVisibility(View.GONE);
                }
            }});

        erltombolpilihwarna_kuning.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Each colour button stores its ARGB value and marks itself with the dark icon and
                // the others with the light one. Only strokes started afterwards use the new
                // colour, because the stroke's paint is built at ACTION_DOWN.
                drawing_warna_highlight= 0xFFFFFF00;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }});

        erltombolpilihwarna_biru.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_highlight= 0xFF0000FF;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }});

        erltombolpilihwarna_hijau.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_highlight= 0xFF00FF00;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }});

        erltombolpilihwarna_merah.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_highlight= 0xFFFF0000;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);

            }});

        erltombolpilihwarna_oranye.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Orange given by its RGB components; Color.rgb sets the alpha to fully opaque.
                drawing_warna_highlight= Color.rgb(255, 165, 0);
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);

            }});

        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Leaves highlight mode but keeps the last pen colour. The icons and colour rows
                // only switch while drawing mode is on.
                drawingIsEnabled_highlight= false;
                simpleSeekBar.setVisibility(View.VISIBLE);
                if (drawingIsEnabled) {

                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_hitam);
                    erltombolpilihwarna_hl.setVisibility(View.GONE);
                    erltombolpilihwarna_pen.setVisibility(View.VISIBLE);
                }
            }});

        erltombolpilihwarna_hitam_pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Pen colour choices mirror the highlight ones: the ARGB value is stored, the
                // chosen icon becomes dark, and only later strokes are affected.
                drawing_warna_pen= 0xFF000000;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }});

        erltombolpilihwarna_kuning_pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_pen= 0xFFFFFF00;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }});

        erltombolpilihwarna_merah_pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_pen= 0xFFFF0000;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }});

        erltombolpilihwarna_hijau_pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_pen= 0xFF00FF00;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }});

        erltombolpilihwarna_biru_pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                drawing_warna_pen= 0xFF0000FF;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);
            }});

        erltombolpilihwarna_oranye_pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Orange for the pen, the same RGB value as the highlight orange.
                drawing_warna_pen= Color.rgb(255, 165, 0);
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);

            }});


        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // onTouch runs for every event of a press, so down, any moves and up each shift
                // the view by 100 times the zoom: at zoom 2 a tap moves 200 pixels twice. Nothing
                // moves at zoom 1 or below. Adding to the X offset moves the content right,
                // revealing more of its left side.
                if (erlPDF.getZoom() >1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() + (erlPDF.getZoom() * 100), erlPDF.getCurrentYOffset());
                }
                // Returning false leaves the event to the button itself, so pressed-state drawing
                // and click handling still work.
                return false;
            }

        });

        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() >1) {
                    // Subtracting from the X offset moves the content left, revealing more of its
                    // right side, with the same 100-times-zoom step per touch event.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() -(erlPDF.getZoom() * 100), erlPDF.getCurrentYOffset());
                }
                return false;
            }

        });

        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() >1) {
                    // Adding to the Y offset moves the content down, revealing more of its top.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), erlPDF.getCurrentYOffset() + (erlPDF.getZoom() * 100));
                }
                return false;
            }

        });

        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (erlPDF.getZoom() >1) {
                    // Subtracting from the Y offset moves the content up, revealing more of its
                    // bottom.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 100));

                }
                return false;
            }

        });


        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Zooms in by a whole step, for example 1 to 2, and shows the pan buttons, which
                // are only useful once zoomed.
                erlPDF.zoomTo(erlPDF.getZoom() + 1);
                erltombolgeserlinear.setVisibility(View.VISIBLE);
            }});

        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Above zoom 1 the zoom drops one step and the view shifts by 10 times the new
                // zoom: from 3 the zoom becomes 2 and both offsets drop by 20. Otherwise the zoom
                // is reset to exactly 1, the view is moved to the origin and the pan buttons are
                // hidden.
                if(erlPDF.getZoom()>1){
                    erlPDF.zoomTo(erlPDF.getZoom()-1);
                    erlPDF.moveTo(erlPDF.getCurrentXOffset()-(erlPDF.getZoom()*10),erlPDF.getCurrentYOffset()-(erlPDF.getZoom()*10));
                }else{
                    erlPDF.zoomTo(1);
                    erlPDF.moveTo(0,0);
                    erltombolgeserlinear.setVisibility(View.GONE);
                }
            }});



        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {

                // Returns to erlPDFActivity with the product, file, already-rewritten password,
                // validation and original start-page extras. CLEAR_TOP removes any activities
                // above an existing instance of the target, and this activity finishes itself
                // first.
                Intent intent = new Intent(erlPDFActivity_drawing1page.this, erlPDFActivity.class);
                intent.putExtra("erlprodukid", erlprodukid);
                intent.putExtra("erlnamafile", erlnamafile);
                intent.putExtra("erlpassword", erlpassword);
                intent.putExtra("erlvalidasi",erlvalidasi);

                intent.putExtra("erlhalamandefault",String.valueOf(erlhalamandefault));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            }});

        erltombolgambar.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(final View arg0) {
                // Turns drawing on. The page arrows and this button are hidden and the drawing
                // tools shown. The touch listener that actually draws is installed by the next
                // layer draw.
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
                    // Runs after the toggle was made visible so it can hide it again on devices
                    // that fail the stylus heuristic.
                    checkStylusSupport();
                }
                else {

                    Intent intent = new Intent(erlPDFActivity_drawing1page.this, erlPDFActivity.class);
                    intent.putExtra("erlprodukid", erlprodukid);
                    intent.putExtra("erlnamafile", erlnamafile);
                    intent.putExtra("erlpassword", erlpassword);
                    intent.putExtra("erlvalidasi",erlvalidasi);

                    intent.putExtra("erlhalamandefault",String.valueOf(erlhalamandefault));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(intent);
                }
            }});

        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Saves the new swipe direction in the session and swaps the arrow icons to match.
                if(arg1== true){
                    Swipebaca_horizontal=true;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panahkiri2);
                    erltombolnext.setImageResource(R.drawable.panahkanan2);
                }else {
                    Swipebaca_horizontal=false;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panah_atas);
                    erltombolnext.setImageResource(R.drawable.panah_bawah);

                }
                // Reloads the current page: erlhalamanPDF - 1 is the viewer index. panggilfile
                // also rebuilds all pen and highlight paths and paints from the current settings.
                panggilfile(pdfFile, erlhalamanPDF-1);

            }
        });


        // Sets the arrow icons from the stored preference so they match even though the switch
        // listener has not fired.
        if(erlSession.erlGetSessionHorizontal()){
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        }else{
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }

        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int whichitem, long id) {
                // Asks for confirmation before deleting; the entry is only removed when the user
                // confirms.
                new AlertDialog.Builder(erlPDFActivity_drawing1page.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String s =listview.getItemAtPosition(whichitem).toString();
                                // The entry "3=>Intro" with hal_buku 5 gives book page 3 and
                                // stored index 3 + 5 - 2 = 6. The delete has to match product,
                                // index and description exactly.
                                String halaman_hapus = s.split("=>")[0];
                                Integer halaman_hapus2=Integer.valueOf(halaman_hapus)+hal_buku-2;
                                String keterangan_hapus= String.valueOf(s.split("=>")[1]);
                                erlHapusBookmark(erlprodukid,halaman_hapus2.toString(),keterangan_hapus);

                                // The entry is removed from the list even when the database delete
                                // matched no row; that case only shows a toast.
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

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String bookmarkhalaman=listview.getItemAtPosition(position).toString();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);
                String s =bookmarkhalaman;
                // Only the page part is used. It is converted back to a PDF index the same way as
                // on delete, and clamped at 0.
                String halaman = s.split("=>")[0];
                Integer erlhalamanPDF=Integer.valueOf(halaman);
                erlhalamanPDF=erlhalamanPDF+hal_buku-2;
                if(erlhalamanPDF<0){
                    erlhalamanPDF=0;
                }
                erltombolback=true;
                // Closes all panels before jumping, and re-allows exit.
                erlPDF.jumpTo(erlhalamanPDF,true);
                closeKeyboard();
            }
        });

        simpleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChangedValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only remembers the position. Widths change once the thumb is released, so
                // intermediate positions never reach the paints.
                progressChangedValue = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The new width applies to strokes started afterwards. Progress 4 gives a pen
                // width of 4 and a highlight width of 4 * 15 = 60; progress 0 gives width 0, which
                // the platform draws as a one-pixel hairline.
                drawing_tebal=progressChangedValue;
                drawing_tebal_highlight=progressChangedValue*drawing_tebal_highlight_perkalian;
            }
        });

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        // Fed by dispatchTouchEvent; its onScroll pans the PDF.
        gestureDetector = new GestureDetector(this, new GestureListener1());

    }

    // This method is called when the user interacts with the screen
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Two or more pointers are passed both to the gesture detector, which pans the PDF, and to
        // the normal dispatch, so the viewer can still pinch-zoom.
        if (ev.getPointerCount() >= 2) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        }

        boolean isStylusInput = false;
        // A touch counts as stylus input if any of its pointers reports the stylus tool type.
        for (int i = 0; i < ev.getPointerCount(); i++) {
            if (ev.getToolType(i) == MotionEvent.TOOL_TYPE_STYLUS) {
                isStylusInput = true;
                break;
            }
        }

        // In stylus-only mode a finger still scrolls the page through the gesture detector. The
        // drawing listener separately rejects events whose first pointer is not a stylus, so
        // fingers cannot draw.
        if (stylusOnlyMode && !isStylusInput) {
            // If in stylus-only mode and it's not a stylus input, allow only scrolling
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    private void showBottomSheetDialog() {
        // A bottom-sheet version of the book menu with the same four actions: bookmarks, swipe
        // settings, go-to-page and notes.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);
        LinearLayout bookmark = (LinearLayout) bottomSheetDialog.findViewById(R.id.bookmark);
        LinearLayout swipe = (LinearLayout) bottomSheetDialog.findViewById(R.id.swipe);
        LinearLayout catatan = (LinearLayout) bottomSheetDialog.findViewById(R.id.catatan);
        LinearLayout pindah = (LinearLayout) bottomSheetDialog.findViewById(R.id.pindah);

        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                int NilaiHalamanBaru=erlPDF.getCurrentPage() ;
                Integer NilaiHalamanLama=hal_buku-1;
                NilaiHalamanBaru=NilaiHalamanBaru-NilaiHalamanLama;
                erltextbookmark.setText("Bookmark halaman "+String.valueOf(NilaiHalamanBaru+1));
                bukatutupbookmark();
                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                // Unlike the toolbar bookmark button, this path blocks exit until the bookmark
                // panel's close button is used.
                erltombolback=false;
            }
        });

        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                bottomSheetDialog.cancel();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        pindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

        catatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                bottomSheetDialog.cancel();
                dialog_catatanbuku();
            }
        });

        bottomSheetDialog.show();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Zooms by a fixed 0.1 step for every scale event, whatever the size of the scale factor,
         * so a fast pinch zooms no faster than a slow one.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            if (scaleFactor > 1) {
                erlPDF.zoomTo(erlPDF.getZoom() + 0.1f);
            } else {
                erlPDF.zoomTo(erlPDF.getZoom() - 0.1f);
            }
            return true;
        }
    }

    /**
     * Pans the PDF by the scroll distance. GestureDetector reports the distance as previous minus
     * current position, so subtracting it makes the page follow the finger.
     */
    private class GestureListener1 extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            erlPDF.moveTo(erlPDF.getCurrentXOffset() - distanceX, erlPDF.getCurrentYOffset() - distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }



    /**
     * WebChromeClient that lets web content such as video go full screen by placing the custom
     * view over the whole window. The window's UI visibility and the activity's orientation are
     * saved when the view is shown and restored when it is hidden.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {}

        public Bitmap getDefaultVideoPoster()
        {
            // Returns no poster while no full-screen view is showing.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(erlPDFActivity_drawing1page.this.getResources(), 2130837573);
        }

        /**
         * Removes the full-screen view, restores the saved UI visibility and orientation, then
         * tells the WebView the view is hidden. Both fields are cleared so the next show starts
         * fresh.
         */
        public void onHideCustomView()
        {
            ((FrameLayout)erlPDFActivity_drawing1page.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            erlPDFActivity_drawing1page.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            erlPDFActivity_drawing1page.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            // A second request while a view is already shown hides the current one instead of
            // stacking another on top.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = erlPDFActivity_drawing1page.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = erlPDFActivity_drawing1page.this.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)erlPDFActivity_drawing1page.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            erlPDFActivity_drawing1page.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }


    /**
     * Builds fresh paths and paints from the current width and colour settings, then configures
     * the viewer to show only the page at halamanpdf. That index is captured by the listeners
     * below, so every stroke loaded, saved or deleted belongs to this page until panggilfile runs
     * again.
     */
    public void panggilfile(File pdfFile,int halamanpdf) {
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

        // An alpha of 100 out of 255 makes highlights about 39 percent opaque, so the text beneath
        // stays readable.
        drawPaint_highlight.setAlpha(100);

        my_skala=erlPDF.getZoom();
        // ab goes back to 0 so that the first draw of page index 0 loads its strokes once.
        ab=0;

        erlPDF.fromFile(pdfFile)//panggil dari file
                .pages(halamanpdf)//halaman PDF yang ditampilkan
                .password(erlpassword)//password PDF
                .defaultPage(0)//halaman PDF dimulai dari
                .enableDoubletap(true)//zoom dengan 2x tap
                .fitEachPage(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        erlhalamanPDF = halamanpdf+page+1; //ini berguna agar saat pagenumber aktif atau nonaktif,  page tetap berjalan
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    // Hides the loading indicators once the document opens and sets a grey
                    // background around the page.
                    @Override
                    public void loadComplete(int nbPages) {
                        erlTutupTextLoading();
                        erlPDF.setBackgroundColor(Color.GRAY);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // The tap is not consumed, so the viewer's own tap handling still runs.
                        return false;
                    }
                })
                .pageFling(false)//atur swipe kanan,kiri / atas bawah untuk membuka halaman PDF
                .enableAnnotationRendering(false)
                .pageSnap(true)//atur supaya berhenti saat swipe ke kiri / kanan atau atas bawah
                .onLongPress(new OnLongPressListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                    }
                })
                .onDraw(new OnDrawListener(){
                    // landscapeDimuat and portraitDimuat latch the last orientation whose strokes
                    // were loaded: portraitDimuat is set after a portrait load and landscapeDimuat
                    // after a landscape load, each clearing the other. zoomlama is the zoom the
                    // loaded strokes were scaled for.
                    int landscapeDimuat=0,portraitDimuat=0;
                    float cx, cy;
                    Float zoomlama=1f;
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight,int displayedPage) {
                        // Canvas coordinates here are relative to the page's top-left, which is
                        // the frame that cx and cy below are computed in.
                        my_skala=erlPDF.getZoom();
                        my_screen_scalax = pageWidth / erlPDF.getWidth();
                        my_screen_scalay = pageHeight / erlPDF.getHeight();
                        my_screen_scalax=(float) (erlPDF.getWidth()/erlPDF.getHeight());
                        my_screen_scalay=(float) (erlPDF.getWidth()/erlPDF.getHeight());

                        // Strokes are reloaded once each time the view becomes portrait. A square
                        // view matches neither test and loads nothing here.
                        if(erlPDF.getWidth()<erlPDF.getHeight()&&portraitDimuat==0){
                            landscapeDimuat=0;portraitDimuat=1;
                            erlAmbilGambar_db(erlprodukid,halamanpdf);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf,pageWidth,pageHeight);

                        }
                        // Strokes are reloaded once each time the view becomes landscape, because
                        // landscape points are saved and replayed with a screen-ratio factor.
                        if(erlPDF.getWidth()>erlPDF.getHeight()&&landscapeDimuat==0){
                            landscapeDimuat=1;
                            portraitDimuat=0;
                            erlAmbilGambar_db(erlprodukid,halamanpdf);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf,pageWidth,pageHeight);
                        }
                        if(drawingIsEnabled){
                            // The touch listener is installed again on every layer draw while
                            // drawing is on. It reads the current fields at each event, so mode
                            // and colour changes apply without reinstalling.
                            erlPDF.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    // Once drawing is switched off the listener lets every event
                                    // through to the viewer.
                                    if (!drawingIsEnabled) return false;
                                    // If in stylus mode, ignore finger touches
                                    if (stylusOnlyMode && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
                                        return false;
                                    }
                                    // For multi-touch events, let the system handle it for panning and zooming
                                    if (event.getPointerCount() >= 2) {
                                        return false;
                                    }

                                    // Page-local point in zoom-1 units, used for saving: at zoom 2
                                    // with getX 300 and X offset -100, (300 + 100) / 2 = 200.
                                    x = event.getX()/erlPDF.getZoom()-erlPDF.getCurrentXOffset()/erlPDF.getZoom();
                                    y = event.getY()/erlPDF.getZoom()-erlPDF.getCurrentYOffset()/erlPDF.getZoom();

                                    // The same point at the current zoom, used for the live path;
                                    // in that example cx is 400. Reloading multiplies the saved
                                    // 200 by zoom 2 and gets back to the same 400.
                                    cx=event.getX()-erlPDF.getCurrentXOffset() ;
                                    cy=event.getY()-erlPDF.getCurrentYOffset() ;
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN: {


                                            // Each press starts a new stroke number. The paint
                                            // width is fixed at the current zoom, so a highlight
                                            // of width 30 drawn at zoom 2 gets a width of 60.
                                            halaman_gambar=halamanpdf;
                                            garis=garis+1;
                                            // The down point only starts the live path and is not
                                            // saved; the first saved row of a stroke is its first
                                            // move, and on reload that row becomes the stroke's
                                            // starting point.
                                            if(drawingIsEnabled_highlight){
                                                mPath_highlight.moveTo(cx, cy);
                                                sux_wallpath_hl = new Path();//titik bukapath hightlight
                                                sux_wallpath_hl.moveTo(cx,cy);
                                                Paint sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                sux_paint_hl.setStrokeWidth(drawing_tebal_highlight  * erlPDF.getZoom());
                                                sux_paint_hl.setColor(drawing_warna_highlight);
                                                sux_paint_hl.setStyle(Paint.Style.STROKE);
                                                sux_paint_hl.setAlpha(100);
                                                sux_pathslist_hl.add(sux_wallpath_hl);
                                                sux_paints_hl.add(sux_paint_hl);
                                            }else{
                                                mPath.moveTo(cx, cy);
                                                sux_wallpath_pen = new Path();//titik bukapath pen
                                                sux_wallpath_pen.moveTo(cx,cy);
                                                Paint sux_paint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                sux_paint_pen.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                                                sux_paint_pen.setColor(drawing_warna_pen);
                                                sux_paint_pen.setStyle(Paint.Style.STROKE);
                                                sux_pathslist_pen.add(sux_wallpath_pen);
                                                sux_paints_pen.add(sux_paint_pen);
                                            }
                                            break;
                                        }
                                        case MotionEvent.ACTION_MOVE: {
                                            Integer type ;
                                            Integer tebal_sementara,warna_sementara;
                                            // type 0 marks a pen point and type 1 a highlight
                                            // point. The width and colour are stored per point,
                                            // and on reload the first row of each stroke decides
                                            // its paint.
                                            if(drawingIsEnabled_highlight){
                                                mPath_highlight.lineTo(cx, cy);
                                                warna_sementara=drawing_warna_highlight;
                                                type=1;tebal_sementara=drawing_tebal_highlight;
                                                sux_wallpath_hl.lineTo(cx, cy);
                                            }else{
                                                mPath.lineTo(cx, cy);
                                                type=0;warna_sementara=drawing_warna_pen;
                                                tebal_sementara=drawing_tebal;
                                                sux_wallpath_pen.lineTo(cx, cy);

                                            }

                                            // In landscape the saved point is also divided by the
                                            // screen's width-to-height ratio. On a 2400 by 1080
                                            // screen the ratio is about 2.22, so a zoom-1 point at
                                            // 200 is stored as about 90, and erlAmbilGambar
                                            // multiplies by the same ratio to get it back.
                                            if(erlPDF.getWidth()>erlPDF.getHeight()){
                                                DisplayMetrics metrics= new DisplayMetrics();
                                                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                                Float leba = (float) metrics.widthPixels;
                                                Float tinggi = (float) metrics.heightPixels;
                                                float ratio1=leba/tinggi;
                                                Float x_landscape = event.getX()/erlPDF.getZoom()/ratio1-erlPDF.getCurrentXOffset()/erlPDF.getZoom()/ratio1;
                                                Float y_landscape = event.getY()/erlPDF.getZoom()/ratio1-erlPDF.getCurrentYOffset()/erlPDF.getZoom()/ratio1;

                                                erlSimpanGambar(erlprodukid,halamanpdf,type,garis,x_landscape,y_landscape,tebal_sementara,warna_sementara);

                                            }else{
                                                // In portrait the zoom-1 point is stored unchanged.
                                                erlSimpanGambar(erlprodukid,halamanpdf,type,garis,x,y,tebal_sementara,warna_sementara);
                                            }
                                            break;
                                        }
                                        case MotionEvent.ACTION_UP: {

                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    // Single-pointer events are consumed, so while drawing the
                                    // viewer does not pan with one finger.
                                    return true;
                                }
                            });
                        }
                        // Deletes the rows of the newest stroke number and replays what remains,
                        // which also rebuilds garis.
                        if(isdeletedrawingthispage){
                            isdeletedrawingthispage = false;
                            erlHapusgambarpergaris(erlprodukid,halamanpdf,garis) ;
                            erlAmbilGambar_db(erlprodukid,halamanpdf);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf,pageWidth,pageHeight);
                        }

                        // Deletes every stroke of this page and replays the now empty query, which
                        // leaves the lists empty and garis at 0.
                        if(isdeletedrawingthispageall){
                            isdeletedrawingthispageall = false;
                            erlHapusgambarall(erlprodukid,halamanpdf) ;
                            erlAmbilGambar_db(erlprodukid,halamanpdf);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf,pageWidth,pageHeight);
                        }

                        // The pan buttons follow the zoom on every draw, including zoom changes
                        // made by double tap or pinch.
                        if(erlPDF.getZoom()>1){
                            erltombolgeserlinear.setVisibility(View.VISIBLE);
                        }else{
                            erltombolgeserlinear.setVisibility(View.GONE);
                        }

                        erlPDF.getWidth();
                        erlPDF.getHeight();

                        // Stroke points are scaled by zoom when replayed, so any zoom change
                        // forces a reload: going from zoom 1 to 2 turns a saved x of 100 into 200.
                        if(erlPDF.getZoom()!=zoomlama){
                            zoomlama=erlPDF.getZoom();
                            erlAmbilGambar_db(erlprodukid,halamanpdf);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf,pageWidth,pageHeight);
                        }

                        my_skala=erlPDF.getZoom();
                        if(halamanlama!=halamanpdf){
                            halamanlama=halamanpdf;
                        }
                        // After the previous check halamanlama always equals halamanpdf, so this
                        // block only runs when page index 0 is shown, and only once per
                        // panggilfile call, because ab stays 1 afterwards.
                        if(halamanlama==0&&ab==0){
                            ab=1;
                            halamanlama=halamanpdf;
                            erlAmbilGambar_db(erlprodukid,halamanpdf);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, halamanpdf,pageHeight,pageHeight);
                        }

                        // Highlights are drawn first and pen strokes second, so pen lines lie on
                        // top of highlights.
                        if (sux_pathslist_hl != null) {
                            int i = 0;
                            for (Path p: sux_pathslist_hl) {
                                canvas.drawPath(p, sux_paints_hl.get(i));
                                i++;
                            }
                        }

                        if (sux_pathslist_pen != null) {
                            int i = 0;
                            for (Path p: sux_pathslist_pen) {
                                canvas.drawPath(p, sux_paints_pen.get(i));
                                i++;
                            }
                        }
                        // Requests another page load after every layer draw; this listener has no
                        // other call that makes the view draw again when the touch listener adds
                        // new points.
                        erlPDF.loadPages();
                    }})
                .onRender (new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int pages) {
                    }
                })
                .linkHandler(new DefaultLinkHandler(erlPDF) {
                    @Override
                    public void handleLinkEvent(LinkTapEvent event) {
                        // A link with a non-empty URI opens in the side WebView; otherwise a
                        // destination page makes the viewer jump there.
                        String uri = event.getLink().getUri();
                        Integer page = event.getLink().getDestPageIdx();

                        if (uri != null && !uri.isEmpty()) {
                            panggilwebview(uri);
                        } else if (page != null) {
                            handlePage(page);
                        }
                    }

                    private void handleUri(String uri) {
                        Intent intent = new Intent(erlPDFActivity_drawing1page.this,erlPlayerWebview.class);
                        intent.putExtra("uri",uri);
                        intent.putExtra("produkid",erlprodukid);
                        Context context = erlPDF.getContext();
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(erlPDFActivity_drawing1page.this,uri,Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void handlePage(int page) {
                        // Jumps to the link's destination index.
                        erlPDF.jumpTo(page);
                    }
                })

                .nightMode(false)//membalad warna PDF menjadi warna gelap
                .load();

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's history and page state are saved with the activity state and restored in
        // onRestoreInstanceState.
        myWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        myWebView.restoreState(savedInstanceState);
    }


    @Override
    public void onBackPressed() {
        // Back always asks for confirmation first, and the dialog cannot be dismissed by tapping
        // outside it.
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Info");
        alertDialogBuilder
                .setMessage("Anda yakin ingin keluar ?. ")
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Confirming only finishes the activity while erltombolback is true; with
                        // the book menu or the bottom-sheet bookmark list open, "Ya" just closes
                        // the dialog.
                        if(erltombolback==true){
                            myWebView.loadUrl("");
                            finish();}
                    }
                })

                .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();



                    }
                });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Opens a PDF link in the side panel and returns whether the network was available. Short keys
     * of the form key=value, such as "cbt=7", become POST requests with the stored login data to
     * fixed endpoints; other URLs load directly unless their host belongs to one of those
     * endpoints.
     */
    public boolean panggilwebview(String url) {

        linear_webview.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        progressDialog=new ProgressDialog(this);

        // Downloads are handed to whichever app handles ACTION_VIEW for the URL instead of being
        // fetched by the WebView.
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        // The connectivity test is the same as in checkInternet: an active network that reports
        // itself connected.
        if (netInfo != null && netInfo.isConnected()){
            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();

            myWebView.setWebViewClient(new WebViewClient() {

                // Every navigation, including links inside loaded pages, stays in this WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    myWebView.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The waiting dialog is shown again for each page that starts loading, for
                    // example after a redirect, and dismissed when one finishes.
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

                // On a load error the WebView and the whole panel are hidden, including the
                // restore button, and the dialog switches to a connection message.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    view.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();
                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);
                }
            });

            // The cache is cleared on every link, so each page is fetched again from the network.
            myWebView.clearCache(true) ;
            myWebView.setBackgroundColor(0x00000000) ;
            myWebView.setWebChromeClient(new MyChrome());

            WebSettings webSettings = myWebView.getSettings();
            // JavaScript and file access are enabled for the pages shown in this panel.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            String erlemail =helper.erlambilemaillocal();
            // This local shadows the PDF password field; the value sent is the account password
            // stored in the local database.
            String erlpassword = helper.erlambilpasswordlocal();
            String erlprodukid = this.erlprodukid;
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String[] mySplits = url.split("=");
            String erl_menu= String.valueOf(mySplits[0]);

            switch (erl_menu) {
                // Posts the login fields plus bab_idx to the CBT endpoint. The keyed branches
                // require a value after "=", since they read the second split part.
                case "cbt":
                    url =        erlString.erllinkCBT;
                    String bab=  mySplits[1];
                    try {
                    // Each value is URL-encoded and the fields are joined as a form body, because
                    // postUrl sends the bytes as they are.
                    String data =  "login_email="+ URLEncoder.encode(erlemail, "UTF-8") +
                            "&login_password="+ URLEncoder.encode(erlpassword, "UTF-8")+
                            "&login_produkid="+ URLEncoder.encode(erlprodukid, "UTF-8") +
                            "&login_device_id="+ URLEncoder.encode(android_id, "UTF-8")+
                            "&bab_idx="+ URLEncoder.encode(bab, "UTF-8") ;

                    myWebView.postUrl(url, data.getBytes());
                       } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case "file":
                    // Posts the login fields and the requested file name to the file endpoint.
                    url =        erlString.erlLinkFile;

                    String erlLinkFile_bab=  mySplits[1];
                    try {
                     String data_LinkFile =  "login_email="+ URLEncoder.encode(erlemail, "UTF-8") +
                            "&login_password="+ URLEncoder.encode(erlpassword, "UTF-8")+
                            "&login_produkid="+ URLEncoder.encode(erlprodukid, "UTF-8") +
                            "&login_device_id="+ URLEncoder.encode(android_id, "UTF-8") +
                             "&file="+ URLEncoder.encode(erlLinkFile_bab, "UTF-8");

                    myWebView.postUrl(url, data_LinkFile.getBytes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case "arsip":
                    // Shows a short toast naming the archive, then posts the login fields and
                    // bab_idx to the archive endpoint.
                    Toast.makeText(this,"Arsip Nilai Ebook Lentera",Toast.LENGTH_SHORT).show();
                    url =        erlString.erllinkArsip;
                    String bab_arsip=  mySplits[1];
                    try {
                    String data_arsip =  "login_email="+ URLEncoder.encode(erlemail, "UTF-8") +
                            "&login_password="+ URLEncoder.encode(erlpassword, "UTF-8")+
                            "&login_produkid="+ URLEncoder.encode(erlprodukid, "UTF-8") +
                            "&login_device_id="+ URLEncoder.encode(android_id, "UTF-8")+
                            "&bab_idx="+ URLEncoder.encode(bab_arsip, "UTF-8") ;

                    myWebView.postUrl(url, data_arsip.getBytes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case "multimedia":
                    // Posts the login fields and media_idx to the media endpoint.
                    url = erlString.erllinkMedia;
                    String media_idx = mySplits[1];
                    try {
                     String data_LinkMedia = "login_email=" + URLEncoder.encode(erlemail, "UTF-8") +
                            "&login_password=" + URLEncoder.encode(erlpassword, "UTF-8") +
                            "&login_produkid=" + URLEncoder.encode(erlprodukid, "UTF-8") +
                            "&login_device_id=" + URLEncoder.encode(android_id, "UTF-8") +
                            "&media_idx=" + URLEncoder.encode(media_idx, "UTF-8");

                    myWebView.postUrl(url, data_LinkMedia.getBytes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    // Media may play without a user gesture in pages opened through this branch.
                    myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    myWebView.setBackgroundColor(0x00000000) ;
                    // Addresses outside the known server hosts load with a plain GET and get no
                    // login data.
                    if (!isErlServerUrl(url)) {
                        myWebView.loadUrl(url);
                        break;
                    }
                    String normal_link = null;
                    try {
                        // Server addresses get only the four login fields as a form body.
                        normal_link =  "login_email="+ URLEncoder.encode(erlemail, "UTF-8") +
                                "&login_password="+ URLEncoder.encode(erlpassword, "UTF-8")+
                                "&login_produkid="+ URLEncoder.encode(erlprodukid, "UTF-8") +
                                "&login_device_id="+ URLEncoder.encode(android_id, "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(url, normal_link.getBytes());
                    break;
            }

            return true;

        }else {
            // Offline, the panel stays hidden and the message appears in the progress dialog; the
            // link is not opened.
            linear_webview.setVisibility(View.INVISIBLE);
            erl_munculkan_webview.setVisibility(View.INVISIBLE);
            progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();
            return false;
        }
    }

    private boolean isErlServerUrl(String url) {
        Uri target = Uri.parse(url);
        String host = target.getHost();
        String scheme = target.getScheme();
        // Relative or malformed addresses have no host or scheme and are never treated as server
        // URLs.
        if (host == null || scheme == null) return false;
        String[] links = {erlString.erllinkCBT, erlString.erlLinkFile, erlString.erllinkArsip, erlString.erllinkMedia};
        for (String link : links) {
            // Endpoints that are not set are skipped rather than parsed.
            if (link == null) continue;
            Uri known = Uri.parse(link);
            if (host.equalsIgnoreCase(known.getHost()) && scheme.equalsIgnoreCase(known.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Installs the close handler of the book menu; the handler hides the menu and its button and
     * allows exit again.
     */
    public void bukatutupmenu()
    {
            erlclose.setOnClickListener(new View.OnClickListener() {

                public void onClick(final View arg0) {
                    erlmenubook.setVisibility(View.INVISIBLE);
                    erltombolmenubuku.setVisibility(View.GONE);
                    erltombolback=true;
                }

            });
    }

    /**
     * Installs the close handler of the bookmark panel, which hides the panel, the book menu and
     * its button and allows exit again.
     */
    public void bukatutupbookmark()
    {

            erlclosebookmark.setOnClickListener(new View.OnClickListener() {

                public void onClick(final View arg0) {
                    erlmenubook.setVisibility(View.INVISIBLE);
                    erltombolmenubuku.setVisibility(View.GONE);
                    erllistbookmark.setVisibility(View.INVISIBLE);
                    erltombolback=true;
                }

            });
    }

    /**
     * Opens the same note dialog as dialog_catatanbuku, pre-filled with the stored note and the
     * product id.
     */
    public void dialog_bookmark(){
        Bundle bundle = new Bundle();
        String	catatan=erlAmbilCatatan(erlprodukid);
        bundle.putString("erlprodukid", erlprodukid);
        bundle.putString("erlcatatan", catatan);

        erlCatatanBuku dialog = new erlCatatanBuku();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Passes the product id and current note to the dialog through its arguments; the edited text
     * comes back through applyTexts.
     */
    public void dialog_catatanbuku(){

        Bundle bundle = new Bundle();
        String	catatan=erlAmbilCatatan(erlprodukid);
        bundle.putString("erlprodukid", erlprodukid);
        bundle.putString("erlcatatan", catatan);

        erlCatatanBuku dialog = new erlCatatanBuku();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Returns the note of the last matching ERLGalery row, or an empty string when the product has
     * no row.
     */
    public String erlAmbilCatatan(String msglist) {
        String catatan="";
        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] kolom = {"galery_catatan"};
        String whereClause = "galery_produkid = ? ";
        String[] whereArgs = new String[]{msglist};
        Cursor c = dbs.query("ERLGalery", kolom, whereClause, whereArgs, null, null, null);

        while (c.moveToNext()) {
            int itemcatatan = c.getColumnIndexOrThrow("galery_catatan");
            catatan=c.getString(itemcatatan);

        }
        c.close();
        return catatan;
    }

    /**
     * Replaces the list contents with the product's bookmarks from the database. Each stored index
     * is converted to a book page: with hal_buku 5, index 6 becomes 6 - 5 + 2 = 3, and the entry
     * reads "3=>" followed by the description.
     */
    public void erlAmbilBookmarksqlite(String erlidbuku) {
        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] kolom = {"Bookmark_halaman","Bookmark_keterangan"};
        String whereClause = "Bookmark_idproduk = ? ";
        String[] whereArgs = new String[]{erlidbuku};
        String sortOrder =
                "Bookmark_halaman ASC";
        Cursor c = dbs.query("ERLBookmark", kolom, whereClause, whereArgs, null, null, sortOrder);
        list.clear();
        String halaman="";
        Integer erlhalamanPDF;
        while (c.moveToNext()) {
            int itemhalaman = c.getColumnIndexOrThrow("Bookmark_halaman");
            halaman=String.valueOf(c.getString(itemhalaman));

            erlhalamanPDF=Integer.valueOf(halaman);
            erlhalamanPDF=erlhalamanPDF-hal_buku+2;

            int itemketerangan = c.getColumnIndexOrThrow("Bookmark_keterangan");
            halaman=String.valueOf(c.getString(itemketerangan));

            list.add(erlhalamanPDF.toString()+"=>"+halaman);
        }
        c.close();
    }

    /**
     * Deletes every bookmark row matching product and index after trimming, and the description
     * as stored; when no row matches, only a toast is shown.
     */
    public void erlHapusBookmark(String erlidbuku,String halaman,String keterangan){
        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getWritableDatabase();

        String selection = "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ";
        String[] selectionArgs = { erlidbuku.trim(),halaman.trim(),keterangan};
        int deletedRows = dbs.delete("ERLBookmark", selection, selectionArgs);
        if( deletedRows<1 ) {
            Toast.makeText(this, "Gagal delete Bookmark",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * SQLite insert returns -1 on failure, which the check below reports with a toast.
     */
    public void erlSimpanBookmark(String erlidbuku,Integer halaman,String keterangan){
        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Bookmark_idproduk",erlidbuku);
        cv.put("Bookmark_halaman",halaman);
        cv.put("Bookmark_keterangan", keterangan);

        long updateCount = dbs.insert("ERLBookmark",null,cv);
        if( updateCount<1 ) {
            Toast.makeText(this, "Gagal simpan Bookmark",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only updates the existing ERLGalery row; nothing is inserted when the product has no row.
     */
    public void erlSimpanCatatan(String erlidbuku,String catatan){
        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getWritableDatabase();

        // updateFilter
        String updateFilter = "galery_produkid = ? ";
        String idx = erlidbuku;
        String[] arryidx = { idx };
        // updateValues
        ContentValues updateValues = new ContentValues();
        updateValues.put("galery_catatan", catatan);

        // Update
        long updateCount = dbs.update("ERLGalery", updateValues, updateFilter, arryidx);
        // Exactly one updated row counts as success, and only then is the note also sent to the
        // server; zero rows gives the failure toast.
        if(updateCount==1) {
            helper.erlSimpanCatatankeServer(this,user_email,erlidbuku,catatan);
            Toast.makeText(this, "Berhasil simpan catatan",Toast.LENGTH_SHORT).show();
        } else{
            Toast.makeText(this, "Gagal simpan catatan",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves the name inside the app's private files directory and returns null when no such
     * file exists.
     */
    public File erlCariDirektorilokasipdf(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists())
            return null;
        return file;
    }

    /**
     * Shows the loading text and spinner; erlTutupTextLoading hides them once the document has
     * loaded.
     */
    public void erlBukaTextLoading(){
        TextView erlTextLoading = (TextView) findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.VISIBLE);

        ProgressBar erlCircleLoading = (ProgressBar) findViewById(R.id.erlCircleLoading);
        erlCircleLoading.setVisibility(View.VISIBLE);
    }

    public void erlTutupTextLoading(){
        TextView erlTextLoading = (TextView) findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.INVISIBLE);

        ProgressBar erlCircleLoading = (ProgressBar) findViewById(R.id.erlCircleLoading);
        erlCircleLoading.setVisibility(View.INVISIBLE);

    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view nothing happens.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean checkInternet(){
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()){
            return true;
        }else return false;
    }

    /**
     * Each call flips the stored state and then applies it to the top and left bars, so calls
     * alternate between hiding and showing.
     */
    public void tutupsemuarombol(){
        statusbukatutuptombol=!statusbukatutuptombol;
        LinearLayout linieratas = (LinearLayout) findViewById(R.id.linieratas);
        LinearLayout linierkiri = (LinearLayout) findViewById(R.id.linierkiri);
        if (statusbukatutuptombol) {
            linieratas.setVisibility(View.VISIBLE);
            linierkiri.setVisibility(View.VISIBLE);
        } else {
            linieratas.setVisibility(View.GONE);
            linierkiri.setVisibility(View.GONE);
        }
    }

    /**
     * The "Ya" button calls onBackPressed, which shows its own confirmation dialog, so leaving
     * through here takes two confirmations.
     */
    private void showDialogKeluar() {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Info");
        alertDialogBuilder
                .setMessage("Anda yakin ingin keluar ? ")
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        onBackPressed();
                    }
                })

                .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                        }
                });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    ImageView closemenu;
    /**
     * Toggles the book menu. Opening it also hides the go-to-page, settings and bookmark panels,
     * so only one panel is open at a time.
     */
    public void bukatutup_popup(){
        if (bukatutup_menu_popup==false){

            erlmenubook.setVisibility(View.VISIBLE);
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlSetting.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.GONE);
            bukatutup_menu_popup=true;}
        else{
            erlmenubook.setVisibility(View.GONE);
            bukatutup_menu_popup=false;}

    }

    /**
     * Queries every stroke point of one product and page, ordered by stroke number, into the
     * shared cursor that erlAmbilGambar consumes next. Rows within one stroke keep the database's
     * own order.
     */
    public void erlAmbilGambar_db(String erlidbuku, Integer erlhalamanPDF){

        String selection1 = "Drawing_idproduk = ? and Drawing_halaman = ?";//where clause
        String[] selectionargs1 = { erlidbuku,String.valueOf(erlhalamanPDF)};//where clause values

        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] kolom = {"Drawing_gariske","Drawing_tebal","Drawing_warna","Drawing_type","Drawing_x","Drawing_y"};
        String whereClause = selection1;
        String[] whereArgs = selectionargs1;
        String sortOrder =
                "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC";
        if (cursor != null) cursor.close();
        cursor = dbs.query("ERLDrawing", kolom, whereClause, whereArgs, null, null, sortOrder);
    }

    /**
     * Rebuilds all stroke paths from the shared cursor. The lists are cleared, each row's zoom-1
     * point is scaled to the current zoom, a row with a higher stroke number than the previous one
     * starts a new path, and other rows extend the last one. Rows with stroke numbers 1, 1, 2, 2
     * give two paths of two points each.
     */
    public void erlAmbilGambar(Canvas canvas,Paint pen1,Path penpath,float scale_factor,String erlidbuku, Integer halaman,float leba_screen, float tinggi_screen){

        // gariskelama starts at 0, so the first row with a stroke number of 1 or more always opens
        // a path.
        Float xlama=0f,ylama=0f;Integer gariskelama=0;

        if (penpath!= null)
            penpath.reset();

        if (mPath_highlight!= null)
            mPath_highlight.reset();

        if (sux_pathslist_hl!= null)
            sux_pathslist_hl.clear();

        if (sux_paints_hl != null)
            sux_paints_hl.clear();

        if (sux_pathslist_pen!= null)
            sux_pathslist_pen.clear();

        if (sux_paints_pen != null)
            sux_paints_pen.clear();

        // garis ends up as the highest stroke number replayed (a tap without a move leaves a
        // number with no rows), so the next ACTION_DOWN continues numbering after them.
        garis=0;
        while (cursor.moveToNext()) {
            Integer gariske= cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            Integer warna= cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            Integer tebal= cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            Integer type= cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));
            // Portrait replay: a saved x of 150 at zoom 2 is drawn at 300.
            Float x= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*erlPDF.getZoom();
            Float y= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*erlPDF.getZoom();

            if(erlPDF.getWidth()<=erlPDF.getHeight()){
                x= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*erlPDF.getZoom();
                y= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*erlPDF.getZoom();
            }
            if(erlPDF.getWidth()>erlPDF.getHeight()){
                x= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*1.737f*erlPDF.getZoom();
                y= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*1.656f*erlPDF.getZoom();


                // The values kept in landscape multiply by the screen's width over height, the
                // inverse of the division in the save path: a saved 90 on a 2400 by 1080 screen
                // becomes 200 at zoom 1.
                DisplayMetrics metrics= getBaseContext().getResources().getDisplayMetrics();
                Integer leba = metrics.widthPixels;
                Integer tinggi = metrics.heightPixels;
                x= (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*leba/tinggi)*erlPDF.getZoom();
                y= cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) *leba/tinggi*erlPDF.getZoom();

            }

           // Each new stroke gets its own path and a paint built from the row's width times the
           // current zoom, and from its colour, with alpha 100 for highlights.
           if (gariske > gariskelama) {
               garis=gariske;
               if(type==0){

                   penpath.moveTo(x, y);
                   sux_wallpath_pen = new Path();//titik bukapath
                   sux_wallpath_pen.moveTo(x,y);
                   Paint sux_paint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
                   sux_paint_pen.setStrokeWidth(tebal  * erlPDF.getZoom());
                   sux_paint_pen.setColor(warna);
                   sux_paint_pen.setStyle(Paint.Style.STROKE);
                   sux_pathslist_pen.add(sux_wallpath_pen);
                   sux_paints_pen.add(sux_paint_pen);
               }else{
                   mPath_highlight.moveTo(x, y);
                   sux_wallpath_hl = new Path();//titik bukapath
                   sux_wallpath_hl.moveTo(x,y);
                   Paint sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);
                   sux_paint_hl.setStrokeWidth(tebal  * erlPDF.getZoom());
                   sux_paint_hl.setColor(warna);
                   sux_paint_hl.setStyle(Paint.Style.STROKE);
                   sux_paint_hl.setAlpha(100);
                   sux_pathslist_hl.add(sux_wallpath_hl);
                   sux_paints_hl.add(sux_paint_hl);
               }
               gariskelama=gariske;}
           else{

               // Continuation rows extend the current stroke's path. Only the sux_ lists are
               // painted by onLayerDrawn; the other paths and paints are updated alongside them.
               if(type==0){

                   pen1.setColor(warna);
                   pen1.setStrokeWidth(tebal);
                   penpath.lineTo(x, y);


                   drawPaint_pen.setColor(warna);
                   drawPaint_pen.setStrokeWidth(tebal  * erlPDF.getZoom());
                   mPath_pen.lineTo(x, y);



                   sux_wallpath_pen.lineTo(x, y);

               }else{
                   drawPaint_highlight.setColor(warna);
                   drawPaint_highlight.setStrokeWidth(tebal  * erlPDF.getZoom());
                   drawPaint_highlight.setAlpha(100);
                   mPath_highlight.lineTo(x, y);
                   sux_wallpath_hl.lineTo(x, y);

               }
           }
        }
    }

    /**
     * Confirming only raises the delete-all flag; the deletion and the redraw happen at the next
     * layer draw.
     */
    private void dialog_hapusgaris_all() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage("Yakin mengapus semua anotasi di halaman ini ?")
                .setIcon(R.mipmap.erlebook_logo)
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        isdeletedrawingthispageall=true;

                    }
                })

                .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        isdeletedrawingthispageall=false;
                        dialog.cancel();


                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Inserts one stroke point through the shared dbb and the reused ContentValues. A failed
     * insert shows a toast, and exceptions thrown by the insert are caught and dropped.
     */
    public void erlSimpanGambar(String erlidbuku,Integer halaman, Integer type,Integer gariske,Float x,Float y,Integer tebal,Integer warna){

        if(x_lama!= x || y_lama!=y) {
            contentValues_drawing.put("Drawing_idproduk", erlidbuku);
            contentValues_drawing.put("Drawing_halaman", halaman);
            contentValues_drawing.put("Drawing_type",type);
            contentValues_drawing.put("Drawing_gariske", gariske);
            contentValues_drawing.put("Drawing_tebal",tebal);
            contentValues_drawing.put("Drawing_warna",warna);
            contentValues_drawing.put("Drawing_x",x);
            contentValues_drawing.put("Drawing_y",y);

            try{
                long updateCount = dbb.insert("ERLDrawing", null, contentValues_drawing);
                if( updateCount<1 ) {
                    Toast.makeText(this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
            }

        }
    }


    /**
     * Deletes every stroke row of the product and page. The deleted count is not used, and the
     * following replay resets garis to 0.
     */
    public void erlHapusgambarall(String erlidbuku,Integer halaman){

        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getWritableDatabase();

        // deleteFilter
        String updateFilter = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String idx = erlidbuku;
        String hal = String.valueOf(halaman);
        String[] arryidx = { idx ,hal};


        // Delete
        long updateCount = dbs.delete("ERLDrawing",updateFilter, arryidx);


    }
    /**
     * Deletes all rows of one stroke number on the page. garis drops by one only when rows were
     * removed, so repeated taps remove strokes from the newest downward.
     */
    public void erlHapusgambarpergaris(String erlidbuku,Integer halaman,Integer gariske){
        SQLiteDatabase dbs = erlmyDbAdapter.myhelper.getWritableDatabase();

        // deleteFilter
        String updateFilter = "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?";//where clause
        String idx = erlidbuku;
        String hal = String.valueOf(halaman);
        String gariske_str = String.valueOf(gariske);
        String[] arryidx = { idx ,hal,gariske_str};


        // Delete
        long updateCount = dbs.delete("ERLDrawing",updateFilter, arryidx);

        if (updateCount > 0){
            garis-=1;
        }
    }


    /**
     * Each tap flips stylus-only mode and updates the button text to the new mode.
     */
    private void setupStylusModeToggle() {
        toggleStylusModeButton.setOnClickListener(v -> {
            stylusOnlyMode = !stylusOnlyMode;
            toggleStylusModeButton.setText(stylusOnlyMode ? "Stylus Only" : "Stylus and Finger");
        });
    }

    /**
     * Hides the stylus toggle on devices the heuristic rejects, so stylusOnlyMode keeps its
     * current value there.
     */
    private void checkStylusSupport() {
        if (!isStylusLikelySupported()) {
            toggleStylusModeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Read by dispatchTouchEvent and by the drawing touch listener; it starts off, so fingers draw
     * until the toggle is used.
     */
    private boolean stylusOnlyMode = false;

    private boolean isStylusLikelySupported() {
        // A heuristic, not a hardware query: the lowercased manufacturer and model strings are
        // matched against fixed substrings, and any single match shows the stylus toggle.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();

        return (manufacturer.toLowerCase().contains("samsung") && (model.toLowerCase().contains("note") || model.toLowerCase().contains("s23 ultra") || model.toLowerCase().contains("s24 ultra") )) ||
                model.toLowerCase().contains("pen") ||
                model.toLowerCase().contains("huawei") ||
                model.toLowerCase().contains("stylus") ||
                manufacturer.toLowerCase().contains("huawei") ||
                manufacturer.toLowerCase().contains("xiaomi") ||
                manufacturer.toLowerCase().contains("=") ||
                manufacturer.toLowerCase().contains("mi") ;
    }
}
