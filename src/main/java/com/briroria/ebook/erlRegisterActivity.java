/*
 * Collects email, name and password, checks them locally, then posts a registration request with
 * Volley. On success it saves the user locally and opens the main navigation screen. onCreate
 * hides the spinner, starts the asynchronous Firebase token fetch, reads the device ID and wires
 * the buttons. The register button checks connectivity, runs validate, then calls
 * erlRegisterToServer, which shows the spinner. Each failing response path hides the spinner
 * again, while the success path finishes the activity instead. The token field is shared between
 * the Firebase callback and the request's getParams, so whatever value it holds when Volley builds
 * the body is sent.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class erlRegisterActivity extends AppCompatActivity {

    private EditText register_email, register_name, register_password, register_repassword;
    /**
     * The field has the same name as its type, so erlString.member inside this class resolves
     * through this instance.
     */
    erlString erlString = new erlString();
    public boolean berhasilsimpandiserver = false;
    public boolean hasil = false;
    /**
     * Set in onCreate and used later by the response listener to store the new user, so it exists
     * before any request can be sent.
     */
    public erlmyDbAdapter helper;
    public TextView syarat_ketentuan;
    /**
     * Starts as a random numeric string and is overwritten by the Firebase callback when that
     * succeeds.
     */
    public String token;
    public String erl_device_id;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erl_register);


        // Must run after setContentView, because it finds the spinner in the inflated layout;
        // INVISIBLE keeps the spinner's space.
        erlTutupTextLoading();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));


        // 'Q' minus 'A' is 16, so nextInt gives 0 to 15, and adding 'A' (65) gives 65 to 80;
        // String.valueOf then writes digits, e.g. 7 becomes "72", not a letter.
        token = String.valueOf(((int) (new Random().nextInt('Q' - 'A') + 'A')));
        // The listener runs later on the main thread; if the user registers before it succeeds, or
        // if it fails, the random value above is what the server receives.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }



                        // Get new FCM registration token
                        token = task.getResult();
                    }
                });

        helper = new erlmyDbAdapter(this);
        // Read once here; getParams calls trim on it, so it must be non-null by the time a request
        // is built.
        erl_device_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);


        register_email = (EditText) findViewById(R.id.register_email);
        register_name = (EditText) findViewById(R.id.register_name);
        register_password = (EditText) findViewById(R.id.register_password);
        register_repassword = (EditText) findViewById(R.id.register_repassword);

        Button register_button = (Button) findViewById(R.id.register_button);
        TextView login_button = (TextView) findViewById(R.id.login_button);


        syarat_ketentuan = (TextView) findViewById(R.id.syarat_ketentuan);
        // Opens the terms screen on top of registration without finishing this activity.
        syarat_ketentuan.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {

                                                                Intent intent = new Intent(getApplicationContext(), SyaratdanKetentuan.class);
                                                                startActivity(intent);
                                                            }
                                                        }

        );
        register_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked before validation, so an offline user sees only the
                // connection message even when the form is also invalid.
                if (!erlCheckInternetConnection()) {
                    erlMessage.message(getApplicationContext(), "Maaf Internet Tidak Terhubung!");
                } else {

                    // validate shows its own toast on failure, so nothing more is reported here.
                    if (validate()) {

                        String email1 = register_email.getText().toString();
                        String name1 = register_name.getText().toString();
                        String password1 = register_password.getText().toString();
                        String confirmpassword = register_repassword.getText().toString();

                        // Arguments go in the order email, password, name, matching the method's
                        // parameters rather than the field order above.
                        erlRegisterToServer(email1, password1, name1);


                    }


                }


            }
        });
        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens login on top of this screen; registration stays on the back stack.
                Intent intent = new Intent(getApplicationContext(), erlLogin.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * returning false. The order is: name present, name only letters and spaces after trimming,
     * email present, email matching erlString.emailPattern after trimming, password present,
     * password equal to the confirmation.
     */
    public boolean validate() {

        String s = erlString.emailPattern;

        String name1 = register_name.getText().toString();
        String email1 = register_email.getText().toString();
        String password1 = register_password.getText().toString();
        String confirmpassword = register_repassword.getText().toString();

        if (name1.isEmpty()) {

            Toast.makeText(getApplicationContext(), "Nama Harus Diisi ", Toast.LENGTH_SHORT).show();


            return false;
        } else if (!name1.trim().matches("[a-zA-Z ]+")) {

            Toast.makeText(getApplicationContext(), "Karakter Tidak Diizinkan", Toast.LENGTH_SHORT).show();


            return false;
        } else if (email1.isEmpty()) {


            Toast.makeText(getApplicationContext(), "Masukkan Alamat Email", Toast.LENGTH_SHORT).show();


            return false;
        } else if (!email1.trim().matches(s)) {


            Toast.makeText(getApplicationContext(), "Karakter Tidak Diizinkan", Toast.LENGTH_SHORT).show();


            return false;
        } else if (password1.isEmpty()) {


            Toast.makeText(this, "\"Password harus di isi!\"", Toast.LENGTH_SHORT).show();

            return false;
        } else if (!password1.equals(confirmpassword)) {
            Toast.makeText(this, "\"Password berbeda !\"", Toast.LENGTH_SHORT).show();

            return false;

        }


        return true;
    }


    /**
     * The response must be JSON with a boolean erlStatusId and a string message; the spinner shown
     * here stays up until one of the branches below ends the request.
     */
    private void erlRegisterToServer(final String register_email, final String register_password, final String register_name) {
        erlBukaTextLoading();


        StringRequest strReq = new StringRequest(Request.Method.POST, erlString.erlUrlRegistrasi,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jObj = new JSONObject(response);
                            // getBoolean throws JSONException when the key is missing or not
                            // convertible to a boolean, which lands in the catch below.
                            Boolean erlStatusId = jObj.getBoolean("erlStatusId");
                            String message = jObj.getString("message");



                            if (erlStatusId) {


                                // Stores the name, email and untrimmed password through
                                // erlmyDbAdapter, while the server received trimmed values.
                                helper.erladdUser(register_name, register_email, register_password);


                                Toast.makeText(erlRegisterActivity.this, "User created successfully! Please Login ", Toast.LENGTH_SHORT).show();


                                // finish() removes this screen from the back stack; the spinner is
                                // not hidden on this path because the activity closes.
                                Intent intent = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();


                            } else {
                                // A refusal from the server hides the spinner and shows the
                                // server's own message for the long duration.
                                erlTutupTextLoading();
                                Toast.makeText(erlRegisterActivity.this, message, Toast.LENGTH_LONG).show();
                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                            erlTutupTextLoading();
                            Toast.makeText(erlRegisterActivity.this, "Terjadi kesalahan, silakan coba lagi", Toast.LENGTH_LONG).show();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and HTTP failures arrive here; with zero retries configured, one
                // failure is final.
                erlTutupTextLoading();

                Toast.makeText(erlRegisterActivity.this, "ERROR CONNECTION", Toast.LENGTH_LONG).show();
            }
        }) {

// Posting parameters to registration url

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the POST body, so token is read at that moment,
                // not at the click.
                Map<String, String> params = new HashMap<String, String>();

                // Email, name, password and device ID are trimmed before sending; the token is
                // sent as held.
                params.put("register_email", register_email.trim());

                params.put("register_name", register_name.trim());
                params.put("register_password", register_password.trim());
                params.put("register_device_id", erl_device_id.trim());
                // The values "android", "1" and "add" are fixed and sent with every registration.
                params.put("register_device_OS", "android");
                params.put("id", "1");
                params.put("token", token);
                params.put("aksi", "add");


                return params;
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        // The retry policy set just above gives a 20000 ms timeout, zero retries and a backoff
        // multiplier of 1.0, so a slow server produces the error toast after about 20 seconds. The
        // queue comes from erlmyDbAdapter.erlAmbilRequestQueue.
        erlmyDbAdapter.erlAmbilRequestQueue(erlRegisterActivity.this).add(strReq);


    }

    public boolean erlRegisterToServer1(final String register_email, final String register_password, final String register_name) {


        StringRequest strReq = new StringRequest(Request.Method.POST, erlString.erlUrlRegistrasi,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jObj = new JSONObject(response);
                            Boolean error = jObj.getBoolean("erlStatusId");
                            String message = jObj.getString("message");

                            if (!error) {
                                Toast.makeText(erlRegisterActivity.this, message, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(erlRegisterActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

// Posting parameters to registration url

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("register_email", register_email);

                params.put("register_name", register_name);
                params.put("register_password", register_password);

                return params;
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        RequestQueue queue = erlmyDbAdapter.erlAmbilRequestQueue(erlRegisterActivity.this);
        queue.add(strReq);


        return false;

    }

    public Boolean erlCheckInternetConnection_lamaerror_di_chromebook() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) || (connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Looks only at the active network; a network that is still connecting counts as available,
     * and no active network gives false.
     */
    public boolean erlCheckInternetConnection() {
        boolean status;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            status = true;
        } else {
            status = false;
        }

        return status;

    }

    /**
     * Looks the spinner up on each call, so it works only while the layout from onCreate is set.
     */
    public void erlBukaTextLoading() {
        ProgressBar statusLoading = (ProgressBar) findViewById(R.id.erlCircleLoading);

        statusLoading.setVisibility(View.VISIBLE);

    }

    /**
     * INVISIBLE hides the spinner but keeps its space, so the form does not shift.
     */
    public void erlTutupTextLoading() {

        ProgressBar statusLoading = (ProgressBar) findViewById(R.id.erlCircleLoading);

        statusLoading.setVisibility(View.INVISIBLE);


    }

}
