/*
 * Shows the detail page of one ebook and lets the user download, read, delete, rate and share it.
 * onCreate reads the book from the intent extras. It then sets every button's visibility from
 * which files already sit in the app's internal files directory and from the voucher expiry kept
 * through the local database adapter `helper`. Downloads go to the server URLs held in erlString,
 * either through Volley or through a background HttpURLConnection thread; on success each one
 * swaps its download button for a read button and reveals the delete icon. ProdukID, erlFile and
 * galery_tipe are shared by all handlers, and the voucher popup reports back through applyTexts.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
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
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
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
 * Implements the popup listener so that erlPopupActivity, shown by dialog_voucer, can hand the
 * typed voucher code back through applyTexts.
 */
public class erlBook_Activity_lama2_bisa_dgnmerubahkonsep extends AppCompatActivity implements erlPopupActivity.ExampleDialogListener {

    File erl_sinopsis_file_name;
    /**
     * These are filled once from the intent extras in onCreate and then read by every click
     * handler and download method. erlFile and the demo name are bare file names resolved against
     * getFilesDir(), and an empty demo name means the book has no demo.
     */
    public String ProdukID, Password, erlFile,galery_ebook_file_demo,galery_tipe;
    private TextView tvProdukID;
    /**
     * Name of the synopsis HTML file. The same string is the local file name and the suffix
     * appended to erlString.erlUrlfilesinopsis when downloading it.
     */
    String Description;
    private TextView tvtitle;
    private TextView lihatsemua;
    private TextView tvdescription;
    private TextView tvcategory;
    public ImageView img;
    private Button downloadpdf;
    private Button downloadpdffree;
    private Button baca;
    private Button bacafree;
    private Button baca_sinopsis;
    public Button unduhdemo,bacademo;
    public WebView webView;
    public erlInputStreamVolleyRequest request;
    /**
     * pDialog is assigned by erlDownload_Demo2021_FAN and progressDialog by progressdialog_circle.
     * Both are fields so that the Volley callbacks and the sleeping thread can still reach them
     * after the starting method has returned.
     */
    public ProgressDialog progressDialog,pDialog,pDialog1;
    public String erl_mfile,erl_mcover;
    public ProgressBar erlProgressBar;
    private TextView jenjangbukudibawah;

    MenuItem home;
    MenuItem searchItem;
    MenuItem galeryku;
    MenuItem deletepdfbutton;

    TextView txt_hapus;
    ImageButton hapus_buku;


    public  String user_produk_id;
    /**
     * Replaced with a fresh list on each call of erlAmbilGalerydariLocalDatabase and handed to the
     * horizontal adapter.
     */
    List<erlGalery> lstBook;
    /**
     * Supplies the server URLs, the app version sent with requests, the share and cover base URLs
     * and the screen-width threshold and column counts used in this activity.
     */
    public erlString erlString=new erlString();
    public Button erlberirating_tombol;
    ImageButton share_button;
    /**
     * Local database adapter. It is created first in onCreate because the stored email and
     * password, the voucher lookups and the menu checks all go through it.
     */
    public erlmyDbAdapter helper;
    /**
     * erlRatingBar takes the user's own rating. erlRatingBarAll only displays the average, set
     * from the local table at start and from the server reply after a rating is sent.
     */
    public RatingBar erlRatingBar,erlRatingBarAll;
    /**
     * ANDROID_ID of this device, sent with every download, voucher, unlock-screen and login
     * request.
     */
    public String erl_device_id;
    public TextView erlProdukIDExpireddate;
    erlSession erlSession;
    public boolean  tt_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new erlmyDbAdapter(this);
        // Read once here, so every header and form value below carries the same id.
        erl_device_id= Settings.Secure.getString(this.getContentResolver(),Settings.Secure.ANDROID_ID);
        erlSession = new erlSession(getApplicationContext());
        //mengatur layar kondisi layar untuk hp atau tablet
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixels divided by dots per inch give inches along each side, and the diagonal is the
        // root of the summed squares. A 1080 x 2340 screen at 400 dpi on both axes gives 2.7 and
        // 5.85 inches; 7.29 + 34.22 = 41.51, so the diagonal is about 6.44 and the phone branch
        // runs. Both branches inflate v3_activity_erlbook, so the result does not change the
        // layout.
        double x = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double y = Math.pow(dm.widthPixels / dm.xdpi, 2);
        //rumus cara menghitung untuk menentukan layar
        double screenInches = Math.sqrt(x + y);
        if (screenInches >= 7) {
            //untuk tablet
            setContentView(R.layout.v3_activity_erlbook);
        } else {
            //untuk smart phone
            setContentView(R.layout.v3_activity_erlbook);
        }

    // Every view below must exist in v3_activity_erlbook. The later setVisibility and setText
    // calls assume none of these lookups returned null.
    webView = (WebView) findViewById(R.id.erldeskripsi);
    tvProdukID=(TextView) findViewById(R.id.erlProdukID);
    tvtitle=(TextView) findViewById(R.id.txttitle);
    lihatsemua=(TextView) findViewById(R.id.lihatsemua);
    tvdescription=(TextView) findViewById(R.id.txtDesc);
    tvcategory=(TextView) findViewById(R.id.txtCat);
    img = (ImageView) findViewById(R.id.bookthumbnail);
    baca = (Button) findViewById(R.id.baca);
    bacafree = (Button) findViewById(R.id.bacafree);
    downloadpdf = (Button) findViewById(R.id.download_pdf);
    downloadpdffree = (Button) findViewById(R.id.download_pdffree);
    baca_sinopsis=(Button) findViewById(R.id.baca_sinopsis);
    jenjangbukudibawah = (TextView) findViewById(R.id.jenjangbukudibawah);
    hapus_buku = (ImageButton) findViewById(R.id.hapus_buku);
    unduhdemo = (Button) findViewById(R.id.unduhdemo);
    bacademo = (Button) findViewById(R.id.bacademo);
    erlberirating_tombol=(Button) findViewById(R.id.erlberirating_tombol);
    erlProgressBar=(ProgressBar) findViewById(R.id.erlCircleLoading);
    share_button=(ImageButton) findViewById(R.id.share_button);
    txt_hapus=(TextView) findViewById(R.id.txt_hapus);

    // The launching intent must carry extras. Galery_tipe and Galery_ebook_file_demo in particular
    // must be present, because equals is called on them further down and Bundle.getString gives
    // null for a missing key.
    final Intent intent=getIntent();
    ProdukID=intent.getExtras().getString("ProdukID");
    final String Title=intent.getExtras().getString("Title");
    final String Category=intent.getExtras().getString("Category");
    Description=intent.getExtras().getString("Description");
    intent.getExtras().getInt("Thumbnail");
    String Cover=intent.getExtras().getString("Cover");
    erlFile=intent.getExtras().getString("File");
    Password=intent.getExtras().getString("Password");
    galery_tipe=intent.getExtras().getString("Galery_tipe");
    galery_ebook_file_demo=intent.getExtras().getString("Galery_ebook_file_demo");
    // Sent asynchronously with the stored credentials. Its reply only updates the unlock-screen
    // flag in erlSession; on a network error it resets the download button caption and shows a
    // toast.
    erlChek_unlockscreen(helper.erlambilemaillocal(),helper.erlambilpasswordlocal());

        // The delete icon and its label are shown only while the ebook file exists in internal
        // storage; onCreateOptionsMenu repeats this same check.
        if (erl_adatidakfileini(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, erlFile)) {
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        } else {
            hapus_buku.setVisibility(View.GONE);
            txt_hapus.setVisibility(View.GONE);
        }

        // An empty demo name hides both demo buttons. Otherwise exactly one of them shows: read
        // when the demo file is already stored, download when it is not.
        if (galery_ebook_file_demo.equals("")) {
            unduhdemo.setVisibility(View.GONE);
            bacademo.setVisibility(View.GONE);
        } else {
            if (erl_adatidakfileini(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, galery_ebook_file_demo)) {
                bacademo.setVisibility(View.VISIBLE);
                unduhdemo.setVisibility(View.GONE);
            } else {
                bacademo.setVisibility(View.GONE);
                unduhdemo.setVisibility(View.VISIBLE);

            }
        }

        //cek ada tidak data voucher
        String voucher_produk_id_2 = helper.ERLchek_expired_voucersqlite(ProdukID);
        // Trimmed so that the stored expiry can be parsed with the pattern below.
        voucher_produk_id_2 = voucher_produk_id_2.trim();

        //untuk mengatur keterangan paket sudah expired
        erlProdukIDExpireddate=(TextView) findViewById(R.id.erlProdukIDExpireddate);
        // Resets the label to 13sp black first, because the expired branch below switches it to a
        // smaller red style.
        erlProdukIDExpireddate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        erlProdukIDExpireddate.setTextColor(android.graphics.Color.BLACK);

        //load gambar dari database local
        erlAmbilGalerydariLocalDatabase(Category);

        if (voucher_produk_id_2 != "") {
            String DD1 = voucher_produk_id_2;
            DateFormat formatter;
            // The stored expiry must match this pattern: year-month-day, then 24-hour time with
            // seconds. A string that does not parse leaves convertedDate null, because the
            // ParseException is swallowed.
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date convertedDate = null;
            try {
                convertedDate = formatter.parse(DD1);
            } catch (ParseException e) {
            }

            // new Date() is the current device time, so expiry is judged against the phone's
            // clock.
            Date date_tanggal = new Date();
            Date firstdate;
            firstdate =convertedDate;
            //menulis keterangan expired
            erlProdukIDExpireddate.setText("Expired : " + voucher_produk_id_2);

            // An expired voucher removes the downloaded ebook and the local voucher record. A new
            // voucher is then required before the voucher-gated download runs again.
            if (date_tanggal.after(firstdate) && voucher_produk_id_2.trim() != "") {

                //maka harus hapus semua file buku dan mencatatan ke database sqlite untuk permintaan voucher baru
                erlHapusFileBuku(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, ProdukID, erlFile);

                // These lines must come after erlHapusFileBuku, since that method clears this same
                // label. Placed earlier, the red expired notice would be blanked.
                erlProdukIDExpireddate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                erlProdukIDExpireddate.setTextColor(android.graphics.Color.RED);
                erlProdukIDExpireddate.setText("Sudah Expired");
            } else {
                //expired masih panjang
                downloadpdf.setText("UNDUH BUKU");
            }

        } else {//belum ada file voucher yang harus di unduh dan catat ke tabel sqlite periode dan voucher id
            // No voucher is stored for this product, so no expiry line is shown.
            erlProdukIDExpireddate.setText("");
        }
        // Types "1" and "11" take the free path: the voucher-gated download and read buttons are
        // hidden and the free download button is shown. Every other type hides the free buttons
        // and keeps the voucher-gated ones.
        if(galery_tipe.equals("1")||galery_tipe.equals("11")) {
            downloadpdf.setVisibility(View.GONE);
            baca.setVisibility(View.GONE);
            downloadpdffree.setVisibility(View.VISIBLE);
            downloadpdffree.setText("UNDUH BUKU GRATIS");


        } else {
            downloadpdffree.setVisibility(View.GONE);
            bacafree.setVisibility(View.GONE);

        }

        // The spinner stays hidden unless a synopsis download starts, which makes it visible again
        // until that request ends.
        erlProgressBar.setVisibility(View.INVISIBLE);
        baca_sinopsis.setVisibility(View.GONE);
        // A stored synopsis is shown at once from its local path. Otherwise it is fetched, and
        // erlProsesDownloadDiskripsi loads it into the WebView when the bytes arrive. The null
        // branch is reached only if the file vanishes between the two lookups, since both check
        // the same path.
        if (erl_adatidakfileini(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, Description)) {
            File sinopsis = erlCariDirektorilokasiDiskripsi(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, Description);
            webView.setVisibility(View.VISIBLE);
            if (sinopsis != null) {
                // File access must be enabled for the WebView to open a file: URL that points into
                // internal storage.
                webView.getSettings().setAllowFileAccess(true);
                webView.loadUrl("file:///" + sinopsis.toString());
                webView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                Toast.makeText(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, "Maaf Sinopsis tidak ada", Toast.LENGTH_SHORT).show();
            }
        } else {
            //tidak ada file sinopsis, unduh dulu
            erlProsesDownloadDiskripsi(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, Description);
        }
        // With the ebook stored, types "0" and "10" show the voucher-gated read button and every
        // other type shows the free one, each replacing its download button. Without the file only
        // the read button is hidden; the download button keeps the state chosen above.
        if (erl_adatidakfileini(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, erlFile)) {
            if(galery_tipe.equals("0")||galery_tipe.equals("10")) {
                baca.setVisibility(View.VISIBLE);
                downloadpdf.setVisibility(View.GONE);
            } else {
                bacafree.setVisibility(View.VISIBLE);
                downloadpdffree.setVisibility(View.GONE);
            }
        } else {
            if(galery_tipe.equals("0")||galery_tipe.equals("10")) {
                baca.setVisibility(View.GONE);
            } else {
                bacafree.setVisibility(View.GONE);
            }

        }

        //pasang data ke view xml
        tvProdukID.setText(ProdukID);
        tvtitle.setText(Title);
        jenjangbukudibawah.setText(Category);
        tvcategory.setText(Category);
        tvdescription.setText("");

            //pasang gambar cover
            File cover_file_name = erlCariDirektorilokasicover(this, Cover);
            // A cover already saved in internal storage is decoded directly. Otherwise Picasso
            // loads it from the cover URL plus the file name; that path does not write the file
            // erlCariDirektorilokasicover looks for.
            if (cover_file_name != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(cover_file_name.getAbsolutePath());
                img.setImageBitmap(bitmap);
            } else {
                Picasso.get().load(erlString.erlUrlAmbilCover + Cover).into(img);
            }


        // Opens the list of all books in this book's category. CLEAR_TOP removes activities above
        // an existing erlLihatSemua in the task rather than stacking another one.
        lihatsemua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    String categorytolihat=Category;

                    Intent lihatsemua=new Intent(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this,erlLihatSemua.class);
                    lihatsemua.putExtra("Category",categorytolihat);
                lihatsemua.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                lihatsemua.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(lihatsemua);
            }
        });

        erlRatingBarAll=(RatingBar) findViewById(R.id.erlRatingBarAll);
        erlRatingBar=(RatingBar) findViewById(R.id.erlRatingBar);

        erlRatingBar.setVisibility(View.VISIBLE);
        // Shares plain text made of the title, the category and the share URL with the product id
        // appended. For title T and category C the text is "T,  Jenjang C,  ", then a line break,
        // then "kunjungi " followed by the link.
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = Title+",  Jenjang "+Category+",  \nkunjungi "+erlString.erlUrlAmbilShare+ProdukID;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Info eBook Pustaka");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
        });

        // A rating change hides the bar, shows the button to rate again and sends the value to the
        // server. fromUser is not checked, so a setRating call on erlRatingBar from code would
        // also send a rating; the code here only ever sets erlRatingBarAll.
        erlRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingvalue, boolean fromUser) {
                erlRatingBar.setVisibility(View.GONE);
                erlberirating_tombol.setVisibility(View.VISIBLE);
                String erl_email=helper.erlambilemaillocal();
                erlSimpanRatingkeServer(getApplicationContext(),erl_email,ProdukID,ratingvalue);
            }
        });
        // Brings the bar back so the user can submit another rating, which again goes through the
        // listener above.
        erlberirating_tombol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlberirating_tombol.setVisibility(View.GONE);
                erlRatingBar.setVisibility(View.VISIBLE);
            }
        });


        //mengatur fungsi tombol pada xml
        unduhdemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id is read back from the TextView filled in onCreate, as in every
                // button handler below.
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_baca = tvProdukID.getText().toString();
                // Fetches the demo file under its own name; on success the demo read button
                // replaces this one.
                erlDownload_Demo2021_FAN(ProdukID_baca,galery_ebook_file_demo);
            }
        });
        bacademo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_baca = tvProdukID.getText().toString();
                // Opens the reader on the stored demo file with validation "demo", page "0" and
                // the book password from the extras.
                Intent intent = new Intent(getApplicationContext(), erlPDFActivity.class);
                intent.putExtra("erlprodukid", ProdukID_baca);
                intent.putExtra("erlnamafile", galery_ebook_file_demo);
                intent.putExtra("erlpassword", Password);
                intent.putExtra("erlvalidasi", "demo");//normal;demo
                intent.putExtra("erlhalamandefault", "0");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        baca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_baca = tvProdukID.getText().toString();
                //periksa apakah ebook sudah expired
                String voucher_produk_id = helper.ERLchek_voucer_adatidak(ProdukID_baca);
                // An "OK" voucher result opens the reader with validation "normal". Any other
                // result string is shown as a toast and the voucher popup opens; the code typed
                // there comes back through applyTexts.
                if (voucher_produk_id == "OK") {
                    Intent intent = new Intent(getApplicationContext(), erlPDFActivity.class);
                    intent.putExtra("erlprodukid", ProdukID_baca);
                    intent.putExtra("erlnamafile", erlFile);
                    intent.putExtra("erlpassword", Password);
                    intent.putExtra("erlvalidasi", "normal");
                    intent.putExtra("erlhalamandefault", "0");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    //periode voucher sudah expired
                    Toast.makeText(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, voucher_produk_id, Toast.LENGTH_SHORT).show();
                    dialog_voucer(voucher_produk_id);
                }
            }
        });
        bacafree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_baca = tvProdukID.getText().toString();
                //periksa apakah ebook sudah expired
                String voucher_produk_id = helper.ERLchek_voucer_adatidak(ProdukID_baca);
                    // The free read button opens the reader straight away with validation
                    // "normal", not gated on a voucher result.
                    Intent intent = new Intent(getApplicationContext(), erlPDFActivity.class);
                    intent.putExtra("erlprodukid", ProdukID_baca);
                    intent.putExtra("erlnamafile", erlFile);
                    intent.putExtra("erlpassword", Password);
                    intent.putExtra("erlvalidasi", "normal");
                    intent.putExtra("erlhalamandefault", "0");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
            }
        });

        hapus_buku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_hapus = tvProdukID.getText().toString();
                // Deletion always goes through the confirmation dialog in showDialog(), which
                // reads the product id from the view again.
                showDialog();
            }
        });


        //ketika download pdf buttin di click
        downloadpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_download = tvProdukID.getText().toString();

                // Same voucher rule as the read button. An "OK" result starts the
                // credential-checked download, and anything else opens the voucher popup.
                String voucher_produk_id = helper.ERLchek_voucer_adatidak(ProdukID_download);
                if (voucher_produk_id == "OK") {
                    erlProsesDownloadPDFserver_new2021_FAN(getApplicationContext(), ProdukID_download, erlFile);
                } else {
                    dialog_voucer(voucher_produk_id);
                }
            }
        });
        downloadpdffree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                String ProdukID_download = tvProdukID.getText().toString();
                // The free download has no voucher check here; the server instead receives action
                // "ambil_free".
                erlProsesDownloadPDFserver_new2021free_FAN(ProdukID_download, erlFile);
            }
        });

        baca_sinopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the stored synopsis on demand. When the file is missing, the button is
                // shown again and a toast reports it.
                baca_sinopsis.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                //ketika mau buka sinopsis (diskripsi)
                File diskripsi_lokasi_direktori = erlCariDirektorilokasiDiskripsi(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, Description);
                if (diskripsi_lokasi_direktori != null) {
                    webView.getSettings().setAllowFileAccess(true);
                    webView.loadUrl("file:///" + diskripsi_lokasi_direktori.toString());
                    webView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    baca_sinopsis.setVisibility(View.VISIBLE);
                    Toast.makeText(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, "Maaf Sinopsis tidak ada", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Shows the average rating stored locally; a new rating replaces it with the server's
        // figure.
        erlAmbilRatingDBLocal(ProdukID);

        }

    /**
     * Same steps as the synopsis button, except that a missing file keeps the button hidden and
     * shows no toast.
     */
    public void Sinopsis(){
        baca_sinopsis.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        //ketika mau buka sinopsis (diskripsi)
        File diskripsi_lokasi_direktori = erlCariDirektorilokasiDiskripsi(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, Description);
        if (diskripsi_lokasi_direktori != null) {
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl("file:///" + diskripsi_lokasi_direktori.toString());
            webView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            baca_sinopsis.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the screen width in pixels
     * @return
     */
    public int hitunglebarlayar()
    {
        // erlAmbilGalerydariLocalDatabase compares this width with erlString.lebarlayar when
        // choosing a column count.
        DisplayMetrics displayMetrics= new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth=displayMetrics.widthPixels;
        return screenWidth;
    }

    /**
     * Non-cancelable confirmation for deleting the stored ebook. On "Ya" the file and its voucher
     * record are removed and the buttons are reset for the book's type, so downloading is possible
     * again.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hapus Buku");
        builder.setMessage("Klik Ya untuk hapus!")
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
                                String ProdukID_hapus = tvProdukID.getText().toString();
                                // A toast appears only when erlHapusFileBuku threw. A plain false
                                // from File.delete still counts as success there.
                                if (erlHapusFileBuku(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this,ProdukID_hapus,erlFile)){
                                }else{
                                    Toast.makeText(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, "Gagal hapus, ulangi lagi! ", Toast.LENGTH_SHORT).show();
                                }

                                // Types "0" and "10" get the voucher-gated download button back,
                                // re-enabled because a finished download leaves it disabled; other
                                // types get the free one. The reset runs whether or not the delete
                                // succeeded.
                                if (galery_tipe.equals("0")||galery_tipe.equals("10")) {
                                    downloadpdf.setEnabled(true);
                                    downloadpdf.setText(R.string.Unduh);
                                    downloadpdf.setVisibility(View.VISIBLE);
                                    downloadpdf.setBackgroundResource(R.drawable.erlbutton_baca);
                                    baca.setVisibility(View.GONE);
                                    hapus_buku.setVisibility(View.GONE);
                                    txt_hapus.setVisibility(View.GONE);
                                } else {
                                    //untuk free
                                    downloadpdffree.setEnabled(true);
                                    downloadpdffree.setVisibility(View.VISIBLE);
                                    downloadpdffree.setBackgroundResource(R.drawable.erlbutton_baca);
                                    bacafree.setVisibility(View.GONE);
                                    hapus_buku.setVisibility(View.GONE);
                                    txt_hapus.setVisibility(View.GONE);
                                }
                            }
                        })
                .setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );

        builder.create().show();
    }

    /**
     * Returns true when a file or directory with this name exists in internal storage. The name
     * must not be null, since the File constructor throws NullPointerException on a null child
     * name.
     */
    public Boolean erl_adatidakfileini(Context context, String namafilehtml) {
        File directory = new File(context.getFilesDir(), namafilehtml);
        Boolean t = false;
        if (!directory.exists()) {
        } else {
            t = true;
        }
        return t;
    }

    /**
     * Fetches the synopsis HTML from erlUrlfilesinopsis plus the file name and stores it in
     * internal storage under the same name. It then shows the page in the WebView. The spinner is
     * shown while the request runs and hidden after a success, a write failure or a network error.
     */
    public void erlProsesDownloadDiskripsi(final Context context, final String namafilehtml) {
        String url = erlString.erlUrlfilesinopsis +namafilehtml;
        erl_mfile = namafilehtml;

        erlProgressBar.setVisibility(View.VISIBLE);
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                if (response!=null) {
                    try {
                        FileOutputStream outputStream;
                        // MODE_PRIVATE creates or overwrites the file, so a repeated download
                        // replaces the earlier copy.
                        outputStream = context.openFileOutput(namafilehtml, context.MODE_PRIVATE);
                        outputStream.write(response);
                        outputStream.close();

                        erlProgressBar.setVisibility(View.GONE);
                        baca_sinopsis.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);

                        // The file was just written, so this lookup finds it.
                        File sinopsis = erlCariDirektorilokasiDiskripsi(context, namafilehtml);
                        webView.getSettings().setAllowFileAccess(true);
                        webView.loadUrl("file:///" + sinopsis.toString());
                        webView.setBackgroundColor(Color.TRANSPARENT);
                    } catch (Exception e) {
                        erlProgressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "Gagal Unduh Diskripsi.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                erlProgressBar.setVisibility(View.GONE);
                Toast.makeText(context, "Gagal Unduh Diskripsi atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();
            }
        }, null);

        // A 20000 ms timeout with zero retries gives one attempt; after that the error listener
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);
    }


    /**
     * Voucher-gated download. It disables the button, shows a non-cancelable dialog with a
     * horizontal bar, and sends the account, product, file name, device id, version and action
     * "ambil" as headers. The body is written to internal storage in 1024-byte slices while the
     * bar advances. Success swaps download for read and shows the delete icon; a network failure
     * re-enables the button in pink and shows an info dialog.
     */
    public void erlProsesDownloadPDFserver_new2021_FAN(final Context context, final String ProdukID, final String namafilepdf) {
        String url= erlString.erlUrlAmbil;
        String erl_email=helper.erlambilemaillocal();
        String erl_password=helper.erlambilpasswordlocal();
        // Disable button download and enable progress bar
        downloadpdf.setEnabled(false);
        downloadpdf.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdf.setTextColor(Color.WHITE);
        // Menampilkan AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");
        ProgressBar progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setPadding(20, 10, 20, 10);
        builder.setView(progressBar);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // Membuat permintaan GET untuk mengambil file
        Map<String, String> headers = new HashMap<>();
        headers.put("user-email", helper.erlambilemaillocal());
        headers.put("user-password", helper.erlambilpasswordlocal());
        headers.put("user-produk-id", ProdukID);
        headers.put("user-file-name", namafilepdf);
        headers.put("user-device-id", erl_device_id);
        headers.put("user-id", "9");
        headers.put("user-aksi", "ambil");
        headers.put("user-version", erlString.erlUserVersion);
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(
                Request.Method.GET,
                url,
                response -> {
                    // Menyimpan file hasil respon ke direktori penyimpanan internal
                    try {
                        String namaFile  = namafilepdf;
                        // Saved under the same name that erl_adatidakfileini checks, so the next
                        // onCreate shows the read button for this book.
                        String filePath = getFilesDir() + "/" + namaFile;
                        FileOutputStream fos = new FileOutputStream(filePath);
                        // Membuat variabel untuk menyimpan jumlah total data yang diterima
                        int totalBytesRead = 0;
                        // Volley hands over the whole body at once, so the bar tracks writing to
                        // disk, not the network transfer.
                        int totalSize = response.length;

                        // Menyimpan data per potongan agar progress bisa ditampilkan
                        int bufferSize = 1024;
                        // Each pass writes at most 1024 bytes from the current offset. For a
                        // 2500-byte body the slices are 1024, 1024 and 452, and progress reads 40,
                        // 81 and 100. The 100L in the percentage keeps the product from
                        // overflowing int, which would happen past about 21 MB. An empty body
                        // skips the loop and leaves an empty file.
                        for (int i = 0; i < totalSize; i += bufferSize) {
                            // Menyimpan data ke direktori penyimpanan internal
                            int bytesToRead = Math.min(bufferSize, totalSize - totalBytesRead);
                            fos.write(response,totalBytesRead, bytesToRead);
                            totalBytesRead += bytesToRead;
                            // Menghitung progress download dan update progress bar
                            int progress = (int)((totalBytesRead * 100L) /totalSize);
                            //Update progress setiap download
                            runOnUiThread(() -> progressBar.setProgress(progress));
                            Log.e("sux", "onResponse: "+String.valueOf(progress));

                        }


                        // Tutup file setelah selesai menyimpan
                        fos.close();

                        // Tutup AlertDialog dan update UI
                        dialog.dismiss();
                        // The download button stays disabled here but is hidden. showDialog()
                        // re-enables it if the book is later deleted.
                        baca.setVisibility(View.VISIBLE);
                        baca.setTextColor(Color.WHITE);
                        downloadpdf.setVisibility(View.GONE);
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this);
                        builder2.setTitle("Unduh selesai!");
                        builder2.setMessage("Tekan sembarang untuk baca");
                        builder2.setIcon(R.drawable.check);
                        builder2.setPositiveButton("OK", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        });
                        AlertDialog dialog2 = builder2.create();
                        dialog2.show();
                        hapus_buku.setVisibility(View.VISIBLE);
                        txt_hapus.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        // A write failure closes the progress dialog and reports it in an info
                        // dialog.
                        e.printStackTrace();
                        dialog.dismiss();
                        showDialog("Gagal menyimpan file!");
                    }
                },
                error -> {
                    // Gagal download, enable button download dan tampilkan pesan error
                    dialog.dismiss();
                    // Network or server errors re-enable the download button, mark it pink and
                    // report the failure.
                    downloadpdf.setEnabled(true);
                    downloadpdf.setBackgroundResource(R.drawable.erl_button_pink);
                    downloadpdf.setTextColor(Color.WHITE);
                    showDialog("Unduh Gagal!");
                },headers);
        
        // Menambahkan permintaan ke antrian volley
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(request);
    }
    /**
     * Free download. Unlike the voucher-gated one, it streams the file over HttpURLConnection on a
     * new thread, so progress follows bytes as they arrive. The headers carry the same fields,
     * with action "ambil_free". Success swaps download for read and shows the delete icon. An
     * IOException re-enables the button in pink and shows an info dialog.
     */
    public void erlProsesDownloadPDFserver_new2021free_FAN(String ProdukID,String namafilepdf) {
            //saya akan kirim dari apk ke server
        String url= erlString.erlUrlAmbil;

        // Disable button download and enable progress bar
        downloadpdffree.setEnabled(false);
        downloadpdffree.setBackgroundResource(R.drawable.erl_button_yellow);
        downloadpdffree.setTextColor(Color.WHITE);

        final AlertDialog.Builder builder = new AlertDialog.Builder(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this);
        builder.setTitle("Proses unduh buku");
        builder.setMessage("Mohon menunggu..");
        // The bar is wrapped in a FrameLayout so that its MATCH_PARENT width applies inside the
        // dialog. It is added after create but before show, which is enough for it to appear.
        final FrameLayout frameView = new FrameLayout(this);
        builder.setView(frameView);

        final AlertDialog dialog = builder.create();
        final ProgressBar progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameView.addView(progressBar);

        dialog.setCancelable(false);
        dialog.show();

        // Network work cannot run on the main thread on Android, so the whole transfer runs on its
        // own thread and posts every view change back.
        new Thread(() -> {
            try {
                // Create URL and connection object
                URL u = new URL(url);
                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                // Set request method and headers
                c.setRequestMethod("GET");
                // helper is read from this background thread to fill the credential headers.
                c.setRequestProperty("user-email", helper.erlambilemaillocal());
                c.setRequestProperty("user-password", helper.erlambilpasswordlocal());
                c.setRequestProperty("user-produk-id", ProdukID);
                c.setRequestProperty("user-file-name", namafilepdf);
                c.setRequestProperty("user-device-id", erl_device_id);
                c.setRequestProperty("user-id", "9");
                c.setRequestProperty("user-aksi", "ambil_free");
                c.setRequestProperty("user-version", erlString.erlUserVersion);

                c.connect();
                // Get file length
                int file_length = c.getContentLength();
                // Get file path and create file object
                File file = new File(getFilesDir(), namafilepdf);
                // Create input and output streams
                try (InputStream in = c.getInputStream();
                     FileOutputStream fileOutput = new FileOutputStream(file)) {
                    // Buffer for storing data
                    byte[] buffer = new byte[4096];
                    // Total bytes downloaded
                    long total = 0;
                    int bytes;
                    // Loop while there is data to be read
                    while ((bytes = in.read(buffer)) != -1) {
                        // Each read copies up to 4096 bytes straight to the file.
                        total += bytes;
                        fileOutput.write(buffer, 0, bytes);
                        // total is a long, so the product cannot overflow. With a 10000-byte file and
                        // full 4096-byte reads, progress goes 40, 81, then 100.
                        int progress = (int) (total * 100 / file_length);
                        // progress is a fresh effectively-final local on each pass, which the lambda
                        // needs; each pass posts one bar update.
                        runOnUiThread(() -> progressBar.setProgress(progress));
                    }
                } finally {
                    // The streams close with the try; close the connection
                    c.disconnect();
                }
                // All view changes after the download are posted to the main thread.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    bacafree.setVisibility(View.VISIBLE);
                    bacafree.setTextColor(Color.WHITE);
                    downloadpdffree.setVisibility(View.GONE);
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this);
                    builder2.setTitle("Unduh selesai!");
                    builder2.setMessage("Tekan sembarang untuk baca");
                    builder2.setIcon(R.drawable.check);
                    builder2.setPositiveButton("OK", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
                    AlertDialog dialog2 = builder2.create();
                    dialog2.show();
                    hapus_buku.setVisibility(View.VISIBLE);
                    txt_hapus.setVisibility(View.VISIBLE);
                });
            } catch (IOException e) {
                // Handle the exception
                e.printStackTrace();
                // If an exception occurs, show an error dialog
                runOnUiThread(() -> {
                    // The error path is posted to the main thread too, because it touches the
                    // dialog and the button.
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
     * Demo download through Volley with action "ambil_demo". A horizontal ProgressDialog is shown
     * while it runs, and the whole body is written to internal storage under the demo name. After
     * that the demo read button replaces the download button and the delete icon appears. Write or
     * network failures re-enable the download button in pink and show an info dialog.
     */
    public void erlDownload_Demo2021_FAN(String ProdukID, String namafilepdf) {
        String url= erlString.erlUrlAmbil;
        // Disable button download and enable progress bar
        unduhdemo.setEnabled(false);
        unduhdemo.setBackgroundResource(R.drawable.erlbutton_baca);
        unduhdemo.setTextColor(Color.WHITE);
        pDialog = new ProgressDialog(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMax(100);
        pDialog.setProgress(0);
        pDialog.setTitle("Proses unduh buku");
        pDialog.setMessage("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        // Membuat objek RequestQueue
        RequestQueue queue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(
                Request.Method.GET,
                url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        if (response!=null) {
                            try {
                                String namaFile  = namafilepdf;
                                String filePath = getFilesDir().toString() + "/" + namaFile;
                                FileOutputStream fos = new FileOutputStream(filePath);
                                fos.write(response);
                                fos.close();
                                bacademo.setVisibility(View.VISIBLE);
                                bacademo.setTextColor(Color.WHITE);
                                unduhdemo.setVisibility(View.GONE);
                                pDialog.dismiss();
                                pDialog.setCancelable(true);
                                pDialog.setIcon(R.drawable.check);
                                pDialog.setTitle("Unduh buku selesai !");
                                pDialog.setMessage("Tekan sembarang untuk baca");
                                hapus_buku.setVisibility(View.VISIBLE);
                                txt_hapus.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                                pDialog.dismiss();
                                unduhdemo.setEnabled(true);
                                unduhdemo.setBackgroundResource(R.drawable.erl_button_pink);
                                unduhdemo.setTextColor(Color.WHITE);
                                showDialog("Unduh Gagal!");
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        unduhdemo.setEnabled(true);
                        unduhdemo.setBackgroundResource(R.drawable.erl_button_pink);
                        unduhdemo.setTextColor(Color.WHITE);
                        showDialog("Unduh Gagal! Periksa koneksi internet Anda.");
                    }
                },
                new HashMap<String, String>() {{
                    // The double-brace map is an anonymous HashMap subclass filled while this
                    // method runs, so the header values are those current at the click.
                    put("user-email", helper.erlambilemaillocal());
                    put("user-password", helper.erlambilpasswordlocal());
                    put("user-produk-id", ProdukID);
                    put("user-file-name", namafilepdf);
                    put("user-device-id", erl_device_id);
                    put("user-id", "9");
                    put("user-aksi", "ambil_demo");
                    put("user-version", erlString.erlUserVersion);
                }}
        );
        queue.add(request);
    }

    /**
     * Shows a spinner dialog titled "Sinkronisasi", preceded by a short toast. A background thread
     * sleeps 10000 ms and then dismisses it.
     */
    public void progressdialog_circle(){
        Toast.makeText(getApplicationContext(),"yy",Toast.LENGTH_SHORT).show();
        progressDialog= new ProgressDialog(getApplicationContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("Sinkronisasi");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                } catch (Exception e) {

                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }).start();
    }

    /**
     * Opens the voucher entry popup as a fragment dialog tagged "Dialog". The code the user types
     * returns through applyTexts.
     */
    public void  dialog_voucer(String keterangan){
        erlPopupActivity  alertko = new erlPopupActivity();
        alertko.show(getSupportFragmentManager(),"Dialog");
    }

    @Override
    public void applyTexts(String voucheridmu) {
        // Called by the popup with the entered voucher. It validates that voucher on the server
        // for the product shown in tvProdukID, using the stored email and password.
        final TextView tvProdukID = (TextView) findViewById(R.id.erlProdukID);
        String ProdukID_download = tvProdukID.getText().toString();
        erlChek_Voucer_Server_Adatidak_disini(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, helper.erlambilemaillocal(), helper.erlambilpasswordlocal(), voucheridmu, ProdukID_download, erlString.erlUrlValidasiVoucher);
    }

    /**
     * Inflates the menu, repeats the delete-icon check from onCreate, and wires the delete and
     * home items. It then lets bukatutupmenu set the account items, hides search and gallery, and
     * shows home.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate menu to add items to action bar if it is present.
            getMenuInflater().inflate(R.menu.menu, menu);
            deletepdfbutton =  menu.findItem(R.id.delete);
            home =  menu.findItem(R.id.erlhome);
            if (erl_adatidakfileini(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, erlFile)) {
                hapus_buku.setVisibility(View.VISIBLE);
                txt_hapus.setVisibility(View.VISIBLE);
            } else {
                hapus_buku.setVisibility(View.GONE);
                txt_hapus.setVisibility(View.GONE);
            }

            // Returning false lets normal menu handling continue, so onOptionsItemSelected also
            // receives the item and falls through to its default case.
            deletepdfbutton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    showDialog();
                    return false;
                }
            });
            home.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    finish();
                    return false;
                }
            });
            invalidateOptionsMenu();
            bukatutupmenu(menu);
            //condition off on for search
            searchItem =  menu.findItem(R.id.action_search);
            searchItem.setVisible(false);
            galeryku=menu.findItem(R.id.erlgaleryku);
            galeryku.setVisible(false);
            home=menu.findItem(R.id.erlhome);
            home.setVisible(true);
            return super.onCreateOptionsMenu(menu);

    }


    /**
     * Profile, settings, help and about open their activities with NEW_TASK and CLEAR_TOP. Logout
     * asks for confirmation first, and any other item goes to the superclass.
     */
    @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Handle item selection
            switch (item.getItemId()) {
                case R.id.profile:
                    Intent profile=new Intent(getApplicationContext(),erlProfile.class);
                    profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(profile);
                    return true;

                case R.id.setting:
                    Intent setting=new Intent(getApplicationContext(),erlSetting.class);
                    setting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(setting);
                    return true;

                case R.id.logout:
                    showDialogLogout();
                    return true;

                case R.id.bantuan:
                    Intent help=new Intent(getApplicationContext(),erlHelp.class);
                    help.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    help.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(help);
                    return true;

                case R.id.about:
                    Intent about=new Intent(getApplicationContext(),erlAbout.class);
                    about.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    about.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(about);
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
        }

    }
        /**
         * Non-cancelable warning that logging out removes downloaded ebooks and account data. "Ya"
         * runs checkinternetConnection, which performs the logout itself.
         */
        private void showDialogLogout() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Logout");
            builder.setMessage("Semua E-book yang terunduh dan data akun di perangkat ini akan dihapus. Kode aktivasi akan diperlukan kembali saat mengunduh ulang E-book. Yakin ingin logout? ")
                    .setCancelable(false)
                    .setPositiveButton("Ya",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    checkinternetConnection();
                                }
                            })
                    .setNegativeButton("Tidak",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            }
                    );
            builder.create().show();
        }

    /**
     * Performs the logout, not only a connectivity test. With an active connected network it asks
     * the server to log out, clears the local account, deletes every file in internal storage, and
     * starts erlLogin on a cleared task before finishing. Otherwise it only shows a toast. The
     * returned flag says which path ran, and its caller does not use it.
     */
    public Boolean checkinternetConnection(){
        Boolean internet_connection=false;
        ConnectivityManager conn_manager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info=conn_manager.getActiveNetworkInfo();
        if(network_info!=null && network_info.isConnected()) {
            // The steps below run in order. The email for the server request is read before
            // helper.erlLogout runs, and the files are deleted before the login screen starts.
            internet_connection=true;

            /*=================hapus data di database server begin====================*/
            helper.erlLogoutToServer(getApplicationContext(),helper.erlambilemaillocal(), erlString.erlUrlLogout);
            /*=================hapus data di database server end====================*/

            /*=================hapus data di hp berupa file begin====================*/
            helper.erlLogout();
            // Removes the stored ebooks, demos, covers and synopsis pages together.
            erlHapusFile(getApplicationContext());
            /*=================hapus data di hp berupa file end====================*/

            Intent login= new Intent(getApplicationContext(), erlLogin.class);
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK together with NEW_TASK empties the task, so back cannot return to this
            // book after logout.
            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(login);
            finish();

        }else{
            internet_connection=false;
            Toast.makeText(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, "TIDAK ADA KONEKSI INTERNET, TIDAK BISA LOGOUT", Toast.LENGTH_SHORT).show();
        }
        return internet_connection;
    }
    /**
     * Deletes each entry directly inside getFilesDir(). File.delete returns false without an
     * exception on a non-empty directory, so such entries and their contents remain.
     */
    private void erlHapusFile(Context context) {
        File erldir = getFilesDir();
        String[] children = erldir.list();
        for (int i = 0; i < children.length; i++) {
            new File(erldir, children[i]).delete();
        }
    }



    @Override
     public void onBackPressed() {

       super.onBackPressed();
       finish();
     }

    /**
     * Returns the File for this name in internal storage, or null when it does not exist. Callers
     * use the null to choose between loading and downloading.
     */
    public File erlCariDirektorilokasiDiskripsi(Context context, String namafilehtml) {
        File erl_file_sinopsis = new File (context.getFilesDir(),namafilehtml);
        if(!erl_file_sinopsis.exists()) {
           erl_file_sinopsis = null;
        }
        return erl_file_sinopsis;
    }

    /**
     * Posts the account, voucher, product, device id and version as form fields with action
     * "validasi_voucher". A true erlStatusId shows the returned expiry in black and stores
     * product, voucher and expiry through helper. False shows statusname in red and the server
     * message as a toast. A reply missing any of the five JSON keys throws JSONException, which is
     * only printed, so the screen stays as it was.
     */
    public void erlChek_Voucer_Server_Adatidak_disini(final Context context,final String user_email,final String user_password,final String user_voucher_id,final String user_produk_id,String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    //mengambil status berhasil
                    Boolean erlStatusId = jsonobject.getBoolean("erlStatusId");
                    String message = jsonobject.getString("message");
                    String produk_id = jsonobject.getString("produk_id");
                    String expireddate  = jsonobject.getString("expireddate");
                    String statusname = jsonobject.getString("statusname");
                    // voucher_id is the user's own code, so the same value fills both voucher
                    // arguments of erl_insert_voucher_ke_sqlite.
                    String voucher_id = user_voucher_id;
                    if (erlStatusId==true) {
                        erlProdukIDExpireddate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        erlProdukIDExpireddate.setTextColor(android.graphics.Color.BLACK);
                        // This local lookup returns the same view as the field of the same name,
                        // so the style set just above and this text land on one label.
                        TextView erlProdukIDExpireddate=(TextView) findViewById(R.id.erlProdukIDExpireddate);
                        erlProdukIDExpireddate.setText("Expired : "+expireddate);
                        downloadpdf.setText("Unduh");
                        // The stored produk_id comes from the server reply, not from the id that
                        // was sent.
                        helper.erl_insert_voucher_ke_sqlite(produk_id,voucher_id,user_voucher_id,expireddate);
                    } else {
                        erlProdukIDExpireddate.setText(statusname);
                        erlProdukIDExpireddate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        erlProdukIDExpireddate.setTextColor(android.graphics.Color.RED);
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
                Toast.makeText(context, "Error Koneksi Internet", Toast.LENGTH_SHORT).show();
                downloadpdf.setText(R.string.Unduh);
                img.requestFocus();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley encodes this map as the form body of the POST.
                Map<String, String> param = new HashMap<>();
                param.put("user_email", user_email);
                param.put("user_password", user_password);
                param.put("user_voucher_id", user_voucher_id);
                param.put("user_produk_id", user_produk_id);
                param.put("user_device_id", erl_device_id);
                param.put("user_version", erlString.erlUserVersion);
                param.put("id", "2");
                param.put("aksi", "validasi_voucher");
                return param;
            }
        };
        // Single attempt with a 20000 ms timeout, like the other requests here.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestqueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestqueue.add(stringRequest);
    }


    /**
     * Asks the server at erlHosting for this account's unlock-screen setting and stores the answer
     * in erlSession. A missing or non-integer "user_unlockscreen_status" stores 0. A body that is
     * not JSON, or that lacks erlStatusId or message, leaves the session unchanged. A network
     * error shows a toast and resets the download button's caption.
     */
    public void erlChek_unlockscreen(final String user_email, final String user_password) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlHosting, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonobject = new JSONObject(response);
                        //mengambil status berhasil
                        Boolean erlStatusId = jsonobject.getBoolean("erlStatusId");
                        final String message = jsonobject.getString("message");
                        try {
                            Integer user_unlockscreen_status = jsonobject.getInt("user_unlockscreen_status");
                            if (user_unlockscreen_status != null ){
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
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), "Error Koneksi Internet", Toast.LENGTH_SHORT).show();
                    downloadpdf.setText(R.string.Unduh);
                    img.requestFocus();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> param = new HashMap<>();
                    param.put("user_email", user_email);
                    param.put("user_password", user_password);
                    param.put("user_device_id", erl_device_id);
                    param.put("user_version", erlString.erlUserVersion);
                    param.put("id", "22");
                    param.put("aksi", "validasi_unlockscreen");
                    return param;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestqueue = erlmyDbAdapter.erlAmbilRequestQueue(getApplicationContext());
            requestqueue.add(stringRequest);


    }//akhir fungsi ini

    /**
     * Hides the free, demo and category items on this screen. The menu must contain all these ids,
     * or the setVisible calls fail on null.
     */
    public void bukatutupmenu(Menu menu){
        MenuItem mn_profile =  menu.findItem(R.id.profile);
        MenuItem setting =  menu.findItem(R.id.setting);
        MenuItem logout =  menu.findItem(R.id.logout);
        MenuItem refresh=menu.findItem(R.id.refresh);
        MenuItem gratis=menu.findItem(R.id.itemmenu_ebook_gratis);
        MenuItem demo=menu.findItem(R.id.itemmenu_ebook_demo);
        MenuItem kategori=menu.findItem(R.id.itemmenu_kategori);

        gratis.setVisible(false);
        demo.setVisible(false);
        kategori.setVisible(false);

       // A "KOSONG" result from erldatauserkosong() hides profile, setting and logout; any other
       // result shows them. Refresh is hidden either way.
       if(helper.erldatauserkosong().equals("KOSONG")){
            mn_profile.setVisible(false);
            setting.setVisible(false);
            logout.setVisible(false);
            refresh.setVisible(false);
        } else {
            mn_profile.setVisible(true);
            setting.setVisible(true);
            logout.setVisible(true);
            refresh.setVisible(false);
        }
    }

    /**
     * Same lookup as the synopsis one: the cover's File in internal storage, or null when absent.
     */
    public File erlCariDirektorilokasicover(Context context, String namafilecover) {
        File erl_file = new File (context.getFilesDir(),namafilecover);
        if(!erl_file.exists()) {
            erl_file = null;
        }
        return erl_file;
    }




    /**
     * Picks up to 24 rows of ERLGalery whose galery_jenjang equals the category, in random order.
     * The list differs on each open and can include the current book, since its id is not
     * excluded. Each row becomes an erlGalery with the literal 1 in the eighth position and is
     * shown by the horizontal adapter.
     */
    public void erlAmbilGalerydariLocalDatabase(String erl_jenjang_category){

        String[] projection = {
                "galery_idx",
                "galery_produkid",
                "galery_title",
                "galery_jenjang",
                "galery_sinopsis_file",
                "galery_ebook_file",
                "galery_ebook_password",
                "galery_cover",
                "galery_tipe",
                "galery_ebook_file_demo",
        };

        // Reads through the static helper inside erlmyDbAdapter, the same database the rating
        // methods update.
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String whereClause = "galery_jenjang = ? ";
        String[] whereArgs = {erl_jenjang_category};

        // RANDOM() with limit "24" makes SQLite shuffle all matching rows before taking the first
        // 24.
        String orderBy = "RANDOM()";
        String in_limit = "24";

        final Cursor cursor =db.query("ERLGalery",projection,whereClause,whereArgs,null,null,orderBy,in_limit);

        lstBook = new ArrayList<>();

        // Each column name must be in the projection above. Otherwise getColumnIndex gives -1 and
        // the read on that row fails.
        while (cursor.moveToNext()) {
            int galery_idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String galery_produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file= cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String galery_ebook_file= cursor.getString(cursor.getColumnIndex("galery_ebook_file"));
            String galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String galery_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String galery_ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            lstBook.add(new erlGalery(galery_produkid,galery_title,galery_jenjang,galery_sinopsis_file,galery_ebook_file,galery_ebook_password,galery_cover,1,galery_tipe,galery_ebook_file_demo));
        }// akhir while
        cursor.close();
        //mengatur ukuran panjang layar
        int erl_jumlah_kolom;
        // Screens at least erlString.lebarlayar pixels wide get the tablet column count, and
        // narrower ones the phone count.
        if(hitunglebarlayar()>=erlString.lebarlayar) {
            erl_jumlah_kolom = erlString.jmlKolom_tablet;
        } else {
            erl_jumlah_kolom = erlString.jmlKolom_hp;
        }

        RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapter_horizontal myAdapter_horizontal = new erlRecyclerViewAdapter_horizontal(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this,lstBook);
        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, LinearLayoutManager.HORIZONTAL,false);
        // The grid manager set here is replaced two lines below, so the list ends up as a single
        // horizontal row.
        myrv.setLayoutManager(new GridLayoutManager(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, 10));
        myrv.setAdapter(myAdapter_horizontal);
        myrv.setLayoutManager(HorizontalLayout);
    }



    /**
     * Deletes the ebook file, then the voucher record for the product, then clears the expiry
     * label. It returns true whenever nothing throws, including when the file was already missing.
     * On an exception it shows a toast, keeps the delete icon visible and returns false.
     */
    private boolean erlHapusFileBuku(Context context, String produk_id, String file_name)  {
        try {
            File dir = getFilesDir();
            File file = new File(dir,file_name);
            boolean deleted = file.delete();
            //menghilangkan catatan pada database sqlite table voucher
            helper.erlHapusVouchersqlite(produk_id);
            erlProdukIDExpireddate.setText("");
            return true;
        } catch (Exception t) {
            Toast.makeText(context, "Gagal Hapus Buku", Toast.LENGTH_SHORT).show();
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
            return  false;
        }
    }

    /**
     * Same steps as erlHapusFileBuku, without the return value.
     */
    private void erlHapusFileBuku_bagus_lama(Context context, String produk_id, String file_name)  {
        try {
            File dir = getFilesDir();
            File file = new File(dir,file_name);
            boolean deleted = file.delete();
            //menghilangkan catatan pada database sqlite table voucher
            helper.erlHapusVouchersqlite(produk_id);
            erlProdukIDExpireddate.setText("");
        } catch (Exception t) {
            Toast.makeText(context, "Gagal Hapus Buku", Toast.LENGTH_SHORT).show();
            hapus_buku.setVisibility(View.VISIBLE);
            txt_hapus.setVisibility(View.VISIBLE);
        }
    }



    //fungsi untuk unduh cover tidak membenahi codingan ambil gambar
    public void erlProsesDownloadCover(final Context context,final String namafilecover) {
        // Downloads a cover by name, saves it to internal storage through the activity's
        // openFileOutput and shows it in the thumbnail. Null bodies are ignored; write failures
        // and network errors each show a long toast.
        String url = erlString.erlUrlAmbilCover +namafilecover;

        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                if (response!=null) {
                    try {
                        FileOutputStream outputStream;
                        outputStream = openFileOutput(namafilecover, MODE_PRIVATE);
                        outputStream.write(response);
                        outputStream.close();

                        //ambil lokasi foto cover dan pasang
                        File cover_file_name = erlCariDirektorilokasicover(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, namafilecover);
                        if (cover_file_name != null){
                            Bitmap bitmap = BitmapFactory.decodeFile(cover_file_name.getAbsolutePath());
                            img.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, "Gagal Unduh Cover.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Gagal Unduh Cover atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();
            }
        }, null);

        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        mRequestQueue.add(request);
    }

    /**
     * Posts the login email, password and device id with action "login". A true erlStatusId stores
     * the credentials and the returned name through helper.erlLoginUser. Network errors are
     * ignored, and bad JSON only prints a stack trace.
     */
    private void erlLoginToServer(final String login_email, final String login_password, final String erl_device_id) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlLogin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    //mengambil status berhasil
                    Boolean erlStatusId = jsonobject.getBoolean("erlStatusId");
                    String message = jsonobject.getString("message");
                    String name = jsonobject.getString("name");
                    if (erlStatusId  == true) {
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
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("login_email", login_email);
                param.put("login_password", login_password);
                param.put("login_device_id", erl_device_id);
                param.put("id", "0");
                param.put("aksi", "login");
                return param;
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestqueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        requestqueue.add(stringRequest);
    }

    /**
     * Writes the user's rating and the average into the row for this product.
     */
    public void erlSimpanRatingDBLocal(String produkidmu, Float rating, Float ratingMu) {
        SQLiteDatabase db=erlmyDbAdapter.myhelper.getWritableDatabase();
        String whereClause="galery_produkid = ? ";
        String[] whereArgs={produkidmu};
        ContentValues values=new ContentValues();
        values.put("galery_rating",rating);
        values.put("galery_rating_all",ratingMu);

        long ret=db.update("ERLGalery",values,whereClause,whereArgs);
        long success=1;
        // Success means exactly one updated row. No matching row gives 0 and two rows with the
        // same id give 2; both show the failure toast with the id and rating appended.
        if (ret!=success) {
            Toast.makeText(erlBook_Activity_lama2_bisa_dgnmerubahkonsep.this, "Gagal simpan rating "+produkidmu+rating, Toast.LENGTH_SHORT).show();
        } else {
            String email=helper.erlambilemaillocal();
            Toast.makeText(this, "Berhasil simpan rating", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the rating with action "rating_simpan" and an empty detail. The float is sent via
     * String.valueOf, so 3.5 goes as "3.5" and 4 as "4.0". Otherwise the server message is shown
     * as a toast.
     */
    public void erlSimpanRatingkeServer(final Context context, final String user_email, final String produkid, final Float ratingnilai) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlSimpanRating, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    //mengambil status berhasil
                    Boolean erlStatusId = jsonobject.getBoolean("erlStatusId");
                    final String message = jsonobject.getString("message");
                    final String rating_ratarata = jsonobject.getString("rating_ratarata");
                    if (erlStatusId  == true) {
                        // On a true erlStatusId the returned average is shown on the all-ratings
                        // bar and both values are saved locally. The save uses the field ProdukID
                        // rather than the produkid argument; in the only caller both hold the same
                        // book's id.
                        erlRatingBarAll.setRating(Float.parseFloat(rating_ratarata));
                        //lakukan simpan local sqlite galery
                        erlSimpanRatingDBLocal(ProdukID,ratingnilai,Float.parseFloat(rating_ratarata));
                    } else {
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
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("user_email", user_email);
                param.put("user_produkid", produkid);
                param.put("user_rating_nilai", String.valueOf(ratingnilai));
                param.put("user_rating_detail", "");
                param.put("id", "18");
                param.put("aksi", "rating_simpan");
                return param;
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestqueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestqueue.add(stringRequest);
    }

    /**
     * Reads the stored ratings for the product and shows the average on erlRatingBarAll. With no
     * matching row the bar keeps its layout value.
     */
    public void erlAmbilRatingDBLocal(String produkidMu) {
        String[] projection = {
                "galery_rating",
                "galery_rating_all",
        };

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String whereClause = "galery_produkid = ? ";
        String[] whereArgs = {produkidMu};

        final Cursor cursor =db.query("ERLGalery",projection,whereClause,whereArgs,null,null,null,null);
        // With several rows for one id, the last row's average is the one left on the bar.
        while (cursor.moveToNext()) {
            Float galery_rating = cursor.getFloat(cursor.getColumnIndex("galery_rating"));
            Float galery_rating_all = cursor.getFloat(cursor.getColumnIndex("galery_rating_all"));
            erlRatingBarAll.setRating(galery_rating_all);
        }
        cursor.close();
    }

    /**
     * Single-button information dialog used for download results. It overloads the no-argument
     * showDialog, which confirms deletion instead.
     */
    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        })
                ;
        builder.create().show();
    }



}
