/*
 * Builds the home screen of an ebook library app and routes the user from it to search, reading
 * tools, external sites and web content. onCreateView runs the setup in order: a root check,
 * permission requests, the terms check, deep-link handling, view binding, banner sizing, the
 * banner request and the first gallery load. Gallery rows come from the server, are rewritten and
 * inserted into the local ERLGalery table, and are then read back into two horizontal lists that
 * the level buttons filter. Async responses share the fields lstBook, lstBook_banner and
 * erl_banner_count, and they check binding because the view may already be gone. sliderHandler
 * drives the banner auto-scroll until the view or fragment is destroyed.
 */
package com.briroria.ebook.ui.home;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.briroria.ebook.ImageSliderAdapter;
import com.briroria.ebook.R;
import com.briroria.ebook.SliderItem;
import com.briroria.ebook.SyaratdanKetentuan;
import com.briroria.ebook.Uibaru_HasilSearch;
import com.briroria.ebook.V3_erlProfile;
import com.briroria.ebook.V3_erl_fiturlainnya;
import com.briroria.ebook.databinding.FragmentHomeBinding;
import com.briroria.ebook.erlAbout;
import com.briroria.ebook.erlGalery;
import com.briroria.ebook.erlGaleryBanner;
import com.briroria.ebook.erlHelp;
import com.briroria.ebook.erlLogin;
import com.briroria.ebook.erlRecyclerViewAdapter_horizontal;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlString;
import com.briroria.ebook.erlWarning;
import com.briroria.ebook.erlWebviewVideo;
import com.briroria.ebook.erlanggabookreader.erlanggabookreader_scan;
import com.briroria.ebook.erlmyDbAdapter;
import com.briroria.ebook.pzl_MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All views are reached through binding, which exists only between onCreateView and onDestroyView,
 * so any code that runs later must check binding first.
 */
public class HomeFragment extends Fragment {


    /**
     * Number of banners in the last successful banner response. TampilkanBanner reads this many
     * entries from lstBook_banner, so it must be set from the same response that filled the list.
     */
    int erl_banner_count;
    /**
     * Overwritten for each banner row as it is parsed, so after the loop it holds the product URL
     * of the last row. TampilkanBanner uses a local variable with the same name instead.
     */
    String url_produk;

    /**
     * Assigned in onCreateView and set to null in onDestroyView. Network callbacks compare it with
     * null to tell whether the view still exists before they touch it.
     */
    private FragmentHomeBinding binding;
    /**
     * Local database adapter. It supplies the stored user name, email and password, whether any
     * gallery rows exist, and the highest gallery index; logout also goes through it.
     */
    public erlmyDbAdapter helper;
    ImageView whatsapp,refresh_btn;
    TextView lihatsemua_fitur,lihatsemua_jenjang;
    Button tk,sd,smp,sma,smk,perti,anak,rohani,umum;
    TextView nama;
    LinearLayout video1,video2,video3,video4,video5,video6,video7,video8,video9,virtuallab ,linear_listview,erklika, beelang,officialstore,kelasku, btn_erlanggapedia ;
    SearchView searchView ;
    RecyclerView myrv,myrv2 ;
    LinearLayout erlanggabookreader, erlangga3d;
    CardView erlanggapedia;
    MenuItem searchItem;
    LinearLayout linear1,linearSlider;
    /**
     * Device identifier, read once in onCreateView. It is sent as galery_device_id with the
     * gallery and banner requests and as user_device_id with the voucher request.
     */
    public String android_id;
    ListView listview;
    FrameLayout sheet;

    boolean doubleBackToExitPressedOnce = false ;

    /**
     * Session store. It holds the terms-accepted flag and the selected level, which search,
     * refresh and deep links reset to an empty string.
     */
    erlSession erlSession  ;
    SwipeRefreshLayout erlswiperefresh ;
    ProgressBar erlCircleLoading  ;

    List<erlGaleryBanner> lstBook_banner;
    List<erlGaleryBanner> lstBookSMA ;
    List<erlGaleryBanner> lstBookSMP ;
    Button  pilih_jenjang ,btn_pilihjenjang ,btn_gratis ,btn_demo ;


    /**
     * Instance that supplies the gallery, voucher and logout URLs and the user version sent to the
     * server.
     */
    erlString erlString_2 = new erlString();

    NestedScrollView erl_scrollview;
    /**
     * Replaced with a new list by each local loader, and also by the gallery and voucher
     * responses. The list given to an adapter is whatever this field held when that loader ran.
     */
    List<erlGalery> lstBook = null;
    public  Button demo , free  ;

    /**
     * Bound to the main looper, so the slider runnable runs on the UI thread, where ViewPager2 may
     * be changed.
     */
    private Handler sliderHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every TampilkanBanner call. Its pending posts are removed first, so the loop
     * from an earlier banner load stops before the new one starts.
     */
    private Runnable sliderRunnable;

    ImageView koleksi_main,open_navigator;
    private MenuItem setting;
    MenuItem refresh,home,delete,galeryku;

    /**
     * Request code used when the book reader tile asks for the camera. The switch in
     * onRequestPermissionsResult has a case only for MULTIPLE_PERMISSIONS.
     */
    final int MY_CAMERA_PERMISSION_CODE = 50;

    /* permission method*/

    //Permission code that will be checked in the method onRequestPermissionsResult
    private final int MULTIPLE_PERMISSIONS = 124 ;

    //BEGIN untuk permission
    String[] permissions= new String[]{
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.CAMERA,
    };



    /**
     * Setup order matters here. The guards that may leave the screen (root check, permissions,
     * terms) run before any view is bound, but none of them returns early, so the full view setup
     * still completes and its view is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // DrawerLayout itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        DrawerLayout root = binding.getRoot();

        // ANDROID_ID is stable for this app on this device, so every request made by this fragment
        // carries the same device id.
        android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        helper = new erlmyDbAdapter(getContext());
        erlSession = new erlSession(getContext());
        // The status bar colour is set on the host activity's window, so it stays after the user
        // leaves this fragment.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.erlWhite));

        // When isRootAvailable finds an su binary, the warning screen is opened as a new, cleared
        // task and the host activity is finished. The method does not return here, so the rest of
        // the setup still runs.
        if (isRootAvailable()) {
            Intent intent = new Intent(getActivity(), erlWarning.class);
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();

        }

        // Asks in one dialog for any of notifications and camera not yet granted. The boolean
        // result is ignored, so the screen loads either way.
        checkPermissions();



        // Any stored flag other than 1 opens the terms screen on top of this one. Setup continues
        // behind it.
        if (erlSession.erlGetSessionSyaratdanKetentuan()!=1){
            Intent intent = new Intent(getContext(), SyaratdanKetentuan.class);
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }


        // Data intent dari link
        Intent intent = getActivity().getIntent();
        intent.getAction();
        // The data URI comes from the activity's launch intent, so a deep link is handled again
        // each time the fragment view is created while that intent stays the same.
        Uri data = intent.getData();
        if (data != null) {
            try {
                // Only the last two path segments are used. For a path /v1/algebra, param2 is "v1"
                // and param1 is "algebra", which opens search for "algebra". A path with fewer
                // than two segments makes get throw, and the catch below absorbs it.
                List<String> para = data.getPathSegments();
                String param1 = para.get(para.size() - 1);
                String param2 = para.get(para.size() - 2);

                if (param1 != null) {
                    if (param2 != null) {
                        param1 = para.get(para.size() - 1);
                        param2 = para.get(para.size() - 2);

                        // The stored level is cleared for any link with two or more segments,
                        // before the "v1" test, so links with other prefixes reset it too.
                        String jenjang = "";
                        erlSession.erlSetSession_jenjang(jenjang);
                        // Only a second-to-last segment of exactly "v1" opens search; any other
                        // value leaves the user on the home screen.
                        if (param2.equals("v1")) {
                            jenjang = "";
                            erlSession.erlSetSession_jenjang(jenjang);
                            Intent intent1 = new Intent(getActivity(), Uibaru_HasilSearch.class);
                            intent1.putExtra("HasilSearch", param1);
                            intent1.addFlags(intent1.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        }

                    }
                }


            } catch (Exception e) {
                // Any failure while reading the link is logged with the text "-" and then ignored,
                // so a malformed link never stops the home screen from loading.
                Log.e(TAG, "-");

            }
        }

        // Binds the fields used by the listeners below. The view fields must be set before they
        // are used, because the listeners and loaders read these fields, not binding.
        erlswiperefresh = (SwipeRefreshLayout) binding.erlSwiperefresh ;
        erlCircleLoading =  (ProgressBar) binding.erlCircleLoading ;
        searchView = binding.search;
        erlanggabookreader = binding.erlanggabookreader ;
        video1 = binding.video1 ;
        video3 = binding.video3 ;
        video4 = binding.video4 ;
        video5 = binding.video5 ;
        video6 = binding.video6 ;
        video7 = binding.video7 ;
        video8 = binding.video8 ;
        video9 = binding.video9 ;
        erlangga3d = binding.erlangga3d ;
        erklika = binding.erklika ;
        beelang = binding.beelang ;
        officialstore = binding.officialstore ;
        kelasku = binding.lmskelasku;
        btn_erlanggapedia = binding.btnErlanggapedia ;

        open_navigator = binding.openNavigator;

        nama = binding.nama;


        lihatsemua_fitur = binding.lihatsemuaFitur;
        lihatsemua_jenjang = binding.lihatSemuaJenjang;

        tk = binding.tk;
        sd = binding.sd;
        smp = binding.smp;
        sma = binding.sma;
        smk = binding.smk;
        perti = binding.perti;
        anak = binding.anak;
        rohani = binding.rohani;
        umum = binding.umum;
        whatsapp = binding.whatsapp ;

        refresh_btn = binding.refreshBtn;
        linearSlider = binding.linearSlider;
        virtuallab = binding.virtuallab;


        // The refresh indicator cycles through the two app colours while it spins.
        erlswiperefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        // The spinner is shown before any data arrives. The local loaders hide it, as do the
        // failure paths of the gallery and voucher requests.
        erlCircleLoading.setVisibility(View.VISIBLE);

        //menekan tombol menu navigatin drawer

        NavigationView();

        //mengetahui bila lebar layar dilapangan
        lebarlayarinchi();

        // Diagonal of 7 inches or more. Example: 1200x1920 px at density 2 gives 320 dpi, 3.75 x
        // 6.0 in, a diagonal of about 7.08, so this block runs.
        if(lebarlayarinchi()>=7.00)
        {

            Log.e("cici", " diatas 7 "+String.valueOf(lebarlayarinchi()));

            // Mendapatkan orientasi layar
            int orientation = getResources().getConfiguration().orientation;

            // Jika orientasi layar portrait
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // These heights are raw pixels, because LayoutParams.height is in px;
                // setViewPagerHeight, by contrast, converts dp.
                linearSlider.getLayoutParams().height = 500;
            }
            // Selain portrait
            else {
                linearSlider.getLayoutParams().height = 700;
            }


        }

        // Runs after the 7-inch block and overrides it, so landscape 700 px applies only between 7
        // and 9.5 inches. Example: 1600x2560 px at density 2 gives 5 x 8 in, a diagonal of about
        // 9.43, so that device keeps 700.
        if(lebarlayarinchi()>=9.50)
        {

            Log.e("cici", " diatas 9 "+String.valueOf(lebarlayarinchi()));
            // Mendapatkan orientasi layar
            int orientation = getResources().getConfiguration().orientation;

            // Jika orientasi layar portrait
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                linearSlider.getLayoutParams().height = 500;
            }

            // Selain portrait
            else {
                // At 9.5 inches and above, both orientations end at 500 px.
                linearSlider.getLayoutParams().height = 500;
            }


        }


        // Takes only the first space-separated word of the stored name. "KOSONG" marks that no
        // user name is stored.
        String opnd = String.valueOf(helper.erlambilnamalocal().split(" ")[0]);
        // The banner request is sent before the gallery load. Both are asynchronous, so their
        // responses may arrive in either order.
        erlambilbanner(android_id);

        // With no stored user a fixed app title is shown; otherwise the greeting uses the first
        // word, so a stored "Budi Santoso" shows "Halo Budi".
        if (opnd.equals("KOSONG")){
            nama.setText("Ebook Pustaka");
        }else{
            nama.setText("Halo "+opnd);
        }


        // When the local table has no gallery rows, the server fetch fills it and then loads both
        // lists itself. Otherwise both lists are loaded at once from local data with no level
        // filter.
        if (!helper.erlAdadataGaleryLocal()){
            erlAmbilGalerydariServer(android_id);

        }else {

            // The two calls query the same table separately, each ordered by RANDOM(), so the two
            // lists show independent shuffles. The id argument is not read; each method binds its
            // own RecyclerView.
            erlAmbilGalerydariLocal_baru("",R.id.recyclerview_id);
            erlAmbilGalerydariLocal_baru2("",R.id.recyclerview_id);


        }


        // Asks for confirmation first instead of leaving the app at once.
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialogWhatssapp();

            }
        });

        // ACTION_VIEW passes the link to whatever app handles web URLs, such as a browser.
        virtuallab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://lab-portal.example/vlab/"));
                startActivity(intent);
            }
        });

        // Re-downloads the gallery and clears the stored level. When offline,
        // erlAmbilGalerydariServer shows a toast and returns, but the level is still cleared.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends idxmax with the current highest local index, and every row in the response
                // is inserted into the local table.
                erlAmbilGalerydariServer(android_id);

                erlSession.erlSetSession_jenjang("");

            }
        });

        // Each level button reloads both lists with the same level string. The query uses
        // equality, so the string must match galery_jenjang exactly, including case and spaces.
        sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("SD",R.id.recyclerview_id);


                erlAmbilGalerydariLocal_baru2("SD",R.id.recyclerview_id);

            }
        });

        smp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("SMP",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("SMP",R.id.recyclerview_id);

            }
        });

        sma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("SMA",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("SMA",R.id.recyclerview_id);

            }
        });

        smk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("SMK",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("SMK",R.id.recyclerview_id);

            }
        });

        perti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter value contains a space and must match the stored column exactly;
                // "PERGURUAN TINGGI" and "Perguruan Tinggi" select different rows.
                erlAmbilGalerydariLocal_baru("PERGURUAN TINGGI",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("PERGURUAN TINGGI",R.id.recyclerview_id);

            }
        });

        tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("TK",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("TK",R.id.recyclerview_id);

            }
        });

        umum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("UMUM",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("UMUM",R.id.recyclerview_id);

            }
        });

        rohani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("ROHANI",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("ROHANI",R.id.recyclerview_id);

            }
        });

        anak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocal_baru("ANAK",R.id.recyclerview_id);
                erlAmbilGalerydariLocal_baru2("ANAK",R.id.recyclerview_id);
            }
        });

        // Opens the full feature list as a new, cleared task.
        lihatsemua_fitur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), V3_erl_fiturlainnya.class);
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Switches the host activity's bottom navigation to the all-ebooks destination. This needs
        // the host layout to contain nav_view, or findViewById returns null.
        lihatsemua_jenjang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomNavigationView bottomNavigationView = (BottomNavigationView) getActivity().findViewById(R.id.nav_view);
                bottomNavigationView.setSelectedItemId(R.id.navigation_lihatsemuaebook);
            }
        });


        // Only submit is handled; typing alone does nothing.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {



            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Queries shorter than three characters are rejected with a toast. "ab" is
                // refused, while "abc" clears the stored level and opens the search results.
                if (newText.length()<3) {
                    Toast.makeText(getContext(), "Tidak boleh kurang dari 3 karakter", Toast.LENGTH_SHORT).show();
                }else{


                    String jenjang ="";
                    erlSession.erlSetSession_jenjang(jenjang);
                    Intent intent = new Intent(getActivity(), Uibaru_HasilSearch.class);
                    intent.putExtra("HasilSearch",newText);
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                }


                // Returning false leaves the SearchView to run its default submit handling after
                // this one.
                return false;
            }



            @Override
            public boolean onQueryTextChange(String newText) {


                // No live filtering: returning false keeps the default behaviour on every
                // keystroke.
                return false;
            }

        });

    // The scanner opens only when the camera is already granted.
    erlanggabookreader.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // When it is not granted, a request is made with code 50 and nothing else happens, so
            // the user has to tap again after granting.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        MY_CAMERA_PERMISSION_CODE);
            } else {
                Intent intent = new Intent(getActivity(), erlanggabookreader_scan.class);
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

        }
    });


    erlangga3d.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Opens the shared web content screen. Each tile differs only in the fixed konten_id
            // string it passes, here "31".
            Intent intent = new Intent(getContext(), erlWebviewVideo.class);
            intent.putExtra("konten_id","31");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
    });

    erklika.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://learning-portal.example/"));
            startActivity(intent);
        }
    });

    beelang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://language-app.example/"));
            startActivity(intent);
        }
    });

    kelasku.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            Intent intent = new Intent(getContext(), erlWebviewVideo.class);
            intent.putExtra("konten_id","29");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    });

    officialstore.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://shop.example/"));
            startActivity(intent);
        }
    });

        btn_erlanggapedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","27");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        // Video tiles follow one pattern: the shared web content screen opened with the tile's
        // konten_id, as a new, cleared task.
        video1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","1");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });



        video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","3");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        video4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","4");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        video5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","5");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        video6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","6");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        video7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","7");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        video8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), erlWebviewVideo.class);
                intent.putExtra("konten_id","8");
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        // This tile opens pzl_MainActivity directly, not the web content screen.
        video9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), pzl_MainActivity.class);
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        // The indicator is stopped at once, and the reload is posted 100 ms later on this thread's
        // looper, so the swipe gesture finishes before the request starts.
        erlswiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stopping here means that only the spinner, not the pull indicator, shows
                // progress during the reload.
                erlswiperefresh.setRefreshing(false);
                // Uses the calling thread's looper, which is the main one for a UI callback, so
                // the posted work may touch views.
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

        // Opens the navigation drawer that NavigationView() set up.
        open_navigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.drawerLayout.open();

            }
        });

        // Returns the drawer layout, which is the root of the binding.
        return root;
    }

    /**
     * Ends the view's lifetime; responses that arrive later see a null binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider before binding is cleared, so no pending tick runs against a released
        // ViewPager2.
        sliderHandler.removeCallbacks(sliderRunnable);
        binding = null;
    }



    /**
     * Returns true only when an active network exists and reports itself connected. In both other
     * cases it shows a toast and returns false.
     */
    public Boolean checkAdaKoneksiInternet() {
        boolean isConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null) {
            if (networkInfo.isConnected()) {

                isConnected = true;

            } else {
                Toast.makeText(getContext(), "TIDAK ADA KONEKSI INTERNET"
                        , Toast.LENGTH_SHORT).show();

                isConnected = false;
            }

        } else {
            Toast.makeText(getContext(), "TIDAK ADA KONEKSI INTERNET"
                    , Toast.LENGTH_SHORT).show();

            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Returns at once when offline. Otherwise it posts the request; the response inserts every row
     * locally, then chains the voucher fetch, and finally reloads both lists if the view still
     * exists.
     */
    private void erlAmbilGalerydariServer(final String erl_device_id) {

        if (!checkAdaKoneksiInternet()){
            return;
        }

        // On the success path the spinner is hidden by the list loaders at the end of the
        // response, not inside this request.
        erlCircleLoading.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilGalery,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {



                        try {
                            JSONObject object = new JSONObject(response);
                            Boolean success = object.getBoolean("erlStatusId");
                            String itemscount = object.getString("message");


                            // On a server-side failure the message is shown and the spinner
                            // stopped. Control still falls through to the voucher fetch and the
                            // list reload after the try block.
                            if (success == true) {
                                String jsonstring = object.getString("data");
                                JSONArray mInfoList = new JSONArray(jsonstring);

                                lstBook = new ArrayList<>();

                                // lstBook is set to a new empty list before the loop and never
                                // filled in it. Rows go straight into SQLite, and the lists are
                                // rebuilt from there afterwards.
                                for (int mInfoIndex = 0; mInfoIndex < mInfoList.length(); mInfoIndex++) {
                                    JSONObject mDataInfo = mInfoList.getJSONObject(mInfoIndex);




                                    String id = mDataInfo.getString("galery_idx");
                                    String idproduk= mDataInfo.getString("galery_produkid");
                                    String namaproduk = mDataInfo.getString("galery_title");
                                    String jenjang = mDataInfo.getString("galery_jenjang");
                                    String sinopsis = mDataInfo.getString("galery_sinopsis_file");
                                    String url = mDataInfo.getString("galery_ebook_file");
                                    String password = mDataInfo.getString("galery_ebook_password");
                                    String nik = mDataInfo.getString("galery_ebook_password_tambahan");
                                    String cover = mDataInfo.getString("galery_cover");
                                    String penulis = mDataInfo.getString("galery_penulis");
                                    String tahunterbit  = mDataInfo.getString("galery_tahunterbit");
                                    String startHalaman  = mDataInfo.getString("galery_starthalaman");
                                    String classTipe  = mDataInfo.getString("galery_tipe");
                                    String Ebook_file_demo  = mDataInfo.getString("galery_ebook_file_demo");


                                    if (classTipe == "null"){
                                        classTipe = "0";
                                    }

                                    if (Ebook_file_demo == "null"){
                                        Ebook_file_demo = "";
                                    }



                                   // Each row is rewritten and inserted one at a time. If a row
                                   // fails to parse part way through, the rows before it are
                                   // already stored.
                                   erlInsertGalerikeLocal(id,idproduk,namaproduk,jenjang,sinopsis,url,password,nik,cover,penulis,tahunterbit,startHalaman,Ebook_file_demo,classTipe);

                                }


                            } else {
                                Toast.makeText(getContext(), itemscount, Toast.LENGTH_LONG).show();
                                // Stops the pull indicator in case this fetch came from a swipe.
                                erlswiperefresh.setRefreshing(false);
                                erlCircleLoading.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            // A parse error hides the spinner, but the voucher fetch and the list
                            // reload below still run.
                            e.printStackTrace();
                            erlCircleLoading.setVisibility(View.GONE);

                        }
                   if (helper.erlambilemaillocal() != "") {
                    erlAmbilVoucherdariServerdanInsertKeLokal();
                }

                        // The view may have been destroyed while the request was in flight; in
                        // that case the lists are not reloaded. Any voucher request is already
                        // queued by this point.
                        if (binding == null) {
                            return;
                        }
                        erlAmbilGalerydariLocal_baru("",R.id.recyclerview_id);


                        erlAmbilGalerydariLocal_baru2("",R.id.recyclerview_id);

                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The "-A" suffix tells this failure apart from the voucher failure "-B". The
                // lists are not reloaded on this path.
                Toast.makeText(getContext(), "KONEKSI INTERNET ADA GANGGUAN -A", Toast.LENGTH_LONG).show();


                erlCircleLoading.setVisibility(View.GONE);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Form fields posted with the request. The id, aksi and user_version values select
                // the server action.
                Map<String, String> params = new HashMap<String, String>();
                params.put("galery_device_id",erl_device_id);

                params.put("id","17");
                params.put("user_version",erlString_2.erlUserVersion);
                params.put("aksi","ambilgalery");
                // Sends the highest locally stored gallery index as a string. With an empty table
                // it is whatever erlambilmaxgalery returns for no rows.
                params.put("idxmax", String.valueOf(helper.erlambilmaxgalery()));
                return params;
            }
        };

        // 20-second timeout and zero retries, so one timeout goes straight to the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Uses the request queue shared through erlmyDbAdapter, not a new queue per call.
        erlmyDbAdapter.erlAmbilRequestQueue(getContext()).add(stringRequest);

    }

    /**
     * Confirmation dialog for contacting customer service. setCancelable(false) means only the two
     * buttons close it.
     */
    private void showDialogWhatssapp() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Info");
        // The message reads, in effect, "this is the Customer Service number, are you sure you
        // want to contact it?"
        alertDialogBuilder.setMessage("Ini adalah nomor Customer Service Pustaka, yakin kamu akan menghubungi ? ")
                .setCancelable(false)
                .setPositiveButton("Ya",  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens a chat link through ACTION_VIEW, so whichever installed app
                        // handles the link receives it.
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+62 812-0000-0000"));
                        startActivity(intent);

                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }



    //MEMANGGIL VIEWPAGER UNTUK BANNER


    //view pager 2
    public void TampilkanBanner() {

        // im holds the banner image URLs and im2 the product URLs. Both are filled in step with
        // each other, so index i in each refers to the same banner.
        List<String> im ;
        List<String> im2 ;
        im2 = new ArrayList<>(erl_banner_count);
        im = new ArrayList<>(erl_banner_count);

        // Pindahkan data dari lstBook_banner ke sliderItems
        List<SliderItem> sliderItems = new ArrayList<>();

        // The loop bound comes from the same response that filled lstBook_banner, so the indexes
        // stay in range when this is called from that response.
        for (int i = 0; i < erl_banner_count; i++) {
            SliderItem sliderItem = new SliderItem();
            sliderItem.setUrlBanner(lstBook_banner.get(i).getUrlBanner());
            sliderItem.setUrlProduk(lstBook_banner.get(i).getUrlProduk());

            sliderItems.add(sliderItem);

            String url = lstBook_banner.get(i).getUrlBanner();
            im.add(url);

            String url_produk = lstBook_banner.get(i).getUrlProduk();
            im2.add(url_produk);
        }

        // The lists are built before this check, but nothing touches views unless the view still
        // exists.
        if (binding == null) {
            return;
        }
        ViewPager2 viewPager = binding.viewPager;
        // The orientation is read at call time, so a rotation after this does not resize the pager
        // until banners are loaded again.
        int orientation = getResources().getConfiguration().orientation;

// Set height berdasarkan orientasi
        if (isTablet()) {
            // Tablets get 400 dp in landscape and 250 dp in portrait, and everything else gets 150
            // dp. An undefined orientation on a tablet leaves the height unchanged.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Lakukan sesuatu untuk tablet dalam orientasi landscape
                setViewPagerHeight(viewPager, 400); // Tinggi 400dp untuk landscape
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Lakukan sesuatu untuk tablet dalam orientasi portrait
                setViewPagerHeight(viewPager, 250); // Tinggi 250dp untuk portrait
            }
        } else {
            // Lakukan sesuatu untuk smartphone
            setViewPagerHeight(viewPager, 150); // Tinggi 150dp
        }

    // The adapter receives both URL lists, image and product, in the same order.
    ImageSliderAdapter imgAdapter = new ImageSliderAdapter(getContext(), im,im2);
        viewPager.setAdapter(imgAdapter);

// Scroll secara otomatis setiap 3 detik
        sliderHandler.removeCallbacks(sliderRunnable);
        // Each tick advances one page, wrapping around, and then reschedules itself.
        sliderRunnable = new Runnable() {
            @Override
            public void run() {
                // Tanpa banner tidak ada yang digeser
                if (im.isEmpty()) {
                    return;
                }
                // Example: with 4 banners and page 3 showing, (3 + 1) % 4 = 0, so the slider
                // returns to the first banner.
                int nextItem = (viewPager.getCurrentItem() + 1) % im.size();
                viewPager.setCurrentItem(nextItem, true);
                // The loop continues only through this repost; the early return for an empty list
                // ends it.
                sliderHandler.postDelayed(this, 3000); // 3000ms = 3 detik
            }
        };
        // The first automatic move happens three seconds after the banners are shown.
        sliderHandler.postDelayed(sliderRunnable, 3000); // Mulai scroll otomatis setelah 3 detik

// Memanggil OnPageChangeCallback untuk menghentikan timer saat user interaksi
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Any page change, whether a swipe or an automatic move, removes the pending tick
                // and schedules a new one three seconds later, so a user swipe restarts the
                // countdown.
                sliderHandler.removeCallbacks(sliderRunnable);
                sliderHandler.postDelayed(sliderRunnable, 3000);
            }
        });
    }

    // Mendeteksi apakah perangkat adalah tablet
    private boolean isTablet() {
        // Uses the current width, so a wide phone held in landscape can reach 600 dp and count as
        // a tablet.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: 1080 px at density 2.625 gives 411 dp, which is below 600, so the device is
        // treated as a phone.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        return widthDp >= 600;
    }

    private void setViewPagerHeight(ViewPager2 viewPager, int heightDp) {
        // Converts dp to px, rounding half up. Example: 150 dp at density 2.625 gives 393.75 +
        // 0.5, which truncates to 394 px.
        int heightPx = (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = heightPx;
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * Sets up the drawer: the item titles follow the login state at the moment this runs, the
     * click listener routes each item, and the toggle syncs the drawer icon.
     */
    private void NavigationView() {

        com.google.android.material.navigation.NavigationView navigationView = binding.navigationView;

        DrawerLayout drawer = binding.drawerLayout;


        //navigation nav text view
        final Menu menu = navigationView.getMenu();
        MenuItem navMenuTextLogout, navMenuTextProfil ;
        navMenuTextLogout = menu.findItem(R.id.nav_logout);
        navMenuTextProfil = menu.findItem(R.id.nav_profil);

        // The stored name "KOSONG" means no user: the logout item is titled "Masuk" (log in) and
        // the profile item is hidden. Any other name shows "Keluar" (log out) and the profile.
        if (helper.erlambilnamalocal().equals("KOSONG")){
            navMenuTextLogout.setTitle("Masuk");
            navMenuTextProfil.setVisible(false);
        }else{
            navMenuTextLogout.setTitle("Keluar");
            navMenuTextProfil.setVisible(true);
        }

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {

                    // Login is checked again at click time, since the state may have changed after
                    // the menu titles were set.
                    case R.id.nav_profil:
                        if(!helper.erlambilnamalocal().equals("KOSONG")){

                            Intent intent= new Intent(getActivity(), V3_erlProfile.class);
                            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }else{
                            Toast.makeText(getActivity(),"Anda belum Login",Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.nav_bantuan:
                        Intent intent4= new Intent(getActivity(), erlHelp.class);
                        intent4.addFlags(intent4.FLAG_ACTIVITY_NEW_TASK | intent4.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent4);
                        break;

                    case R.id.nav_tenteng:
                        Intent intent5 = new Intent(getActivity(), erlAbout.class);
                        intent5.addFlags(intent5.FLAG_ACTIVITY_NEW_TASK | intent5.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent5);
                        break;


                    // A logged-in user gets the logout confirmation; with no stored user the same
                    // item opens the login screen.
                    case R.id.nav_logout:
                        if(!helper.erlambilnamalocal().equals("KOSONG")){
                            showDialogLogout();

                        }else{

                            Intent intent6 = new Intent(getActivity(), erlLogin.class);
                            intent6.addFlags(intent6.FLAG_ACTIVITY_NEW_TASK | intent6.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent6);

                        }
                        break;

                }

                //Closing drawer on item click
                drawer.closeDrawer(GravityCompat.START);

                // Returning true marks the item as handled. The drawer is closed for every item,
                // including ids this switch has no case for.
                return true;
            }
        });


        // Called last, so the drawer already exists when the toggle is attached to it.
        actionBarDrawerToggle(drawer);

    }

    /**
     * Confirms logout. The message warns that downloaded e-books and account data on this device
     * will be removed.
     */
    private void showDialogLogout() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle("Logout");
        alertDialogBuilder.setMessage("Semua E-book yang terunduh dan data akun di perangkat ini akan dihapus. Kode aktivasi akan diperlukan kembali saat mengunduh ulang E-book. Yakin ingin logout? ")
                .setCancelable(false)
                .setPositiveButton("Ya",  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                        // Despite its name, this call performs the logout when the device is
                        // online, and only shows a toast when it is not.
                        checkinternetConnection();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }

    /**
     * Deletes every file in the app's files directory whose name contains ".pdf" anywhere, so
     * "a.pdf" and "a.pdf.part" both go. The context argument is not read; the directory comes from
     * getActivity().
     */
    private void erlHapusFile(Context context) {

        File dir = getActivity().getFilesDir();
        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {
            // This is a substring match, not a suffix check, and files in subdirectories are not
            // visited.
            if (children[i].contains(".pdf")==true){
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * When connected, it logs out on the server and locally, deletes the PDFs, opens the login
     * screen and finishes the host activity. When offline, it shows a toast and keeps all local
     * data.
     */
    public Boolean checkinternetConnection() {
        //initialize variables
        boolean isConnected = false;
        //initialize Connectivity manager
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null) {
            if (networkInfo.isConnected() == true){

                isConnected = true;

                // Logout dari server, hapus data lokal dan file ebook
                helper.erlLogoutToServer(getContext(),helper.erlambilemaillocal(),erlString_2.erlUrlLogout);
                // The server call above received the email read before erlLogout ran, because
                // arguments are evaluated before the call. The server logout therefore uses the
                // stored email before local data is cleared.
                helper.erlLogout();
                // Files are removed only after the local logout, and only on the connected path.
                erlHapusFile(getActivity());
                Intent intent6 = new Intent(getContext(), erlLogin.class);
                intent6.addFlags(intent6.FLAG_ACTIVITY_NEW_TASK | intent6.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                // Finishing the host activity keeps Back from returning to the logged-out home
                // screen.
                getActivity().finish();


            }else {
                Toast.makeText(getActivity(),"TIDAK ADA KONEKSI INTERNET"
                        ,Toast.LENGTH_SHORT).show();

                isConnected = false;
            }


        }else {
            Toast.makeText(getActivity(),"TIDAK ADA KONEKSI INTERNET"
                    ,Toast.LENGTH_SHORT).show();

            isConnected = false;

        }
        return isConnected;
    }

    /**
     * Ties the drawer to the activity's action bar. syncState sets the indicator to match the
     * drawer's current open or closed state.
     */
    private void actionBarDrawerToggle(DrawerLayout drawer) {

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(actionBarDrawerToggle);
        // syncState sets the indicator to match whether the drawer is currently open.
        actionBarDrawerToggle.syncState();
    }

    /**
     * Clears the banner list, then posts the request. On success it records the count, fills the
     * list and shows the slider.
     */
    private void erlambilbanner(final String erl_device_id) {

        // The list is reset before the request, so TampilkanBanner always works on rows from a
        // single response.
        lstBook_banner = new ArrayList<>();

        // The endpoint is passed through erlString.erlServer before use.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlServer("https://ebook-api.example/"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject object = new JSONObject(response);
                            Boolean success = object.getBoolean("erlStatusId");
                            String itemscount = object.getString("message");


                            if (success == true) {
                                String jsonstring = object.getString("data");
                                JSONArray mInfoList = new JSONArray(jsonstring);

                                // The count is set from the array length before parsing, and
                                // TampilkanBanner uses it as its loop bound.
                                erl_banner_count = mInfoList.length();

                                for (int mInfoIndex = 0; mInfoIndex < mInfoList.length(); mInfoIndex++) {
                                    JSONObject mDataInfo = mInfoList.getJSONObject(mInfoIndex);

                                    String urlbanner= mDataInfo.getString("url_banner");
                                    // Each row's product URL goes into both the shared field and
                                    // the banner entry.
                                    url_produk = mDataInfo.getString("url_produk");


                                    lstBook_banner.add(new erlGaleryBanner(urlbanner,url_produk));

                                    Log.e("cici",urlbanner);

                                }


                                // Called only after all rows are parsed, so the slider is built
                                // once per successful response.
                                TampilkanBanner();


                            } else {
                                // A server-side failure shows the server's message and stops the
                                // pull indicator; no slider is built.
                                Toast.makeText(getContext(), itemscount, Toast.LENGTH_LONG).show();

                                erlswiperefresh.setRefreshing(false);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                            // The parse error text itself is shown to the user as a toast.
                            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();

                        }


                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only a toast is shown, and the slider stays empty.
                Toast.makeText(getContext(), "KONEKSI INTERNET ADA GANGGUAN -A", Toast.LENGTH_LONG).show();


            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("galery_device_id",erl_device_id);
                // This request sends fixed id "100" and user_version "1", unlike the gallery and
                // voucher requests, which take the version from erlString_2.
                params.put("id","100");
                params.put("user_version","1");
                params.put("aksi","ambilbanner_slider");
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getContext());
        requestQueue.add(stringRequest);

    }



    /**
     * Fills the first list from ERLGalery, either for one level or, given an empty string, for all
     * rows. It needs a live binding and is called directly from click handlers and after checks
     * elsewhere.
     */
    public void erlAmbilGalerydariLocal_baru(String jenjang,int recyclerview){

        // Shown and then hidden within this same synchronous call.
        erlCircleLoading.setVisibility(View.VISIBLE);
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String[] kolom ={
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
                "galery_ebook_file_demo",

        };

        String selection = "galery_jenjang = ? ";
        String[] selectArg = new String[]{jenjang};

        // An empty level sets selection and args to null, which returns every row. Any other value
        // keeps the equality filter; for example "SMA" queries galery_jenjang = 'SMA'.
        switch (jenjang){
            case "" :

                selection = null;
                selectArg = null;

                break;

            default:
                selection = "galery_jenjang = ? ";


        }

        // ORDER BY RANDOM() gives a new shuffle on every call, so pressing the same level again
        // reorders the list.
        Cursor cursor = db.query("ERLGalery", kolom, selection, selectArg, null, null, "RANDOM()");

        // Counts the rows so that an empty result can show the "no data, pull to refresh" toast.
        Integer ttl = 0;

        lstBook = null;
        lstBook = new ArrayList<>();

        // The read loop stops when moveToNext returns false; an empty result leaves ttl at 0 and
        // lstBook empty.
        while(cursor.moveToNext()){
            ttl++;

            int getIdGalery = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String getIdProduk = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String getJudul = cursor.getString(cursor.getColumnIndex("galery_title"));
            String getJenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String getUrlsinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String getLinkurl = cursor.getString(cursor.getColumnIndex("galery_ebook_file"));

            String getFtye = cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"));
            // Rebuilds the e-book link from the two stored pieces plus erlString.extfile. Example:
            // a stored "abcde" and "fgh" become "abcdefgh" followed by that extension.
            String Linkurl = getLinkurl+getFtye+ erlString.extfile;


            String getPssword = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String getNik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));

            // The password passed on is the nik column followed by the password column, in that
            // order.
            String Linkpassword = (getNik+getPssword);

            String getCover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String getTipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String getUrlfile_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));


            // The literal 1 is passed for every row; the galery_idx value read above is not passed
            // to the item.
            lstBook.add(new erlGalery(getIdProduk,  getJudul,  getJenjang , getUrlsinopsis,  Linkurl, Linkpassword, getCover,1,getTipe,getUrlfile_demo));
        }
        // The cursor is closed before the adapter is created, because every value has already been
        // copied into lstBook.
        cursor.close();

        // binding is used without a null check, so callers must run this only while the view
        // exists.
        myrv = binding.recyclerviewId;
        erlRecyclerViewAdapter_horizontal erlRecyclerViewAdapter_horizontal = new erlRecyclerViewAdapter_horizontal(getContext(),lstBook);

            LinearLayoutManager HorizontalLayout = new LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
        // The grid manager set here is replaced two lines below, so the list ends up as a single
        // horizontal row.
        myrv.setLayoutManager(new GridLayoutManager(getContext(),10));
        myrv.setAdapter(erlRecyclerViewAdapter_horizontal);
        myrv.setLayoutManager(HorizontalLayout);
        // This is the point where the spinner is hidden after a successful server fetch, because
        // that fetch ends by calling this loader.
        erlCircleLoading.setVisibility(View.GONE);


        // An empty result, from a filter with no matches or an empty table, shows a toast asking
        // the user to pull down to refresh.
        if (ttl==0){
                Toast.makeText(getContext(),"Data tidak ada atau lakukan 'Refresh Galery' dengan cara tarik layar ke bawah",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same query and mapping as erlAmbilGalerydariLocal_baru, but it fills recyclerviewId2 and
     * runs its own RANDOM() shuffle.
     */
    public void erlAmbilGalerydariLocal_baru2(String jenjang,int recyclerview){

        erlCircleLoading.setVisibility(View.VISIBLE);
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String[] kolom ={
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
                "galery_ebook_file_demo",
        };

        String selection = "galery_jenjang = ? ";
        String[] selectArg = new String[]{jenjang};

        switch (jenjang){
            case "" :

                selection = null;
                selectArg = null;

                break;

            default:
                selection = "galery_jenjang = ? ";


        }

        // A separate query, so this list's order does not depend on the first list's order.
        Cursor cursor = db.query("ERLGalery", kolom, selection, selectArg, null, null, "RANDOM()");

        Integer ttl = 0;

        lstBook = null;
        lstBook = new ArrayList<>();

        while(cursor.moveToNext()){
            ttl++;

            int getIdGalery = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String getIdProduk = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String getJudul = cursor.getString(cursor.getColumnIndex("galery_title"));
            String getJenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String getUrlsinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String getLinkurl = cursor.getString(cursor.getColumnIndex("galery_ebook_file"));

            String getFtye = cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"));
            String Linkurl = getLinkurl+getFtye+ erlString.extfile;


            String getPssword = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String getNik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));

            String Linkpassword = (getNik+getPssword);

            String getCover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String getTipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String getUrlfile_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));


            lstBook.add(new erlGalery(getIdProduk,  getJudul,  getJenjang , getUrlsinopsis,  Linkurl, Linkpassword, getCover,1,getTipe,getUrlfile_demo));
        }
        cursor.close();

        // Binds the second RecyclerView; the same live-binding requirement applies as in the first
        // loader.
        myrv2 = binding.recyclerviewId2;
        erlRecyclerViewAdapter_horizontal erlRecyclerViewAdapter_horizontal = new erlRecyclerViewAdapter_horizontal(getContext(),lstBook);

        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        myrv2.setLayoutManager(new GridLayoutManager(getContext(),10));
        myrv2.setAdapter(erlRecyclerViewAdapter_horizontal);
        myrv2.setLayoutManager(HorizontalLayout);
        erlCircleLoading.setVisibility(View.GONE);


        if (ttl==0){
            Toast.makeText(getContext(),"Data tidak ada atau lakukan 'Refresh Galery' dengan cara tarik layar ke bawah",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rewrites the file URL and both credential strings, then inserts one gallery row. The loaders
     * later undo the URL split by concatenating the pieces.
     */
    public void erlInsertGalerikeLocal(String id,String idproduk,String namaproduk,String jenjang,String sinopsis,String url,String password,String nik,String cover,String penulis,String tahunterbit,String startHalaman,String url_demo, String classTipe) {



        String urlft = url;
        // Removes every ".sux" in the URL, wherever it occurs, not only at the end.
        String replaceurlft = urlft.replace(".sux","");
        // Splits after the fifth character. Example: "abcdefgh" is stored as head "abcde" and tail
        // "fgh". A URL shorter than five characters after removal makes substring throw.
        String urlhead = replaceurlft.substring(0,5);
        String urlfootype = replaceurlft.substring(5, replaceurlft.length());

        String pssword_before = password;
        // replaceAll treats its first argument as a regex. None of these patterns contain
        // metacharacters, so each matches literally.
        String replacePassword_b= pssword_before.replaceAll("3b0OKE","SuxM4");

        String nik_before = nik;
        String replaceNik_b= nik_before.replaceAll("3b0OKE","SuxM4");


        // The replacements are applied in a fixed order to both strings, and each step works on
        // the previous step's output, so reordering them changes the stored values. Example: the
        // "@" step turns "a@" into "a!".
        String replacePassword_a= replacePassword_b.replaceAll("@","!");
        String replacerNik_a= replaceNik_b.replaceAll("@","!");


        String replacePassword_z= replacePassword_a.replaceAll("99","ZD4jAN-z");
        String replacerNik_z= replacerNik_a.replaceAll("99","ZD4jAN-z");

        String replacePassword_e= replacePassword_z.replaceAll("Erl4n","B4H4Gi4");
        String replacerNik_e= replacerNik_z.replaceAll("Erl4n","B4H4Gi4");


        String pssword = replacePassword_e;
        String niok = replacerNik_e;


        // A writable database is taken from the helper on every insert; it is not closed here.
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues cv   = new ContentValues();
        cv.put("galery_idx", id);
        cv.put("galery_produkid", idproduk);
        cv.put("galery_title", namaproduk);
        cv.put("galery_jenjang", jenjang);
        cv.put("galery_sinopsis_file", sinopsis);
        cv.put("galery_ebook_file", urlhead);
        cv.put("galery_ebook_ftipe", urlfootype);
        cv.put("galery_ebook_password", pssword );
        cv.put("galery_ebook_nik", niok );
        cv.put("galery_cover", cover);
        cv.put("galery_penulis", penulis);
        cv.put("galery_tahunterbit", tahunterbit);
        cv.put("galery_starthalaman", startHalaman);
        cv.put("galery_ebook_file_demo", url_demo);
        cv.put("galery_tipe", classTipe);

        // If the table's constraints reject the row, SQLiteDatabase.insert logs the error and
        // returns -1 instead of throwing, and that result is ignored here.
        db.insert("ERLGalery", null, cv);
    }

    /**
     * Returns at once when offline. Otherwise it clears all local vouchers and then downloads the
     * active ones for the stored account.
     */
    private void erlAmbilVoucherdariServerdanInsertKeLokal() {

        if (!checkAdaKoneksiInternet()){
            return;
        }
        // Local vouchers are deleted before the request is sent, so after a failed request the
        // table stays empty until the next successful fetch.
        helper.erlHapusSemuaVoucherKokal();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilVoucher,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {



                        try {
                            JSONObject object = new JSONObject(response);
                            Boolean success = object.getBoolean("erlStatusId");
                            String itemscount = object.getString("message");


                            if (success == true) {
                                String jsonstring = object.getString("data");
                                JSONArray mInfoList = new JSONArray(jsonstring);

                                // This replaces lstBook with an empty list that the voucher loop
                                // never fills; the lists already on screen keep their own data.
                                lstBook = new ArrayList<>();

                                for (int mInfoIndex = 0; mInfoIndex < mInfoList.length(); mInfoIndex++) {
                                    JSONObject mDataInfo = mInfoList.getJSONObject(mInfoIndex);




                                    String idproduk = mDataInfo.getString("Voucer_idproduk");
                                    String idkode= mDataInfo.getString("Voucer_idsys");
                                    String iduser= mDataInfo.getString("Voucer_iduser");
                                    String expired = mDataInfo.getString("Voucer_expireddate");


                                    // Each voucher is inserted as it is parsed, so a parse error
                                    // part way through leaves the earlier vouchers stored.
                                    helper.erl_insert_voucher_ke_sqlite(idproduk,idkode,iduser, expired);

                                }


                            } else {
                                // Uses the activity as the toast context; the failure path also
                                // hides the spinner.
                                Toast.makeText(getActivity(), itemscount, Toast.LENGTH_LONG).show();

                                erlCircleLoading.setVisibility(View.GONE);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(), "KONEKSI INTERNET ADA GANGGUAN -B", Toast.LENGTH_LONG).show();


                erlCircleLoading.setVisibility(View.GONE);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Sends the locally stored email and password along with the device id and app
                // version.
                params.put("user_email",helper.erlambilemaillocal());
                params.put("user_password",helper.erlambilpasswordlocal());
                params.put("user_device_id",android_id);
                params.put("user_version", erlString_2.erlUserVersion);
                params.put("id", "11");
                params.put("aksi","ambilvoucheraktif");
                return params;
            }
        };

        // Same policy as the other requests: 20-second timeout and no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(getContext());
        requestQueue.add(stringRequest);


    }


    /**
     * Estimates the screen diagonal in inches from the pixel size and a dpi derived from density.
     */
    public double lebarlayarinchi(){

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The dpi is taken as density × 160, not as the physical xdpi/ydpi, so the result follows
        // the density bucket. Density 2 gives 320.
        double dpi = metrics.density * 160.0f;
        double xinch = metrics.widthPixels/dpi;
        double yinch = metrics.heightPixels/dpi;
        // Pythagoras on the width and height in inches. For 3 by 4 inches: sqrt(9 + 16) = 5.
        double ylebar = Math.sqrt(Math.pow(xinch, 2.0) + Math.pow(yinch, 2.0));
        return ylebar;
    }


    //ukuran dip

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel. Example: 10 dp at density 2.625 gives 26.25, which becomes
        // 26.
        return Math.round(dp * (context.getResources().getDisplayMetrics().density));
    }


    //BEGIN untuk permission
    /*
    Check and request the Permissions
     */
    private boolean checkPermissions() {
        // Collects every permission from the list that is not yet granted and requests them
        // together. Returns false when a request was made, and true when everything was already
        // granted.
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p:permissions) {
            result = ContextCompat.checkSelfPermission(getActivity(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        // With nothing missing, no dialog appears, so calling this on every onCreateView only
        // prompts while something is still ungranted.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),MULTIPLE_PERMISSIONS );
            return false;
        }
        return true;
    }


    /**
     * Handles only the MULTIPLE_PERMISSIONS code; any other request code falls through the switch
     * without action.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:{
                // Only grantResults[0] is examined, and neither branch changes any state or shows
                // anything to the user.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permissions granted.
                } else {
                    String perStr = "";
                    for (String per : permissions) {
                        perStr += "\n" + per;
                    }
                }
                return;
            }
        }
    }
    //END untuk permission

    @Override
    public void onDestroy() {
        // Removes pending slider ticks again when the fragment itself is destroyed, not just its
        // view.
        super.onDestroy();

        // Hentikan sliderHandler dan sliderRunnable
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    /**
     * Splits PATH on ":" and returns true as soon as any listed directory contains a file named
     * su; otherwise it returns false.
     */
    public static boolean isRootAvailable()
    {
        for(String pathDir : System.getenv("PATH").split(":"))
        {
            // Only existence is checked; the file is not run or inspected.
            if(new File(pathDir, "su").exists())
            {
                return true;
            }
        }

        return false;
    }



}
