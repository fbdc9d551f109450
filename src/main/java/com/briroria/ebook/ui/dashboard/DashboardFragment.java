/*
 * Builds a grid of book entries from the local ERLGalery SQLite table and, on first use, fills
 * that table from a POST request whose JSON rows are inserted one at a time while each cover file
 * is downloaded into app storage. The default grid joins ERLGalery with the ERLVoucer table, whose
 * rows are wiped and reloaded from a second POST request when the refresh button or the refresh
 * dialog is used. Other entry points filter the same table by jenjang, tipe, demo file or a search
 * word. Each of the three loaders replaces the shared lstBook list and installs a new adapter and
 * GridLayoutManager whose column count depends on screen width in pixels. Network replies arrive
 * through Volley callbacks, so the grid is rebuilt from them or from Handler delays rather than in
 * line, and onCreateView must run first because it creates the helper, the session and the view
 * binding that the loaders use.
 */
package com.briroria.ebook.ui.dashboard;

import android.app.AlertDialog;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.briroria.ebook.R;
import com.briroria.ebook.V3_BottomNavigationBar;
import com.briroria.ebook.databinding.FragmentDashboardBinding;
import com.briroria.ebook.erlGalery;
import com.briroria.ebook.erlInputStreamVolleyRequest;
import com.briroria.ebook.erlLogin;
import com.briroria.ebook.erlRecyclerViewAdapterLihatSemua;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlString;
import com.briroria.ebook.erlmyDbAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; every loader reads binding.recyclerviewId,
     * so grid rebuilds only work while the view exists, which is why the voucher reply checks it
     * for null before touching the grid.
     */
    private FragmentDashboardBinding binding;

    /**
     * Created in onCreateView; supplies the stored login name, email and password, clears and
     * inserts vouchers, and reports whether the gallery table already has rows.
     */
    public erlmyDbAdapter helper;
    /**
     * Read from Settings.Secure.ANDROID_ID in onCreateView and sent as galery_device_id and
     * user_device_id in the two POST requests.
     */
    public String android_id ;

    ImageView whatsapp;
    ImageView open_navigator;

    boolean doubleBackToExitPressedOnce = false;
    ProgressBar erlCircleLoading;
    /**
     * Shared list of grid items; each loader assigns a fresh ArrayList and hands it to a new
     * adapter, so the grid shows whichever loader ran last, and the delayed rebuild after the
     * gallery download reads this field when its timer fires, not when it was scheduled.
     */
    List<erlGalery> lstBook;
    MenuItem searchItem;
    /**
     * Set to a single space in onCreateView and not reassigned in this class; the single space,
     * not the empty string, is what bukatutupmenu and the basket check in onCreateView test for.
     */
    String Category ;
    ImageView belummemilikiebook;
    ImageView refresh_btn;
    ImageView filter;

    MenuItem delete;
    MenuItem galeryku;
    MenuItem home;
    MenuItem refresh;
    private MenuItem setting;
    RecyclerView myrv;
    /**
     * Supplies the request URLs, the width threshold lebarlayar, the phone and tablet column
     * counts and the version sent with the voucher request.
     */
    erlString erlString_2 = new erlString();
    SearchView searchView = null;

    /**
     * Created in onCreateView after the first loads; applyTexts and caribuku read and write the
     * jenjang value through it, so they must not run before onCreateView.
     */
    erlSession erlSession;


    /**
     * Inflates the layout, then picks the first content. With a stored login name other than
     * "KOSONG", it either downloads the gallery (local table empty) or reads it from SQLite, then
     * always builds the voucher-joined basket grid, because Category is still a single space.
     * Without such a name it only shows the login dialog. The basket call runs after the local
     * load and sets its own adapter, so on that path the basket grid is what stays on screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.erlWhite));


        android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // A single space, not empty: passed to erlAmbilGalerydariLocalDatabase, it matches neither
        // the "" case nor FREE or DEMO, so it falls to the default case and queries rows whose
        // galery_jenjang equals " ".
        Category = " "  ;

        helper = new erlmyDbAdapter(getActivity());
        erlCircleLoading = binding.erlCircleLoading;
        belummemilikiebook = binding.belummemilikiebook;
        refresh_btn = binding.refresh;

        // The local loader hides this spinner when it is done, the server path hides it in its
        // callbacks, and the login dialog's negative button hides it.
        erlCircleLoading.setVisibility(View.VISIBLE);
        if (!helper.erlambilnamalocal().equals("KOSONG"))
        {
            //cek sudah ada data didatabase belum
            if (!helper.erlAdadataGaleryLocal()){
                erlCircleLoading.setVisibility(View.VISIBLE);
                // Asynchronous: the grid is filled in the Volley callback, and the basket query
                // below runs on this same call before that reply arrives.
                erlAmbilGalerydariServer(android_id);
            }
            else{
                erlAmbilGalerydariLocalDatabase( Category);
            }

            if ( Category.equals(" ") ) {
                erlAmbilBukuKeranjang("");
            }

        }
        else {
            showDialogLogin();
        }

        erlSession = new erlSession(getActivity());
        // Writes back the value just read, so this block leaves the horizontal flag unchanged.
        if (erlSession.erlGetSessionHorizontal()){
            erlSession.erlSetSessionHorizontal(true);
        }
        else
            erlSession.erlSetSessionHorizontal(false);
            // This if/else is not inside the preceding else, which governs only the single
            // statement after it. It runs every time, and both branches store false, so the
            // page-number flag always ends false.
            if (erlSession.erlGetSessionPageNumber()){
                erlSession.erlSetSessionPageNumber(false);
            }
            else
                erlSession.erlSetSessionPageNumber(false);

        // With a connection, the local voucher table is cleared synchronously before the POST is
        // sent, so a reply slower than 200 ms leaves the delayed rebuild with no vouchers to join.
        // That shows the empty image and the refresh dialog, and the reply rebuilds the grid again
        // when it arrives. Without a connection, the existing vouchers stay and the rebuild shows
        // them.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Any exception from starting the request is swallowed, and the delayed rebuild
                  // below is still scheduled.
                  try {
                      erlCircleLoading.setVisibility(View.VISIBLE);
                      erlAmbilVoucherdariServerdanInsertKeLokal();

                  } catch (Exception e) {

                  }


                  // new Handler() binds to the calling thread's looper, here the main thread, so
                  // the runnable may touch views.
                  new Handler().postDelayed(new Runnable()
                  {
                      public void run()
                      {
                          erlCircleLoading.setVisibility(View.GONE);
                          erlAmbilBukuKeranjang("");
                      }
                  }, 200);
              }
          });


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; callbacks that arrive later must check binding before using
        // it.
        binding = null;
    }





    /**
     * "SEMUA" shows every row in random order and clears the stored jenjang. Any other non-empty
     * word filters by exact galery_jenjang, sorted by title, and stores that word for caribuku. An
     * empty word only shows an empty toast. A null word throws at the first equals call.
     */
    public void applyTexts(String word) {
        if (word.equals("SEMUA") ) {
            erlAmbilGalerydariLocalDatabase("");
            erlSession.erlSetSession_jenjang("") ;

        }
        else if (!word.equals("SEMUA") && !word.equals("") ) {
            erlAmbilGalerydariLocalDatabase(word);
            erlSession.erlSetSession_jenjang(word) ;
        }
        else
        {
            Toast.makeText(getActivity(), word, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Returns true without touching the menu.
     */
    public boolean onCreateOptionsSearch(Menu menu) {
        return true;
    }

    /**
     * The positive button starts erlLogin and the negative button hides the spinner and starts
     * V3_BottomNavigationBar, both with NEW_TASK and CLEAR_TOP. Because the dialog is cancelable,
     * closing it with back or an outside touch does neither and leaves the spinner visible.
     */
    private void showDialogLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Login");
        builder.setMessage("Silakan Login terlebih dahulu untuk liat koleksi bukumu").setCancelable(true).
                setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        Intent intent = new Intent(getContext(), erlLogin.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        erlCircleLoading.setVisibility(View.GONE);
                        Intent intent = new Intent(getContext(), V3_BottomNavigationBar.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }


    /**
     * Deletes every entry in the app's private files directory whose name contains ".pdf"
     * anywhere, not only at the end, so "a.pdf.bak" goes too. Cover images saved by
     * erlProsesDownloadCover share that directory but are kept unless their names contain ".pdf".
     */
    private void erlHapusFile(Context mContext) {
        File f = getActivity().getFilesDir();
        String[] strings= f.list();
       for(int i=0;i<strings.length;i++){
           if(strings[i].contains(".pdf")){
           new File(f,strings[i]).delete();
       }
       }
    }


    /**
     * Width in pixels of the default display for the current orientation; the loaders compare it
     * with erlString_2.lebarlayar, and a width equal to lebarlayar already counts as the wide
     * layout.
     */
    public int  hitunglebarlayar (){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return  width ;
    }

    /**
     * An empty word lists every row in table order. Otherwise the word is wrapped as %word% and
     * matched with LIKE against title, galery_penulis and product id, and restricted to the stored
     * jenjang when one is set. For example, kata "abc" with jenjang "" becomes three "%abc%"
     * arguments, and with jenjang "X" a fourth argument also requires galery_jenjang = 'X'. The
     * word is bound as an argument, so any % or _ the user types act as LIKE wildcards.
     */
    public void caribuku(String kata)
    {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = { "galery_idx",
                "galery_produkid" ,
                "galery_title",
                "galery_jenjang" ,
                "galery_sinopsis_file",
                "galery_ebook_file" ,
                "galery_ebook_ftipe" ,
                "galery_ebook_password" ,
                "galery_ebook_nik" ,
                "galery_cover" ,
                "galery_tipe",
                "galery_ebook_file_demo" };

        Cursor cursor = null;
        if( kata.equals(""))
        {
            cursor = db.query("ERLGalery", columns, null , null  ,
                    null , null , null);

        }
        else
        {
            // Needs erlSession from onCreateView; the toast shows the jenjang and word being used.
            String janjang = erlSession.erlGetSession_jenjang() ;
            Toast.makeText(getActivity(),"Janjang : "+  janjang +"| kata : " +kata , Toast.LENGTH_SHORT).show();
            if(janjang.equals(""))
            {
                // galery_penulis is matched in WHERE although it is not among the selected
                // columns, which SQLite allows.
                cursor = db.query("ERLGalery", columns,
                        "galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? " , new String[]{"%" + kata  +"%" ,"%" + kata  +"%" , "%" + kata  +"%"}  ,
                        null , null , null);

            }
            else
            {
                cursor = db.query("ERLGalery", columns,
                        "( galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? ) AND galery_jenjang = ? " , new String[]{"%" + kata  +"%" ,"%" + kata  +"%" , "%" + kata  +"%" , janjang}  ,
                        null , null , null);
            }
        }



        lstBook = new ArrayList<>();
        while (cursor.moveToNext())
        {
            int cid = cursor.getInt(cursor.getColumnIndex("galery_idx"));

            String galery_produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            // Joins ebook_file, ebook_ftipe and the static erlString.extfile with no separator;
            // Java concatenation turns a null column into the text "null".
            String file =
                    cursor.getString(cursor.getColumnIndex("galery_ebook_file")) +
                            cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe")) +
                            erlString.extfile  ;

            String galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String galery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));

            // The nik column comes first, then the password column; nik "12" and password "ab"
            // give "12ab".
            String password = galery_ebook_nik+galery_ebook_password ;
            String galery_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String galery_ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));

               // The eighth argument is 1 here, as in the other two loaders.
               lstBook.add(new erlGalery( galery_produkid,
                       galery_title,
                       galery_jenjang,
                       galery_sinopsis_file,
                       file,
                       password,
                       galery_cover,
                       1,
                       galery_tipe,
                       galery_ebook_file_demo
               ));

        }
        cursor.close();
        int pilih_banyaknyakolom_berdasarkan_banyaknya_kolum;
        // Six columns at or above lebarlayar pixels, otherwise three; unlike
        // erlAmbilGalerydariLocalDatabase, these counts are written here rather than read from
        // erlString_2.
        if ( (hitunglebarlayar() ) >= erlString_2.lebarlayar  ) {
            pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = 6;

        } else {
            pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = 3;
        }



        // Each search installs a new adapter and layout manager, replacing whatever grid was
        // shown.
        RecyclerView myrv = binding.recyclerviewId;
        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(getActivity(),lstBook );
        myrv.setLayoutManager(new GridLayoutManager(getActivity(),pilih_banyaknyakolom_berdasarkan_banyaknya_kolum));
        myrv.setAdapter(myAdapter);

    }


    /**
     * The refresh item is made visible only when Category is the single space and is otherwise
     * left as it is. The search item is hidden for DEMO, FREE or the single space and shown for
     * anything else. The menu must contain action_search and the refresh field must already hold
     * an item, or these calls throw NullPointerException.
     */
    public void bukatutupmenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.action_search);

            if ( Category.equals(" ") ){
                refresh.setVisible(true);
            }



        if (Category.equals("DEMO") || Category.equals("FREE") || Category.equals(" ") ){
            searchItem.setVisible(false);
        }
        else {
            searchItem.setVisible(true);

        }

    }

    /**
     * Posts the device id with fixed id and aksi values. On a true erlStatusId, it parses the
     * "data" field, which arrives as a string holding a JSON array, and inserts each row into
     * ERLGalery after starting that row's cover download. It then reads the grid back from SQLite
     * with no filter. A false status only shows the server message. A JSONException, including one
     * from a missing field in any row, is only printed: rows inserted before it stay and the
     * spinner remains visible.
     */
    private void erlAmbilGalerydariServer(String erl_device_id)
    {
        StringRequest stringRequest=new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilGalery, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject obj = new JSONObject(response);
                    // getBoolean accepts a JSON boolean or the strings "true"/"false"; any other
                    // value throws JSONException into the catch below.
                    Boolean erlStatusId = obj.getBoolean("erlStatusId");
                    String message = obj.getString("message");
                    if(erlStatusId){
                        String data_jsonarray =obj.getString("data");
                        JSONArray jsonArrayLastupdate = new JSONArray(data_jsonarray);

                        lstBook = new ArrayList<>();
                        for (int i =0
                             ; i < jsonArrayLastupdate.length()
                             ; i++)
                        {
                            JSONObject data_object_user = jsonArrayLastupdate.getJSONObject(i);

                            String galery_idx = data_object_user.getString("galery_idx");
                            String galery_produkid = data_object_user.getString("galery_produkid");
                            String galery_title = data_object_user.getString("galery_title");
                            String galery_jenjang = data_object_user.getString("galery_jenjang");
                            String galery_sinopsis_file = data_object_user.getString("galery_sinopsis_file");
                            String galery_ebook_file = data_object_user.getString("galery_ebook_file");
                            String galery_ebook_password = data_object_user.getString("galery_ebook_password");
                            String galery_cover = data_object_user.getString("galery_cover");
                            String galery_penulis = data_object_user.getString("galery_penulis");
                            String galery_tahunterbit = data_object_user.getString("galery_tahunterbit");
                            String galery_starthalaman = data_object_user.getString("galery_starthalaman");

                            // Each download runs independently of the inserts, so its file may
                            // finish after the grid is first drawn.
                            erlProsesDownloadCover(getActivity() , galery_cover);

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
                                    galery_tahunterbit,
                                    galery_starthalaman
                            );
                        }

                        // The empty category returns every row in random order and overwrites
                        // lstBook, which the delayed rebuild below reuses.
                        erlAmbilGalerydariLocalDatabase("");

                        // Rebuild the grid after the cover downloads had time to finish
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                // Same six-or-three rule as caribuku; binding is read when the
                                // timer fires three seconds later, not now.
                                int pilih_banyaknyakolom_berdasarkan_banyaknya_kolum;
                                if ( (hitunglebarlayar() ) >= erlString_2.lebarlayar  ) {
                                    pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = 6;

                                } else {
                                    pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = 3;
                                }
                                RecyclerView myrv = binding.recyclerviewId;
                                erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(getActivity(),lstBook );
                                myrv.setLayoutManager(new GridLayoutManager(getActivity(),pilih_banyaknyakolom_berdasarkan_banyaknya_kolum));
                                myrv.setAdapter(myAdapter);

                            }
                        }, 3000);

                        // The server message is shown on success as well as on failure.
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }
                    else
                    {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), "ERROR CONNECTION", Toast.LENGTH_LONG).show();
                erlCircleLoading.setVisibility(View.GONE);
            }
        })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();

                params.put("galery_device_id", erl_device_id);
                params.put("id", "8");
                params.put("aksi", "ambilgalery");
                return params;
            }
        };

        // 20000 ms timeout, zero retries and backoff multiplier 1.0, so a slow reply goes to the
        // error listener after one attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy( 20000, 0, 1.0f));
        // The queue comes from erlmyDbAdapter and is shared by every request in this class.
        erlmyDbAdapter.erlAmbilRequestQueue(getActivity()).add(stringRequest);

    }

    /**
     * Fetches erlUrlAmbilCover with the cover name appended and writes the bytes into the app's
     * private files directory under that same name; MODE_PRIVATE truncates any existing file. A
     * null body is ignored without a message, while a write failure and a network failure each
     * show their own toast. openFileOutput rejects a name containing a path separator, and that
     * exception lands in the catch and shows the write-failure toast.
     */
    public void erlProsesDownloadCover( final Context mContext, final String erl_mfile ) {
        String linkurl = erlString_2.erlUrlAmbilCover+erl_mfile;

        erlInputStreamVolleyRequest request = new erlInputStreamVolleyRequest(Request.Method.GET, linkurl,
                new Response.Listener<byte[]>()
                {

                    @Override
                    public void onResponse(byte[] response) {

                        if (response != null)
                        {
                            try {
                                  String mFileName = erl_mfile ;

                                FileOutputStream outputStream;
                                String name = mFileName  ;
                                outputStream = getActivity().openFileOutput(name, Context.MODE_PRIVATE);
                                outputStream.write(response);
                                outputStream.close();

                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Gagal Unduh Cover.", Toast.LENGTH_LONG).show();

                            }
                        }
                    }
                } ,  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), "Gagal Unduh Cover atau Gagal Koneksi Internet.", Toast.LENGTH_LONG).show();
            }
        }, null);

        // Same single-attempt 20-second policy as the POST requests, but with Volley's default
        // backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy( 20000, 0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue mQueue = erlmyDbAdapter.erlAmbilRequestQueue(getActivity());
        mQueue.add(request);
    }


    /**
     * FREE selects galery_tipe "1" or "11", newest galery_tahunterbit first. DEMO selects rows
     * whose demo file is not the empty string, in random order. The empty string selects every row
     * in random order, and any other value is an exact galery_jenjang match sorted by title. A
     * null category throws, because a switch on a String calls hashCode.
     */
    public void erlAmbilGalerydariLocalDatabase(String category)
    {
        erlCircleLoading.setVisibility(View.VISIBLE);
        Integer cekbanyaknya =0;

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = { "galery_idx",
                "galery_produkid" ,
                "galery_title",
                "galery_jenjang" ,
                "galery_sinopsis_file",
                "galery_ebook_file" ,
                "galery_ebook_ftipe" ,
                "galery_ebook_password" ,
                "galery_ebook_nik" ,
                "galery_cover" ,
                "galery_tipe",
                "galery_ebook_file_demo"
        };

        Cursor cursor = null;

        switch (category){
            case "FREE":
                cursor = db.query("ERLGalery", columns, "galery_tipe = ? OR galery_tipe = ? "  ,
                        new String[]{"1" , "11" } , null , null , "galery_tahunterbit Desc");
                break;
            case "DEMO":
                // In SQL, NULL != '' is not true, so rows with a NULL demo column are left out
                // along with empty ones.
                cursor = db.query("ERLGalery", columns, "galery_ebook_file_demo!=?"  ,
                        new String[]{""} , null , null , "RANDOM()");
                break;

            case "":
                cursor = db.query("ERLGalery", columns, null , null  ,
                        null , null , "RANDOM()");
                break;

            default:
                cursor = db.query("ERLGalery", columns, "galery_jenjang = ? "  ,
                        new String[]{category} , null , null , "galery_title");
        }

        // The old list is replaced, not cleared, so an adapter still holding it keeps its items
        // until the new adapter below takes over.
        lstBook = null;
        lstBook = new ArrayList<>();
        while (cursor.moveToNext())
        {
            cekbanyaknya = cekbanyaknya + 1;
            int cid = cursor.getInt(cursor.getColumnIndex("galery_idx"));


            String galery_produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String file =
                    cursor.getString(cursor.getColumnIndex("galery_ebook_file")) +
                            cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe")) +
                            erlString.extfile  ;
            String galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String galery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));
            String password = galery_ebook_nik + galery_ebook_password;
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String galery_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String galery_ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));


            lstBook.add(new erlGalery( galery_produkid,
                    galery_title,
                    galery_jenjang,
                    galery_sinopsis_file,
                    file,
                    password,
                    galery_cover,
                    1 ,
                    galery_tipe,
                    galery_ebook_file_demo

            ));


        }
        cursor.close();
        int pilih_banyaknyakolom_berdasarkan_banyaknya_kolum ;

        // Starts at the phone column count and switches to the tablet count once the width reaches
        // lebarlayar.
        pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = erlString_2.jmlKolom_hp;
        if ( (hitunglebarlayar() ) >= erlString_2.lebarlayar  ) {
            pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = erlString_2.jmlKolom_tablet;
        }

        RecyclerView myrv = binding.recyclerviewId;
        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(getActivity(),lstBook );
        myrv.setLayoutManager(new GridLayoutManager(getActivity(),pilih_banyaknyakolom_berdasarkan_banyaknya_kolum));
        myrv.setAdapter(myAdapter);
        // Hidden here only after a completed read; an exception above leaves the spinner shown.
        erlCircleLoading.setVisibility(View.GONE);


    }





    /**
     * Inserts one row with the eleven server fields, all stored as strings. The ftipe, nik, tipe
     * and demo-file columns that the loaders read are not set here, so they get whatever the table
     * defines for them. SQLiteDatabase.insert reports a failure such as a constraint clash by
     * returning -1 instead of throwing, and that result is ignored, so a repeated row does not
     * stop the download loop.
     */
    public void erlInsertGalerikeLocal(
            String galery_idx,
            String galery_produkid,
            String galery_title,
            String galery_jenjang,
            String galery_sinopsis_file,
            String galery_ebook_file,
            String galery_ebook_password,
            String galery_cover,
            String galery_penulis,
            String galery_tahunterbit,
            String galery_starthalaman

    )
    {

        SQLiteDatabase db = erlmyDbAdapter.myhelper.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put( "galery_idx" , galery_idx );
        cv.put( "galery_produkid" , galery_produkid );
        cv.put( "galery_title" , galery_title );
        cv.put( "galery_jenjang" , galery_jenjang );
        cv.put( "galery_sinopsis_file" , galery_sinopsis_file );
        cv.put( "galery_ebook_file" , galery_ebook_file );
        cv.put( "galery_ebook_password" , galery_ebook_password );
        cv.put( "galery_cover" , galery_cover );
        cv.put( "galery_penulis" , galery_penulis );
        cv.put( "galery_tahunterbit" , galery_tahunterbit );
        cv.put( "galery_starthalaman" , galery_starthalaman );

        db.insert("ERLGalery", null , cv);
    }


    /**
     * Lists gallery rows that have a matching voucher, optionally restricted to one jenjang; a
     * product with two matching voucher rows appears twice. With no matches, it shows the
     * belummemilikiebook image and the refresh dialog before building an empty grid. This method
     * never hides that image when rows exist; only the dialog's Ya button hides it.
     */
    public void erlAmbilBukuKeranjang(String category )
    {
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        String[] columns = { "galery_idx",
                "galery_produkid" ,
                "galery_title",
                "galery_jenjang" ,
                "galery_sinopsis_file",
                "galery_ebook_file" ,
                "galery_ebook_ftipe" ,
                "galery_ebook_password" ,
                "galery_ebook_nik" ,
                "galery_cover" ,
                "galery_tipe",
                "galery_ebook_file_demo"
        };

        Cursor cursor = null;

        if ( category.equals("") ){
            // Listing two tables in the table argument makes an implicit cross join, which the
            // WHERE clause narrows to pairs where galery_produkid equals Voucer_idproduk.
            cursor = db.query("ERLGalery , ERLVoucer", columns, "ERLGalery.galery_produkid  = ERLVoucer.Voucer_idproduk"  , null ,
                    null , null , null );
        }
        else {
            cursor = db.query("ERLGalery , ERLVoucer", columns, "galery_jenjang = ? AND ERLGalery.galery_produkid  = ERLVoucer.Voucer_idproduk"  , new String[]{category} ,
                    null , null , null );
        }

        //belum punya ebook

        if (cursor.getCount() == 0){
            belummemilikiebook.setVisibility(View.VISIBLE);
            showDialogKeranjang();
        }

        lstBook = new ArrayList<>();
        while (cursor.moveToNext())
        {
            int cid = cursor.getInt(cursor.getColumnIndex("galery_idx"));


            String galery_produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String galery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String galery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String galery_sinopsis_file = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String galery_cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String file =
                    cursor.getString(cursor.getColumnIndex("galery_ebook_file")) +
                            cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe")) +
                            erlString.extfile  ;
            String galery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String galery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));
            String password = galery_ebook_nik + galery_ebook_password;
            String galery_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String galery_ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));

                lstBook.add(new erlGalery( galery_produkid,
                      galery_title,
                        galery_jenjang,
                        galery_sinopsis_file,
                        file,
                        password,
                        galery_cover,
                        1 ,
                        galery_tipe ,
                        galery_ebook_file_demo
                         ));

        }

        cursor.close();
        int pilih_banyaknyakolom_berdasarkan_banyaknya_kolum;

        // Wide screens get 9 columns in landscape and jmlKolom_tablet in portrait, and narrower
        // screens get 3; so a device reaching lebarlayar pixels while held sideways shows 9.
        if (hitunglebarlayar() >= erlString_2.lebarlayar) {

            Integer pos = getResources().getConfiguration().orientation;
            Boolean isLandscapeMode = pos == Configuration.ORIENTATION_LANDSCAPE;

            if (isLandscapeMode) {
                pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = 9 ;
            } else {
                pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = (int)erlString_2.jmlKolom_tablet;
            }

        } else {
            pilih_banyaknyakolom_berdasarkan_banyaknya_kolum = 3;
        }


        // Assigns the myrv field, where the other loaders use a local variable.
        myrv = binding.recyclerviewId;
        erlRecyclerViewAdapterLihatSemua myAdapter = new erlRecyclerViewAdapterLihatSemua(getActivity(),lstBook );
        myrv.setLayoutManager(new GridLayoutManager(getActivity(),pilih_banyaknyakolom_berdasarkan_banyaknya_kolum));
        myrv.setAdapter(myAdapter);

    }




    /**
     * The dialog cannot be cancelled, so one of its two buttons must be pressed. Ya hides the
     * empty image and, when a local email is stored, runs the same voucher reload and 200 ms
     * basket rebuild as the refresh button. Every empty basket query opens another copy of this
     * dialog, so a rebuild that is still empty shows it again.
     */
    private void showDialogKeranjang() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Info");
        builder.setMessage("Anda ingin merefresh?").setCancelable(false).
                setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        belummemilikiebook.setVisibility(View.GONE);
                        // "".equals(...) never calls a method on the helper's result, so a null
                        // email counts as stored and the reload proceeds.
                        if (!"".equals(helper.erlambilemaillocal())) {
                            try {
                                erlCircleLoading.setVisibility(View.VISIBLE);
                                erlAmbilVoucherdariServerdanInsertKeLokal();

                            } catch (Exception e) {

                            }


                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    erlCircleLoading.setVisibility(View.GONE);
                                    erlAmbilBukuKeranjang("");
                                }
                            }, 200);

                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * NetworkInfo (no active network) and a disconnected one both show the same toast and return
     * false. This checks the device link, not whether the server answers.
     */
    public Boolean checkAdaKoneksiInternet()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        if (netInfo != null) {
            if(!netInfo.isConnected())
            {
                Toast.makeText(getActivity(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();

                return false;
            }
            else
                return true;
        }
        else
        {
            Toast.makeText(getActivity(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Returns early without a connection, leaving the current vouchers in place. Otherwise it
     * deletes every local voucher before sending the POST, so a failed request, a false status or
     * a parse error leaves the voucher table empty until a later call succeeds. On success, it
     * inserts each returned voucher and rebuilds the basket grid if the view still exists.
     */
    private void erlAmbilVoucherdariServerdanInsertKeLokal() {

        if (checkAdaKoneksiInternet() == false){
            return;
        }

        helper.erlHapusSemuaVoucherKokal();
        StringRequest stringRequest=new StringRequest(Request.Method.POST, erlString_2.erlUrlAmbilVoucher, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {


                    JSONObject obj = new JSONObject(response);
                    Boolean erlStatusId = obj.getBoolean("erlStatusId");
                    String message = obj.getString("message");
                    if(erlStatusId){

                        String data_jsonarray =obj.getString("data");
                        JSONArray jsonArrayLastupdate = new JSONArray(data_jsonarray);

                        // lstBook is reset to an empty list here; the basket rebuild below
                        // replaces it with the joined rows.
                        lstBook = new ArrayList<>();
                        for (int i =0
                             ; i < jsonArrayLastupdate.length()
                             ; i++)
                        {
                            JSONObject data_object_user = jsonArrayLastupdate.getJSONObject(i);

                            String Voucer_idproduk = data_object_user.getString("Voucer_idproduk");
                            String Voucer_idsys = data_object_user.getString("Voucer_idsys");
                            String Voucer_iduser = data_object_user.getString("Voucer_iduser");
                            String Voucer_expireddate = data_object_user.getString("Voucer_expireddate");

                            helper.erl_insert_voucher_ke_sqlite(Voucer_idproduk, Voucer_idsys, Voucer_iduser ,Voucer_expireddate);

                        }
                        // The reply can arrive after onDestroyView, so the grid is rebuilt only
                        // while binding exists.
                        if (binding != null) {
                            erlCircleLoading.setVisibility(View.GONE);
                            erlAmbilBukuKeranjang("");
                        }


                    }
                    else
                    {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        erlCircleLoading.setVisibility(View.GONE);
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), "KONEKSI INTERNET ADA GANGGUAN -B", Toast.LENGTH_LONG).show();
                erlCircleLoading.setVisibility(View.GONE);
            }
        })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();

                // Credentials come from the helper's local store and are sent as form parameters
                // with the device id and erlString_2.erlUserVersion.
                params.put("user_email", helper.erlambilemaillocal());
                params.put("user_password", helper.erlambilpasswordlocal());
                params.put("user_device_id", android_id);
                params.put("user_version", erlString_2.erlUserVersion);

                params.put("id", "11");
                params.put("aksi", "ambilvoucheraktif");
                return params;
            }
        };

        // Same 20-second, zero-retry policy as the gallery request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy( 20000, 0, 1.0f));
        erlmyDbAdapter.erlAmbilRequestQueue(getActivity()).add(stringRequest);

    }


}
