/*
 * Shows one e-book's detail screen and manages everything a user can do with it: read, download,
 * delete, rate and share. It takes the book's data from the launching Intent and checks the app's
 * internal files directory to decide which buttons to show. It also compares the voucher expiry
 * stored in the local database with the current time, and deletes the book once that time has
 * passed. Downloads, voucher validation, unlock status and ratings go to the server through
 * Volley, and the local database adapter in helper supplies the stored email and password for
 * those requests. A downloaded file's presence under getFilesDir() is the state that ties
 * onCreate, the download callbacks, the delete dialog and the menu together.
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
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * Implements erlPopupActivity.ExampleDialogListener so that the voucher popup opened by
 * dialog_voucer can return the typed code through applyTexts, which then starts server validation.
 */
public class erlBook_Activity_lama1  extends AppCompatActivity implements erlPopupActivity.ExampleDialogListener  {
    /**
     * Copied from the launching Intent and forwarded unchanged as "erlpassword" to erlPDFActivity
     * for full, free and demo reading alike.
     */
    public String Password;
    private TextView tvProdukID, tvtitle, jenjangbukudibawah, lihatsemua, tvdescription, tvcategory;
    private Button baca;
    private Button downloadpdf;
    private Button baca_sinopsis;
    public WebView webView;
    public ImageView img;
    public String erl_device_id;
    /**
     * File name of the full book relative to getFilesDir(). Whether that file exists decides
     * between read and download buttons, and it is the file removed by the delete dialog and on
     * voucher expiry.
     */
    public String erlFile;
    public ProgressBar erlProgressBar;
    MenuItem galeryku,home;
    String Description;
    /**
     * Local database adapter; it supplies the stored email and password sent with every server
     * request, and it handles voucher lookups, voucher deletion and the menu's logged-in check.
     */
    public erlmyDbAdapter helper;
    MenuItem searchItem;
    public TextView erlProdukIDExpireddate;
    public erlString erlString = new erlString();
    public boolean tt_1 ;
    /**
     * pDialog and pDialog1 are shared by the older download methods and the demo download. Each
     * call replaces them with new instances, and a request's callbacks act on whatever instances
     * the fields hold when those callbacks run.
     */
    public ProgressDialog progressDialog,pDialog,pDialog1;
    public Button erlberirating_tombol;
    public  RatingBar erlRatingBar,erlRatingBarAll;
    public Button bacademo,unduhdemo;
    public String user_produk_id,galery_ebook_file_demo;
    MenuItem deletepdfbutton;
    /**
     * ProdukID comes from the Intent and is the key used when ratings are saved locally;
     * galery_tipe chooses the paid or free button set throughout the class.
     */
    public String ProdukID,galery_tipe,erl_mfile,erl_mcover;
    /**
     * Rebuilt from scratch each time erlAmbilGalerydariLocalDatabase runs, then handed to the
     * horizontal recycler adapter.
     */
    List<erlGalery> lstBook;
    erlSession erlSession;
    ImageButton share_button,hapus_buku;
    File erl_sinopsis_file_name;
    private Button bacafree, downloadpdffree;
    TextView txt_hapus;
    public erlInputStreamVolleyRequest request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the findViewById calls below.
        super.onCreate(savedInstanceState);
        helper = new erlmyDbAdapter(this);
        // This ANDROID_ID value is sent as the device id with every download, voucher and unlock
        // request below.
        erl_device_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        erlSession = new erlSession(getApplicationContext());
        // cek ukurang layar HP dari orientasi portrait (potrait = tegak, landscape=miring)
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Converts pixels to physical inches by dividing by the density on each axis. Example:
        // 1080x2340 pixels at 420 dpi gives about 2.57 by 5.57 inches, so the diagonal is
        // sqrt(6.61 + 31.04), roughly 6.1, which is below the 7-inch threshold.
        float screenHeight = (float)dm.heightPixels / dm.ydpi; //inches
        float screenWidht = (float)dm.widthPixels / dm.xdpi;
        double bersilangan = Math.sqrt(screenWidht * screenWidht + screenHeight * screenHeight); //measure screen diagonale
        // Both branches inflate the same layout, so the diagonal only matters if one of them is
        // pointed at a different layout.
        if (bersilangan >= 7){ //tablet
            setContentView(R.layout.v3_activity_erlbook);
        }else{
            setContentView(R.layout.v3_activity_erlbook); //HP
        }

        webView = (WebView) findViewById(R.id.erldeskripsi);
        tvProdukID = (TextView) findViewById(R.id.erlProdukID);
        tvtitle = (TextView) findViewById(R.id.txttitle);
        lihatsemua = (TextView) findViewById(R.id.lihatsemua);
        tvdescription = (TextView) findViewById(R.id.txtDesc);
        tvcategory  = (TextView) findViewById(R.id.txtCat);
        img = (ImageView) findViewById(R.id.bookthumbnail);

        baca = (Button) findViewById(R.id.baca);
        bacafree = (Button) findViewById(R.id.bacafree);
        downloadpdf = (Button) findViewById(R.id.download_pdf);
        downloadpdffree =(Button) findViewById(R.id.download_pdffree);
        baca_sinopsis = (Button) findViewById(R.id.baca_sinopsis);
        jenjangbukudibawah = (TextView) findViewById(R.id.jenjangbukudibawah);

        hapus_buku = (ImageButton) findViewById(R.id.hapus_buku);
        unduhdemo = (Button) findViewById(R.id.unduhdemo);
        bacademo = (Button)findViewById(R.id.bacademo);

        erlberirating_tombol = (Button) findViewById(R.id.erlberirating_tombol);
        erlProgressBar = (ProgressBar) findViewById(R.id.erlCircleLoading);
        share_button = (ImageButton)findViewById(R.id.share_button);
        txt_hapus = (TextView) findViewById(R.id.txt_hapus);

        Intent intent = getIntent();

        // getExtras() must be non-null and carry these keys. galery_tipe and
        // Galery_ebook_file_demo are dereferenced with equals below, and File and Description are
        // used as file names.
        ProdukID = intent.getExtras().getString("ProdukID");
        String Title = intent.getExtras().getString("Title");
        String Category = intent.getExtras().getString("Category");
        Description = intent.getExtras().getString("Description");
        intent.getExtras().getInt("Thumbnail");
        String cover = intent.getExtras().getString("Cover");
        erlFile = intent.getExtras().getString("File");
        Password = intent.getExtras().getString("Password");
        galery_tipe = intent.getExtras().getString("Galery_tipe");
        galery_ebook_file_demo = intent.getExtras().getString("Galery_ebook_file_demo");
        // Fires an asynchronous request; the unlock status lands in erlSession later, after the
        // rest of onCreate has finished.
        erlChek_unlockscreen(helper.erlambilemaillocal(),helper.erlambilpasswordlocal());

        // The delete button and its label appear only while the full book file is present in
        // internal storage.
        if(erl_adatidakfileini(this,erlFile).booleanValue()){
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        }
        else {
            hapus_buku.setVisibility(View.GONE);
            txt_hapus.setVisibility(View.GONE);
        }

        // The demo has three states: no demo name means both demo buttons are hidden; a demo file
        // already on disk shows read; otherwise download is shown.
        if (galery_ebook_file_demo.equals("")) {
            unduhdemo.setVisibility(View.GONE);
            bacademo.setVisibility(View.GONE);
        }else if(erl_adatidakfileini(this,galery_ebook_file_demo).booleanValue()) {
            bacademo.setVisibility(View.VISIBLE);
            unduhdemo.setVisibility(View.GONE);
        }else{
            bacademo.setVisibility(View.GONE);
            unduhdemo.setVisibility(View.VISIBLE);
        }

        // cek apakah voucer sudah expired atau belum
        String expiredvouchersqlite = helper.ERLchek_expired_voucersqlite(ProdukID).trim();

        // set penempatan erlProdukIDExpireddate
        erlProdukIDExpireddate = (TextView) findViewById(R.id.erlProdukIDExpireddate);
        erlProdukIDExpireddate.setTextSize(13);
        erlProdukIDExpireddate.setTextColor(Color.BLACK);
        //semua buku galery

        erlAmbilGalerydariLocalDatabase(Category);
        // An empty expiry string means no voucher row was found for this product, so nothing is
        // shown. Otherwise the stored expiry is displayed and compared with the current time.
        if (!expiredvouchersqlite.equals(""))
        {
            erlProdukIDExpireddate.setText("Expired : "+expiredvouchersqlite);

            //syah format tanggal
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            try {
                // Parsing expects the pattern yyyy-MM-dd HH:mm:ss. A string in any other shape
                // leaves d1 null, so the book is treated as not expired and is never deleted here.
                d1 = sdformat.parse(expiredvouchersqlite);
            } catch (ParseException e) {
            }

            Date date = new Date();
            // Once the current time is past the expiry, the book file and its local voucher row
            // are removed through erlHapusFileBuku, and the label turns red.
            if (d1 != null && date.after(d1) && !expiredvouchersqlite.trim().equals("")) {
                erlHapusFileBuku(erlBook_Activity_lama1.this, ProdukID,erlFile);
                erlProdukIDExpireddate.setTextSize(12);
                erlProdukIDExpireddate.setTextColor(Color.RED);
                erlProdukIDExpireddate.setText("Sudah Expired");
            }else{
                // The voucher is still valid, or its date could not be parsed, so the paid
                // download button keeps its download text.
                downloadpdf.setText("UNDUH BUKU");
            }

        }else{
            erlProdukIDExpireddate.setText("");
        }
        //cek jika buku tipenya gratis maka sembunyikan tombol buka
        if (galery_tipe.equals("1")||galery_tipe.equals("11"))
        {
            // Types "1" and "11" are free books, so the paid read and download buttons give way to
            // the free download button. Every other type hides the free buttons here.
            downloadpdf.setVisibility(View.GONE);
            baca.setVisibility(View.GONE);
            downloadpdffree.setVisibility(View.VISIBLE);
            downloadpdffree.setText("UNDUH BUKU GRATIS");
        }else{
            downloadpdffree.setVisibility(View.GONE);
            bacafree.setVisibility(View.GONE);
        }

        //PROSES AMBIL DAN TAMPILKAN SINOPSIS
        erlProgressBar.setVisibility(View.INVISIBLE);
        // The synopsis named by Description is loaded straight from internal storage when it
        // exists; otherwise it is fetched from the server and shown once the download succeeds.
        baca_sinopsis.setVisibility(View.GONE);
        if(erl_adatidakfileini(this,Description).booleanValue()) {
            File file = erlCariDirektorilokasiDiskripsi(this, Description);
            webView.setVisibility(View.VISIBLE);
            if (file != null) {
                webView.getSettings().setAllowFileAccess(true);
                webView.loadUrl("file:///" + file.toString());
                webView.setBackgroundColor(0x00000000);
            } else {
                Toast.makeText(this, "Maaf Sinopsis tidak ada", Toast.LENGTH_SHORT).show();
            }
        }else{
            // The progress bar made invisible just above is shown again by the download method
            // until the response or error arrives.
            erlProsesDownloadDiskripsi(this, Description);
        }
        /* end PROSES AMBIL DAN TAMPILKAN SINOPSIS */

        //cek buku sudah terunduh
        if(erl_adatidakfileini(this,erlFile).booleanValue()) {
            // With the book already on disk, types "0" and "10" show the paid read button; any
            // other type falls through to the free read button.
            if (galery_tipe.equals("0")||galery_tipe.equals("10"))
            {
                baca.setVisibility(View.VISIBLE);
                downloadpdf.setVisibility(View.GONE);
            }else{
                bacafree.setVisibility(View.VISIBLE);
                downloadpdffree.setVisibility(View.GONE);
            }
        }  else{
            // With no file on disk, the matching read button stays hidden, leaving only the
            // download button set up earlier.
            if (galery_tipe.equals("0")||galery_tipe.equals("10"))
            {
                baca.setVisibility(View.GONE);
            }else {
                bacafree.setVisibility(View.GONE);
            }
        }


        tvProdukID.setText(ProdukID);
        tvtitle.setText(Title);
        jenjangbukudibawah.setText(Category);
        tvcategory.setText(Category);
        tvdescription.setText("");
        //memunculkan cover, baik dari lokal yg sudah terdownload maupun online
        File file = erlCariDirektorilokasicover(this,cover);
        // A cover saved locally is decoded from disk; otherwise Picasso loads it from the remote
        // cover URL into img, and nothing is written to storage.
        if(file != null){
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            img.setImageBitmap(bitmap);
        }else{
            Picasso.get().load(erlString.erlUrlAmbilCover+cover).into(img);
        }

        //Fungsi untuk klik LIHAT SEMUA
        lihatsemua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list of all books in the same category, which is passed through the
                // "Category" extra.
                Intent intent = new Intent (erlBook_Activity_lama1.this,erlLihatSemua.class);
                intent.putExtra("Category",Category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        //fitur rating bintang melayang -------------start------
        erlRatingBarAll = (RatingBar) findViewById(R.id.erlRatingBarAll);

        // erlRatingBar takes this user's input, while erlRatingBarAll shows the average returned
        // by the server or read from the local table.
        erlRatingBar =  (RatingBar) findViewById(R.id.erlRatingBar);
        erlRatingBar.setVisibility(View.VISIBLE);

        //eventhandler share ke media lain, seperti fb,wa dll
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a plain-text ACTION_SEND and wraps it in a chooser so the user picks the
                // target app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // Example: Title "Math 5", Category "SD" and ProdukID "P12" give "Math 5,  Jenjang
                // SD,  " followed by a newline, "kunjungi ", the share URL prefix and "P12".
                String pesanbagi = Title+",  Jenjang "+Category+",  \nkunjungi "+erlString.erlUrlAmbilShare+ProdukID;

                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Info eBook Sinar Aksara");
                sendIntent.putExtra(Intent.EXTRA_TEXT, pesanbagi);
                startActivity(Intent.createChooser(sendIntent, "Share Via"));
            }
        });

        // merespon rating dapat diklik
        erlRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any change hides the bar and shows the button that reopens it. The value is sent
                // to the server at once, and the local table is updated only after the server
                // accepts it.
                erlRatingBar.setVisibility(View.GONE);
                erlberirating_tombol.setVisibility(View.VISIBLE);
                String erl_email = helper.erlambilemaillocal();
                erlSimpanRatingkeServer(getApplicationContext(), erl_email,ProdukID,rating);
            }
        });

        erlberirating_tombol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the rating bar so the user can change the value, which triggers another
                // server save.
                erlberirating_tombol.setVisibility(View.GONE);
                erlRatingBar.setVisibility(View.VISIBLE);
            }
        });
        //fitur rating bintang melayang -------------------end---

        //unduh demo
        unduhdemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id is read back from the TextView filled from ProdukID, so it holds
                // the same value as that field.
                String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                erlDownload_Demo2021_FAN(user_produk_id, galery_ebook_file_demo);
            }
        });

        //baca demo
        bacademo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                // Demo reading passes "demo" as the validation mode and the demo file name; the
                // full reader paths pass "normal" and erlFile.
                Intent intent = new Intent(getApplicationContext(), erlPDFActivity.class);
                intent.putExtra("erlprodukid",user_produk_id);
                intent.putExtra("erlnamafile",galery_ebook_file_demo);
                intent.putExtra("erlpassword",Password);
                intent.putExtra("erlvalidasi","demo");
                intent.putExtra("erlhalamandefault","0");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        //baca buku berbayar, cek voucer dulu
        baca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even a downloaded paid book is checked again for a local voucher before it
                // opens. Without one, the voucher popup is shown instead.
                String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                //cek Voucer ada di sqlite apa belum
                String validasi = helper.ERLchek_voucer_adatidak(user_produk_id);
                if (validasi == "OK")
                {
                    Intent intent = new Intent(getApplicationContext(), erlPDFActivity.class);
                    intent.putExtra("erlprodukid",user_produk_id);
                    intent.putExtra("erlnamafile",erlFile);
                    intent.putExtra("erlpassword",Password);
                    intent.putExtra("erlvalidasi","normal");
                    intent.putExtra("erlhalamandefault","0");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    Toast.makeText(erlBook_Activity_lama1.this,validasi,Toast.LENGTH_SHORT).show();
                    // Opens the voucher entry popup; the typed code comes back through applyTexts.
                    dialog_voucer(validasi);
                }
            }
        });
        bacafree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                helper.ERLchek_voucer_adatidak(user_produk_id);
                Intent intent = new Intent(getApplicationContext(), erlPDFActivity.class);
                intent.putExtra("erlprodukid",user_produk_id);
                intent.putExtra("erlnamafile",erlFile);
                intent.putExtra("erlpassword",Password);
                intent.putExtra("erlvalidasi","normal");
                intent.putExtra("erlhalamandefault","0");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        //fitur hapus buku
       hapus_buku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                // Deletion happens only after the user confirms in the dialog built by
                // showDialog().
                showDialog();
            }
        });

        //download file baca tipe berbayar
        downloadpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                //cek Voucer ada di sqlite apa belum
                String validasi = helper.ERLchek_voucer_adatidak(user_produk_id);
                if (validasi == "OK")
                {
                    // The paid download starts only when a local voucher check passes; otherwise
                    // the user is sent to the voucher popup first.
                    erlProsesDownloadPDFserver_new2021_FAN(getApplicationContext(),user_produk_id,erlFile);
                }else{
                    dialog_voucer(validasi);
                }
            }
        });

        //download file baca tipe gratisan
        downloadpdffree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                // Free books skip any voucher check and download at once.
                erlProsesDownloadPDFserver_new2021free_FAN(user_produk_id,erlFile);
            }
        });

        //klik tombol baca sinopsis
        baca_sinopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baca_sinopsis.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // Looks the synopsis up on disk again at click time. If it is still missing, the
                // button is shown again along with a notice.
                File file = erlCariDirektorilokasiDiskripsi(erlBook_Activity_lama1.this,Description);
                if(file != null){
                    webView.getSettings().setAllowFileAccess(true);
                    webView.loadUrl("file:///" + file.toString());
                    webView.setBackgroundColor(0x00000000);
                }else{
                    baca_sinopsis.setVisibility(View.VISIBLE);
                    Toast.makeText(erlBook_Activity_lama1.this, "Maaf Sinopsis tidak ada", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Fills the average-rating bar from the locally stored value for this product, before any
        // server round trip.
        erlAmbilRatingDBLocal(ProdukID);


    }// end oncreate

    /**
     * Loads the synopsis HTML from internal storage into the WebView; when the file is missing,
     * the read-synopsis button stays hidden.
     */
    public void Sinopsis(){
        //PROSES AMBIL DAN TAMPILKAN SINOPSIS
        baca_sinopsis.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        File file = erlCariDirektorilokasiDiskripsi(this,Description);
        if(file != null){
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl("file:///" + file.toString());
            webView.setBackgroundColor(0x00000000);
        }else{
            baca_sinopsis.setVisibility(View.GONE);
        }
    }
    //fungsi cek display handpon
    public int hitunglebarlayar(){
        // cek ukurang layar HP dalam ukuran pixel
        DisplayMetrics dm = new DisplayMetrics();
        // Returns the screen width in raw pixels, not inches. erlAmbilGalerydariLocalDatabase
        // compares it with erlString.lebarlayar to pick the column count.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //dm dimension in pixel
        int screenHeight = dm.heightPixels; //pixel
        int screenWidht = (int)dm.widthPixels;
        return screenWidht;
    }


    // fungsi menghapus file buku berdasarkan referensi produk id
    private void showDialog() {
        // Confirmation dialog for deleting the full book. It cannot be dismissed by tapping
        // outside, and choosing "Ya" deletes the file and its voucher, then resets the buttons for
        // the book's type.
        AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama1.this);
        builder.setTitle("Hapus Buku");
        builder.setMessage("Klik Ya untuk hapus!").setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        String user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
                        // The product id from the TextView selects the voucher row to drop;
                        // erlFile names the file to delete.
                        Boolean rt =erlHapusFileBuku(
                                erlBook_Activity_lama1.this, user_produk_id,erlFile);
                        // The buttons below are reset even when deletion failed; erlHapusFileBuku
                        // itself shows the delete button again in that case.
                        if (!rt) {

                            Toast.makeText(erlBook_Activity_lama1.this, "Gagal hapus, ulangi lagi! ", Toast.LENGTH_SHORT).show();
                        }

                        // Paid types "0" and "10" get the paid download button back with its
                        // default text and background; every other type gets the free download
                        // button.
                        if (galery_tipe.equals("0")||galery_tipe.equals("10")) {
                            downloadpdf.setEnabled(true);
                            downloadpdf.setText(R.string.Unduh);
                            downloadpdf.setVisibility(View.VISIBLE);
                            downloadpdf.setBackgroundResource(R.drawable.erlbutton_baca);

                            baca.setVisibility(View.GONE);
                            hapus_buku.setVisibility(View.GONE);
                            txt_hapus.setVisibility(View.GONE);

                        }else{
                            downloadpdffree.setVisibility(View.VISIBLE);
                            downloadpdffree.setEnabled(true);
                            downloadpdffree.setBackgroundResource(R.drawable.erlbutton_baca);
                            bacafree.setVisibility(View.GONE);
                            hapus_buku.setVisibility(View.GONE);
                            txt_hapus.setVisibility(View.GONE);

                        }
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Returns true only when the named file exists inside getFilesDir(). A name that resolves
     * outside that directory makes erlFileDiDirektori throw, and the method returns false instead
     * of touching the path.
     */
    public Boolean erl_adatidakfileini(Context context,String erlFile){
        File file;
        try {
            file = erlFileDiDirektori(context.getFilesDir(), erlFile);
        } catch (IOException e) {
            return false;
        }
        Boolean hasil = false;
        if(!file.exists()){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Resolves name against dir and accepts it only when its canonical path stays under dir plus a
     * separator. Example: "books/a.pdf" resolves to <files>/books/a.pdf and is accepted, while
     * "../shared_prefs/x" resolves outside and raises IOException.
     */
    private File erlFileDiDirektori(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Nama file tidak valid: " + name);
        }
        return file;
    }
    /*fungsi unduh file sinopsis (diskripsi) lalu tampilkan di webview*/
    public void erlProsesDownloadDiskripsi(Context context, String namafilehtml){
        // The synopsis is fetched by appending the file name to the synopsis base URL and is saved
        // under that same name, which the lookups above rely on.
        String erlhosting = erlString.erlUrlfilesinopsis+namafilehtml;
        erl_mfile = namafilehtml;
        erlProgressBar.setVisibility(View.VISIBLE);
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, erlhosting, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                // A null body is ignored, which leaves the progress bar visible and shows no
                // message.
                if (response!=null){
                    try{
                        FileOutputStream outputStream;
                        String name = namafilehtml;
                        // openFileOutput rejects names containing a path separator. Any failure in
                        // this block, including loading the WebView, ends up in the catch below,
                        // which shows a toast.
                        outputStream = context.openFileOutput(name, Context.MODE_PRIVATE);
                        outputStream.write(response);
                        outputStream.close();
                        erlProgressBar.setVisibility(View.GONE);
                        baca_sinopsis.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        File file = erlCariDirektorilokasiDiskripsi(context,namafilehtml);
                        webView.getSettings().setAllowFileAccess(true);
                        webView.loadUrl("file:///" + file.toString());
                        webView.setBackgroundColor(0x00000000);
                    }catch (Exception e){
                        erlProgressBar.setVisibility(View.GONE);
                        Toast.makeText(context,"Gagal Unduh Diskripsi.",Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                erlProgressBar.setVisibility(View.GONE);
                Toast.makeText(context,"Gagal Unduh Diskripsi atau Gagal Koneksi Internet.",Toast.LENGTH_LONG).show();
            }
        },null);
        // A 20-second timeout with zero retries, so one slow or failed attempt goes straight to
        // the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestQueue.add(request);
    }

    /* fungsi unduh buku dari server */
    public  void erlProsesDownloadPDFserver_new2021(final String user_produk_id, final String erlFile) {
        // Older paid download: it POSTs form parameters through getParams and shows a timed fake
        // progress dialog plus a spinner while it waits.
        String erl_url = erlString.erlUrlAmbil;
        String erl_email =helper.erlambilemaillocal();
        String erl_password =helper.erlambilpasswordlocal();
        String erl_produkid = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
        downloadpdf.setEnabled(false);
        downloadpdf.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdf.setTextColor(Color.WHITE);

        // pDialog1 is a spinner shown first and again after the fake progress nears its end; the
        // success callback dismisses it.
        pDialog1 = new ProgressDialog(this);
        pDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog1.setIndeterminate(false);
        pDialog1.setTitle("Proses Sinkronisasi");
        pDialog1.setCancelable(false);
        pDialog1.setMessage("Mohon menunggu, proses ini bisa cepat dan bisa lambat tergantung kwalitas koneksi internet anda..");
        pDialog1.show();

        // The horizontal dialog's progress is not tied to received bytes; it only advances through
        // Handler messages from the timer thread below.
        pDialog = new ProgressDialog(this);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMax(100);
        int i = pDialog.getMax();
        pDialog.setTitle("Proses unduh buku");
        pDialog.setMessage("Mohon menunggu..");
        pDialog.setCancelable(false);
        pDialog.show();

        // Created on the main thread, so handleMessage and the increment run on the UI thread even
        // though messages are sent from the background thread.
        final Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                pDialog.incrementProgressBy(1);
            }
        };
        // Sends one tick every 1500 ms. Reaching 99 of 100 takes 99 × 1.5 = 148.5 seconds, after
        // which the horizontal dialog is hidden and the spinner shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (pDialog.getProgress() <= pDialog.getMax()) {
                        Thread.sleep(1500);
                        handle.sendMessage(handle.obtainMessage());
                        if (pDialog.getProgress() >= (pDialog.getMax()-1)) {
                            pDialog.hide();
                            pDialog1.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();



        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.POST, erl_url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {

                if (response!=null){
                    try{
                        //proses unduh buku PDF
                        pDialog1.dismiss();
                        // The horizontal dialog is reused as the completion notice: it is made
                        // cancelable, filled to 100 and retitled before the file is written.
                        pDialog.show();
                        pDialog.setCancelable(true);
                        pDialog.setProgress(100);
                        pDialog.setIcon(R.drawable.check);
                        pDialog.setTitle("Unduh buku selesai !");
                        pDialog.setMessage("Tekan sembarang untuk baca");

                        //proses unduh buku erl
                        FileOutputStream outputStream;
                        String name = erlFile;
                        // The whole response is written at once under erlFile, and the read and
                        // delete buttons appear only after the stream closes without error.
                        outputStream = openFileOutput(name, Context.MODE_PRIVATE);
                        outputStream.write(response);
                        outputStream.close();
                        baca.setVisibility(View.VISIBLE);
                        baca.setTextColor(Color.YELLOW);
                        hapus_buku.setVisibility(View.VISIBLE);
                        txt_hapus.setVisibility(View.VISIBLE);
                        downloadpdf.setVisibility(View.GONE);
                    }catch (Exception e){
                        // A write failure puts the download button back to its enabled pink state
                        // with its default text and closes both dialogs.
                        downloadpdf.setEnabled(true);
                        downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
                        downloadpdf.setTextColor(Color.WHITE);
                        downloadpdf.setText(R.string.Unduh);
                        pDialog.dismiss();
                        pDialog1.dismiss();
                        Toast.makeText(erlBook_Activity_lama1.this,"Gagal Unduh Buku..Silahkan dicoba lagi..",Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                downloadpdf.setEnabled(true);
                downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
                downloadpdf.setTextColor(Color.WHITE);
                downloadpdf.setText(R.string.Unduh);
                pDialog.dismiss();
                pDialog1.dismiss();
                Toast.makeText(erlBook_Activity_lama1.this,"Gagal Unduh Buku atau Gangguan Koneksi Internet.",Toast.LENGTH_LONG).show();
            }
        }, null){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields: the stored credentials, product, device id, file name and
                // app version, with id "9" and aksi "ambil".
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_email", helper.erlambilemaillocal());
                params.put("user_password", helper.erlambilpasswordlocal());
                params.put("user_produk_id", user_produk_id);
                params.put("user_device_id",erl_device_id);
                params.put("user_file_name",erlFile);
                params.put("user_version",erlString.erlUserVersion);
                params.put("id", "9");
                params.put("aksi","ambil");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getApplicationContext());
        requestQueue.add(request);
    }

    /**
     * Current paid download: shows an AlertDialog holding a horizontal ProgressBar, requests the
     * file with GET, then writes it in 1024-byte chunks while updating the bar.
     */
    public void erlProsesDownloadPDFserver_new2021_FAN(final Context context, final String user_produk_id, final String erlFile) {
        String erl_url = erlString.erlUrlAmbil;
        String erl_email =helper.erlambilemaillocal();
        String erl_password =helper.erlambilpasswordlocal();
        downloadpdf.setEnabled(false);
        downloadpdf.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdf.setTextColor(Color.WHITE);

        // The dialog is made non-cancelable below, so only the success or error callbacks close
        // it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama1.this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");

        // Membuat progress bar
        final ProgressBar progressBar = new ProgressBar(erlBook_Activity_lama1.this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setPadding(20, 10, 20, 10);

        builder.setView(progressBar);

        final AlertDialog progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.show();

        // These keys use hyphens instead of the underscores used by the older POST variants. The
        // map is passed to erlInputStreamVolleyRequest as its final argument.
        Map<String, String> params = new HashMap<>();
        params.put("user-email", helper.erlambilemaillocal());
        params.put("user-password", helper.erlambilpasswordlocal());
        params.put("user-produk-id",user_produk_id);
        params.put("user-file-name",erlFile);
        params.put("user-device-id",erl_device_id);
        params.put("user-id","9");
        params.put("user-aksi","ambil");
        params.put("user-version",erlString.erlUserVersion);




        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, erl_url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                try {
                    // The target path goes through the same containment check as lookups, so a
                    // file name that escapes the files directory ends in the IOException branch.
                    File filePath = erlFileDiDirektori(getFilesDir(), erlFile);
                    try (FileOutputStream fos = new FileOutputStream(filePath)) {

                    int total = response.length;
                    int chunkSize = 1024;
                    int offset = 0;
                    int processed = 0;

                    // Example with 2500 bytes: writes of 1024, 1024 and 452 bytes give progress
                    // 40, 81 and 100, because 1024×100/2500 = 40 and 2048×100/2500 = 81 under
                    // integer division.
                    while (offset < total) {
                        int bytesToRead = Math.min(chunkSize, total - processed);
                        fos.write(response, processed, bytesToRead);
                        processed += bytesToRead;
                        offset += chunkSize;

                        // processed × 100 is computed as a long, so large files do not
                        // overflow.
                        int progress = (int) ((processed * 100L) / total);
                        final int progressValue = progress;
                        // The bar belongs to the dialog's view, so the update is posted to the UI
                        // thread.
                        runOnUiThread(() -> progressBar.setProgress(progressValue));

                        Log.e("sux", "onResponse: "+String.valueOf(progressValue));
                    }
                    fos.close();
                    }

                    // The waiting dialog is closed before the completion dialog opens, and the
                    // paid read button replaces the download button.
                    progressDialog.dismiss();
                    baca.setVisibility(View.VISIBLE);
                    baca.setTextColor(Color.WHITE);
                    downloadpdf.setVisibility(View.GONE);

                    new AlertDialog.Builder(erlBook_Activity_lama1.this)
                            .setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                            .show();

                    // muncul button hapus buku disini
                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);

                } catch (IOException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    showDialog("Gagal menyimpan file!");
                    downloadpdf.setEnabled(true);
                    downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
                    downloadpdf.setTextColor(Color.WHITE);
                }
            }
        }, error -> {
            // On network failure the download button goes back to its enabled pink state and an
            // info dialog shows the message.
            progressDialog.dismiss();
            downloadpdf.setEnabled(true);
            downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
            downloadpdf.setTextColor(Color.WHITE);
            showDialog("Unduh Gagal!");
        },params);
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(request);
    }

    /**
     * Shows the message as a long toast and puts the paid download button back to its enabled pink
     * state.
     */
    private void showError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        downloadpdf.setEnabled(true);
        downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
        downloadpdf.setTextColor(Color.WHITE);
    }

    /**
     * Older free download; it mirrors erlProsesDownloadPDFserver_new2021 but acts on the free
     * buttons and sends aksi "ambil_free".
     */
    public void erlProsesDownloadPDFserver_new2021free(String user_produk_id, final String erlFile) {
        String erl_url = erlString.erlUrlAmbil;
        String erl_email =helper.erlambilemaillocal();
        String erl_password =helper.erlambilpasswordlocal();
        String erl_produkid = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
        downloadpdffree.setEnabled(false);
        downloadpdffree.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdffree.setTextColor(Color.WHITE);

        pDialog1 = new ProgressDialog(this);
        pDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog1.setIndeterminate(false);
        pDialog1.setTitle("Proses Sinkronisasi");
        pDialog1.setCancelable(false);
        pDialog1.setMessage("Mohon menunggu, proses ini bisa cepat dan bisa lambat tergantung kwalitas koneksi internet anda..");
        pDialog1.show();

        pDialog = new ProgressDialog(this);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMax(100);
        int i = pDialog.getMax();
        pDialog.setTitle("Proses unduh buku");
        pDialog.setMessage("Mohon menunggu..");
        pDialog.setCancelable(false);
        pDialog.show();

        final Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                pDialog.incrementProgressBy(1);
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (pDialog.getProgress() <= pDialog.getMax()) {
                        // Ticks every 200 ms here, so the fake progress reaches 99 in about 19.8
                        // seconds instead of 148.5.
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                        if (pDialog.getProgress() >= (pDialog.getMax()-1)) {
                            pDialog.hide();
                            pDialog1.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();



        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.POST, erl_url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {

                if (response!=null){
                    try{
                        //proses unduh buku PDF
                        pDialog1.dismiss();
                        pDialog.show();
                        pDialog.setCancelable(true);
                        pDialog.setProgress(100);
                        pDialog.setIcon(R.drawable.check);
                        pDialog.setTitle("Unduh buku selesai !");
                        pDialog.setMessage("Tekan sembarang untuk baca");

                        //proses unduh buku erl
                        FileOutputStream outputStream;
                        String name = erlFile;
                        outputStream = openFileOutput(name, Context.MODE_PRIVATE);
                        outputStream.write(response);
                        outputStream.close();
                        bacafree.setVisibility(View.VISIBLE);
                        bacafree.setTextColor(Color.YELLOW);
                        hapus_buku.setVisibility(View.VISIBLE);
                        txt_hapus.setVisibility(View.VISIBLE);

                        downloadpdffree.setVisibility(View.GONE);
                    }catch (Exception e){
                        downloadpdffree.setEnabled(true);
                        downloadpdffree.setBackgroundResource(R.drawable.erl_button_pink);
                        downloadpdffree.setTextColor(Color.WHITE);
                        pDialog.dismiss();
                        pDialog1.dismiss();
                        Toast.makeText(erlBook_Activity_lama1.this,"Gagal Unduh Buku..Silahkan dicoba lagi..",Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                downloadpdffree.setEnabled(true);
                downloadpdffree.setBackgroundResource(R.drawable.erl_button_pink);
                downloadpdffree.setTextColor(Color.WHITE);
                pDialog.dismiss();
                pDialog1.dismiss();
                Toast.makeText(erlBook_Activity_lama1.this,"Gagal Unduh Buku atau Gangguan Koneksi Internet.",Toast.LENGTH_LONG).show();
            }
        }, null){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_email", helper.erlambilemaillocal());
                params.put("user_password", helper.erlambilpasswordlocal());
                params.put("user_produk_id", user_produk_id);
                params.put("user_device_id",erl_device_id);
                params.put("user_file_name",erlFile);
                params.put("user_version",erlString.erlUserVersion);
                params.put("id", "9");
                params.put("aksi","ambil_free");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getApplicationContext());
        requestQueue.add(request);
    }

    // prosesDownloadPDFserver 2021 ---versi gratis---
    public  void erlProsesDownloadPDFserver_new2021free_FAN(final String user_produk_id, final String erlFile) {
        // Current free download; it matches the paid FAN variant except for the free buttons and
        // the "ambil_free" action, and it has no voucher check.
        String erl_url = erlString.erlUrlAmbil;

        downloadpdffree.setEnabled(false);
        downloadpdffree.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdffree.setTextColor(Color.WHITE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama1.this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");

        // Membuat progress bar
        final ProgressBar progressBar = new ProgressBar(erlBook_Activity_lama1.this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setPadding(20, 10, 20, 10);

        builder.setView(progressBar);

        final AlertDialog progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("user-email", helper.erlambilemaillocal());
        params.put("user-password", helper.erlambilpasswordlocal());
        params.put("user-produk-id",user_produk_id);
        params.put("user-file-name",erlFile);
        params.put("user-device-id",erl_device_id);
        params.put("user-id","9");
        // The action value is the only request parameter that differs from the paid FAN download.
        params.put("user-aksi","ambil_free");
        params.put("user-version",erlString.erlUserVersion);




        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, erl_url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                try {
                    File filePath = erlFileDiDirektori(getFilesDir(), erlFile);
                    FileOutputStream fos = new FileOutputStream(filePath);

                    int total = response.length;
                    int chunkSize = 1024;
                    int offset = 0;
                    int processed = 0;

                    // Same chunked write and progress arithmetic as the paid FAN download; a
                    // 2500-byte file gives 40, 81 and then 100.
                    while (offset < total) {
                        int bytesToRead = Math.min(chunkSize, total - processed);
                        fos.write(response, processed, bytesToRead);
                        processed += bytesToRead;
                        offset += chunkSize;

                        int progress = (processed * 100) / total;
                        final int progressValue = progress;
                        runOnUiThread(() -> progressBar.setProgress(progressValue));

                        Log.e("sux", "onResponse: "+String.valueOf(progressValue));
                    }
                    fos.close();

                    // After closing the waiting dialog, the free read button replaces the free
                    // download button.
                    progressDialog.dismiss();

                    bacafree.setVisibility(View.VISIBLE);
                    bacafree.setTextColor(Color.WHITE);
                    downloadpdffree.setVisibility(View.GONE);

                    new AlertDialog.Builder(erlBook_Activity_lama1.this)
                            .setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                            .show();

                    // muncul button hapus buku disini
                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);

                } catch (IOException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    showDialog("Gagal menyimpan file!");
                }
            }
        }, error -> {
            // Only the free download button is restored here; the paid buttons are left as they
            // are.
            progressDialog.dismiss();
            downloadpdffree.setEnabled(true);
            downloadpdffree.setBackgroundResource(R.drawable.erl_button_pink);
            downloadpdffree.setTextColor(Color.WHITE);
            showDialog("Unduh Gagal!");
        },params);
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(request);
    }

    /**
     * Downloads the demo file with action "ambil_demo" and saves it under its own name. On success
     * the demo read button replaces the demo download button.
     */
    public void erlDownload_Demo2021_FAN(final  String user_produk_id, final String erlFileDemo) {
        String erl_url = erlString.erlUrlAmbil;
        unduhdemo.setEnabled(false);
        unduhdemo.setBackgroundResource(R.drawable.erlbutton_baca);
        unduhdemo.setTextColor(Color.WHITE);
        pDialog = new ProgressDialog(this);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMax(100);
        pDialog.setProgress(0);
        pDialog.setTitle("Proses unduh buku");
        pDialog.setMessage("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();

        // The request is added with no retry policy set, so the request's default policy applies.
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        Map<String, String> params = new HashMap<>();
        params.put("user-email", helper.erlambilemaillocal());
        params.put("user-password", helper.erlambilpasswordlocal());
        params.put("user-produk-id",user_produk_id);
        params.put("user-file-name",erlFileDemo);
        params.put("user-device-id",erl_device_id);
        params.put("user-id","9");
        params.put("user-aksi","ambil_demo");
        params.put("user-version",erlString.erlUserVersion);
        requestQueue.add(new erlInputStreamVolleyRequest(Request.Method.GET, erl_url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                if (response != null) {

                    try {
                        // The demo name passes the same containment check, so a name that resolves
                        // outside getFilesDir() goes to the catch block and its failure dialog.
                        File fileName = erlFileDiDirektori(getFilesDir(), erlFileDemo);
                        FileOutputStream fOut = new FileOutputStream(fileName);
                        fOut.write(response);
                        fOut.close();
                        bacademo.setVisibility(View.VISIBLE);
                        bacademo.setTextColor(Color.WHITE);

                        unduhdemo.setVisibility(View.GONE);
                        // The dialog is dismissed first, so the icon and title set after it are
                        // not seen in this call.
                        pDialog.dismiss();
                        pDialog.setCancelable(true);
                        pDialog.setIcon(R.drawable.check);
                        pDialog.setTitle("Unduh buku selesai !");
                        pDialog.setMessage("Tekan sembarang untuk baca");
                        // muncul button hapus buku disini
                        if (erl_adatidakfileini(erlBook_Activity_lama1.this, erlFile).booleanValue()) {
                            hapus_buku.setVisibility(View.VISIBLE);
                            txt_hapus.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        // Any failure re-enables the demo download button in pink and shows an
                        // info dialog.
                        pDialog.dismiss();
                        unduhdemo.setEnabled(true);  unduhdemo.setBackgroundResource(R.drawable.erl_button_pink); unduhdemo.setTextColor(Color.WHITE);
                        showDialog("Unduh Gagal!");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                unduhdemo.setEnabled(true);  unduhdemo.setBackgroundResource(R.drawable.erl_button_pink); unduhdemo.setTextColor(Color.WHITE);
                showDialog("Unduh Gagal! Periksa koneksi internet Anda.");
            }
        }, params));
    }

    /**
     * Shows a spinner titled with "Sinkronisasi" and starts a thread that calls dismiss after
     * sleeping ten seconds.
     */
    public void progressdialog_circle(){
        // cara penggunaan  >>> progressdialog_circle();
        Toast.makeText(getApplicationContext(),"yy",Toast.LENGTH_SHORT).show();
        progressDialog = new ProgressDialog(getApplicationContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("Sinkronisasi");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000); // thread akan loading selama 10 detik, Dapat Diganti
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        });
        thread.start();
    }

    /**
     * Opens the voucher entry popup through the support fragment manager; the code the user enters
     * comes back through applyTexts.
     */
    public void dialog_voucer(String notetext){
        erlPopupActivity erlPopupActivity = new erlPopupActivity();
        erlPopupActivity.show(getSupportFragmentManager(),"Dialog");
    }

    @Override
    public void applyTexts(String usernameyangdibaca) {
        // The popup's returned text is sent as the voucher id, together with the stored
        // credentials and the product id shown on screen.
        String erl_user_produk_id = ((TextView)findViewById(R.id.erlProdukID)).getText().toString();
        erlChek_Voucer_Server_Adatidak_disini(
                erlBook_Activity_lama1.this, helper.erlambilemaillocal(), helper.erlambilpasswordlocal(),usernameyangdibaca,erl_user_produk_id,erlString.erlUrlValidasiVoucher);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the shared menu, then sets visibility so that only entries relevant to this
        // screen remain.
        getMenuInflater().inflate(R.menu.menu, menu);
        deletepdfbutton = (MenuItem) menu.findItem(R.id.delete);
        home = (MenuItem) menu.findItem(R.id.erlhome);

        // Repeats the onCreate check so the delete button matches the file's current presence each
        // time the menu is built.
        if(erl_adatidakfileini(this,erlFile).booleanValue()){
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        }
        else {
            hapus_buku.setVisibility(View.GONE);
            txt_hapus.setVisibility(View.GONE);
        }
        deletepdfbutton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The delete menu entry opens the same confirmation dialog as the delete button;
                // returning false does not stop the selection from reaching onOptionsItemSelected.
                showDialog();
                return false;
            }
        });

        home.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The home entry just closes this Activity, returning to whatever started it.
                finish();
                return false;
            }
        });

        invalidateOptionsMenu();
        // Hides the category and free or demo entries and shows account entries only when the
        // local user table has data.
        bukatutupmenu(menu);

        // Search and gallery are always hidden on this screen and home is always shown.
        searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(false);

        galeryku = (MenuItem) menu.findItem(R.id.erlgaleryku);
        galeryku.setVisible(false);
        home = (MenuItem) menu.findItem(R.id.erlhome);
        home.setVisible(true);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch  (item.getItemId()) {

            // Each menu choice starts its screen with NEW_TASK and CLEAR_TOP, so an existing
            // instance is brought forward and anything above it is cleared.
            case R.id.about:
                Intent intentabout = new Intent(getApplicationContext(), erlAbout.class);
                intentabout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentabout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentabout);
                break;


            case R.id.bantuan:
            Intent intentbantuan = new Intent(getApplicationContext(), erlHelp.class);
            intentbantuan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentbantuan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentbantuan);
            break;

            // Logout asks for confirmation first, because confirming deletes every downloaded
            // book.
            case R.id.logout:
                showDialogLogout();
                break;

            case R.id.profile:
                Intent intentprofile = new Intent(getApplicationContext(), erlProfile.class);
                intentprofile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentprofile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentprofile);
                break;

            case R.id.setting:
                Intent intentsetting= new Intent(getApplicationContext(), erlSetting.class);
                intentsetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentsetting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentsetting);
                break;

            // Unrecognised items go to the superclass; every handled item returns true below.
            default:
                return super.onOptionsItemSelected(item);

        }
        return true;

    }

    // dialog konfirmasi logout
    private void showDialogLogout() {
        // The message warns that logging out removes all downloaded books and account data.
        // Choosing "Ya" runs the connectivity check, which carries out the logout only when a
        // network is connected.
        AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama1.this);
        builder.setTitle("Logout");
        builder.setMessage("Semua E-book yang terunduh dan data akun di perangkat ini akan dihapus. " +
                "Kode aktivasi akan diperlukan kembali saat mengunduh ulang E-book. Yakin ingin logout? ").setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        checkinternetConnection();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Returns true only when there is an active, connected network. In that case it also logs out
     * on the server, clears local user data, deletes every file in internal storage and replaces
     * the task with the login screen.
     */
    public Boolean checkinternetConnection() {
        // get Connectivity Manager object to check connection
        Boolean statusnya = false;
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
        // Check for network connections
        if (connec.getActiveNetworkInfo() != null &&
                connec.getActiveNetworkInfo().isConnected() ) {

            // if connected with internet
            statusnya = true;

            // Server logout is requested first; the local database logout and file deletion then
            // run without waiting for the server's reply.
            helper.erlLogoutToServer(getApplicationContext(), helper.erlambilemaillocal(),erlString.erlUrlLogout);
            helper.erlLogout();
            erlHapusFile(getApplicationContext());
            // CLEAR_TASK together with NEW_TASK removes the existing back stack, so going back
            // from login cannot return to this book.
            Intent intentlogoutsource = new Intent(getApplicationContext(), erlLogin.class);
            intentlogoutsource.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentlogoutsource.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentlogoutsource.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentlogoutsource);
            finish();
        }
        else {
            statusnya = false;
            Toast.makeText(this,  "TIDAK ADA KONEKSI INTERNET, TIDAK BISA LOGOUT", Toast.LENGTH_SHORT).show();
        }
        return statusnya;
    }
    /**
     * Deletes every entry directly under getFilesDir(), including books, demos, covers and
     * synopses. File.delete removes files and empty directories only, and any failure is ignored.
     */
    private void erlHapusFile(Context context) {
        File dir = getFilesDir();
        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {
            new File(dir, children[i]).delete();
        }
    }

    /**
     * Returns the file under getFilesDir() only when it exists and passes the containment check;
     * otherwise returns null, and the callers treat null as "not downloaded".
     */
    public File erlCariDirektorilokasiDiskripsi(Context context, String filename){
        File file;
        try {
            file = erlFileDiDirektori(context.getFilesDir(), filename);
        } catch (IOException e) {
            return null;
        }
        if(!file.exists()){
            return null;
        }else{
            return file;
        }
    }

    /**
     * POSTs the voucher code for validation. On success it shows the expiry and stores the voucher
     * locally, which is what lets later download and read clicks pass their check.
     */
    public void erlChek_Voucer_Server_Adatidak_disini(final Context context,
                                                      final String user_email,
                                                      final String user_password,
                                                      final String user_voucher_id,
                                                      final String user_produk_id,
                                                      String ERlAPI_simpan){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ERlAPI_simpan, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    String produk_id = jsonObject.getString("produk_id");
                    String expireddate = jsonObject.getString("expireddate");
                    String statusname = jsonObject.getString("statusname");
                    String voucher_id = user_voucher_id;
                    // A true status stores produk_id, the code and expireddate in the local
                    // database; the expiry label shows the returned date.
                    if (erlStatusId) {
                        erlProdukIDExpireddate.setTextSize(15);
                        erlProdukIDExpireddate.setTextColor(Color.BLACK);
                        ((TextView) findViewById(R.id.erlProdukIDExpireddate)).setText("Expired : "+expireddate);
                        downloadpdf.setText("Unduh");
                        //proses simpan voucher kedalam sqlite

                        helper.erl_insert_voucher_ke_sqlite(produk_id, voucher_id,user_voucher_id,expireddate);


                    }else{
                        // On rejection the label shows the server's status name in red and the
                        // server's message appears as a toast.
                        erlProdukIDExpireddate.setText(""+statusname+"");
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
                // Network failure restores the download text and moves focus to the cover image;
                // nothing is stored.
                Toast.makeText(context, "Error Koneksi Internet", Toast.LENGTH_SHORT).show();
                downloadpdf.setText(R.string.Unduh);
                img.requestFocus();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Form fields for voucher validation: credentials, voucher code, product, device
                // id and version, with id "2" and aksi "validasi_voucher".
                Map<String, String> params = new HashMap<String, String>();
                String aksify = "validasi_voucher";
                params.put("user_email", user_email);
                params.put("user_password", user_password);
                params.put("user_voucher_id", user_voucher_id);
                params.put("user_produk_id", user_produk_id);
                params.put("user_device_id",erl_device_id);
                params.put("user_version",erlString.erlUserVersion);
                params.put("id", "2");
                params.put("aksi",aksify);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Asks the server for this user's unlock-screen status and stores it in erlSession. A missing
     * or non-integer field stores 0 instead.
     */
    public void erlChek_unlockscreen(final String user_email, final String user_password){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlHosting, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    try {
                        // getInt throws JSONException when the key is missing or not numeric, and
                        // the inner catch then stores 0.
                        Integer user_unlcokscreen = jsonObject.getInt("user_unlockscreen_status");
                        if (user_unlcokscreen != null) {
                            erlSession.erlSetSessionUnlockScreen(user_unlcokscreen);
                        }else {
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
                // On network failure only a toast appears and the download button text is reset;
                // the session value is left as it was.
                Toast.makeText(getApplicationContext(), "Error Koneksi Internet", Toast.LENGTH_SHORT).show();
                downloadpdf.setText(R.string.Unduh);
                img.requestFocus();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String aksify = "validasi_unlockscreen";
                params.put("user_email", user_email);
                params.put("user_password", user_password);
                params.put("user_device_id",erl_device_id);
                params.put("user_version",erlString.erlUserVersion);
                params.put("id", "22");
                params.put("aksi",aksify);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
    }

    /**
     * Hides the category, free and demo menu entries. Profile, setting and logout are shown only
     * when the adapter does not report "KOSONG", meaning no stored user; refresh stays hidden in
     * both cases.
     */
    public void  bukatutupmenu(Menu menu){
        MenuItem profile = (MenuItem) menu.findItem(R.id.profile);
        MenuItem setting = (MenuItem) menu.findItem(R.id.setting);
        MenuItem logout = (MenuItem) menu.findItem(R.id.logout);
        MenuItem refresh = (MenuItem) menu.findItem(R.id.refresh);
        MenuItem itemmenu_ebook_gratis = (MenuItem) menu.findItem(R.id.itemmenu_ebook_gratis);
        MenuItem itemmenu_ebook_demo = (MenuItem) menu.findItem(R.id.itemmenu_ebook_demo);
        MenuItem itemmenu_kategori = (MenuItem) menu.findItem(R.id.itemmenu_kategori);

        itemmenu_ebook_gratis.setVisible(false);
        itemmenu_ebook_demo.setVisible(false);
        itemmenu_kategori.setVisible(false);

        String status = helper.erldatauserkosong();// KOSONG = tidak ada data user
        if (status.equals("KOSONG")){
            profile.setVisible(false);
            setting.setVisible(false);
            logout.setVisible(false);
            refresh.setVisible(false);
        }else{
            profile.setVisible(true);
            setting.setVisible(true);
            logout.setVisible(true);
            refresh.setVisible(false);
        }
    }

    /**
     * Same lookup as erlCariDirektorilokasiDiskripsi: the file under getFilesDir() if it exists
     * and stays inside that directory, otherwise null.
     */
    public File erlCariDirektorilokasicover(Context context, String filename){

        File file;
        try {
            file = erlFileDiDirektori(context.getFilesDir(), filename);
        } catch (IOException e) {
            return null;
        }
        if(!file.exists()){
            return null;
        }else{
            return file;
        }
    }
    /**
     * Fills the horizontal recommendation list with up to 24 books of the same category from the
     * local ERLGalery table, in random order.
     */
    public void erlAmbilGalerydariLocalDatabase(String user_category){
        SQLiteDatabase erlmyDatabase = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {
                "galery_idx",
                "galery_produkid",
                "galery_title",
                "galery_jenjang",
                "galery_sinopsis_file",
                "galery_ebook_file",
                "galery_ebook_password",
                "galery_cover","galery_tipe","galery_ebook_file_demo"
        };
        String erl_limitnum = "24";
        String  erl_myQuery = "galery_jenjang = ? ";
        String[] erl_produkidxx = {user_category};
        // Orders by "RANDOM()", so each call can show a different selection of up to 24 matching
        // rows.
        Cursor cur = erlmyDatabase.query("ERLGalery",
                columns,
                erl_myQuery,
                erl_produkidxx,
                null,null,"RANDOM()",erl_limitnum);
        lstBook = new ArrayList<>();
        while(cur.moveToNext()){
            int idx=cur.getInt(cur.getColumnIndex("galery_idx"));
            String galery_produkid =cur.getString(cur.getColumnIndex("galery_produkid"));
            String galery_title =cur.getString(cur.getColumnIndex("galery_title"));
            String galery_jenjang =cur.getString(cur.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file =cur.getString(cur.getColumnIndex("galery_sinopsis_file"));
            String galery_ebook_file =cur.getString(cur.getColumnIndex("galery_ebook_file"));
            String galery_ebook_password =cur.getString(cur.getColumnIndex("galery_ebook_password"));
            String galery_cover =cur.getString(cur.getColumnIndex("galery_cover"));
            String galery_tipe =cur.getString(cur.getColumnIndex("galery_tipe"));
            String galery_ebook_file_demo =cur.getString(cur.getColumnIndex("galery_ebook_file_demo"));

            // Every entry gets thumbnail value 1; the other fields are copied straight from the
            // row.
            lstBook.add(new erlGalery(galery_produkid,galery_title,galery_jenjang,galery_sinopsis_file,galery_ebook_file,galery_ebook_password,galery_cover,1,galery_tipe,galery_ebook_file_demo));
        }
        cur.close();

        int jkl_kolom_hp = erlString.jmlKolom_hp;
        int jkl_kolom_tablet = erlString.jmlKolom_tablet;
        // A pixel width at or above erlString.lebarlayar picks the tablet column count.
        if (hitunglebarlayar() >= erlString.lebarlayar ) { //tablet
            jkl_kolom_hp = jkl_kolom_tablet;
        }

        RecyclerView erlRecyclerViewHoritontal = (RecyclerView)findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapter_horizontal erlrecycleradapter_horizontal = new erlRecyclerViewAdapter_horizontal(this,lstBook);
        LinearLayoutManager erlLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        erlRecyclerViewHoritontal.setLayoutManager(new GridLayoutManager(this, 10));
        erlRecyclerViewHoritontal.setAdapter(erlrecycleradapter_horizontal);
        // The linear horizontal manager set last replaces the grid manager set before it, so the
        // list scrolls horizontally.
        erlRecyclerViewHoritontal.setLayoutManager(erlLayoutManager);
    }

    /**
     * Returns true once the path passes the containment check. The result of File.delete is not
     * consulted, and the voucher row is removed and the expiry label cleared whether or not the
     * delete succeeded.
     */
    private boolean erlHapusFileBuku(Context context,String user_produk_id,String user_file_name){
        boolean hasil = false;
        try{
            File dir = getFilesDir();
            File file = erlFileDiDirektori(dir, user_file_name);
            file.delete();
            hasil = true;
            //Hapus voucher di sqlite
            helper.erlHapusVouchersqlite(user_produk_id);
            erlProdukIDExpireddate.setText("");
        }catch (Exception e){
            // If the path is rejected or any other step throws, the delete button stays visible
            // and false is returned after a toast.
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
            hasil = false;
            Toast.makeText(context, "Gagal Hapus Buku", Toast.LENGTH_SHORT).show();
        }
        return hasil;
    }

    /**
     * Same steps as erlHapusFileBuku but returns nothing, so callers cannot tell whether it
     * succeeded.
     */
    private void erlHapusFileBuku_bagus_lama(Context context,String user_produk_id,String user_file_name){
        try{
            File dir = getFilesDir();
            File file = erlFileDiDirektori(dir, user_file_name);
            file.delete();
            //Hapus voucher di sqlite
            helper.erlHapusVouchersqlite(user_produk_id);
            erlProdukIDExpireddate.setText("");
        }catch (Exception e){
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
            Toast.makeText(context, "Gagal Hapus Buku", Toast.LENGTH_SHORT).show();
        }
    }

    /***********************BAGIAN AWAL UNTUK PROSES AMBIL GAMBAR BESERTA DOWNLOADNYA ************************************/
    public void erlProsesDownloadCover(Context context, String namafilegambar){
        // Downloads a cover by appending its file name to the cover base URL, saves it under that
        // name, then shows it in img.
        String erlhosting = erlString.erlUrlAmbilCover+namafilegambar;
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, erlhosting, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                if (response!=null){
                    try{
                        FileOutputStream outputStream;
                        String name = namafilegambar;
                        // openFileOutput refuses names containing a path separator; that failure
                        // and any decode error end in the "Gagal Unduh Cover" toast.
                        outputStream = openFileOutput(name, Context.MODE_PRIVATE);
                        outputStream.write(response);
                        outputStream.close();

                        File file = erlCariDirektorilokasicover(erlBook_Activity_lama1.this,namafilegambar);
                        if(file != null){
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            img.setImageBitmap(bitmap);
                        }
                    }catch (Exception e){Toast.makeText(context,"Gagal Unduh Cover.",Toast.LENGTH_LONG).show();}
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),"Gagal Unduh Cover atau Gagal Koneksi Internet.",Toast.LENGTH_LONG).show();
            }
        },null);
        request.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestQueue.add(request);
    }

    /**
     * Posts login credentials and device id with aksi "login". Only when the status is true does
     * it record the login locally with the returned name; errors are ignored.
     */
    private void erlLoginToServer(final String login_email, final String login_password,final String login_device_id){

        String erlhostingengine_simpan = erlString.erlUrlLogin;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlhostingengine_simpan, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");

                    String name = jsonObject.getString("name");
                    if (erlStatusId){
                        //update field user_login menjadi 1 jika berhasil dan tampilkan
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
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("login_email",login_email);
                params.put("login_password",login_password);
                params.put("login_device_id",login_device_id);
                params.put("id", "0");
                params.put("aksi","login");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(erlBook_Activity_lama1.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Writes this user's rating and the server's average into every ERLGalery row for the product.
     * A success toast appears only when exactly one row changed; zero or several rows give the
     * failure toast with the id and value.
     */
    public void erlSimpanRatingDBLocal(String erl_user_produk_id,Float erlbintangnilai,Float erlbintangrata_rata_all){
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        String erl_user_produk_id_upd1 = erl_user_produk_id;
        String ma_user_produk = erl_user_produk_id_upd1;
        String[] whereArgs = {ma_user_produk};

        ContentValues cv = new ContentValues();
        cv.put("galery_rating",erlbintangnilai);
        cv.put("galery_rating_all",erlbintangrata_rata_all);
        int gugus = db.update("ERLGalery", cv, "galery_produkid = ? " , whereArgs);
        if (gugus == 1){
            String galery_produkid =helper.erlambilemaillocal();
            Toast.makeText(this, "Berhasil simpan rating", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "Gagal simpan rating "+erl_user_produk_id+erlbintangnilai, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the rating as a string with an empty detail field. Only when the server accepts it
     * does the average bar update and the local table store both values.
     */
    public void erlSimpanRatingkeServer(final Context context, final String user_email,final String produkid, final Float erlbintangnilai){
        String ERlAPI_simpan = erlString.erlUrlSimpanRating;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ERlAPI_simpan, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    String rating_ratarata = jsonObject.getString("rating_ratarata");

                    if (erlStatusId) {
                        erlRatingBarAll.setRating(Float.parseFloat(rating_ratarata));
                        // Saves under the ProdukID field rather than the produkid argument; the
                        // rating listener passes that same field, so the two values match.
                        erlSimpanRatingDBLocal(ProdukID, erlbintangnilai, Float.parseFloat(rating_ratarata));
                    }else{
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Gagal kirim rating, gangguan internet", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Gagal kirim rating, gangguan internet", Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_email",user_email);
                params.put("user_produkid",produkid);
                params.put("user_rating_nilai",String.valueOf(erlbintangnilai));
                params.put("user_rating_detail","");
                params.put("id", "18");
                params.put("aksi","rating_simpan");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestQueue.add(stringRequest);
    }
    /**
     * Reads the stored ratings for one product. Only the average is applied to erlRatingBarAll,
     * and when several rows match, the last one read wins.
     */
    public void erlAmbilRatingDBLocal(String produk_id){
        String[] columns = {
                "galery_rating","galery_rating_all"
        };

        SQLiteDatabase erlmyDatabase = erlmyDbAdapter.myhelper.getReadableDatabase();

        String erl_myQuery = "galery_produkid = ? ";

        String[] erl_produkidxx = {produk_id};
        Cursor cur = erlmyDatabase.query("ERLGalery",
                columns,
                erl_myQuery,
                erl_produkidxx,
                null,null,null,null);
        while(cur.moveToNext()){
            Float erl_rating = cur.getFloat(cur.getColumnIndex("galery_rating"));
            Float erl_rating_all = cur.getFloat(cur.getColumnIndex("galery_rating_all"));
            erlRatingBarAll.setRating(erl_rating_all);
        }
        cur.close();
    }

    /**
     * Simple info dialog with a single "Ya" button that closes it; the download paths use it to
     * report failures.
     */
    private void showDialog(String note) {
        AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama1.this);
        builder.setTitle("Info");
        builder.setMessage(note).setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed()
    {
        // The superclass already finishes the Activity; the explicit finish call follows it.
        super.onBackPressed();
        finish();
    }
}
