/*
 * Opens a PDF book from app storage with PDFView and adds a reading toolbar, page jumps,
 * bookmarks, a book note and saved pen and highlight strokes drawn over pages. onCreate reads the
 * intent extras, wires the buttons and calls panggilfile, which configures PDFView and its
 * callbacks. Bookmarks, the note and strokes live in SQLite tables reached through
 * erlmyDbAdapter.myhelper. Strokes are read into the shared cursor field by erlAmbilGambar_db and
 * turned into paths by erlAmbilGambar during onDraw passes. Links inside the PDF open in an
 * embedded WebView through panggilwebview, which posts the stored login to the app's servers.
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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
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
 * Implements erlCatatanBuku.ExampleDialogListener so the note dialog can hand its text back
 * through applyTexts, which stores it as the note of the current product.
 */
public class erlPDFActivity extends AppCompatActivity implements erlCatatanBuku.ExampleDialogListener {

    PDFView erlPDF;
    DefaultScrollHandle scrollHandle;
    /**
     * Current page as a 1-based number. The page-change callback in panggilfile sets it to the
     * 0-based index plus one, and next/previous, the drawing switch and reloads derive page
     * indexes from it. It starts from the erlhalamandefault extra.
     */
    public int erlhalamanPDF =0;
    /**
     * Gates the exit confirmation in onBackPressed: choosing Ya finishes the activity only while
     * this is true. Menu and close handlers flip it.
     */
    Boolean erltombolback = true;
    Button erlswipe,tombol_sembunyikan;
    RelativeLayout erlSetting,linear_webview;
    ImageButton erl_munculkan_webview;
    EditText et;
    Float my_screen_scalax,my_screen_scalay,leba_screen;
    Button erlmenupindahhalaman_hal_cancel,erlmenupindahhalaman_hal_ok;
    List<Path> sux_paths;
    Path sux_wallpath_pen,sux_wallpath_hl;
    List<Integer> sux_colors;
    Paint sux_paint;
    private Path mPath,mPath_pen,mPath_highlight;
    /**
     * Stroke rows for one page. erlAmbilGambar_db opens it and erlAmbilGambar reads it forward;
     * the previous cursor is closed each time a new query replaces it.
     */
    Cursor cursor;
    Paint drawPaint,drawPaint_highlight,drawPaint_pen; //warna pen
    private float lastTouchX,lastTouchY;
    float x, y;
    EditText editext,erlmenupindahhalaman_hal;
    public String erlprodukid;
    ListView listview;
    ArrayList<String> list;
    TextView erltextbookmark;
    LinearLayout erlmenubook,erlmenupindahhalaman,erllistbookmark;
    Button erltombolPindah,erltombolcatatan,erltombolbookmark,erltombolsimpanbookmark;
    ImageButton erltombolgambar,erltombolhome,erltombolsetting,erltombolbefore,erltombolnext,erltombolmenubuku,erlclose,erlclosebookmark;
    ImageView erlclosesetting,closemenu;
    ArrayAdapter<String> adapter;
    SQLiteDatabase dbb;
    String erlpassword,erlvalidasi,erlnamafile,erlhalamandefault;
    /**
     * Offset between PDF page indexes and the page numbers shown to the reader: shown = index -
     * hal_buku + 2, and index = shown + hal_buku - 2. Demo books use 1, so index 0 shows as page
     * 1.
     */
    public Integer hal_buku;
    erlSession erlSession;
    public erlString erlString;
    erlPlayerWebview erlPlayerWebview;
    Float offset_x,offset_y;
    MediaPlayer audioBackground;
    /**
     * Reused by erlSimpanGambar for every inserted point; each call overwrites all eight keys
     * before the insert.
     */
    ContentValues contentValues_drawing;
    float my_skala;
    Integer ab;
    /**
     * isdeletedrawingthispage is set by the delete-stroke button and consumed by the next onDraw
     * pass, which removes the last stroke and redraws.
     */
    boolean IS_Horizontal,isdeletedrawingthispage;
    Switch switch_horizontal;
    public erlmyDbAdapter helper;
    ImageButton erltombolgambar_hapus,erltombolsimpan,erltombolgambar_hapusall;
    public WebView myWebView;
    public ProgressDialog progressDialog;
    String user_email = "";
    boolean doubleBackToExitPressedOnce = false;
    /**
     * statusbukatutuptombol tracks whether the top and left toolbars are shown.
     * Swipebaca_horizontal is the scroll direction passed to PDFView and kept in the session.
     */
    boolean statusbukatutuptombol = true,Swipebaca_horizontal=true;
    /**
     * True while the book menu panel opened by bukatutup_popup is visible.
     */
    Boolean bukatutup_menu_popup = false;
    /**
     * Pen strokes for the displayed page. Each path's paint sits at the same index in
     * sux_paints_pen, and erlAmbilGambar refills both lists together.
     */
    List<Path> sux_pathslist_pen = new ArrayList<>();
    List<Paint> sux_paints_pen = new ArrayList<>();
    /**
     * Highlight strokes, paired by index with sux_paints_hl in the same way as the pen lists.
     */
    List<Path> sux_pathslist_hl = new ArrayList<>();
    List<Paint> sux_paints_hl = new ArrayList<>();



    //Pasang Gambar
    boolean drawingIsEnabled = false;
    int yyy = 0;
    int halaman_gambar = 0;
    /**
     * Number of strokes counted on the displayed page by erlAmbilGambar. The single-stroke delete
     * removes the stroke whose number equals it.
     */
    int garis = 0;
    /**
     * Last page index the draw callback loaded strokes for; a different displayedPage triggers a
     * reload.
     */
    Integer halamanlama = 0;
    /**
     * Set by the confirm dialog and consumed by the next onDraw pass, which deletes every stroke
     * on the displayed page.
     */
    boolean isdeletedrawingthispageall = false;
    /**
     * Default stroke width and color for the base drawPaint; stored strokes override both for each
     * row.
     */
    int drawing_tebal = 1; //warna pen tebal
    int drawing_warna = Color.BLACK; //warna pen color
    /**
     * Highlighter defaults: a 30-pixel width in yellow, drawn in panggilfile with alpha 100 of 255
     * so the page shows through.
     */
    int drawing_tebal_highlight = 30; //warna btutpel highlight
    int drawing_warna_highlight = Color.YELLOW; //warna btutpel highlight
    int drawing_warna_pen = Color.BLACK; //warna btutpel pen

    int kursorlooping = 0;
    Float x_lama=0f,y_lama=0f;



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erlpdf);


        // Reads the launch extras. erlpassword and erlhalamandefault must be present, since the
        // first is rewritten and the second parsed right away.
        erlpassword = getIntent().getStringExtra("erlpassword");
        erlvalidasi = getIntent().getStringExtra("erlvalidasi");
        // A fixed series of regex replacements rewrites the password extra into the value later
        // given to PDFView.password. They run in this order, so each later pattern sees the output
        // of the earlier ones.
        erlpassword=erlpassword.replaceAll("SuxM4", "3b0OKE");
        erlpassword=erlpassword.replaceAll("!", "@");
        erlpassword=erlpassword.replaceAll("ZD4jAN-z", "99");
        erlpassword=erlpassword.replaceAll("B4H4Gi4", "Erl4n");
        erlprodukid = getIntent().getStringExtra("erlprodukid");
        erlnamafile = getIntent().getStringExtra("erlnamafile");
        erlhalamandefault = getIntent().getStringExtra("erlhalamandefault");

        // The extra holds a 1-based page number; a non-numeric value throws NumberFormatException
        // here.
        erlhalamanPDF = Integer.valueOf(erlhalamandefault);

        helper = new erlmyDbAdapter(this);
        user_email = helper.erlambilemaillocal();
        erlSession = new erlSession(this);
        erlPlayerWebview = new erlPlayerWebview();
        erlString = new erlString();
        // Screen capture is blocked with FLAG_SECURE unless the session's unlock value is exactly
        // 1. If reading the session throws, the value stays 0 and the flag is set.
        Integer SessionUnlockScreenpdf = 0;
        try{
            erlSession = new erlSession(getApplicationContext());
            SessionUnlockScreenpdf = erlSession.erlGetSessionUnlockScreen();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("sux2 : ", e.toString());
        }
        if (SessionUnlockScreenpdf!=1){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        erltombolcatatan = (Button)findViewById(R.id.erltombolcatatan);
        erlclosebookmark = (ImageButton)findViewById(R.id.erlclosebookmark);
        erltombolmenubuku = (ImageButton)findViewById(R.id.erltombolmenubuku);
        erlclose = (ImageButton)findViewById(R.id.erlclose);
        erltombolhome = (ImageButton)findViewById(R.id.erltombolhome);
        erltombolbookmark = (Button)findViewById(R.id.erltombolbookmark);
        erltombolbefore = (ImageButton)findViewById(R.id.erltombolbefore);
        erltombolnext = (ImageButton)findViewById(R.id.erltombolnext);

        erltombolPindah = (Button)findViewById(R.id.erltombolPindah);
        erlmenupindahhalaman_hal_ok =(Button) findViewById(R.id.erlmenupindahhalaman_hal_ok);
        erlmenupindahhalaman_hal_cancel =(Button) findViewById(R.id.erlmenupindahhalaman_hal_cancel);
        erlmenupindahhalaman_hal =(EditText) findViewById(R.id.erlmenupindahhalaman_hal);

        erllistbookmark = (LinearLayout)findViewById(R.id.erllistbookmark);
        erltextbookmark = (TextView)findViewById(R.id.textbookmark);
        erlmenubook = (LinearLayout)findViewById(R.id.erlmenubook);
        erlmenupindahhalaman = (LinearLayout)findViewById(R.id.erlmenupindahhalaman);
        editext = (EditText) findViewById(R.id.editext);
        listview = (ListView) findViewById(R.id.listview);
        erltombolsimpanbookmark = (Button)findViewById(R.id.erltombolsimpanbookmark);

        linear_webview =(RelativeLayout) findViewById(R.id.linear_webview);
        erl_munculkan_webview =(ImageButton) findViewById(R.id.erl_munculkan_webview);
        myWebView = (WebView) findViewById(R.id.erlpdfwebview);
        switch_horizontal =(Switch) findViewById(R.id.switch_horizontal);
        erlclosesetting =(ImageView) findViewById(R.id.erlclosesetting);
        closemenu =(ImageButton) findViewById(R.id.closemenu);
        erlswipe =(Button) findViewById(R.id.erlswipe);

        // The saved scroll direction sets both the switch and the value panggilfile hands to
        // swipeHorizontal.
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        Swipebaca_horizontal = IS_Horizontal;
        switch_horizontal.setChecked(Swipebaca_horizontal);


        // Demo copies number pages from the first PDF page. Full books look up their page offset
        // in the local database, keyed by product id.
        if(erlvalidasi.equals("demo")){
            hal_buku=1;
        }else{
            Integer kursor = helper.erlAmbilHalamanAwalBuku(erlprodukid);//mencari halaman awal buku , misal 8
            hal_buku=kursor;
        }

        erltombolgambar = (ImageButton) findViewById(R.id.erltombolgambar);
        erltombolsimpan = (ImageButton) findViewById(R.id.erltombolsimpan);
        erltombolgambar_hapus = (ImageButton) findViewById(R.id.erltombolgambar_hapus);
        erltombolgambar_hapusall = (ImageButton) findViewById(R.id.erltombolgambar_hapusall);

        // Writable database kept for the activity's lifetime; erlSimpanGambar inserts stroke
        // points through it.
        dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        contentValues_drawing = new ContentValues();
        list = new ArrayList<String>();
        // Bookmark entries are plain strings of the form shownPage=>description, and the click
        // handlers split them back apart on =>.
        adapter=new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,list){

            // Forces black text on each row and leaves the rest of the built-in row layout
            // unchanged.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                /// Get the Item from ListView
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view.findViewById(android.R.id.text1);

                // Set the ListView text color
                tv.setTextColor(Color.BLACK);

                return view;
            }
        };
        listview.setAdapter(adapter);


        // All overlay panels start hidden. The web panel and its reopen button are INVISIBLE, so
        // they keep their layout space.
        erlmenubook.setVisibility(View.GONE);
        erlmenupindahhalaman.setVisibility(View.GONE);
        erllistbookmark.setVisibility(View.GONE);
        linear_webview.setVisibility(View.INVISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        tombol_sembunyikan =(Button) findViewById(R.id.tombol_sembunyikan);

        erltombolsetting = (ImageButton) findViewById(R.id.erltombolsetting);
        erlSetting = (RelativeLayout) findViewById(R.id.erlsetting);

        closemenu.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                bukatutup_popup();
            }

        });

        // Toggles the book menu, then shows the settings panel that holds the scroll-direction
        // switch.
        erlswipe.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                  bukatutup_popup();
                erlSetting.setVisibility(View.VISIBLE);
            }

        });


        erltombolsetting.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                erltombolback = true;
                  bukatutup_popup();
            }

        });

        // Hides the web panel without unloading it and shows the button that brings it back.
        tombol_sembunyikan.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                linear_webview.setVisibility(View.INVISIBLE);
                erl_munculkan_webview.setVisibility(View.VISIBLE);
            }
        });

        erl_munculkan_webview.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                linear_webview.setVisibility(View.VISIBLE);
                erl_munculkan_webview.setVisibility(View.INVISIBLE);
            }
        });

        // The page-number indicator comes from the session: when it is on, PDFView gets a
        // DefaultScrollHandle, otherwise none.
        erlSession = new erlSession(this);
        IS_Horizontal = erlSession.erlGetSessionHorizontal();
        if(erlSession.erlGetSessionPageNumber()==true){
            scrollHandle = new DefaultScrollHandle(this);//true
        }else{
            scrollHandle = null;//false
        }

        //progress
        erlBukaTextLoading();

        erlPDF = (PDFView) findViewById(R.id.erlpdf);
        // Looks up the book in internal storage. A missing file yields null, which is passed on to
        // panggilfile unchanged.
        File pdfFile = erlCariDirektorilokasipdf(this, erlnamafile);


        // The extra is 1-based and PDFView pages are 0-based, so page 5 opens at index 4.
        panggilfile(pdfFile, erlhalamanPDF-1);


        erltombolhome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlSetting.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);
                bukatutup_menu_popup=false;
                // Index 0 is the first PDF page, which comes before printed page 1 when hal_buku
                // is above 1.
                erlPDF.jumpTo(0, true);
            }
        });

        erltombolcatatan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bukatutup_popup();
                dialog_catatanbuku();
            }
        });

        erltombolPindah.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }
        });

        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bukatutup_popup();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                // Shows the printed page number: with hal_buku 8, PDF index 20 is shown as page
                // 14.
                String Halaman = String.valueOf((erlPDF.getCurrentPage() - hal_buku) + 2);//8
                erltextbookmark.setText("Bookmark halaman " + Halaman);
                bukatutupbookmark();
                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback = true;
            }
        });


        // Turns the typed printed page into a PDF index with the hal_buku offset; for example, 10
        // typed with hal_buku 8 gives 16. Non-numeric input jumps to the page count, and results
        // are clamped into 0..pageCount.
        erlmenupindahhalaman_hal_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeKeyboard();
                erltombolback = true;
                if (erlmenupindahhalaman_hal.getText().length() > 0) {
                    int nomorhalaman;
                    try {
                        nomorhalaman = Integer.parseInt(erlmenupindahhalaman_hal.getText().toString()) + hal_buku - 2;
                    } catch (NumberFormatException e) {
                        nomorhalaman = erlPDF.getPageCount();
                    }
                    if (nomorhalaman < 0) {
                        nomorhalaman = 0;
                    } else if (nomorhalaman > erlPDF.getPageCount()) {
                        nomorhalaman = erlPDF.getPageCount();
                    }
                    erlPDF.jumpTo(nomorhalaman, true);
                    erlmenupindahhalaman.setVisibility(View.GONE);
                    erlmenubook.setVisibility(View.GONE);
                    erltombolmenubuku.setVisibility(View.GONE);
                }
            }
        });

        erlmenupindahhalaman_hal_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeKeyboard();
                erltombolback = true;
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
            }
        });

        // Hides the book menu and its button and clears erltombolback, so Back cannot exit. Only
        // now does it attach the listener that lets erlclose restore it.
        erltombolmenubuku.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback=false;
                bukatutupmenu();
            }
        });

        // Blank descriptions are rejected. The list shows the printed page while the database row
        // stores the raw PDF index, and hal_buku converts between the two.
        erltombolsimpanbookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String test = editext.getText().toString();
                //Check if nothing is typed or user has not typed anything
                if (test == null || test.trim().equals("")) {
                    Toast.makeText(erlPDFActivity.this, "Isi Deskripsi", Toast.LENGTH_SHORT).show();
                } else {
                    Integer Halaman = (erlPDF.getCurrentPage()-hal_buku)+2;//8
                    list.add(Halaman.toString()+"=>"+test);
                    listview.setAdapter(adapter);
                    editext.setText("");
                    closeKeyboard();
                    erlSimpanBookmark(erlprodukid,erlPDF.getCurrentPage(),test);
                }
            }
        });

        erlclosesetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlSetting.setVisibility(View.INVISIBLE);
            }
        });

        // erlhalamanPDF is the current index plus one, so jumping to it moves one page forward;
        // from index 5 it jumps to 6. The zoom is reset first and the pen path is cleared.
        erltombolnext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int HalamanBaru = erlhalamanPDF;
                erlPDF.resetZoom();
                erlPDF.jumpTo(HalamanBaru,true);
                mPath.reset();
            }
        });

        // The current index plus one, minus two, gives the previous index, so index 5 goes back to
        // 4. On the first page the result is clamped to 0.
        erltombolbefore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int HalamanBaru = erlhalamanPDF-2;
                if(HalamanBaru < 0){HalamanBaru = 0; ab=0;};
                erlPDF.resetZoom();
                erlPDF.jumpTo(HalamanBaru,true);
                mPath.reset();
            }
        });

        // Only raises a flag. The stroke is deleted during the next onDraw pass, which knows the
        // displayed page number.
        erltombolgambar_hapus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isdeletedrawingthispage = true;
            }
        });

        erltombolgambar_hapusall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_hapusgaris_all();
            }
        });

        // Turning drawing on replaces this activity with erlPDFActivity_drawing1page and hands
        // over the same extras and the current 1-based page. The password passed on is the
        // already-rewritten one.
        erltombolgambar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                drawingIsEnabled = !drawingIsEnabled;
                if (drawingIsEnabled) {
                    erltombolgambar.setImageResource(R.drawable.icon_tombol_kembali);
                    erltombolbefore.setVisibility(View.GONE);
                    erltombolnext.setVisibility(View.GONE);
                    erltombolgambar_hapus.setVisibility(View.VISIBLE);
                    erltombolgambar_hapusall.setVisibility(View.VISIBLE);

                    erlPDF.resetZoom();
                    erlPDF.jumpTo(erlPDF.getCurrentPage());

                    Intent intent = new Intent(erlPDFActivity.this, erlPDFActivity_drawing1page.class);
                    intent.putExtra("erlprodukid", erlprodukid);
                    intent.putExtra("erlnamafile", erlnamafile);
                    intent.putExtra("erlpassword", erlpassword);
                    intent.putExtra("erlvalidasi", erlvalidasi);
                    intent.putExtra("erlhalamandefault", String.valueOf(erlhalamanPDF));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finish();
                    startActivity(intent);

                } else {
                    erltombolgambar.setImageResource(R.drawable.icon_edit);
                    erltombolbefore.setVisibility(View.VISIBLE);
                    erltombolnext.setVisibility(View.VISIBLE);
                    erltombolgambar_hapus.setVisibility(View.GONE);

                    erltombolgambar_hapusall.setVisibility(View.GONE);

                    Intent intent = new Intent(erlPDFActivity.this, erlPDFActivity.class);
                    intent.putExtra("erlprodukid", erlprodukid);
                    intent.putExtra("erlnamafile", erlnamafile);
                    intent.putExtra("erlpassword", erlpassword);
                    intent.putExtra("erlvalidasi", erlvalidasi);
                    intent.putExtra("erlhalamandefault", String.valueOf(erlhalamanPDF));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finish();
                    startActivity(intent);
                }
            }
        });

        // Saves the new direction in the session and swaps the arrow icons. It then reloads the
        // file at the current index, because PDFView takes the swipe direction from its load
        // configuration.
        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    Swipebaca_horizontal = true;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panahkiri2);
                    erltombolnext.setImageResource(R.drawable.panahkanan2);
                }else{
                    Swipebaca_horizontal = false;
                    erlSession.erlSetSessionHorizontal(Swipebaca_horizontal);
                    erltombolbefore.setImageResource(R.drawable.panah_atas);
                    erltombolnext.setImageResource(R.drawable.panah_bawah);
                }
                panggilfile(pdfFile, erlhalamanPDF-1);
            }
        });

        if(erlSession.erlGetSessionHorizontal()==true){
            erltombolbefore.setImageResource(R.drawable.panahkiri2);
            erltombolnext.setImageResource(R.drawable.panahkanan2);
        }else{
            erltombolbefore.setImageResource(R.drawable.panah_atas);
            erltombolnext.setImageResource(R.drawable.panah_bawah);
        }

        // A long press asks for confirmation. It then turns the printed page back into a PDF index
        // and deletes the row matching product, index and description before removing the list
        // item.
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int whichitem, long id) {
                new AlertDialog.Builder(erlPDFActivity.this)
                        .setIcon(R.drawable.close)
                        .setTitle("Anda yakin untuk menghapus?")
                        .setMessage("klik ya untuk menghapus")
                        .setPositiveButton("ya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String Anu = listview.getItemAtPosition(whichitem).toString();
                                String[] separated = Anu.split("=>");
                                Integer Idx = Integer.valueOf(separated[0]);
                                Idx = Idx + hal_buku - 2;//10+8-2=16
                                String SS = separated[1];

                                erlHapusBookmark(erlprodukid, Idx.toString(), SS.toString());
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

        // Tapping a bookmark closes all panels and jumps to its PDF index, computed as printed
        // page + hal_buku - 2 and floored at 0.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                String Anu = listview.getItemAtPosition(position).toString();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.GONE);
                String[] separated = Anu.split("=>");
                Integer Idx = Integer.valueOf(separated[0]);
                Idx = Idx + hal_buku - 2;//10+8-2=16
                if (Idx < 0) {
                    Idx = 0;
                }
                int nomorhalaman = Idx;//58
                erltombolback = true;
                erlPDF.jumpTo(nomorhalaman, true);
                closeKeyboard();
            }
        });

    }


    /**
     * Builds a bottom sheet with four menu entries; each entry cancels the sheet before opening
     * its panel or dialog. Unlike the toolbar bookmark button, this bookmark entry clears
     * erltombolback.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_menu_erlpdf);

        LinearLayout erltombolPindah = bottomSheetDialog.findViewById(R.id.pindah);
        LinearLayout erltombolbookmark = bottomSheetDialog.findViewById(R.id.bookmark);
        LinearLayout erlswipe = bottomSheetDialog.findViewById(R.id.swipe);
        LinearLayout erltombolcatatan = bottomSheetDialog.findViewById(R.id.catatan);

        erltombolbookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.GONE);
                erlmenubook.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.VISIBLE);
                String Halaman = String.valueOf((erlPDF.getCurrentPage() - hal_buku) + 2);//8
                erltextbookmark.setText("Bookmark halaman " + Halaman);
                bukatutupbookmark();
                closeKeyboard();
                erlAmbilBookmarksqlite(erlprodukid);
                listview.setAdapter(adapter);
                erltombolback = false;
            }

        });

        erlswipe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlSetting.setVisibility(View.VISIBLE);
            }

        });

        erltombolPindah.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlmenupindahhalaman.setVisibility(View.VISIBLE);
            }

        });

        erltombolcatatan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomSheetDialog.cancel();
               dialog_catatanbuku();
            }

        });

        bottomSheetDialog.show();

    }

    /**
     * Loads erlFile into PDFView at halamanAwal (0-based) with the current password, scroll
     * direction and scroll handle. The direction switch calls it again, so each call first
     * rebuilds the annotation paths and paints.
     */
    public void panggilfile(File erlFile, int halamanAwal){
        mPath = new Path();
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //BRUSH
        drawPaint.setStrokeWidth(drawing_tebal);  //BRUSH SIZE
        drawPaint.setColor(drawing_warna);       //BRUSH WARNA
        drawPaint.setStyle(Paint.Style.STROKE);

        mPath_pen = new Path();
        drawPaint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);  //BRUSH
        drawPaint_pen.setStrokeWidth(drawing_tebal);  //BRUSH SIZE
        drawPaint_pen.setColor(drawing_warna_pen);       //BRUSH WARNA
        drawPaint_pen.setStyle(Paint.Style.STROKE);

        mPath_highlight = new Path();
        drawPaint_highlight = new Paint(Paint.ANTI_ALIAS_FLAG);  //BRUSH
        drawPaint_highlight.setStrokeWidth(drawing_tebal_highlight);  //BRUSH SIZE
        drawPaint_highlight.setColor(drawing_warna_highlight);       //BRUSH WARNA
        drawPaint_highlight.setStyle(Paint.Style.STROKE);
        drawPaint_highlight.setAlpha(100);

        // Zoom before loading. ab = 0 marks that the draw callback has not yet recorded its first
        // page.
        my_skala = erlPDF.getZoom();
        ab=0;

        erlPDF.fromFile(erlFile)
                .password(erlpassword)
                .defaultPage(halamanAwal)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(Swipebaca_horizontal) //baca dari kiri kekanan atau atas ke bawah
                .enableDoubletap(true)
                .scrollHandle(scrollHandle)
                .spacing(2) //jarak halaman
                .fitEachPage(true) // each page is fit separately
                .pageFitPolicy(FitPolicy.WIDTH)
                .onPageChange(new OnPageChangeListener() {
                    // PDFView reports 0-based pages; storing page + 1 keeps erlhalamanPDF 1-based
                    // for the navigation buttons.
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        erlhalamanPDF = page + 1; // menampilkan nomer halaman sesuai pdf
                    }
                })
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen

                .onLoad(new OnLoadCompleteListener() {
                    // Once the document has opened, hides the loading text and spinner and grays
                    // the background between pages.
                    @Override
                    public void loadComplete(int nbPages) {
                        erlTutupTextLoading();
                        erlPDF.setBackgroundColor(Color.GRAY);
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        return false;
                    }
                })
                .pageFling(false)

                .enableAnnotationRendering(false)
                .pageSnap(false)
                .onLongPress(new OnLongPressListener() {
                    // A long press toggles the top and left toolbars.
                    @Override
                    public void onLongPress(MotionEvent e) {

                        tutupsemuarombol();

                    }
                })
                .onDraw(new OnDrawListener() {    //gambar
                    // Draw state kept for each load. The two flags remember which orientation
                    // strokes were last loaded for, and zoomlama is the zoom they were scaled to.
                    float cx, cy;
                    int landscapeDimuat = 0;
                    int portraitDimuat = 0;
                    Float zoomlama = 1f;

                    // Runs on each page layer draw. Stored strokes are reloaded from the database
                    // when the orientation is first seen or changes, a delete flag is set, the
                    // zoom changes, or the displayed page changes. Then all cached highlight and
                    // pen paths are drawn on the canvas.
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                        my_skala = erlPDF.getZoom();

                        my_screen_scalax = pageWidth / erlPDF.getWidth();//skala horizontal
                        my_screen_scalay = pageHeight / erlPDF.getHeight();//skala vertikal

                        my_screen_scalax = (float) (erlPDF.getWidth() / erlPDF.getHeight());//skala horizontal // detect handphone
                        my_screen_scalay = (float) (erlPDF.getWidth() / erlPDF.getHeight());//skala vertikal // detect handphone

                        // Portrait (width below height) loads strokes once and arms the landscape
                        // branch, so rotating back and forth reloads once per switch.
                        if ((erlPDF.getWidth() < erlPDF.getHeight()) && portraitDimuat==0) {
                            landscapeDimuat=0;
                            portraitDimuat=1;
                            erlAmbilGambar_db(erlprodukid, displayedPage);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, displayedPage, pageWidth, pageHeight);
                        }


                        if ((erlPDF.getWidth() > erlPDF.getHeight()) && landscapeDimuat ==0) {
                            landscapeDimuat=1;
                            portraitDimuat=0;
                            erlAmbilGambar_db(erlprodukid, displayedPage);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, displayedPage, pageWidth, pageHeight);
                        }

                        // Deletes the stroke numbered garis, which after a load is the count of
                        // strokes on the page. It then reloads so the canvas reflects the removal.
                        if (isdeletedrawingthispage == true) {
                            isdeletedrawingthispage = false;
                            erlHapusgambarpergaris(erlprodukid, displayedPage, garis);
                            erlAmbilGambar_db(erlprodukid, displayedPage);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, displayedPage, pageWidth, pageHeight);
                        }


                        // Removes every stored stroke of this page, then reloads to clear the
                        // cached paths.
                        if (isdeletedrawingthispageall == true) {
                            isdeletedrawingthispageall = false;
                            erlHapusgambarall(erlprodukid, displayedPage);
                            erlAmbilGambar_db(erlprodukid, displayedPage);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, displayedPage, pageWidth, pageHeight);
                        }


                        // The drawing button reappears when the view is not zoomed in.
                        if (!(erlPDF.getZoom() > 1)) {
                            erltombolgambar.setVisibility(View.VISIBLE);
                        }



                        // Stored coordinates are multiplied by the zoom, so any zoom change
                        // requires rebuilding the paths.
                        if(erlPDF.getZoom()!=zoomlama){
                            zoomlama=erlPDF.getZoom();

                            erlAmbilGambar_db(erlprodukid, displayedPage);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, displayedPage, pageWidth, pageHeight);


                        }
                        my_skala = erlPDF.getZoom();

                        // A page change reloads strokes for the new page.
                        if(halamanlama!=displayedPage){
                            halamanlama=displayedPage;
                            erlAmbilGambar_db(erlprodukid, displayedPage);
                            erlAmbilGambar(canvas, drawPaint, mPath, my_skala, erlprodukid, displayedPage, pageWidth, pageHeight);

                        }

                        // On the first draw while halamanlama is still 0, records the displayed
                        // page once.
                        if(halamanlama==0 && ab==0){
                            ab=1;
                            halamanlama=displayedPage;
                        }


                        // Highlights are drawn before pen strokes so ink stays on top; each path
                        // uses the paint at the same index.
                        if(sux_pathslist_hl!=null){
                            int iju=0;
                            for (Path sp : sux_pathslist_hl) {
                                canvas.drawPath(sp, sux_paints_hl.get(iju));
                                iju++;
                            }
                        }

                        if(sux_pathslist_pen!=null){
                            int ihjh=0;
                            for (Path sw : sux_pathslist_pen) {
                                canvas.drawPath(sw, sux_paints_pen.get(ihjh));
                                ihjh++;
                            }
                        }

                        erlPDF.loadPages();
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages) {
                    }
                })
                .linkHandler(new DefaultLinkHandler(erlPDF) {
                    // PDF links: a non-empty URI opens in the embedded WebView; otherwise a
                    // destination page index makes PDFView jump there.
                    @Override
                    public void handleLinkEvent(LinkTapEvent event) {
                        String uri = event.getLink().getUri();
                        Integer page = event.getLink().getDestPageIdx();
                        if (uri != null && !uri.isEmpty()) {
                            handleUri(uri);
                        } else if (page != null) {
                            handlePage(page);
                        }
                    }

                    private void handlePage(int page) {
                        erlPDF.jumpTo(page);
                    }

                    private void handleUri(String uri) {
                        panggilwebview(uri);
                    }
                })
                .nightMode(false)
                .load();

    }

    /**
     * The WebView's history and state are saved with the activity and restored in
     * onRestoreInstanceState.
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
     * Chrome client that shows the full-screen view requested by web content (such as video) over
     * the whole window. It saves system UI visibility and orientation first and restores them
     * afterwards.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {}

        /**
         * Returns null while no custom view is shown; otherwise it decodes a bitmap resource by
         * numeric id.
         */
        public Bitmap getDefaultVideoPoster()
        {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(erlPDFActivity.this.getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView: removes the view, restores the saved system UI flags and
         * orientation, and tells WebView the view is gone. It expects a stored callback from a
         * prior show.
         */
        public void onHideCustomView()
        {
            ((FrameLayout)erlPDFActivity.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            erlPDFActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            erlPDFActivity.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        /**
         * A second request while a view is shown hides the current one instead. Otherwise it saves
         * the UI state, adds the view to the decor view at MATCH_PARENT (-1) in both directions,
         * and applies full-screen UI flags.
         */
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = erlPDFActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = erlPDFActivity.this.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)erlPDFActivity.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            erlPDFActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Opens url in the web panel, and returns false without loading when there is no active
     * connection. Links of the form key=value with key cbt, arsip, multimedia or file post the
     * stored login, product id, device id and the value to the matching server link from
     * erlString. Other links are loaded directly.
     */
    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    public boolean panggilwebview(String url) {
        linear_webview.setVisibility(View.VISIBLE);
        erl_munculkan_webview.setVisibility(View.INVISIBLE);
        myWebView.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);

        // Downloads leave the app: the URL is handed to whatever activity handles ACTION_VIEW.
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Same connectivity test as checkInternet: connected only if an active network exists and
        // reports itself connected.
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        if (connected) {
            progressDialog.setMessage("Mohon menunggu...");
            progressDialog.show();

            // Keeps clicked links inside this WebView and shows the progress dialog while a page
            // loads. A load error hides the WebView and the panel and leaves an error message
            // showing.
            myWebView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    myWebView.loadUrl(url);
                    return true;
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon){
                    super.onPageStarted(view, url, favicon);
                    if(!progressDialog.isShowing()){
                        progressDialog.setMessage("Mohon menunggu...");
                        progressDialog.show();
                    }

                }
                public void onPageFinished(WebView view, String url) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    view.setVisibility(View.GONE);
                    progressDialog.setMessage("Gangguan Internet");
                    progressDialog.show();
                    linear_webview.setVisibility(View.INVISIBLE);
                    erl_munculkan_webview.setVisibility(View.INVISIBLE);
                }
            });
            // Clears the cache before each load, then enables JavaScript and file access for the
            // pages.
            myWebView.clearCache(true);
            myWebView.setBackgroundColor(Color.TRANSPARENT);

            myWebView.setWebChromeClient(new erlPDFActivity.MyChrome() {
            });

            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);

            String CekEmail = helper.erlambilemaillocal();
            String CekPassword = helper.erlambilpasswordlocal();
            String prod_id = erlprodukid;
            String linkbarune = null;
            String chapter = "";

            // The first '='-separated part picks the case and the second becomes the index sent;
            // for example, cbt=3 posts bab_idx=3 to erllinkCBT.
            String filedaristring = url;
            String[] aa = filedaristring.split("=");
            String OO = String.valueOf(aa[0]);
            linkbarune = filedaristring;
            // Device id sent with every posted login.
            @SuppressLint("HardwareIds") String device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

            String link = linkbarune;
            String keterangan = OO;
            switch (keterangan) {
                case "cbt":
                    link = erlString.erllinkCBT;
                    chapter = aa[1];
                    String data = "";
                    try {
                        // The form body is URL-encoded UTF-8 key=value pairs joined by &, sent as
                        // the POST body.
                        data = "login_email=" + URLEncoder.encode(CekEmail, "UTF-8");
                        data += "&" + URLEncoder.encode("login_password", "UTF-8") + "=" + URLEncoder.encode(CekPassword, "UTF-8");
                        data += "&" + URLEncoder.encode("login_produkid", "UTF-8") + "=" + URLEncoder.encode(prod_id, "UTF-8");
                        data += "&" + URLEncoder.encode("login_device_id", "UTF-8") + "=" + URLEncoder.encode(device_id, "UTF-8");
                        data += "&" + URLEncoder.encode("bab_idx", "UTF-8") + "=" + URLEncoder.encode(chapter, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(link, data.getBytes());
                    break;

                case "arsip":
                    Toast.makeText(this, "Arsip Nilai Ebook Pustaka", Toast.LENGTH_SHORT).show();
                    link = erlString.erllinkArsip;
                    chapter = aa[1];
                    String data_erlink_arsip = "";
                    try {
                        data_erlink_arsip = "login_email=" + URLEncoder.encode(CekEmail, "UTF-8");
                        data_erlink_arsip += "&" + URLEncoder.encode("login_password", "UTF-8") + "=" +URLEncoder.encode(CekPassword, "UTF-8");
                        data_erlink_arsip += "&" + URLEncoder.encode("login_produkid", "UTF-8") + "=" +URLEncoder.encode(prod_id, "UTF-8");
                        data_erlink_arsip += "&" + URLEncoder.encode("login_device_id", "UTF-8") + "=" +URLEncoder.encode(device_id, "UTF-8");
                        data_erlink_arsip += "&" + URLEncoder.encode("bab_idx", "UTF-8") + "=" +URLEncoder.encode(chapter, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    myWebView.postUrl(link,data_erlink_arsip.getBytes());
                    break;


                // Same login form, but the index is sent as media_idx.
                case "multimedia":
                    link = erlString.erllinkMedia;
                    chapter = aa[1];
                    String data_erlink_media = "";
                    try {
                        data_erlink_media = "login_email=" + URLEncoder.encode(CekEmail, "UTF-8");
                        data_erlink_media += "&" + URLEncoder.encode("login_password", "UTF-8") + "=" +URLEncoder.encode(CekPassword, "UTF-8");
                        data_erlink_media += "&" + URLEncoder.encode("login_produkid", "UTF-8") + "=" +URLEncoder.encode(prod_id, "UTF-8");
                        data_erlink_media += "&" + URLEncoder.encode("login_device_id", "UTF-8") + "=" +URLEncoder.encode(device_id, "UTF-8");
                        data_erlink_media += "&" + URLEncoder.encode("media_idx", "UTF-8") + "=" +URLEncoder.encode(chapter, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(link,data_erlink_media.getBytes());
                    break;


                // Same login form, with the value sent as file.
                case "file":
                    link = erlString.erlLinkFile;
                    chapter = aa[1];
                    String data_erlink_file = "";
                    try {
                        data_erlink_file = "login_email=" + URLEncoder.encode(CekEmail, "UTF-8");
                        data_erlink_file += "&" + URLEncoder.encode("login_password", "UTF-8") + "=" +URLEncoder.encode(CekPassword, "UTF-8");
                        data_erlink_file += "&" + URLEncoder.encode("login_produkid", "UTF-8") + "=" +URLEncoder.encode(prod_id, "UTF-8");
                        data_erlink_file += "&" + URLEncoder.encode("login_device_id", "UTF-8") + "=" +URLEncoder.encode(device_id, "UTF-8");
                        data_erlink_file += "&" + URLEncoder.encode("file", "UTF-8") + "=" +URLEncoder.encode(chapter, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myWebView.postUrl(link, data_erlink_file.getBytes());
                    break;

                default:
                    // Other links are upgraded from http to https. The login form is posted only
                    // when the host belongs to one of the app's server links; anything else is
                    // opened with a plain GET.
                    link = linkbarune.replaceAll("http://", "https://");
                    String data_erlink_lain = "";
                    try {
                        data_erlink_lain = "login_email=" + URLEncoder.encode(CekEmail, "UTF-8");
                        data_erlink_lain += "&" + URLEncoder.encode("login_password", "UTF-8") + "=" +URLEncoder.encode(CekPassword, "UTF-8");
                        data_erlink_lain += "&" + URLEncoder.encode("login_produkid", "UTF-8") + "=" +URLEncoder.encode(prod_id, "UTF-8");
                        data_erlink_lain += "&" + URLEncoder.encode("login_device_id", "UTF-8") + "=" +URLEncoder.encode(device_id, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    WebSettings webSettings2 = myWebView.getSettings();
                    // Lets media on the page start playing without a user tap.
                    webSettings2.setMediaPlaybackRequiresUserGesture(false);
                    myWebView.setBackgroundColor(Color.TRANSPARENT);
                    if (isLinkServerAplikasi(link)) {
                        myWebView.postUrl(link, data_erlink_lain.getBytes());
                    } else {
                        myWebView.loadUrl(link);
                    }

                    break;
            }

            return true;
        }else {
            linear_webview.setVisibility(View.INVISIBLE);
            erl_munculkan_webview.setVisibility(View.INVISIBLE);
            progressDialog.setMessage("Maaf ada gangguan internet, coba periksa internet anda");
            progressDialog.show();
            return false;
        }
    }

    /**
     * True only for https links whose host matches, ignoring case, the host of one of the four
     * server links. Null entries are skipped, and the same host over http returns false.
     */
    private boolean isLinkServerAplikasi(String link) {
        Uri target = Uri.parse(link);
        String host = target.getHost();
        if (host == null || !"https".equalsIgnoreCase(target.getScheme())) {
            return false;
        }
        String[] linkAplikasi = {erlString.erllinkCBT, erlString.erllinkArsip, erlString.erllinkMedia, erlString.erlLinkFile};
        for (String s : linkAplikasi) {
            if (s != null && host.equalsIgnoreCase(Uri.parse(s).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attaches the close action for the book menu; erlclose has no listener until this runs, and
     * each call replaces the previous one. Closing restores erltombolback.
     */
    public void bukatutupmenu(){
        erlclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erltombolback=true;
            }
        });
    }

    /**
     * Same pattern for the bookmark panel's close button; closing also hides the bookmark list.
     */
    public void bukatutupbookmark(){
        erlclosebookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                erlmenubook.setVisibility(View.INVISIBLE);
                erltombolmenubuku.setVisibility(View.GONE);
                erllistbookmark.setVisibility(View.INVISIBLE);
                erltombolback=true;
            }
        });
    }

    /**
     * Opens the note dialog preloaded with the product id and its current note; the dialog returns
     * text through applyTexts.
     */
    public void dialog_bookmark(){
        Bundle args = new Bundle();
        String CarriBukuID = erlprodukid;
        String caritext = erlAmbilCatatan(CarriBukuID);
        args.putString("erlprodukid",CarriBukuID);
        args.putString("erlcatatan",caritext);
        erlCatatanBuku dialog  = new erlCatatanBuku();
        dialog.setArguments(args);
        final androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        dialog.show(manager, "Dialog");

    }




    /**
     * Same as dialog_bookmark; the menu buttons call this one.
     */
    public void dialog_catatanbuku(){
        Bundle args = new Bundle();
        String CarriBukuID = erlprodukid;
        String caritext = erlAmbilCatatan(CarriBukuID);
        args.putString("erlprodukid",CarriBukuID);
        args.putString("erlcatatan",caritext);
        erlCatatanBuku dialog  = new erlCatatanBuku();
        dialog.setArguments(args);
        final androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        dialog.show(manager, "Dialog");

    }

    /**
     * Asks before leaving. Choosing Ya finishes only when erltombolback is true; otherwise the
     * dialog closes and reading continues.
     */
    @Override
    public void onBackPressed() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ?. ").setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(erltombolback==true){
                    myWebView.loadUrl("");
                    erlPDFActivity.this.finish();
                }
            }
        }).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Callback from the note dialog; saves the text as the note of the current product.
     */
    @Override
    public void applyTexts(String cc) {
        String Judul = erlprodukid;
        erlSimpanCatatan(Judul,cc);
    }

    /**
     * Returns the note column for the product, or an empty string when no row matches; with
     * several rows the last one read wins.
     */
    public String erlAmbilCatatan(String kunci){
        String catatan = "";
        Cursor cursor2;
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {"galery_catatan"};
        String selection = "galery_produkid = ? ";
        String[] selectionArgs = {kunci};
        cursor2 = dbb.query("ERLGalery",columns, selection,  selectionArgs, null, null, null);
        while (cursor2.moveToNext ()) {
            catatan = cursor2.getString(cursor2.getColumnIndexOrThrow("galery_catatan"));
        }
        cursor2.close();

        return catatan;
    }

    /**
     * Refills the shared bookmark list from the database in ascending page order, converting each
     * stored PDF index to the printed page (stored 20 with hal_buku 8 shows as 14). The caller
     * re-sets the adapter to show the result.
     */
    public void erlAmbilBookmarksqlite(String a){
        Cursor cursor2;
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {"Bookmark_halaman","Bookmark_keterangan"};
        String selection = "Bookmark_idproduk = ? ";
        String[] selectionArgs = {a};
        String orderBy = "Bookmark_halaman ASC";
        cursor2 = dbb.query("ERLBookmark",columns, selection,  selectionArgs, null, null, orderBy);
        list.clear();
        while (cursor2.moveToNext ()) {
            Integer Idx = Integer.valueOf(cursor2.getString(cursor2.getColumnIndexOrThrow("Bookmark_halaman")));
            Idx = Idx - hal_buku + 2;//58-8+2=52
            String SS = cursor2.getString(cursor2.getColumnIndexOrThrow("Bookmark_keterangan"));

            list.add(Idx.toString()+"=>"+SS);
        }
        cursor2.close();
    }

    /**
     * Deletes bookmarks matching product, PDF index and exact description. Product and index are
     * trimmed, but the description is not. A toast reports when no row was deleted.
     */
    public void erlHapusBookmark(String a, String b, String c){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String selection = "Bookmark_idproduk = ? and Bookmark_halaman = ? and Bookmark_keterangan = ? ";
        String[] selectionArgs = {a.trim(),b.trim(),c};
        long berhasil = dbb.delete("ERLBookmark", selection, selectionArgs);
        Integer hasilhapus = (int) berhasil;
        if(hasilhapus<1)
            Toast.makeText(erlPDFActivity.this, "Gagal delete Bookmark", Toast.LENGTH_SHORT).show();
    }



    /**
     * Inserts one bookmark row with the raw PDF index. Insert returns -1 on failure, so any value
     * below 1 shows a failure toast.
     */
    public void erlSimpanBookmark(String a , Integer b , String c ){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("Bookmark_idproduk",a);
        contentValues.put("Bookmark_halaman",b);
        contentValues.put("Bookmark_keterangan",c);

        long id = dbb.insert("ERLBookmark", null, contentValues);

        Integer hasilsipan = (int) id;
        if(hasilsipan<1)
            Toast.makeText(erlPDFActivity.this, "Gagal simpan Bookmark", Toast.LENGTH_SHORT).show();
    }

    /**
     * Updates the product's note. Only when exactly one row changed is the note also sent to the
     * server with the user's email; otherwise a failure toast is shown, including when no gallery
     * row exists.
     */
    public void erlSimpanCatatan(String a , String b ){
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String selection = "galery_produkid = ? ";
        String[] whereArgs = {a};
        ContentValues contentValues = new ContentValues();

        contentValues.put("galery_catatan",b);

        long id = dbb.update("ERLGalery", contentValues, selection , whereArgs);

        Integer hasilsipan = (int) id;
        if(hasilsipan==1){
            helper.erlSimpanCatatankeServer(this,user_email,a,b);
            Toast.makeText(erlPDFActivity.this, "Berhasil simpan catatan", Toast.LENGTH_SHORT).show();

        }else{
            Toast.makeText(erlPDFActivity.this, "Gagal simpan catatan", Toast.LENGTH_SHORT).show();
        }

    }

//tambahan=====================================

    public File erlCariDirektorilokasipdf(Context context, String namafile){
        // Books live in the app's internal files directory; returns null when the file is missing.
        File file = new File(context.getFilesDir(),namafile);
        if(!file.exists())  return null;
        return file;
    }

    //progress
    public void erlBukaTextLoading() {
        // Shows the loading text and spinner; erlTutupTextLoading hides them again when the PDF
        // finishes loading.
        TextView bukabukuloadingtext = (TextView)findViewById(R.id.erlTextLoading);
        bukabukuloadingtext.setVisibility(View.VISIBLE);
        ProgressBar bukabukuloadingcircle  = (ProgressBar)findViewById(R.id.erlCircleLoading);
        bukabukuloadingcircle.setVisibility(View.VISIBLE);
    }
    public void erlTutupTextLoading() {
        TextView bukabukuloadingtext = (TextView)findViewById(R.id.erlTextLoading);
        bukabukuloadingtext.setVisibility(View.INVISIBLE);
        ProgressBar bukabukuloadingcircle  = (ProgressBar)findViewById(R.id.erlCircleLoading);
        bukabukuloadingcircle.setVisibility(View.INVISIBLE);
    }
    //progress

    private void closeKeyboard() {
        // With no focused view there is no keyboard to hide, so nothing is done.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when an active network exists and reports itself connected.
     */
    public boolean checkInternet() {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        return connected;
    }



    /**
     * Flips the toolbar state and shows or hides the top and left bars to match. The flag starts
     * true, so the first long press hides them.
     */
    public void tutupsemuarombol() {
        statusbukatutuptombol = !statusbukatutuptombol;
        LinearLayout linieratas = (LinearLayout) findViewById(R.id.linieratas);
        LinearLayout linierkiri = (LinearLayout) findViewById(R.id.linierkiri);

        if (statusbukatutuptombol == true) {
            linieratas.setVisibility(View.VISIBLE);
            linierkiri.setVisibility(View.VISIBLE);
        } else {
            linieratas.setVisibility(View.GONE);
            linierkiri.setVisibility(View.GONE);
        }

    }

    /**
     * Confirming here calls onBackPressed, which shows its own confirmation before anything
     * closes.
     */
    private void showDialogKeluar(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda yakin ingin keluar ? ").setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Toggles the book menu panel. Opening it hides the page-jump, settings and bookmark panels so
     * only one overlay shows.
     */
    public void bukatutup_popup(){
        if(bukatutup_menu_popup == false){
            erlmenubook.setVisibility(View.VISIBLE);
            erlmenupindahhalaman.setVisibility(View.GONE);
            erlSetting.setVisibility(View.GONE);
            erllistbookmark.setVisibility(View.GONE);

            bukatutup_menu_popup = true;
        }else{
            erlmenubook.setVisibility(View.GONE);
            bukatutup_menu_popup = false;
        }
    }

        //awal===============gambar===========

        public void erlAmbilGambar_db(String a, Integer b){
        // Closes any earlier cursor and queries the page's stroke points ordered by stroke number,
        // leaving the result in the cursor field. It must run before each erlAmbilGambar call,
        // which reads the cursor forward once.
        SQLiteDatabase dbb = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {"Drawing_gariske","Drawing_tebal","Drawing_warna","Drawing_type","Drawing_x","Drawing_y"};
        String selection = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String[] selectionArgs = {a,String.valueOf(b)};
        String orderBy = "Drawing_idproduk,Drawing_halaman,Drawing_gariske ASC";
        if (cursor != null) cursor.close();
        cursor = dbb.query("ERLDrawing",columns, selection,  selectionArgs, null, null, orderBy);
    }


    /**
     * Rebuilds the page's stroke paths from the cursor. It clears the cached lists, then for each
     * row either starts a new path with its own paint (when the stroke number rises above the last
     * one seen) or extends the current path with lineTo. Coordinates and widths scale with the
     * current zoom, and garis ends as the number of strokes opened.
     */
    public void erlAmbilGambar(Canvas canvas,Paint drawPaint, Path mPath,float myskala,String idproduk, Integer nomorhalaman,float scale_width,float scale_height)
    {
        // Starts at 0, so stroke numbers must be above 0 for the first row to open a stroke.
        Integer j_lama=0;

        if(mPath!=null){
            mPath.reset();
        }
        if(mPath_highlight!=null){
            mPath_highlight.reset();
        }

        if(sux_pathslist_hl!=null){
            sux_pathslist_hl.clear();
        }
        if(sux_paints_hl!=null){
            sux_paints_hl.clear();
        }

        if(sux_pathslist_pen!=null){
            sux_pathslist_pen.clear();
        }
        if(sux_paints_pen!=null){
            sux_paints_pen.clear();
        }


        garis=0;

        while (cursor.moveToNext ()) {
            Integer J_gariske = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_gariske"));
            Integer J_warna = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_warna"));
            Integer J_tebal = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_tebal"));
            Integer J_type = cursor.getInt(cursor.getColumnIndexOrThrow("Drawing_type"));

            //hand handphone version
            Float J_x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom();
            // Stored points are scaled by the zoom; at zoom 2 a stored x of 100 becomes 200.
            Float J_y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom();

            if (erlPDF.getWidth() <= erlPDF.getHeight()) {
                J_x = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x")) * erlPDF.getZoom();
                J_y = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y")) * erlPDF.getZoom();
            }
            //hand handphone version

            //hand tablet version
            Float J_y_xc = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"))*1.737f * erlPDF.getZoom();
            Float J_pageHeightc = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"))*1.656f * erlPDF.getZoom();

            // Landscape views also scale by screen width over height: x 100 at zoom 2 on a 2400 by
            // 1080 screen becomes about 444.
            if (erlPDF.getWidth() > erlPDF.getHeight()) {

                Float sux_x = (float) J_y_xc;
                Float sux_y = (float) J_pageHeightc;

                DisplayMetrics metrics = getBaseContext().getResources().getDisplayMetrics();
                int screenWidth= metrics.widthPixels;
                int screenHeight= metrics.heightPixels;

                Float cxx = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_x"));
                Float cyy = cursor.getFloat(cursor.getColumnIndexOrThrow("Drawing_y"));

                J_x = ((cxx * screenWidth)/screenHeight) * erlPDF.getZoom();
                J_y = ((cyy * screenWidth)/screenHeight) * erlPDF.getZoom();
            }
            //hand tablet version

            // a higher line number starts a new stroke
            if (J_gariske > j_lama) {
                j_lama =  J_gariske;
                garis++;

                // Type 0 is a pen stroke; any other type is a highlight drawn at alpha 100.
                if(J_type==0){

                    mPath.moveTo(J_x, J_y);

                    sux_wallpath_pen = new Path();
                    sux_wallpath_pen.moveTo(J_x, J_y);

                    Paint mPaint_pen = new Paint(Paint.ANTI_ALIAS_FLAG);  //BRUSH
                    // Width follows the zoom too, so a stored width of 3 draws 6 pixels wide at
                    // zoom 2.
                    mPaint_pen.setStrokeWidth((J_tebal*erlPDF.getZoom()));  //BRUSH SIZE
                    mPaint_pen.setColor(J_warna);       //BRUSH WARNA
                    mPaint_pen.setStyle(Paint.Style.STROKE);
                    sux_pathslist_pen.add(sux_wallpath_pen);
                    sux_paints_pen.add(mPaint_pen);

                }else{
                    mPath_highlight.moveTo(J_x, J_y);

                    sux_wallpath_hl = new Path();
                    sux_wallpath_hl.moveTo(J_x, J_y);

                    Paint mPaint_hl = new Paint(Paint.ANTI_ALIAS_FLAG);  //BRUSH
                    mPaint_hl.setStrokeWidth((J_tebal*erlPDF.getZoom()));  //BRUSH SIZE
                    mPaint_hl.setColor(J_warna);       //BRUSH WARNA
                    mPaint_hl.setStyle(Paint.Style.STROKE);
                    mPaint_hl.setAlpha(100);

                    sux_pathslist_hl.add(sux_wallpath_hl);
                    sux_paints_hl.add(mPaint_hl);
                }
            }else{

                // Continuation point: extends the current stroke's path of the same type. The
                // shared paints are also updated, but the cached per-stroke paints decide how the
                // stroke is drawn.
                if(J_type==0){
                    drawPaint.setColor(J_warna);       //BRUSH WARNA
                    drawPaint.setStrokeWidth(J_tebal);  //BRUSH SIZE

                    mPath.lineTo(J_x, J_y);

                    drawPaint_pen.setColor(J_warna);       //BRUSH WARNA
                    drawPaint_pen.setStrokeWidth((J_tebal*erlPDF.getZoom()));  //BRUSH SIZE
                    mPath_pen.lineTo(J_x, J_y);

                    sux_wallpath_pen.lineTo(J_x, J_y);

                }else{
                    drawPaint_highlight.setColor(J_warna);       //BRUSH WARNA
                    drawPaint_highlight.setStrokeWidth((J_tebal*erlPDF.getZoom()));  //BRUSH SIZE
                    drawPaint_highlight.setAlpha(100);

                    mPath_highlight.lineTo(J_x, J_y);

                    sux_wallpath_hl.lineTo(J_x, J_y);
                }

            }
        }
    }

    /**
     * Confirmation only sets a flag; the next onDraw pass deletes the strokes of the page
     * displayed at that moment.
     */
    private void dialog_hapusgaris_all() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage("Yakin mengapus semua anotasi di halaman ini ?")
                .setIcon(R.mipmap.erlebook_logo)
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isdeletedrawingthispageall = true;
                    }
                }).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                isdeletedrawingthispageall = false;
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }



    /**
     * Stores one point of a stroke for the product and page, with stroke number, type, width and
     * color. The insert is skipped when the point equals x_lama and y_lama, and a failed insert
     * shows a toast.
     */
    public void erlSimpanGambar(String a, Integer b, Integer ih, Integer j_lama, Float cx, Float cyy, Integer myswidth, Integer warna) {//x,y
        if(x_lama!=cx || y_lama!=cyy){
            contentValues_drawing.put("Drawing_idproduk", a);
            contentValues_drawing.put("Drawing_halaman", b);
            contentValues_drawing.put("Drawing_type", ih);
            contentValues_drawing.put("Drawing_gariske", j_lama);
            contentValues_drawing.put("Drawing_tebal", myswidth);
            contentValues_drawing.put("Drawing_warna", warna);
            contentValues_drawing.put("Drawing_x", cx);
            contentValues_drawing.put("Drawing_y", cyy);

            long id = dbb.insert("ERLDrawing", null, contentValues_drawing);
            Integer insert=(int) id;
            if (insert < 1) {
                Toast.makeText(erlPDFActivity.this, "Gagal simpan Garis", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Deletes every stroke point stored for the product and page.
     */
    public void erlHapusgambarall(String a, Integer b) {
        String selection1 = "Drawing_idproduk = ? and Drawing_halaman = ?";
        String[] selectionArgs1 = {a, String.valueOf(b)};
        erlmyDbAdapter.myhelper.getWritableDatabase().delete("ERLDrawing", selection1, selectionArgs1);
    }

    /**
     * Deletes all points of one stroke number. garis drops by one only when rows were removed, so
     * with strokes 1 to 3 and garis at 3, stroke 3 goes and garis becomes 2.
     */
    public void erlHapusgambarpergaris(String a, Integer b, Integer ces) {
        String selection = "Drawing_idproduk = ? and Drawing_halaman = ? and Drawing_gariske = ?";
        String[] selectionArgs = {a, String.valueOf(b), String.valueOf(ces)};
        int hasilhapus = erlmyDbAdapter.myhelper.getWritableDatabase().delete("ERLDrawing", selection, selectionArgs);
        if (hasilhapus > 0) {
            garis = garis - 1;
        }
    }


}
