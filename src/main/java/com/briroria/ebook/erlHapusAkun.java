/*
 * Runs the account-deletion flow. onCreate sets up the database helper, the endpoint holder and
 * the device id; the delete button then checks the typed confirmation before erlHapusAkunkeServer
 * posts the stored email, password and device id. The reply is JSON with erlStatusId and message.
 * The message is toasted whenever the reply parses, and only a true status clears local data,
 * deletes the PDFs and restarts at the login screen in a fresh task. While a request is pending
 * the spinner shows and the button is disabled; both are restored on every reply or error.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.briroria.ebook.databinding.V3ErlHapusakunBinding;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delete account screen. The user types the word "HAPUS" to confirm; the request goes to the
 * server (aksi hapusakun) and, once accepted, the account is logged out here as in V3_erlProfile.
 */
public class erlHapusAkun extends AppCompatActivity {

    private V3ErlHapusakunBinding binding;
    public erlmyDbAdapter helper;
    /**
     * Named like its class. In erlString.erlHosting below, the name resolves to this field rather
     * than the type.
     */
    public erlString erlString;
    public String erl_device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = V3ErlHapusakunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        helper = new erlmyDbAdapter(this);
        erlString = new erlString();

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));

        // Sent as user_device_id with the deletion request.
        erl_device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Hidden until a request is actually sent.
        binding.erlCircleLoading.setVisibility(View.GONE);

        binding.batalkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without contacting the server or changing local data.
                erlHapusAkun.this.finish();
            }
        });

        binding.btnHapusakun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is trimmed, then compared exactly and case-sensitively. " HAPUS "
                // passes; "hapus" or "Hapus" is refused with a toast.
                if (!binding.ketikHapus.getText().toString().trim().equals("HAPUS")) {
                    Toast.makeText(erlHapusAkun.this, "Ketik HAPUS untuk menghapus akun", Toast.LENGTH_SHORT).show();
                } else {
                    // Credentials come from the local database, not from the screen, so the user
                    // never re-enters them here.
                    erlHapusAkunkeServer(helper.erlambilemaillocal(), helper.erlambilpasswordlocal());
                }
            }
        });
    }

    public void erlHapusAkunkeServer(final String user_email, final String user_password) {
        binding.erlCircleLoading.setVisibility(View.VISIBLE);
        // Disabled so a second tap cannot queue another deletion while one is pending.
        binding.btnHapusakun.setEnabled(false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlHosting, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.erlCircleLoading.setVisibility(View.GONE);
                binding.btnHapusakun.setEnabled(true);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean also accepts the strings "true" and "false". A missing or other
                    // value throws JSONException, so only the generic error toast appears.
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    // Shown before the status check, so a refusal reason from the server reaches
                    // the user too.
                    Toast.makeText(erlHapusAkun.this, message, Toast.LENGTH_LONG).show();
                    if (erlStatusId) {
                        // The same local logout as V3_erlProfile: tables wiped, PDFs deleted
                        helper.erlLogout();
                        // Runs only after the server accepted the deletion, so a failed request
                        // leaves local data and files in place.
                        erlHapusFile(getApplicationContext());

                        // NEW_TASK together with CLEAR_TASK empties the whole back stack, so Back
                        // cannot return to signed-in screens.
                        Intent mIntent = new Intent(getApplicationContext(), erlLogin.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        erlHapusAkun.this.startActivity(mIntent);
                        erlHapusAkun.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(erlHapusAkun.this, "ERROR RESPONSE", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.erlCircleLoading.setVisibility(View.GONE);
                binding.btnHapusakun.setEnabled(true);
                Toast.makeText(erlHapusAkun.this, "ERROR CONNECTION", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Trimmed again here, so stray spaces stored locally are not sent.
                params.put("user_email", user_email.trim());
                params.put("user_password", user_password.trim());
                params.put("user_device_id", erl_device_id);
                // Fixed fields sent with every deletion request, together with aksi.
                params.put("id", "21");
                params.put("aksi", "hapusakun");

                return params;
            }
        };
        // 20000 ms timeout and 0 retries. A timeout goes to the error listener once, and Volley
        // does not resend the deletion.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, which is why they can update views
        // directly.
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(stringRequest);
    }

    // Deletes the downloaded PDF e-books from internal storage
    public static void erlHapusFile(Context context) {
        // Searches only the top level of internal storage; subfolders are not entered.
        File source = context.getFilesDir();
        String[] strings = source.list();
        for (int i = 0; i < strings.length; i++) {
            // Matches ".pdf" anywhere in the name, so "a.pdf.part" is deleted as well as "a.pdf".
            // The result of each delete call is not checked.
            if (strings[i].contains(".pdf")) {
                File file = new File(source, strings[i]);
                file.delete();
            }
        }
    }

}
