/*
 * Shows the ebook catalogue stored in the local SQLite table ERLGalery as a grid, filtered by a
 * category from the launching intent or picked from buttons, a bottom sheet or the erlPilihJenjang
 * dialog. Each grid loader queries the table, maps every row to an erlGalery, replaces the shared
 * lstBook list and installs a fresh adapter and GridLayoutManager whose column count follows
 * screen width and orientation. The layout search box opens a results activity, while the toolbar
 * search filters in place through caribuku, narrowed by the jenjang kept in erlSession. Volley
 * POST requests pull gallery and voucher rows from the server into local tables. The refresh paths
 * fetch vouchers and then relaunch this activity with Category set to a single space, which
 * onCreate and bukatutupmenu treat as the show-all case.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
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
 * Implements the erlPilihJenjang listener so that dialog reports its choice back through
 * applyTexts.
 */
public class V3_erlLihatSemuaEbook extends AppCompatActivity implements erlPilihJenjang.ExampleDialogListener{

    /**
     * Device identifier read in onCreate and sent as user_device_id in the voucher request.
     */
    public String android_id ;
    /**
     * Local database adapter; supplies the stored email and password and handles voucher insert
     * and clearing.
     */
    public erlmyDbAdapter helper;
    ProgressBar erlCircleLoading ;
    /**
     * Current grid contents; every loader and both response handlers assign a new list here
     * instead of changing the old one, and the adapter built right after a loader receives that
     * new list.
     */
    List<erlGalery> lstBook;
    boolean doubleBackToExitPressedOnce = false;
    Button demo,semua,gratis;
    erlString erlString_2 = new erlString();
    /**
     * Category extra from the launching intent; a single space marks a relaunch after refresh, and
     * bukatutupmenu reads it to choose which menu items show.
     */
    String Category;
    private MenuItem setting;
    ImageView open_navigator,filter;
    MenuItem refresh,searchItem,delete,home,galeryku;
    /**
     * Starts as the layout's search box; onCreateOptionsMenu rebinds it to the toolbar item's
     * action view when that item exists.
     */
    SearchView searchView = null;
    ImageView whatsapp,refresh_btn;

    //sesion
    erlSession erlSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erllihatsemua);
        // ANDROID_ID is read once here and must be set before any voucher request, whose form
        // fields are built from this field.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        helper = new erlmyDbAdapter(this);
        refresh_btn = findViewById(R.id.refresh);
        erlCircleLoading = findViewById(R.id.erlCircleLoading);
        // The spinner starts visible; the grid loaders or the network callbacks hide it.
        erlCircleLoading.setVisibility(View.VISIBLE);
        searchView = findViewById(R.id.search);
        filter = findViewById(R.id.filter);
        semua = findViewById(R.id.semua);
        demo = findViewById(R.id.demo);
        gratis = findViewById(R.id.gratis);
        Bundle extra = getIntent().getExtras();
        // The launch must carry a Category String extra: without extras, extra is null and this
        // call throws, and a null Category would fail at the equals tests further down.
        Category = extra.getString("Category");
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.erlWhite));
        erlSession = new erlSession(getApplicationContext());
        // Stores the incoming category as the session jenjang, which caribuku later uses to narrow
        // toolbar searches.
        erlSession.erlSetSession_jenjang(Category);
        // Both branches write back the stored horizontal flag unchanged, so it keeps its value;
        // the page-number flag below ends false either way.
        if(erlSession.erlGetSessionHorizontal() == true){
            erlSession.erlSetSessionHorizontal(true);
        }else {
            erlSession.erlSetSessionHorizontal(false);
        }
        if(erlSession.erlGetSessionPageNumber() == true){
            erlSession.erlSetSessionPageNumber(false);
        }else {
            erlSession.erlSetSessionPageNumber(false);
        }
        // With no local gallery rows the spinner stays up and no grid is built; otherwise the grid
        // is loaded for the incoming category.
        if (!helper.erlAdadataGaleryLocal()) {
            erlCircleLoading.setVisibility(View.VISIBLE);
        }else{
            erlAmbilGalerydariLocalDatabase(Category);
        }
        // A single-space Category comes from the refresh relaunch. If local rows exist, the call
        // above has already run the loader's default case with jenjang equal to a space; this call
        // replaces that grid with every row in random order.
        if(Category.equals(" ")){
            getSupportActionBar();
            erlAmbilGalerydariLocalDatabase("");
        }
        // The three quick filters map onto the loader's switch cases: the empty string for all
        // rows, DEMO and FREE for their fixed queries.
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
        // The refresh icon only reloads local rows in random order; it does not contact the
        // server.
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
        // Submitting from the layout search box opens Uibaru_HasilSearch with the query; a query
        // under three characters, such as "ab", only shows a toast. Returning false leaves the
        // SearchView to run its default submit handling as well.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(query.length()<3){
                    Toast.makeText(getApplicationContext(), "Tidak boleh kurang dari 3 karakter", Toast.LENGTH_SHORT).show();
                }else {
                    // Cleared before opening the results so a later toolbar search in caribuku
                    // runs across every jenjang.
                    erlSession.erlSetSession_jenjang("");
                    Intent i = new Intent(getApplicationContext(), Uibaru_HasilSearch.class);
                    i.putExtra("HasilSearch", query);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // With CLEAR_TOP, if Uibaru_HasilSearch is already in the task, the activities
                    // above it are closed and that instance receives the intent rather than a new
                    // one stacking on top.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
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
     * Shows the erlPilihJenjang dialog under the tag "Dialog"; its choice comes back through
     * applyTexts.
     */
    public void dialog_jenjang(){
        erlPilihJenjang exampleDialog = new erlPilihJenjang();
        exampleDialog.show(getSupportFragmentManager(),"Dialog");
    }

    @Override
    public void applyTexts(String username) {
        if(username.equals("SEMUA")){
            erlAmbilGalerydariLocalDatabase("");
            erlSession.erlSetSession_jenjang("");
        }else if(username.equals("SEMUA") || username.equals("")){
            Toast.makeText(this, username, Toast.LENGTH_SHORT).show();
        }else{
            erlAmbilGalerydariLocalDatabase(username);
            erlSession.erlSetSession_jenjang(username);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lihatsemua, menu);
        searchItem = menu.findItem(R.id.action_search);
        refresh = menu.findItem(R.id.refresh);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // When the toolbar item exists, its action view replaces the layout search box in
        // searchView, so the listener set below belongs to the toolbar view; the layout box keeps
        // the listener from onCreate.
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        // A toolbar submit filters the grid in place through caribuku, then iconifies the view and
        // collapses the search item.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                caribuku(query);

                if (!searchView.isIconified()){
                    searchView.setIconified(true);
                }
                searchItem.collapseActionView();
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

        });
        // Runs only when a local email is stored. The voucher fetch is queued, then after 200 ms
        // the activity relaunches itself with Category set to a single space; the delay is fixed
        // and does not wait for the voucher response. An exception while queuing is swallowed and
        // the relaunch still happens.
        refresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                if (!"".equals(helper.erlambilemaillocal())){
                    try {
                        erlAmbilVoucherdariServerdanInsertKeLokal();
                        erlCircleLoading.setVisibility(View.VISIBLE);
                    }catch (Exception e){ }
                    // The Handler is created on the main thread, so the delayed runnable runs
                    // there too and may touch views.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            erlCircleLoading.setVisibility(View.GONE);
                            Intent i = new Intent(getApplicationContext(), V3_erlLihatSemuaEbook.class);
                            String Category = " ";
                            i.putExtra("Category",Category);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }, 200);
                }
                return false;
            }
        });

        bukatutupmenu(menu);


        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Deletes every file in the app's internal files directory whose name contains ".pdf"
     * anywhere, so both "x.pdf" and "x.pdf.tmp" are removed; the result of each delete is not
     * checked.
     */
    private void erlHapusFile(Context context) {
        File myDir = getFilesDir();
        String[] filenames = myDir.list();
        for (int i = 0; i < filenames.length; i++) {
            if(filenames[i].contains(".pdf")){
                File f = new File(myDir,filenames[i]);
                f.delete();
            }

        }
    }
    public boolean onCreateOptionsSearch(Menu menu) {
        return true;
    }
    /**
     * Returns the default display's width in pixels. Width follows the current orientation, so a
     * rotated device reports its longer side while in landscape.
     */
    public int hitunglebarlayar() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        return width;
    }
    /**
     * Rebuilds the grid from a text search of ERLGalery. An empty keyword returns every row in
     * table order. Otherwise the keyword is wrapped as a LIKE pattern, e.g. "mat" becomes "%mat%",
     * and matched against title, galery_penulis or product id. Values are bound as selection
     * arguments, yet % and _ typed in the keyword still act as LIKE wildcards.
     */
    public void caribuku(String katakunci) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        Cursor cursor;
        String[]  query = {
                "galery_idx",
                "galery_produkid",
                "galery_title",
                "galery_jenjang",
                "galery_sinopsis_file",
                "galery_ebook_file",
                "galery_ebook_ftipe",
                "galery_ebook_password",
                "galery_ebook_nik",
                "galery_cover",
                "galery_tipe",
                "galery_ebook_file_demo"
                };
        if (katakunci.equals("")){
            cursor = db.query("ERLGalery",query,null,null,null,null,null);
        }else{
            // The jenjang stored by onCreate, applyTexts or the results-search path decides
            // whether the match is narrowed; it must be non-null for the equals test.
            String  janjang = erlSession.erlGetSession_jenjang();
            Toast.makeText(this, "Janjang : "+janjang+"| kata : "+katakunci, Toast.LENGTH_SHORT).show();
            if(janjang.equals("")){
                String selection = "galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? ";
                String []selectionArg = {"%"+katakunci+"%", "%"+katakunci+"%", "%"+katakunci+"%"};
                cursor = db.query("ERLGalery",query, selection, selectionArg, null, null, null);
            }else{
                // The parentheses keep the OR group together; without them AND would bind only to
                // the last LIKE, and title or author matches from other jenjang would get through.
                String selection = "( galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? ) AND galery_jenjang = ? ";
                String []selectionArg = {"%"+katakunci+"%", "%"+katakunci+"%", "%"+katakunci+"%", janjang};
                cursor = db.query("ERLGalery",query, selection, selectionArg, null, null, null);
            }

        }

        lstBook = new ArrayList<erlGalery>();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            // The file name given to erlGalery is galery_ebook_file, then galery_ebook_ftipe, then
            // erlString.extfile, e.g. "abc" and "2" give "abc2" followed by extfile. A NULL column
            // reads as null and is appended as the text "null".
            String  galery_ebook_file = cursor.getString(cursor.getColumnIndex("galery_ebook_file"))+cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"))+erlString.extfile;
            String  galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            // galery_ebook_nik and galery_ebook_password are joined into one string, and that
            // joined value is what erlGalery receives in this position.
            String  galery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+galery_ebook_password;
            String  tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            // Every entry is given page 1.
            int halaman = 1;
            String  filedemo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            lstBook.add(new erlGalery(produkid,galery_title,galery_jenjang,galery_sinopsis_file,galery_ebook_file,galery_ebook_nik,galery_cover,halaman,tipe,filedemo));
        }

        // The cursor is closed before any view work, once every row has been copied into lstBook.
        cursor.close();
        // Column count is 3 by default; at or above the width threshold erlString_2.lebarlayar it
        // becomes 9 in landscape or erlString_2.jmlKolom_tablet in portrait. For example, a width
        // equal to the threshold in landscape yields 9 columns.
        int lebarlayar = hitunglebarlayar();
        int erlkolom = 3;
        if (lebarlayar >= erlString_2.lebarlayar) {
            int orientation = getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                erlkolom = 9;
            }else{
                erlkolom = erlString_2.jmlKolom_tablet;
            }

        }

        // A new adapter and layout manager are installed on every call, so the grid shows the list
        // just built rather than updating the old one.
        RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(this, lstBook);
        myrv.setLayoutManager(new GridLayoutManager(this, erlkolom));
        myrv.setAdapter(myAdapter);
    }
    /**
     * Refresh is made visible only for the single-space relaunch Category; otherwise it keeps the
     * visibility the menu resource gives it. The search item is hidden for DEMO, FREE and the
     * single space, and shown for any other Category, including a jenjang name.
     */
    public void bukatutupmenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        if(Category.equals(" ")){
            refresh.setVisible(true);
        }

        if (Category.equals("DEMO")) {
            item.setVisible(false);
        }else if(Category.equals("FREE")) {
            item.setVisible(false);
        }else if(Category.equals(" ")) {
            item.setVisible(false);
        }else{
            item.setVisible(true);
        }

    }
    /**
     * Posts the device id with id "8" and aksi "ambilgalery". On success, data holds a JSON array
     * encoded as a string, so it is parsed a second time. For each element the cover download is
     * queued and a row is inserted locally, then the grid is reloaded from the database.
     */
    private void erlAmbilGalerydariServer( final String erl_device_id){

        final StringRequest ambilgaleryRequest = new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilGalery,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            boolean error = jsonResponse.getBoolean("erlStatusId");
                            String message = jsonResponse.getString("message");
                            // Despite the name, a true erlStatusId is the success branch here;
                            // false only shows the server message and hides the spinner.
                            if (error){
                                String datamusik = jsonResponse.getString("data");
                                JSONArray array = new JSONArray(datamusik);
                                lstBook = new ArrayList<erlGalery>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    String galery_idx = object.getString("galery_idx");
                                    String galery_produkid = object.getString("galery_produkid");
                                    String galery_title = object.getString("galery_title");
                                    String galery_jenjang = object.getString("galery_jenjang");
                                    String galery_sinopsis_file = object.getString("galery_sinopsis_file");
                                    String galery_ebook_file = object.getString("galery_ebook_file");
                                    String galery_ebook_password = object.getString("galery_ebook_password");
                                    String galery_cover = object.getString("galery_cover");
                                    String galery_penulis = object.getString("galery_penulis");
                                    String galery_tahunterbit = object.getString("galery_tahunterbit");
                                    String galery_starthalaman = object.getString("galery_starthalaman");

                                    // Cover downloads are queued, not awaited, so images can
                                    // arrive after the grid is drawn.
                                    erlProsesDownloadCover(V3_erlLihatSemuaEbook.this, galery_cover);

                                    erlInsertGalerikeLocal(
                                            galery_idx,
                                            galery_produkid,
                                            galery_title,
                                            galery_jenjang,
                                            galery_sinopsis_file,
                                            galery_ebook_file,
                                            galery_ebook_password,
                                            galery_cover,
                                            galery_penulis,
                                            galery_tahunterbit, galery_starthalaman);
                                }
                                // Reloads every local row in random order and replaces lstBook
                                // with that list; the delayed task below reuses it.
                                erlAmbilGalerydariLocalDatabase("");

                                // After 3 seconds the grid is rebuilt from the same lstBook with a
                                // fixed 3 columns, replacing the width-based column count chosen
                                // by the reload above.
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hitunglebarlayar();
                                        RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview_id);
                                        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(V3_erlLihatSemuaEbook.this, lstBook);
                                        myrv.setLayoutManager(new GridLayoutManager(V3_erlLihatSemuaEbook.this, 3));
                                        myrv.setAdapter(myAdapter);
                                    }
                                }, 3000);

                                Toast.makeText(V3_erlLihatSemuaEbook.this, message, Toast.LENGTH_SHORT).show();
                                erlCircleLoading.setVisibility(View.GONE);
                            }else {
                                Toast.makeText(V3_erlLihatSemuaEbook.this, message, Toast.LENGTH_LONG).show();
                                erlCircleLoading.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged; the spinner stays visible and
                            // no toast is shown.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(V3_erlLihatSemuaEbook.this, "ERROR CONNECTION", Toast.LENGTH_LONG).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> MyData = new HashMap();
                MyData.put("galery_device_id", erl_device_id);
                MyData.put("id", "8");
                MyData.put("aksi", "ambilgalery");
                return MyData;
            }
        };
        // 20-second timeout with zero retries, so a slow server produces one error callback and no
        // resend.
        ambilgaleryRequest.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue MyQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        MyQueue.add(ambilgaleryRequest);

    }
    /**
     * Downloads one cover by appending its file name to erlString_2.erlUrlAmbilCover and writes
     * the bytes to a private internal file of the same name, replacing any earlier copy. The name
     * is both URL suffix and local file name, so a name holding a path separator makes
     * openFileOutput throw, which the catch turns into the failure toast.
     */
    public void erlProsesDownloadCover(final Context context, final String erl_mfile) {

        String serverpath = erlString_2.erlUrlAmbilCover + erl_mfile ;

        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, serverpath,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {



                        // A null body writes nothing and shows no message.
                        if (response != null) {
                            FileOutputStream outputStream;
                            try {
                                outputStream = openFileOutput(erl_mfile, Context.MODE_PRIVATE);
                                try {
                                    outputStream.write(response);
                                } finally {
                                    outputStream.close();
                                }
                            } catch (Exception e) {
                                Toast.makeText(V3_erlLihatSemuaEbook.this, "Gagal Unduh Cover.", Toast.LENGTH_LONG).show();
                            }


                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(V3_erlLihatSemuaEbook.this,"Gagal Unduh Cover atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();
            }
        }, null);
        request.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // This queue is fetched with the application context, while the gallery and voucher
        // requests pass the activity.
        RequestQueue mRequestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getApplicationContext());
        mRequestQueue.add(request);

    }
    /**
     * Loads ERLGalery rows for one filter and rebuilds the grid. FREE selects galery_tipe "1" or
     * "11", newest galery_tahunterbit first; DEMO selects rows whose demo file is not the empty
     * string, in random order; the empty string returns all rows in random order; any other value
     * must equal galery_jenjang and sorts by title. A null argument throws at the switch.
     */
    public void erlAmbilGalerydariLocalDatabase(String  janjang) {
        erlCircleLoading.setVisibility(View.VISIBLE);
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        Cursor cursor;
        String[]  query = {
                "galery_idx",
                "galery_produkid",
                "galery_title",
                "galery_jenjang",
                "galery_sinopsis_file",
                "galery_ebook_file",
                "galery_ebook_ftipe",
                "galery_ebook_password",
                "galery_ebook_nik",
                "galery_cover",
                "galery_tipe",
                "galery_ebook_file_demo"
        };
        getSupportActionBar();
        switch(janjang) {
            case "FREE":
                String selection = "galery_tipe = ? OR galery_tipe = ? ";
                String []selectionArg = {"1", "11"};
                cursor = db.query("ERLGalery",query, selection, selectionArg, null, null, "galery_tahunterbit Desc");
                break;
            case "DEMO":
                // In SQL a NULL demo column makes != yield NULL, so rows with no demo value are
                // left out along with those holding an empty string.
                cursor = db.query("ERLGalery",query,"galery_ebook_file_demo!=?",new String[]{""},null,null,"RANDOM()");

                break;
            case "":
                cursor = db.query("ERLGalery",query,null,null,null,null,"RANDOM()");
                break;
            default:
                // Matching uses =, so the label must equal the stored value exactly, case
                // included, as with "PERGURUAN TINGGI" from the bottom sheet.
                cursor = db.query("ERLGalery",query,"galery_jenjang = ? ",new String[]{janjang},null,null,"galery_title");
        }


        int totalbuku = 0;
        lstBook = null;
        lstBook = new ArrayList<erlGalery>();
        while (cursor.moveToNext()) {
            totalbuku=totalbuku+1;
            int id = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String  galery_ebook_file = cursor.getString(cursor.getColumnIndex("galery_ebook_file"))+cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"))+erlString.extfile;
            String  galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String  galery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+galery_ebook_password;
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String  tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String  filedemo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            int halaman = 1;
            lstBook.add(new erlGalery(produkid,galery_title,galery_jenjang,galery_sinopsis_file,galery_ebook_file,galery_ebook_nik,galery_cover,halaman, tipe,filedemo));
        }
        cursor.close();
        // Phones start from erlString_2.jmlKolom_hp here, whereas caribuku and
        // erlAmbilBukuKeranjang start from a fixed 3.
        int erlkolom = erlString_2.jmlKolom_hp;
        int lebarlayar = hitunglebarlayar();
        // wide screens: tablet column count, or 9 columns in landscape
        if(lebarlayar >= erlString_2.lebarlayar) {
            int orientation = getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                erlkolom = 9;
            }else{
                erlkolom = erlString_2.jmlKolom_tablet;
            }
        }
        RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(this, lstBook);
        myrv.setLayoutManager(new GridLayoutManager(this, erlkolom));
        myrv.setAdapter(myAdapter);
        // The spinner is hidden only after the adapter is set; everything above runs synchronously
        // on the calling thread.
        erlCircleLoading.setVisibility(View.GONE);
    }
    /**
     * Inserts one server gallery row into ERLGalery with eleven columns, all as strings.
     * galery_ebook_ftipe, galery_ebook_nik, galery_tipe and galery_ebook_file_demo are not written
     * and keep whatever the table gives them. insert returns -1 rather than throwing on a
     * conflict, and the return value is not checked.
     */
    public void erlInsertGalerikeLocal(String galery_idx, String galery_produkid, String galery_title, String galery_jenjang, String galery_sinopsis_file, String galery_ebook_file, String galery_ebook_password, String galery_cover, String galery_penulis, String galery_tahunterbit, String galery_starthalaman) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("galery_idx", galery_idx);
        cv.put("galery_produkid", galery_produkid);
        cv.put("galery_title", galery_title);
        cv.put("galery_jenjang", galery_jenjang);
        cv.put("galery_sinopsis_file", galery_sinopsis_file);
        cv.put("galery_ebook_file", galery_ebook_file);
        cv.put("galery_ebook_password", galery_ebook_password);
        cv.put("galery_cover", galery_cover);
        cv.put("galery_penulis", galery_penulis);
        cv.put("galery_tahunterbit", galery_tahunterbit);
        cv.put("galery_starthalaman", galery_starthalaman);
        db.insert("ERLGalery", null, cv);
    }
    /**
     * Shown by erlAmbilBukuKeranjang when its join finds no rows. The Refresh button repeats the
     * toolbar refresh: with a stored email it queues a voucher fetch and, 200 ms later, relaunches
     * this activity with Category set to a single space.
     */
    private void showDialogKeranjang() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Anda tidak memiliki buku")
                .setPositiveButton("Refresh", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!"".equals(helper.erlambilemaillocal())){
                            try {
                                erlAmbilVoucherdariServerdanInsertKeLokal();
                                erlCircleLoading.setVisibility(View.VISIBLE);
                            } catch (Exception e) {

                            }
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    erlCircleLoading.setVisibility(View.GONE);
                                    Intent i = new Intent(getApplicationContext(), V3_erlLihatSemuaEbook.class);
                                    String Category = " ";
                                    i.putExtra("Category", Category);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            }, 200);
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Returns false and shows a toast when there is no active network or it reports not connected;
     * otherwise true. A true result does not prove the server can be reached.
     */
    public Boolean checkAdaKoneksiInternet() {
        Boolean koneksi_internet = true;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            if (!activeNetwork.isConnected()) {
                koneksi_internet = false;
                Toast.makeText(this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            }
        } else {
            koneksi_internet = false;
            Toast.makeText(this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
        }
        return koneksi_internet;
    }
    /**
     * Refreshes local vouchers from the server. With no connection it returns at once and leaves
     * the table as it is. Otherwise the local voucher table is emptied before the request is sent,
     * so a rejected or failed request leaves it empty until a later fetch succeeds.
     */
    private void erlAmbilVoucherdariServerdanInsertKeLokal() {
        if (checkAdaKoneksiInternet() == false) {
            return;
        }else{
            helper.erlHapusSemuaVoucherKokal();
        }
        final StringRequest ambilvoucherRequest = new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilVoucher,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            boolean error = jsonResponse.getBoolean("erlStatusId");
                            String message = jsonResponse.getString("message");
                            // A false erlStatusId shows the server message; true carries a data
                            // string holding a JSON array of vouchers, each inserted through the
                            // helper.
                            if (!error){
                                Toast.makeText(V3_erlLihatSemuaEbook.this, message, Toast.LENGTH_LONG).show();
                                erlCircleLoading.setVisibility(View.GONE);
                            }else {
                                String datamusik = jsonResponse.getString("data");
                                JSONArray array = new JSONArray(datamusik);
                                // lstBook is reset to an empty list here; the grid on screen keeps
                                // the list its adapter was given.
                                lstBook = new ArrayList<erlGalery>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    String Voucer_idproduk = object.getString("Voucer_idproduk");
                                    String Voucer_idsys = object.getString("Voucer_idsys");
                                    String Voucer_iduser = object.getString("Voucer_iduser");
                                    String Voucer_expireddate = object.getString("Voucer_expireddate");
                                    helper.erl_insert_voucher_ke_sqlite(Voucer_idproduk,Voucer_idsys,Voucer_iduser,Voucer_expireddate);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(V3_erlLihatSemuaEbook.this, "KONEKSI INTERNET ADA GANGGUAN -B", Toast.LENGTH_LONG).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> MyData = new HashMap();
                MyData.put("user_email", helper.erlambilemaillocal());
                MyData.put("user_password", helper.erlambilpasswordlocal());
                MyData.put("user_device_id", android_id);
                MyData.put("user_version", erlString_2.erlUserVersion);
                MyData.put("id", "11");
                MyData.put("aksi", "ambilvoucheraktif");
                return MyData;
            }
        };
        ambilvoucherRequest.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue MyQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        MyQueue.add(ambilvoucherRequest);
    }
    /**
     * Removes every ERLVoucer row whose Voucer_idproduk matches; rows are matched on product id
     * alone.
     */
    public void erlHapusBuku_datasql(String Voucer_idproduk, String Voucer_iduser) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        db.delete("ERLVoucer", "Voucer_idproduk = ?", new String[]{Voucer_idproduk});
    }
    /**
     * Builds the grid from books that have a local voucher, joining ERLGalery and ERLVoucer on
     * product id and optionally limiting to one jenjang. A product with two voucher rows appears
     * twice. The argument must be non-null for the equals test.
     */
    public void erlAmbilBukuKeranjang(String janjang) {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        Cursor cursor;
        String[]  query = {
                "galery_idx",
                "galery_produkid",
                "galery_title",
                "galery_jenjang",
                "galery_sinopsis_file",
                "galery_ebook_file",
                "galery_ebook_ftipe",
                "galery_ebook_password",
                "galery_ebook_nik",
                "galery_cover",
                "galery_tipe",
                "galery_ebook_file_demo"
        };

        if (janjang.equals("")) {
            String from1 = "ERLGalery , ERLVoucer";
            String where1 = "ERLGalery.galery_produkid  = ERLVoucer.Voucer_idproduk";
            cursor = db.query(from1, query, where1, null, null, null, null);
        }else{
            String from1 = "ERLGalery , ERLVoucer";
            String where1 = "galery_jenjang = ? AND ERLGalery.galery_produkid  = ERLVoucer.Voucer_idproduk";
            cursor = db.query(from1,query,where1,new String[]{janjang},null,null,null);
        }

        // An empty result opens the dialog, but the method carries on and installs an empty grid.
        if (cursor.getCount() == 0){
            showDialogKeranjang();
        }
        lstBook = new ArrayList<erlGalery>();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String  galery_ebook_file = cursor.getString(cursor.getColumnIndex("galery_ebook_file"))+cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"))+erlString.extfile;
            String  galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String  galery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+galery_ebook_password;
            String  tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            int halaman = 1;
            String  filedemo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            lstBook.add(new erlGalery(produkid,galery_title,galery_jenjang,galery_sinopsis_file,galery_ebook_file,galery_ebook_nik,galery_cover,halaman,tipe,filedemo));
        }
        cursor.close();
        int lebarlayar = hitunglebarlayar();
        int erlkolom = 3;
        if (lebarlayar >= erlString_2.lebarlayar) {
            int orientation = getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                erlkolom = 9;
            }else{
                erlkolom = erlString_2.jmlKolom_tablet;
            }

        }

        RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview_id);
        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(this, lstBook);
        myrv.setLayoutManager(new GridLayoutManager(this, erlkolom));
        myrv.setAdapter(myAdapter);

    }
    /**
     * Bottom sheet with nine jenjang buttons; each closes the sheet and reloads the grid for its
     * label, and the back text only closes it. These loads do not update the session jenjang, so
     * toolbar searches keep the earlier one.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.v3_popup_filter);
        Button tk = bottomSheetDialog.findViewById(R.id.tk);
        Button sd = bottomSheetDialog.findViewById(R.id.sd);
        Button smp = bottomSheetDialog.findViewById(R.id.smp);
        Button sma = bottomSheetDialog.findViewById(R.id.sma);
        Button smk = bottomSheetDialog.findViewById(R.id.smk);
        Button perti = bottomSheetDialog.findViewById(R.id.perti);
        Button anak = bottomSheetDialog.findViewById(R.id.anak);
        Button rohani = bottomSheetDialog .findViewById(R.id.rohani);
        Button umum = bottomSheetDialog.findViewById(R.id.umum);
        TextView back = bottomSheetDialog.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
        sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SD");
            }
        });
        smp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMP");
            }
        });
        sma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMA");
            }
        });
        smk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMK");
            }
        });
        perti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("PERGURUAN TINGGI");
            }
        });
        tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("TK");

            }
        });
        umum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("UMUM");

            }
        });
        rohani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("ROHANI");

            }
        });
        anak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("ANAK");

            }
        });

        bottomSheetDialog.show();
    }
}
