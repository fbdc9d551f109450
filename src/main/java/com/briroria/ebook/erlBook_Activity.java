/*
 * Shows the detail screen for one book: its title, category, cover, synopsis page and rating, plus
 * buttons to download, read or delete the full book or its demo, and a row of other books from the
 * same category. onCreate reads the book from the launching intent. It sets which buttons are
 * visible from the gallery type and from the files already in the app's private files directory,
 * then wires every click handler. A paid read or download first asks the local voucher check; a
 * voucher typed into erlPopupActivity comes back through applyTexts and is validated by a server
 * POST whose result goes into SQLite. Downloads run either as Volley requests or as
 * HttpURLConnection threads that post progress back to the UI thread.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ExampleDialogListener lets erlPopupActivity, shown by dialog_voucer, hand the typed
 * voucher back through applyTexts.
 */
public class erlBook_Activity extends AppCompatActivity implements erlPopupActivity.ExampleDialogListener   {
    private Button bacafree, baca,baca_sinopsis;
    private Button downloadpdf;
    private Button downloadpdffree;
    /**
     * Demo pair: when a demo file name exists, onCreate shows exactly one of them, bacademo if the
     * demo file is already stored and unduhdemo if it is not.
     */
    public Button unduhdemo,bacademo;
    private TextView tvtitle;
    private TextView tvdescription;
    private TextView tvcategory;
    private TextView tvProdukID;
    public  String user_produk_id;
    public WebView webView;
    /**
     * Filled from intent extras in onCreate. erlFile and galery_ebook_file_demo are file names
     * inside getFilesDir(), and Password is forwarded to erlPDFActivity. galery_tipe "0" or "10"
     * selects the voucher-gated buttons; any other value selects the free ones. erl_mfile records
     * the last synopsis name passed to erlProsesDownloadDiskripsi.
     */
    public String Password,galery_ebook_file_demo,galery_tipe,erl_mfile,ProdukID,erl_mcover,erlFile;
    public ProgressDialog progressDialog ;
    public ProgressDialog pDialog ;
    public ProgressDialog pDialog1 ;
    public ImageView img;
    /**
     * The device's ANDROID_ID. It is sent as a header or form field with the download, voucher and
     * unlock-screen requests.
     */
    public String erl_device_id;
    public erlString erlString = new erlString();
    public ProgressBar erlProgressBar ;
    public  RatingBar  erlRatingBar ;
    /**
     * Shows the voucher expiry, or "Sudah Expired" in red once it has passed. erlHapusFileBuku
     * clears it when the book is deleted.
     */
    public TextView erlProdukIDExpireddate ;
    public erlInputStreamVolleyRequest request ;
    public RatingBar erlRatingBarAll ;
    public  boolean tt_1 ;
    private TextView lihatsemua,jenjangbukudibawah;
    /**
     * Local SQLite adapter. It supplies the stored email and password, the voucher lookups and the
     * voucher insert and delete used throughout.
     */
    public erlmyDbAdapter helper;
    ImageButton share_button,hapus_buku;
    MenuItem deletepdfbutton;
    MenuItem galeryku;
    MenuItem home;
    MenuItem searchItem;
    /**
     * Rebuilt by erlAmbilGalerydariLocalDatabase on each call and handed to the horizontal
     * adapter.
     */
    List<erlGalery> lstBook;
    File erl_sinopsis_file_name;
    /**
     * Synopsis HTML file name. It is kept as a field so the baca_sinopsis click and Sinopsis() can
     * reload the same page after onCreate returns.
     */
    String Description;


    TextView txt_hapus;
    /**
     * Builds the whole screen in one pass. It binds views, reads the extras, starts the
     * unlock-screen check, applies voucher expiry, sets button visibility by type and file
     * presence, loads the synopsis and cover, and attaches every listener. The synopsis, unlock
     * and any download work run asynchronously, so their results arrive after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the credential and voucher lookups further down in onCreate depend
        // on it.
        helper = new erlmyDbAdapter(this);
        erl_device_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Must be assigned before erlChek_unlockscreen is queued, because that request's response
        // writes the unlock status into this session.
        erlSession = new erlSession(getApplicationContext());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightInches = dm.heightPixels;
        int widthInches = dm.widthPixels;
        // Screen diagonal in inches from pixels divided by dots per inch. For example, 1080 px at
        // 420 xdpi is 2.57 and 2340 px at 420 ydpi is 5.57, so the diagonal is about 6.1, below 7.
        // Both branches set v3_activity_erlbook, so the value does not change the layout.
        double x = Math.sqrt(Math.pow(widthInches / dm.xdpi, 2) + Math.pow(heightInches / dm.ydpi, 2));
        if (x >= 7) {
            setContentView(R.layout.v3_activity_erlbook);
        } else {
            setContentView(R.layout.v3_activity_erlbook);
        }



        webView = (WebView) findViewById(R.id.erldeskripsi);
        tvProdukID = (TextView) findViewById(R.id.erlProdukID);
        tvtitle = (TextView) findViewById(R.id.txttitle);
        lihatsemua = (TextView) findViewById(R.id.lihatsemua);
        tvdescription = (TextView) findViewById(R.id.txtDesc);
        tvcategory = (TextView) findViewById(R.id.txtCat);
        img = (ImageView) findViewById(R.id.bookthumbnail);
        baca = (Button) findViewById(R.id.baca);
        bacafree = (Button) findViewById(R.id.bacafree);
        downloadpdf = (Button) findViewById(R.id.download_pdf);
        downloadpdffree = (Button) findViewById(R.id.download_pdffree);
        baca_sinopsis = (Button) findViewById(R.id.baca_sinopsis);
        jenjangbukudibawah = (TextView) findViewById(R.id.jenjangbukudibawah);

        hapus_buku = (ImageButton) findViewById(R.id.hapus_buku);

        unduhdemo= (Button) findViewById(R.id.unduhdemo);
        bacademo= (Button) findViewById(R.id.bacademo);

        erlberirating_tombol = (Button) findViewById(R.id.erlberirating_tombol);



        erlProgressBar = (ProgressBar) findViewById(R.id.erlCircleLoading);
        share_button = (ImageButton) findViewById(R.id.share_button);
        txt_hapus = (TextView) findViewById(R.id.txt_hapus);


        Intent i = getIntent();

        // The launching intent must carry extras. Galery_tipe and Galery_ebook_file_demo must be
        // non-null, because equals is called on them below.
        ProdukID = i.getExtras().getString("ProdukID");
        String Title = i.getExtras().getString("Title");
        String Category = i.getExtras().getString("Category");
        Description = i.getExtras().getString("Description");


        i.getExtras().getInt("Thumbnail");
        String Cover = i.getExtras().getString("Cover");
        erlFile = i.getExtras().getString("File");
        Password = i.getExtras().getString("Password");

        galery_tipe = i.getExtras().getString("Galery_tipe");
        galery_ebook_file_demo = i.getExtras().getString("Galery_ebook_file_demo");

        String erl_user_email = helper.erlambilemaillocal() ;
        String erl_user_password = helper.erlambilpasswordlocal() ;
        // Fire-and-forget POST with the locally stored credentials. Its answer only updates
        // erlSession and does not hold up the rest of onCreate.
        erlChek_unlockscreen(erl_user_email,erl_user_password) ;
        // Both flags test whether the named file exists directly under getFilesDir(). The delete
        // button and its label follow the full book's flag.
        boolean adaFileini = erl_adatidakfileini(this,erlFile) ;
        boolean adaFilegallery = erl_adatidakfileini(this,galery_ebook_file_demo) ;
        if (adaFileini) {
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        } else {
            hapus_buku.setVisibility(View.GONE);
            txt_hapus.setVisibility(View.GONE);
        }

        // An empty demo name means the book has no demo, so both demo buttons are hidden whatever
        // is on disk.
        if(galery_ebook_file_demo.equals("")){
            unduhdemo.setVisibility(View.GONE);
            bacademo.setVisibility(View.GONE);
        }else{
            if (adaFilegallery) {
                bacademo.setVisibility(View.VISIBLE);
                unduhdemo.setVisibility(View.GONE);
            } else {
                bacademo.setVisibility(View.GONE);
                unduhdemo.setVisibility(View.VISIBLE);
            }
        }


        // Expiry text stored with this product's voucher in SQLite, trimmed. An empty result is
        // treated as no voucher, which leaves the expiry label blank.
        String erlchek_expireddate = helper.ERLchek_expired_voucersqlite( ProdukID).trim();
        erlProdukIDExpireddate = (TextView) findViewById(R.id.erlProdukIDExpireddate);

        erlProdukIDExpireddate.setTextSize(13);
        erlProdukIDExpireddate.setTextColor(Color.BLACK);
        // Fills the related-books row from the local gallery table, filtered by the same category
        // as this book.
        erlAmbilGalerydariLocalDatabase(Category);

        if (!erlchek_expireddate.equals("")) {
            erlProdukIDExpireddate.setText("Expired : " + erlchek_expireddate);
            // The stored expiry must match this pattern exactly, or parse throws and the exception
            // is swallowed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date strDate = null;
            try {
                strDate = sdf.parse(erlchek_expireddate);
            } catch (ParseException e) {
            }
            // When the current time is past the stored expiry, the downloaded book and its voucher
            // row are removed through erlHapusFileBuku. Reading it again then goes back through
            // the voucher check.
            if (new Date().after(strDate) && !erlchek_expireddate.trim().equals("")) {
                // voucher has expired: remove the downloaded book
                erlHapusFileBuku(this, ProdukID, erlFile);
                erlProdukIDExpireddate.setTextSize(12);
                erlProdukIDExpireddate.setTextColor(Color.RED);
                erlProdukIDExpireddate.setText("Sudah Expired");
            } else {
                // A voucher that has not yet expired only relabels the paid download button.
                downloadpdf.setText("UNDUH BUKU");
            }
        } else {
            erlProdukIDExpireddate.setText("");
        }

         // Types "1" and "11" switch to the free pair: the voucher-gated download and read buttons
         // are hidden and the free download button is shown. All other types hide the free pair
         // here instead.
         if (galery_tipe.equals("1") || galery_tipe.equals("11")){
                 downloadpdf.setVisibility(View.GONE);
                 baca.setVisibility(View.GONE);
                 downloadpdffree.setVisibility(View.VISIBLE);
                 downloadpdffree.setText("UNDUH BUKU GRATIS");
             }else{
                 downloadpdffree.setVisibility(View.GONE);
                 bacafree.setVisibility(View.GONE);

             }

        // The spinner stays hidden until erlProsesDownloadDiskripsi needs it.
        erlProgressBar.setVisibility(View.INVISIBLE);

        // The manual synopsis button starts hidden. In onCreate's listeners it only reappears when
        // its own click finds no synopsis file.
        baca_sinopsis.setVisibility(View.GONE);

        // A synopsis already on disk is shown straight away. Otherwise it is fetched, and the
        // download's callback loads it into the WebView once written.
        boolean adaSinopsis = erl_adatidakfileini(this,Description) ;
        File f = erlCariDirektorilokasiDiskripsi(this,Description);
        if (adaSinopsis){
            webView.setVisibility(View.VISIBLE);
            if (f!=null) {
                // File access must be on for the file: URL to load, since newer Android versions
                // turn it off by default.
                webView.getSettings().setAllowFileAccess(true);
                webView.loadUrl("file:///" + f.toString());
                // Color value 0 is fully transparent, so the layout behind shows through the page.
                webView.setBackgroundColor(0);
            } else {
                Toast.makeText(this, "Maaf Sinopsis tidak ada", Toast.LENGTH_SHORT).show();
            }
        }else{
            erlProsesDownloadDiskripsi(this,Description);
        }
        // Checked again rather than reusing adaFileini, because the expiry branch above may just
        // have deleted the book. The read button then matches what is actually on disk.
        if (erl_adatidakfileini(this,erlFile)) {
            if (galery_tipe.equals("0") || galery_tipe.equals("10")) {
                baca.setVisibility(View.VISIBLE);
                downloadpdf.setVisibility(View.GONE);
            } else {
                bacafree.setVisibility(View.VISIBLE);
                downloadpdffree.setVisibility(View.GONE);
            }
        }else{
            if (galery_tipe.equals("0") || galery_tipe.equals("10")) {
                baca.setVisibility(View.GONE);
            }else{
                bacafree.setVisibility(View.GONE);
            }
        }


        tvProdukID.setText(ProdukID);
        tvtitle.setText(Title);
        jenjangbukudibawah.setText(Category);
        tvcategory.setText(Category);

        tvdescription.setText("");
        // Prefers a cover image already saved in getFilesDir(). Otherwise Picasso loads it from
        // the cover base URL plus the same name, without saving a copy.
        File f1 = erlCariDirektorilokasicover(this,Cover) ;


        if (f1!=null){

                    Bitmap bmImg = BitmapFactory.decodeFile(f1.getAbsolutePath());
                    img.setImageBitmap(bmImg);

        }else{
            Picasso.get().load(erlString.erlUrlAmbilCover + Cover).into(img);
        }

        // Final copies so the anonymous listeners below can capture the category and title.
        final String finalCategory = Category;
        lihatsemua.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(erlBook_Activity.this,erlLihatSemua.class);
                intent.putExtra("Category", finalCategory);
                // add flags to clear all previous activities
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);


            }});

        // Bound before erlAmbilRatingDBLocal runs at the end of onCreate, which writes the stored
        // average into erlRatingBarAll.
        erlRatingBarAll = (RatingBar)findViewById(R.id.erlRatingBarAll);
        erlRatingBar = (RatingBar)findViewById(R.id.erlRatingBar);
        erlRatingBar.setVisibility(View.VISIBLE);

        final String finalTitle = Title;
        share_button.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // Share text is the title, the category and the share base URL with the
                        // product ID appended, sent through the system chooser as plain text.
                        String shareBodyText =  finalTitle + ",  Jenjang " + finalCategory+",  \n"+ "kunjungi "+erlString.erlUrlAmbilShare + ProdukID;
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Info eBook Lentera");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                    }
                }
        );

        // Each rating change is posted at once. The bar is then swapped for erlberirating_tombol,
        // which must be tapped to rate again.
        erlRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                erlRatingBar.setVisibility(View.GONE);
                erlberirating_tombol.setVisibility(View.VISIBLE);
                String erlemaillocal = helper.erlambilemaillocal();
                erlSimpanRatingkeServer(getApplicationContext(), erlemaillocal,ProdukID,rating);
            }
        });

        erlberirating_tombol.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                     erlberirating_tombol.setVisibility(View.GONE);
                     erlRatingBar.setVisibility(View.VISIBLE);
                    }
                }
        );

        // The product ID is read back from tvProdukID, which onCreate set to ProdukID. The demo
        // file name comes from the extras.
        unduhdemo.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();
                        String pb =  galery_ebook_file_demo;
                        erlDownload_Demo2021_FAN(pid,pb);
                    }
                }
        );bacademo.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();
                        Intent erl_ambilIntent = null;
                        // Opens the demo in erlPDFActivity in "demo" mode at page "0", reusing
                        // Password, the full book's password. The flags start it in a new task
                        // with activities above it cleared.
                        String valData_s = "demo";
                        String valData_defhalaman = "0";

                        String Nama_PDF_file =  galery_ebook_file_demo ;
                        String Password_PDF_file = Password ;
                        erl_ambilIntent = new Intent(getApplicationContext(), erlPDFActivity.class);
                        // add flags to clear all previous activities
                        erl_ambilIntent.putExtra("erlprodukid",pid);
                        erl_ambilIntent.putExtra("erlnamafile",Nama_PDF_file);
                        erl_ambilIntent.putExtra("erlpassword",Password_PDF_file);
                        erl_ambilIntent.putExtra("erlvalidasi",valData_s);
                        erl_ambilIntent.putExtra("erlhalamandefault",valData_defhalaman);
                        erl_ambilIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        erl_ambilIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(erl_ambilIntent);
                    }
                }
        );


        baca.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();

                        // The local voucher lookup must answer exactly "OK" to open the book. Any
                        // other answer is shown as a toast, and the voucher dialog is opened so a
                        // code can be entered.
                        String erl_postBackNya =  helper.ERLchek_voucer_adatidak(pid);
                        if ("OK".equals(erl_postBackNya)){
                            Intent erl_ambilIntent = null;
                            String valData_s = "normal";
                            String Nama_PDF_file =  erlFile ;
                            String Password_PDF_file = Password ;
                            String valData_defhalaman = "0";
                            erl_ambilIntent = new Intent(getApplicationContext(), erlPDFActivity.class);
                            // add flags to clear all previous activities
                            erl_ambilIntent.putExtra("erlprodukid",pid);
                            erl_ambilIntent.putExtra("erlnamafile",Nama_PDF_file);
                            erl_ambilIntent.putExtra("erlpassword",Password_PDF_file);
                            erl_ambilIntent.putExtra("erlvalidasi",valData_s);
                            erl_ambilIntent.putExtra("erlhalamandefault",valData_defhalaman);
                            erl_ambilIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            erl_ambilIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(erl_ambilIntent);}
                        else{
                            Toast.makeText(erlBook_Activity.this, erl_postBackNya,Toast.LENGTH_SHORT).show();
                            dialog_voucer(erl_postBackNya);
                        };

                    }
                }
        );

        // The free read path skips voucher gating and always opens the full file in "normal" mode
        // from page "0".
        bacafree.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();
                        String valData_s = "normal";
                        String Nama_PDF_file =  erlFile ;
                        String Password_PDF_file = Password ;
                        String valData_defhalaman = "0";
                        helper.ERLchek_voucer_adatidak(pid);
                        Intent erl_ambilIntent = null;
                            erl_ambilIntent = new Intent(getApplicationContext(), erlPDFActivity.class);
                            // add flags to clear all previous activities
                            erl_ambilIntent.putExtra("erlprodukid",pid);
                            erl_ambilIntent.putExtra("erlnamafile",Nama_PDF_file);
                            erl_ambilIntent.putExtra("erlpassword",Password_PDF_file);
                            erl_ambilIntent.putExtra("erlvalidasi",valData_s);
                            erl_ambilIntent.putExtra("erlhalamandefault",valData_defhalaman);
                            erl_ambilIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            erl_ambilIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(erl_ambilIntent);

                    }
                }
        );


        hapus_buku.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();
                        // Deletion happens only after the confirmation dialog's "Ya" button.
                        showDialog();

                    }
                }
        );

        downloadpdf.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();

                        // Same "OK" gate as reading. Without it the voucher dialog opens instead
                        // of a download starting.
                        String erl_postBackNya =  helper.ERLchek_voucer_adatidak(pid);
                        if ("OK".equals(erl_postBackNya)){
                        String pb = erlFile ;
                        erlProsesDownloadPDFserver_new2021_FAN(pid,pb);}
                        else{
                            dialog_voucer(erl_postBackNya);
                        }



                    }
                }
        );


        downloadpdffree.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        TextView tt = (TextView) findViewById(R.id.erlProdukID);
                        String pid =  tt.getText().toString();

                        String pb = erlFile ;
                        // The free download needs no voucher and asks the server with the
                        // "ambil_free" action.
                        erlProsesDownloadPDFserver_new2021free_FAN(pid,pb);
                    }
                }
        );

        baca_sinopsis.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        baca_sinopsis.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        File f = erlCariDirektorilokasiDiskripsi(erlBook_Activity.this,Description);
                        if (f!=null) {
                            webView.getSettings().setAllowFileAccess(true);
                            webView.loadUrl("file:///" + f.toString());
                            webView.setBackgroundColor(0);

                        } else {
                            // If the file is gone, the button comes back so the user can try again
                            // after it has been fetched.
                            baca_sinopsis.setVisibility(View.VISIBLE);
                            Toast.makeText(erlBook_Activity.this, "Maaf Sinopsis tidak ada", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        // Runs last, after erlRatingBarAll is bound, to show the stored average rating for this
        // product.
        erlAmbilRatingDBLocal(ProdukID);
    }
    /**
     * Bound in onCreate and toggled with erlRatingBar: only one of the two is visible after a
     * rating is sent or the button is pressed.
     */
    public Button erlberirating_tombol;

    /**
     * Same steps as the baca_sinopsis click, but a missing file keeps the button hidden instead of
     * showing it with a toast.
     */
    public void Sinopsis() {
        baca_sinopsis.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        File f = erlCariDirektorilokasiDiskripsi(erlBook_Activity.this,Description);
        if (f!=null) {
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl("file:///" + f.toString());
            webView.setBackgroundColor(0);

        } else {
            baca_sinopsis.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned in onCreate. The unlock-screen response stores its status here.
     */
    erlSession erlSession ;
    /**
     * Returns the default display's current width in pixels, so the value changes with
     * orientation.
     */
    public int hitunglebarlayar(){
        int width = 0 ;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        android.view.Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        return width ;
    }


    /**
     * Confirmation dialog for deleting the stored book. It cannot be dismissed by tapping outside,
     * so the user must choose "Ya" or "Tidak".
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hapus Buku");
        builder.setMessage("Klik Ya untuk hapus!")
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {


                                TextView tt = (TextView) findViewById(R.id.erlProdukID);
                                String pid =  tt.getText().toString();
                                // A false result means erlHapusFileBuku hit an exception. The
                                // buttons are still reset below, as if the book had been deleted.
                                boolean dd = erlHapusFileBuku(erlBook_Activity.this,pid,erlFile);
                                if (!dd){
                                    Toast.makeText(erlBook_Activity.this, "Gagal hapus, ulangi lagi! ",Toast.LENGTH_SHORT).show();
                                }
                                // Restores the download button matching the book's type and hides
                                // the read and delete controls. The paid button gets the Unduh
                                // text because downloads may have relabelled it.
                                if (galery_tipe.equals("0") || galery_tipe.equals("10")) {
                                    downloadpdf.setEnabled(true);
                                    downloadpdf.setText(R.string.Unduh);
                                    downloadpdf.setVisibility(View.VISIBLE);
                                    downloadpdf.setBackgroundResource(R.drawable.erlbutton_baca);
                                    baca.setVisibility(View.GONE);
                                    hapus_buku.setVisibility(View.GONE);
                                    txt_hapus.setVisibility(View.GONE);
                                } else {
                                downloadpdffree.setEnabled(true);
                                downloadpdffree.setVisibility(View.VISIBLE);
                                downloadpdffree.setBackgroundResource(R.drawable.erlbutton_baca);
                                bacafree.setVisibility(View.GONE);
                                hapus_buku.setVisibility(View.GONE);
                                txt_hapus.setVisibility(View.GONE);

                            }

                            }
                        })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Presence test for a name resolved directly under the app's private files directory. It
     * returns true only if that path exists, and it is used for book, demo and synopsis names
     * alike.
     */
    public Boolean erl_adatidakfileini(Context context,String nama_file_html){
        boolean adafile = false ;

        File file = new File(context.getFilesDir(), nama_file_html);
        if (!file.exists()) {
            adafile = false ;
        }
        else{
            adafile = true ;
        }
        return adafile;
    }

    /**
     * Fetches the synopsis HTML as raw bytes with Volley, saves it under the same name in private
     * storage, then shows it in the WebView. Volley delivers the callbacks on the main thread, so
     * they can touch views directly.
     */
    public void erlProsesDownloadDiskripsi(Context context,final String namaFileHtml){

        String erlfilehtml = erlString.erlUrlfilesinopsis+namaFileHtml ;
        erl_mfile = namaFileHtml ;

        erlProgressBar.setVisibility(View.VISIBLE);
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, erlfilehtml,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        if (response!=null) {

                            try {
                                FileOutputStream outputStream;
                                String name = namaFileHtml;
                                // openFileOutput writes into getFilesDir() and replaces any file
                                // of that name. Later erl_adatidakfileini checks, including on the
                                // next launch, therefore find the synopsis without downloading it
                                // again.
                                outputStream = context.openFileOutput(name, Context.MODE_PRIVATE);
                                outputStream.write(response);
                                outputStream.close();

                                erlProgressBar.setVisibility(View.GONE);
                                baca_sinopsis.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                // The file was just written, so this lookup finds it before it is
                                // loaded by URL.
                                File f = erlCariDirektorilokasiDiskripsi(context,namaFileHtml);


                                webView.getSettings().setAllowFileAccess(true);
                                webView.loadUrl("file:///" + f.toString());
                                webView.setBackgroundColor(0);

                            } catch (Exception e) {
                                erlProgressBar.setVisibility(View.GONE);
                                Toast.makeText(context, "Gagal Unduh Diskripsi.",Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Gagal Unduh Diskripsi atau Gagal Koneksi Internet.",Toast.LENGTH_LONG).show();
                erlProgressBar.setVisibility(View.GONE);

            }
        }, null);

        // A 20000 ms timeout with 0 retries: a single attempt, after which the error listener
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);
    }

    /**
     * Downloads the paid book with a direct HttpURLConnection on a worker thread, streaming it
     * into getFilesDir() under erl_user_file_name while a blocking progress dialog shows the
     * percentage. On success the read and delete controls appear. On any IOException the download
     * button is re-enabled in pink and an "Unduh Gagal!" dialog is shown.
     */
    public void erlProsesDownloadPDFserver_new2021_FAN(String erl_user_produk_id, String erl_user_file_name)
    {
        String erl_user_url = erlString.erlUrlAmbil ;
        // Disabled until the thread finishes, so a second tap cannot start a parallel download
        // into the same file. Yellow marks the in-progress state.
        downloadpdf.setEnabled(false);
        downloadpdf.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdf.setTextColor(0xFFFFFFFF);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");

        // A horizontal bar with range 0 to 100 inside a FrameLayout becomes the dialog's custom
        // view. It holds the percentage computed in the read loop.
        final FrameLayout frameLayout = new FrameLayout(this);
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(params);
        frameLayout.addView(progressBar);
        builder.setView(frameLayout);

        final AlertDialog dialog = builder.create();
        // Not cancelable: the dialog stays until the worker thread dismisses it on success or
        // failure.
        dialog.setCancelable(false);
        dialog.show();
        // Network I/O has to leave the main thread, where Android throws
        // NetworkOnMainThreadException. Every view change below is posted back with runOnUiThread.
        new Thread(() -> {
            try {
                URL url = new URL(erl_user_url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Credentials, product, file name, device ID and app version travel as request
                // headers. The three download methods differ in the user-aksi value, "ambil" here.
                connection.setRequestProperty("user-email", helper.erlambilemaillocal());
                connection.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                connection.setRequestProperty("user-produk-id", erl_user_produk_id);
                connection.setRequestProperty("user-file-name", erl_user_file_name);
                connection.setRequestProperty("user-device-id", erl_device_id);
                connection.setRequestProperty("user-id", "9");
                connection.setRequestProperty("user-aksi", "ambil");
                connection.setRequestProperty("user-version", erlString.erlUserVersion);

                connection.connect();
                // Content-Length from the response, used only as the denominator of the progress
                // percentage.
                int fileLength = connection.getContentLength();
                // The target name is checked against getFilesDir() first. A rejected name throws
                // IOException, which lands in the failure branch before any bytes are written.
                File outputFile = erlFileDiDalamDirektori(getFilesDir(), erl_user_file_name);
                // try-with-resources closes both streams even when a read or write throws. The
                // finally block then drops the connection. HttpURLConnection throws IOException
                // from getInputStream on error statuses, so those also reach the failure branch.
                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(outputFile)) {

                byte[] buffer = new byte[4096];
                int bytesRead;
                int total = 0;

                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                    total += bytesRead;
                    // The 100L makes the product a long, so int overflow past about 21 MB is
                    // avoided. For example, 1,250,000 bytes read of 5,000,000 gives 125,000,000 /
                    // 5,000,000 = 25 percent.
                    final int progress = (int) ((total * 100L) / fileLength);

                    // A copy of the percentage goes to the UI thread for every 4096-byte chunk,
                    // since the bar may only be changed there.
                    runOnUiThread(() -> progressBar.setProgress(progress));
                }

                } finally {
                    connection.disconnect();
                }

                // Runs only after the whole stream was copied without exception. It swaps the
                // download button for the read button and confirms completion.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    baca.setVisibility(View.VISIBLE);
                    baca.setTextColor(Color.WHITE);
                    downloadpdf.setVisibility(View.GONE);
                    new AlertDialog.Builder(this)
                            .setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK",
                                    (dialogInterface, which) -> dialogInterface.dismiss())
                            .show();
                    // The book is now on disk, so it can be deleted from this screen.
                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);
                });

            } catch (IOException e) {
                e.printStackTrace();
                // Undoes the in-progress look so the user can retry. Any partially written file is
                // left in place.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    downloadpdf.setEnabled(true);
                    downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
                    downloadpdf.setTextColor(0xFFFFFFFF);
                    showDialog("Unduh Gagal!");
                });
            }
        }).start();
    }

    public void erlProsesDownloadPDFserver_new2021free_FAN(String erl_user_produk_id, String erl_user_file_name)
    {
        // Same flow as erlProsesDownloadPDFserver_new2021_FAN, but driven by the free button and
        // requesting the "ambil_free" action.
        String erl_user_url = erlString.erlUrlAmbil;
        downloadpdffree.setEnabled(false);
        downloadpdffree.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdffree.setTextColor(0xFFFFFFFF);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");

        final FrameLayout frameLayout = new FrameLayout(this);
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(params);
        frameLayout.addView(progressBar);
        builder.setView(frameLayout);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        new Thread(() -> {
            try {
                URL url = new URL(erl_user_url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("user-email", helper.erlambilemaillocal());
                connection.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                connection.setRequestProperty("user-produk-id", erl_user_produk_id);
                connection.setRequestProperty("user-file-name", erl_user_file_name);
                connection.setRequestProperty("user-device-id", erl_device_id);
                connection.setRequestProperty("user-id", "9");
                connection.setRequestProperty("user-aksi", "ambil_free");
                connection.setRequestProperty("user-version", erlString.erlUserVersion);

                connection.connect();
                int fileLength = connection.getContentLength();
                File outputFile = erlFileDiDalamDirektori(getFilesDir(), erl_user_file_name);
                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(outputFile)) {

                byte[] buffer = new byte[4096];
                int bytesRead;
                int total = 0;

                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                    total += bytesRead;
                    final int progress = (int) ((total * 100L) / fileLength);

                    runOnUiThread(() -> progressBar.setProgress(progress));
                }

                } finally {
                    connection.disconnect();
                }

                // On success the free read button replaces the free download button.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    bacafree.setVisibility(View.VISIBLE);
                    bacafree.setTextColor(Color.WHITE);
                    downloadpdffree.setVisibility(View.GONE);
                    new AlertDialog.Builder(this)
                            .setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK",
                                    (dialogInterface, which) -> dialogInterface.dismiss())
                            .show();
                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);
                });

            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    dialog.dismiss();
                    downloadpdffree.setEnabled(true);
                    downloadpdffree.setBackgroundResource(R.drawable.erl_button_pink);
                    downloadpdffree.setTextColor(0xFFFFFFFF);
                    showDialog("Unduh Gagal!");
                });
            }
        }).start();
    }

    public void erlDownload_Demo2021_FAN(String erl_user_produk_id, String erl_user_file_name)
    {
        // Same flow again for the demo file: it uses unduhdemo and bacademo and sends the
        // "ambil_demo" action.
        String erl_user_url = erlString.erlUrlAmbil;
        unduhdemo.setEnabled(false);
        unduhdemo.setBackgroundResource(R.drawable.erl_button_yellow);
        unduhdemo.setTextColor(0xFFFFFFFF);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");

        final FrameLayout frameLayout = new FrameLayout(this);
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(params);
        frameLayout.addView(progressBar);
        builder.setView(frameLayout);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        new Thread(() -> {
            try {
                URL url = new URL(erl_user_url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("user-email", helper.erlambilemaillocal());
                connection.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                connection.setRequestProperty("user-produk-id", erl_user_produk_id);
                connection.setRequestProperty("user-file-name", erl_user_file_name);
                connection.setRequestProperty("user-device-id", erl_device_id);
                connection.setRequestProperty("user-id", "9");
                connection.setRequestProperty("user-aksi", "ambil_demo");
                connection.setRequestProperty("user-version", erlString.erlUserVersion);

                connection.connect();
                int fileLength = connection.getContentLength();
                File outputFile = erlFileDiDalamDirektori(getFilesDir(), erl_user_file_name);
                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(outputFile)) {

                byte[] buffer = new byte[4096];
                int bytesRead;
                int total = 0;

                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                    total += bytesRead;
                    final int progress = (int) ((total * 100L) / fileLength);

                    runOnUiThread(() -> progressBar.setProgress(progress));
                }

                } finally {
                    connection.disconnect();
                }

                runOnUiThread(() -> {
                    dialog.dismiss();
                    // The demo can be opened now. The delete controls shown below act on erlFile,
                    // the full book, not the demo.
                    bacademo.setVisibility(View.VISIBLE);
                    bacademo.setTextColor(Color.WHITE);
                    unduhdemo.setVisibility(View.GONE);
                    new AlertDialog.Builder(this)
                            .setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK",
                                    (dialogInterface, which) -> dialogInterface.dismiss())
                            .show();
                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);
                });

            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    dialog.dismiss();
                    unduhdemo.setEnabled(true);
                    unduhdemo.setBackgroundResource(R.drawable.erl_button_pink);
                    unduhdemo.setTextColor(0xFFFFFFFF);
                    showDialog("Unduh Gagal!");
                });
            }
        }).start();
    }


    /**
     * Opens erlPopupActivity as a dialog fragment tagged "Dialog". The voucher typed there returns
     * through applyTexts.
     */
    public void  dialog_voucer(String erl_message){
        erlPopupActivity erlPopupActivity = new erlPopupActivity();
        erlPopupActivity.show(getSupportFragmentManager(),"Dialog");

    }

    /**
     * Callback from erlPopupActivity with the typed voucher. It sends the voucher, the stored
     * credentials and the shown product ID to the voucher validation URL.
     */
    @Override
    public void applyTexts(String voucher) {
        TextView ProdukID = (TextView) findViewById(R.id.erlProdukID);
        String produkid =  ProdukID.getText().toString();
        erlChek_Voucer_Server_Adatidak_disini(this,helper.erlambilemaillocal(),helper.erlambilpasswordlocal(),voucher,produkid,erlString.erlUrlValidasiVoucher);


    }


    /**
     * Returns the named file under getFilesDir(), or null when it does not exist. Callers test for
     * null before loading it.
     */
    public File erlCariDirektorilokasiDiskripsi(Context context,String nama_file_html) {

        String namafile = nama_file_html;
        File file = new File(context.getFilesDir(), namafile);
        if (!file.exists()) {
            file = null;
        }
        return file;
    }


    /**
     * POSTs the voucher as form fields and reads a JSON reply. On success it shows the new expiry
     * and stores the voucher with that expiry in SQLite, so the local "OK" check can pass on the
     * next tap. Otherwise the server's status text is shown in red with its message as a toast.
     */
    public void erlChek_Voucer_Server_Adatidak_disini(final Context context, final String user_email, final String user_password, final String user_voucher_id, final String user_produk_id, String url){

        StringRequest  request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    // All five keys are required. A missing key or non-JSON body throws
                    // JSONException, which is only logged, leaving the screen unchanged.
                    Boolean erlStatusId  = obj.getBoolean("erlStatusId");
                    String message  = obj.getString("message");
                    String produk_id  = obj.getString("produk_id");
                    String expireddate  = obj.getString("expireddate");
                    String statusname  = obj.getString("statusname");
                    String voucher  = user_voucher_id ;
                    if (erlStatusId){

                            erlProdukIDExpireddate.setTextSize(15);
                            erlProdukIDExpireddate.setTextColor(Color.BLACK);
                            erlProdukIDExpireddate = (TextView) findViewById(R.id.erlProdukIDExpireddate);
                            erlProdukIDExpireddate.setText("Expired : " + expireddate);
                            downloadpdf.setText("Unduh");
                            // The voucher is saved only after the server confirms it, keyed by the
                            // product ID the server returned.
                            helper.erl_insert_voucher_ke_sqlite(produk_id,voucher,user_voucher_id,expireddate);


                    }else {
                        erlProdukIDExpireddate.setText(statusname);
                        erlProdukIDExpireddate.setTextSize(12);
                        erlProdukIDExpireddate.setTextColor(Color.RED);

                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        downloadpdf.setText(R.string.Unduh);
                        img.requestFocus();

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On network failure nothing is stored, so the voucher must be entered again.
                Toast.makeText(context, "Error Koneksi Internet",Toast.LENGTH_SHORT).show();
                downloadpdf.setText(R.string.Unduh);
                img.requestFocus();

            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("user_email",user_email);
                params.put("user_password",user_password);
                params.put("user_voucher_id",user_voucher_id);
                params.put("user_produk_id",user_produk_id);
                params.put("user_device_id",erl_device_id);
                params.put("user_version", erlString.erlUserVersion);
                params.put("id","2");
                params.put("aksi","validasi_voucher");
                return params;
            }
        };
        // Single attempt with a 20000 ms timeout, like the other server calls here.
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);

    }


    /**
     * Asks the hosting endpoint for the user's unlock-screen status and stores it in erlSession. A
     * reply without a readable integer status stores 0.
     */
    public void erlChek_unlockscreen(
            final String user_email
            ,final String user_password){
        StringRequest request = new StringRequest(Request.Method.POST, erlString.erlHosting, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    Boolean erlStatusId  = obj.getBoolean("erlStatusId");
                    String message  = obj.getString("message");
                    try{
                        // getInt throws JSONException when user_unlockscreen_status is missing or
                        // not a number. The inner catch then stores 0, while the outer catch only
                        // covers an unparsable body or missing status keys.
                        Integer unlockscreen  = obj.getInt("user_unlockscreen_status");

                        if (unlockscreen!=null) {
                            erlSession.erlSetSessionUnlockScreen(unlockscreen);
                        }else{
                            erlSession.erlSetSessionUnlockScreen(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        erlSession.erlSetSessionUnlockScreen(0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The unlock check shares the network-failure handling of the voucher check,
                // including resetting the download button text.
                Toast.makeText(getApplicationContext(), "Error Koneksi Internet",Toast.LENGTH_SHORT).show();
                downloadpdf.setText(R.string.Unduh);
                img.requestFocus();

            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("user_email",user_email);
                params.put("user_password",user_password);
                params.put("user_device_id",erl_device_id);
                params.put("user_version", erlString.erlUserVersion);
                params.put("id","22");
                params.put("aksi","validasi_unlockscreen");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getApplicationContext());
        mRequestQueue.add(request);

    }

    /**
     * Same existence lookup as erlCariDirektorilokasiDiskripsi, used for cover image names.
     */
    public File erlCariDirektorilokasicover(Context context,String nama_file_html) {

        String namafile = nama_file_html;
        File file = new File(context.getFilesDir(), namafile);
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Loads up to 24 random gallery rows with the given category from the local ERLGalery table.
     * They fill lstBook and are shown in recyclerview_id as a horizontal row.
     */
    public void erlAmbilGalerydariLocalDatabase(String jenjang) {


        String column = "galery_idx";
        String column2 = "galery_produkid";
        String column3 = "galery_title";
        String column4 = "galery_jenjang";
        String column5 = "galery_sinopsis_file";
        String column6 = "galery_ebook_file";
        String column7 = "galery_ebook_password";
        String column8 = "galery_cover";
        String column9 = "galery_tipe";

        String column10 = "galery_ebook_file_demo";
        // RANDOM() is passed as the ORDER BY and "24" as the LIMIT of SQLiteDatabase.query, so
        // each call shows a different sample of at most 24 books.
        String erlSortOrder1 = "RANDOM()";
        String erlSortOrder2 = "24";

        String[] projections = {column, column2, column3, column4, column5, column6, column7, column8, column9 , column10 };
        String selection2 = "galery_jenjang = ? ";
        String[] selectionArgs2 = {jenjang};

        SQLiteDatabase mydb = erlmyDbAdapter.myhelper.getReadableDatabase();
        Cursor cursor = mydb.query("ERLGalery", projections, selection2, selectionArgs2, null, null, erlSortOrder1, erlSortOrder2);
        lstBook = new ArrayList<>();
        while (cursor.moveToNext()) {
            int itemId = cursor.getInt(cursor.getColumnIndex(column));
            String erl_item_info_id = cursor.getString(cursor.getColumnIndex(column2));
            String productName = cursor.getString(cursor.getColumnIndex(column3));
            String categoryName = cursor.getString(cursor.getColumnIndex(column4));
            String description = cursor.getString(cursor.getColumnIndex(column5));
            String subcategoryName = cursor.getString(cursor.getColumnIndex(column6));
            String galery_ebook_password = cursor.getString(cursor.getColumnIndex(column7));
            String price = cursor.getString(cursor.getColumnIndex(column8));
            String galery_tipe = cursor.getString(cursor.getColumnIndex(column9));
            String galery_ebook_file_demo = cursor.getString(cursor.getColumnIndex(column10));
            // Arguments are positional. The sinopsis, ebook file and cover columns are read into
            // locals named description, subcategoryName and price, and the thumbnail is fixed at
            // 1.
            lstBook.add(new erlGalery(
                    erl_item_info_id,
                    productName,
                    categoryName,
                    description,
                    subcategoryName,
                    galery_ebook_password,
                    price,
                    1,
                    galery_tipe,
                    galery_ebook_file_demo));

        }
        // Closed once all rows are copied into lstBook, since the adapter works from the list and
        // not the cursor.
        cursor.close();
        int wl = erlString.jmlKolom_hp.intValue();
        int hl = hitunglebarlayar();
        if (hl >= erlString.lebarlayar.intValue()){
            wl = erlString.jmlKolom_tablet.intValue();
        }


        RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapter_horizontal myAdapter = new erlRecyclerViewAdapter_horizontal(this, lstBook);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        myrv.setLayoutManager(new GridLayoutManager(this, 10));
        myrv.setAdapter(myAdapter);
        // The last setLayoutManager call wins, so the list scrolls horizontally and the
        // GridLayoutManager set earlier has no effect.
        myrv.setLayoutManager(layoutManager);

    }

    /**
     * Deletes the book file from getFilesDir(), removes the product's voucher row and clears the
     * expiry label. It returns false only when an exception is thrown, for example when
     * erlFileDiDalamDirektori rejects the name; it then also shows the delete controls again.
     */
    private boolean erlHapusFileBuku(Context context,String pid,String namaFileEbookPdfnya) {
        boolean ditemukan = true ;
        try {
            File dir = getFilesDir();
            File file = erlFileDiDalamDirektori(dir, namaFileEbookPdfnya);
            boolean deleted = file.delete();
            helper.erlHapusVouchersqlite(pid);
            erlProdukIDExpireddate.setText("");
        } catch (Exception e) {
            ditemukan = false ;
            Toast.makeText(context, "Gagal Hapus Buku",Toast.LENGTH_SHORT).show();
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        }
        return ditemukan;

    }

    /**
     * Resolves a name inside dir and refuses any name whose canonical path leaves it. Every
     * download and delete path calls this before touching the file.
     */
    private File erlFileDiDalamDirektori(File dir, String nama) throws IOException {
        File file = new File(dir, nama);
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        // Appending the separator makes a sibling with the same prefix fail too. With base
        // /a/files, "../x.pdf" resolves to /a/x.pdf and "../files2/b.pdf" to /a/files2/b.pdf;
        // neither starts with "/a/files/", so both throw.
        if (!path.startsWith(base + File.separator)) {
            throw new IOException("Nama file tidak valid: " + nama);
        }
        return file;
    }

    /**
     * Same deletion as erlHapusFileBuku, but it returns nothing and reports failure only through
     * the toast and the restored delete controls.
     */
    private void erlHapusFileBuku_bagus_lama(Context context,String pid,String namaFileEbookPdfnya) {
        try {
            File dir = getFilesDir();
            File file = erlFileDiDalamDirektori(dir, namaFileEbookPdfnya);
            boolean deleted = file.delete();
            helper.erlHapusVouchersqlite(pid);
            erlProdukIDExpireddate.setText("");
        } catch (Exception e) {
            Toast.makeText(context, "Gagal Hapus Buku",Toast.LENGTH_SHORT).show();
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Fetches a cover by name with Volley, saves it under that name in private storage and shows
     * it in img. onCreate's local-cover check then finds it on later visits.
     */
    public void erlProsesDownloadCover(Context context,final String erl_mfile){

        String erlfilehtmlcover = erlString.erlUrlAmbilCover+erl_mfile ;
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, erlfilehtmlcover,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        if (response!=null) {

                            try {
                                FileOutputStream outputStream;
                                String name = erl_mfile;
                                // Written with this activity's openFileOutput, the same
                                // getFilesDir() that erlCariDirektorilokasicover searches next.
                                outputStream = openFileOutput(name, Context.MODE_PRIVATE);
                                outputStream.write(response);
                                outputStream.close();

                                File f = erlCariDirektorilokasicover(erlBook_Activity.this, erl_mfile) ;

                                if (f!=null) {
                                    Bitmap bmImg = BitmapFactory.decodeFile(f.getAbsolutePath());
                                    img.setImageBitmap(bmImg);
                                }

                            } catch (Exception e) {
                                Toast.makeText(context, "Gagal Unduh Cover.",Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), "Gagal Unduh Cover atau Gagal Koneksi Internet.",Toast.LENGTH_LONG).show();

            }
        }, null);

        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);

    }

    /**
     * Posts the given credentials and device ID to the login URL. On success it records the user
     * locally through helper.erlLoginUser with the returned name. Network errors and bad replies
     * are logged or ignored, with nothing shown.
     */
    private void erlLoginToServer (
                    final  String login_email,
                           final   String login_password
                    ,final String erl_device_id
    ){
        StringRequest request = new StringRequest(Request.Method.POST, erlString.erlUrlLogin, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    Boolean erlStatusId  = obj.getBoolean("erlStatusId");
                    String message  = obj.getString("message");
                    String name  = obj.getString("name");
                    if (erlStatusId){
                        helper.erlLoginUser(login_email,login_password,name);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("login_email",login_email);
                params.put("login_password",login_password);
                params.put("login_device_id",erl_device_id);
                params.put("id","0");
                params.put("aksi","login");
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        mRequestQueue.add(request);

    }


    /**
     * Writes the user's rating and the server's average into the ERLGalery row for this product.
     * It toasts success only when exactly one row was updated; zero rows, for a product absent
     * from the table, shows the failure toast with the ID and rating.
     */
    public void erlSimpanRatingDBLocal(String produkid,Float ratingnilai,Float raititeall){
        SQLiteDatabase mydb = erlmyDbAdapter.myhelper.getWritableDatabase();
        String sel = "galery_produkid = ? ";
        String[] wha = {produkid};
        ContentValues cv = new ContentValues();
        cv.put("galery_rating", ratingnilai);
        cv.put("galery_rating_all", raititeall);;
        int coun = mydb.update("ERLGalery", cv, sel, wha);
        if (coun == 1){
            String erlemaillocal = helper.erlambilemaillocal();
            Toast.makeText(this, "Berhasil simpan rating",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "Gagal simpan rating " + produkid + ratingnilai,Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends one rating to the server. When the reply reports success, the returned average is
     * shown in erlRatingBarAll and saved locally together with the user's own rating; otherwise
     * the server message is toasted.
     */
    public void erlSimpanRatingkeServer(final Context context, final String emaillocal, final String produkid, final Float ratingnilai

    ) {
        final StringRequest request = new StringRequest(Request.Method.POST, erlString.erlUrlSimpanRating, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    Boolean erlStatusId = obj.getBoolean("erlStatusId");
                    String message = obj.getString("message");
                    // rating_ratarata arrives as a string and goes through Float.parseFloat. A
                    // non-numeric value would throw NumberFormatException, which this catch does
                    // not cover.
                    String rating_ratarata = obj.getString("rating_ratarata");

                    if (erlStatusId) {
                        erlRatingBarAll.setRating(Float.parseFloat(rating_ratarata));
                        erlSimpanRatingDBLocal(ProdukID,ratingnilai,Float.parseFloat(rating_ratarata));

                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Gagal kirim rating, gangguan internet",Toast.LENGTH_SHORT).show();}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {Toast.makeText(context, "Gagal kirim rating, gangguan internet",Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("user_email",emaillocal);
                params.put("user_produkid",produkid);
                params.put("user_rating_nilai", String.valueOf(ratingnilai));
                params.put("user_rating_detail", "");
                params.put("id","18");
                params.put("aksi","rating_simpan");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);

    }

    /**
     * Reads the stored ratings for the product and shows the average in erlRatingBarAll. No
     * matching row leaves the bar unchanged, and with several rows the last one read wins.
     */
    public void erlAmbilRatingDBLocal( String produkid){

        String column = "galery_rating";
        String column2 = "galery_rating_all";
        String[] projections = {column,column2};
        String selection2 = "galery_produkid = ? ";
        String[] selectionArgs2 = {produkid};

        SQLiteDatabase mydb = erlmyDbAdapter.myhelper.getReadableDatabase();
        Cursor cursor = mydb.query("ERLGalery", projections, selection2, selectionArgs2,null, null, null, null);

        while (cursor.moveToNext()) {
            Float erlGalery_rating = cursor.getFloat(cursor.getColumnIndex(column));
            Float erlGalery_rating_all = cursor.getFloat(cursor.getColumnIndex(column2));
            erlRatingBarAll.setRating(erlGalery_rating_all);
        }
        cursor.close();
    }

    /**
     * Information dialog with a single "Ya" button that only closes it. This overload is used for
     * the download failure messages.
     */
    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {

                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Finishes this activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
