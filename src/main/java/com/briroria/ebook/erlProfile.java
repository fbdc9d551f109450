/*
 * Shows the signed-in user's profile from the local database and lets the user rename the account,
 * change the password, have the voucher history emailed, or open the account-deletion screen.
 * onCreate reads the stored profile through erlmyDbAdapter, fills fields the user cannot type
 * into, and wires each button. The name and voucher actions post form requests to the web service
 * through the Volley queue returned by erlAmbilRequestQueue, then read erlStatusId and message
 * from the JSON reply. A password change that passes local checks is handed to the helper, after
 * which erlLogout runs and the task restarts at the login screen.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class erlProfile extends AppCompatActivity {

    /**
     * Local database adapter shared by onCreate, the click listeners and the Volley callbacks; it
     * is assigned in onCreate, so it is null before then.
     */
    public erlmyDbAdapter helper;
    /**
     * Source of the service URLs and the email pattern. The field has the same name as its class,
     * so erlString.x inside this class reads through this instance.
     */
    public erlString erlString;

    /**
     * Kept as fields rather than locals so that validate() and the change-password listener can
     * read them after onCreate returns.
     */
    public TextView login_password_lama, login_password_baru, login_repassword_baru;
    /**
     * These two buttons toggle, with one visible at a time: edit unlocks the name field, and
     * update sends the name and locks the field again.
     */
    public Button btn_edit_nama, btn_update_nama;
    public Button erl_lihatvoucher,btnprofile_hapusakun;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uibaru_activity_erlprofile);

        helper = new erlmyDbAdapter(this);
        erlString = new erlString();

        TextView profile_name = findViewById(R.id.profile_name);
        TextView profile_email = findViewById(R.id.profile_email);
        TextView profile_deviceid = findViewById(R.id.profile_deviceid);
        LinearLayout erl_profile_linear = findViewById(R.id.erl_profile_linear);
        login_password_lama = findViewById(R.id.login_password_lama);
        login_password_baru = findViewById(R.id.login_password_baru);
        login_repassword_baru = findViewById(R.id.login_repassword_baru);
        Button btn_gantipassword = findViewById(R.id.gantipassword_button);
        erl_lihatvoucher = findViewById(R.id.erl_lihatvoucher);
        btnprofile_hapusakun = findViewById(R.id.btnprofile_hapusakun);
        btn_update_nama = findViewById(R.id.btn_update_nama);
        btn_edit_nama = findViewById(R.id.btn_edit_nama);
// Start in read-only mode: the edit button shows, the update button hides, and TYPE_NULL stops the
// soft keyboard from typing into the three fields.
btn_edit_nama.setVisibility(View.VISIBLE);
        btn_update_nama.setVisibility(View.GONE);
        profile_name.setInputType(InputType.TYPE_NULL);
        profile_email.setInputType(InputType.TYPE_NULL);
        profile_deviceid.setInputType(InputType.TYPE_NULL);

        // The name stays enabled, unlike email and device ID, so the edit button can focus it
        // later; until then only TYPE_NULL keeps it from being typed in.
        profile_name.setEnabled(true);

        profile_name.setTextColor(Color.parseColor("#000000"));
        profile_email.setEnabled(false);
        profile_email.setTextColor(Color.parseColor("#000000"));
        profile_deviceid.setEnabled(false);
        profile_deviceid.setTextColor(Color.parseColor("#000000"));


        helper = new erlmyDbAdapter(this);
        // The device ID shown is ANDROID_ID from the system secure settings, not a value from the
        // local profile.
        String deviceide = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);;
        //Ambil data profil user dari database lokal
        String[] datauser = erlmyDbAdapter.erlgetDataProfile();


        // datauser[0] fills the name and datauser[1] the email; the two leading spaces on the
        // email and device ID pad the text inside their fields.
        profile_name.setText(datauser[0]);
        profile_email.setText("  " + datauser[1]);
        profile_deviceid.setText("  " + deviceide);



        // Only the height in pixels is compared. A 2400-pixel-tall screen is over 2000, so the
        // profile layout fills vertically; at 1920 the layout keeps its own gravity.
        int ukuranlayar_int = hitungtinggilayar();
        Integer ukuranlayar_integer = Integer.valueOf(ukuranlayar_int);
//lihat ukuran layar terlau besar atau tidak
        if (ukuranlayar_integer > 2000) {
            erl_profile_linear.setVerticalGravity(Gravity.FILL_VERTICAL);
        }

        // Switches the name field into edit mode: focus plus TYPE_CLASS_TEXT lets the keyboard
        // type, and the buttons swap so the next tap saves.
        btn_edit_nama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profile_name.setEnabled(true);
                profile_name.setFocusable(true);
                profile_name.requestFocus();
                btn_edit_nama.setVisibility(View.GONE);
                btn_update_nama.setVisibility(View.VISIBLE);
                profile_name.setInputType(InputType.TYPE_CLASS_TEXT);
            }});

        btnprofile_hapusakun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the account-deletion screen on top of this one, which stays in the back
                // stack.
                Intent intent = new Intent(getApplicationContext(), erlHapusAkun.class);
                startActivity(intent);}});

        // When offline, this returns before leaving edit mode, so the user can retry. Otherwise it
        // disables the field, swaps the buttons back and sends the typed name; SQLite is updated
        // only if the server reports success.
        btn_update_nama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!erlCheckInternetConnection()) {
                    erlMessage.message(getApplicationContext(), "Maaf Internet Tidak Terhubung!");
                    return;
                }
                profile_name.setEnabled(false);
                btn_edit_nama.setVisibility(View.VISIBLE);
                btn_update_nama.setVisibility(View.GONE);
                erlUpdateNama(getApplicationContext(), profile_name.getText().toString());
            }});

        erl_lihatvoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Kirim voucher ke email melalui webservice
                showProgress();
                // doneProgress is called from both the success and the error callback of this
                // request.
                erlKirimHistoryVoucher(); }});

        // The checks run in order: connectivity, then the field rules in validate(), then the old
        // password against the stored local one. Only when all three pass is the change sent, the
        // session ended and login started.
        btn_gantipassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!erlCheckInternetConnection()) {
                    erlMessage.message(getApplicationContext(), "Maaf Internet Tidak Terhubung!");
                    return;
                }
        if (validate()) {
            String passwordlokaku = helper.erlambilpasswordlocal();
            // The comparison is exact, with no trimming, so an old password typed with a trailing
            // space fails here even though validate() passed.
            if (passwordlokaku.equals(login_password_lama.getText().toString())){

                helper.erlUpdatePasswordkeServer(erlProfile.this, helper.erlambilemaillocal(), login_password_lama.getText().toString(), login_repassword_baru.getText().toString());
                helper.erlLogout();

                Intent intent = new Intent(erlProfile.this.getApplicationContext(), erlLogin.class);
                // NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return to the
                // profile after logout; finish() also ends this activity.
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            } else{
                Toast.makeText(erlProfile.this, "Password lama tidak sesuai", Toast.LENGTH_SHORT).show();
            }

        }}});

    }

    /**
     * Posts the new name to the same URL used for password changes, with the request told apart by
     * aksi. The locally stored email identifies the user. A reply that is not JSON, or that lacks
     * erlStatusId or message, throws JSONException and ends in the failure toast.
     */
    public void erlUpdateNama(Context context, String user_nama) {
        final String id =  "0";
        final String aksi = "gantinamaprofil";
        String url = erlString.erlUrlGantiPassword;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean statusid = jsonObject.getBoolean("erlStatusId");
                            String message = jsonObject.getString("message");
                            // The dialog shows the server message in both branches; only success
                            // also writes the new name to SQLite.
                            if (statusid) {
                                showDialog(message);
                                helper.erlUpdateNamaSQlite(user_nama);
                            } else {
                                showDialog(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(erlProfile.this, "Gagal memperbarui nama", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(erlProfile.this, "ERROR CONNECTION", Toast.LENGTH_LONG).show();
                    }

                }

        ){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_email", helper.erlambilemaillocal());
                params.put("user_nama", user_nama);
                params.put("id", id);
                params.put("aksi", aksi);
                return params;
            }

        };

        // Volley delivers both callbacks on the main thread, which is why they can touch dialogs
        // and toasts directly.
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(stringRequest);

    }
    private void showDialog(String message) {
        // A titled dialog with only the server message and no buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Info");
        dialog.setMessage(message);
        dialog.create().show();
    }

    /**
     * Reads network types 0 and 1 (mobile data and Wi-Fi, per the comments) in that order and
     * returns true at the first that is CONNECTED; it returns false only when neither is. The
     * listeners call erlCheckInternetConnection instead.
     */
    public Boolean erlCheckInternetConnection_error_dichrombook() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        //#Jika Paket Data Internet aktif.
        if (connectivityManager.getNetworkInfo(0).getState() == android.net.NetworkInfo.State.CONNECTED) {

            return true;

        }

        //#Jika Wifi Aktif.
        else if (connectivityManager.getNetworkInfo(1).getState() == android.net.NetworkInfo.State.CONNECTED) {

            return true;

        }

        //Jika paket data dan wifi keduanya tidak terhubung.
        else {

            return false;

        }

    }

    public boolean erlCheckInternetConnection() {
        // True when an active network exists and is connected or still connecting. A null active
        // network, meaning none, gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    //menghitung ukuran layar
    public int hitungtinggilayar() {
        // Fills DisplayMetrics from the default display and returns heightPixels, which onCreate
        // compares with 2000.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        return height;}

    /**
     * The checks stop at the first failure, each with its own toast: all three fields non-empty,
     * both new entries at least 5 characters, then equal after trimming. For example "abcd" fails
     * on length, while "abcde" and "abcde " pass, because trim drops the space.
     */
    public boolean validate() {

        if (login_password_lama.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Masukan Password Lama", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (login_password_baru.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Masukan Password Baru", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (login_repassword_baru.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Ulangi Masukan Password Baru", Toast.LENGTH_SHORT).show();
            return false;
        }

        else if (login_password_baru.getText().toString().length() < 5) {
            Toast.makeText(getApplicationContext(), "Minimal 5 Karakter", Toast.LENGTH_SHORT).show();
            return false;
        }

        else if (login_repassword_baru.getText().toString().length() < 5) {
            Toast.makeText(getApplicationContext(), "Minimal 5 Karakter", Toast.LENGTH_SHORT).show();
            return false;
        }

        else if (!login_password_baru.getText().toString().trim().equals( login_repassword_baru.getText().toString().trim())) {
            Toast.makeText(getApplicationContext(), "Password Baru Berbeda", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Asks the service to email the user's voucher history, using the locally stored email and
     * password. The email must be non-empty and, once trimmed, match erlString.emailPattern; if it
     * fails, a toast shows and no request is made.
     */
    public void erlKirimHistoryVoucher() {

        //pattern untuk cek email
        String emailPattern = erlString.emailPattern;

        //get email
        final String login_email = helper.erlambilemaillocal();
        final String password = helper.erlambilpasswordlocal();


        if (login_email.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter email address", Toast.LENGTH_SHORT).show();

        } else if (!login_email.trim().matches(emailPattern)) {
            Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
        } else {
            String url = erlString.erlUrlLihatVoucherDariEmail;
            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // doneProgress runs before parsing, so progress ends even when the
                                // reply is not valid JSON; a parse failure is only printed as a
                                // stack trace.
                                doneProgress();
                                JSONObject jsonObject = new JSONObject(response);
                                Boolean statusid = jsonObject.getBoolean("erlStatusId");
                                String message = jsonObject.getString("message");
                                if (statusid) {
                                    // On success two toasts queue one after the other: the fixed
                                    // check-your-email prompt, then the server message.
                                    Toast.makeText(erlProfile.this, "silahkan chek email anda", Toast.LENGTH_SHORT).show();
                                    Toast.makeText(erlProfile.this, message, Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(erlProfile.this, message, Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(erlProfile.this, "ERROR CONNECTION", Toast.LENGTH_LONG).show();

                            doneProgress();
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_email", login_email);
                    params.put("user_password", password);
                    params.put("id", "10");
                    params.put("aksi", "kirimhistorivoucher");
                    return params;
                }
            };

            // A 20000 ms timeout with 0 retries means the request is sent once, and the error
            // callback fires if no reply arrives within about 20 seconds.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            erlmyDbAdapter.erlAmbilRequestQueue(this).add(request);

        }
    }

    public void showProgress() {
    }

    public void doneProgress() {
    }

}
