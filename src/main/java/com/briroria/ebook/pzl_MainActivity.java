/*
 * Shows a grid of puzzle images fetched from a server and starts the puzzle screen with a chosen
 * difficulty. onCreate wires the views, starts the looping background music and sends the first
 * list request. erlAmbilGambarPuzzledariServer then refills puzzles from the reply and rebuilds
 * the grid adapter. A grid tap opens popup_level, whose three difficulty buttons pass the tapped
 * Puzzle's fields and level, row and coloum strings to pzl_erlPuzzleActivity. The category menu
 * item calls erlfilter to fill persons and the category list, and picking a category reloads the
 * grid with that category's idx_kategori. Music state is shared between the silentku session flag,
 * ringberbunyi and the silent and ringing menu items.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class pzl_MainActivity extends AppCompatActivity {

    TextView text;
    GridView grid;
    /**
     * onCreate binds mudah, sedang and sulit, like cancel below, to the activity layout.
     * popup_level then rebinds them to the views of each new dialog, so after the first grid tap
     * they refer to the most recent dialog's buttons.
     */
    Button mudah, sedang, sulit, cancel_popup;
    TextView cancel;
    /**
     * Holds the category rows from the last erlfilter reply. The list is cleared at the start of
     * each reply.
     */
    public List<Person> persons;

    LinearLayout popup_level, linear_kategori;
    pzl_erlString pzl_erlString = new pzl_erlString();
    pzl_erlSession pzl_erlSession;

    public static String[] title= {"GAMBAR 1","GAMBAR 2","GAMBAR 3","GAMBAR 4","GAMBAR 5","GAMBAR 6","GAMBAR 7","GAMBAR 8","GAMBAR 9","GAMBAR 10","GAMBAR 11", "GAMBAR 12", "GAMBAR 13","GAMBAR 14"};
    /**
     * Holds the puzzles from the most recent list reply, in server order. Grid positions and
     * popup_level index into this list.
     */
    List<Puzzle> puzzles = new ArrayList<>();
    String[] files;
    /**
     * Holds the text of the last picked category row, which is Person.toString, the category
     * title.
     */
    String selectedFromList;

    /**
     * onCreate writes silentku to the session as false. ringberbunyi holds the last music choice
     * made from the menu, and onStart reads it.
     */
    boolean silentku =false;
    boolean ringberbunyi = true;
    MenuItem silent,ringing, btn_kategori;
    /**
     * ring is the looping background track and touch is the tap sound. Both are created in
     * onCreate and released in onDestroy.
     */
    MediaPlayer ring;
    MediaPlayer touch;
    ListView listview_kategori;
    TextView idxkategori;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pzl_activity_main);

        persons = new ArrayList<>();

        getSupportActionBar().setTitle(getString(R.string.app_name_puzzle));
        grid = (GridView) findViewById(R.id.grid);
        popup_level = (LinearLayout) findViewById(R.id.popup_level);

        mudah = (Button) findViewById(R.id.mudah);
        sedang = (Button) findViewById(R.id.sedang);
        sulit = (Button) findViewById(R.id.sulit);

        cancel = (TextView) findViewById(R.id.cancel);
        linear_kategori = (LinearLayout) findViewById(R.id.pilih_kategori);
        cancel_popup = (Button) findViewById(R.id.cancel_popup);
        listview_kategori = (ListView) findViewById(R.id.kategori);
        idxkategori = (TextView) findViewById(R.id.idxkategori);

        onResume();
        linear_kategori.setVisibility(View.GONE);

        // Playback starts here, before the session exists. onStart runs after onCreate and then
        // decides whether the track keeps playing.
        ring= MediaPlayer.create(this,R.raw.ring);
        ring.setLooping(true);
        ring.start();

        /*Session*/
        pzl_erlSession = new pzl_erlSession(getApplicationContext());

        // Each creation resets the stored flag to not silent, so the first onStart plays the music
        // while ringberbunyi is true. The session must exist before onStart, which reads it.
        pzl_erlSession.erlSetSession_silentku(silentku);

        touch = MediaPlayer.create(this,R.raw.touch);

        // The first load sends an empty kategori. A category pick later sends that category's
        // idx_kategori.
        erlAmbilGambarPuzzledariServer(this, "");


        listview_kategori.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {

                selectedFromList = (listview_kategori.getItemAtPosition(position).toString());
                linear_kategori.setVisibility(View.GONE);

                // The reload is given the application context, which the new grid adapter then
                // receives.
                erlAmbilGambarPuzzledariServer(getApplicationContext(), persons.get(position).idx_kategori);

            }
        });

        cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the category panel. The grid is not reloaded.
                linear_kategori.setVisibility(View.GONE);
            }
        });


        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                touch.start();
                // The tapped grid position is passed on and later used as an index into puzzles.
                popup_level(position);

            }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touch.start();
                // This listener stays on the layout's own cancel view, even after popup_level
                // rebinds the cancel field to a dialog view.
                popup_level.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Builds a new dialog from pzl_popup_level on each call. Because the dialog is not cancelable,
     * it closes only through one of its four buttons. Each difficulty button cancels the dialog
     * and starts pzl_erlPuzzleActivity with the tapped Puzzle's id, cover, file, audio and title,
     * plus its own level, row and coloum values.
     */
    public void popup_level(int position){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
    LayoutInflater inflater = getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.pzl_popup_level, null);
    dialogBuilder.setView(dialogView);
    dialogBuilder.setCancelable(false);

    final AlertDialog alertDialog = dialogBuilder.create();

        // After these assignments the fields point at this dialog's views instead of the ones they
        // held before.
        mudah = (Button) dialogView.findViewById(R.id.mudah);
        sedang = (Button) dialogView.findViewById(R.id.sedang);
        sulit = (Button) dialogView.findViewById(R.id.sulit);
        cancel = (TextView) dialogView.findViewById(R.id.cancel);


        mudah.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            alertDialog.cancel();

            Intent intent = new Intent(pzl_MainActivity.this,pzl_erlPuzzleActivity.class);
            // position must still index into puzzles; a list reload between the tap and this click
            // could change or shrink puzzles.
            intent.putExtra("id", String.valueOf(puzzles.get(position).id));
            intent.putExtra("cover", puzzles.get(position).cover);
            intent.putExtra("file", puzzles.get(position).file);
            intent.putExtra("audio", puzzles.get(position).audio);
            intent.putExtra("title", puzzles.get(position).title);

            // Easy setting: level "8", row "4", coloum "2". All three are passed as strings.
            intent.putExtra("level", "8");
            intent.putExtra("row", "4");
            intent.putExtra("coloum", "2");

            startActivity(intent);
        }
    });

        sedang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            alertDialog.cancel();
            touch.start();
            popup_level.setVisibility(View.GONE);
            Intent intent = new Intent(pzl_MainActivity.this,pzl_erlPuzzleActivity.class);
            intent.putExtra("id", String.valueOf(puzzles.get(position).id));
            intent.putExtra("cover", puzzles.get(position).cover);
            intent.putExtra("file", puzzles.get(position).file);
            intent.putExtra("audio", puzzles.get(position).audio);
            // Medium setting: level "16", row "6", coloum "4".
            intent.putExtra("level", "16");
            intent.putExtra("row", "6");
            intent.putExtra("coloum", "4");
            intent.putExtra("title", puzzles.get(position).title);
            startActivity(intent);
        }
    });
        sulit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            alertDialog.cancel();
            touch.start();
            popup_level.setVisibility(View.GONE);
            Intent intent = new Intent(pzl_MainActivity.this,pzl_erlPuzzleActivity.class);
            intent.putExtra("id", String.valueOf(puzzles.get(position).id));
            intent.putExtra("cover", puzzles.get(position).cover);
            intent.putExtra("file", puzzles.get(position).file);
            intent.putExtra("audio", puzzles.get(position).audio);
            // Hard setting: level "32", row "8", coloum "4".
            intent.putExtra("level", "32");
            intent.putExtra("row", "8");
            intent.putExtra("coloum", "4");
            intent.putExtra("title", puzzles.get(position).title);
            startActivity(intent);
        }
    });

        cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // Only closes the dialog, and no puzzle is started.
        alertDialog.cancel();
    }
    });


    alertDialog.show();
}

    /**
     * Holds one puzzle entry from the server, with every field kept as a string. The constructor
     * takes id, cover, file, title, kategori, audio in that order, which differs from the field
     * order, so callers must follow the parameter list.
     */
    public class Puzzle {
        public String cover;
        public String file;
        public String audio;
        public String id;
        public String title;
        public String kategori;

        public Puzzle(String id,String cover, String file, String title, String kategori, String audio) {
            this.cover = cover;
            this.file = file;
            this.id = id;
            this.title = title;
            this.kategori = kategori;
            this.audio = audio;
        }
    }

    /**
     * Posts a list request to erlUrlAmbilExpired with kategori in the body unchanged. When the
     * reply arrives, it replaces puzzles and sets a fresh pzl_ImageAdapter, built with kontek, on
     * the grid. A network error or timeout only shows a toast and leaves puzzles and the grid as
     * they were.
     */
    public void erlAmbilGambarPuzzledariServer(Context kontek, final  String kategori){
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, pzl_erlString.erlUrlAmbilExpired, new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponseyyyy) {
                try {
                    // The reply is expected to be an object with a boolean erlStatusId, a message
                    // string and data, a string that holds a JSON array. A missing key, or data
                    // that is not an array, throws JSONException and lands in the catch below.
                    JSONObject jsonObject = new JSONObject(ServerResponseyyyy);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String pesan = jsonObject.getString("message");


                    // puzzles is cleared before the status check, so a failed reply empties the grid
                    // instead of keeping stale items.
                    puzzles.clear();
                    if (erlStatusId) {

                        String data = jsonObject.getString("data");
                        JSONArray dataobjek = new JSONArray(data);

                        for (int i = 0; i <dataobjek.length(); i++) {
                            JSONObject test = dataobjek.getJSONObject(i);

                            // Each item must carry all seven keys. A missing key throws on
                            // getString and ends the loop, and puzzles keeps the items already
                            // added; for example, a failure at the third item leaves two puzzles
                            // in the grid.
                            String galery_idx = test.getString("galery_idx");
                            String galery_produkid_puzzle =test.getString("galery_produkid_puzzle");
                            String galery_cover_puzzle = test.getString("galery_cover_puzzle");
                            String galery_file_puzzle = test.getString("galery_file_puzzle");
                            String galery_title_puzzle = test.getString("galery_title_puzzle");
                            String galery_kategori_puzzle = test.getString("galery_kategori_puzzle");
                            String galery_audio_puzzle = test.getString("galery_audio_puzzle");


                            // The id given to Puzzle is galery_produkid_puzzle, not galery_idx.
                            puzzles.add(new Puzzle(galery_produkid_puzzle, galery_cover_puzzle,  galery_file_puzzle, galery_title_puzzle, galery_kategori_puzzle,galery_audio_puzzle));

                        }
                    }else{
                        // A false status leaves puzzles empty, so the grid below is rebuilt with
                        // no items.
                        Toast.makeText(getApplicationContext(), "No Connection Internet1", Toast.LENGTH_LONG).show();
                    }
                    } catch(JSONException e1){
                        // The toast shows the exception text itself.
                        Toast.makeText(getApplicationContext(),e1.toString(), Toast.LENGTH_LONG).show();
                    }
            // Runs on the success path and after a JSON error, so the adapter always matches the
            // current puzzles.
            grid.setAdapter(new pzl_ImageAdapter(kontek,puzzles));

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "No Connection Internet", Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Every list request sends fixed id and token values along with the given kategori
                // and the aksi value.
                params.put("id","19");
                params.put("kategori",kategori);
                params.put("token","1");
                params.put("aksi","ambil_listpuzzle");
                return params;
            }
        };

        // The request has a 20000 ms timeout and 0 retries, so a slow server gets one attempt that
        // fails after 20 seconds and reaches onErrorResponse.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue is shared by all calls.
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(MyStringRequest);
    }



    /**
     * Represents one category row. idx_kategori is sent back as kategori when the grid reloads,
     * and kategori1 is the text the list shows through toString.
     */
    class Person {
        String idx_kategori;
        String kategori1;

        Person(String idx_kategori, String kategori1) {
            this.idx_kategori = idx_kategori;
            this.kategori1 = kategori1;
        }

        @Override
        public String toString() {
            return kategori1;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pzl_menu, menu);
        silent = menu.findItem(R.id.silent);
        ringing = menu.findItem(R.id.ringing);
        btn_kategori = menu.findItem(R.id.kategori);
        MenuItem voice = menu.findItem(R.id.voice);

        voice.setVisible(false);
        // Exactly one of silent and ringing is visible, matching the music state when the menu is
        // built: ringing while the track plays, silent while it is paused.
        if(ring.isPlaying()){
            ringing.setVisible(true);
            silent.setVisible(false);
        }else{
            silent.setVisible(true);
            ringing.setVisible(false);
        }

        btn_kategori.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The panel is shown at once, and its list is filled later when the erlfilter
                // reply arrives. Until then it shows the previous categories, if any.
                erlfilter();
                linear_kategori.setVisibility(View.VISIBLE);
                // Returning false leaves the click unconsumed, so the normal menu handling still
                // runs afterwards.
                return false;
            }
        });

        silent.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Silent is shown while the music is muted, so clicking it unmutes: it stores
                // false, swaps the items and resumes the track.
                pzl_erlSession.erlSetSession_silentku(false);
                silent.setVisible(false);
                ringing.setVisible(true);
                ringberbunyi=true;
                ring.start();
                return false;
            }
        });

        ringing.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Ringing is shown while the music plays, so clicking it mutes. The stored true
                // makes later onStart calls keep the track paused.
                pzl_erlSession.erlSetSession_silentku(true);
                silent.setVisible(true);
                ringing.setVisible(false);
                ringberbunyi=false;
                ring.pause();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        // The track is paused whenever the screen is paused, and only onStart restarts it.
        ring.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // The session flag reads true when unset, but onCreate stores false first, so the first
        // start plays the music. Later starts follow the stored flag and ringberbunyi; for
        // example, after the ringing item mutes the music, returning to the screen leaves it
        // paused.
        if(pzl_erlSession.erlGetSession_silentku()){
            ring.pause();
        }else{
            if(ringberbunyi){
                ring.start();
            }else{
                ring.pause();
            }
            // The volume is set to 0.7 on both channels only in the non-silent branch.
            ring.setVolume(0.7f, 0.7f);
        }

        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Both players are released here, so nothing may use ring or touch after onDestroy.
        ring.release();
        touch.release();
        super.onDestroy();
    }

    /**
     * Posts a category request to the same endpoint as the puzzle list and rebuilds the category
     * list from the reply. persons is cleared first, so a false status or a parse error leaves it
     * empty or only partly filled. A false status removes the list adapter entirely. A network
     * error only shows a toast and keeps the current list.
     */
    private void erlfilter(){
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, pzl_erlString.erlUrlAmbilExpired, new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponseyyyy) {
                try {
                    JSONObject jsonObject = new JSONObject(ServerResponseyyyy);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String pesan = jsonObject.getString("message");
                    persons.clear();
                    if (erlStatusId) {

                        String data = jsonObject.getString("data");
                        JSONArray dataobjek = new JSONArray(data);

                        for (int i = 0; i <dataobjek.length(); i++) {
                            JSONObject test = dataobjek.getJSONObject(i);
                            // Each row needs kategori_idx and kategori_title. A missing key throws
                            // before the new adapter is set.
                            String kategori_idx = test.getString("kategori_idx");
                            String kategori_title = test.getString("kategori_title");
                            persons.add(new pzl_MainActivity.Person(kategori_idx, kategori_title));
                        }

                        // The adapter wraps persons itself, which is why a clicked row's position
                        // indexes straight into persons in the item click handler.
                        ArrayAdapter<Person> adapter = new ArrayAdapter<Person>(pzl_MainActivity.this, android.R.layout.simple_list_item_1, persons);
                        listview_kategori.setAdapter(adapter);
                    }else{
                        listview_kategori.setAdapter(null);
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Maaf, Ada gangguan server ", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "No Connection Internet ", Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Only id and aksi are sent. Unlike the list request, there is no kategori or
                // token.
                params.put("id","19");
                params.put("aksi","ambil_kategoripuzzle");
                return params;
            }
        };

        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(MyStringRequest);

    }
}
