/*
 * Sign-in screen: the email and password are validated, then POSTed with Volley to
 * erlString.erlUrlLogin along with the ANDROID_ID and a Firebase messaging token, and the JSON
 * reply decides the next step. A success reply passes email, password and the returned name to
 * helper.erlLoginUser and opens V3_BottomNavigationBar. A reply with request_delete equal to 1
 * instead opens a Yes/No dialog whose Yes posts the remembered credentials to erlString.erlHosting
 * through pulihkanakun. erlLoginToServer shows the ProgressBar erlCircleLoading before queuing,
 * and the reply handlers of both requests hide it on each path. The two text links open
 * erlRegisterActivity or erlLupaPassword and close this screen.
 */
package com.briroria.ebook;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

public class erlLogin extends AppCompatActivity {
    /**
     * login_email1 and login_password1 hold the exact text read at the last validated login click.
     * showDialogpulihkan reads them later, so they must be set before erlLoginToServer runs.
     */
    EditText login_email; String login_email1;
    EditText login_password; String login_password1;
    Button buttonLogin;
    TextView lupa_password;
    erlString erlString = new erlString();
    erlmyDbAdapter helper;
    /**
     * ANDROID_ID read once in onCreate and sent as login_device_id with every request; each
     * getParams calls trim() on it.
     */
    public String erl_device_id;
    public String token;
    private EditText register_repassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erllogin);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));
        //Ambil token firebase
        token = String.valueOf(new Random().nextInt(16) + 65);
        // token first holds a random number from 65 to 80 as text, because nextInt(16) gives 0 to
        // 15. This asynchronous callback replaces it only on success, so a login sent before the
        // fetch completes, or after it fails, carries that number.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        token = task.getResult();
                    }
                });
        helper = new erlmyDbAdapter(this);
        // Hides the progress indicator. This call must follow setContentView, since findViewById
        // finds no view before the layout is set.
        erlTutupTextLoading1();

        erl_device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        login_email = (EditText) findViewById(R.id.login_email);
        login_email.requestFocus();

        login_password = (EditText) findViewById(R.id.login_password);
        lupa_password = (TextView) findViewById(R.id.lupa_password);
        Button buttonlogin = (Button) findViewById(R.id.login_button);
        TextView buttonregister = (TextView) findViewById(R.id.register_button);

        buttonlogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fields are copied only after validate passes, so the restore dialog always
                // reuses the last credentials that passed the checks.
                if (validate()) {
                    login_email1 = login_email.getText().toString();
                    login_password1 = login_password.getText().toString();
                    erlLoginToServer(login_email1, login_password1);
                }
            }
        });

        buttonregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), erlRegisterActivity.class);
                // NEW_TASK with CLEAR_TOP, followed by finish(), removes this screen from the back
                // stack once the register screen starts.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        // Same navigation pattern as the register link, leading to erlLupaPassword.
        lupa_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), erlLupaPassword.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

    }
    /**
     * Returns true only when the email is non-empty, its trimmed form matches
     * erlString.emailPattern as a whole (String.matches tests the entire string), and the password
     * is non-empty. Checks stop at the first failure, which shows one toast. Emptiness is tested
     * on the raw text, so an email of only spaces passes the first check and is then judged by the
     * pattern.
     */
    public boolean validate(){
        String emailPattern = erlString.emailPattern;
        String email = login_email.getText().toString();
        // firstName holds the password field's text; only its emptiness is checked.
        String firstName = login_password.getText().toString();

        if (email.isEmpty()) {
            Toast.makeText(getApplicationContext(), "enter email address", Toast.LENGTH_SHORT).show();
            return false;

        } else {
            if (email.trim().matches(emailPattern) ){
                if (firstName.isEmpty()) {
                    Toast.makeText(this, "\"Password harus di isi!\"", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    return true;
                }

            } else {
                Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

    }
    /**
     * Handles an account the login reply flagged with request_delete 1. It posts the credentials
     * under the keys user_email and user_password, with aksi pulihkanakun, to
     * erlString.erlHosting. A true erlStatusId stores the login through helper.erlLoginUser and
     * shows the server message in showDialogpulihkanberhasil, but does not open the main screen. A
     * false status shows the message as a toast.
     */
    public void pulihkanakun(final String login_email,final String login_password) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlHosting, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                erlBukaTextLoading1();
                try {
                    //converting response to json object
                    JSONObject jsonObject = new JSONObject(response);
                    // All three keys are required: getBoolean or getString on a missing key throws
                    // JSONException, and the reply is reported as ERROR RESPONSE.
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    String name = jsonObject.getString("name");
                    //if there is a success
                    if (erlStatusId) {
                        helper.erlLoginUser(login_email, login_password, name);
                        erlTutupTextLoading1();
                        showDialogpulihkanberhasil(message);
                    } else {
                        erlTutupTextLoading1();
                        Toast.makeText(erlLogin.this,message,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    erlTutupTextLoading1();
                    Toast.makeText(erlLogin.this,"ERROR RESPONSE",Toast.LENGTH_LONG).show();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                erlTutupTextLoading1();
                Toast.makeText(erlLogin.this,"ERROR CONNECTION",Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                //adding the parameters to send
                params.put("user_email", login_email.trim());
                params.put("user_password", login_password.trim());
                params.put("login_device_id", erl_device_id.trim());
                params.put("id",String.valueOf(20));
                params.put("login_device_OS","android");
                params.put("token",token);
                params.put("aksi","pulihkanakun");

                return params;
            }
        };
        // A 20000 ms timeout with 0 retries means the request is sent once; with no reply within
        // 20 s it goes to the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add the request to the RequestQueue
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(stringRequest);
    }
    /**
     * The reply must contain erlStatusId, message, name and request_delete. A missing key, even in
     * a refusal, lands in the JSONException branch and shows ERROR RESPONSE instead of the server
     * message.
     */
    public void erlLoginToServer(final String login_email,final String login_password) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlLogin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                erlBukaTextLoading1();
                try {
                    //converting response to json object
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    String name = jsonObject.getString("name");
                    Integer request_delete = Integer.valueOf(jsonObject.getInt("request_delete"));
                    // An account marked for deletion can be restored first
                    if (request_delete==1){
                        erlTutupTextLoading1();
                        showDialogpulihkan(message);
                    } else if (erlStatusId) {
                        helper.erlLoginUser(login_email, login_password, name);
                        erlTutupTextLoading1();
                        // CLEAR_TOP with NEW_TASK, plus finish(), keeps the login screen off the
                        // stack behind the main screen.
                        Intent i = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();

                    } else {

                        erlTutupTextLoading1();
                        Toast.makeText(erlLogin.this,message,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    erlTutupTextLoading1();
                    Toast.makeText(erlLogin.this,"ERROR RESPONSE",Toast.LENGTH_LONG).show();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                erlTutupTextLoading1();
                // Appends VolleyError.toString(), for example a TimeoutError after the 20 s limit
                // passes with no reply.
                Toast.makeText(erlLogin.this,"ERROR CONNECTION " + error.toString(),Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                //adding the parameters to send
                params.put("login_email", login_email.trim());
                params.put("login_password", login_password.trim());
                params.put("login_device_id", erl_device_id.trim());
                params.put("id",String.valueOf(0));
                params.put("login_device_OS","android");
                params.put("token",token);
                params.put("aksi","login_2022");

                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add the request to the RequestQueue
        erlBukaTextLoading1();
        erlmyDbAdapter.erlAmbilRequestQueue(this).add(stringRequest);
    }
    /**
     * The dialog is non-cancelable, so back and outside taps cannot dismiss it. Ya calls
     * pulihkanakun with login_email1 and login_password1 as stored at the last validated click;
     * Tidak only closes the dialog.
     */
    public void showDialogpulihkan(String s){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");

        builder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        pulihkanakun(login_email1,login_password1);
                    }
                })
                .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Single-button, non-cancelable dialog that shows the text returned by the pulihkanakun
     * request.
     */
    public void showDialogpulihkanberhasil(String s){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");

        builder.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("Paham",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Variant of erlLoginToServer that sends aksi login and reads no request_delete key, so only
     * erlStatusId, message and name decide between opening the main screen and showing a toast.
     */
    private void erlLoginToServer_lama(final String login_email,final String login_password) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlLogin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                erlBukaTextLoading1();
                try {
                    //converting response to json object
                    JSONObject jsonObject = new JSONObject(response);
                    Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                    String message = jsonObject.getString("message");
                    String name = jsonObject.getString("name");
                    //if there is a success
                    if (erlStatusId) {
                        helper.erlLoginUser(login_email, login_password, name);
                        erlTutupTextLoading1();

                        Intent i = new Intent(getApplicationContext(), V3_BottomNavigationBar.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();

                    } else {

                        erlTutupTextLoading1();
                        Toast.makeText(erlLogin.this,message,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                erlTutupTextLoading1();
                Toast.makeText(erlLogin.this,"ERROR CONNECTION",Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                //adding the parameters to send
                params.put("login_email", login_email.trim());
                params.put("login_password", login_password.trim());
                params.put("login_device_id", erl_device_id.trim());
                params.put("id",String.valueOf(0));
                params.put("login_device_OS","android");
                params.put("token",token);
                params.put("aksi","login");

                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add the request to the RequestQueue
        RequestQueue requestQueue = erlmyDbAdapter.erlAmbilRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Each call looks up the ProgressBar again. INVISIBLE keeps its layout space, so hiding it
     * does not shift the form.
     */
    public void erlBukaTextLoading1(){
        ((ProgressBar) findViewById(R.id.erlCircleLoading)).setVisibility(View.VISIBLE);
    }
    public void erlTutupTextLoading1(){
        ((ProgressBar) findViewById(R.id.erlCircleLoading)).setVisibility(View.INVISIBLE);
    }
}
