package com.briroria.ebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user edit their display name, prefilled from the local profile, and sends it to the
 * server with a Volley POST. Tapping update checks connectivity, then locks the field and hides
 * the button while the request is pending. The reply's JSON status decides whether the name is
 * also written to SQLite. A parse failure or network error unlocks the form for another try. Any
 * parsed reply shows a dialog whose OK leads to the bottom navigation screen.
 */
public class V3_erl_GantiNama extends AppCompatActivity {

    public erlmyDbAdapter helper;
    public EditText profile_name;
    Button btn_update_nama;
    public erlString erlString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erl_gantinama);

        helper = new erlmyDbAdapter(this);
        erlString = new erlString();

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));

        profile_name = (EditText) findViewById(R.id.profile_name);
        btn_update_nama = (Button) findViewById(R.id.btn_update_nama);

        String[] data = erlmyDbAdapter.erlgetDataProfile();
        profile_name.setText(data[0]);

        btn_update_nama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!erlCheckInternetConnection()) {
                    erlMessage.message(getApplicationContext(), "Maaf Internet Tidak Terhubung!");
                } else {
                    // Disabling the field and hiding the button before sending stops a second tap
                    // from queuing a duplicate request. Both are restored only in the two failure
                    // paths below.
                    profile_name.setEnabled(false);
                    btn_update_nama.setVisibility(View.GONE);
                    // The text is read after the field is disabled but before the request is
                    // built, so the value sent is what was typed at the moment of the tap.
                    String user_nama = profile_name.getText().toString();
                    erlUpdateNama(getApplicationContext(), user_nama);
                }
            }
        });

    }

    public Boolean erlCheckInternetConnection_error_dichrombook() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return ((connMgr.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)
                || (connMgr.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED));
    }

    /**
     * A network that is still connecting also counts as connected. A request sent that early that
     * cannot reach the server ends in onErrorResponse, which re-enables the form.
     */
    public boolean erlCheckInternetConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public void erlUpdateNama(Context context, final String user_nama) {

        // Volley delivers both the success and the error listener on the main thread, which is why
        // they can change the views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlGantiPassword, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject json = new JSONObject(response);

                    // The body must be a JSON object with a boolean erlStatusId and a string
                    // message. A missing key or a non-JSON body throws JSONException and takes the
                    // retry path.
                    Boolean erlStatusId = json.getBoolean("erlStatusId");
                    String message = json.getString("message");

                    // When the status is true, the local name is updated after the dialog is
                    // shown. When it is false, only the message is shown and the form stays
                    // locked, since OK leaves the screen either way.
                    if (erlStatusId) {
                        showDialog(message);
                        helper.erlUpdateNamaSQlite(user_nama);
                    } else {
                        showDialog(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    profile_name.setEnabled(true);
                    btn_update_nama.setVisibility(View.VISIBLE);
                    erlMessage.message(getApplicationContext(), "Gagal memperbarui nama, silakan coba lagi!");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                profile_name.setEnabled(true);
                btn_update_nama.setVisibility(View.VISIBLE);
                erlMessage.message(getApplicationContext(), "Gagal memperbarui nama, silakan coba lagi!");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the POST body. The fields are the stored
                // email, the new name, a fixed id of "0" and the action value gantinamaprofil.
                Map<String, String> map = new HashMap<>();
                map.put("user_email", helper.erlambilemaillocal());
                map.put("user_nama", user_nama);
                map.put("id", "0");
                map.put("aksi", "gantinamaprofil");

                return map;
            }
        };
        // The queue is obtained from a static accessor on the adapter using the passed application
        // context, and adding the request starts it.
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setCancelable(false)
                .setMessage(message);

        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();

            // OK dismisses the dialog and then opens the bottom navigation screen with CLEAR_TOP.
            // This activity itself is not finished here.
            Intent mIntent = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


}
