/*
 * Acts as the home screen of an e-book reader app. On creation it checks that the terms were
 * accepted, then wires category rows, search, video tiles, a scanner entry, a side drawer and a
 * bottom sheet, each of which opens another screen. Gallery records travel from a POST request
 * through erlInsertGalerikeLocal into the local SQLite table ERLGalery.
 * erlAmbilGalerydariLocal_baru then reads that table back, one education level at a time, into
 * nine horizontal RecyclerViews. After a gallery response, vouchers are fetched when a local email
 * is stored. The database adapter, session, device id and book list are state shared by onCreate,
 * the listeners and the network callbacks, so onCreate must set them before any listener can fire.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.briroria.ebook.erlanggabookreader.erlanggabookreader_scan;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.kobakei.ratethisapp.RateThisApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ExampleDialogListener so that the level picker dialog opened by dialog_jenjang can
 * report the chosen category back through applyTexts, which opens the list screen for that
 * category.
 */
public class Uibaru_MainActivity extends AppCompatActivity implements erlPilihJenjang.ExampleDialogListener{
    ListView listview;
    LinearLayout linear1, linear_listview;
    FrameLayout sheet;
    SearchView searchView = null;
    ImageView koleksi_main,refresh_btn;
    CardView erlanggapedia;
    NestedScrollView erl_scrollview;
    private MenuItem setting;
    MenuItem delete, galeryku, home, refresh, searchItem;
    ImageView whatsapp, open_navigator;
    TextView nama;
    TextView txt_sd, txt_smp, txt_sma, txt_smk, txt_perti, txt_umum, txt_anak, txt_rohani, txt_tk;
    TextView sd, smp, sma, smk, perti, umum, anak, rohani, tk;
    LinearLayout erlanggabookreader;
    ProgressBar erlCircleLoading;
    SwipeRefreshLayout erlswiperefresh;
    LinearLayout video1, video2, video3, video4, video5, video6, video7, video8, video9;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches on this
     * same value, so the two must stay equal.
     */
    final int MY_CAMERA_PERMISSION_CODE = 50;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device id is read first because both the gallery request and the voucher request
        // send it as a form field, and listeners set up below call those requests.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The database adapter and session are created before the layout is inflated, because the
        // terms check just below reads the session and may finish the activity before any view is
        // looked up.
        helper = new erlmyDbAdapter(this);
        erlSession = new erlSession(getApplicationContext());
        setContentView(R.layout.uibaru_activity_erlmain);
        // Any value other than 1 counts as terms not accepted: the terms screen is started, this
        // activity finishes, and the return skips all view lookups and listener wiring below.
        if(erlSession.erlGetSessionSyaratdanKetentuan() != 1){
            Intent intent = new Intent(getApplicationContext(), SyaratdanKetentuan.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        // animation refresh
        erlswiperefresh = findViewById(R.id.erl_swiperefresh);
        erlCircleLoading = findViewById(R.id.erlCircleLoading);
        erlswiperefresh.setColorSchemeResources(R.color.colorPrimary,R.color.colorAccent);
        // The circular spinner starts visible; it is hidden by erlAmbilGalerydariLocal_baru after
        // each bind and by the error paths of the server request.
        erlCircleLoading.setVisibility(View.VISIBLE);
        // bottom sheet
        btn_gratis = findViewById(R.id.ebook_gratis);
        btn_pilihjenjang = findViewById(R.id.pilih_kategori);
        btn_demo = findViewById(R.id.ebook_demo);
        linear_listview = findViewById(R.id.linear_listview);
        searchView = findViewById(R.id.search);
        nama = findViewById(R.id.nama);
        txt_sd = findViewById(R.id.txt_sd);
        txt_smp = findViewById(R.id.txt_smp);
        txt_sma = findViewById(R.id.txt_sma);
        txt_smk = findViewById(R.id.txt_smk);
        txt_perti = findViewById(R.id.txt_perti);
        txt_umum = findViewById(R.id.txt_umum);
        txt_anak = findViewById(R.id.txt_anak);
        txt_rohani = findViewById(R.id.txt_rohani);
        txt_tk = findViewById(R.id.txt_tk);
        whatsapp = findViewById(R.id.whatsapp);
        refresh_btn = findViewById(R.id.refresh_btn);
        koleksi_main = findViewById(R.id.koleksi_main);
        open_navigator = findViewById(R.id.open_navigator);
        erlanggapedia = findViewById(R.id.erlanggapedia);
        sd = findViewById(R.id.sd);
        smp = findViewById(R.id.smp);
        sma = findViewById(R.id.sma);
        smk = findViewById(R.id.smk);
        perti = findViewById(R.id.perti);
        umum = findViewById(R.id.umum);
        anak = findViewById(R.id.anak);
        rohani = findViewById(R.id.rohani);
        tk = findViewById(R.id.tk);
        txt_sd.setText("SD/MI");
        txt_smp.setText("SMP/MTs");
        txt_sma.setText("SMA/MA");
        txt_smk.setText("SMK/MK");
        txt_perti.setText("PERGURUAN TINGGI");
        txt_umum.setText("UMUM");
        txt_anak.setText("ANAK");
        txt_rohani.setText("ROHANI");
        txt_tk.setText("TK");
        listview = findViewById(R.id.listview);
        linear1 = findViewById(R.id.linear1);
        // The assignment inside the call also stores the sheet container in the sheet field. The
        // sheet peeks at 100 pixels when collapsed but starts fully expanded.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet=(FrameLayout) findViewById(R.id.sheet));
        sheetBehavior.setPeekHeight(100);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Two parallel resource arrays: Jenjang holds the labels shown in the list and
        // JenjangValue holds the category codes sent onward. The click handler indexes the second
        // array by the list position, so both arrays must have the same length and order.
        String[] listValues = getApplicationContext().getResources().getStringArray(R.array.Jenjang);
        String[] listValues1 = getApplicationContext().getResources().getStringArray(R.array.JenjangValue);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.textcenter, listValues);
        listview.setAdapter(arrayAdapter);
        // The level list starts hidden; the item click and the linear1 click both hide it again.
        linear_listview.setVisibility(View.GONE);
        //erlangga pedia
        erlanggapedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlErlanggaPedia.class);
                intent.putExtra("konten_id", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the value array, not the label array; for example tapping the
                // third label sends the third entry of JenjangValue as the Category extra.
                String jenjang = listValues1[position];
                linear_listview.setVisibility(View.GONE);
                Intent intent = new Intent(getApplicationContext(), erlLihatSemua.class);
                intent.putExtra("Category", jenjang);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // gone koleksi user
        if (helper.erlambilnamalocal().equals("KOSONG")) {
            koleksi_main.setVisibility(View.GONE);
        } else {
            koleksi_main.setVisibility(View.VISIBLE);
        }
        koleksi_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                // A single space is passed as the category, which is distinct from every level
                // code used by the other buttons and the level list.
                intent.putExtra("Category", " ");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_listview.setVisibility(View.GONE);
            }
        });
        // Takes the first space-separated word of the stored name; for example a stored name of
        // First Last gives First and the greeting Halo First. When no user is stored the whole
        // value is KOSONG, so the default title is shown instead.
        String user_full_name = String.valueOf(helper.erlambilnamalocal().split(" ")[0]);
        if (user_full_name.equals("KOSONG")) {
            nama.setText("Ebook Contoso");
        } else {
            nama.setText("Halo " + user_full_name);
        }
        // With no local gallery rows the server fetch runs, and its response handler binds the
        // nine lists itself. Otherwise the nine lists are bound straight from the local table.
        // With no network the fetch returns early after a toast, so the lists stay empty.
        if (!helper.erlAdadataGaleryLocal()) {
            erlAmbilGalerydariServer(android_id);
        } else {
            erlAmbilGalerydariLocal_baru("SD", R.id.recyclerview_sd);
            erlAmbilGalerydariLocal_baru("SMP", R.id.recyclerview_smp);
            erlAmbilGalerydariLocal_baru("SMA", R.id.recyclerview_sma);
            erlAmbilGalerydariLocal_baru("SMK", R.id.recyclerview_smk);
            erlAmbilGalerydariLocal_baru("TK", R.id.recyclerview_tk);
            erlAmbilGalerydariLocal_baru("PERGURUAN TINGGI", R.id.recyclerview_perti);
            erlAmbilGalerydariLocal_baru("ANAK", R.id.recyclerview_anak);
            erlAmbilGalerydariLocal_baru("UMUM", R.id.recyclerview_umum);
            erlAmbilGalerydariLocal_baru("ROHANI", R.id.recyclerview_rohani);
        }
        // Either branch writes back the value just read, so the horizontal flag is left unchanged;
        // the page-number flag ends up false on both branches.
        if (erlSession.erlGetSessionHorizontal()){
            erlSession.erlSetSessionHorizontal(true);
        }else {
            erlSession.erlSetSessionHorizontal(false);
        }
        if (erlSession.erlGetSessionPageNumber()){
            erlSession.erlSetSessionPageNumber(false);
        }else {
            erlSession.erlSetSessionPageNumber(false);
        }
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //alert dialog
                showDialogWhatssapp();
            }
        });
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual refresh asks the server for new gallery rows and clears the stored
                // level choice in the session.
                erlAmbilGalerydariServer(android_id);
                erlSession.erlSetSession_jenjang("");
            }
        });
        erlanggabookreader = findViewById(R.id.erlanggabookreader);
        video1 = findViewById(R.id.video1);
        video3 = findViewById(R.id.video3);
        video4 = findViewById(R.id.video4);
        video5 = findViewById(R.id.video5);
        video6 = findViewById(R.id.video6);
        video7 = findViewById(R.id.video7);
        video8 = findViewById(R.id.video8);
        video9 = findViewById(R.id.video9);
        // Repeats the terms check from the top of onCreate; execution only reaches this point when
        // the first check passed.
        if(erlSession.erlGetSessionSyaratdanKetentuan() != 1){
            Intent intent = new Intent(getApplicationContext(), SyaratdanKetentuan.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        erlanggabookreader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission the system prompt is shown using request code 50 and
                // the scanner is not opened; after a grant the user taps again and the else branch
                // starts the scanner.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Uibaru_MainActivity.this, new String[]{android.Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    Intent intent = new Intent(getApplicationContext(), erlanggabookreader_scan.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // video-video click
        video1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "3");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        video4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "4");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        video5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "5");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        video6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "6");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        video7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "7");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        video8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id", "8");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Unlike the other tiles, tile 9 opens pzl_MainActivity and passes no content id.
        video9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), pzl_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        erlswiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh indicator is stopped at once and the fetch starts 100 ms
                // later, so during loading the circular spinner shows progress instead of the
                // swipe indicator.
                erlswiperefresh.setRefreshing(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        erlswiperefresh.setRefreshing(false);
                        erlAmbilGalerydariServer(android_id);
                        erlSession.erlSetSession_jenjang("");
                    }
                }, 100);
            }
        });
        open_navigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is looked up on each tap rather than kept in a field;
                // NavigationView() looks up the same id to attach its menu listener.
                DrawerLayout drawer_Layout = findViewById(R.id.drawer_layout);
                drawer_Layout.open();
            }
        });
        // per kategori
        // category
        sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "SD");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        smp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "SMP");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        sma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "SMA");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        smk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "SMK");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        perti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "PERGURUAN TINGGI");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "TK");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        umum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "UMUM");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        rohani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "ROHANI");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        anak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "ANAK");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // btn bawah
        btn_demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "DEMO");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btn_gratis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
                intent.putExtra("Category", "FREE");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // searchview
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries shorter than 3 characters only show a toast; for example ma is rejected
                // while mat clears the stored level and opens the search results screen with the
                // query. Returning false leaves SearchView to run its default submit handling.
                if (query.length() < 3) {
                    Toast.makeText(Uibaru_MainActivity.this, "Tidak boleh kurang dari 3 karakter", Toast.LENGTH_SHORT).show();
                } else {
                    erlSession.erlSetSession_jenjang("");
                    Intent intent = new Intent(Uibaru_MainActivity.this, Uibaru_HasilSearch.class);
                    intent.putExtra("HasilSearch", query);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        btn_pilihjenjang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_jenjang();
            }
        });
        // The drawer is set up last, after the helper exists, because its menu labels depend on
        // the stored user name.
        NavigationView();
    }
    /**
     * Shows a confirmation dialog that cannot be cancelled by tapping outside it. Choosing Ya
     * opens the chat link with an ACTION_VIEW intent, and Tidak just closes the dialog.
     */
    private void showDialogWhatssapp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        String message = "Ini adalah nomor Customer Service Contoso, yakin kamu akan menghubungi ? ";
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent whatssapp_intent = new Intent(Intent.ACTION_VIEW);
                        String url_chat = "https://api.whatsapp.com/send?phone=+62 800-0000-0000";
                        whatssapp_intent.setData(Uri.parse(url_chat));
                        startActivity(whatssapp_intent);
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    // ambil galery
    public void erlAmbilGalerydariServer(final String erl_device_id) {
        // cek koneksi
        if (!checkAdaKoneksiInternet()) {
            return;
        } else {
            erlCircleLoading.setVisibility(View.VISIBLE);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilGalery, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    String erldata = "";
                    String erlgalery_idx = "";
                    String erlgalery_produkid = "";
                    String erlgalery_title = "";
                    String erlgalery_jenjang = "";
                    String erlgalery_sinopsis_file = "";
                    String erlgalery_ebook_file = "";
                    String erlgalery_ebook_password = "";
                    String erlgalery_ebook_password_tambahan ="";
                    String erlgalery_cover = "";
                    String erlgalery_penulis = "";
                    String erlgalery_tahunterbit = "";
                    String erlgalery_starthalaman = "";
                    String erlgalery_tipe = "";
                    String erlgalery_ebook_file_demo = "";
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Boolean erlstatusId = jsonObject.getBoolean("erlStatusId");
                        String message = jsonObject.getString("message");
                        if (erlstatusId) {
                            // The data field is read as text and parsed again as an array;
                            // JSONObject.getString returns the JSON text of an array value, so
                            // this works when data is either an array or a string that holds one.
                            erldata = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(erldata);
                            // The book list is reset here, but the loop writes rows to the
                            // database only; the per-level binds after parsing rebuild the list
                            // from the table.
                            lstBook = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                erlgalery_idx = object.getString("galery_idx");
                                erlgalery_produkid = object.getString("galery_produkid");
                                erlgalery_title = object.getString("galery_title");
                                erlgalery_jenjang = object.getString("galery_jenjang");
                                erlgalery_sinopsis_file = object.getString("galery_sinopsis_file");
                                erlgalery_ebook_file = object.getString("galery_ebook_file");
                                erlgalery_ebook_password = object.getString("galery_ebook_password");
                                erlgalery_ebook_password_tambahan =object.getString("galery_ebook_password_tambahan");
                                erlgalery_cover = object.getString("galery_cover");
                                erlgalery_penulis = object.getString("galery_penulis");
                                erlgalery_tahunterbit = object.getString("galery_tahunterbit");
                                erlgalery_starthalaman = object.getString("galery_starthalaman");
                                erlgalery_tipe = object.getString("galery_tipe");
                                erlgalery_ebook_file_demo = object.getString("galery_ebook_file_demo");
                                if(erlgalery_tipe == "null"){
                                    erlgalery_tipe = "0";
                                }
                                if(erlgalery_ebook_file_demo == "null"){
                                    erlgalery_ebook_file_demo = "";
                                }
                                // Each array element becomes one inserted row. A missing key in
                                // any element throws JSONException, which stops the loop, so the
                                // elements before it stay inserted and the later ones are skipped.
                                erlInsertGalerikeLocal(erlgalery_idx, erlgalery_produkid, erlgalery_title, erlgalery_jenjang, erlgalery_sinopsis_file, erlgalery_ebook_file, erlgalery_ebook_password,erlgalery_ebook_password_tambahan,erlgalery_cover, erlgalery_penulis, erlgalery_tahunterbit,erlgalery_starthalaman, erlgalery_ebook_file_demo,erlgalery_tipe);
                            }
                        } else {
                            Toast.makeText(Uibaru_MainActivity.this, message, Toast.LENGTH_LONG).show();
                            erlswiperefresh.setRefreshing(false);
                            erlCircleLoading.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        erlCircleLoading.setVisibility(View.GONE);
                    }
                    if (helper.erlambilemaillocal() != "") {
                        erlAmbilVoucherdariServerdanInsertKeLokal();
                    }
                    // These binds run after both the success and the failure branches and after a
                    // parse error, so the screen always reflects the local table as it stands once
                    // the reply has been handled.
                    erlAmbilGalerydariLocal_baru("SD", R.id.recyclerview_sd);
                    erlAmbilGalerydariLocal_baru("SMP", R.id.recyclerview_smp);
                    erlAmbilGalerydariLocal_baru("SMA", R.id.recyclerview_sma);
                    erlAmbilGalerydariLocal_baru("SMK", R.id.recyclerview_smk);
                    erlAmbilGalerydariLocal_baru("TK", R.id.recyclerview_tk);
                    erlAmbilGalerydariLocal_baru("PERGURUAN TINGGI", R.id.recyclerview_perti);
                    erlAmbilGalerydariLocal_baru("ANAK", R.id.recyclerview_anak);
                    erlAmbilGalerydariLocal_baru("UMUM", R.id.recyclerview_umum);
                    erlAmbilGalerydariLocal_baru("ROHANI", R.id.recyclerview_rohani);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(Uibaru_MainActivity.this, "KONEKSI INTERNET ADA GANGGUAN -A", Toast.LENGTH_LONG).show();
                    erlCircleLoading.setVisibility(View.GONE);
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> erlparams = new HashMap<>();
                    erlparams.put("galery_device_id", erl_device_id);
                    erlparams.put("id", "17");
                    erlparams.put("user_version",erlString_2.erlUserVersion);
                    erlparams.put("aksi", "ambilgalery");
                    erlparams.put("idxmax", String.valueOf(helper.erlambilmaxgalery()));
                    return erlparams;
                }
            };
            // The timeout is 20000 ms with 0 retries, so there is a single attempt; a reply slower
            // than 20 seconds goes to the error listener.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(Uibaru_MainActivity.this);
            requestQueue.add(stringRequest);
        }
    }
    // per segmen ambil category
    public void erlAmbilGalerydariLocal_baru(String jenjang_num, int del) {
        erlCircleLoading.setVisibility(View.VISIBLE);
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = {"galery_idx", "galery_produkid", "galery_title", "galery_jenjang", "galery_sinopsis_file", "galery_ebook_file", "galery_ebook_ftipe", "galery_ebook_password", "galery_ebook_nik", "galery_cover", "galery_tipe", "galery_ebook_file_demo"};
        String SELECTION = "galery_jenjang = ? ";
        String[] selection1 = new String[]{jenjang_num};
        String random = "RANDOM()";
        Cursor cursor = db.query("ERLGalery", columns, SELECTION, selection1, null, null, random);
        Integer reccnt = 0;
        lstBook = null;
        lstBook = new ArrayList<>();
        while (cursor.moveToNext()) {
            reccnt = reccnt + 1;
            cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String erlgalery_produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String erlgalery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String erlgalery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String erlgalery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            // Rejoins the file name that the insert split apart and appends the extension
            // constant. For example a server value abcde123.sux is stored as abcde plus 123 and
            // read back as abcde123 followed by erlString.extfile.
            String erlgalery_ebook_file = cursor.getString(cursor.getColumnIndex("galery_ebook_file")) + cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe")) + erlString.extfile;
            String erlgalery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            // The galery_ebook_nik column holds the transformed extra password written at insert
            // time; it is placed in front of the transformed main password, and the joined string
            // is what the book model receives.
            String erlgalery_ebook_password_tambahan = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"))+ erlgalery_ebook_password;
            String erlgalery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String erlgalery_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String erlgalery_ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            // The constant 1 is passed in the same argument position for every row, whatever the
            // stored row contains.
            erlGalery mob = new erlGalery(erlgalery_produkid, erlgalery_title, erlgalery_jenjang, erlgalery_sinopsis_file, erlgalery_ebook_file, erlgalery_ebook_password_tambahan, erlgalery_cover, 1, erlgalery_tipe, erlgalery_ebook_file_demo);
            lstBook.add(mob);
        }
        cursor.close();
        RecyclerView galery = findViewById(del);
        erlRecyclerViewAdapter_horizontal vma = new erlRecyclerViewAdapter_horizontal(Uibaru_MainActivity.this, lstBook);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Uibaru_MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        // The grid manager is replaced by the horizontal linear manager set two lines below, so
        // each list ends up as one horizontally scrolling row.
        galery.setLayoutManager(new GridLayoutManager(Uibaru_MainActivity.this, 10));
        galery.setAdapter(vma);
        galery.setLayoutManager(layoutManager);
        // The spinner is hidden after every single bind; when the nine binds run back to back it
        // is visible only until the first one finishes.
        erlCircleLoading.setVisibility(View.GONE);
        // A level with no rows shows its own toast, so several empty levels queue several
        // identical messages one after another.
        if (reccnt == 0) {
            Toast.makeText(Uibaru_MainActivity.this, "Data tidak ada atau lakukan 'Refresh Galery' dengan cara tarik layar ke bawah", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Converts one server record into a local row. The file name loses its .sux suffix and is
     * split after 5 characters; a name shorter than 5 characters after that step makes substring
     * throw StringIndexOutOfBoundsException, which the JSONException handler in the caller does
     * not catch.
     */
    public void erlInsertGalerikeLocal(String galery_idx, String galery_produkid, String galery_title, String galery_jenjang, String galery_sinopsis_file, String galery_ebook_file, String galery_ebook_password,String galery_ebook_password_tambahan, String galery_cover, String galery_penulis, String galery_tahunterbit, String galery_starthalaman, String galery_ebook_file_demo, String galery_tipe) {
        // dekripsi
        galery_ebook_file = galery_ebook_file.replace(".sux","");
        String erlgalery_ebook_file = galery_ebook_file.substring(0,5);
        String erlgalery_ebook_ftipe = galery_ebook_file.substring(5);
        // Both passwords go through the same four literal replacements in a fixed order, and each
        // step works on the output of the one before, so reordering the steps changes the stored
        // values.
        String erlgalery_ebook_password = galery_ebook_password.replaceAll("3b0OKE", "SuxM4");
        String erlgalery_ebook_password_tambahan = galery_ebook_password_tambahan.replaceAll("3b0OKE", "SuxM4");
        erlgalery_ebook_password = erlgalery_ebook_password.replaceAll("@", "!");
        erlgalery_ebook_password_tambahan = erlgalery_ebook_password_tambahan.replaceAll("@", "!");
        erlgalery_ebook_password = erlgalery_ebook_password.replaceAll("99", "ZD4jAN-z");
        erlgalery_ebook_password_tambahan = erlgalery_ebook_password_tambahan.replaceAll("99", "ZD4jAN-z");
        erlgalery_ebook_password = erlgalery_ebook_password.replaceAll("Erl4n", "B4H4Gi4");
        erlgalery_ebook_password_tambahan = erlgalery_ebook_password_tambahan.replaceAll("Erl4n", "B4H4Gi4");
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("galery_idx", galery_idx);
        contentValues.put("galery_produkid", galery_produkid);
        contentValues.put("galery_title", galery_title);
        contentValues.put("galery_jenjang", galery_jenjang);
        contentValues.put("galery_sinopsis_file", galery_sinopsis_file);
        contentValues.put("galery_ebook_file", erlgalery_ebook_file);
        contentValues.put("galery_ebook_ftipe", erlgalery_ebook_ftipe);
        contentValues.put("galery_ebook_password", erlgalery_ebook_password);
        contentValues.put("galery_ebook_nik", erlgalery_ebook_password_tambahan);
        contentValues.put("galery_cover", galery_cover);
        contentValues.put("galery_penulis", galery_penulis);
        contentValues.put("galery_tahunterbit", galery_tahunterbit);
        contentValues.put("galery_starthalaman", galery_starthalaman);
        contentValues.put("galery_ebook_file_demo", galery_ebook_file_demo);
        contentValues.put("galery_tipe", galery_tipe);
        // SQLiteDatabase.insert returns -1 instead of throwing when a row cannot be inserted, and
        // the return value is not checked here, so a failed row is silently left out.
        db.insert("ERLGalery", null, contentValues);
    }
    /**
     * When a connected network is present this performs the whole logout: it notifies the server,
     * clears local account data, deletes stored PDFs and opens the login screen. Without a network
     * it only shows a toast and returns false, and nothing is removed.
     */
    public Boolean checkinternetConnection() {
        ConnectivityManager erlConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo erlNetworkInfo = erlConnectivityManager.getActiveNetworkInfo();
        if (erlNetworkInfo != null) {
            if (erlNetworkInfo.isConnected()) {
                // The stored email is read for the server call before erlLogout runs, so the
                // server receives the account that is about to be cleared locally.
                helper.erlLogoutToServer(getApplicationContext(), helper.erlambilemaillocal(), erlString_2.erlUrlLogout);
                helper.erlLogout();
                erlHapusFile(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), erlLogin.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // CLEAR_TASK together with NEW_TASK removes the whole task, so pressing back on
                // the login screen cannot return to this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            } else {
                Toast.makeText(Uibaru_MainActivity.this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(Uibaru_MainActivity.this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Shows the level picker as a dialog fragment; the chosen level comes back through applyTexts.
     */
    public void dialog_jenjang() {
        erlPilihJenjang PilihJenjang = new erlPilihJenjang();
        PilihJenjang.show(getSupportFragmentManager(), "Dialog");
    }
    /**
     * Returns true only when an active network exists and is connected; in both failing cases it
     * shows the same toast and returns false.
     */
    public Boolean checkAdaKoneksiInternet() {
        ConnectivityManager erlConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo erlNetworkInfo = erlConnectivityManager.getActiveNetworkInfo();
        if (erlNetworkInfo != null) {
            if (erlNetworkInfo.isConnected()) {
                return true;
            } else {
                Toast.makeText(Uibaru_MainActivity.this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(Uibaru_MainActivity.this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Deletes every file in the app's internal files directory whose name contains .pdf anywhere,
     * so a name such as book.pdf.tmp is deleted as well; subfolders are not searched.
     */
    private void erlHapusFile(Context mContext) {
        File files = getFilesDir();
        String[] filename = files.list();
        for (int i = 0; i < filename.length; i++) {
            if (filename[i].contains(".pdf")) {
                File myFile = new File(files, filename[i]);
                myFile.delete();
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press inside that
     * window closes the screen.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        // The second press within two seconds leaves the screen. The first press runs the rating
        // check, shows a toast and arms the flag; for example presses 1.5 s apart exit, while
        // presses 3 s apart only repeat the toast.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        RateEbook();
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please press back again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
    /**
     * Builds the RateThisApp settings with the thresholds 7 and 1, sets the dialog texts from
     * string resources, and shows the rating dialog when the library decides its conditions are
     * met. It runs on every first back press, and a No answer finishes this activity.
     */
    public void RateEbook() {
        RateThisApp.Config config = new RateThisApp.Config(7, 1);
        RateThisApp.init(config);
        RateThisApp.onCreate(this);
        config.setMessage(R.string.text_message_rating);
        config.setTitle(R.string.text_title_rating);
        config.setYesButtonText(R.string.text_yes_rating);
        config.setCancelButtonText(R.string.text_later_rating);
        config.setNoButtonText(R.string.text_no_rating);
        RateThisApp.showRateDialogIfNeeded(this);
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
                // Builds a separate config holding the store page link; it is a new local object,
                // not the config passed to init above.
                RateThisApp.Config erlconfig = new RateThisApp.Config();
                erlconfig.setUrl("https://play.google.com/store/apps/details?id=com.briroria.ebook");
            }
            @Override
            public void onNoClicked() {
                finish();
            }
            @Override
            public void onCancelClicked() {
            }
        });
    }
    /**
     * Returns the width in pixels of the default display as reported by its metrics; the height is
     * read as well but not returned.
     */
    public int hitunglebarlayar() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int tinggi = metrics.heightPixels;
        int lebar = metrics.widthPixels;
        return lebar;
    }
    /**
     * Sets up the side drawer. When a user is signed in, the logout item is labelled Keluar and
     * the profile item is shown; otherwise they become Masuk and hidden. It then handles item taps
     * and attaches the drawer toggle.
     */
    private void NavigationView() {
        NavigationView navigationView = findViewById(R.id.navigation_view);
        final DrawerLayout drawer_Layout = findViewById(R.id.drawer_layout);
        final Menu menu = navigationView.getMenu();
        final MenuItem nav_logout = menu.findItem(R.id.nav_logout);
        final MenuItem nav_profil = menu.findItem(R.id.nav_profil);
        if (helper.erlambilnamalocal().equals("KOSONG")) {
            nav_logout.setTitle("Masuk");
            nav_profil.setVisible(false);
        } else {
            nav_logout.setTitle("Keluar");
            nav_profil.setVisible(true);
        }
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_tenteng: {
                        Intent page = new Intent(getApplicationContext(), erlAbout.class);
                        page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(page);
                        break;
                    }
                    // For a signed-in user the logout item asks for confirmation first; with no
                    // user stored it opens the login screen instead.
                    case R.id.nav_logout: {
                        if(!helper.erlambilnamalocal().equals("KOSONG")){
                            showDialogLogout();
                        }else {
                            Intent page = new Intent(getApplicationContext(),erlLogin.class);
                            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(page);
                        }
                        break;
                    }
                    case R.id.nav_bantuan:{
                        Intent page = new Intent(getApplicationContext(), erlHelp.class);
                        page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(page);
                        break;
                    }
                    // The profile item is already hidden when no user is stored, so the toast
                    // branch is reached only if the name changes while the drawer stays open.
                    case R.id.nav_profil:{
                        if(!helper.erlambilnamalocal().equals("KOSONG")){
                            Intent page = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
                            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(page);
                        }else {
                            Toast.makeText(Uibaru_MainActivity.this, "Anda belum Login", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                }
                // The drawer closes after any selection, including ids not matched by a case, and
                // returning true marks the tapped item as selected.
                drawer_Layout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
        actionBarDrawerToggle(drawer_Layout);
    }
    /**
     * Registers the toggle as a drawer listener and syncs its indicator with the drawer's current
     * open or closed state.
     */
    private void actionBarDrawerToggle(DrawerLayout drawer_Layout) {
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer_Layout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer_Layout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }
    // logout
    private void showDialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout");
        String message = "Semua E-book yang terunduh dan data akun di perangkat ini akan dihapus. Kode aktivasi akan diperlukan kembali saat mengunduh ulang E-book. Yakin ingin logout? ";
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        checkinternetConnection();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    public String android_id;
    erlSession erlSession;
    public Button demo,free;
    Button btn_gratis,btn_demo,pilih_jenjang, btn_pilihjenjang;
    /**
     * Shared by the server and local loaders; each local bind replaces it with a new list for one
     * level.
     */
    List<erlGalery> lstBook = null;
    /**
     * Supplies the request URLs and the app version string sent with every request.
     */
    erlString erlString_2 = new erlString();
    public erlmyDbAdapter helper;
    /**
     * Clears all local vouchers before the request is sent, so if the request fails or returns a
     * false status the local voucher table stays empty until the next successful call. A true
     * status inserts one row per element of the data array.
     */
    public void erlAmbilVoucherdariServerdanInsertKeLokal() {
        // cek koneksi
        if (!checkAdaKoneksiInternet()) {
            return;
        } else {
            helper.erlHapusSemuaVoucherKokal();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilVoucher, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    String erldata = "";
                    String erlVoucerIdproduk = "";
                    String erlVoucerIdsys = "";
                    String erlVoucerIduser = "";
                    String erlVoucerExpireddate = "";
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Boolean erlstatusId = jsonObject.getBoolean("erlStatusId");
                        String message = jsonObject.getString("message");
                        if (erlstatusId) {
                            erldata = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(erldata);
                            lstBook = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                erlVoucerIdproduk = object.getString("Voucer_idproduk");
                                erlVoucerIdsys = object.getString("Voucer_idsys");
                                erlVoucerIduser = object.getString("Voucer_iduser");
                                erlVoucerExpireddate = object.getString("Voucer_expireddate");
                                helper.erl_insert_voucher_ke_sqlite(erlVoucerIdproduk, erlVoucerIdsys, erlVoucerIduser, erlVoucerExpireddate);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            erlCircleLoading.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), "KONEKSI INTERNET ADA GANGGUAN -B", Toast.LENGTH_LONG).show();
                    erlCircleLoading.setVisibility(View.GONE);
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> erlparams = new HashMap<>();
                    // Sends the stored email and password together with the device id and the app
                    // version as form fields, read when Volley builds the request body.
                    erlparams.put("user_email", helper.erlambilemaillocal());
                    erlparams.put("user_password", helper.erlambilpasswordlocal());
                    erlparams.put("user_device_id", android_id);
                    erlparams.put("user_version",erlString_2.erlUserVersion);
                    erlparams.put("id", "11");
                    erlparams.put("aksi", "ambilvoucheraktif");
                    return erlparams;
                }
            };
            // Same single-attempt policy as the gallery request: a 20 second timeout and no
            // retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(Uibaru_MainActivity.this);
            requestQueue.add(stringRequest);
        }
    }
    /**
     * Receives the level picked in the dialog and opens the list screen for that category, in the
     * same way as the level buttons.
     */
    @Override
    public void applyTexts(String category) {
        Intent intent = new Intent(Uibaru_MainActivity.this, erlLihatSemua.class);
        intent.putExtra("Category", category);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    /**
     * The Cancel button has no listener, so it only dismisses the dialog; OK runs the listener
     * passed in.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Uibaru_MainActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    // opens the app's system settings page
    private void requestPermission() {
        // The package URI points the settings screen at this app's own details page, where the
        // user can grant the camera permission by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled. A denial offers to open the app settings; an
        // empty result array, which can happen when the prompt is interrupted, shows nothing.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessageOKCancel("You need to allow access camera permissions",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermission();
                                }
                            }
                        });
                return;
            }
        }
    }

    /**
     * On API 33 and above the notification prompt is requested only when the permission is not
     * granted and no rationale should be shown; the granted and rationale branches do nothing, and
     * on older versions nothing happens.
     */
    private void askNotificationPermission() {
        // This is only necessary for API Level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {

            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {

            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as registerForActivityResult requires; the result callback ignores whether permission was
     * granted.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });
}
