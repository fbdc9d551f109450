/*
 * Shows one page at a time of a password-protected PDF kept in internal storage, and lets the
 * reader draw pen and highlight strokes on that page. Every touch point is saved to an SQLite
 * table and redrawn from there. onCreate reads the intent extras, wires the toolbar and calls
 * panggilfile. panggilfile loads a single page index and installs the onDraw listener, which
 * records touches, rebuilds saved strokes through erlAmbilGambar_db then erlAmbilGambar, and
 * paints the in-memory path lists on every frame. Turning the page reloads the document at another
 * index. Bookmarks, a per-book note and PDF links, which either jump to a page or open
 * panggilwebview, share the one-based erlhalamanPDF, the stroke counter garis, the cursor field
 * and flags that the next draw acts on.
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
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

public class erlPDFActivity_drawing1page_20250615 extends AppCompatActivity implements erlCatatanBuku.ExampleDialogListener {


    /**
     * PDF view that holds the single loaded page; panggilfile reloads it whenever the page or the
     * swipe direction changes.
     */
    PDFView erlPDF;
    Button erltombolcatatan;
    ImageButton erltombolhome,erltombolbefore,erltombolnext;
    ImageButton erlclose,erlclosebookmark,erltombolmenubuku;
    /**
     * Gates the exit dialog in onBackPressed: its "Ya" button finishes the activity only while
     * this is true. The book-menu button and the bottom-sheet bookmark entry set it false; the
     * other menu actions set it back to true.
     */
    Boolean erltombolback=true;
    public erlmyDbAdapter  helper;
    Button erltombolPindah,erltombolbookmark,erlmenupindahhalaman_hal_ok,erlmenupindahhalaman_hal_cancel,erltombolsimpanbookmark,erlswipe,tombol_sembunyikan;
    ImageView erlclosesetting;
    EditText erlmenupindahhalaman_hal,et,editext;
    Switch switch_horizontal;
    ImageButton erltombolsetting,erl_munculkan_webview;
    ImageView closemenu;
    /**
     * Recreated by each panggilfile call. The live strokes shown on screen come from the sux_ path
     * lists; these paths only accumulate the same points as they are drawn or read back.
     */
    private Path mPath,mPath_pen,mPath_highlight;
    Paint drawPaint,drawPaint_highlight,drawPaint_pen;

    LinearLayout erllistbookmark,erlmenubook,erlmenupindahhalaman;
    RelativeLayout linear_webview,erlSetting;

    String erlvalidasi;
    public WebView myWebView;
    public String erlprodukid;
    public ProgressDialog progressDialog;
    erlPlayerWebview erlPlayerWebview ;
    public erlString erlString;
    TextView erltextbookmark;
    ListView listview;
    ArrayAdapter<String> adapter;
    ArrayList<String> list;
    /**
     * Offset between a zero-based page index and the page number shown to the reader. A displayed
     * number is index - hal_buku + 2, so with hal_buku 3, index 10 is shown as 9. Demo books use
     * 1.
     */
    public Integer hal_buku;
    erlSession erlSession;
    String user_email="";
    /**
     * One-based page number within the whole document. It starts from the "erlhalamandefault"
     * extra and is rewritten by onPageChanged, so callers subtract 1 or 2 to get a zero-based
     * index.
     */
    public int erlhalamanPDF=0;
    boolean doubleBackToExitPressedOnce =false;
    /**
     * Visibility state toggled by tutupsemuarombol; it starts true, so the first call hides the
     * two bars.
     */
    boolean statusbukatutuptombol=true;

    String erlhalamandefault;
    boolean Swipebaca_horizontal=true;
    private float lastTouchX;
    private float lastTouchY;

    /**
     * Whether erlmenubook is currently shown through bukatutup_popup, which flips it on each call.
     */
    Boolean bukatutup_menu_popup=false;
    /**
     * Set by the draw button. onLayerDrawn installs the touch listener that records strokes only
     * while this is true.
     */
    boolean drawingIsEnabled=false;
    boolean drawingIsEnabled_highlight=false;
    ImageButton erltombolgambar,erltombolsimpan,erltombolgambar_hapus,erltombolgambar_kembali,erltombolgambar_pencil,erltombolpilihwarna_biru,erltombolgambar_zoomout,erltombolgeseratas,erltombolgeserbawah,  erltombolgeserkiri,  erltombolgeserkanan, erltombolgambar_hapusall,erltombolgambar_highlight, erltombolpilihwarna_kuning,erltombolpilihwarna_merah,erltombolpilihwarna_hijau,erltombolpilihwarna_oranye,erltombolpilihwarna_hitam_pen,erltombolpilihwarna_kuning_pen,erltombolpilihwarna_merah_pen,erltombolpilihwarna_hijau_pen,erltombolpilihwarna_biru_pen,erltombolpilihwarna_oranye_pen,erltombolgambar_zoomin;
    LinearLayout erltombolgeserlinear;
    LinearLayout erltombolpilihwarna_hl, erltombolpilihwarna_pen;
    /**
     * Request flag for removing the newest stroke. The button only sets it; the next onLayerDrawn
     * deletes the rows, clears the flag and redraws.
     */
    boolean      isdeletedrawingthispage;


     int yyy=0;
    /**
     * Page index of the stroke being drawn, set on each ACTION_DOWN.
     */
    int halaman_gambar=0;
    /**
     * Stroke counter written as Drawing_gariske. Each ACTION_DOWN increments it, erlAmbilGambar
     * resets it to the highest stored stroke number so new strokes continue the numbering, and
     * erlHapusgambarpergaris lowers it by one after a delete.
     */
    int garis=0;
    /**
     * Last page index seen by onLayerDrawn. Together with ab it triggers a one-time rebuild when
     * index 0 is shown.
     */
    Integer halamanlama=0;

    /**
     * Set by the "Ya" button of the delete-all dialog and consumed by the next onLayerDrawn, which
     * wipes the page's rows and redraws.
     */
    boolean isdeletedrawingthispageall=false;
    /**
     * Writable database that erlSimpanGambar uses for each point insert, opened once in onCreate
     * instead of per move event.
     */
    SQLiteDatabase dbb;
    SeekBar simpleSeekBar;
    /**
     * Pen width in unzoomed pixels, plus the pen colour. The seek bar sets the width, and the
     * stroke paint multiplies it by the zoom at the moment the stroke starts.
     */
    int drawing_tebal=2,drawing_warna=Color.BLACK;
    /**
     * Highlight width is the seek value times this factor, so the initial width below is 2 * 15 =
     * 30.
     */
    int drawing_tebal_highlight_perkalian=15;
    int drawing_tebal_highlight=drawing_tebal_highlight_perkalian*2,drawing_warna_highlight=Color.YELLOW,drawing_warna_pen=Color.BLACK;
    /**
     * Reused for every point insert. erlSimpanGambar overwrites all eight keys each time, so no
     * value from an earlier point leaks into a new row.
     */
    ContentValues contentValues_drawing;
    int kursorlooping=0;
    /**
     * Query result shared between erlAmbilGambar_db, which opens it after closing the previous
     * one, and erlAmbilGambar, which reads it to the end.
     */
    Cursor cursor;
    DefaultScrollHandle scrollHandle;
    Float leba_screen;
    boolean IS_Horizontal;
    MediaPlayer audioBackground;
    List<Path> sux_paths;
    List<Integer> sux_colors;
    /**
     * One-shot latch: panggilfile resets it to 0 and onLayerDrawn sets it to 1 after the extra
     * load for index 0.
     */
    Integer ab;
    Paint sux_paint;
    String erlpassword,erlnamafile;
    Float my_screen_scalax,my_screen_scalay;
    /**
     * Last point passed to erlSimpanGambar. A point equal to it in both coordinates is not
     * inserted again, which drops repeated move events at the same spot.
     */
    Float x_lama=0.0f;Float y_lama=0.0f;
    Path sux_wallpath_hl,sux_wallpath_pen;
    /**
     * Touch position converted to unzoomed page coordinates; these are the values saved in
     * portrait.
     */
    float my_skala,x,y;
    Float offset_x,offset_y;

    /**
     * Parallel lists: the paint at position k belongs to the path at position k. erlAmbilGambar
     * clears and refills them, and onLayerDrawn draws them on every frame.
     */
    List<Path> sux_pathslist_hl = new ArrayList<>();
    List<Paint> sux_paints_hl = new ArrayList<>();
     /**
      * Pen counterpart of the highlight lists above, with the same pairing by position.
      */
     List<Path> sux_pathslist_pen = new ArrayList<>();
    List<Paint> sux_paints_pen = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf_drawing);
        // The extras come from the launching activity. A missing "erlpassword", "erlvalidasi" or
        // "erlhalamandefault" throws a NullPointerException or NumberFormatException in the lines
        // below.
        Intent intent = getIntent();
        erlpassword = intent.getStringExtra("erlpassword");
        erlvalidasi = intent.getStringExtra("erlvalidasi");
        // Four literal substring replacements, applied in this order, rewrite the password before
        // it is given to the PDF loader. Order matters because each pattern runs on the output of
        // the previous one. The rewritten value is also what the back button passes on to
        // erlPDFActivity.
        erlpassword = erlpassword.replaceAll("SuxM4", "3b0OKE");
        erlpassword = erlpassword.replaceAll("!", "@");
        erlpassword = erlpassword.replaceAll("ZD4jAN-z", "99");
        erlpassword = erlpassword.replaceAll("B4H4Gi4", "Erl4n");
        erlprodukid=intent.getStringExtra("erlprodukid");
        erlnamafile=intent.getStringExtra("erlnamafile");
        erlhalamandefault= intent.getStringExtra("erlhalamandefault");
        // One-based starting page. A non-numeric extra throws NumberFormatException here.
        erlhalamanPDF = Integer.valueOf( erlhalamandefault);
        helper = new erlmyDbAdapter(this);
        user_email = helper.erlambilemaillocal();
        erlSession = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString=new erlString();
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        erltombolcatatan = (Button) findViewById(R.id.erltombolcatatan);
        erlclosebookmark = (ImageButton) findViewById(R.id.erlclosebookmark);
        erlclose         = (ImageButton) findViewById(R.id.erlclose);
        erltombolmenubuku = (ImageButton) findViewById(R.id.erltombolmenubuku);
        erltombolhome = (ImageButton) findViewById(R.id.erltombolhome);
        erltombolbookmark = (Button) findViewById(R.id.erltombolbookmark);
        erltombolbefore= (ImageButton) findViewById(R.id.erltombolbefore);
        erltombolnext= (ImageButton) findViewById(R.id.erltombolnext);
        erltombolpilihwarna_hl=(LinearLayout) findViewById(R.id.erltombolpilihwarna_hl);
        erltombolpilihwarna_kuning=(ImageButton) findViewById(R.id.erltombolpilihwarna_kuning);
        erltombolpilihwarna_merah=(ImageButton) findViewById(R.id.erltombolpilihwarna_merah);
        erltombolpilihwarna_hijau=(ImageButton) findViewById(R.id.erltombolpilihwarna_hijau);
        erltombolpilihwarna_biru=(ImageButton) findViewById(R.id.erltombolpilihwarna_biru);
        erltombolpilihwarna_oranye=(ImageButton) findViewById(R.id.erltombolpilihwarna_oranye);

        erltombolpilihwarna_pen=(LinearLayout) findViewById(R.id.erltombolpilihwarna_pen);
        erltombolpilihwarna_kuning_pen=(ImageButton) findViewById(R.id.erltombolpilihwarna_kuning_pen);
        erltombolpilihwarna_merah_pen=(ImageButton) findViewById(R.id.erltombolpilihwarna_merah_pen);
        erltombolpilihwarna_hijau_pen=(ImageButton) findViewById(R.id.erltombolpilihwarna_hijau_pen);
        erltombolpilihwarna_biru_pen=(ImageButton) findViewById(R.id.erltombolpilihwarna_biru_pen);
        erltombolpilihwarna_oranye_pen=(ImageButton) findViewById(R.id.erltombolpilihwarna_oranye_pen);
        erltombolpilihwarna_hitam_pen=(ImageButton) findViewById(R.id.erltombolpilihwarna_hitam_pen);

        erltombolPindah = (Button) findViewById(R.id.erltombolPindah);
        erlmenupindahhalaman_hal_ok = (Button) findViewById(R.id.erlmenupindahhalaman_hal_ok);
        erlmenupindahhalaman_hal_cancel = (Button) findViewById(R.id.erlmenupindahhalaman_hal_cancel);
        erlmenupindahhalaman_hal = (EditText) findViewById(R.id.erlmenupindahhalaman_hal);
        erllistbookmark = (LinearLayout)findViewById(R.id.erllistbookmark);
        erltextbookmark = (TextView)findViewById(R.id.textbookmark);
        erlmenubook = (LinearLayout)findViewById(R.id.erlmenubook);
        erlmenupindahhalaman = (LinearLayout)findViewById(R.id.erlmenupindahhalaman);
        editext = (EditText)findViewById(R.id.editext);

        listview = (ListView)findViewById(R.id.listview);
        erltombolsimpanbookmark = (Button) findViewById(R.id.erltombolsimpanbookmark);

        linear_webview = (RelativeLayout) findViewById(R.id.linear_webview);
        erl_munculkan_webview = (ImageButton)findViewById(R.id.erl_munculkan_webview);
        myWebView = (WebView) findViewById(R.id.erlpdfwebview);
        switch_horizontal = (Switch)findViewById(R.id.switch_horizontal);

        erlclosesetting=(ImageView)findViewById(R.id.erlclosesetting);
        closemenu=(ImageButton)findViewById(R.id.closemenu);
        erlswipe = findViewById(R.id.erlswipe);
        // Swipe direction preference read from the session; it sets both the working flag and the
        // switch so they start in agreement.
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal=IS_Horizontal;
        switch_horizontal.setChecked(IS_Horizontal);
        // Demo copies use offset 1. Other books read their first-page offset from the local
        // database by product id.
        if(erlvalidasi.equals("demo")) {
            hal_buku=1;
        }else {
            hal_buku = helper.erlAmbilHalamanAwalBuku(erlprodukid);
        }
        erltombolgambar=(ImageButton)findViewById(R.id.erltombolgambar);
        erltombolsimpan=(ImageButton)findViewById(R.id.erltombolsimpan);
        erltombolgambar_hapus=(ImageButton)findViewById(R.id.erltombolgambar_hapus);
        erltombolgambar_hapusall=(ImageButton)findViewById(R.id.erltombolgambar_hapusall);
        erltombolgambar_highlight=(ImageButton)findViewById(R.id.erltombolgambar_highlight);
        erltombolgambar_pencil=(ImageButton)findViewById(R.id.erltombolgambar_pencil);
        erltombolgambar_zoomin=(ImageButton)findViewById(R.id.erltombolgambar_zoomin);
        erltombolgambar_zoomout=(ImageButton)findViewById(R.id.erltombolgambar_zoomout);
        erltombolgambar_kembali=(ImageButton)findViewById(R.id.erltombolgambar_kembali);

        erltombolgeserkiri=(ImageButton)findViewById(R.id.erltombolgeserkiri);
        erltombolgeseratas=(ImageButton)findViewById(R.id.erltombolgeseratas);
        erltombolgeserbawah=(ImageButton)findViewById(R.id.erltombolgeserbawah);
        erltombolgeserkanan=(ImageButton)findViewById(R.id.erltombolgeserkanan);
        erltombolgeserlinear=(LinearLayout)findViewById(R.id.erltombolgeserlinear);
        simpleSeekBar=(SeekBar)findViewById(R.id.simpleSeekBar);
        // Opened through the adapter's static helper, so the adapter must have been constructed
        // above first.
        dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        contentValues_drawing = new ContentValues();
        list = new ArrayList<String>();
        // Bookmark list adapter over the shared list field. getView only forces black text on each
        // row; the rows themselves come from list.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);

                // Text color of each list item
                textView.setTextColor(Color.BLACK);

                return view;
            }
        };
        listview.setAdapter(adapter);

        // Every overlay panel starts hidden; the toolbar buttons reveal them on demand.
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);

        // The web panel and its restore button stay invisible until a link opens panggilwebview.
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);

        tombol_sembunyikan= (Button) findViewById(R.id.tombol_sembunyikan);

        erltombolsetting=findViewById(R.id.erltombolsetting);

        erlSetting = findViewById(R.id.erlsetting);


        closemenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the book menu.
                bukatutup_popup();
            }
        });


        erlswipe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the menu and then shows the settings panel on top.
                bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });




        erltombolsetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restores exit permission before toggling the menu.
                erltombolback=true;
               bukatutup_popup();
            }
        });
        tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the web panel without unloading it; the restore button below brings it
                // back with its page intact.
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



        // Recreates the session and reads the page-number preference, which chooses between a
        // scroll handle and none.
        erlSession = new erlSession(this);
        erlSession.erlGetSessionHorizontal();
        boolean xx = erlSession.erlGetSessionPageNumber();
        if (xx == true) {
            scrollHandle = new DefaultScrollHandle(this);
        } else {
            scrollHandle = null;
        }
        // Loading text and spinner stay visible until loadComplete hides them.
        erlBukaTextLoading();
        erlPDF = (PDFView) findViewById(R.id.erlpdf);


        // Resolves the file name inside the app's internal files directory; the helper returns
        // null when the file is absent.
        File pdfFile = erlCariDirektorilokasipdf(this, erlnamafile);


        // Converts the one-based page to a zero-based index: erlhalamandefault "5" loads index 4.
        panggilfile(pdfFile, erlhalamanPDF - 1);


        erltombolhome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

              // Home closes every panel, marks the popup closed and jumps to index 0 of the
              // currently loaded document.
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
            public void onClick(View v) {
               // Closes the menu before opening the note dialog for this book.
               bukatutup_popup();
                dialog_catatanbuku();
            }
        });
        erltombolPindah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the menu, then shows the go-to-page panel.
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
                // The label uses the current page minus the offset; for example page 10 with
                // hal_buku 3 is shown as 9.
                String halaman_setelah_dikurangi= String.valueOf((erlPDF.getCurrentPage()-hal_buku)+2);
                erltextbookmark.setText("Bookmark halaman "+halaman_setelah_dikurangi);
                // Installs the close handler for the bookmark panel each time it opens.
                bukatutupbookmark();
                closeKeyboard();


                // Reloads the list from the database, then re-sets the adapter so the ListView
                // shows the new rows.
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);

                erltombolback=true;
            }
        });





        // The typed number is a displayed page, converted back with hal + hal_buku - 2. Typing 9
        // with hal_buku 3 gives index 10; results below 0 are clamped to 0. An empty field does
        // nothing.
        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeKeyboard();
                erltombolback=true;
                if (erlmenupindahhalaman_hal.getText().length() > 0) {
                    int hal = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString());
                    int halakhir = (hal + hal_buku) - 2;
                    if (halakhir < 0) {
                        halakhir = 0;
                    }
                    // Jumps within the loaded document and then closes the panels.
                    erlPDF.jumpTo(halakhir, true);

                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);

                }


            }
        });

        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only hides the panels and re-enables exit; it does not change the page.
                closeKeyboard();
                erltombolback=true;
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
            }
        });


        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                    // Hides the menu and its button and blocks exit until the close button
                    // installed by bukatutupmenu restores it.
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);
                    erltombolback=false;
                    bukatutupmenu();

            }
        });
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String catatan = editext.getText().toString();
                // Blank or whitespace-only descriptions are rejected with a toast, and nothing is
                // stored.
                if(catatan==null || catatan.trim().equals("")){
                    Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Isi Deskripsi",Toast.LENGTH_SHORT).show();
                }else {
                    // The stored page is the zero-based index erlhalamanPDF - 1, while the list
                    // shows index - hal_buku + 2. With erlhalamanPDF 11 and hal_buku 3, row 10 is
                    // stored and "9=>text" is listed. The "=>" separator is what the click
                    // handlers split on.
                    String halaman_setelah_dikurangi= String.valueOf(((erlhalamanPDF - 1)-hal_buku)+2);
                    list.add(halaman_setelah_dikurangi.toString() +
                            "=>"+catatan);
                    listview.setAdapter(adapter);
                    editext.setText("");
                    closeKeyboard();
                    // Adds the row to the list first and then inserts it into the database; a
                    // failed insert only shows a toast, so the on-screen entry stays.
                    erlSimpanBookmark(erlprodukid, erlhalamanPDF - 1, catatan);
                }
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
                // erlhalamanPDF is one-based, so loading it as a zero-based index moves one
                // page forward.
                int halamanlama=erlhalamanPDF;
                // Clears the zoom before the reload so the next page opens at the default scale.
                erlPDF.resetZoom();

                    panggilfile(pdfFile, halamanlama);
                    mPath.reset();


                }
        });
        erltombolbefore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // erlhalamanPDF - 1 is the current index, so subtracting 2 gives the previous one.
                // On the first page 1 - 2 = -1, which is clamped to 0 and reloads the same page.
                int hal = erlhalamanPDF - 2;

                if (hal < 0) {
                    ab=0;
                    hal = 0;
                }
                erlPDF.resetZoom();
                panggilfile(pdfFile, hal);
                mPath.reset();
            }
        });
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only raises the flag; the newest stroke is deleted and the page redrawn during
                // the next onLayerDrawn.
                isdeletedrawingthispage=true;

            }
        });
        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Asks for confirmation first; the delete itself also waits for the next draw.
                dialog_hapusgaris_all();


            }
        });


        erltombolgambar_highlight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Switches new strokes to highlight mode and shows the seek bar for width.
                drawingIsEnabled_highlight = true;
                simpleSeekBar.setVisibility(View.VISIBLE);



                if (drawingIsEnabled_highlight){

                    // Each time highlight mode is chosen the colour resets to yellow, the
                    // highlight colour row is shown and the pen colour row is hidden.
                    drawing_warna_highlight=Color.YELLOW;
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_putih);
                    erltombolpilihwarna_hl.setVisibility(View.VISIBLE);
                    erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_hitam);
                    erltombolpilihwarna_pen.setVisibility(View.GONE);

                }
            }
        });
        erltombolpilihwarna_kuning.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each colour button sets the highlight colour and marks only its own icon.
                // Because a stroke's paint is built on ACTION_DOWN, the new colour applies from
                // the next stroke.
                drawing_warna_highlight=Color.YELLOW;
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
                drawing_warna_highlight=Color.BLUE;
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


                drawing_warna_highlight=Color.GREEN;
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

                drawing_warna_highlight=Color.RED;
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


                // Orange is built from RGB components 255, 165, 0.
                drawing_warna_highlight=Color.rgb(255, 165, 0);
                erltombolpilihwarna_kuning.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_biru.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_hijau.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_merah.setImageResource(R.drawable.icon_highlight_putih);
                erltombolpilihwarna_oranye.setImageResource(R.drawable.icon_highlight_hitam);            }
        });



        erltombolgambar_pencil.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Turns highlight mode off so the next stroke uses the pen. The icons and colour
                // rows only switch when drawing mode is already on.
                drawingIsEnabled_highlight = false;
                simpleSeekBar.setVisibility(View.VISIBLE);



                if (drawingIsEnabled){
                    erltombolgambar_highlight.setImageResource(R.drawable.icon_highlight_putih);
                    erltombolgambar_pencil.setImageResource(R.drawable.icon_pencil_hitam);
                    erltombolpilihwarna_hl.setVisibility(View.GONE);
                    erltombolpilihwarna_pen.setVisibility(View.VISIBLE);

                }
            }
        });
        erltombolpilihwarna_hitam_pen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Pen colour buttons follow the same pattern as the highlight ones: set
                // drawing_warna_pen and mark only the chosen icon.
                drawing_warna_pen=Color.BLACK;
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

                drawing_warna_pen=Color.YELLOW;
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

                drawing_warna_pen=Color.RED;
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

                drawing_warna_pen=Color.GREEN;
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

                drawing_warna_pen=Color.BLUE;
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

                drawing_warna_pen=Color.rgb(255, 165, 0);
                erltombolpilihwarna_hitam_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_kuning_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_biru_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_hijau_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_merah_pen.setImageResource(R.drawable.icon_pencil_putih);
                erltombolpilihwarna_oranye_pen.setImageResource(R.drawable.icon_pencil_hitam);
            }
        });

        erltombolgeserkiri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // onTouch fires for every event of a press (down, moves, up), so holding the
                // button pans repeatedly. Each event moves by zoom * 10 pixels, for example 30 at
                // zoom 3, and only when zoomed in. Adding to the X offset moves the content right,
                // showing more of its left side.
                if (erlPDF.getZoom() > 1) {
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() + (erlPDF.getZoom() * 10), erlPDF.getCurrentYOffset());
                }
                // Returning false leaves the event to the button's normal handling.
                return false;
            }
        });
        erltombolgeserkanan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (erlPDF.getZoom() > 1) {
                    // Subtracting from the X offset moves the content left, showing more of its
                    // right side.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10), erlPDF.getCurrentYOffset());
                }
                return false;
            }
        });
        erltombolgeseratas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (erlPDF.getZoom() > 1) {
                    // Adding to the Y offset moves the content down, showing more of its top.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), erlPDF.getCurrentYOffset() + (erlPDF.getZoom() * 10));
                }
                return false;
            }
        });
        erltombolgeserbawah.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (erlPDF.getZoom() > 1) {
                    // Subtracting from the Y offset moves the content up, showing more of its
                    // bottom.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset(), erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 10));
                }
                return false;
            }
        });
        erltombolgambar_zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap raises the zoom by one step, for example 1 to 2, and shows the pan
                // buttons.
                erlPDF.zoomTo(erlPDF.getZoom() + 1);
                erltombolgeserlinear.setVisibility(View.VISIBLE);
            }
        });
        erltombolgambar_zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Above zoom 1 it steps down by one; at 1 or below it snaps to exactly 1, returns
                // to the origin and hides the pan buttons.
                if (erlPDF.getZoom() > 1) {
                    erlPDF.zoomTo(erlPDF.getZoom() - 1);
                    // Both arguments of this moveTo shift the current offsets by zoom * 10.
                    erlPDF.moveTo(erlPDF.getCurrentXOffset() - (erlPDF.getZoom() * 10), erlPDF.getCurrentYOffset() - (erlPDF.getZoom() * 10));
                } else {
                    erlPDF.zoomTo(1);
                    erlPDF.moveTo(0f,0f);
                    erltombolgeserlinear.setVisibility(View.GONE);
                }
            }
        });
        erltombolgambar_kembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Returns to erlPDFActivity with the same product, file, validation and start
                    // page. CLEAR_TOP removes any activities above an existing instance, and this
                    // one finishes before the new one starts.
                    Intent i = new Intent(erlPDFActivity_drawing1page_20250615.this, erlPDFActivity.class);
                    i.putExtra("erlprodukid",erlprodukid);
                    i.putExtra("erlnamafile",erlnamafile);
                    i.putExtra("erlpassword",erlpassword);
                    i.putExtra("erlvalidasi",erlvalidasi);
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
                // The draw button hides itself and turns drawing on; the else branch further down,
                // which returns to erlPDFActivity, runs only when drawingIsEnabled is false after
                // the assignment.
                erltombolgambar.setVisibility(View.GONE);

                drawingIsEnabled = true;
                if (drawingIsEnabled) {

                    // Page arrows are hidden while drawing, so the page cannot change under an
                    // open stroke.
                    erltombolbefore.setVisibility(View.GONE);
                    erltombolnext.setVisibility(View.GONE);

                    erltombolgambar_hapus.setVisibility(View.VISIBLE);
                    erltombolgambar_hapusall.setVisibility(View.VISIBLE);
                    erltombolgambar_highlight.setVisibility(View.VISIBLE);
                    erltombolgambar_zoomin.setVisibility(View.VISIBLE);
                    erltombolgambar_zoomout.setVisibility(View.VISIBLE);
                    erltombolgambar_pencil.setVisibility(View.VISIBLE);

                } else {
                    Intent i = new Intent(erlPDFActivity_drawing1page_20250615.this, erlPDFActivity.class);
                    i.putExtra("erlprodukid",erlprodukid);
                    i.putExtra("erlnamafile",erlnamafile);
                    i.putExtra("erlpassword",erlpassword);
                    i.putExtra("erlvalidasi",erlvalidasi);
                    i.putExtra("erlhalamandefault", String.valueOf(erlhalamandefault));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(i);
                }
            }
        });


        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new direction in the session and swaps the arrow icons: left/right
                // when horizontal, up/down when vertical.
                if (isChecked) {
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
                // Reloads the document so the new swipe direction takes effect. pdfFile is the file
                // resolved in onCreate.
                panggilfile(pdfFile, erlhalamanPDF - 1);
            }
        });
        // Sets the arrow icons from the stored preference at start-up, matching the switch state
        // set earlier.
        if (erlSession.erlGetSessionHorizontal()) {
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        }else {
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }


        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override

            public boolean onItemLongClick(AdapterView<?> parent, View view, final int whichitem, long id) {
                new AlertDialog.Builder(erlPDFActivity_drawing1page_20250615.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Row text has the form "page=>description". The shown page is
                                // turned back into the stored index with page + hal_buku - 2;
                                // "9=>intro" with hal_buku 3 gives 10, the same value the save
                                // button stored.
                                String from =String.valueOf(listview.getItemAtPosition(whichitem));
                                String[] items = from.split("=>");
                                Integer halaman = Integer.valueOf(items[0]) + hal_buku - 2;
                                String catatan = String.valueOf(items[1]);
                                // Deletes from the database by product, index and description,
                                // then removes the row from the list and notifies the adapter.
                                erlHapusBookmark(erlprodukid, halaman.toString(), catatan);


                               list.remove(whichitem);
                               adapter.notifyDataSetChanged();
                                closeKeyboard();
                            }

                        })
                        .setNegativeButton("tidak", null)
                        .show();
                // Returning true consumes the long press so the item click handler does not also
                // fire.
                closeKeyboard();
                return true;
            }

        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener()

                                        {
                                            @Override

                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                String from =String.valueOf(listview.getItemAtPosition(position));
                                                erlmenupindahhalaman.setVisibility(View.GONE);
                                                erlmenubook.setVisibility(View.GONE);
                                                erltombolmenubuku.setVisibility(View.GONE);
                                                erllistbookmark.setVisibility(View.GONE);
                                                String[] items = from.split("=>");
                                                // Same conversion as the delete handler, clamped at
                                                // 0 before jumping.
                                                Integer halaman = Integer.valueOf(items[0]) + hal_buku - 2;
                                                if(halaman<0){
                                                    halaman=0;
                                                }

                                                erltombolback=true;
                                                erlPDF.jumpTo(halaman,true);
                                                closeKeyboard();
                                            }

                                        }

        );
        simpleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { // perform seek bar change listener event used for getting the progress value
            int progressChangedValue = 0;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only remembers the value while the thumb moves; widths change once the thumb is
                // released.
                progressChangedValue = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Pen width is the raw progress and highlight width is progress * 15; progress 4
                // gives 4 and 60. A width of 0 makes Paint draw one-pixel hairlines.
                drawing_tebal=progressChangedValue;
                drawing_tebal_highlight=progressChangedValue * drawing_tebal_highlight_perkalian;
            }
        });


    }



    private void showBottomSheetDialog() {
        // Bottom-sheet version of the book menu with four entries. Each entry closes the sheet
        // first and then opens the matching panel or dialog.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);

        LinearLayout erltombolbookmark = bottomSheetDialog.findViewById(R.id.bookmark);
        LinearLayout erltombolswipe = bottomSheetDialog.findViewById(R.id.swipe);
        LinearLayout erltombolcatatan = bottomSheetDialog.findViewById(R.id.catatan);
        LinearLayout erltombolpindah = bottomSheetDialog.findViewById(R.id.pindah);



        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                // Same label arithmetic as the toolbar bookmark button.
                String halaman_setelah_dikurangi= String.valueOf((erlPDF.getCurrentPage()-hal_buku)+2);
                erltextbookmark.setText("Bookmark halaman "+halaman_setelah_dikurangi);
                bukatutupbookmark();
                closeKeyboard();


                 erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);

                // Unlike the toolbar version, this bookmark entry blocks exit until the panel's
                // close button is pressed.
                erltombolback=false;
            }
        });

        erltombolswipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlSetting.setVisibility(View.VISIBLE);
            }
        });

        erltombolpindah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

        erltombolcatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                dialog_catatanbuku();
            }
        });

        bottomSheetDialog.show();
    }




    public void panggilfile(File pdfFile, int i) {
        // Fresh paths and paints are built from the current widths and colours on each load, so a
        // reload starts with empty in-memory strokes until onLayerDrawn reads them back.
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
        // Alpha 100 of 255 makes highlight strokes translucent so the text shows through.
        drawPaint_highlight.setAlpha(100);

        // Zoom before loading; the rebuild calls pass it along with the page.
        my_skala=erlPDF.getZoom();
        // Re-arms the one-time load that onLayerDrawn performs for index 0.
        ab=0;

        // pages(i) loads only index i, so the view holds a single page at position 0, which is why
        // defaultPage is 0. Page turns reload this builder with another index instead of
        // scrolling.
        erlPDF.fromFile(pdfFile)


                .pages(i)
                .password(erlpassword)


                .defaultPage(0)
                .enableDoubletap(true)
                .fitEachPage(false)

                .pageFitPolicy(FitPolicy.WIDTH)


                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // Stores a one-based page number of the whole document (i + page + 1).
                        // Every caller that jumps by index subtracts to get back to zero-based.
                        erlhalamanPDF = (i + page + 1);
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                        // The document is ready: hide the loading indicator and give the space
                        // around the page a grey background.
                        erlTutupTextLoading();
                        erlPDF.setBackgroundColor(Color.GRAY);
                    }
                }) // called after document is loaded and starts to be rendered

                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        // Returning false leaves taps to the view's default handling.
                        return false;
                    }
                })
                .pageFling(false)
                .enableAnnotationRendering(false)
                .pageSnap(true)
                .onDraw(new OnDrawListener() {
                    // Touch point relative to the page offset in screen pixels, with zoom
                    // included. These are used for the live strokes on screen, while x and y are
                    // what gets saved.
                    float cx;
                    float cy;
                    // landscapeDimuat and portraitDimuat act as latches, one for landscape and one
                    // for portrait. They make the saved drawing reload once each time the view's
                    // aspect flips, not on every frame.
                    int landscapeDimuat=0;
                    int portraitDimuat=0;
                    // Zoom seen on the previous frame. A change triggers a rebuild, because stored
                    // points are scaled by the current zoom in erlAmbilGambar.
                    Float zoomlama=1.0f;
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        my_skala=erlPDF.getZoom();
                        my_screen_scalax=pageWidth/erlPDF.getWidth();
                        my_screen_scalay=pageHeight/ erlPDF.getHeight();

                        my_screen_scalax=(float)(erlPDF.getWidth()/erlPDF.getHeight());
                        my_screen_scalay=(float)(erlPDF.getWidth()/erlPDF.getHeight());

                        // reload the page's drawing when the orientation changes
                        if (erlPDF.getWidth()<erlPDF.getHeight() && portraitDimuat==0) {
                            landscapeDimuat=0;
                            portraitDimuat=1;
                            // Query first, then rebuild; erlAmbilGambar reads the cursor field
                            // that erlAmbilGambar_db has just opened. A square view matches
                            // neither branch and loads nothing here.
                            erlAmbilGambar_db(erlprodukid, i);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, i,pageWidth, pageHeight);
                        }
                        if (erlPDF.getWidth()>erlPDF.getHeight() && landscapeDimuat==0) {
                            landscapeDimuat=1;
                            portraitDimuat=0;
                            erlAmbilGambar_db(erlprodukid, i);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, i,pageWidth, pageHeight);
                        }


                        if (drawingIsEnabled) {
                            // While drawing is on, a new touch listener replaces the previous one
                            // on each frame.
                            erlPDF.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (!drawingIsEnabled)
                                        return false;


                                    // Unzoomed page coordinate: (touch - offset) / zoom. A touch
                                    // at 300 with offset -100 at zoom 2 gives 150 + 50 = 200.
                                    x = (event.getX() / erlPDF.getZoom() - erlPDF.getCurrentXOffset() / erlPDF.getZoom());
                                    y = (event.getY() / erlPDF.getZoom() - erlPDF.getCurrentYOffset() / erlPDF.getZoom());

                                    // Same example on screen: 300 - (-100) = 400, which is 200
                                    // scaled back by zoom 2.
                                    cx = event.getX()- erlPDF.getCurrentXOffset();
                                    cy = event.getY()-erlPDF.getCurrentYOffset();
                                    int drawing_highlight=0;




                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN : {
                                            // A new stroke number is taken on each touch-down and
                                            // a new path and paint are added. Width is multiplied
                                            // by the current zoom, so highlight width 30 at zoom 2
                                            // draws 60 pixels wide.
                                            halaman_gambar=i;
                                            garis=garis+1;
                                            if (drawingIsEnabled_highlight) {
                                                mPath_highlight.moveTo(cx, cy);
                                                sux_wallpath_hl = new Path();
                                                sux_wallpath_hl.moveTo(cx, cy);

                                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                paint.setStrokeWidth(drawing_tebal_highlight * erlPDF.getZoom());
                                                paint.setColor(drawing_warna_highlight);
                                                paint.setStyle(Paint.Style.STROKE);
                                                paint.setAlpha(100);

                                                sux_pathslist_hl.add(sux_wallpath_hl);
                                                sux_paints_hl.add(paint);
                                            }else{
                                                mPath.moveTo(cx, cy);
                                                sux_wallpath_pen = new Path();
                                                sux_wallpath_pen.moveTo(cx, cy);
                                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                paint.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                                                paint.setColor(drawing_warna_pen);
                                                paint.setStyle(Paint.Style.STROKE);

                                                sux_pathslist_pen.add(sux_wallpath_pen);
                                                sux_paints_pen.add(paint);
                                            }



                                            break;
                                        }
                                        case MotionEvent.ACTION_MOVE: {
                                            // Defaults to the highlight values; the branches below
                                            // choose pen or highlight according to the current
                                            // mode.
                                            int warna = drawing_warna_highlight;
                                            int tebal = drawing_tebal_highlight;



                                            if (drawingIsEnabled_highlight) {
                                                drawing_highlight=1; // 1 highlight 0 pensil
                                                // The touch-down point is not saved; the first move
                                                // becomes the first stored row, which erlAmbilGambar
                                                // turns into the stroke's starting point.
                                                mPath_highlight.lineTo(cx,cy);
                                                warna = drawing_warna_highlight;
                                                tebal = drawing_tebal_highlight;
                                                sux_wallpath_hl.lineTo(cx, cy);
                                            } else {
                                                drawing_highlight=0; // 1 highlight 0 pensil
                                                warna = drawing_warna_pen;
                                                tebal = drawing_tebal;
                                                mPath.lineTo(cx, cy);

                                                sux_wallpath_pen.lineTo(cx, cy);

                                            }

                                            // Determine the size of current screen
                                            if (erlPDF.getWidth() > erlPDF.getHeight()) {
                                                DisplayMetrics dm = new DisplayMetrics();
                                                Display display = getWindowManager().getDefaultDisplay();
                                                display.getMetrics(dm);

                                                Float wd = (float) dm.widthPixels;
                                                Float ht = (float) dm.heightPixels;
                                                Float a1 = wd / ht;

                                                Float x_landscape = (event.getX() / erlPDF.getZoom() / a1 - erlPDF.getCurrentXOffset() / (erlPDF.getZoom()) / a1);
                                                Float y_landscape = (event.getY() / erlPDF.getZoom() / a1 - erlPDF.getCurrentYOffset() / (erlPDF.getZoom()) / a1);
                                                // Saves width and colour without zoom, so a replay
                                                // can scale them to the zoom in use at that time.
                                                erlSimpanGambar(erlprodukid, i, drawing_highlight, garis, x_landscape, y_landscape, tebal, warna); // 1 highlight 0 pensil

                                            }else {
                                                erlSimpanGambar(erlprodukid, i, drawing_highlight, garis, x, y, tebal, warna); // 1 highlight 0 pensil

                                            }
                                        }

                                        break;
                                        // Lifting the finger ends the stroke; the next touch-down
                                        // starts a new stroke number.
                                        case MotionEvent.ACTION_UP:

                                            break;
                                    }

                                    // Consuming every event keeps the view's own scroll and pinch
                                    // gestures from seeing them while drawing, which is why the
                                    // zoom and pan buttons exist.
                                    return true;
                                }
                            });



                        }


                        // Deletes every row of stroke number garis, the newest one, and then
                        // rebuilds. With strokes 1 to 3 saved, stroke 3 goes and garis ends at 2.
                        if (isdeletedrawingthispage) {
                            isdeletedrawingthispage = false;
                            erlHapusgambarpergaris(erlprodukid, i, garis);
                            erlAmbilGambar_db(erlprodukid, i);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, i,pageWidth, pageHeight);

                        }
                        // Deletes all rows for this product and page, then rebuilds; the rebuild
                        // finds no rows and resets garis to 0.
                        if (isdeletedrawingthispageall) {
                            isdeletedrawingthispageall = false;

                            erlHapusgambarall(erlprodukid, i);
                            erlAmbilGambar_db(erlprodukid, i);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, i,pageWidth, pageHeight);

                        }

                        // Pan buttons follow the zoom on every frame: visible only when zoomed in.
                        if (erlPDF.getZoom() > 1) {
                            erltombolgeserlinear.setVisibility(View.VISIBLE);

                        } else {
                            erltombolgeserlinear.setVisibility(View.GONE);
                        }
                        erlPDF.getWidth();
                        erlPDF.getHeight();
                        // The first frame at zoom 1 matches the initial 1.0 and does not reload;
                        // any later zoom change re-reads and rescales the stored points.
                        if (erlPDF.getZoom() != zoomlama) {
                            zoomlama=erlPDF.getZoom();





                            erlAmbilGambar_db(erlprodukid, i);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, i,pageWidth, pageHeight);

                        }

                        my_skala=erlPDF.getZoom();



                        // After this, halamanlama always equals i, so the next test fires only for
                        // index 0 while ab is still 0.
                        if (halamanlama != (i)) {
                            halamanlama = (i);
                        }


                        if (halamanlama == 0 && ab ==0) {

                            // Setting ab first means this extra load runs once per panggilfile
                            // call.
                            ab = 1;
                            halamanlama = (i);

                            erlAmbilGambar_db(erlprodukid, i);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, i,pageHeight, pageHeight);


                        }
                        // Draws each stored path with the paint at the same position in the paired
                        // list. Highlights are drawn first, so pen strokes appear on top.
                        if (sux_pathslist_hl != null) {
                            int h1=0;

                            for (Path p : sux_pathslist_hl) {
                                Paint paint = sux_paints_hl.get(h1);
                                canvas.drawPath(p, paint);

                                h1 = h1 + 1;
                            }
                        }

                        if (sux_pathslist_pen != null) {
                            int h11=0;

                            for (Path p11 : sux_pathslist_pen) {
                                Paint paint = sux_paints_pen.get(h11);
                                canvas.drawPath(p11, paint);
                                h11 = h11 + 1;
                            }
                        }

                        erlPDF.loadPages();



                    }
                })
                .onLongPress(new OnLongPressListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {

                    }
                })
                .onRender(new OnRenderListener() {  // called after everything is rendered, not redrawn on zoom
                    @Override
                    public void onInitiallyRendered(int nbPages) {

                    }
                })
                .linkHandler(new DefaultLinkHandler(erlPDF) {
                    @Override
                    public void handleLinkEvent(LinkTapEvent event) {

                        // Links with a non-empty URI open in the web panel; otherwise the
                        // destination page index is passed to handlePage.
                        String uri = event.getLink().getUri();
                        Integer page = event.getLink().getDestPageIdx();
                        if (uri != null && !uri.isEmpty()) {
                            panggilwebview(uri);
                        } else if (page != null) {
                            handlePage(page);
                        }

                    }

                    private void handleUri(String uri) {

                        Intent intent = new Intent(erlPDFActivity_drawing1page_20250615.this, erlPlayerWebview.class);
                        intent.putExtra("uri",uri);
                        intent.putExtra("produkid",erlprodukid);
                        Context context = erlPDF.getContext();

                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {

                            Toast.makeText(erlPDFActivity_drawing1page_20250615.this, uri, Toast.LENGTH_SHORT).show();

                        }
                    }

                    private void handlePage(int page) {
                        // Jumps within the currently loaded document.
                        erlPDF.jumpTo(page);
                    }
                })
                .nightMode(false) // toggle night mode
                .load();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the web panel's history across activity recreation by storing it in the same
        // bundle.
        myWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        myWebView.restoreState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {

        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(erlPDFActivity_drawing1page_20250615.this);
        alertDialogBuilder.setTitle("Info");
        alertDialogBuilder
                .setMessage("Anda yakin ingin keluar ?. ")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // "Ya" finishes only when erltombolback is true; otherwise the dialog
                        // closes and the reader stays. The web view is given an empty URL before
                        // finishing.
                        if (erltombolback) {
                            myWebView.loadUrl("");

                            erlPDFActivity_drawing1page_20250615.this.finish();
                        }
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // "Tidak" only dismisses; cancelable is false, so the dialog cannot be
                        // dismissed by tapping outside it.
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    public boolean panggilwebview(final String linkBuka) {

        // Shows the panel first. Returns true after starting a load when a network is connected,
        // and false with an error message otherwise.
        linear_webview.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);


        progressDialog = new ProgressDialog(erlPDFActivity_drawing1page_20250615.this);
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // Downloads are handed to whatever app handles ACTION_VIEW for the URL; if none
                // exists, startActivity throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no network, so the null test comes first.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {

        progressDialog.setMessage("Mohon menunggu...");
        progressDialog.show();
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Keeps every followed link inside this WebView instead of an external browser.
                myWebView.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // running progress bar
                if(!progressDialog.isShowing()){
                    progressDialog.setMessage("Mohon menunggu...");
                    progressDialog.show();

                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // closing progress bar

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the view and panel are hidden and the progress dialog is reused
                // to show the error text.
                view.setVisibility(View.GONE);


                progressDialog.setMessage("Gangguan Internet");
                progressDialog.show();

                linear_webview.setVisibility(View.INVISIBLE);
                erl_munculkan_webview.setVisibility(View.INVISIBLE);

            }

        });
        // Clears the web cache, including disk files, before each link is opened.
        myWebView.clearCache(true);
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        myWebView.setWebChromeClient(new MyChrome());
        //Enable Javascript, File Access
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);


            StringBuilder data = null;
            String login_email = helper.erlambilemaillocal();
            String login_password = helper.erlambilpasswordlocal();
            String login_produkid = erlprodukid;

            // Links take the form "kind=value". The text before the first "=" selects the branch
            // and items[1] is the text up to the next "=", so "cbt=12" selects the CBT branch with
            // index 12. The four named branches read items[1] and so need a value after "=".
            String[] items = linkBuka.split("=");
            String linktujuan = String.valueOf(items[0]);
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            switch (linktujuan) {
                // Each named branch posts URL-encoded login email, password, product id and device
                // id, plus its own index field, to its fixed server link.
                case "arsip":
                    Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Arsip Nilai Ebook Erlangga", Toast.LENGTH_SHORT).show();
                    linktujuan = erlString.erllinkArsip;
                    try {
                        data = new StringBuilder();
                        data.append("login_email=" + URLEncoder.encode(login_email, "UTF-8"));
                        data.append("&login_password=" + URLEncoder.encode(login_password, "UTF-8"));
                        data.append("&login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8"));
                        data.append("&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8"));
                        data.append("&bab_idx=" + URLEncoder.encode(items[1], "UTF-8"));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // postUrl sends the body as a form POST. Every value is URL-encoded, so the
                    // bytes are plain ASCII whatever the default charset. UTF-8 is always
                    // supported, so the catch never runs and data is set.
                    myWebView.postUrl(linktujuan, data.toString().getBytes());
                    break;


                case "multimedia":
                    linktujuan = erlString.erllinkMedia;

                    String multimedia_idx = String.valueOf(items[1]);
                    try {
                        data = new StringBuilder();
                        data.append("login_email=" + URLEncoder.encode(login_email, "UTF-8"));
                        data.append("&login_password=" + URLEncoder.encode(login_password, "UTF-8"));
                        data.append("&login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8"));
                        data.append("&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8"));
                        data.append("&media_idx=" + URLEncoder.encode(multimedia_idx, "UTF-8"));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    myWebView.postUrl(linktujuan, data.toString().getBytes());


                    break;
                case "file":
                    linktujuan = erlString.erlLinkFile;

                    String files = String.valueOf(items[1]);

                    try {
                        data = new StringBuilder();
                        data.append("login_email=" + URLEncoder.encode(login_email, "UTF-8"));
                        data.append("&login_password=" + URLEncoder.encode(login_password, "UTF-8"));
                        data.append("&login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8"));
                        data.append("&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8"));
                        data.append("&file=" + URLEncoder.encode(files, "UTF-8"));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    myWebView.postUrl(linktujuan, data.toString().getBytes());


                    break;
                case "cbt":
                    linktujuan = erlString.erllinkCBT;
                    String cbt_idx = String.valueOf(items[1]);
                    try {
                        data = new StringBuilder();
                        data.append("login_email=" + URLEncoder.encode(login_email, "UTF-8"));
                        data.append("&login_password=" + URLEncoder.encode(login_password, "UTF-8"));
                        data.append("&login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8"));
                        data.append("&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8"));
                        data.append("&bab_idx=" + URLEncoder.encode(cbt_idx, "UTF-8"));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    myWebView.postUrl(linktujuan, data.toString().getBytes());

                    break;
                // Ordinary URLs land here, because the text before the first "=" of a full address
                // is not one of the four names.
                default:
                    // Lets pages start media without a tap.
                    myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    myWebView.setBackgroundColor(Color.TRANSPARENT);
                    // The login fields are posted only when the host and scheme match one of the
                    // four server links; any other URL is loaded with a plain GET.
                    if (erlLinkServerSendiri(linkBuka)) {
                        try {
                            data = new StringBuilder();
                            data.append("login_email=" + URLEncoder.encode(login_email, "UTF-8"));
                            data.append("&login_password=" + URLEncoder.encode(login_password, "UTF-8"));
                            data.append("&login_produkid=" + URLEncoder.encode(login_produkid, "UTF-8"));
                            data.append("&login_device_id=" + URLEncoder.encode(deviceId, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        myWebView.postUrl(linkBuka, data.toString().getBytes());
                    } else {
                        myWebView.loadUrl(linkBuka);
                    }

                    break;

            }
        return true;
        }else{

        // Offline: the panel is hidden and the progress dialog shows the connection message
        // instead.
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
            progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();


        }
        return false;
    }






    private boolean erlLinkServerSendiri(String link) {
        // Relative or malformed links have no host or scheme and are rejected at once.
        Uri tujuan = Uri.parse(link);
        String host = tujuan.getHost();
        String scheme = tujuan.getScheme();
        if (host == null || scheme == null) {
            return false;
        }
        // Only scheme and host are compared, case-insensitively; path, query and port are ignored,
        // and null entries are skipped.
        String[] linkServer = {erlString.erllinkArsip, erlString.erllinkMedia, erlString.erlLinkFile, erlString.erllinkCBT};
        for (String known : linkServer) {
            if (known == null) {
                continue;
            }
            Uri knownUri = Uri.parse(known);
            if (host.equalsIgnoreCase(knownUri.getHost()) && scheme.equalsIgnoreCase(knownUri.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chrome client that handles full-screen web video by placing the player view over the whole
     * window and restoring the previous state afterwards.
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
            // No poster image is supplied unless a full-screen view is active.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getResources(), 2130837573);
        }

        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            // A second request while one is showing closes the current one instead of stacking
            // another view.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // Saves the UI flags and orientation before adding the view. The -1 layout sizes are
            // MATCH_PARENT, so the player fills the decor view.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }


public void bukatutupmenu(){
    // Only installs the close handler; each call replaces the earlier listener. Closing hides the
    // menu and allows exit again.
    erlclose.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            erlmenubook.setVisibility(View.INVISIBLE);
            erltombolmenubuku.setVisibility(View.GONE);
            erltombolback=true;

        }
    });
}
public void bukatutupbookmark(){
    // Same pattern for the bookmark panel's close button, which also hides the list.
    erlclosebookmark.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            erlmenubook.setVisibility(View.INVISIBLE);
            erltombolmenubuku.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.INVISIBLE);
            erltombolback=true;

        }
    });
}

    public void dialog_bookmark() {
        // Opens the note dialog fragment with the product id and the note already stored for it.
        Bundle args = new Bundle();
         String catatan=erlAmbilCatatan(erlprodukid);
        args.putString("erlprodukid", erlprodukid);
        args.putString("erlcatatan", catatan);
        erlCatatanBuku dialog = new erlCatatanBuku();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }
    public void dialog_catatanbuku() {
        // Same dialog setup as dialog_bookmark: product id and current note passed as arguments.
        Bundle args = new Bundle();
        String catatan=erlAmbilCatatan(erlprodukid);
        args.putString("erlprodukid", erlprodukid);
        args.putString("erlcatatan", catatan);
        erlCatatanBuku dialog = new erlCatatanBuku();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    @Override
    public void applyTexts(String catatan) {
        // Callback from the note dialog; the text goes straight to erlSimpanCatatan.
        erlSimpanCatatan(erlprodukid,catatan);

    }


    public String erlAmbilCatatan(String currentProdukId) {
        // Returns "" when the book has no gallery row; if several rows match, the last one read
        // wins.
        String catatan="";
        SQLiteDatabase sqLiteDatabase = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] coloums = {"galery_catatan"};
        String selection = "galery_produkid = ? ";
        String[] args = {currentProdukId};
        Cursor cr = sqLiteDatabase.query("ERLGalery", coloums, selection, args, null, null, null);
        while (cr.moveToNext()) {
            int index1 = cr.getColumnIndexOrThrow("galery_catatan");
             catatan = cr.getString(index1);
        }
        cr.close();
      return catatan;
    }


    public void erlAmbilBookmarksqlite(String produk_id_dipilih) {
        String coloumjudulbookmark;

        SQLiteDatabase sqLiteDatabase = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] coloums = {"Bookmark_halaman","Bookmark_keterangan"};
        String selection = "Bookmark_idproduk = ? ";
        String[] args = {produk_id_dipilih};
        Cursor cr = sqLiteDatabase.query("ERLBookmark", coloums, selection, args, null, null, "Bookmark_halaman ASC");
        // Cleared first so repeated opens do not duplicate rows.
        list.clear();

        while (cr.moveToNext()) {
            int hal_bookmark = cr.getColumnIndexOrThrow("Bookmark_halaman");
           // The stored zero-based index becomes a displayed number: 10 with hal_buku 3 shows as
           // 9. The same "page=>description" form is used by the click handlers.
           Integer halaman=Integer.valueOf(cr.getString(hal_bookmark))-hal_buku+2;
            int index2 = cr.getColumnIndexOrThrow("Bookmark_keterangan");
            coloumjudulbookmark = cr.getString(index2);
            list.add(halaman.toString() +
                    "=>" + coloumjudulbookmark);
        }
        cr.close();

    }
    /**
     * Deletes by exact product, page and description match. Product and page are trimmed; the
     * description is matched as stored.
     */
    public void erlHapusBookmark(String produk_id_dipilih,String halaman,String keterangan){

        String[] whereArgs = {produk_id_dipilih.trim(), halaman.trim(), keterangan};
        SQLiteDatabase sqLiteDatabase = erlmyDbAdapter.myhelper.getWritableDatabase();
        // Every identical duplicate row is removed in one call; a count of 0 shows the failure
        // toast.
        long count = sqLiteDatabase.delete("ERLBookmark", "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ", whereArgs);
        if(count >= 1) {

        }else{
            Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
        }
    }

    public void erlSimpanBookmark(String produk_id_dipilih,Integer halaman,String keterangan){

        SQLiteDatabase sqLiteDatabase = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Bookmark_idproduk", produk_id_dipilih);
        contentValues.put("Bookmark_halaman",halaman);
        contentValues.put("Bookmark_keterangan", keterangan);
        // insert returns -1 on failure, which shows the toast.
        long id = sqLiteDatabase.insert("ERLBookmark", null, contentValues);
        if(id>=1) {

        }else{
            Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
        }
    }




    public void erlSimpanCatatan(String currentProdukId,String catatan) {
            SQLiteDatabase sqLiteDatabase = erlmyDbAdapter.myhelper.getWritableDatabase();
            String[]  whereArgs = {currentProdukId};
            ContentValues contentValues = new ContentValues();
            contentValues.put("galery_catatan",catatan);
            // update returns the number of changed rows. Only exactly one changed row sends the
            // note to the server and reports success; zero rows (no gallery row for the book) or
            // several rows both show the failure toast.
            long id = sqLiteDatabase.update("ERLGalery",contentValues, "galery_produkid = ? ", whereArgs);
            if(id==1) {

                helper.erlSimpanCatatankeServer(this,user_email,currentProdukId,catatan);
                Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();
            }

    }

    public File erlCariDirektorilokasipdf(Context context, String file_name) {
        // cari file di memori internal
        File myDir = new File(context.getFilesDir(), file_name);
        // Returns null rather than a File when the name does not exist under internal storage.
        if (!myDir.exists()){
            myDir = null;
        }
        return myDir;
    }


    public void erlBukaTextLoading() {
        // Looks the views up on each call and makes the loading text and spinner visible.
        TextView erlTextLoading = findViewById(R.id.erlTextLoading);
        erlTextLoading.setVisibility(View.VISIBLE);
        ProgressBar erlCircleLoading = findViewById(R.id.erlCircleLoading);
        erlCircleLoading.setVisibility(View.VISIBLE);
    }
    public void erlTutupTextLoading() {
        // Hides the same two views without removing them from the layout.
        TextView erlTextLoading2 = findViewById(R.id.erlTextLoading);
        erlTextLoading2.setVisibility(View.INVISIBLE);
        ProgressBar erlCircleLoading2 = findViewById(R.id.erlCircleLoading);
        erlCircleLoading2.setVisibility(View.INVISIBLE);
    }
    private void closeKeyboard()
    {
        View view = this.getCurrentFocus();
        // Does nothing when no view has focus, for example when the keyboard was never opened.
        if (view != null)
        {
            InputMethodManager manager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0 );
        }
    }

    public boolean checkInternet(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Same connectivity test as panggilwebview: a network must exist and be connected.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
    public void tutupsemuarombol(){



        // Flips first, then applies: the field starts true, so the first call hides the top and
        // left bars.
        statusbukatutuptombol=!statusbukatutuptombol;
        LinearLayout erlatas = (LinearLayout) findViewById(R.id.linieratas);
        LinearLayout erlkiri = (LinearLayout) findViewById(R.id.linierkiri);
        if(statusbukatutuptombol){
            erlatas.setVisibility(View.VISIBLE);
            erlkiri.setVisibility(View.VISIBLE);
        }else{
            erlatas.setVisibility(View.GONE);
            erlkiri.setVisibility(View.GONE);
        }
    }



    private void showDialogKeluar() {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(erlPDFActivity_drawing1page_20250615.this);
        alertDialogBuilder.setTitle("Info");
        alertDialogBuilder
                .setMessage("Anda yakin ingin keluar ? ")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // "Ya" goes on to onBackPressed, which shows its own confirmation before
                        // any exit.
                        onBackPressed();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    public void bukatutup_popup(){
        // Opening the menu closes the go-to-page, settings and bookmark panels; a second call only
        // hides the menu.
        if(!bukatutup_menu_popup) {
            erlmenubook.setVisibility(View.VISIBLE);
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlSetting.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.GONE);
            bukatutup_menu_popup=true;
        }else{
            erlmenubook.setVisibility(View.GONE);
            bukatutup_menu_popup=false;
        }
    }
    public void erlAmbilGambar_db(String currentProdukId,Integer currentProdukId_Halaman) {

        SQLiteDatabase sqLiteDatabase = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] coloums = {"Drawing_gariske","Drawing_tebal","Drawing_warna","Drawing_type","Drawing_x","Drawing_y"};
        String selection = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String[] args = {currentProdukId, String.valueOf(currentProdukId_Halaman)};
        // Closes the previous query before replacing it, so only one cursor stays open.
        if (cursor != null) {
            cursor.close();
        }
        // Ordered by stroke number so that erlAmbilGambar meets each stroke's rows together and
        // can tell where one stroke ends and the next begins.
        cursor = sqLiteDatabase.query("ERLDrawing", coloums, selection, args, null, null, "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC");




    }



            // rebuilds the page's pen and highlight paths from the cursor loaded by erlAmbilGambar_db
            public void erlAmbilGambar(Canvas kanvas,Paint drawPaint_ambil ,Path mPath,float mp,String produk_id_dipilih,Integer halaman_dipilih,float pageWidth, float pageHeight){

                // Tracks the last stroke number seen; a row with a higher number starts a new path
                // and any other row extends the current one.
                Integer drawing_gariske_lama=0;

                // Clears every path and paired list and resets garis, so the rebuilt strokes
                // replace the old ones instead of doubling them.
                if (mPath != null) {
                    mPath.reset();
                }
                if (mPath_highlight != null) {
                    mPath_highlight.reset();

                }
                if (sux_pathslist_hl != null) {
                    sux_pathslist_hl.clear();

                }

                if(sux_paints_hl!=null) {
                    sux_paints_hl.clear();
                }
                if (sux_pathslist_pen != null) {
                    sux_pathslist_pen.clear();

                }

                if(sux_paints_pen!=null) {
                    sux_paints_pen.clear();
                }

                garis=0;

                // Needs the cursor from erlAmbilGambar_db and reads it to the end, so each query
                // can be replayed once.
                while (cursor.moveToNext()) {
                    int hal_drawing_gariske = cursor.getColumnIndexOrThrow("Drawing_gariske");
                    Integer drawing_gariske = cursor.getInt(hal_drawing_gariske);

                    int hal_warna = cursor.getColumnIndexOrThrow("Drawing_warna");
                    Integer drawing_warna = cursor.getInt(hal_warna);
                    int hal_tebal = cursor.getColumnIndexOrThrow("Drawing_tebal");
                    Integer drawing_tebal = cursor.getInt(hal_tebal);

                    int hal_type = cursor.getColumnIndexOrThrow("Drawing_type");
                    Integer drawing_type = cursor.getInt(hal_type);
                    int hal_xx = cursor.getColumnIndexOrThrow("Drawing_x");
                    Float ex = cursor.getFloat(hal_xx) * erlPDF.getZoom();
                    int hal_yy = cursor.getColumnIndexOrThrow("Drawing_y");
                    Float why = cursor.getFloat(hal_yy) * erlPDF.getZoom();

                    // Portrait points are scaled by zoom only: a stored (200, 50) at zoom 2
                    // becomes (400, 100).
                    if(erlPDF.getWidth()<=erlPDF.getHeight()) {
                         ex = (cursor.getFloat(hal_xx) * erlPDF.getZoom());
                         why = (cursor.getFloat(hal_yy) * erlPDF.getZoom());
                    }
                    if (erlPDF.getWidth()>erlPDF.getHeight() ) {



                        //Determine the size of current screen in Android
                        ex = cursor.getFloat(hal_xx) * 1.737f * erlPDF.getZoom();
                        why = cursor.getFloat(hal_yy) * 1.656f * erlPDF.getZoom();
                        DisplayMetrics dm = this.getBaseContext().getResources().getDisplayMetrics();
                        int screenWidth = dm.widthPixels;
                        int screenHeight = dm.heightPixels;

                        // Landscape points are multiplied by the screen width-to-height ratio and
                        // the zoom, reversing the division done when they were saved.
                        ex = (cursor.getFloat(hal_xx) *  screenWidth/screenHeight * erlPDF.getZoom());
                        why = (cursor.getFloat(hal_yy) * screenWidth/screenHeight * erlPDF.getZoom());



                    }






                    if (drawing_gariske>drawing_gariske_lama) {
                        // garis follows the highest stroke number read, so the next touch-down
                        // continues from there.
                        garis=drawing_gariske;
                        // Type 0 is pen and anything else is highlight. Each new stroke gets its
                        // own paint with the saved colour and width times the current zoom, for
                        // example 30 * 2 = 60 for a highlight at zoom 2.
                        if(drawing_type==0) {

                            mPath.moveTo(ex,why);
                            sux_wallpath_pen = new Path();
                            sux_wallpath_pen.moveTo(ex,why);
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            paint.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                            paint.setColor(drawing_warna);
                            paint.setStyle(Paint.Style.STROKE);

                            sux_pathslist_pen.add(sux_wallpath_pen);
                            sux_paints_pen.add(paint);

                        }
                        else{
                            mPath_highlight.moveTo(ex,why);
                            sux_wallpath_hl = new Path();
                            sux_wallpath_hl.moveTo(ex,why);
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            paint.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                            paint.setColor(drawing_warna);
                            paint.setStyle(Paint.Style.STROKE);
                            // Highlight paints get the same alpha of 100 as live highlights, so
                            // the replayed strokes look the same as when drawn.
                            paint.setAlpha(100);
                            sux_pathslist_hl.add(sux_wallpath_hl);
                            sux_paints_hl.add(paint);




                        }
                        drawing_gariske_lama=drawing_gariske;
                    }else {
                        if (drawing_type==0) {
                            // Continuation rows extend the stroke's own path. The shared paints
                            // are also updated here, but on-screen drawing uses the per-stroke
                            // paints in the lists.
                            drawPaint_ambil.setColor(drawing_warna);
                            drawPaint_ambil.setStrokeWidth(drawing_tebal);
                            mPath.lineTo(ex,why);
                            drawPaint_pen.setColor(drawing_warna);
                            drawPaint_pen.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                            mPath_pen.lineTo(ex,why);
                            sux_wallpath_pen.lineTo(ex,why);

                        } else {
                            drawPaint_highlight.setColor(drawing_warna);
                            drawPaint_highlight.setStrokeWidth(drawing_tebal * erlPDF.getZoom());
                            drawPaint_highlight.setAlpha(100);
                            mPath_highlight.lineTo(ex,why);
                            sux_wallpath_hl.lineTo(ex,why);


                        }

                    }

                }




            }


    private void dialog_hapusgaris_all() {

        // Confirmation for wiping every annotation on the shown page; the wipe happens on the next
        // draw only if "Ya" is chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage("Yakin mengapus semua anotasi di halaman ini ?");
        builder.setIcon(R.mipmap.erlebook_logo);
        builder.setCancelable(false);
        builder.setPositiveButton("Ya",new DialogInterface.OnClickListener()

        {

            @Override
            public void onClick(DialogInterface dialog,int id){


                // Only raises the flag; onLayerDrawn deletes the rows for the loaded page.
                isdeletedrawingthispageall=true;

            }
        });
            builder.

        setNegativeButton("Tidak",new DialogInterface.OnClickListener()

        {

            @Override
            public void onClick(DialogInterface dialog,int id){

                // Keeps the flag false so the next draw deletes nothing.
                isdeletedrawingthispageall=false;
                dialog.cancel();

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }



    public void erlSimpanGambar(String produk_id_dipilih,Integer halaman_dipilih,Integer type_drawing, Integer drawing_gariske_pen,Float xe,Float ye,Integer drawing_tebal,Integer drawing_warna){





        // Float.equals compares exact values, so only a point identical in both coordinates to the
        // last saved one is skipped.
        if ( !x_lama.equals(xe) || !y_lama.equals(ye)) {
            x_lama = xe;
            y_lama = ye;

            // One row per move event: product, page, type (1 highlight, 0 pen), stroke number,
            // unzoomed width, colour and position.
            contentValues_drawing.put("Drawing_idproduk", produk_id_dipilih);
            contentValues_drawing.put("Drawing_halaman", halaman_dipilih);
            contentValues_drawing.put("Drawing_type", type_drawing);
            contentValues_drawing.put("Drawing_gariske", drawing_gariske_pen);
            contentValues_drawing.put("Drawing_tebal", drawing_tebal);
            contentValues_drawing.put("Drawing_warna", drawing_warna);
            contentValues_drawing.put("Drawing_x", xe);
            contentValues_drawing.put("Drawing_y", ye);


            try {
                // insert returns -1 on failure, which shows a toast; exceptions from the insert
                // are only logged, so drawing continues.
                long id = dbb.insert("ERLDrawing", null, contentValues_drawing);
                if (id>=1) {



                } else {
                    Toast.makeText(erlPDFActivity_drawing1page_20250615.this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("sux", "error " + e.toString());

            }
        }

    }

    public void erlHapusgambarall(String produk_id_dipilih,Integer halaman_gambar){




        String[] whereArgs = {produk_id_dipilih, String.valueOf(halaman_gambar)};
        // Removes every point of every stroke on the page for this product.
        erlmyDbAdapter.myhelper.getWritableDatabase().delete("ERLDrawing", "Drawing_idproduk = ? and Drawing_halaman = ?", whereArgs);


    }

    public void erlHapusgambarpergaris(String produk_id_dipilih,Integer halaman_gambar,Integer drawing_gariske){




        String[] whereArgs = {produk_id_dipilih, String.valueOf(halaman_gambar), String.valueOf(drawing_gariske)};
        // Removes all points that share the stroke number; garis is lowered only when something
        // was deleted, for example from 3 to 2.
        long result = erlmyDbAdapter.myhelper.getWritableDatabase().delete("ERLDrawing", "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?", whereArgs);
        if (result > 0) {
            garis = garis - 1;
        }



    }

}
