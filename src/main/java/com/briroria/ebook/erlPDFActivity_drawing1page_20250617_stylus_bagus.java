/*
 * Shows one page of a password-protected PDF from the app's internal files in a PDFView and lets
 * the user draw pen and highlight strokes over it, alongside bookmarks, a book note and an
 * embedded web panel. onCreate reads the launch extras, wires every button and calls panggilfile,
 * which configures the viewer; its onDraw callback both paints the strokes and installs the
 * drawing touch handler. Each move point is inserted into the ERLDrawing table, and strokes are
 * rebuilt by calling erlAmbilGambar_db, which fills the shared cursor, then erlAmbilGambar, which
 * turns its rows into parallel path and paint lists painted on every layer pass. Delete buttons
 * only raise flags that the next layer pass acts on. Bookmarks and the note live in ERLBookmark
 * and ERLGalery, and links open in the WebView, posting stored login fields when the target
 * matches a configured server.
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
 * Implements erlCatatanBuku.ExampleDialogListener so the note dialog can hand its edited text back
 * through applyTexts.
 */
@SuppressLint("ClickableViewAccessibility")
public class erlPDFActivity_drawing1page_20250617_stylus_bagus extends AppCompatActivity implements erlCatatanBuku.ExampleDialogListener{
    //Set ArrayList Baru untuk LIST VIEW
    ArrayList<String> list;
    ArrayAdapter<String> adapter;
    //Set ArrayList Baru untuk LIST VIEW
    PDFView      erlPDF;
    // Set All Tombol
    public Integer hal_buku;
    EditText erlmenupindahhalaman_hal;
    LinearLayout erlmenubook,erlmenupindahhalaman,erllistbookmark,erltombolpilihwarna_pen,erltombolpilihwarna_hl;
    ListView       listview;
    TextView       erltextbookmark;
    EditText editext,et;
    Button         erltombolcatatan,erltombolsimpanbookmark,erltombolPindah,erlmenupindahhalaman_hal_ok,erlmenupindahhalaman_hal_cancel,erltombolbookmark,erlswipe,tombol_sembunyikan;
    /**
     * One-based page position: set from the erlhalamandefault extra, then rewritten as page +
     * halaman + 1 on every page change, so callers subtract 1 to get a zero-based index.
     */
    public int erlhalamanPDF=0;
    /**
     * First-draw latch: panggilfile sets it to 0 and the layer callback sets it to 1 after the
     * single initial reload for page 0.
     */
    Integer ab;
    String erlpassword,erlvalidasi,erlnamafile,erlhalamandefault;
    //statement untuk setting
    ImageView erlclosesetting,closemenu ;
    /**
     * Writable handle opened once in onCreate and used for every stroke-point insert in
     * erlSimpanGambar.
     */
    SQLiteDatabase dbb;
    /**
     * Reused for every inserted point; each insert puts all eight keys again, so no value from an
     * earlier row is left behind.
     */
    ContentValues contentValues_drawing;
    /**
     * Shared between erlAmbilGambar_db, which replaces it with a fresh query, and erlAmbilGambar,
     * which reads it to the end; a second read without a new query finds no rows.
     */
    Cursor cursor;
    ImageButton erltombolsimpan,erltombolgambar_kembali,erltombolpilihwarna_kuning,erltombolpilihwarna_merah,erltombolpilihwarna_hijau,erltombolpilihwarna_biru,erltombolpilihwarna_oranye,
            erltombolpilihwarna_kuning_pen,erltombolpilihwarna_merah_pen,erltombolpilihwarna_hijau_pen,erltombolpilihwarna_biru_pen,erltombolpilihwarna_oranye_pen,erltombolpilihwarna_hitam_pen,erltombolgambar_zoomin,erltombolgambar_zoomout,
            erltombolgeseratas,erltombolgeserbawah,erltombolgeserkiri,erltombolgeserkanan,erltombolgambar_hapus,erltombolgambar_hapusall,erltombolsetting,erltombolbefore,erltombolnext,
            erltombolgambar,erltombolgambar_highlight,erltombolgambar_pencil,erltombolhome,erltombolmenubuku,erlclose,erlclosebookmark,erl_munculkan_webview;
    LinearLayout erltombolgeserlinear;
    SeekBar simpleSeekBar;
    Switch switch_horizontal;
    private Button toggleStylusModeButton;
    /**
     * When true the drawing touch handler ignores events whose first pointer is not a stylus,
     * returning false so the viewer still pans and zooms under a finger.
     */
    private boolean stylusOnlyMode = false;

    private float lastTouchX, lastTouchY;
    String user_email = "";
    RelativeLayout erlSetting,linear_webview;
    public WebView myWebView;
    MediaPlayer audioBackground;
    erlPlayerWebview erlPlayerWebview;
    erlSession erlSession;
    public ProgressDialog progressDialog;
    DefaultScrollHandle scrollHandle;
    public erlmyDbAdapter helper;
    public String    erlprodukid;
    /**
     * Gates the exit dialog: its Ya button closes the activity only while this is true. The
     * book-menu button and the bottom-sheet bookmark entry clear it; the close buttons and the
     * page-jump, bookmark and settings actions set it again.
     */
    Boolean          erltombolback      = true;
    boolean IS_Horizontal;
    boolean Swipebaca_horizontal      = true;
    public erlString         erlString;
    //Variable Variable untuk Kontrol
    Boolean bukatutup_menu_popup=false;
    /**
     * Set by the draw button; while true each layer pass installs the drawing touch handler.
     * drawingIsEnabled_highlight then picks which stroke kind the handler records, highlight when
     * true and pen otherwise.
     */
    boolean drawingIsEnabled=false;
    boolean drawingIsEnabled_highlight=false;
    Paint drawPaint,drawPaint_highlight,drawPaint_pen;
    /**
     * Working paths rebuilt from the database or extended by touch; the strokes actually painted
     * on the canvas come from the sux_* lists below.
     */
    private Path mPath,mPath_pen,mPath_highlight;
    int yyy=0;
    boolean statusbukatutuptombol=true;
    /**
     * Pending-delete requests: buttons set them, and the next onLayerDrawn pass clears them,
     * deletes from ERLDrawing and rebuilds the strokes, so a delete shows only on the following
     * redraw.
     */
    boolean isdeletedrawingthispage,isdeletedrawingthispageall=false;
    float my_skala;
    /**
     * garis counts strokes on the page: ACTION_DOWN increments it and every point of that stroke
     * is saved with it as Drawing_gariske, while erlAmbilGambar resets it to the number of
     * distinct stroke numbers read. The highlight width starts as drawing_tebal times 15, 2 × 15 =
     * 30, and the seek bar recomputes it the same way.
     */
    int halaman_gambar=0,garis=0,drawing_tebal=2,drawing_warna=Color.BLACK,drawing_tebal_highlight_perkalian=15,
            drawing_tebal_highlight=drawing_tebal*drawing_tebal_highlight_perkalian,drawing_warna_highlight=Color.YELLOW,drawing_warna_pen=Color.BLACK;
    //Variable Variable untuk Kontrol

    Float my_screen_scalax,my_screen_scalay;
    /**
     * Last page index seen by the layer callback; together with ab it triggers the extra initial
     * reload when page 0 is shown.
     */
    Integer   halamanlama=0;
    int kursorlooping=0;
    /**
     * Touch point in page units at zoom 1, the form stored to ERLDrawing; reloading multiplies it
     * by the zoom again.
     */
    float x,y;
    Float x_lama=0.00f,y_lama=0.00f,leba_screen,offset_x,offset_y;
    boolean doubleBackToExitPressedOnce = false;
    Path sux_wallpath_hl;
    Path sux_wallpath_pen;
    List<Path> sux_paths;
    /**
     * Pen and highlight strokes kept as parallel lists: the path at index i is painted with the
     * paint at index i, so every add appends to both lists of a pair and every clear empties both.
     */
    List<Path> sux_pathslist_hl=new ArrayList<Path>();
    List<Paint> sux_paints_hl=new ArrayList<Paint>();
    List<Path> sux_pathslist_pen=new ArrayList<Path>();
    List<Paint> sux_paints_pen=new ArrayList<Paint>();
    Paint sux_paint;
    List<Integer> sux_colors;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf_drawing);
        erlpassword = getIntent().getStringExtra("erlpassword");
        erlvalidasi = getIntent().getStringExtra("erlvalidasi");
        // Rewrites fixed substrings of the received password, in this order, before it reaches the
        // PDF loader; the erlpassword extra must be present, since replaceAll is called on it
        // directly.
        erlpassword = erlpassword.replaceAll("SuxM4", "3b0OKE");
        erlpassword = erlpassword.replaceAll("!", "@");
        erlpassword = erlpassword.replaceAll("ZD4jAN-z", "99");
        erlpassword = erlpassword.replaceAll("B4H4Gi4", "Erl4n");
        erlprodukid = getIntent().getStringExtra("erlprodukid");
        erlnamafile = getIntent().getStringExtra("erlnamafile");
        erlhalamandefault = getIntent().getStringExtra("erlhalamandefault");
        // erlhalamandefault must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; the value is one-based, like erlhalamanPDF.
        erlhalamanPDF =  Integer.valueOf(erlhalamandefault);
        helper    = new erlmyDbAdapter(this);
        user_email = helper.erlambilemaillocal();

        erlSession = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString = new erlString();

        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Menu Popup
        erltombolcatatan              = findViewById(R.id.erltombolcatatan);
        erlclosebookmark              = findViewById(R.id.erlclosebookmark);
        erlclose                      = findViewById(R.id.erlclose);
        erltombolmenubuku             = findViewById(R.id.erltombolmenubuku);
        erltombolhome                 = findViewById(R.id.erltombolhome);
        erltombolbookmark             = findViewById(R.id.erltombolbookmark);
        erltombolbefore                 = findViewById(R.id.erltombolbefore);
        erltombolnext                 = findViewById(R.id.erltombolnext);
        erltombolpilihwarna_hl = findViewById(R.id.erltombolpilihwarna_hl);
        erltombolpilihwarna_kuning       = findViewById(R.id.erltombolpilihwarna_kuning);
        erltombolpilihwarna_merah       = findViewById(R.id.erltombolpilihwarna_merah);
        erltombolpilihwarna_hijau       = findViewById(R.id.erltombolpilihwarna_hijau);
        erltombolpilihwarna_biru       = findViewById(R.id.erltombolpilihwarna_biru);
        erltombolpilihwarna_oranye       = findViewById(R.id.erltombolpilihwarna_oranye);
        erltombolpilihwarna_pen       = findViewById(R.id.erltombolpilihwarna_pen);
        erltombolpilihwarna_kuning_pen       = findViewById(R.id.erltombolpilihwarna_kuning_pen);
        erltombolpilihwarna_merah_pen       = findViewById(R.id.erltombolpilihwarna_merah_pen);
        erltombolpilihwarna_hijau_pen       = findViewById(R.id.erltombolpilihwarna_hijau_pen);
        erltombolpilihwarna_biru_pen       = findViewById(R.id.erltombolpilihwarna_biru_pen);
        erltombolpilihwarna_oranye_pen       = findViewById(R.id.erltombolpilihwarna_oranye_pen);
        erltombolpilihwarna_hitam_pen       = findViewById(R.id.erltombolpilihwarna_hitam_pen);
        erltombolPindah               = findViewById(R.id.erltombolPindah);
        erlmenupindahhalaman_hal_ok   = findViewById(R.id.erlmenupindahhalaman_hal_ok);
        erlmenupindahhalaman_hal_cancel = findViewById(R.id.erlmenupindahhalaman_hal_cancel);
        erlmenupindahhalaman_hal      = findViewById(R.id.erlmenupindahhalaman_hal);
        erllistbookmark               = findViewById(R.id.erllistbookmark);
        erltextbookmark               = findViewById(R.id.textbookmark);
        erlmenubook                   = findViewById(R.id.erlmenubook);
        erlmenupindahhalaman          = findViewById(R.id.erlmenupindahhalaman);
        editext                        = findViewById(R.id.editext);
        listview                       = findViewById(R.id.listview);
        erltombolsimpanbookmark        = findViewById(R.id.erltombolsimpanbookmark);

        // Webview
        linear_webview                 = findViewById(R.id.linear_webview);
        erl_munculkan_webview          = findViewById(R.id.erl_munculkan_webview);
        myWebView                      = findViewById(R.id.erlpdfwebview);
        switch_horizontal = findViewById(R.id.switch_horizontal);
        erlclosesetting  = findViewById(R.id.erlclosesetting);
        closemenu = findViewById(R.id.closemenu);
        erlswipe = findViewById(R.id.erlswipe);
        // set saat pertama buka
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal = IS_Horizontal;
        switch_horizontal.setChecked(IS_Horizontal);

        // Demo books use offset 1, so shown page n maps to index n + 1 - 2 = n - 1.
        if(erlvalidasi.equals("demo")) {
            hal_buku = 1;
        }
        else{
            hal_buku = helper.erlAmbilHalamanAwalBuku(erlprodukid);
        }
        /////////////////////////////////////////////////////////////
        //Mendefinisikan Semua Tombol
        /////////////////////////////////////////////////////////////
        erltombolgambar           = findViewById(R.id.erltombolgambar);
        erltombolsimpan                 = findViewById(R.id.erltombolsimpan);
        erltombolgambar_hapus           = findViewById(R.id.erltombolgambar_hapus);
        erltombolgambar_hapusall        = findViewById(R.id.erltombolgambar_hapusall);
        erltombolgambar_highlight        = findViewById(R.id.erltombolgambar_highlight);
        erltombolgambar_pencil        = findViewById(R.id.erltombolgambar_pencil);
        erltombolgambar_zoomin    = findViewById(R.id.erltombolgambar_zoomin);
        erltombolgambar_zoomout   = findViewById(R.id.erltombolgambar_zoomout);
        erltombolgambar_kembali   = findViewById(R.id.erltombolgambar_kembali);
        erltombolgeserkiri      = findViewById(R.id.erltombolgeserkiri);
        erltombolgeseratas      = findViewById(R.id.erltombolgeseratas);
        erltombolgeserbawah     = findViewById(R.id.erltombolgeserbawah);
        erltombolgeserkanan     = findViewById(R.id.erltombolgeserkanan);
        erltombolgeserlinear     = findViewById(R.id.erltombolgeserlinear);
        simpleSeekBar          = findViewById(R.id.simpleSeekBar);

        ///////////////////////////////////////////////////////////
        //Default saat pertama buka
        ///////////////////////////////////////////////////////////
        dbb=erlmyDbAdapter.myhelper.getWritableDatabase(); //Membuka database.
        contentValues_drawing = new ContentValues();
        // Mendefinisikan Tombol Toggle
        toggleStylusModeButton = findViewById(R.id.toggleStylusMode);
        // Attaches the stylus-only toggle listener; the button itself is shown only when drawing
        // mode starts.
        setupStylusModeToggle();

        list        = new ArrayList<String>();
        // The override only forces black text on the default one-line rows.
        adapter     = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,list)

        {
            public  View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position,convertView,parent);

                    TextView textView=(TextView) view.findViewById(android.R.id.text1);

                    textView.setTextColor(Color.BLACK);

                return view;
            }
        };
        listview.setAdapter(adapter);
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);

        //TOGGLE Show Hide linear_webview
         linear_webview.setVisibility(View.INVISIBLE);
         erl_munculkan_webview.setVisibility(View.INVISIBLE);
        tombol_sembunyikan           = findViewById(R.id.tombol_sembunyikan);
        erltombolsetting           = findViewById(R.id.erltombolsetting);
        erlSetting                   = findViewById(R.id.erlsetting);

         //Popup Menu Panah
        closemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
            }
        });
         //Popup Menu Swip Baca
        erlswipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });
        //Menampilkan Popup Setting
        erltombolsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            erltombolback = true;
             bukatutup_popup();
        }  } );

         //Tombol Sembunyikan popup webview
         tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 linear_webview.setVisibility(View.INVISIBLE);
                 erl_munculkan_webview.setVisibility(View.VISIBLE);
             }  }
         );
         //Tombol Munculkan popup webview
         erl_munculkan_webview.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 linear_webview.setVisibility(View.VISIBLE);
                 erl_munculkan_webview.setVisibility(View.INVISIBLE);
             }  }
         );



        //SAAT PERTAMA KALI DI BUKA PDF
        erlSession = new erlSession(this);
        erlSession.erlGetSessionHorizontal();
        // The page-number preference decides whether a scroll handle is created; otherwise
        // scrollHandle stays null.
        Boolean cekbookmark = erlSession.erlGetSessionPageNumber();
        if (cekbookmark == true) {
            scrollHandle = new DefaultScrollHandle(this);

        } else {
            scrollHandle = null;
        }

        // The loading indicator stays up until the viewer's onLoad callback calls
        // erlTutupTextLoading.
        erlBukaTextLoading();
        erlPDF      = findViewById(R.id.erlpdf);
        // Returns null when the file is not in the app's files directory; the result goes straight
        // to panggilfile, which loads only the zero-based page erlhalamanPDF - 1.
        File pdfFile =erlCariDirektorilokasipdf(this,erlnamafile);
        panggilfile(pdfFile,erlhalamanPDF-1);

        //Klik Home Beranda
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

        //Kontrol : Klik Catatan
        erltombolcatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bukatutup_popup();
                dialog_catatanbuku();
            }
        });
        //Kontrol : Klik Pindah Halaman
        erltombolPindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });


        //Kontrol : Klik Tombol Bookmark
        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                // Shown number = current index - hal_buku + 2; index 10 with hal_buku 5 is
                // labelled 7.
                String fp_bookmark = (String.valueOf(erlPDF.getCurrentPage() - hal_buku+2));
                erltextbookmark.setText("Bookmark halaman " + fp_bookmark);
                bukatutupbookmark();
                closeKeyboard();
                // Reloads the list from ERLBookmark every time the panel opens; the method clears
                // the list first, so entries do not pile up.
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback=true;
            }
        });

        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                erltombolback = true;
                // Ignored while the field is empty; parseInt throws on any non-digit text.
                if (erlmenupindahhalaman_hal.getText().length() > 0) {
                    // Converts the printed page number to a zero-based index: typed 7 with
                    // hal_buku 5 gives 7 + 5 - 2 = 10, and results below 0 are clamped to the
                    // first page.
                    Integer numero = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString())+hal_buku-2;
                    if(numero<0)
                    {
                        numero=0;
                    }
                    final Integer numeroFinal = numero;
                    erlPDF.jumpTo(numeroFinal, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);
                }
            }
        });

        //Kontrol : Klik Tombol Cancel Halaman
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

        // Hides the book menu and clears erltombolback, so the exit dialog will not close the
        // activity until a close button sets it again; bukatutupmenu attaches that close listener.
        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback = false;
                bukatutupmenu();

            }
        });

        //Kontrol : Klik Tombol Simpan Bookmark
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cs1 = editext.getText().toString();
                // Blank or whitespace-only descriptions are rejected with a toast and nothing is
                // stored.
                if (cs1 == null || cs1.trim().equals("")) {
                    Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus.this, "Isi Deskripsi",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The list shows the same converted number as the label, while the database
                    // row keeps the zero-based index erlhalamanPDF - 1; the entry is added locally
                    // so it appears without a reload.
                    String fp_bookmark = (String.valueOf((erlhalamanPDF - 1) - hal_buku+2));
                    list.add(fp_bookmark.toString()+"=>"+cs1);
                    listview.setAdapter(adapter);
                    editext.setText("");
                    closeKeyboard();
                    erlSimpanBookmark(erlprodukid, erlhalamanPDF - 1, cs1);

                }
            }
        });


        //Kontrol : Klik Tombol tutup setting
        erlclosesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlSetting.setVisibility(View.INVISIBLE);
            }
        });
        /*
         *
         * Kontrol : Klik Tombol Next
         *
         * */

        erltombolnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // erlhalamanPDF sudah berisi indeks halaman berikutnya
                int halamanTujuan = erlhalamanPDF;
                erlPDF.resetZoom();
                erlPDF.jumpTo(halamanTujuan, false);
                // Clears the working pen path so it is not carried onto the next page.
                mPath.reset();
            }
        });


        /*
         *
         * Kontrol : Klik Tombol Before
         *
         * */
        erltombolbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two less than the one-based position is the previous zero-based index: showing
                // index 4 gives 5 - 2 = 3. On the first page the result is negative and is clamped
                // to 0.
                int halamanTujuan = erlhalamanPDF - 2;
                if (halamanTujuan < 0) {
                    ab = 0;
                    halamanTujuan = 0;
                }
                erlPDF.resetZoom();
                erlPDF.jumpTo(halamanTujuan, false);
                mPath.reset();
            }

        });


        /***************************************************************************************************************************************************************************************************************************/
        //// Set Tombol untuk DRAW
        /***************************************************************************************************************************************************************************************************************************/



        // Tombol : Hapus Gambar Perhalaman
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only raises the flag; the next onLayerDrawn pass removes the stroke whose number
                // equals garis, the most recent one, and rebuilds the page.
                isdeletedrawingthispage = true;
            }
        });




        // Tombol : Hapus Gambar All
        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the confirmation dialog, whose Ya button sets the all-strokes
                // flag.
                dialog_hapusgaris_all();
            }
        });

        // Tombol : Highlight
        erltombolgambar_highlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches recording to highlight, shows the width seek bar and resets the
                // highlight colour to yellow, marking the yellow picker as selected; the highlight
                // colour row is shown and the pen row hidden.
                drawingIsEnabled_highlight=true;
                simpleSeekBar.setVisibility(View.VISIBLE);
                if(drawingIsEnabled_highlight)
                {
                    drawing_warna_highlight = Color.YELLOW;
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_putih);
                    erltombolpilihwarna_hl.setVisibility(View.VISIBLE);
                    erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolpilihwarna_pen.setVisibility(View.GONE);
                }

            }
        });


        // Tombol Pilih Warna : KUNING
        erltombolpilihwarna_kuning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                    // Each colour button sets the colour for strokes started afterwards and marks
                    // itself with the dark icon while the others get the light one; strokes
                    // already drawn keep their own paint and stored colour.
                    drawing_warna_highlight = Color.YELLOW;
                    erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);

            }
        });

        // Tombol Pilih Warna : BIRU
        erltombolpilihwarna_biru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_highlight = Color.BLUE;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        // Tombol Pilih Warna : HIJAU
        erltombolpilihwarna_hijau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_highlight = Color.GREEN;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        // Tombol Pilih Warna : MERAH
        erltombolpilihwarna_merah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_highlight = Color.RED;
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_hitam);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_putih);
            }
        });

        // Tombol Pilih Warna : Orange
        erltombolpilihwarna_oranye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Orange is built as RGB 255, 165, 0, since Color offers no named constant for it.
                drawing_warna_highlight = Color.rgb(255,165,0);
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);
            }
        });

        // Tombol Pencil
        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches recording back to pen; the icon swap and colour-row change happen only
                // once drawing mode is on.
                drawingIsEnabled_highlight=false;
                simpleSeekBar.setVisibility(View.VISIBLE);
                if(drawingIsEnabled)
                {
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_hitam);
                    erltombolpilihwarna_hl.setVisibility(View.GONE);
                    erltombolpilihwarna_pen.setVisibility(View.VISIBLE);
                }

            }
        });

        // Tombol Pilih Warna Pen : Hitam
        erltombolpilihwarna_hitam_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same pattern as the highlight pickers, applied to the pen colour row.
                drawing_warna_pen = Color.BLACK;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);



            }
        });

        // Tombol Pilih Warna Pen : KUNING
        erltombolpilihwarna_kuning_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_pen = Color.YELLOW;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);

            }
        });

        // Tombol Pilih Warna Pen : MERAH
        erltombolpilihwarna_merah_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_pen = Color.RED;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);

            }
        });

        // Tombol Pilih Warna Pen : HIJAU
        erltombolpilihwarna_hijau_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_pen = Color.GREEN;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);

            }
        });

        // Tombol Pilih Warna Pen : BIRU
        erltombolpilihwarna_biru_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_pen = Color.BLUE;
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_hitam);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_putih);

            }
        });

        // Tombol Pilih Warna Pen : Orange
        erltombolpilihwarna_oranye_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                drawing_warna_pen = Color.rgb(255,165,0);
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);

            }
        });

        // Fires for every touch event on the button, the press, each move and the release, so
        // holding and sliding it pans repeatedly; each event shifts the X offset by zoom × 10
        // pixels, 30 at zoom 3. Nothing moves at zoom 1 or below, and returning false leaves the
        // button's own handling intact.
        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() + (erlPDF.getZoom() * 10),
                            erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });
        // Same as the left button with the opposite sign on the X offset.
        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10),
                            erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });
        // Vertical counterparts: up adds zoom × 10 to the Y offset and down subtracts it.
        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(),
                            erlPDF.getCurrentYOffset() + (erlPDF.getZoom() * 10));
                }
                return false;
            }
        });
        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(),
                            erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 10));
                }
                return false;
            }
        });


        // Each press raises the zoom by one whole step and shows the pan buttons.
        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlPDF.zoomTo(erlPDF.getZoom() + 1);
                erltombolgeserlinear.setVisibility(View.VISIBLE);
            }
        });

        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Above zoom 1 it steps down by one and nudges both offsets by the new zoom × 10,
                // so going from 3 to 2 shifts by 20; at 1 or below it snaps to zoom 1 at the
                // origin and hides the pan buttons.
                if (erlPDF.getZoom() > 1) {
                    erlPDF.zoomTo(erlPDF.getZoom() - 1);
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10),
                            erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 10));
                } else {
                    erlPDF.zoomTo(1);
                    erlPDF.moveTo(0, 0);
                    erltombolgeserlinear.setVisibility(View.GONE);
                }
            }
        });

        // Returns to erlPDFActivity with the same extras, clearing activities above it; the
        // password extra carries the value after the substitutions made in onCreate, and finish
        // runs before startActivity.
        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pindah = new Intent(erlPDFActivity_drawing1page_20250617_stylus_bagus.this, erlPDFActivity.class);
                pindah.putExtra("erlprodukid", erlprodukid);
                pindah.putExtra("erlnamafile", erlnamafile);
                pindah.putExtra("erlpassword", erlpassword);
                pindah.putExtra("erlvalidasi", erlvalidasi);
                pindah.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                pindah.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pindah.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(pindah);
            }
        });


        /*
         * ==============================================================================================================================
         * ==============================================================================================================================
         * Kontrol Tombol : Tombol Gambar
         * ==============================================================================================================================
         * ==============================================================================================================================
         * */

        erltombolgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters drawing mode: hides the draw button and the page-turn buttons, shows the
                // drawing tools and the stylus toggle, then hides the toggle again when the device
                // heuristic rejects stylus support. No button in this class turns drawing mode
                // off; leaving goes through the kembali button.
                erltombolgambar.setVisibility(View.GONE);
                drawingIsEnabled = true;
                 if( drawingIsEnabled) {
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
                    Intent pindah = new Intent(erlPDFActivity_drawing1page_20250617_stylus_bagus.this, erlPDFActivity.class);
                    pindah.putExtra("erlprodukid", erlprodukid);
                    pindah.putExtra("erlnamafile", erlnamafile);
                    pindah.putExtra("erlpassword", erlpassword);
                    pindah.putExtra("erlvalidasi", erlvalidasi);
                    pindah.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                    pindah.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pindah.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    finish();
                    startActivity(pindah);
                }
            }
        });


       /*
        * ==============================================================================================================================
        * ==============================================================================================================================
        * Kontrol Tombol : Toogle Horizontal dan Vertical :
        * ==============================================================================================================================
        * ==============================================================================================================================
        * */

        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Stores the reading direction, swaps the arrow icons to match and reloads the viewer
            // at the current page through panggilfile, which also rebuilds the working paths and
            // paints.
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
        // Sets the arrow icons for the stored direction at start, since the switch listener runs
        // only on later changes.
        if (erlSession.erlGetSessionHorizontal()) {
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        } else {
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }


        /*
         *
         * ==============================================================================================================================
         * ==============================================================================================================================
         * List View 0nItem Long Click : hapus bookmark
         * ==============================================================================================================================
         * ==============================================================================================================================
         * */


        listview.setOnItemLongClickListener
                (
                        new AdapterView.OnItemLongClickListener()
                        {
                            // Asks for confirmation, then converts the shown page back to an
                            // index, deletes the matching ERLBookmark row and removes the entry
                            // from the list; shown 7 with hal_buku 5 deletes index 10.
                            public boolean onItemLongClick (final AdapterView<?>parent, View ite, final int whichitem, long id)
                            {
                                new AlertDialog.Builder(erlPDFActivity_drawing1page_20250617_stylus_bagus.this)
                                        .setIcon(R.drawable.close)
                                        .setTitle("Anda yakin untuk menghapus?")
                                        .setMessage("klik ya untuk menghapus")
                                        .setPositiveButton("ya", new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                String value = listview.getItemAtPosition(whichitem).toString();
                                                // temp[1] is the text between the first and any
                                                // second "=>", so a description must not itself
                                                // contain "=>" for the delete to match the stored
                                                // text.
                                                String[] temp = value.split("=>");
                                                Integer angka1 = Integer.valueOf(temp[0]);
                                                Integer angka2 = (angka1+hal_buku-2);
                                                String deskripsi = String.valueOf(temp[1]);
                                                erlHapusBookmark(erlprodukid,String.valueOf(angka2), deskripsi);
                                                list.remove(whichitem);
                                                adapter.notifyDataSetChanged();
                                                closeKeyboard();
                                            }
                                        })
                                        .setNegativeButton("tidak", null)
                                        .show();
                                closeKeyboard();
                                // Returning true consumes the long press, so the item click
                                // handler does not also jump.
                                return true;

                            }
                        }
                );




        /*
         *
         * ==============================================================================================================================
         * ==============================================================================================================================
         * List View 0nItem Click : lompat ke halaman bookmark
         * ==============================================================================================================================
         * ==============================================================================================================================
         * */

        listview.setOnItemClickListener
                (
                        new AdapterView.OnItemClickListener()
                        {
                            // Parses the shown page from the entry, converts it to a zero-based
                            // index clamped at 0, hides every panel and jumps there with
                            // animation.
                            public void onItemClick (AdapterView<?>parent, View ite, int whichitem, long id)
                            {

                                String value = listview.getItemAtPosition(whichitem).toString();

                                erlmenupindahhalaman.setVisibility(View.GONE);
                                erlmenubook.setVisibility(View.GONE);
                                erltombolmenubuku.setVisibility(View.GONE);
                                erllistbookmark.setVisibility(View.GONE);
                                String[] temp = value.split("=>");
                                Integer angka1 = Integer.valueOf(temp[0]);
                                Integer angka2 = (angka1+hal_buku-2);
                                if (angka2 < 0) angka2 = 0;
                                erltombolback = true;
                                erlPDF.jumpTo(angka2, true);

                                closeKeyboard();

                            }
                        }

                );




       /*
        * ==============================================================================================================================
        * ==============================================================================================================================
        * SeekBar untuk Atur Tebal Garis
        * ==============================================================================================================================
        * ==============================================================================================================================
        * */



        simpleSeekBar.setOnSeekBarChangeListener(new  SeekBar.OnSeekBarChangeListener() {
            // Only the last progress value is applied, when the finger lifts: progress 4 sets the
            // pen width to 4 and the highlight width to 4 × 15 = 60. Existing strokes keep the
            // width saved with their points.
            int progressChangedValue = 0;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                //pengaturan tebal garis
                drawing_tebal = progressChangedValue;
                drawing_tebal_highlight = progressChangedValue*drawing_tebal_highlight_perkalian;
            }
        });


    }


    /**
     * Offers four reader actions in a bottom sheet; each entry cancels the sheet first, then opens
     * the bookmark list, the settings panel, the page-jump panel or the note dialog. The bookmark
     * entry clears erltombolback, as the book-menu button does.
     */
    private void showBottomSheetDialog() {
    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
    bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);
    LinearLayout b1 = bottomSheetDialog.findViewById(R.id.bookmark);
    LinearLayout b2 = bottomSheetDialog.findViewById(R.id.swipe);
    LinearLayout b3 = bottomSheetDialog.findViewById(R.id.catatan);
    LinearLayout b4 = bottomSheetDialog.findViewById(R.id.pindah);

        b1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            bottomSheetDialog.cancel();
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlmenubook.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.VISIBLE);
            String fp_bookmark = (String.valueOf(erlPDF.getCurrentPage() - hal_buku+2));
            erltextbookmark.setText("Bookmark halaman " + fp_bookmark);
            bukatutupbookmark();
            closeKeyboard();
            erlAmbilBookmarksqlite(erlprodukid);
            listview.setAdapter(adapter);
            erltombolback=false;
        }
    });
        b2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            bottomSheetDialog.cancel();
            erlSetting.setVisibility(View.VISIBLE);
        }
    });
        b4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            bottomSheetDialog.cancel();
            erlmenupindahhalaman.setVisibility(View.VISIBLE);
        }
    });

        b3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            bottomSheetDialog.cancel();
            dialog_catatanbuku();
        }
    });
        bottomSheetDialog.show();

}



    /**
     * Rebuilds the working paths and paints from the current width and colour settings, clears the
     * first-draw latch and loads the PDF restricted to the single zero-based index page, so the
     * viewer holds only that page. All drawing work then happens in the onDraw callback configured
     * here, which captures page.
     */
    public void panggilfile(File pdfFile, int page) {


        mPath = new Path();
        drawPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setStrokeWidth(drawing_tebal);
        drawPaint.setColor(drawing_warna_pen);
        drawPaint.setStyle(Paint.Style.STROKE);

        mPath_pen = new Path();
        drawPaint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint_pen.setStrokeWidth(drawing_tebal);
        drawPaint_pen.setColor(drawing_warna_pen);
        drawPaint_pen.setStyle(Paint.Style.STROKE);



        mPath_highlight = new Path();
        drawPaint_highlight         = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint_highlight.setStrokeWidth(drawing_tebal_highlight);
        drawPaint_highlight.setColor(drawing_warna_highlight);
        drawPaint_highlight.setStyle(Paint.Style.STROKE);
        // Alpha 100 of 255 keeps highlights translucent so the text beneath stays readable.
        drawPaint_highlight.setAlpha(100);
        my_skala = erlPDF.getZoom();
        ab = 0;

        // Page fling is off and page snap on, annotation rendering is off, and FitPolicy.WIDTH
        // fits the page width to the view.
        erlPDF.fromFile(pdfFile).pages(page).password(erlpassword).defaultPage(0)                .enableDoubletap(true) .fitEachPage(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int halaman, int pageCount) {
                        // halaman counts within the displayed page list, which holds only page, so
                        // this yields page + 1, the one-based position the navigation buttons
                        // read.
                        erlhalamanPDF = page + halaman + 1;
                    }
                }).onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                // Hides the loading indicator once the document has opened; the gray background
                // shows around the page.
                erlTutupTextLoading();
                erlPDF.setBackgroundColor(Color.GRAY);
            }
        }).onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                // Returning false leaves taps to the viewer's default handling.
                return false;
            }

        }).pageFling(false)
                .enableAnnotationRendering(false)
                .pageSnap(true).onLongPress(new OnLongPressListener() {
            @Override
             public void onLongPress(MotionEvent e) {

            }
                 }
        ).onDraw(new OnDrawListener() {
            // Orientation latches: a reload runs once when the view first turns out portrait or
            // landscape, and again only after the other orientation has been seen, since each
            // branch clears the opposite flag.
            int landscapeDimuat = 0;
            int portraitDimuat = 0;
            float cx, cy;
            // Zoom seen on the previous pass; a change forces a reload because stored points and
            // stroke widths are scaled by the zoom.
            Float zoomlama = 1.0f;

            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {


                my_skala = erlPDF.getZoom();

                my_screen_scalax = (pageWidth / erlPDF.getWidth());
                my_screen_scalay = pageHeight / erlPDF.getHeight();
                my_screen_scalax =  (float) (erlPDF.getWidth()/ erlPDF.getHeight()) ;
                my_screen_scalay =  (float) (erlPDF.getWidth()/ erlPDF.getHeight()) ;



                // Portrait
                if ((erlPDF.getWidth() < erlPDF.getHeight()) && (portraitDimuat == 0)) {

                    landscapeDimuat = 0;
                    portraitDimuat = 1;
                    erlAmbilGambar_db(erlprodukid, page);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, page, pageWidth, pageHeight);


                }

                // Landscape
                if ((erlPDF.getWidth() > erlPDF.getHeight()) && (landscapeDimuat == 0)) {
                    landscapeDimuat = 1;
                    portraitDimuat = 0;
                    erlAmbilGambar_db(erlprodukid, page);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, page, pageWidth, pageHeight);
                }


                /*
                 *
                 *  DRAW DRAW
                 *
                 * */
                if (drawingIsEnabled) {

                    // Installed on each layer pass while drawing is on. The handler re-checks both
                    // flags on every event, so with drawing off, or a finger in stylus-only mode,
                    // it returns false and the viewer keeps scrolling and zooming.
                    erlPDF.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (!drawingIsEnabled) return false;
                            if (stylusOnlyMode && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) return false;
                            // x and y convert the touch to page units at zoom 1 for storage, while
                            // cx and cy stay in canvas units at the current zoom for the live
                            // paths. With touch X 300, X offset -100 and zoom 2: x = 150 + 50 =
                            // 200 and cx = 400, and a reload multiplies 200 by 2 to land on 400
                            // again.
                            x = event.getX() / erlPDF.getZoom() - erlPDF.getCurrentXOffset() / erlPDF.getZoom();
                            y = event.getY() / erlPDF.getZoom() - erlPDF.getCurrentYOffset() / erlPDF.getZoom();
                            cx = event.getX() - erlPDF.getCurrentXOffset();
                            cy = event.getY() - erlPDF.getCurrentYOffset();
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // A press starts a new stroke number and a new path-paint pair
                                    // in the lists for the active kind; the paint width is the
                                    // current width times the zoom, matching the zoomed canvas.
                                    halaman_gambar = page;
                                    garis = garis + 1;
                                    if (drawingIsEnabled_highlight) {
                                        mPath_highlight.moveTo(cx, cy);

                                        sux_wallpath_hl= new Path();

                                        sux_wallpath_hl.moveTo(cx, cy);
                                        Paint sux_paint_hl;
                                        sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);

                                        sux_paint_hl.setStrokeWidth(drawing_tebal_highlight*erlPDF.getZoom());
                                        sux_paint_hl.setColor(drawing_warna_highlight);
                                        sux_paint_hl.setStyle(Paint.Style.STROKE);
                                        sux_paint_hl.setAlpha(100);

                                        sux_pathslist_hl.add(sux_wallpath_hl);
                                        sux_paints_hl.add(sux_paint_hl);

                                    } else {
                                        mPath.moveTo(cx, cy);
                                        sux_wallpath_pen= new Path();
                                        sux_wallpath_pen.moveTo(cx, cy);
                                        Paint sux_paint_hl;
                                        sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);

                                        sux_paint_hl.setStrokeWidth(drawing_tebal*erlPDF.getZoom());
                                        sux_paint_hl.setColor(drawing_warna_pen);
                                        sux_paint_hl.setStyle(Paint.Style.STROKE);

                                        sux_pathslist_pen.add(sux_wallpath_pen);
                                        sux_paints_pen.add(sux_paint_hl);
                                    }
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // type 0 marks a pen point and 1 a highlight point; together
                                    // with width and colour it is stored per point, so each row
                                    // carries all that erlAmbilGambar needs to rebuild its stroke.
                                    int type=0;
                                    int warna = drawing_warna_pen ;
                                    int tebal=drawing_tebal;
                                    if (drawingIsEnabled_highlight) {
                                        mPath_highlight.lineTo(cx, cy);
                                        warna     = drawing_warna_highlight;
                                        tebal = drawing_tebal_highlight;
                                        sux_wallpath_hl.lineTo(cx, cy);
                                        type=1;
                                    } else {
                                        mPath.lineTo(cx, cy);
                                        warna     = drawing_warna_pen;
                                        tebal = drawing_tebal;

                                        sux_wallpath_pen.lineTo(cx, cy);
                                    }
                                    // In landscape the stored coordinates are also divided by the
                                    // display width-to-height ratio, and erlAmbilGambar multiplies
                                    // by the same ratio when the view is wider than tall. On a
                                    // 2000 × 1200 display the ratio is about 1.67, so page unit
                                    // 200 is stored as about 120.
                                    if(erlPDF.getWidth()>erlPDF.getHeight())
                                    {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                        Float width = (float)displayMetrics.widthPixels;
                                        Float height = (float)displayMetrics.heightPixels;
                                        float fraction = width / height;
                                        Float x_save = event.getX() / erlPDF.getZoom()/fraction - erlPDF.getCurrentXOffset() / erlPDF.getZoom() /fraction;
                                        Float y_save = event.getY() / erlPDF.getZoom()/fraction - erlPDF.getCurrentYOffset() / erlPDF.getZoom() /fraction;
                                        // Each move event writes one row; the press writes none,
                                        // so the first stored point of a stroke comes from its
                                        // first move.
                                        erlSimpanGambar(erlprodukid, page,type, garis, x_save, y_save, tebal, warna);
                                    } else{
                                        erlSimpanGambar(erlprodukid, page,type, garis, x, y, tebal, warna);
                                    }

                                    break;
                                default:
                                    break;
                            }
                            // Returning true consumes the event, so an accepted touch in drawing
                            // mode does not pan the page.
                            return true;
                        }
                    });
                }
                /*
                 *  PROSES DRAW
                 *
                 * */

                if (isdeletedrawingthispage) {
                    // Deletes the rows of the stroke numbered garis, the last one started, then
                    // reloads what remains; the reload also recounts garis.
                    isdeletedrawingthispage = false;

                    erlHapusgambarpergaris(erlprodukid, page, garis);

                    erlAmbilGambar_db(erlprodukid, page);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, page, pageWidth, pageHeight);

                }
                if (isdeletedrawingthispageall) {
                    // Removes every stored point of this page, then reloads, which leaves all four
                    // stroke lists empty.
                    isdeletedrawingthispageall = false;
                    erlHapusgambarall(erlprodukid, page);
                    erlAmbilGambar_db(erlprodukid, page);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, page, pageWidth, pageHeight);

                }

                // Pan buttons are shown only while zoomed past 1, checked on every pass.
                if (erlPDF.getZoom() > 1) {
                    erltombolgeserlinear.setVisibility(View.VISIBLE);
                } else {
                    erltombolgeserlinear.setVisibility(View.GONE);
                }


                // Rebuilds on a zoom change, since stored coordinates and widths are multiplied by
                // the zoom at load time.
                if (erlPDF.getZoom() != zoomlama) {
                    zoomlama = erlPDF.getZoom();

                    erlAmbilGambar_db(erlprodukid, page);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, page, pageWidth, pageHeight);

                }
                my_skala = erlPDF.getZoom();

                // halamanlama takes page on every pass, so the next test holds only while page is
                // index 0 and the latch ab is still 0, giving one extra initial reload for the
                // first page.
                if (halamanlama != page) {
                    halamanlama = page;
                }
                if ((halamanlama == 0) && (ab == 0)) {
                    ab = 1;
                    halamanlama = page;
                    erlAmbilGambar_db(erlprodukid, page);
                    erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, page, pageHeight, pageHeight);
                }


                // Paints every stroke on each pass, highlights first so pen lines land on top; the
                // index counters pair each path with its paint.
                int y = 0;
                // Gambar semua garis highlight dan pen yang tersimpan
                if (sux_pathslist_hl!=null)
                {
                    // looping the pathlist and paintlist
                    for(Path p: sux_pathslist_hl )
                    {
                        canvas.drawPath(p,sux_paints_hl.get(y));
                        y++;
                    }
                }
                int y_pen = 0;
                if (sux_pathslist_pen!=null)
                {
                    // looping the pathlist and paintlist
                    for(Path p: sux_pathslist_pen )
                    {
                        canvas.drawPath(p,sux_paints_pen.get(y_pen));
                        y_pen++;
                    }
                }

                erlPDF.loadPages();
            }
        }).onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int nbPages) {
            }
        }).linkHandler(new DefaultLinkHandler(erlPDF) {
            @Override
            public void handleLinkEvent(LinkTapEvent event) {
                // A link with a non-empty URI opens in the embedded web panel; one without a URI
                // but with a destination index jumps inside the viewer.
                String uri = event.getLink().getUri();
                Integer page = event.getLink().getDestPageIdx();
                if (uri != null && !uri.isEmpty()) {
                    panggilwebview(uri);
                } else if (page != null) {
                    handlePage(page);
                }
            }

            // Starts erlPlayerWebview with the URI and product id when an activity resolves for
            // the intent; otherwise shows the URI in a toast.
            private void handleUri(String uri) {
                Intent pindah = new Intent(erlPDFActivity_drawing1page_20250617_stylus_bagus.this, erlPlayerWebview.class);
                pindah.putExtra("uri", uri);
                pindah.putExtra("produkid", erlprodukid);
                Context context = erlPDF.getContext();
                if (pindah.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(pindah);
                } else {
                    Toast.makeText(erlPDFActivity_drawing1page_20250617_stylus_bagus.this, uri, Toast.LENGTH_SHORT).show();

                }

            }

            // Jumps to the destination index without animation.
            private void handlePage(int page) {

                erlPDF.jumpTo(page);
            }
        }).nightMode(false) // toggle night mode
                .load();

    }



/*
     *
     * ==============================================================================================================================
     * ==============================================================================================================================
     * Back Button*
     * ==============================================================================================================================
     * ==============================================================================================================================
     * */


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the web panel's history and page across recreation; onRestoreInstanceState hands
        // it back.
        super.onSaveInstanceState(outState);
        myWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        myWebView.restoreState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Always asks first; Ya clears the web page and finishes only while erltombolback is true,
        // so after the book menu or bottom-sheet bookmarks clear it the answer does nothing.
        // setCancelable(false) means only the two buttons close the dialog.
        final android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(this);
        b.setTitle("Info");
        b.setMessage("Anda yakin ingin keluar ?. ").setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (erltombolback == true) {
                    myWebView.loadUrl("");
                    finish();
                }
            }
        }).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        android.app.AlertDialog alert = b.create();
        alert.show();
    }


    /**
     * Opens laman in the embedded panel and returns whether a load was started. Without an active
     * network it hides the panel, shows the progress dialog with a connection message and returns
     * false; that dialog is not dismissed here.
     */
    public boolean panggilwebview(String laman) {


        linear_webview.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        progressDialog = new ProgressDialog(this);

        String url = null;
        // Downloads are handed to the system as ACTION_VIEW intents instead of being fetched by
        // the WebView.
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetyp,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // Connectivity is checked before anything is loaded.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected == true) {
            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url2) {
                    myWebView.loadUrl(url2);
                    return true;
                }

                // Reopens the progress dialog for each new page in the panel; onPageFinished
                // closes it.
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

                // On a load error the WebView and the panel are hidden and the progress dialog
                // stays open with the error text.
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    view.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();
                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);
                }
            });
            // The cache is cleared on every call, so each link loads fresh.
            myWebView.clearCache(true);
            myWebView.setBackgroundColor(0x00000000);
            myWebView.setWebChromeClient(new MyChrome());
            WebSettings settings = myWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);

            //post to product url
            String erl_postUrl="";
            // The login fields come from the locally stored account and the device's ANDROID_ID.
            String email = helper.erlambilemaillocal();
            String password = helper.erlambilpasswordlocal();
            String erl_produkid = erlprodukid;
            // The part before the first "=" chooses the route: "cbt=12" posts the login fields
            // plus bab_idx=12 to erllinkCBT. The named prefixes read bagian[1], so they must be
            // followed by "=" and a value. Any other text, such as a web address whose query
            // contains "=", matches no case and is loaded whole from laman.
            String[] bagian = laman.split("=");
            bagian[0] = String.valueOf(bagian[0]);
            String device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            switch (bagian[0]){
                case "cbt":
                    url = erlString.erllinkCBT;
                    try {
                        // Every field is URL-encoded as UTF-8 and sent as a form body with
                        // postUrl; the encoding exception cannot arise for UTF-8, which every Java
                        // platform supports.
                        erl_postUrl = "login_email="+ URLEncoder.encode(email, "UTF-8")+"&login_password="+ URLEncoder.encode(password, "UTF-8")+"&login_produkid="+ URLEncoder.encode(erl_produkid, "UTF-8")+"&login_device_id="+(URLEncoder.encode(device_id, "UTF-8"))+"&bab_idx="+URLEncoder.encode(bagian[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(url, erl_postUrl.getBytes());
                    break;
                case "multimedia":
                    url = erlString.erllinkMedia;
                    try {
                        erl_postUrl = "login_email="+ URLEncoder.encode(email, "UTF-8")+"&login_password="+ URLEncoder.encode(password, "UTF-8")+"&login_produkid="+ URLEncoder.encode(erl_produkid, "UTF-8")+"&login_device_id="+(URLEncoder.encode(device_id, "UTF-8"))+"&media_idx="+URLEncoder.encode(bagian[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(url, erl_postUrl.getBytes());
                    break;
                case "file":
                    url = erlString.erlLinkFile;
                    try {
                        erl_postUrl = "login_email="+ URLEncoder.encode(email, "UTF-8")+"&login_password="+ URLEncoder.encode(password, "UTF-8")+"&login_produkid="+ URLEncoder.encode(erl_produkid, "UTF-8")+"&login_device_id="+(URLEncoder.encode(device_id, "UTF-8"))+"&file="+URLEncoder.encode(bagian[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(url, erl_postUrl.getBytes());
                    break;
                // Same form as cbt, preceded by a toast, posted to erllinkArsip.
                case "arsip":
                    Toast.makeText(this, "Arsip Nilai Ebook Pustaka Contoh",
                            Toast.LENGTH_SHORT).show();
                    url = erlString.erllinkArsip;
                    try {
                        erl_postUrl = "login_email="+ URLEncoder.encode(email, "UTF-8")+"&login_password="+ URLEncoder.encode(password, "UTF-8")+"&login_produkid="+ URLEncoder.encode(erl_produkid, "UTF-8")+"&login_device_id="+(URLEncoder.encode(device_id, "UTF-8"))+"&bab_idx="+URLEncoder.encode(bagian[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(url, erl_postUrl.getBytes());
                    break;
                // Plain addresses get the login form only when their scheme and host match a
                // configured server; others load with a normal GET. Media may start playing
                // without a tap.
                default:
                    url = laman;
                    myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    myWebView.setBackgroundColor(0);
                    if (isLinkServerAplikasi(url)) {
                        try {
                            erl_postUrl = "login_email="+ URLEncoder.encode(email, "UTF-8")+"&login_password="+ URLEncoder.encode(password, "UTF-8")+"&login_produkid="+ URLEncoder.encode(erl_produkid, "UTF-8")+"&login_device_id="+(URLEncoder.encode(device_id, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        myWebView.postUrl(url, erl_postUrl.getBytes());
                    } else {
                        myWebView.loadUrl(url);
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
     * Compares only scheme and host, ignoring case, port and path, against each non-null
     * configured server link; an address without a scheme or host never matches.
     */
    private boolean isLinkServerAplikasi(String laman) {
        Uri tujuan = Uri.parse(laman);
        if (tujuan.getHost() == null || tujuan.getScheme() == null) {
            return false;
        }
        for (String link : new String[]{erlString.erllinkCBT, erlString.erllinkMedia, erlString.erlLinkFile, erlString.erllinkArsip}) {
            if (link == null) continue;
            Uri server = Uri.parse(link);
            if (tujuan.getHost().equalsIgnoreCase(server.getHost())
                    && tujuan.getScheme().equalsIgnoreCase(server.getScheme())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only attaches the close listener, which hides the menu and sets erltombolback back to true;
     * calling it again replaces the listener with an equal one.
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
     * Attaches the bookmark panel's close listener; it hides the panel and menu and sets
     * erltombolback back to true.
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
     * Opens the note dialog prefilled with the stored note; erlCatatanBuku reports the edited text
     * back through applyTexts.
     */
    public void dialog_bookmark() {
        Bundle args;
        args = new Bundle();
        String nature = erlAmbilCatatan(erlprodukid);
        args.putString("erlprodukid", erlprodukid);
        args.putString("erlcatatan", nature);
        erlCatatanBuku dialog = new erlCatatanBuku();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Dialog");

    }

    /**
     * Same dialog as dialog_bookmark, opened from the note button and the bottom sheet.
     */
    public void dialog_catatanbuku() {
        Bundle args;
        args = new Bundle();
        String catatan = erlAmbilCatatan(erlprodukid);
        args.putString("erlprodukid", erlprodukid);
        args.putString("erlcatatan", catatan);
        erlCatatanBuku dialog = new erlCatatanBuku();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Callback from erlCatatanBuku; saves the returned text for this product.
     */
    @Override
    public void applyTexts(String catatan) {
        erlSimpanCatatan(erlprodukid, catatan);

    }
    /**
     * Reads galery_catatan for the product; with several rows the last one read wins, and with
     * none the result is an empty string.
     */
    public String erlAmbilCatatan(String produkid) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {"galery_catatan"};
        String whereClause = "galery_produkid = ? ";
        String[] whereArgs = new String[]{produkid};
        String groupBy = null;
        String having = null;
        String order = null;
        Cursor cursor = db.query("ERLGalery", columns, whereClause, whereArgs, groupBy, having, order);
        String catatan = "";
        while (cursor.moveToNext()) {
            int catatanIndex = cursor.getColumnIndexOrThrow("galery_catatan");

            catatan = cursor.getString(catatanIndex);
        }
        cursor.close();
        return catatan;
    }

    /**
     * Refills list from ERLBookmark in ascending stored index, turning each index into the shown
     * number index - hal_buku + 2, so stored 10 with hal_buku 5 shows 7. Clearing first keeps
     * repeated openings from duplicating entries; callers set the adapter afterwards.
     */
    public void erlAmbilBookmarksqlite(String produkid) {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {"Bookmark_halaman", "Bookmark_keterangan"};
        String whereClause = "Bookmark_idproduk = ? ";
        String[] whereArgs = new String[]{produkid};
        String groupBy = null;
        String having = null;
        String order = "Bookmark_halaman ASC";
        Cursor cursor = db.query("ERLBookmark", columns, whereClause, whereArgs, groupBy, having, order);
        list.clear();
        while (cursor.moveToNext()) {
            int halamanIndex = cursor.getColumnIndexOrThrow("Bookmark_halaman");
            int keteranganIndex = cursor.getColumnIndexOrThrow("Bookmark_keterangan");
            Integer erlhalamanbookmark = Integer.valueOf(cursor.getString(halamanIndex))-hal_buku+2 ;
            String keterangan = cursor.getString(keteranganIndex);
            list.add(erlhalamanbookmark.toString()+"=>"+keterangan);
        }
        cursor.close();
    }




    /**
     * All three columns must match; a toast reports failure when no row was deleted.
     */
    public void erlHapusBookmark(String produkid, String halaman, String keterangan) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        String whereClause = "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ";
        String[] whereArgs = new String[]{produkid.trim(), halaman.trim(), keterangan};
        long berhasiltidaknya = db.delete("ERLBookmark", whereClause, whereArgs);
        if (berhasiltidaknya < 1) {
            Toast.makeText(this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * insert returns -1 on failure, which the check reports; the page stored is the zero-based
     * index.
     */
    public void erlSimpanBookmark(String produkid, Integer halaman, String keterangan) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Bookmark_idproduk", produkid);
        cv.put("Bookmark_halaman", halaman);
        cv.put("Bookmark_keterangan", keterangan);
        long berhasiltidaknya = db.insert("ERLBookmark", null, cv);
        if ( berhasiltidaknya < 1 ) {
            Toast.makeText( this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Updates the note of an existing ERLGalery row and never inserts one. Only when exactly one
     * row changes is the note also sent to the server through helper with the locally stored
     * email; zero or several changed rows count as failure.
     */
    public void erlSimpanCatatan(String produkid, String cs) {
        // ambil database yang bisa ditulis
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();

        String selection = "galery_produkid = ? ";
        String[] selectionArgs = {produkid};

        // kita akan mengupdate isi database
        ContentValues values = new ContentValues();
        values.put("galery_catatan",cs);

        // perintahkan database untuk update catatan
       int berhasiltidaknya = db.update("ERLGalery", values, selection, selectionArgs);
        if(berhasiltidaknya!=1)
        {
            Toast.makeText(this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();

        }else{
            helper.erlSimpanCatatankeServer(this, user_email, produkid, cs);
            Toast.makeText(this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Looks only in the app's private files directory and returns null when the file is absent.
     */
    public File erlCariDirektorilokasipdf(Context context, String namafile) {
        File direktori = new File(context.getFilesDir(), namafile);
        if (!direktori.exists()) {
            direktori = null;
        }
        return direktori;
    }
    public void erlBukaTextLoading() {
        TextView erlTextLoading = findViewById(R.id.erlTextLoading);
        ProgressBar ProgressBar = findViewById(R.id.erlCircleLoading);
        erlTextLoading.setVisibility(View.VISIBLE);
        ProgressBar.setVisibility(View.VISIBLE);
    }

    public void erlTutupTextLoading() {
        TextView erlTextLoading = findViewById(R.id.erlTextLoading);
        ProgressBar ProgressBar = findViewById(R.id.erlCircleLoading);
        erlTextLoading.setVisibility(View.INVISIBLE);
        ProgressBar.setVisibility(View.INVISIBLE);
    }
    /**
     * Hides the soft keyboard for the focused view; does nothing when no view has focus.
     */
    private void closeKeyboard() {
        // this will give us the view which is currently focus in this layout
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * True only with an active network that reports itself connected.
     */
    public boolean checkInternet() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
    /**
     * Toggles the top and left toolbars; the flag starts true, so the first call hides them.
     */
    public void tutupsemuarombol() {
        LinearLayout lianieratas = (LinearLayout) findViewById(R.id.linieratas);
        LinearLayout linierkiri = (LinearLayout) findViewById(R.id.linierkiri);
        statusbukatutuptombol = !statusbukatutuptombol;
        if (statusbukatutuptombol == true) {
            lianieratas.setVisibility(View.VISIBLE);
            linierkiri.setVisibility(View.VISIBLE);
        } else {
            lianieratas.setVisibility(View.GONE);
            linierkiri.setVisibility(View.GONE);
        }
    }
    /**
     * Ya routes to onBackPressed, which asks a second time.
     */
    private void showDialogKeluar() {
        final android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(this);
        b.setTitle("Info");
        b.setMessage("Anda yakin ingin keluar ? ").setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                erlPDFActivity_drawing1page_20250617_stylus_bagus.this.onBackPressed();
            }
        }).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        android.app.AlertDialog alert = b.create();
        alert.show();
    }

    /**
     * Toggles erlmenubook; opening it also closes the page-jump, settings and bookmark panels so
     * only one panel shows, while closing hides only the menu.
     */
    public void bukatutup_popup() {
        if (bukatutup_menu_popup == false) {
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

    /*
    ************************************************************************************************
    ************************************************************************************************
    PROSES DAN CEK DATA ANOTASI
    ************************************************************************************************
    ************************************************************************************************
    */

    public void erlAmbilGambar_db(String produkid, Integer page) {
        // Closes the previous cursor before replacing it; the query selects this product and page
        // ordered by stroke number, so erlAmbilGambar sees each stroke's rows together. It must
        // run right before each erlAmbilGambar, which reads the cursor to its end.
        if (cursor != null) cursor.close();
        cursor       = erlmyDbAdapter.myhelper.getReadableDatabase().query("ERLDrawing", new String[]{"Drawing_gariske", "Drawing_tebal", "Drawing_warna","Drawing_type", "Drawing_x", "Drawing_y"}, "Drawing_idproduk = ? and Drawing_halaman = ?", new String[]{produkid, String.valueOf(page)}, null, null, "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC");
    }




    /*
    ************************************************************************************************
    ************************************************************************************************
    PROSES SIMPAN,HAPUS DAN AMBIL ANOTASI
    ************************************************************************************************
    ************************************************************************************************
    */

    public void erlAmbilGambar(final Canvas canvas, Paint draw, Path path, float skala, String produkid, Integer page, float xsize, float ysize ) {
        // Rebuilds all stroke lists from the rows in cursor: it resets the working paths, empties
        // the four lists and sets garis to 0, then walks the rows. A row whose stroke number is
        // greater than the previous one starts a new path and paint, and other rows extend the
        // current one; coordinates and widths are multiplied by the current zoom.
        Float cx                = 0.0f;
        Float cy                = 0.0f;
        Integer garis_lama      = 0;
        Integer garis_baru      = 0;

        if (path != null )
            path.reset();
        if ( mPath_highlight != null )
            mPath_highlight.reset();

        if (sux_pathslist_hl!=null)
        {
            sux_pathslist_hl.clear();
        }
        if (sux_paints_hl!=null)
        {
            sux_paints_hl.clear();
        }
        if (sux_pathslist_pen!=null)
        {
            sux_pathslist_pen.clear();
        }
        if (sux_paints_pen!=null)
        {
            sux_paints_pen.clear();
        }
        garis = 0;
        while (cursor.moveToNext()) {
            Integer gariskeColumnIndex  = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            Integer warnaColumnIndex    = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            Integer tebalColumnIndex    = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            Integer typeColumnIndex     = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));
            // Stored page units times the zoom give canvas units: 200 at zoom 2 becomes 400, the
            // same cx used while drawing.
            Float xColumnIndex          = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*((float)erlPDF.getZoom());
            Float yColumnIndex          = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*((float)erlPDF.getZoom());
            if(erlPDF.getWidth()<=erlPDF.getHeight()) {
                xColumnIndex   = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*((float)erlPDF.getZoom());
                yColumnIndex   = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*((float)erlPDF.getZoom());
            }

            // In landscape the display width-to-height ratio is multiplied in as well, undoing the
            // division applied when the point was saved; 120 on a 2000 × 1200 display comes back
            // as 200 before zoom.
            if(erlPDF.getWidth()>erlPDF.getHeight())
            {

                Float xColumnIndex_old          = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*(1.737f)*((float)erlPDF.getZoom());
                Float yColumnIndex_old          = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*(1.656f)*((float)erlPDF.getZoom());
                DisplayMetrics displayMetrics = this.getBaseContext().getResources().getDisplayMetrics();
                int width_screen = displayMetrics.widthPixels;
                int height_screen = displayMetrics.heightPixels;
                xColumnIndex   = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")))*((float)width_screen/height_screen)*((float)erlPDF.getZoom());
                yColumnIndex   = (cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")))*((float)width_screen/height_screen)*((float)erlPDF.getZoom());

            }


            // Rows arrive sorted by stroke number, so a larger number marks the first point of the
            // next stroke; garis ends as the count of distinct stroke numbers, 3 when strokes 1, 2
            // and 3 are stored.
            if (gariskeColumnIndex > garis_lama) {
                    // garis baru dimulai
                    garis = garis + 1;
                    // Type 0 becomes a pen stroke and any other type a highlight stroke with alpha
                    // 100.
                    if (typeColumnIndex == 0) {
                        path.moveTo(xColumnIndex, yColumnIndex);

                        sux_wallpath_pen = new Path();
                        sux_wallpath_pen.moveTo(xColumnIndex, yColumnIndex);

                        Paint sux_paint_pen;

                        sux_paint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);
                        sux_paint_pen.setStrokeWidth(tebalColumnIndex*erlPDF.getZoom());
                        sux_paint_pen.setColor(warnaColumnIndex);
                        sux_paint_pen.setStyle(Paint.Style.STROKE);

                        sux_pathslist_pen.add(sux_wallpath_pen);
                        sux_paints_pen.add(sux_paint_pen);

                    } else {
                        mPath_highlight.moveTo(xColumnIndex, yColumnIndex);

                        sux_wallpath_hl= new Path();
                        sux_wallpath_hl.moveTo(xColumnIndex, yColumnIndex);

                        Paint sux_paint_hl;

                        sux_paint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);
                        sux_paint_hl.setStrokeWidth(tebalColumnIndex*erlPDF.getZoom());
                        sux_paint_hl.setColor(warnaColumnIndex);
                        sux_paint_hl.setStyle(Paint.Style.STROKE);
                        sux_paint_hl.setAlpha(100);

                        sux_pathslist_hl.add(sux_wallpath_hl);
                        sux_paints_hl.add(sux_paint_hl);
                    }
                    garis_lama = gariskeColumnIndex;

                } else {

                    // Continuation points extend the most recent path of their kind, so they rely
                    // on a starting row of the same kind having been read earlier.
                    if (typeColumnIndex == 0) {
                        draw.setColor(warnaColumnIndex);
                        draw.setStrokeWidth(tebalColumnIndex);
                        path.lineTo(xColumnIndex, yColumnIndex);

                        //Start Existing Paint dan Path buat zoom in out
                        drawPaint_pen.setColor(warnaColumnIndex);
                        drawPaint_pen.setStrokeWidth(tebalColumnIndex*erlPDF.getZoom());
                        mPath_pen.lineTo(xColumnIndex, yColumnIndex);
                        //Stop Existing Paint dan Path buat zoom in out

                        sux_wallpath_pen.lineTo(xColumnIndex, yColumnIndex);

                    } else {

                        //Start Existing Paint dan Path buat zoom in out
                        drawPaint_highlight.setColor(warnaColumnIndex);
                        drawPaint_highlight.setStrokeWidth(tebalColumnIndex*erlPDF.getZoom());
                        drawPaint_highlight.setAlpha(100);
                        mPath_highlight.lineTo(xColumnIndex, yColumnIndex);
                        //Stop Existing Paint dan Path buat zoom in out

                        sux_wallpath_hl.lineTo(xColumnIndex, yColumnIndex);
                    }

                }

        }

    }


    /**
     * Confirmation for clearing the page; Ya only sets the flag, and the next layer pass deletes
     * and reloads. The dialog closes only through its buttons.
     */
    private void dialog_hapusgaris_all() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(erlPDFActivity_drawing1page_20250617_stylus_bagus.this);
        alertDialog.setTitle("Peringatan!");
        alertDialog.setMessage("Yakin mengapus semua anotasi di halaman ini ?")
                .setIcon(R.mipmap.erlebook_logo)
                .setCancelable(false)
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
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Inserts one point row through the shared dbb with the reused ContentValues; a failed insert
     * is reported by a toast and a thrown exception is logged, and touch handling continues either
     * way.
     */
    public void erlSimpanGambar(String produkid, Integer page, Integer type, Integer garis, Float x, Float y, Integer lebar, Integer itemColor) {
        if ((x_lama != x) || (y_lama != y)) {
            contentValues_drawing.put("Drawing_idproduk", produkid);
            contentValues_drawing.put("Drawing_halaman", page);
            contentValues_drawing.put("Drawing_type", type);
            contentValues_drawing.put("Drawing_gariske", garis);
            contentValues_drawing.put("Drawing_tebal", lebar);
            contentValues_drawing.put("Drawing_warna", itemColor);
            contentValues_drawing.put("Drawing_x", x);
            contentValues_drawing.put("Drawing_y", y);
            try {
                long berhasiltidaknya = dbb.insert("ERLDrawing", null, contentValues_drawing);

                if (berhasiltidaknya < 1) {
                    Toast.makeText(this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("sux", "error " + e.toString());
            }
        }
    }
    /**
     * Deletes every point of the page for this product; the returned count is not checked.
     */
    public void erlHapusgambarall(String produkid, Integer page) {
        SQLiteDatabase db            = erlmyDbAdapter.myhelper.getWritableDatabase();
        String whereClause           = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String[] whereArgs           = new String[]{produkid, String.valueOf(page)};
        long berhasiltidaknya        = db.delete("ERLDrawing", whereClause, whereArgs);
    }

    /**
     * Deletes all points carrying stroke number garis on this page and lowers the field
     * this.garis, which the parameter shadows, by one when anything was removed; with strokes 1 to
     * 3 and garis 3, stroke 3 goes and garis becomes 2.
     */
    public void erlHapusgambarpergaris(String produkid, Integer page, Integer garis) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        String whereClause = "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?";
        String[] whereArgs = new String[]{produkid, String.valueOf(page), String.valueOf(garis)};
        long berhasiltidaknya = db.delete("ERLDrawing", whereClause, whereArgs);
        if (berhasiltidaknya > 0) {
            this.garis = this.garis - 1;
        }
    }

    //================================================= PROSES STYLUS ==========================================

    private void setupStylusModeToggle() {
        // Flips the mode and labels the button with the mode now active.
        toggleStylusModeButton.setOnClickListener(v -> {
            stylusOnlyMode = !stylusOnlyMode;
            toggleStylusModeButton.setText(stylusOnlyMode ? "Stylus Only" : "Stylus and Finger");
        });
    }

    // Sembunyikan tombol mode stylus jika perangkat kemungkinan tidak mendukung stylus
    private void checkStylusSupport() {
        // Runs when drawing mode starts, right after the toggle was made visible.
        if (!isStylusLikelySupported()) {
            toggleStylusModeButton.setVisibility(View.GONE);
        }
    }

    private boolean isStylusLikelySupported() {
        // Heuristic only: lowercases the manufacturer and model strings and checks them for fixed
        // substrings, such as "pen" or "stylus" in the model; no input hardware is queried.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();
        return (manufacturer.contains("samsung") && (model.contains("note") || model.contains("s23 ultra") || model.contains("s24 ultra"))) ||
                model.contains("pen") || model.contains("huawei") || model.contains("stylus") || manufacturer.contains("huawei") ||
                !manufacturer.contains("");
    }

    //================================================================================================================

    private class MyChrome extends WebChromeClient {
        /**
         * Shows web video full screen by laying the video's view over the whole window decor,
         * saving the UI visibility flags and orientation so onHideCustomView can restore them.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        MyChrome() {
        }
        /**
         * No poster while nothing is shown full screen; otherwise a bitmap decoded from a fixed
         * resource id.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getResources(),2130837573);
        }
        /**
         * Must follow onShowCustomView, since it uses the saved view, callback, visibility and
         * orientation; it tells WebView the view is gone and clears the callback.
         */
        public void onHideCustomView() {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is displayed closes the current one instead of
            // stacking views.
            if (this.mCustomView != null)
            {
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
}
