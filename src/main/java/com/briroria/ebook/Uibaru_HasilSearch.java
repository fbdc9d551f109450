/*
 * Searches the local ERLGalery table for a term passed in the launching Intent and shows the
 * matches as a grid of books. onCreate reads the HasilSearch extra, runs caribuku_uibaru, and puts
 * the term in the action bar title. caribuku_uibaru builds a list of erlGalery objects from the
 * cursor, picks a column count from hitunglebarlayar and the orientation, and binds the list to
 * the RecyclerView through erlRecyclerViewAdapterLihatSemua.
 */
package com.briroria.ebook;

import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Uibaru_HasilSearch extends AppCompatActivity {
    ProgressBar erlCircleLoading;
    List<erlGalery> lstBook = null;
    erlSession erlSession;
    public erlmyDbAdapter helper;
    String HasilSearch;
    erlString erlString_2 = new erlString();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uibaru_hasil_search);
        erlSession = new erlSession(getApplicationContext());
        erlCircleLoading = (ProgressBar)findViewById(R.id.erlCircleLoading);
        // The spinner starts hidden; the search below runs synchronously inside onCreate.
        erlCircleLoading.setVisibility(View.INVISIBLE);
        HasilSearch = getIntent().getExtras().getString("HasilSearch");
        caribuku_uibaru(HasilSearch);
        getSupportActionBar().setTitle("Pencarian : "+HasilSearch);
    }
    public void caribuku_uibaru(String s){
        SQLiteDatabase db;
        db = erlmyDbAdapter.myhelper.getReadableDatabase();

        Cursor cursor = null;

        // An empty term skips all filtering and returns every row, ignoring the session jenjang.
        if (s.equals("")) {
            //Operasi ini di Lakukan jika TEXT Pencarian Kosong
            String[] Query;
            Query = new String[]{"galery_idx", "galery_produkid",
              "galery_title", "galery_jenjang", "galery_sinopsis_file",
              "galery_ebook_file", "galery_ebook_ftipe", "galery_ebook_password",
              "galery_ebook_nik", "galery_cover", "galery_tipe","galery_ebook_file_demo"};
            //Mengambil hasil query
            cursor = db.query("ERLGalery", Query, null, null, null, null, null);
        } else {
            //Operasi ini di Lakukan jika TEXT Pencarian Terisi
            String[] Query2;
            Query2 = new String[]{"galery_idx", "galery_produkid",
              "galery_title", "galery_jenjang", "galery_sinopsis_file",
              "galery_ebook_file", "galery_ebook_ftipe", "galery_ebook_password",
              "galery_ebook_nik", "galery_cover", "galery_tipe","galery_ebook_file_demo"};

            String erlGetSession_jenjang = erlSession.erlGetSession_jenjang();
            // Each pattern wraps the term in %, so "mat" becomes "%mat%" and matches anywhere in
            // the title, galery_penulis or product id. Because the term goes in as selection
            // arguments, quotes in it do not change the SQL, though % and _ still act as
            // wildcards. A non-empty session jenjang adds an exact match on galery_jenjang.
            if (erlGetSession_jenjang.equals("")) {
                cursor = db.query("ERLGalery", Query2, "galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? ", new String[]{"%" + s + "%", "%" + s + "%", "%" + s + "%"}, null, null, null);
            } else {
                cursor = db.query("ERLGalery", Query2, "( galery_title LIKE ? OR galery_penulis LIKE ? OR galery_produkid LIKE ? ) AND galery_jenjang = ? ", new String[]{"%" + s + "%", "%" + s + "%", "%" + s + "%", "" + erlGetSession_jenjang + ""}, null, null, null);
            }

        }

        lstBook = new ArrayList<>();
        // Reads each row by column name into one erlGalery; galery_penulis is only matched on,
        // never read.
        while (cursor.moveToNext()) {
            int erlGalery_idxDB = cursor.getInt(cursor.getColumnIndex("galery_idx"));
            String erlGalery_produkid = cursor.getString(cursor.getColumnIndex("galery_produkid"));
            String erlGalery_title = cursor.getString(cursor.getColumnIndex("galery_title"));
            String erlGalery_jenjang = cursor.getString(cursor.getColumnIndex("galery_jenjang"));
            String sinopsisnyaString = cursor.getString(cursor.getColumnIndex("galery_sinopsis_file"));
            String erlGalery_url_gbr = cursor.getString(cursor.getColumnIndex("galery_cover"));
            String galery_ebook_file_Sebagian = cursor.getString(cursor.getColumnIndex("galery_ebook_file"));
            String galery_ebook_ftype = cursor.getString(cursor.getColumnIndex("galery_ebook_ftipe"));
            // The file path is the stored file name, then its type, then erlString.extfile, joined
            // with no separator.
            String erlGalery_fileurl = galery_ebook_file_Sebagian + galery_ebook_ftype + erlString.extfile;
            String erlGalery_ebook_password = cursor.getString(cursor.getColumnIndex("galery_ebook_password"));
            String erlGalery_ebook_nik = cursor.getString(cursor.getColumnIndex("galery_ebook_nik"));
            // The password passed on is nik followed by password, so nik "A1" and password "B2"
            // give "A1B2".
            String PasswordFile = erlGalery_ebook_nik + erlGalery_ebook_password;
            String erlGalery_tipe = cursor.getString(cursor.getColumnIndex("galery_tipe"));
            String erlgalery_ebook_file_demo = cursor.getString(cursor.getColumnIndex("galery_ebook_file_demo"));

            lstBook.add(new erlGalery(erlGalery_produkid, erlGalery_title, erlGalery_jenjang, sinopsisnyaString, erlGalery_fileurl, PasswordFile, erlGalery_url_gbr, 1, erlGalery_tipe,erlgalery_ebook_file_demo));


        }
        // Closed after every row is copied, so the list no longer depends on the cursor.
        cursor.close();
        //cek dulu layarnya, portiat 3 landscape
        int LebarLayar= hitunglebarlayar();
        int jmlkolom=3;
        // A width of at least erlString_2.lebarlayar pixels counts as a tablet: 9 columns in
        // landscape, erlString_2.jmlKolom_tablet in portrait. Narrower screens get 3 columns in
        // either orientation.
        if (LebarLayar>=erlString_2.lebarlayar){
            /*Tablet*/
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                jmlkolom=9;
            }else{
                jmlkolom=erlString_2.jmlKolom_tablet;
            }
        }else{
            /*HP*/
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                jmlkolom=3;
            }else{
                jmlkolom=3;
            }
        }

        RecyclerView myrv = (RecyclerView)findViewById(R.id.recyclerview_id);
        // A new adapter and layout manager are set on each call, replacing any earlier results.
        erlRecyclerViewAdapterLihatSemua myAdapterSemua = new erlRecyclerViewAdapterLihatSemua(this,lstBook );
        myrv.setLayoutManager(new GridLayoutManager(this,jmlkolom));
        myrv.setAdapter(myAdapterSemua);
    }
    /**
     * Returns the default display's width in pixels at the time of the call, so it changes with
     * orientation.
     */
    public int hitunglebarlayar (){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return width;
    }
}
