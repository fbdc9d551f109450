/*
 * Shows the detail screen for one book taken from the Intent extras, and keeps its buttons in step
 * with which files exist in the app's private files directory: a book or demo file that is present
 * offers reading, and an absent one offers download. Types "1" and "11" get the free buttons,
 * which download without a voucher check, while the paid download and read buttons first require a
 * voucher held by helper; a code entered in erlPopupActivity comes back through applyTexts and is
 * validated by the server. When the screen opens, a stored voucher whose expiry time has passed
 * causes the book file and the voucher to be removed. Synopsis files arrive through a Volley byte
 * request and are shown in the WebView, and book and demo files stream over HttpURLConnection on a
 * worker thread behind a progress dialog. Ratings go to the server and then into the ERLGalery
 * table. Fields set in onCreate (file names, type, views, helper, device id) are read by every
 * later listener, callback and menu handler.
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
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
 * Implements erlPopupActivity.ExampleDialogListener so that the voucher popup opened by
 * dialog_voucer can hand the entered code back through applyTexts.
 */
public class erlBook_Activity_lama3 extends AppCompatActivity implements erlPopupActivity.ExampleDialogListener {
    /**
     * Name of the synopsis file from the "Description" extra. It is the file name inside
     * getFilesDir() and is also appended to erlString.erlUrlfilesinopsis when the file must be
     * downloaded.
     */
    String Description;
    /**
     * erlFile is the book's file name in getFilesDir(), and Password is forwarded unchanged to
     * erlPDFActivity. galery_tipe selects the button set: "1" or "11" use the free buttons, and
     * "0" or "10" use the voucher-gated ones. An empty galery_ebook_file_demo hides both demo
     * buttons.
     */
    public String erlFile, Password, galery_tipe,galery_ebook_file_demo;
    /**
     * erl_device_id holds Settings.Secure.ANDROID_ID and is sent with every download, voucher and
     * unlock-screen request. erl_mfile is overwritten by each call to erlProsesDownloadDiskripsi.
     */
    public String user_produk_id, ProdukID,erl_mfile,erl_mcover, erl_device_id;
    public ProgressDialog pDialog, pDialog1;
    public WebView webView;
    public ImageView img;
    private Button baca, bacafree, downloadpdf,downloadpdffree,baca_sinopsis;
    public Button unduhdemo,bacademo, erlberirating_tombol;
    private TextView tvProdukID,tvtitle, tvcategory, tvdescription,jenjangbukudibawah,lihatsemua;
    TextView txt_hapus;
    public RatingBar erlRatingBar,erlRatingBarAll;
    /**
     * Expiry label. onCreate fills it from the stored voucher,
     * erlChek_Voucer_Server_Adatidak_disini rewrites it, and erlHapusFileBuku clears it after a
     * delete.
     */
    public TextView erlProdukIDExpireddate;
    public erlInputStreamVolleyRequest request;
    /**
     * Source of every server URL used here, the client version string sent as user-version, and
     * the width threshold compared in erlAmbilGalerydariLocalDatabase.
     */
    public erlString erlString = new erlString();
    /**
     * Local database adapter. It supplies the stored email and password, voucher presence and
     * expiry, and voucher insert and delete for the current product.
     */
    public erlmyDbAdapter helper;
    public ProgressBar erlProgressBar;
    public ProgressDialog progressDialog;
    /**
     * Rebuilt from scratch on each call to erlAmbilGalerydariLocalDatabase and handed to the
     * horizontal adapter.
     */
    List<erlGalery> lstBook;
    File erl_sinopsis_file_name;
    /**
     * Menu items are only assigned inside onCreateOptionsMenu, so they are null until the menu has
     * been created.
     */
    MenuItem searchItem,galeryku,home,deletepdfbutton;
    public boolean tt_1;
    ImageButton hapus_buku,share_button;

    /**
     * Receives the unlock-screen flag that erlChek_unlockscreen reads from the server response.
     */
    erlSession erlSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // helper must exist before anything below reads the stored email, password, voucher or
        // gallery rows.
        helper = new erlmyDbAdapter(this);
        erl_device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Built on the application context, so the session object does not hold a reference to
        // this activity.
        erlSession = new erlSession(getApplicationContext());

////////////// BATAS ATAS HP TABLET

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Physical height in inches is the pixel count divided by the vertical dpi. For example,
        // 1920 px at 420 dpi gives about 4.57 in.
        float yInches = mDisplayMetrics.heightPixels / mDisplayMetrics.ydpi;
        float xInches = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        // Pythagorean diagonal. A 1080 x 1920 screen at 420 dpi gives 2.57 in by 4.57 in, about
        // 5.24 in, which is below the 7-inch threshold.
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
// > 7"
        if (diagonalInches >= 7) {
            // Both outcomes of the size test set v3_activity_erlbook, so every findViewById below
            // resolves against that one layout.
            setContentView(R.layout.v3_activity_erlbook);
        } else {
            setContentView(R.layout.v3_activity_erlbook);
        }
////////////// BATAS BAWAH HP TABLET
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
        unduhdemo = (Button) findViewById(R.id.unduhdemo);
        bacademo = (Button) findViewById(R.id.bacademo);
        erlberirating_tombol = (Button) findViewById(R.id.erlberirating_tombol);
        erlProgressBar = (ProgressBar)findViewById(R.id.erlCircleLoading);

        share_button =(ImageButton) findViewById(R.id.share_button);
        txt_hapus = (TextView) findViewById(R.id.txt_hapus);

        Intent intent = getIntent();
        // getExtras() is dereferenced for each key, so the caller must always pass extras.
        // Galery_tipe and Galery_ebook_file_demo are later compared with equals, so they must be
        // non-null as well.
        ProdukID = intent.getExtras().getString("ProdukID");
        String Title = intent.getExtras().getString("Title");
        final String Category = intent.getExtras().getString("Category");
        Description = intent.getExtras().getString("Description");
        intent.getExtras().getInt("Thumbnail");
        final String cover = intent.getExtras().getString("Cover");

        // File and Password are read once here, and the download, read and delete handlers all use
        // these same values.
        erlFile = intent.getExtras().getString("File");
        Password = intent.getExtras().getString("Password");
        galery_tipe = intent.getExtras().getString("Galery_tipe");
        galery_ebook_file_demo = intent.getExtras().getString("Galery_ebook_file_demo");

        String erlemail = helper.erlambilemaillocal();
        String erlpassword = helper.erlambilpasswordlocal();
        // Fires an asynchronous POST. Its response only updates erlSession, so the rest of
        // onCreate does not wait for it.
        erlChek_unlockscreen(erlemail,erlpassword);

        // The delete button and its label appear only when the book file already exists in
        // getFilesDir(). onCreateOptionsMenu repeats the same test.
        if (erl_adatidakfileini(this, erlFile)) {
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        } else{
            hapus_buku.setVisibility(View.GONE);
            txt_hapus.setVisibility(View.GONE);
        }

        // With no demo name, both demo buttons are hidden. Otherwise exactly one shows: read when
        // the demo file is already on disk, and download when it is not.
        if (galery_ebook_file_demo.equals("")) {
            unduhdemo.setVisibility(View.GONE);
            bacademo.setVisibility(View.GONE);
        }else{  //ERL DEMO
            if (erl_adatidakfileini(this, galery_ebook_file_demo)) {
                bacademo.setVisibility(View.VISIBLE);
                unduhdemo.setVisibility(View.GONE);
            }else{
                bacademo.setVisibility(View.GONE);
                unduhdemo.setVisibility(View.VISIBLE);
            }
        }
        // Expiry string that helper reports for this product's stored voucher, trimmed before it
        // is compared and parsed.
        String expired_waktunya = helper.ERLchek_expired_voucersqlite(ProdukID).trim();
        erlProdukIDExpireddate = (TextView) findViewById(R.id.erlProdukIDExpireddate);
        erlProdukIDExpireddate.setTextSize(13);
        erlProdukIDExpireddate.setTextColor(Color.BLACK);
            // Fills the horizontal list of related books from the same category before any expiry
            // handling.
            erlAmbilGalerydariLocalDatabase(Category);
            if ( expired_waktunya != ""){
                erlProdukIDExpireddate.setText("Expired : "+ expired_waktunya);
                // The stored expiry must match this pattern. If it does not, parse throws, the
                // exception is swallowed, and konversi_expired_date stays null.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date konversi_expired_date = null;
                try {
                    konversi_expired_date = formatter.parse(expired_waktunya);
                } catch (ParseException e) {

                }
                Date note_date = new Date();
                if (note_date.after(konversi_expired_date) && (expired_waktunya.trim() != "")) {
                    // Once the expiry has passed, the book file and the stored voucher are both
                    // deleted here. Because this runs before the file-existence check further
                    // down, that check then hides the read button for the expired book.
                    erlHapusFileBuku(this, ProdukID, erlFile);
                    erlProdukIDExpireddate.setTextSize(12);
                    erlProdukIDExpireddate.setTextColor(Color.RED);
                    erlProdukIDExpireddate.setText("Sudah Expired");
                } else {
                    downloadpdf.setText("UNDUH BUKU");
                }
            }else{
                erlProdukIDExpireddate.setText("");
            }
        // Types "1" and "11" swap the voucher-gated download and read buttons for the free
        // download button. All other types hide both free buttons.
        if (galery_tipe.equals("1") || galery_tipe.equals("11")) {
            downloadpdf.setVisibility(View.GONE);
            baca.setVisibility(View.GONE);
            downloadpdffree.setVisibility(View.VISIBLE);
            downloadpdffree.setText("UNDUH BUKU GRATIS");
        }else{
            downloadpdffree.setVisibility(View.GONE);
            bacafree.setVisibility(View.GONE);
        }

        // The circular loader stays hidden unless erlProsesDownloadDiskripsi starts a synopsis
        // download just below.
        erlProgressBar.setVisibility(erlProgressBar.INVISIBLE);
        baca_sinopsis.setVisibility(View.GONE);
        // A synopsis already on disk is loaded straight into the WebView. Otherwise it is fetched,
        // and the download callback loads it once the file is written.
        if (erl_adatidakfileini(this, Description)) {
            final File erl_sinopsis_file_name2021 = erlCariDirektorilokasiDiskripsi(this,Description);   //PAMUNGKAS
            webView.setVisibility(View.VISIBLE);
            if (erl_sinopsis_file_name2021 != null){
                webView.getSettings().setAllowFileAccess(true);
                webView.loadUrl("file:///"+erl_sinopsis_file_name2021.toString());
                // A zero alpha makes the WebView background transparent, so the screen's own
                // background shows behind the synopsis.
                webView.setBackgroundColor(0x00000000);
            }else{
                Toast.makeText(this,"Maaf Sinopsis tidak ada",Toast.LENGTH_SHORT).show();

            }
        }else{
            erlProsesDownloadDiskripsi(this,Description);
        }

        // With the book on disk, types "0" and "10" show the voucher-gated read button and other
        // types show the free one. Without it, the matching read button is hidden and the download
        // button chosen above stays visible.
        if (erl_adatidakfileini(this, erlFile)) {

            if (galery_tipe.equals("0") || galery_tipe.equals("10")) {
                baca.setVisibility(View.VISIBLE);
                downloadpdf.setVisibility(View.GONE);
            } else {
                bacafree.setVisibility(View.VISIBLE);
                downloadpdffree.setVisibility(View.GONE);
            }
        } else {

            if (galery_tipe.equals("0") || galery_tipe.equals("10")) {
                baca.setVisibility(View.GONE);
            } else {
                bacafree.setVisibility(View.GONE);
            }
        }
        // The product id shown here is what every click handler reads back from R.id.erlProdukID,
        // so this text must be set before any of them can fire.
        tvProdukID.setText(ProdukID);
        tvtitle.setText(Title);
        jenjangbukudibawah.setText(Category);
        tvcategory.setText(Category);
        tvdescription.setText("");
        // A cover already in getFilesDir() is decoded directly. Otherwise Picasso loads
        // erlString.erlUrlAmbilCover plus the cover name into the ImageView.
        File erl_cover_file_name = erlCariDirektorilokasicover(this,cover);
        if (erl_cover_file_name != null) {
            Bitmap myBitmap = BitmapFactory.decodeFile(erl_cover_file_name.getAbsolutePath());
            img.setImageBitmap(myBitmap);
        }else{
            Picasso.get().load(erlString.erlUrlAmbilCover+cover).into(img);
        }
        // Opens erlLihatSemua with the same Category, clearing any activities above an existing
        // instance of it.
        lihatsemua.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(erlBook_Activity_lama3.this, erlLihatSemua.class);
                intent.putExtra("Category",Category);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        erlRatingBarAll = (RatingBar) findViewById(R.id.erlRatingBarAll);
        erlRatingBar = (RatingBar) findViewById(R.id.erlRatingBar);
        // The rating bar the user edits starts visible. erlRatingBarAll is only ever set by the
        // code and shows the average.
        erlRatingBar.setVisibility(View.VISIBLE);

        ///////// MULAI FUNGSI KE //////////
        //// 1 SHARING/////
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Share text is the title followed by this string. For example, Title "Fisika",
                // Category "SMA" and ProdukID "77" give "Fisika,  Jenjang SMA,  " then a line
                // break, then "kunjungi " with erlString.erlUrlAmbilShare ending in 77.
                String bagilink = ",  Jenjang "+Category+",  \nkunjungi "+erlString.erlUrlAmbilShare+ProdukID;
                String bagijudul= Title;
                String subject = "Info eBook Erlangga";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, bagijudul+bagilink);
                // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
                startActivity(Intent.createChooser(sendIntent, "Share Via"));
            }
        });
        //// 2 RATING /////

        erlRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener(){
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // After one rating the bar is swapped for the rate button, which swaps back in the
                // listener below.
                erlRatingBar.setVisibility(View.GONE);
                erlberirating_tombol.setVisibility(View.VISIBLE);

                String erlmuser_email = helper.erlambilemaillocal();
                // The submitted rating is sent with the locally stored email. The server reply
                // then updates both the average bar and the ERLGalery row.
                erlSimpanRatingkeServer(getApplicationContext(), erlmuser_email, ProdukID,rating);

            }
        });
        //// 3 Beri rating tombol
        erlberirating_tombol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlberirating_tombol.setVisibility(View.GONE);
                erlRatingBar.setVisibility(View.VISIBLE);
            }
        });
        //// 5 TAHAN : PROSES DEMO //////
        unduhdemo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();
                // The demo is fetched with action "ambil_demo" and saved under
                // galery_ebook_file_demo, the same name that onCreate checks to choose between the
                // demo read and demo download buttons.
                erlDownload_Demo2021_FAN(user_produk_id,galery_ebook_file_demo);
            }
        });

        //// 6 TAHAN : PROSES BACA DEMO //////
        bacademo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();
                // Opens the reader on the demo file with validation "demo" and default page "0".
                // The same Password extra is passed as for the full book.
                Intent erlbaca = new Intent(getApplicationContext(), erlPDFActivity.class);
                erlbaca.putExtra("erlprodukid", user_produk_id);
                erlbaca.putExtra("erlnamafile", galery_ebook_file_demo);
                erlbaca.putExtra("erlpassword",Password);
                erlbaca.putExtra("erlvalidasi","demo");
                erlbaca.putExtra("erlhalamandefault","0");
                erlbaca.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                erlbaca.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(erlbaca);
            }
        });
        //// 7 BUTTON BACA //////
        baca.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();

                // The result is compared with "OK". Any other value is toasted and opens the
                // voucher popup, whose code comes back through applyTexts for server validation.
                String valid = helper.ERLchek_voucer_adatidak(user_produk_id);
                if (valid == "OK") {
                    Intent erlbaca = new Intent(getApplicationContext(), erlPDFActivity.class);
                    erlbaca.putExtra("erlprodukid", user_produk_id);
                    erlbaca.putExtra("erlnamafile", erlFile);
                    erlbaca.putExtra("erlpassword",Password);
                    // The full book opens with validation "normal" and starts at page "0".
                    erlbaca.putExtra("erlvalidasi","normal");
                    erlbaca.putExtra("erlhalamandefault","0");
                    erlbaca.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    erlbaca.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(erlbaca);
                }else{
                    Toast.makeText(erlBook_Activity_lama3.this, valid,Toast.LENGTH_SHORT).show();
                    dialog_voucer(valid);
                }
            }
        });
        //// 8 BUTTON BACA FREE //////
        bacafree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();

                String valid = helper.ERLchek_voucer_adatidak(user_produk_id);

                // The free read path opens the same reader with the same extras as the paid path,
                // with no voucher gate in front of it.
                Intent erlbaca = new Intent(getApplicationContext(), erlPDFActivity.class);
                erlbaca.putExtra("erlprodukid", user_produk_id);
                erlbaca.putExtra("erlnamafile", erlFile);
                erlbaca.putExtra("erlpassword",Password);
                erlbaca.putExtra("erlvalidasi","normal");
                erlbaca.putExtra("erlhalamandefault","0");
                erlbaca.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                erlbaca.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(erlbaca);

            }
        });
        //// 9 HAPUS BUKU //////
        hapus_buku.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((TextView) findViewById(R.id.erlProdukID)).getText().toString();
                // Deletion only happens after the user confirms in the dialog built by
                // showDialog().
                showDialog();
            }
        });

        //// 10 UNDUH PDF //////
        downloadpdf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();

                // Paid downloads require a voucher for this product. Without one, the activation
                // popup opens instead of the download.
                String valid = helper.ERLchek_voucer_adatidak(user_produk_id);
                if (valid == "OK") {
                    erlProsesDownloadPDFserver_new2021_FAN(user_produk_id,erlFile);
                }else{
                    dialog_voucer(valid);
                }
            }
        });
        //// 11 UNDUH PDF FREE //////
        downloadpdffree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();

                // Free downloads skip the voucher check and send action "ambil_free" instead of
                // "ambil".
                erlProsesDownloadPDFserver_new2021free_FAN(user_produk_id,erlFile);

            }
        });
        //// 12 SINOPSIS //////
        baca_sinopsis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button is hidden before the lookup, and shown again below only when no
                // synopsis file is found.
                baca_sinopsis.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                final File erl_sinopsis_file_name2021 = erlCariDirektorilokasiDiskripsi(erlBook_Activity_lama3.this,Description);   //PAMUNGKAS
                if (erl_sinopsis_file_name2021 != null){
                    webView.getSettings().setAllowFileAccess(true);
                    webView.loadUrl("file:///"+erl_sinopsis_file_name2021.toString());
                    webView.setBackgroundColor(0x00000000);
                }else{
                    baca_sinopsis.setVisibility(View.VISIBLE);
                    Toast.makeText(erlBook_Activity_lama3.this,"Maaf Sinopsis tidak ada",Toast.LENGTH_SHORT).show();

                }
            }
        });

        erlAmbilRatingDBLocal(ProdukID);



    } //// ---------------BATAS ONCREATE INI//////////////
    ////10 SINOPSIS //////
    public void Sinopsis(){

        baca_sinopsis.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        final File erl_sinopsis_file_name2021 = erlCariDirektorilokasiDiskripsi(erlBook_Activity_lama3.this,Description);   //PAMUNGKAS
        if (erl_sinopsis_file_name2021 != null){
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl("file:///"+erl_sinopsis_file_name2021.toString());
            webView.setBackgroundColor(0x00000000);
        }else{
            baca_sinopsis.setVisibility(View.GONE);

        }

    }
    /**
     * Returns the current width in pixels. erlAmbilGalerydariLocalDatabase compares it with
     * erlString.lebarlayar.
     */
    public  int hitunglebarlayar(){
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        int tinggilayar = mDisplayMetrics.heightPixels;
        int lebarlayar = mDisplayMetrics.widthPixels;
        return lebarlayar;
    }
    /**
     * Confirmation dialog for deleting the book. Only "Ya" deletes, "Tidak" just cancels, and the
     * dialog cannot be dismissed by tapping outside it.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hapus Buku");
        builder.setMessage("Klik Ya untuk hapus!")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();
                        // erlHapusFileBuku also removes the stored voucher, so a paid book needs a
                        // voucher again before it can be downloaded.
                        final Boolean bolehdelete = erlHapusFileBuku(erlBook_Activity_lama3.this,user_produk_id,erlFile);
                        if (bolehdelete != true){
                            Toast.makeText(erlBook_Activity_lama3.this, "Gagal hapus, ulangi lagi! ", Toast.LENGTH_SHORT).show();
                        }

                        // The buttons reset whether or not the delete reported success: the
                        // download button for the product type returns enabled with its normal
                        // background, and reading and delete are hidden.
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
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Reports whether a file with this name exists directly under getFilesDir(). Every show/hide
     * decision about read, download, demo and delete goes through it. A null name throws
     * NullPointerException from the File constructor.
     */
    public Boolean erl_adatidakfileini(Context context, String filename) {
        File file = new File(context.getFilesDir(), filename);
        Boolean erl_adatidakfileini = false;
        if (!file.exists()) {
            erl_adatidakfileini = false;
        } else {
            erl_adatidakfileini = true;
        }
        return erl_adatidakfileini;
    }

    /**
     * Fetches the synopsis bytes with a GET to erlUrlfilesinopsis plus the name, stores them
     * privately under the same name, and then shows them. The circular loader is visible while the
     * request is pending.
     */
    public void erlProsesDownloadDiskripsi(final Context context, final String namafileini) {
        String url = erlString.erlUrlfilesinopsis + namafileini;
        erl_mfile = namafileini;
        erlProgressBar.setVisibility(erlProgressBar.VISIBLE);

        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        if (response != null) {
                            try {
                                FileOutputStream outputStream;
                                //the directory in which you will saved the file
                                outputStream = context.openFileOutput(namafileini, context.MODE_PRIVATE);
                                outputStream.write(response);
                                outputStream.close();
                                erlProgressBar.setVisibility(erlProgressBar.GONE);
                                baca_sinopsis.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                // The lookup happens after the stream is closed, so the file
                                // exists and the URL points at complete content.
                                final File erl_sinopsis_file_name2021 = erlCariDirektorilokasiDiskripsi(context,namafileini);   //PAMUNGKAS
                                webView.getSettings().setAllowFileAccess(true);
                                webView.loadUrl("file:///"+erl_sinopsis_file_name2021.toString());
                                webView.setBackgroundColor(0x00000000);

                            } catch (Exception e) {
                                erlProgressBar.setVisibility(erlProgressBar.GONE);
                                Toast.makeText(context, "Gagal Unduh Diskripsi.", Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                } ,new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                erlProgressBar.setVisibility(erlProgressBar.GONE);
                Toast.makeText(context, "Gagal Unduh Diskripsi atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();

            }
        },  null);

        // One attempt with a 20-second timeout and zero retries, so a slow or unreachable server
        // reaches onErrorResponse after about 20 s.
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Uses the shared queue from erlmyDbAdapter rather than creating a new queue for each
        // request.
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);
    }

    /**
     * Downloads the paid book with action "ambil". The button is disabled and turned yellow first,
     * so a second tap cannot start a parallel download of the same file.
     */
    public void erlProsesDownloadPDFserver_new2021_FAN(String produkid, String namafile) {
        String url = erlString.erlUrlAmbil;

        downloadpdf.setEnabled(false);
        downloadpdf.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdf.setTextColor(Color.WHITE);

        // Blocking progress dialog holding a horizontal bar from 0 to 100. setCancelable(false)
        // keeps it up until success or failure dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");



        // Create a FrameLayout to hold the progress bar
        FrameLayout frameLayout = new FrameLayout(this);

        // Create a ProgressBar
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(progressBar);

        // Set the FrameLayout as the dialog's view
        builder.setView(frameLayout);

        // Create the dialog
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false); // Disable outside cancel

        // Show the dialog
        dialog.show();

        // Start your download here
        new Thread(() -> {

            try {
                URL ttt = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) ttt.openConnection();
                connection.setRequestMethod("GET");
                // Request headers carry the stored account values, product id, file name, device
                // id, a fixed user-id, the action and the client version. The server decides what
                // to send back from these.
                connection.setRequestProperty("user-email", helper.erlambilemaillocal());
                connection.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                connection.setRequestProperty("user-produk-id", produkid);
                connection.setRequestProperty("user-file-name", namafile);
                connection.setRequestProperty("user-device-id", erl_device_id);
                connection.setRequestProperty("user-id", "9");
                connection.setRequestProperty("user-aksi", "ambil");
                connection.setRequestProperty("user-version", erlString.erlUserVersion);
                connection.connect();

                    // Length comes from the Content-Length response header and is used only for
                    // the progress percentage.
                    int fileLength = connection.getContentLength();

                //the directory in which you will saved the file
                File myfilenya = new File(getFilesDir(), namafile);
                    // Input stream
                    try (InputStream input = connection.getInputStream();
                         FileOutputStream outputStream = new FileOutputStream(myfilenya)) {

                    // Copies in 4 KB chunks, counting the bytes actually read rather than the
                    // buffer size.
                    byte data[] = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        outputStream.write(data, 0, count);

                        // Update progress bar
                        int progress = (int) (total * 100 / fileLength);
                            // progress is a fresh local each loop, so it can be captured by the
                            // lambda. One UI update is posted per chunk.
                            runOnUiThread(() -> progressBar.setProgress(progress));

                    }

                    // Close streams
                    outputStream.close();
                    input.close();
                    } finally {
                    connection.disconnect();
                    }

                    // Dismiss dialog and set success message
                    runOnUiThread(() -> {
                        dialog.dismiss();
                        baca.setVisibility(View.VISIBLE);
                        baca.setTextColor(Color.WHITE);
                        downloadpdf.setVisibility(View.GONE);

                        AlertDialog.Builder builderbiasa = new AlertDialog.Builder(erlBook_Activity_lama3.this);
                        builderbiasa.setTitle("Unduh selesai!")
                                .setMessage("Tekan sembarang untuk baca")
                                .setIcon(R.drawable.check)
                                .setPositiveButton("OK", (dialogGak, which) -> dialogGak.dismiss())
                                .show();

                        hapus_buku.setVisibility(View.VISIBLE);
                        txt_hapus.setVisibility(View.VISIBLE);

                    });

            } catch (IOException e) {

                e.printStackTrace();
                // Dismiss dialog and set failure message
                runOnUiThread(() -> {
                    dialog.dismiss();
                    downloadpdf.setEnabled(true);
                    downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
                    downloadpdf.setTextColor(Color.WHITE);
                    showDialog("Unduh Gagal!");
                });


            }
        }).start();

    }
    /**
     * Same flow as the paid download, except that it sends action "ambil_free" and toggles
     * downloadpdffree and bacafree instead.
     */
    public void erlProsesDownloadPDFserver_new2021free_FAN(String produkid, String namafile) {
        String url = erlString.erlUrlAmbil;

        downloadpdffree.setEnabled(false);
        downloadpdffree.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdffree.setTextColor(Color.WHITE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");



        // Create a FrameLayout to hold the progress bar
        FrameLayout frameLayout = new FrameLayout(this);

        // Create a ProgressBar
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(progressBar);

        // Set the FrameLayout as the dialog's view
        builder.setView(frameLayout);

        // Create the dialog
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false); // Disable outside cancel

        // Show the dialog
        dialog.show();

        // Start your download here
        new Thread(() -> {

            try {
                URL ttt = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) ttt.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("user-email", helper.erlambilemaillocal());
                connection.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                connection.setRequestProperty("user-produk-id", produkid);
                connection.setRequestProperty("user-file-name", namafile);
                connection.setRequestProperty("user-device-id", erl_device_id);
                connection.setRequestProperty("user-id", "9");
                // This action value is all that distinguishes the free request from the paid one.
                // The headers are otherwise identical.
                connection.setRequestProperty("user-aksi", "ambil_free");
                connection.setRequestProperty("user-version", erlString.erlUserVersion);
                connection.connect();

                int fileLength = connection.getContentLength();

                //the directory in which you will saved the file
                File myfilenya = new File(getFilesDir(), namafile);
                // Input stream
                try (InputStream input = connection.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(myfilenya)) {

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    outputStream.write(data, 0, count);

                    // Update progress bar
                    int progress = (int) (total * 100 / fileLength);
                    runOnUiThread(() -> progressBar.setProgress(progress));

                }

                // Close streams
                outputStream.close();
                input.close();
                } finally {
                connection.disconnect();
                }

                // Dismiss dialog and set success message
                runOnUiThread(() -> {
                    dialog.dismiss();
                    bacafree.setVisibility(View.VISIBLE);
                    bacafree.setTextColor(Color.WHITE);
                    // On success the free read button replaces the free download button, matching
                    // the layout onCreate chooses when the file already exists.
                    downloadpdffree.setVisibility(View.GONE);

                    AlertDialog.Builder builderbiasa = new AlertDialog.Builder(erlBook_Activity_lama3.this);
                    builderbiasa.setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK", (dialogGak, which) -> dialogGak.dismiss())
                            .show();

                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);

                });

            } catch (IOException e) {

                e.printStackTrace();
                // Dismiss dialog and set failure message
                runOnUiThread(() -> {
                    dialog.dismiss();
                    downloadpdffree.setEnabled(true);
                    downloadpdffree.setBackgroundResource(R.drawable.erl_button_pink);
                    downloadpdffree.setTextColor(Color.WHITE);
                    showDialog("Unduh Gagal!");
                });


            }
        }).start();

    }

    /**
     * Same streaming flow, writing the demo file under galery_ebook_file_demo with action
     * "ambil_demo". The demo buttons swap on success.
     */
    public void erlDownload_Demo2021_FAN(String produkid, String namafile) {
        String url = erlString.erlUrlAmbil;

        unduhdemo.setEnabled(false);
        unduhdemo.setBackgroundResource(R.drawable.erl_button_yellow);
        unduhdemo.setTextColor(Color.WHITE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");



        // Create a FrameLayout to hold the progress bar
        FrameLayout frameLayout = new FrameLayout(this);

        // Create a ProgressBar
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(progressBar);

        // Set the FrameLayout as the dialog's view
        builder.setView(frameLayout);

        // Create the dialog
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false); // Disable outside cancel

        // Show the dialog
        dialog.show();

        // Start your download here
        new Thread(() -> {

            try {
                URL ttt = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) ttt.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("user-email", helper.erlambilemaillocal());
                connection.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                connection.setRequestProperty("user-produk-id", produkid);
                connection.setRequestProperty("user-file-name", namafile);
                connection.setRequestProperty("user-device-id", erl_device_id);
                connection.setRequestProperty("user-id", "9");
                connection.setRequestProperty("user-aksi", "ambil_demo");
                connection.setRequestProperty("user-version", erlString.erlUserVersion);
                connection.connect();

                int fileLength = connection.getContentLength();

                //the directory in which you will saved the file
                File myfilenya = new File(getFilesDir(), namafile);
                // Input stream
                try (InputStream input = connection.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(myfilenya)) {

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    outputStream.write(data, 0, count);

                    // Update progress bar
                    int progress = (int) (total * 100 / fileLength);
                    runOnUiThread(() -> progressBar.setProgress(progress));

                }

                // Close streams
                outputStream.close();
                input.close();
                } finally {
                connection.disconnect();
                }

                // Dismiss dialog and set success message
                runOnUiThread(() -> {
                    dialog.dismiss();
                    // Shows the demo read button. Because the delete controls are also revealed
                    // below, the delete button then acts on erlFile, not on this demo file.
                    bacademo.setVisibility(View.VISIBLE);
                    bacademo.setTextColor(Color.WHITE);
                    unduhdemo.setVisibility(View.GONE);

                    AlertDialog.Builder builderbiasa = new AlertDialog.Builder(erlBook_Activity_lama3.this);
                    builderbiasa.setTitle("Unduh selesai!")
                            .setMessage("Tekan sembarang untuk baca")
                            .setIcon(R.drawable.check)
                            .setPositiveButton("OK", (dialogGak, which) -> dialogGak.dismiss())
                            .show();

                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);

                });

            } catch (IOException e) {

                e.printStackTrace();
                // Dismiss dialog and set failure message
                runOnUiThread(() -> {
                    dialog.dismiss();
                    unduhdemo.setEnabled(true);
                    unduhdemo.setBackgroundResource(R.drawable.erl_button_pink);
                    unduhdemo.setTextColor(Color.WHITE);
                    showDialog("Unduh Gagal!");
                });


            }
        }).start();

    }

    /**
     * Opens the voucher popup. The string argument is not passed to it; the entered code returns
     * later through applyTexts.
     */
    public void dialog_voucer(String produkId){
        erlPopupActivity dialog_aktivasi = new erlPopupActivity();
        dialog_aktivasi.show(getSupportFragmentManager(),"Dialog");

    }
//// METHOD UNTUK PEMBELI VOUCHER DAN MENYIMPAN di sqlite
    @Override
    public void applyTexts(String en) {
        String user_produk_id = ((TextView) findViewById(R.id.erlProdukID)).getText().toString();
        String erlmuser_email = helper.erlambilemaillocal();
        String erlmuser_password = helper.erlambilpasswordlocal();
        erlChek_Voucer_Server_Adatidak_disini(erlBook_Activity_lama3.this,erlmuser_email,erlmuser_password,en,user_produk_id,erlString.erlUrlValidasiVoucher);

    }
    /**
     * Inflates the shared menu, keeps the delete controls in sync with the file on disk, and wires
     * delete and home. It also hides the items that do not apply to a detail screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        deletepdfbutton = menu.findItem(R.id.delete);

        home = menu.findItem(R.id.erlhome);

        if (erl_adatidakfileini(this, erlFile)) {
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        } else{
            hapus_buku.setVisibility(View.GONE);
            txt_hapus.setVisibility(View.GONE);
        }

        deletepdfbutton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {


            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showDialog();
                // Returning false lets the selection continue to onOptionsItemSelected, where
                // delete and home fall through to the default case.
                return false;
            }
        });

        home.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Home just closes this activity and goes back to whatever started it.
                finish();
                return false;
            }
        });

        invalidateOptionsMenu();
        // The account items' visibility follows whether helper has a stored user.
        bukatutupmenu(menu);

        searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(false);

        galeryku = menu.findItem(R.id.erlgaleryku);
        galeryku.setVisible(false);

        // Looked up again so that home stays visible after bukatutupmenu has adjusted the other
        // items.
        home = menu.findItem(R.id.erlhome);
        home.setVisible(true);


        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true after starting their screen or the logout dialog. Anything
        // else goes to the superclass.
        switch (item.getItemId()) {

            case R.id.logout:
                showDialogLogout();
                break;

            case R.id.profile:
                Intent profile = new Intent(getApplicationContext(), erlProfile.class);
                profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(profile);
                break;


            case R.id.setting:
                Intent setting = new Intent(getApplicationContext(), erlSetting.class);
                setting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                setting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(setting);
                break;

            case R.id.about:
                Intent about = new Intent(getApplicationContext(), erlAbout.class);
                about.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                about.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(about);
                break;

            case R.id.bantuan:
                Intent bantuan = new Intent(getApplicationContext(), erlHelp.class);
                bantuan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bantuan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bantuan);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    /**
     * Logout confirmation. Choosing "Ya" delegates the whole logout to checkinternetConnection,
     * and "Tidak" cancels.
     */
    private void showDialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout");
        builder.setMessage("Semua E-book yang terunduh dan data akun di perangkat ini akan dihapus. Kode aktivasi akan diperlukan kembali saat mengunduh ulang E-book. Yakin ingin logout? ")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        checkinternetConnection();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Logs out only when an active network reports connected: it notifies the server, clears local
     * account data, deletes every private file and opens erlLogin. It returns true only in that
     * case; otherwise it toasts and returns false.
     */
    public Boolean checkinternetConnection() {
        Boolean erlstatuskoneksi = false;
        ConnectivityManager cmw = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cmw.getActiveNetworkInfo();

        //kalau ada....
        if (network != null) {
            //apakah ada koneksi ?
            if (network.isConnected()) {

                helper.erlLogoutToServer(getApplicationContext(),helper.erlambilemaillocal(),erlString.erlUrlLogout);
                helper.erlLogout();
                // Runs after helper.erlLogout, and it also deletes any book, demo, synopsis and
                // cover files stored in getFilesDir().
                erlHapusFile(getApplicationContext());

                Intent hh = new Intent(getApplicationContext(), erlLogin.class);
                hh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                hh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so Back from
                // the login screen cannot return to this book.
                hh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(hh);
                finish();

                erlstatuskoneksi = true;
            } else {
                erlstatuskoneksi = false;
                Toast.makeText(this, "TIDAK ADA KONEKSI INTERNET, TIDAK BISA LOGOUT", Toast.LENGTH_SHORT).show();
            }
        } else {
            erlstatuskoneksi = false;
            Toast.makeText(this, "TIDAK ADA KONEKSI INTERNET, TIDAK BISA LOGOUT", Toast.LENGTH_SHORT).show();
        }
        return erlstatuskoneksi;
    }
    ////////// HAPUS FILE SEBELUM LOGOUT
    private void erlHapusFile(Context tt) {

        File imagesFolder = new File(this.getFilesDir().toString());
        String[] children= imagesFolder.list();
        for(int i=0;i<children.length;i++)
        {
            File f = new File(imagesFolder, children[i]);
            f.delete();

        }
    }
    ////
    public File erlCariDirektorilokasiDiskripsi(Context context, String filename) {
        File erl_sinopsis_file_name = new File(context.getFilesDir(), filename);
        if (!erl_sinopsis_file_name.exists()){
            erl_sinopsis_file_name = null;
        }
        return erl_sinopsis_file_name;
    }
    /////////// METHOD UNTUK CHEK VOUCHER KE SERVER
    public void erlChek_Voucer_Server_Adatidak_disini(final Context context, final String user_email, final String user_password, final String user_voucher_id, final String user_produk_id, String url) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean erlstatus_id = jsonObject.getBoolean("erlStatusId");
                            String erlmessage = jsonObject.getString("message");
                            String erlmproduk_id = jsonObject.getString("produk_id");
                            String erlmexpired_date = jsonObject.getString("expireddate");
                            String erlstatusname = jsonObject.getString("statusname");
                            String erlmuser_voucher_id = user_voucher_id;

                                // On success the expiry is shown in black and the voucher is
                                // stored against the produk_id returned by the server, after which
                                // the paid download passes its voucher check.
                                if (erlstatus_id ==  true) {
                                    erlProdukIDExpireddate.setTextSize(15);
                                    erlProdukIDExpireddate.setTextColor(Color.BLACK);
                                    ((TextView) findViewById(R.id.erlProdukIDExpireddate)).setText("Expired : "+erlmexpired_date);
                                    downloadpdf.setText("Unduh");
                                    // Both voucher-id arguments receive the same entered code, and
                                    // the server's expireddate is what onCreate later parses for
                                    // the expiry test.
                                    helper.erl_insert_voucher_ke_sqlite(erlmproduk_id, erlmuser_voucher_id, user_voucher_id,erlmexpired_date );


                                }else{

                                        // On rejection the server's statusname is shown in red and
                                        // its message toasted. The download text is reset and
                                        // focus moves to the cover image.
                                        erlProdukIDExpireddate.setText(erlstatusname);
                                        erlProdukIDExpireddate.setTextSize(12);
                                        erlProdukIDExpireddate.setTextColor(Color.RED);
                                        Toast.makeText(context, erlmessage, Toast.LENGTH_SHORT).show();
                                        downloadpdf.setText(R.string.Unduh);
                                        img.requestFocus();

                                    }



                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network or HTTP errors only toast and reset the download text. No
                        // voucher is stored.
                        Toast.makeText(context, "Error Koneksi Internet", Toast.LENGTH_SHORT).show();
                        downloadpdf.setText(R.string.Unduh);
                        img.requestFocus();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_email", user_email);
                params.put("user_password", user_password);
                params.put("user_voucher_id", user_voucher_id);
                params.put("user_produk_id", user_produk_id);
                params.put("user_device_id", erl_device_id);
                params.put("user_version",erlString.erlUserVersion);
                params.put("id", "2");
                params.put("aksi", "validasi_voucher");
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
     * Asks the server for the unlock-screen setting of the stored account and writes it into
     * erlSession. Because this runs from onCreate, the session value can change while the screen
     * is already showing.
     */
    public void erlChek_unlockscreen(String erlmuser_email, String erlmuser_password) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlHosting,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean erlstatus_id = jsonObject.getBoolean("erlStatusId");
                            String erlmessage = jsonObject.getString("message");

                            // If erlStatusId and message parse but user_unlockscreen_status is
                            // missing or not an integer, the inner catch sets the session to 0. A
                            // response that fails the outer parse leaves the session untouched.
                            try {
                                Integer user_unlockscreen_status = jsonObject.getInt("user_unlockscreen_status");

                                if (user_unlockscreen_status != null) {

                                    erlSession.erlSetSessionUnlockScreen(user_unlockscreen_status);
                                } else {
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
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Uses the application context for the toast, since the reply may arrive
                        // after this activity has been closed.
                        Toast.makeText(getApplicationContext(), "Error Koneksi Internet", Toast.LENGTH_SHORT).show();
                        downloadpdf.setText(R.string.Unduh);
                        img.requestFocus();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_email", erlmuser_email);
                params.put("user_password", erlmuser_password);
                params.put("user_device_id", erl_device_id);
                params.put("user_version",erlString.erlUserVersion);
                params.put("id", "22");
                params.put("aksi", "validasi_unlockscreen");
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
     * Hides the free, demo and category items, and hides refresh in both branches. Profile,
     * setting and logout appear only when helper reports stored user data, meaning
     * erldatauserkosong is not "KOSONG".
     */
    public void bukatutupmenu(Menu menu) {
        MenuItem profile = menu.findItem(R.id.profile);
        MenuItem setting = menu.findItem(R.id.setting);
        MenuItem logout = menu.findItem(R.id.logout);
        MenuItem refresh = menu.findItem(R.id.refresh);
        MenuItem ebookgratis = menu.findItem(R.id.itemmenu_ebook_gratis);
        MenuItem ebookdemo = menu.findItem(R.id.itemmenu_ebook_demo);
        MenuItem kategori = menu.findItem(R.id.itemmenu_kategori);

        ebookgratis.setVisible(false);
        ebookdemo.setVisible(false);
        kategori.setVisible(false);

        // equals is called on the helper's result, so erldatauserkosong must not return null.
        if (helper.erldatauserkosong().equals("KOSONG") ) {
            profile.setVisible(false);
            setting.setVisible(false);
            logout.setVisible(false);
            refresh.setVisible(false);
        } else {
            profile.setVisible(true);
            setting.setVisible(true);
            logout.setVisible(true);
            refresh.setVisible(false);
        }
    }
    ////////// C O V E R
    ////// CARI FILE cover DI DIRECTORY
    public File erlCariDirektorilokasicover(Context context, String filename) {
        File erl_sinopsis_file_name = new File(context.getFilesDir(), filename);
        if (!erl_sinopsis_file_name.exists()){
            erl_sinopsis_file_name = null;
        }
        return erl_sinopsis_file_name;

    }

    /**
     * Reads up to 24 random ERLGalery rows of the given category into lstBook and binds them to a
     * horizontal RecyclerView. The current book can appear in its own related list, since the
     * query does not exclude it.
     */
    public void erlAmbilGalerydariLocalDatabase(String erljenjang) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String table = "ERLGalery";
        int TERBANYAK = 24;
        String tt = "RANDOM()";
        String[] columns = {"galery_idx", "galery_produkid", "galery_title", "galery_jenjang","galery_sinopsis_file",
                "galery_ebook_file", "galery_ebook_password","galery_cover", "galery_tipe","galery_ebook_file_demo"};

        // RANDOM() as orderBy together with the limit "24" gives a different sample of at most 24
        // books each time the screen opens. An empty category gives an empty list.
        Cursor cursor = db.query(table, columns, "galery_jenjang = ? ", new String[]{erljenjang}, null, null, tt, String.valueOf(TERBANYAK));
        lstBook = new ArrayList<>();
        while ((cursor.moveToNext())) {
            int idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String file = cursor.getString(cursor.getColumnIndex("galery_ebook_file"));
            String password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            // Each row becomes an erlGalery with the fixed value 1 in the thumbnail slot, between
            // cover and type.
            erlGalery buku = new erlGalery(produkid, title, jenjang, sinopsis_file,file, password, cover, 1, tipe, ebook_file_demo);
            lstBook.add(buku);
        }
        cursor.close();
        int erlJumlahkolombaris_hp = erlString.jmlKolom_hp;
        int erlJumlahkolombaris_tablet;
        if(hitunglebarlayar() >= erlString.lebarlayar) {
            erlJumlahkolombaris_tablet = erlString.jmlKolom_tablet;
        }
        RecyclerView erlrecyclerview_vertical_variable = (RecyclerView) findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapter_horizontal erlRecyclerViewAdapter_horizontal_variable = new erlRecyclerViewAdapter_horizontal(this, lstBook);
        final LinearLayoutManager erlLayoutManager_variable_h = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        erlrecyclerview_vertical_variable.setLayoutManager(new GridLayoutManager(this, 10));
        erlrecyclerview_vertical_variable.setAdapter(erlRecyclerViewAdapter_horizontal_variable);
        // The second setLayoutManager replaces the grid set two lines earlier, so the list ends up
        // as a single horizontal row.
        erlrecyclerview_vertical_variable.setLayoutManager(erlLayoutManager_variable_h);

    }

    /**
     * Removes the book file from getFilesDir(), deletes this product's stored voucher and clears
     * the expiry label. It returns true if none of that throws; on an exception it toasts, keeps
     * the delete controls visible and returns false.
     */
    private boolean erlHapusFileBuku(Context context, String produkid, String namafile) {
        try {
            File imagesFolder = new File(this.getFilesDir().toString());
            File f = new File(imagesFolder, namafile);
            f.delete();
            helper.erlHapusVouchersqlite(produkid);
            erlProdukIDExpireddate.setText("");
            return true;
        } catch (Exception e) {
            Toast.makeText(context, "Gagal Hapus Buku", Toast.LENGTH_SHORT).show();
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Same steps as erlHapusFileBuku without a result value. Failures are reported only by toast
     * and by keeping the delete controls visible.
     */
    private void erlHapusFileBuku_bagus_lama(Context context, String produkid, String namafile) {
        try {
            File imagesFolder = new File(this.getFilesDir().toString());
            File f = new File(imagesFolder, namafile);
            f.delete();
            helper.erlHapusVouchersqlite(produkid);
            erlProdukIDExpireddate.setText("");
        } catch (Exception e) {
            Toast.makeText(context, "Gagal Hapus Buku", Toast.LENGTH_SHORT).show();
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Downloads the cover from erlUrlAmbilCover plus the name into a private file of the same
     * name, then decodes it into the ImageView. On the next visit, onCreate then finds it locally
     * and skips Picasso.
     */
    public void erlProsesDownloadCover(final Context context, final String erl_mfile) {
        String url = erlString.erlUrlAmbilCover + erl_mfile;
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        if (response != null) {
                            try {
                                FileOutputStream outputStream;
                                //the directory in which you will saved the file
                                outputStream = openFileOutput(erl_mfile, Context.MODE_PRIVATE);
                                outputStream.write(response);
                                outputStream.close();

                                final File erl_cover_file_name = erlCariDirektorilokasicover(erlBook_Activity_lama3.this, erl_mfile);
                                if (erl_cover_file_name != null) {
                                    Bitmap myBitmap = BitmapFactory.decodeFile(erl_cover_file_name.getAbsolutePath());
                                    img.setImageBitmap(myBitmap);
                                }
                            } catch (Exception e) {
                                Toast.makeText(context, "Gagal Unduh Cover.", Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                } ,new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(getApplicationContext(), "Gagal Unduh Cover atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();

            }
        },  null);

        // Same single-attempt, 20-second policy as the other Volley requests in this class.
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);
    }
////// B A T A S SEMUA FUNGSI LOKAL


    /*** METHOD INI UNTUK LOGIN */
    ///////// BATAS LOGIN ATAS
// method login ke server
    private void erlLoginToServer(final String erluser_email, final String erluser_password, final String erl_device_id) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlLogin,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean queryStatus = jsonObject.getBoolean("erlStatusId");
                            String queryMessage = jsonObject.getString("message");
                            String name = jsonObject.getString("name");



                            if (queryStatus) {

                                helper.erlLoginUser(erluser_email, erluser_password,name);

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("login_email", erluser_email);
                params.put("login_password", erluser_password);
                params.put("login_device_id", erl_device_id);
                params.put("id", "0");
                params.put("aksi", "login");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        requestQueue.add(stringRequest);
    }
///// FUNGSI RATING SIMPAN data ke LOCAL SQLITE
    public void erlSimpanRatingDBLocal(String produkid, Float rating, Float rating_avg) {

        SQLiteDatabase erlsqlitesimpan = erlmyDbAdapter.myhelper.getWritableDatabase();

        String table = "ERLGalery";

        String selection = "galery_produkid = ? ";

        String[] selectionArgs = {produkid};

        ContentValues values = new ContentValues();
        values.put("galery_rating", rating);
        values.put("galery_rating_all", rating_avg);

        int hasil = erlsqlitesimpan.update(
                table,
                values,
                selection,
                selectionArgs);
        if (hasil == 1) {
            String erlemail = helper.erlambilemaillocal();
                Toast.makeText(this, "Berhasil simpan rating", Toast.LENGTH_SHORT).show();
        } else {
            // Zero or several matching rows toast the id and rating run together. For example,
            // product "12" with rating 4.0 shows "Gagal simpan rating 124.0".
            Toast.makeText(this, "Gagal simpan rating " + produkid+rating, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * POSTs the rating for the product. On a true erlStatusId, the returned rating_ratarata drives
     * erlRatingBarAll and is stored locally together with the user's own value.
     */
    public void erlSimpanRatingkeServer(final Context context, final String erlrating_email, final String erlrating_produkid, final Float erlrating_nilai) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlSimpanRating,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse( String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean erlstatus_id = jsonObject.getBoolean("erlStatusId");
                            String erlmessage = jsonObject.getString("message");
                            String erlrating_ratarata = jsonObject.getString("rating_ratarata");


                            if (erlstatus_id == true) {
                                erlRatingBarAll.setRating(Float.parseFloat(erlrating_ratarata));
                                // Stores under the ProdukID field set in onCreate rather than the
                                // erlrating_produkid parameter. Both come from the same extra in
                                // the listener call.
                                erlSimpanRatingDBLocal(ProdukID,erlrating_nilai,Float.parseFloat(erlrating_ratarata));

                            } else {
                                Toast.makeText(context, erlmessage, Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed or incomplete JSON reply is reported with the same toast
                            // as a network error.
                            Toast.makeText(context, "Gagal kirim rating, gangguan internet" , Toast.LENGTH_SHORT).show();

                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context, "Gagal kirim rating, gangguan internet" , Toast.LENGTH_SHORT).show();
                    }

                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_email", erlrating_email);
                params.put("user_produkid", erlrating_produkid);
                // Float text form. For example, a rating of 4.5 is sent as "4.5" and 3 stars as
                // "3.0".
                params.put("user_rating_nilai", String.valueOf(erlrating_nilai));
                params.put("user_rating_detail", "");
                params.put("id", "18");
                params.put("aksi", "rating_simpan");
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
    /////// AMBIL RATING LOCAL
    public void erlAmbilRatingDBLocal(String produkid) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String table = "ERLGalery";
        String[] columns = {"galery_rating", "galery_rating_all"};

        Cursor cursor = db.query(table, columns, "galery_produkid = ? ", new String[]{produkid}, null, null, null, null);
        while ((cursor.moveToNext())) {
            Float rating = cursor.getFloat(cursor.getColumnIndex("galery_rating"));
            Float rating_all = cursor.getFloat(cursor.getColumnIndex("galery_rating_all"));
            erlRatingBarAll.setRating(rating_all);
        }
        cursor.close();
    }
    /**
     * Info dialog with a single "Ya" button, used by the three download methods to report failure.
     * It overloads the no-argument delete confirmation dialog.
     */
    private void showDialog(String i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(i)
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity, so the finish() after it does
        // not change the outcome.
        super.onBackPressed();
        finish();
    }

}
