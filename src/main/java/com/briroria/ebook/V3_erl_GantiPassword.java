/*
 * Changes the account password. After a connectivity check, validate() requires non-empty fields,
 * a 5-character minimum and matching new entries. The typed old password is then compared with the
 * one stored locally. On a match, the old and repeated new passwords go to the server through the
 * adapter, the local session is cleared and login replaces this screen, so the user must sign in
 * again. A mismatch only shows a toast.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class V3_erl_GantiPassword extends AppCompatActivity {
    public EditText login_password_lama, login_password_baru, login_repassword_baru;
    Button gantipassword_button;
    public erlmyDbAdapter helper;
    public erlString erlString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erl_gantipassword);

        helper = new erlmyDbAdapter(this);
        erlString = new erlString();

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));

        login_password_lama = (EditText) findViewById(R.id.login_password_lama);
        login_password_baru = (EditText) findViewById(R.id.login_password_baru);
        login_repassword_baru = (EditText) findViewById(R.id.login_repassword_baru);
        gantipassword_button = (Button) findViewById(R.id.gantipassword_button);

        gantipassword_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!erlCheckInternetConnection()) {
                    erlMessage.message(getApplicationContext(), "Maaf Internet Tidak Terhubung!");
                } else {

                    // validate shows its own toast on failure, so a false result here needs no
                    // further message.
                    if (validate()) {
                        String data = helper.erlambilpasswordlocal();
                        // This is an exact comparison with no trimming against the locally stored
                        // password. An old password typed with a trailing space fails here.
                        if (data.equals(login_password_lama.getText().toString())) {
                            // The repeat field is sent as the new password. validate only required
                            // it to match the first entry after trimming, so any spaces at its
                            // ends are sent as typed.
                            helper.erlUpdatePasswordkeServer(V3_erl_GantiPassword.this, helper.erlambilemaillocal(), login_password_lama.getText().toString(), login_repassword_baru.getText().toString());

                            // Local logout and navigation follow straight after the server call.
                            // This handler does not look at any reply from it.
                            helper.erlLogout();
                            Intent mIntent = new Intent(getApplicationContext(), erlLogin.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            V3_erl_GantiPassword.this.startActivity(mIntent);
                            V3_erl_GantiPassword.this.finish();
                        } else {
                            Toast.makeText(V3_erl_GantiPassword.this, "Password lama tidak sesuai", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * A null active network counts as offline, and a network that is still connecting counts as
     * online.
     */
    public boolean erlCheckInternetConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }
    public Boolean erlCheckInternetConnection_error_dichrombook() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return ((connMgr.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)
                || (connMgr.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED));
    }
    /**
     * Runs the checks in order and stops at the first failure, showing a toast: old, new and
     * repeat must be non-empty; new and repeat must have at least 5 characters; then they must
     * match after trimming. Example: new "abcde" with repeat "abcde " passes (5 and 6 characters,
     * equal once trimmed), while new "abcd" fails at the length check.
     */
    public boolean validate() {

        if (login_password_lama.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Masukan Password Lama", Toast.LENGTH_SHORT).show();
            return false;
        } else if (login_password_baru.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Masukan Password Baru", Toast.LENGTH_SHORT).show();
            return false;
        } else if (login_repassword_baru.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Ulangi Masukan Password Baru", Toast.LENGTH_SHORT).show();
            return false;
        } else if (login_password_baru.getText().toString().length() < 5) {
            Toast.makeText(getApplicationContext(), "Minimal 5 Karakter", Toast.LENGTH_SHORT).show();
            return false;
        } else if (login_repassword_baru.getText().toString().length() < 5) {
            Toast.makeText(getApplicationContext(), "Minimal 5 Karakter", Toast.LENGTH_SHORT).show();
            return false;
        } else if (login_password_baru.getText().toString().trim().equals(login_repassword_baru.getText().toString().trim())) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "Password Baru Berbeda", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


}
