/*
 * Shows a grid of e-book entries read from the local SQLite table ERLGalery and lets the user
 * narrow it by category, demo availability or free type. onCreateView binds the views, writes
 * session flags, loads the list and wires the buttons, the search box and the bottom-sheet filter.
 * Every load goes through erlAmbilGalerydariLocalDatabase or caribuku, which rebuild lstBook from
 * a cursor and install a new adapter and GridLayoutManager on the shared RecyclerView. The column
 * count comes from the window width in pixels and the orientation. The session jenjang value is
 * shared state: the search handler and applyTexts write it, and caribuku reads it to decide
 * whether results are limited to one category.
 */
package com.briroria.ebook.ui.Lihatsemuaebook;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ebook.R;
import com.briroria.ebook.Uibaru_HasilSearch;
import com.briroria.ebook.databinding.FragmentLihatsemuaebookBinding;
import com.briroria.ebook.erlGalery;
import com.briroria.ebook.erlRecyclerViewAdapterLihatSemua;
import com.briroria.ebook.erlSession;
import com.briroria.ebook.erlString;
import com.briroria.ebook.erlmyDbAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class Lihatsemuaebook extends Fragment {

    MenuItem searchItem;
    MenuItem refresh;
    MenuItem home;
    /**
     * Category key for the first load; onCreateView sets it to a single space, which
     * erlAmbilGalerydariLocalDatabase's switch sends to its default galery_jenjang branch.
     */
    String Category;
    MenuItem delete;
    Button semua;
    Button demo;
    Button gratis;
    private FragmentLihatsemuaebookBinding binding;
    /**
     * Used here only for the erlAdadataGaleryLocal check; the queries go through the static
     * erlmyDbAdapter.myhelper instead.
     */
    public erlmyDbAdapter helper;
    private MenuItem setting;
    private LihatsemuaebookViewModel mViewModel;
    boolean doubleBackToExitPressedOnce = false;
    erlSession erlSession;
    erlString erlString_2 = new erlString();
    ProgressBar erlCircleLoading;
    public String android_id;
    SearchView searchView = null;
    MenuItem galeryku;
    /**
     * Replaced by a new list on every load or search and handed to a new adapter, so no list
     * object is shared between loads.
     */
    List<erlGalery> lstBook;
    ImageView open_navigator;
    ImageView refresh_btn,filter;
    ImageView whatsapp;
    public static Lihatsemuaebook newInstance() {
        return new Lihatsemuaebook();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLihatsemuaebookBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        helper = new erlmyDbAdapter(getActivity());
        erlCircleLoading = binding.erlCircleLoading;
        refresh_btn = binding.refresh;
        searchView = binding.search;
        filter = binding.filter;
        semua = binding.semua;
        demo = binding.demo;
        gratis = binding.gratis;
        // Hidden again only at the end of erlAmbilGalerydariLocalDatabase.
        erlCircleLoading.setVisibility(View.VISIBLE);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.erlWhite));

        Category = " ";

        erlSession = new erlSession(getActivity());
        // Session jenjang starts as the single space; caribuku compares it with the empty string,
        // so a space counts as a category filter there.
        erlSession.erlSetSession_jenjang(Category);

        //BELAJAR HORIZONTAL
        if (erlSession.erlGetSessionHorizontal()){
            erlSession.erlSetSessionHorizontal(true);
        }
        else {
            erlSession.erlSetSessionHorizontal(false);
        }

        //setting pagenumber
        if (erlSession.erlGetSessionPageNumber()){
            erlSession.erlSetSessionPageNumber(false);
        }
        else {

            erlSession.erlSetSessionPageNumber(false);
        }


        // The list is loaded with Category only when local gallery rows exist; otherwise the
        // spinner is left showing.
        if (helper.erlAdadataGaleryLocal()){
            //load dari banyak local
            erlAmbilGalerydariLocalDatabase(Category);

        }
        else{
            erlCircleLoading.setVisibility(View.VISIBLE);
        }

        // Category is the single space at this point, so this always runs, and this unfiltered
        // load replaces whatever adapter the call above installed.
        if (Category.equals(" ") ){
            erlAmbilGalerydariLocalDatabase("");

        }


        // The all button and the refresh button both pass the empty key, which loads the whole
        // table in random order.
        semua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                erlAmbilGalerydariLocalDatabase("");
            }
        });

        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocalDatabase("DEMO");
            }
        });

        gratis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocalDatabase("FREE");
            }
        });

        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlAmbilGalerydariLocalDatabase("");

            }
        });

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });

        // Typing does nothing; only a submitted query is acted on.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries shorter than 3 characters only show a toast and start no search; for
                // example "ab" is rejected and "abc" opens the results screen.
                if (query.length() < 3){
                    Toast.makeText(getContext(),"Tidak boleh kurang dari 3 karakter",Toast.LENGTH_SHORT).show();
                }
                else{
                    // Clears the session jenjang before leaving, so a later caribuku call searches
                    // across all categories.
                    erlSession.erlSetSession_jenjang("");
                    Intent intent = new Intent(getActivity(), Uibaru_HasilSearch.class);
                    intent.putExtra("HasilSearch",query);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // CLEAR_TOP makes an existing results activity in the task come forward with
                    // the activities above it removed, instead of another copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                // Returning false lets the SearchView run its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        return root;
    }


    /**
     * Runs the query synchronously on the calling thread, turns each row into an erlGalery,
     * chooses a column count and swaps in a new adapter and layout manager. It reads binding, so
     * it must only run while the fragment's view exists.
     */
    public void erlAmbilGalerydariLocalDatabase(String Category){
        erlCircleLoading.setVisibility(View.VISIBLE);
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();
        Cursor cursor;

        // Every column read below by getColumnIndex must be listed here; a missing name gives
        // index -1 and the read fails. Columns used only in WHERE or ORDER BY, such as
        // galery_tahunterbit, need not be listed.
        String[] projection = {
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

        switch (Category) {
            // Keeps rows whose demo file is not the empty string; rows where it is NULL are
            // dropped too, because NULL != '' is not true in SQL.
            case "DEMO":
                cursor = db.query("ERLGalery",projection,
                        "galery_ebook_file_demo" + "!=?"
                        ,
                        new String[] {
                                ""
                        },
                        null,null,
                        "RANDOM()");
                break;

            // Matches galery_tipe against the strings 1 and 11 and lists the newest
            // galery_tahunterbit first.
            case "FREE":
                    cursor = db.query("ERLGalery",projection,
                            "galery_tipe" + " = ? OR "+ "galery_tipe" + " = ? "
                            ,
                            new String[] {
                                    "1","11"
                            },
                            null,null,
                            "galery_tahunterbit"+  " Desc");
                    break;

            // No filter and random order, so two calls can show the same rows in different orders.
            case "":
                cursor = db.query("ERLGalery",projection,
                        null,null,null,null,
                        "RANDOM()");
                break;

            // Any other key, including the single space and the filter-sheet values such as SD,
            // must equal galery_jenjang exactly; results are sorted by title.
            default:
                cursor = db.query("ERLGalery",projection,
                        "galery_jenjang" + " = ? "
                        ,
                        new String[] {
                                Category
                        },
                        null,null,
                        "galery_title");
                break;
        }



        Integer jmldata = 0;
        lstBook = null;
        lstBook = new ArrayList<>();

        // The cursor is read to the end and closed afterwards.
        while (cursor.moveToNext() ){
            jmldata++;
            int idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String sinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String ebookfile1 = cursor.getString(cursor.getColumnIndex("galery_ebook_file"));
            String ebookfile2 = cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"));

            // The file name is the file column, then the ftipe column, then erlString.extfile; a
            // NULL column becomes the text null in Java string concatenation.
            String hasil_sinopsis = ebookfile1 + ebookfile2 + erlString.extfile;

            String ebookpassword = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String ebooknik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));
            // The combined value is the nik column followed by the password column, in that order.
            String hasil_password = ebooknik + ebookpassword;

            String cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String namafiledemo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            // The eighth constructor argument is always 1, whatever the row holds.
            erlGalery erlGalery = new erlGalery(produkid,title,jenjang,sinopsis
                    ,hasil_sinopsis,hasil_password
                    ,cover,Integer.valueOf(1),tipe,namafiledemo);
            lstBook.add(erlGalery);

        }

        cursor.close();

        // Narrower than erlString_2.lebarlayar pixels uses jmlKolom_hp; wider uses 9 in landscape
        // and jmlKolom_tablet in portrait. Since the width is the current window width, rotating a
        // device can move it between branches.
        int erlJmlKolom=1;

        if (hitunglebarlayar() < erlString_2.lebarlayar){
            erlJmlKolom = erlString_2.jmlKolom_hp;

        }
        else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                erlJmlKolom  =9 ;
            } else {
                // In portrait
                erlJmlKolom = erlString_2.jmlKolom_tablet;
            }
        }


        RecyclerView recyclerViewGalery = binding.recyclerviewId;
        // A fresh adapter and GridLayoutManager are installed on each call instead of updating the
        // existing ones.
        erlRecyclerViewAdapterLihatSemua erlrecyclerviewadapter = new erlRecyclerViewAdapterLihatSemua(getActivity(),lstBook);
        int erlBuat2Kolom = erlJmlKolom;
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(),erlBuat2Kolom);
        recyclerViewGalery.setLayoutManager(mLayoutManager);
        recyclerViewGalery.setAdapter(erlrecyclerviewadapter);
        erlCircleLoading.setVisibility(View.GONE);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here means any later load or search call before the next
        // onCreateView would hit a null binding.
        binding = null;
    }

    /**
     * Returns the width in pixels of the default display's metrics; needs the fragment attached
     * because it goes through getActivity.
     */
    public int hitunglebarlayar(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int tinggi_layar = displayMetrics.widthPixels;
        return tinggi_layar;
    }

    /**
     * Returns the screen diagonal in inches from density-based dpi. Example: 1080 by 1920 pixels
     * at density 3 gives dpi 480, sides 2.25 and 4.0 inches, and a diagonal of sqrt(5.0625 + 16),
     * about 4.59.
     */
    public double lebarlayarinchi(){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double dpi = dm.density * 160.0F;
        double x = Math.pow(dm.widthPixels/dpi,2);
        double y = Math.pow(dm.heightPixels/dpi,2);
        double lebar_inchi = Math.sqrt(x+y);

        return lebar_inchi;

    }


    /**
     * SEMUA maps to the empty key for both the load and the session value; the empty string only
     * shows a toast and changes nothing; any other value is loaded and then stored as the session
     * jenjang.
     */
    public void applyTexts(String category) {
        if (category.equals("SEMUA")){
            erlAmbilGalerydariLocalDatabase("");
            erlSession.erlSetSession_jenjang("");
        }
        else if(category.equals("")){
            Toast.makeText(getActivity(), ""+category, Toast.LENGTH_SHORT).show();
        }
        else{
            erlAmbilGalerydariLocalDatabase(category);
            erlSession.erlSetSession_jenjang(category);
        }
    }


    /**
     * An empty keyword returns the whole table in storage order. Otherwise the keyword is matched
     * as a substring of title, author or product id, and limited to the session jenjang unless
     * that is empty. For example, keyword mat with session SD binds %mat% three times plus SD.
     * Percent or underscore characters in the keyword act as LIKE wildcards.
     */
    public void caribuku(String keyword) {
        String skalipencariantanpaapaapa = "";
        SQLiteDatabase db = erlmyDbAdapter.myhelper.getReadableDatabase();

        String[] projection = {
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

        Cursor cursor;
        if (keyword.equals(skalipencariantanpaapaapa)) {
            cursor = db.query("ERLGalery", projection, null, null, null, null, null);
        } else {
            String erlCateg = erlSession.erlGetSession_jenjang();
            // Shows the session category and keyword on every non-empty search.
            Toast.makeText(getActivity(), "Janjang : "+erlCateg + "| kata : " + keyword, Toast.LENGTH_SHORT).show();
            if (erlCateg.equals(skalipencariantanpaapaapa)) {

                cursor = db.query("ERLGalery",projection,
                        "galery_title" +" LIKE ? OR "
                                + "galery_penulis" + " LIKE ? OR "
                                + "galery_produkid" + " LIKE ? "
                        ,
                        new String[] {
                                "%"+keyword+"%","%"+keyword+"%","%"+keyword+"%"
                        },
                        null,null,null);

            } else {
                // The parentheses are needed because AND binds tighter than OR; without them the
                // category condition would apply only to the product id match.
                cursor = db.query("ERLGalery",projection,
                        "( " + "galery_title" +" LIKE ? OR "
                                + "galery_penulis" + " LIKE ? OR "
                                + "galery_produkid" + " LIKE ? ) AND "
                                + "galery_jenjang" + " = ? "
                        ,
                        new String[] {
                                "%"+keyword+"%","%"+keyword+"%","%"+keyword+"%",erlCateg
                        },
                        null,null,null);

            }
        }

        // Unlike the category loader, this path never shows or hides the spinner.
        lstBook = new ArrayList<>();
        while(cursor.moveToNext() ){
            int idx = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String sinopsis = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String cover = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String ebookfile1 = cursor.getString(cursor.getColumnIndex("galery_ebook_file"));
            String ebookfile2 = cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"));

            String hasil_sinopsis = ebookfile1 + ebookfile2 + erlString.extfile;

            String ebookpassword = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String ebooknik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));
            String hasil_password = ebooknik + ebookpassword;

            String tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String namafiledemo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));
            erlGalery erlGalery = new erlGalery(produkid,title,jenjang,sinopsis
                    ,hasil_sinopsis,hasil_password,cover,Integer.valueOf(1),tipe,namafiledemo);
            lstBook.add(erlGalery);

        }

        cursor.close();

        // Here the column counts are fixed: 3 when narrower than erlString_2.lebarlayar, otherwise
        // 7 in landscape and 6 in portrait.
        int erlJmlKolom = 3;
        if (hitunglebarlayar() < erlString_2.lebarlayar){
            erlJmlKolom = 3;
        }
        else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                erlJmlKolom  =7 ;
            } else {
                // In portrait
                erlJmlKolom = 6;
            }

        }

        RecyclerView recyclerViewGalery = binding.recyclerviewId;
        erlRecyclerViewAdapterLihatSemua erlrecyclerviewadapter = new erlRecyclerViewAdapterLihatSemua(getActivity(),lstBook);
        int erlBuat2Kolom = erlJmlKolom;
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(),erlBuat2Kolom);
        recyclerViewGalery.setLayoutManager(mLayoutManager);
        recyclerViewGalery.setAdapter(erlrecyclerviewadapter);
    }

    /**
     * Each category button closes the sheet, then loads its fixed key through the default
     * galery_jenjang branch. Unlike applyTexts, it does not change the session jenjang, so a later
     * caribuku still uses the previous value.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.v3_popup_filter);

        // findViewById on the dialog returns null for an id missing from v3_popup_filter, and
        // every listener below assumes all of these views exist.
        Button tk,sd,smp,sma,smk,perti,anak,rohani,umum;
        tk = bottomSheetDialog.findViewById(R.id.tk);
        sd = bottomSheetDialog.findViewById(R.id.sd);
        smp = bottomSheetDialog.findViewById(R.id.smp);
        sma = bottomSheetDialog.findViewById(R.id.sma);
        smk = bottomSheetDialog.findViewById(R.id.smk);
        perti = bottomSheetDialog.findViewById(R.id.perti);
        anak = bottomSheetDialog.findViewById(R.id.anak);
        rohani = bottomSheetDialog.findViewById(R.id.rohani);
        umum = bottomSheetDialog.findViewById(R.id.umum);


        TextView cancel  = bottomSheetDialog.findViewById(R.id.back);

        // Back only closes the sheet; the current list stays as it is.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();

            }
        });

        sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SD" );

            }
        });

        smp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMP" );

            }
        });

        sma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMA" );

            }
        });

        smk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("SMK" );

            }
        });

        perti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("PERGURUAN TINGGI" );

            }
        });

        tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("TK" );

            }
        });

        umum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("UMUM" );

            }
        });

        rohani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("ROHANI" );

            }
        });
        anak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                erlAmbilGalerydariLocalDatabase("ANAK" );

            }
        });



        bottomSheetDialog.show();

    }
}
