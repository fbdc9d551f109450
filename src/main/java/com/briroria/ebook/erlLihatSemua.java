/*
 * Lists e-books as a grid built from the local SQLite table ERLGalery, and fills that table from
 * the server when onCreate finds it empty. The Category extra picks the view: a single space shows
 * owned books by joining ERLGalery with ERLVoucer, DEMO and FREE pick special listings, and any
 * other value filters by galery_jenjang. Buttons, the filter sheet, the jenjang dialog and the
 * menu search all call local query methods, which rebuild the shared lstBook and install a new
 * adapter and GridLayoutManager. Volley requests on one shared queue fetch gallery rows and
 * covers, or wipe and refill vouchers. The refresh paths then reopen this screen after a fixed
 * delay.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the jenjang dialog's listener interface, so the level picked there comes back through
 * applyTexts below.
 */
public class erlLihatSemua extends AppCompatActivity implements erlPilihJenjang.ExampleDialogListener  {
    /**
     * Secure Android ID read in onCreate. It is sent as the device id with both the gallery
     * request and the voucher POST request.
     */
    public String android_id;
    public erlmyDbAdapter helper;
    /**
     * Shared result list. Every local loader and both Volley callbacks assign a fresh ArrayList
     * here, and the grid adapter built right after each load is handed that list. The 3000 ms
     * delayed rebuild after a server fetch therefore shows whatever list was assigned last.
     */
    List<erlGalery> lstBook;
    boolean doubleBackToExitPressedOnce=false;
    ImageView refresh_btn,filter;
    Button semua, demo,gratis;
    ProgressBar erlCircleLoading;
    /**
     * Instance used to read the URLs, the tablet width threshold and the column counts. The static
     * erlString.extfile suffix is read through the class instead.
     */
    erlString erlString_2 = new erlString();
    /**
     * Session store whose jenjang value narrows the menu search in caribuku. applyTexts, the
     * layout search box and onCreate write to it.
     */
    erlSession erlSession;

    SearchView searchView = null;
    ImageView whatsapp,open_navigator;
    private MenuItem setting;
    MenuItem refresh;
    MenuItem home;
    MenuItem galeryku;
    MenuItem searchItem;
    MenuItem delete;
    /**
     * Value of the Category extra. A single space means the owned-books view, DEMO and FREE name
     * special listings, and anything else is used as an exact galery_jenjang filter. It is
     * compared with equals throughout, so it must be non-null once onCreate has run.
     */
    String  Category;
      /**
       * Requires an extras Bundle that holds Category; without one, getExtras() or the later
       * equals call throws. The value is stored as the session jenjang before any list loads, so a
       * menu search started from a level listing stays within that level.
       */
      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erllihatsemua);
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        helper = new erlmyDbAdapter(this);

        erlCircleLoading = (ProgressBar)findViewById(R.id.erlCircleLoading);
        refresh_btn = (ImageView)findViewById(R.id.refresh);
        searchView = (SearchView) findViewById(R.id.search) ;
        filter = (ImageView)findViewById(R.id.filter);
        semua  = (Button)findViewById(R.id.semua) ;
        demo   = (Button)findViewById(R.id.demo);
        gratis = (Button)findViewById(R.id.gratis) ;
        erlCircleLoading.setVisibility(View.VISIBLE);
        Category = getIntent().getExtras().getString("Category");
        erlSession = new erlSession(getApplicationContext());
        erlSession.erlSetSession_jenjang(Category);
        // Both branches store the horizontal value just read, so that flag keeps its current
        // state. The page-number flag below is set to false on either branch.
        if(erlSession.erlGetSessionHorizontal()){
            erlSession.erlSetSessionHorizontal(true);
        }else {
            erlSession.erlSetSessionHorizontal(false);
        }
        if(erlSession.erlGetSessionPageNumber()){
            erlSession.erlSetSessionPageNumber(false);
        }else {
            erlSession.erlSetSessionPageNumber(false);
        }

        // With an empty local gallery the spinner is left showing while the gallery is fetched
        // from the server.
        if(!helper.erlAdadataGaleryLocal()){
            erlCircleLoading.setVisibility(View.VISIBLE);
            erlAmbilGalerydariServer(android_id);
        }else {
            // With rows present, the grid is filled from the local table using Category. For the
            // single-space owned-books value this takes the default branch, an exact
            // galery_jenjang = ' ' match, and the voucher join just below then replaces that grid.
            erlAmbilGalerydariLocalDatabase(Category);
        }
        // Owned-books mode switches the title and rebuilds the grid from gallery rows that have a
        // matching voucher. An empty result opens the refresh dialog.
        if(Category.equals(" ")){
            getSupportActionBar().setTitle(getString(R.string.title_galeryku));
            erlAmbilBukuKeranjang("");
        }




          // The semua and refresh buttons both list every row in random order, while demo and
          // gratis take the DEMO and FREE branches. None of the four updates the session jenjang.
          semua.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  erlAmbilGalerydariLocalDatabase("");
              }
          });
        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlAmbilGalerydariLocalDatabase("DEMO");
            }
        });
        gratis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlAmbilGalerydariLocalDatabase("FREE");
            }
        });
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                erlAmbilGalerydariLocalDatabase("");
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetDialog();
            }
        });

        // Listener on the layout's search box. A query under 3 characters only shows a toast. A
        // longer one clears the session jenjang and opens the separate results screen with the
        // text as the HasilSearch extra. Returning false leaves the SearchView's default submit
        // handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (s.length() < 3) {
                    Toast.makeText(getApplicationContext(), "Tidak boleh kurang dari 3 karakter", Toast.LENGTH_SHORT).show();
                }else {
                    erlSession.erlSetSession_jenjang("");
                    Intent mainIntent = new Intent(getApplicationContext(),Uibaru_HasilSearch.class);
                    mainIntent.putExtra("HasilSearch",s);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    /**
     * Shows the jenjang picker fragment under the tag Dialog; the user's choice arrives through
     * applyTexts.
     */
    public void dialog_jenjang() {
        erlPilihJenjang examplePopupDialog = new erlPilihJenjang();
        examplePopupDialog.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * SEMUA lists everything and clears the session jenjang. Any other non-empty value filters the
     * grid and is stored, so later menu searches stay within that level. An empty value only shows
     * a toast of that empty text, and a null value would throw on the first equals.
     */
    @Override
    public void applyTexts(String jenjang) {
         if(jenjang.equals("SEMUA")){
             erlAmbilGalerydariLocalDatabase("");
           erlSession.erlSetSession_jenjang("");
         }else  if(!jenjang.equals("SEMUA") && !jenjang.equals(""))  {
             erlAmbilGalerydariLocalDatabase(jenjang);
             erlSession.erlSetSession_jenjang(jenjang);
         }else {
             Toast.makeText(this, jenjang,Toast.LENGTH_SHORT).show();
         }

    }
    /**
     * Inflates the menu, then points the searchView field at the menu item's action view when one
     * exists, which replaces the layout box found in onCreate. The listener wired here searches
     * the local table instead of opening another screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lihatsemua, menu);

        searchItem = menu.findItem(R.id.action_search);
        refresh = menu.findItem(R.id.refresh);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // After the local filter runs, the widget is iconified and the item collapsed, so
                // the action bar returns to its normal state after each submit.
                caribuku(query);
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                searchItem.collapseActionView();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Refresh with a stored email (anything but KOSONG) refetches vouchers and reopens the
        // screen after 2000 ms. Without one, the screen is reopened at once, except in owned-books
        // mode, where nothing happens.
        refresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if(helper.erlambilemaillocal()!="KOSONG"){
                    try {
                        erlAmbilVoucherdariServerdanInsertKeLokal();
                        // The fetch returns early when there is no connection. The spinner shown
                        // here is then hidden only by the delayed block below.
                        erlCircleLoading.setVisibility(View.VISIBLE);
                    }catch (Exception e){}
                    // KASIH DELAY SEDIKIT AGAR VOUCHER LEWAT SQLLITE
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The reopen does not wait for the voucher response, so a reply slower
                            // than 2000 ms may still be inserting rows when the new screen
                            // queries. Both branches pass the current Category, because in the
                            // else branch it already equals a single space.
                            if(!Category.equals(" ")) {
                                erlCircleLoading.setVisibility(View.GONE);
                                Intent intent = new Intent(getApplicationContext(),erlLihatSemua.class);
                                intent.putExtra("Category",Category);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                erlCircleLoading.setVisibility(View.GONE);
                                Intent intent = new Intent(getApplicationContext(),erlLihatSemua.class);
                                intent.putExtra("Category"," ");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }

                        }
                    },2000);


                }else {
                    if(!Category.equals(" ")) {
                        erlCircleLoading.setVisibility(View.GONE);
                        Intent intent = new Intent(getApplicationContext(),erlLihatSemua.class);
                        intent.putExtra("Category",Category);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                return false;
            }
        });


        // Search is hidden in the DEMO, FREE and owned-books views and shown for level listings.
        bukatutupmenu(menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Deletes every file in the app's private files directory whose name contains .pdf, for
     * example a.pdf or a.pdf.part. Covers saved by erlProsesDownloadCover sit in the same
     * directory and survive unless their names contain .pdf.
     */
    private void erlHapusFile(Context erlcontext){
        String targetPath = getFilesDir().toString();
        File erltargetPath = new File(targetPath);
        String amr[] = erltargetPath.list();
        for(int i=0;i<amr.length;i++){
            String erlfitur = amr[i];
            if(erlfitur.contains(".pdf")){
                File del = new File(erltargetPath,amr[i]);
                del.delete();
            }
        }
    }

    /**
     * Returns the current display width in pixels. Callers compare it with erlString_2.lebarlayar
     * to choose between phone and tablet column counts. The width follows the orientation, so
     * rotating a device can move it across that threshold.
     */
    public int hitunglebarlayar(){
        //hitung lebar layar
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int panjang = displayMetrics.heightPixels;
        int lebar = displayMetrics.widthPixels;
        return lebar;
    }

    /**
     * Local search. An empty query lists every row in table order. Otherwise title, penulis and
     * produkid are matched with LIKE %term%, plus galery_jenjang equal to the session jenjang when
     * one is stored. The term is a bound argument, so quotes in it are matched literally, but %
     * and _ inside it still act as wildcards: searching a_b also matches axb.
     */
    public  void caribuku(String erl_param){
        SQLiteDatabase db = helper.myhelper.getReadableDatabase();
        String[] columns = {"galery_idx","galery_produkid","galery_title","galery_jenjang","galery_sinopsis_file","galery_ebook_file","galery_ebook_ftipe","galery_ebook_password","galery_ebook_nik","galery_cover","galery_tipe","galery_ebook_file_demo"};
                 Cursor cursor;
            if(erl_param.equals("")){
                cursor =db.query("ERLGalery",columns,null,null,null,null,null);
             }else {
                String jenjang = erlSession.erlGetSession_jenjang();
                // Shown on every non-empty search, with the active jenjang and the term.
                Toast.makeText(this, "Janjang : "+jenjang+"| kata : "+erl_param+"", Toast.LENGTH_SHORT).show();
                 if (jenjang.equals("")) {
                     cursor = db.query("ERLGalery", columns, "galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? " , new String[]{"%"+erl_param+"%","%"+erl_param+"%","%"+erl_param+"%"}, null, null, null);
                 } else {
                     cursor = db.query("ERLGalery", columns, "( galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? ) AND galery_jenjang = ? " , new String[]{"%" + erl_param + "%", "%" + erl_param + "%", "%" + erl_param + "%", jenjang}, null, null, null);
                 }
            }
                lstBook = new ArrayList<>();
            while (cursor.moveToNext()){
                int idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
                String erl_produk_id = cursor.getString(cursor.getColumnIndex("galery_produkid"));
                String erl_produk_title = cursor.getString(cursor.getColumnIndex("galery_title"));
                String erl_produk_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
                String erl_produk_sinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
                String erl_produk_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
                // The reader file name is ebook_file plus ftipe plus the static extfile suffix;
                // for example, file buku with ftipe 2 gives buku2 followed by the suffix. The nik
                // string likewise gets the password appended. A null column is concatenated as the
                // text null.
                String erl_produk_mfile = cursor.getString(cursor.getColumnIndex("galery_ebook_file"))+ cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"))+erlString.extfile;
                String erl_produk_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
                String erl_produk_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+erl_produk_password;
                String erl_produk_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
                String erl_produk_demo_mfile = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
                lstBook.add(new erlGalery(erl_produk_id,erl_produk_title,erl_produk_jenjang,erl_produk_sinopsis,erl_produk_mfile,erl_produk_nik,erl_produk_cover,1,erl_produk_tipe,erl_produk_demo_mfile));
            }
            cursor.close();

            // Column count is 3 by default. At or above the width threshold it becomes 9 in
            // landscape and jmlKolom_tablet otherwise, so a wide device held sideways gets 9
            // columns.
            int kolom = 3;
        if(hitunglebarlayar()>=erlString_2.lebarlayar){
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                kolom = 9;
            }else {
                kolom =   erlString_2.jmlKolom_tablet;
            }
        }

            // A new adapter and layout manager are set on each call, so the scroll position
            // returns to the top after every search.
            RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerview_id);
            erlRecyclerViewAdapterLihatSemua recycleAdapter = new erlRecyclerViewAdapterLihatSemua(this,lstBook);


            recyclerView.setLayoutManager(new GridLayoutManager(this,kolom));
            recyclerView.setAdapter(recycleAdapter);

    }


    /**
     * Needs the action_search item to exist in the inflated menu, because findItem returning null
     * would make setVisible throw.
     */
    public void bukatutupmenu(Menu menu){
        MenuItem menueraseId = menu.findItem(R.id.action_search);

        if(Category.equals("DEMO") || Category.equals("FREE") || Category.equals(" ") ){
            menueraseId.setVisible(false);
        }else {
            menueraseId.setVisible(true);
        }

    }



    /**
     * Posts the device id with id 8 and aksi ambilgalery. A true erlStatusId means data holds a
     * JSON array encoded as a string, which is parsed separately. Each entry is inserted into
     * ERLGalery and its cover queued for download. If parsing fails partway, the rows inserted
     * before the failure stay in the table.
     */
    private void erlAmbilGalerydariServer(final String erl_device_id){
        StringRequest stringRequest = new StringRequest(Request.Method.POST,erlString_2.erlUrlAmbilGalery,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        // response
                        try {
                            JSONObject object = new JSONObject(response);
                            // A missing erlStatusId, message or data key throws JSONException,
                            // which the catch below only prints.
                            Boolean statusId = object.getBoolean("erlStatusId");
                            String message = object.getString("message");
                            if(statusId){
                                String hasil = object.getString("data");
                                JSONArray jsonArray = new JSONArray(hasil);
                                lstBook = new ArrayList<>();
                                for(int i=0; i<jsonArray.length();i++){
                                    JSONObject dataobj = jsonArray.getJSONObject(i);
                                    String idx = dataobj.getString("galery_idx");
                                    String galery_produkid = dataobj.getString("galery_produkid");
                                    String galery_title  = dataobj.getString("galery_title");
                                    String galery_jenjang = dataobj.getString("galery_jenjang");
                                    String galery_sinopsis_file = dataobj.getString("galery_sinopsis_file");
                                    String galery_ebook_file = dataobj.getString("galery_ebook_file");
                                    String galery_ebook_password = dataobj.getString("galery_ebook_password");
                                    String galery_cover = dataobj.getString("galery_cover");
                                    String galery_penulis  = dataobj.getString("galery_penulis");
                                    String galery_tahunterbit = dataobj.getString("galery_tahunterbit");
                                    String galery_starthalaman = dataobj.getString("galery_starthalaman");
                                    // Each cover download is queued and runs
                                    // independently of the insert. A cover may therefore still be
                                    // missing when the grid first shows.
                                    erlProsesDownloadCover(erlLihatSemua.this,galery_cover);
                                    // Rows are inserted one at a time, each as its own implicit
                                    // transaction, using the server's string values as they are.
                                    erlInsertGalerikeLocal(idx,galery_produkid,galery_title,galery_jenjang, galery_sinopsis_file,galery_ebook_file,galery_ebook_password,galery_cover,galery_penulis,galery_tahunterbit,galery_starthalaman);
                                }
                                //Tampilkan data di RecyclerView
                                erlAmbilGalerydariLocalDatabase("");
                                //LOAD UI
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After 3000 ms the grid is rebuilt again from whatever
                                        // lstBook holds by then. It uses 6 columns on wide screens
                                        // whatever the orientation, unlike the 9 or
                                        // jmlKolom_tablet rule in the other grid builders.
                                        int kolom = 3;
                                        if(hitunglebarlayar()>=erlString_2.lebarlayar){
                                            kolom =   6;
                                        }
                                        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerview_id);
                                        erlRecyclerViewAdapterLihatSemua recycleAdapter = new erlRecyclerViewAdapterLihatSemua(erlLihatSemua.this,lstBook);
                                        recyclerView.setLayoutManager(new GridLayoutManager(erlLihatSemua.this,kolom));
                                        recyclerView.setAdapter(recycleAdapter);
                                    }
                                },3000);


                                // The server message is shown on both outcomes: short on success
                                // and long when the status is false.
                                Toast.makeText(erlLihatSemua.this, message,Toast.LENGTH_SHORT).show();
                                erlCircleLoading.setVisibility(View.GONE);

                            } else {
                                Toast.makeText(erlLihatSemua.this, message,Toast.LENGTH_LONG).show();
                                erlCircleLoading.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener()
                {
                    // Any Volley failure, including hitting the 20000 ms timeout with the zero
                    // retries set below, hides the spinner and shows a toast. Nothing is written
                    // to the local table.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(erlLihatSemua.this, "ERROR CONNECTION",Toast.LENGTH_LONG).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }
                }
        ) {
            // Form fields that Volley encodes into the POST body when the request is sent.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put("galery_device_id", erl_device_id);
                params.put("id", "8");
                params.put("aksi", "ambilgalery");
                return params;
            }
        };
        // 20000 ms initial timeout, 0 retries, and the default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue comes from a static method on erlmyDbAdapter, and all three requests in this
        // screen use it.
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        requestQueue.add(stringRequest);
    }


    /**
     * Downloads one cover by GET from erlUrlAmbilCover followed by the file name, and writes the
     * bytes to an app-private file with the same name. MODE_PRIVATE overwrites any earlier copy. A
     * name containing a path separator makes openFileOutput throw, which ends in the catch and its
     * toast.
     */
    public void erlProsesDownloadCover(Context context, String erl_mfile) {
        final String mfile = erl_mfile;
        String myurl = erlString_2.erlUrlAmbilCover + mfile;
        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, myurl,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        try {
                            // A null body skips the write and shows no toast.
                            if (response!=null) {
                                FileOutputStream outputStream;
                                String name = mfile;
                                outputStream = openFileOutput(name, Context.MODE_PRIVATE);
                                try {
                                    outputStream.write(response);
                                } finally {
                                    outputStream.close();
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(erlLihatSemua.this, "Gagal Unduh Cover.", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(erlLihatSemua.this, "Gagal Unduh Cover atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();
            }
        }, null);

        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        mRequestQueue.add(request);
    }

    /**
     * Main local loader. It shows the spinner, sets the action bar title, queries by mode,
     * rebuilds lstBook, replaces the grid and hides the spinner. param must be non-null, because a
     * switch on a null String throws.
     */
    public  void erlAmbilGalerydariLocalDatabase(String param){
        erlCircleLoading.setVisibility(View.VISIBLE);
        Integer hitung  = 0;
        SQLiteDatabase db = helper.myhelper.getReadableDatabase();
        String[] columns = {"galery_idx","galery_produkid","galery_title","galery_jenjang","galery_sinopsis_file","galery_ebook_file","galery_ebook_ftipe","galery_ebook_password","galery_ebook_nik","galery_cover","galery_tipe","galery_ebook_file_demo"};
        String parameter = param;
        Cursor cursor;
        ActionBar actionBar = getSupportActionBar();
        switch (parameter) {
            case "DEMO":
                actionBar.setTitle("EBOOK DEMO");
                 // DEMO keeps rows whose demo file differs from the empty string. SQL != never
                 // matches NULL, so rows with a NULL demo file are left out as well.
                 cursor = db.query("ERLGalery", columns, "galery_ebook_file_demo!=?", new String[]{""},null, null, "RANDOM()");
                break;
            case "":
                actionBar.setTitle(getString(R.string.app_name));
                    // RANDOM() reshuffles on every call, so each press of semua or refresh shows a
                    // new order.
                    cursor = db.query("ERLGalery", columns, null, null, null, null, "RANDOM()");
                break;
             case "FREE":
                actionBar.setTitle("EBOOK GRATIS");
                // FREE matches galery_tipe 1 or 11, passed as strings, with the newest
                // galery_tahunterbit first.
                cursor = db.query("ERLGalery", columns, "galery_tipe = ? OR galery_tipe = ? ", new String[]{"1","11"}, null, null, "galery_tahunterbit Desc");
                break;
            default:
                actionBar.setTitle(param);
                 // Any other value, including a filter-sheet level or a single space, is an exact
                 // galery_jenjang match sorted by title. The raw value also becomes the action bar
                 // title.
                 cursor = db.query("ERLGalery", columns, "galery_jenjang = ? ", new String[]{param}, null, null, "galery_title");
                break;
        }
        lstBook = null;
        lstBook = new ArrayList<>();
        while (cursor.moveToNext()){
            hitung = hitung + 1;
            int idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String erl_produk_id = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String erl_produk_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String erl_produk_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String erl_produk_sinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String erl_produk_mfile = cursor.getString(cursor.getColumnIndex("galery_ebook_file"))+ cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"))+erlString.extfile;
            String erl_produk_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String erl_produk_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+erl_produk_password;
            String erl_produk_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String erl_produk_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String erl_produk_demo_mfile = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            lstBook.add(new erlGalery(erl_produk_id,erl_produk_title,erl_produk_jenjang,erl_produk_sinopsis,erl_produk_mfile,erl_produk_nik,erl_produk_cover,1,erl_produk_tipe,erl_produk_demo_mfile));

        }
        cursor.close();
        // Phones start from jmlKolom_hp here, while caribuku and the owned-books loader start from
        // a fixed 3.
        int kolom = erlString_2.jmlKolom_hp;
        if(hitunglebarlayar()>=erlString_2.lebarlayar){
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                kolom = 9;
            }else  {
                kolom =  erlString_2.jmlKolom_tablet;
            }
        }
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapterLihatSemua recycleAdapter = new erlRecyclerViewAdapterLihatSemua(this,lstBook);
        recyclerView.setLayoutManager(new GridLayoutManager(this,kolom));
        recyclerView.setAdapter(recycleAdapter);
        erlCircleLoading.setVisibility(View.GONE);
    }



    //ukntk insert galery ke local
    public void erlInsertGalerikeLocal(String idx,String erl_produk_id,String erl_produk_title,String erl_produk_jenjang,String erl_produk_sinopsis,String erl_produk_mfile,String erl_produk_password,String erl_produk_cover,String erl_produk_penulis,String erl_produk_tahun,String erl_produk_start){
        SQLiteDatabase db = helper.myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("galery_idx", idx);
        contentValues.put("galery_produkid", erl_produk_id);
        contentValues.put("galery_title", erl_produk_title);
        contentValues.put("galery_jenjang", erl_produk_jenjang);
        contentValues.put("galery_sinopsis_file", erl_produk_sinopsis);
        contentValues.put("galery_ebook_file", erl_produk_mfile);
        contentValues.put("galery_ebook_password", erl_produk_password);
        contentValues.put("galery_cover", erl_produk_cover);
        contentValues.put("galery_penulis", erl_produk_penulis);
        contentValues.put("galery_tahunterbit", erl_produk_tahun);
        contentValues.put("galery_starthalaman", erl_produk_start);

        long id = db.insert("ERLGalery", null, contentValues);

    }

    /**
     * Plain notice that the user has no books, with no buttons.
     */
    private void showDialogKeranjang_lama(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Info");
        dialog.setMessage("Anda tidak memiliki buku");
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Shown when the owned-books join returns nothing. Its Refresh button refetches vouchers when
     * a stored email exists, then after 200 ms reopens this screen in owned-books mode so the join
     * runs again.
     */
    private void showDialogKeranjang(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Info");
        dialog.setMessage("Anda tidak memiliki buku")
        .setPositiveButton("Refresh", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                     if(helper.erlambilemaillocal()!= ""){
                         try {
                             erlAmbilVoucherdariServerdanInsertKeLokal();
                             erlCircleLoading.setVisibility(View.VISIBLE);
                         }catch (Exception e){}
                         // KASIH DELAY SEDIKIT AGAR VOUCHER LEWAT SQLLITE
                         new Handler().postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 // The wait is 200 ms here against 2000 ms in the menu refresh, so
                                 // the voucher reply may not be stored by the time the new screen
                                 // queries.
                                 erlCircleLoading.setVisibility(View.GONE);
                                 Intent intent = new Intent(getApplicationContext(),erlLihatSemua.class);
                                 intent.putExtra("Category"," ");
                                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                 startActivity(intent);
                             }
                         },200);
                     }
               }
           });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
    /**
     * Removes every local voucher row for the given product id; with none left, that book drops
     * out of the owned-books join.
     */
    public void erlHapusBuku_datasql(String erl_idsys,String xemail) {
        SQLiteDatabase db = helper.myhelper.getWritableDatabase();
        db.delete("ERLVoucer","Voucer_idproduk = ?",new String[]{erl_idsys});
    }
  // ambil buku yang punya voucher, tampilkan dialog jika kosong
    public void erlAmbilBukuKeranjang(String param){
        // Implicit inner join, so a gallery row appears once per matching voucher: a product with
        // two voucher rows shows twice in the grid. With param set, the join is also limited to
        // that galery_jenjang.
        SQLiteDatabase db = helper.myhelper.getReadableDatabase();
        String[] columns = {"galery_idx","galery_produkid","galery_title","galery_jenjang","galery_sinopsis_file","galery_ebook_file","galery_ebook_ftipe","galery_ebook_password","galery_ebook_nik","galery_cover","galery_tipe","galery_ebook_file_demo"};
        Cursor cursor;
        if(param.equals("")){
            cursor = db.query("ERLGalery , ERLVoucer",
                    columns,
                    "ERLGalery.galery_produkid  = ERLVoucer.Voucer_idproduk", null, null, null, null);
        }else {
            cursor = db.query("ERLGalery , ERLVoucer", columns,
                    "galery_jenjang = ? AND " +
                    "ERLGalery.galery_produkid  = ERLVoucer.Voucer_idproduk",
                    new String[]{param},
                    null,
                    null,
                    null);
        }
        // On zero rows the dialog is shown, and an empty grid is still installed below.
        if(cursor.getCount()==0){
            showDialogKeranjang();
        }

        lstBook = new ArrayList<>();
        while (cursor.moveToNext()){
            int idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String erl_produk_id = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String erl_produk_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String erl_produk_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String erl_produk_sinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String erl_produk_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String erl_produk_mfile = cursor.getString(cursor.getColumnIndex("galery_ebook_file"))+ cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"))+erlString.extfile;
            String erl_produk_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String erl_produk_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+erl_produk_password;
            String erl_produk_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String erl_produk_demo_mfile = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            lstBook.add(new erlGalery(erl_produk_id,erl_produk_title,erl_produk_jenjang,erl_produk_sinopsis,erl_produk_mfile,erl_produk_nik,erl_produk_cover,1,erl_produk_tipe,erl_produk_demo_mfile));


        }
        cursor.close();

        int kolom = 3;
        if(hitunglebarlayar()>=erlString_2.lebarlayar){
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                kolom = 9;
            }else {
                kolom =   erlString_2.jmlKolom_tablet;
            }
        }

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapterLihatSemua recycleAdapter = new erlRecyclerViewAdapterLihatSemua(this,lstBook);


        recyclerView.setLayoutManager(new GridLayoutManager(this,kolom));
        recyclerView.setAdapter(recycleAdapter);

    }
    /**
     * When a connected network exists, this logs the user out. It sends the stored email to the
     * logout URL, calls helper.erlLogout, deletes the app's .pdf files, starts the login screen as
     * a new cleared task and finishes this activity, then returns true. Otherwise it only shows a
     * toast and returns false.
     */
    public Boolean checkinternetConnection() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager)getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);

        // Check for network connections
        if ( connec.getActiveNetworkInfo() != null &&
                connec.getActiveNetworkInfo().isConnected() )

        {
            helper.erlLogoutToServer(getApplicationContext(),helper.erlambilemaillocal(),erlString_2.erlUrlLogout);
            helper.erlLogout();
            erlHapusFile(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), erlLogin.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }

        else if (
                connec.getActiveNetworkInfo() != null &&
                        !connec.getActiveNetworkInfo().isConnected() ) {

            Toast.makeText(getApplicationContext(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        } else {

            Toast.makeText(getApplicationContext(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        }

    }
    /**
     * Connectivity check only: it returns true when an active network reports connected, and
     * otherwise shows a toast and returns false. The voucher fetch uses it to stop before touching
     * the table.
     */
    public Boolean checkAdaKoneksiInternet() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager)getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);

        // Check for network connections
        if ( connec.getActiveNetworkInfo() != null &&
                connec.getActiveNetworkInfo().isConnected() )

        {
            return true;
        }

        else if (
                connec.getActiveNetworkInfo() != null &&
                        !connec.getActiveNetworkInfo().isConnected() ) {

            Toast.makeText(getApplicationContext(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        } else {

            Toast.makeText(getApplicationContext(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Offline, this returns before changing anything. Otherwise all local vouchers are deleted
     * first and then the request is queued, so a failed or rejected fetch leaves the voucher table
     * and the owned-books view empty until a later fetch succeeds.
     */
    public void erlAmbilVoucherdariServerdanInsertKeLokal(){
          if(!checkAdaKoneksiInternet()){
              return;
          }
        helper.erlHapusSemuaVoucherKokal();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,erlString_2.erlUrlAmbilVoucher,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        // response
                        try {
                            JSONObject object = new JSONObject(response);
                            Boolean statusId = object.getBoolean("erlStatusId");
                            String message = object.getString("message");
                            if(statusId){

                                String hasil = object.getString("data");
                                JSONArray jsonArray = new JSONArray(hasil);
                                lstBook = new ArrayList<>();
                                for(int i=0; i<jsonArray.length();i++){
                                    JSONObject dataobj = jsonArray.getJSONObject(i);
                                    String Voucer_idproduk  = dataobj.getString("Voucer_idproduk");
                                    String Voucer_idsys  = dataobj.getString("Voucer_idsys");
                                    String Voucer_iduser  = dataobj.getString("Voucer_iduser");
                                    String Voucer_expireddate = dataobj.getString("Voucer_expireddate");
                                    // Each entry's four fields are stored as read. A JSONException
                                    // partway through keeps the vouchers inserted before it.
                                    helper.erl_insert_voucher_ke_sqlite(Voucer_idproduk,Voucer_idsys,Voucer_iduser,Voucer_expireddate);
                                }

                            } else {
                                // A false status shows the server message. The success path leaves
                                // the spinner for the caller's delayed block to hide.
                                Toast.makeText(getApplicationContext(), message,Toast.LENGTH_LONG).show();
                                erlCircleLoading.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Data voucher tidak valid",Toast.LENGTH_LONG).show();
                            erlCircleLoading.setVisibility(View.GONE);
                        }

                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Toast.makeText(getApplicationContext(), "KONEKSI INTERNET ADA GANGGUAN -B",Toast.LENGTH_LONG).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }
                }
        ) {
            // Sends the stored email and password, the device id, the app version, id 11 and aksi
            // ambilvoucheraktif. The values are read when Volley builds the body, not when the
            // request is queued.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_email", helper.erlambilemaillocal());
                params.put("user_password", helper.erlambilpasswordlocal());
                params.put("user_device_id",android_id);
                params.put("user_version",erlString_2.erlUserVersion);
                params.put("id", "11");
                params.put("aksi", "ambilvoucheraktif");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        requestQueue.add(stringRequest);

    }



    /**
     * Named like a menu callback but overrides nothing; it returns true and has no effect.
     */
    public boolean onCreateOptionsSearch(Menu menu) {
        return true;
    }



    /**
     * Filter sheet. Each of the nine buttons cancels the sheet and lists its level from the local
     * table. Unlike applyTexts, it leaves the session jenjang unchanged, so a later menu search is
     * not narrowed to the level shown.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_filter);


        Button btn_SD =(Button)bottomSheetDialog.findViewById(R.id.sd);
        Button btn_SMP=(Button)bottomSheetDialog.findViewById(R.id.smp);
        Button btn_SMA=(Button)bottomSheetDialog.findViewById(R.id.sma);
        Button btn_SMK=(Button)bottomSheetDialog.findViewById(R.id.smk);
        Button btn_peguruan=(Button)bottomSheetDialog.findViewById(R.id.perti);
        Button btn_TK=(Button)bottomSheetDialog.findViewById(R.id.tk);
        Button btn_UMUM=(Button)bottomSheetDialog.findViewById(R.id.umum);
        Button btn_ROHANI=(Button)bottomSheetDialog.findViewById(R.id.rohani);
        Button btn_ANAK=(Button)bottomSheetDialog.findViewById(R.id.anak);

        btn_SD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SD");
            }
        });
        btn_SMP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMP");
            }
        });
        btn_SMA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMA");
            }
        });
        btn_SMK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMK");
            }
        });
        btn_peguruan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                // Matched exactly against galery_jenjang, including the inner space.
                erlAmbilGalerydariLocalDatabase("PERGURUAN TINGGI");
            }
        });
        btn_TK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("TK");
            }
        });
        btn_UMUM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("UMUM");
            }
        });
        btn_ROHANI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("ROHANI");
            }
        });
        btn_ANAK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("ANAK");
            }
        });
        bottomSheetDialog.show();
    }





}
