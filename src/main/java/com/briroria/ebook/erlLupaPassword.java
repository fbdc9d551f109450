/*
 * Screen that posts a typed email with aksi lupapassword to erlString.erlUrlLupaPassword through
 * Volley once it passes the erlString.emailPattern check. While the request runs, the email field
 * is disabled and the ProgressBar erlCircleLoading is shown. A true erlStatusId shows a toast and
 * restarts erlLogin in a cleared task. A false status, an unparsable reply or a connection error
 * hides the spinner and re-enables the field for another try.
 */
package com.briroria.ebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class erlLupaPassword extends AppCompatActivity {
    EditText aa;
    public Button erl_lupapassword;
    erlString erlString = new erlString();
    erlmyDbAdapter helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erl_lupapassword);
        // Hidden right after setContentView so the spinner stays off until a request starts.
        erlTutupTextLoading();
        helper = new erlmyDbAdapter(this);

        erl_lupapassword = findViewById(R.id.erl_lupapassword);
        erl_lupapassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erlLupaPassword();
            }
        });
    }

    /**
     * Emptiness is tested on the raw text and the pattern on the trimmed text, but the request
     * sends the text as typed. If the trimmed text matches, any leading or trailing spaces still
     * go out.
     */
    public void erlLupaPassword() {
        //Validation email
        String emailPattern = erlString.emailPattern;
        EditText aa = (EditText) findViewById(R.id.login_email);
        String email = aa.getText().toString();

        if (email.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter email address", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (email.trim().matches(emailPattern)) {
                // Locking the field keeps the input fixed during the request; the false-status,
                // JSONException and error paths each re-enable it.
                aa.setEnabled(false);
                //Send the reset request to the server
                showProgress();
                erlBukaTextLoading();
                StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlLupaPassword, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        erlBukaTextLoading();
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean erlStatusId = jsonObject.getBoolean("erlStatusId");
                            String message = jsonObject.getString("message");

                            //if there is a success
                            if (erlStatusId) {
                                Toast.makeText(erlLupaPassword.this, "Silahkan chek email anda", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(getApplicationContext(), erlLogin.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                finish();
                                erlTutupTextLoading();
                                return;
                            } else {
                                erlTutupTextLoading();
                                Toast.makeText(erlLupaPassword.this, message, Toast.LENGTH_LONG).show();
                                aa.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            erlTutupTextLoading();
                            aa.setEnabled(true);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        erlTutupTextLoading();
                        aa.setEnabled(true);
                        Toast.makeText(erlLupaPassword.this, "ERROR CONNECTION", Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        //adding the parameters to send
                        params.put("user_email", email);
                        params.put("id", String.valueOf(3));
                        params.put("aksi", "lupapassword");

                        return params;
                    }
                };
                // One attempt with a 20 s timeout; no retry follows a timeout.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                //Add the request to the RequestQueue
                erlmyDbAdapter.erlAmbilRequestQueue(this).add(stringRequest);
            } else {
                Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    public void erlBukaTextLoading(){
        ((ProgressBar) findViewById(R.id.erlCircleLoading)).setVisibility(View.VISIBLE);
    }

    public void erlTutupTextLoading(){
        ((ProgressBar) findViewById(R.id.erlCircleLoading)).setVisibility(View.INVISIBLE);
    }

    public void showProgress() {
    }
}
