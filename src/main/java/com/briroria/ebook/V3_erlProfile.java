/*
 * Shows the user's name and email from the local database adapter and routes taps to the password
 * change, help and account deletion screens. Logout first reads the locally stored name. The
 * literal KOSONG goes straight to login; any other value opens a confirmation dialog. Confirming
 * checks the active network. Only when connected does it notify the server, clear local account
 * data, delete the .pdf files in internal storage and replace this screen with login. Offline, it
 * shows a toast and clears nothing.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Profile screen with password change, help, account deletion and logout.
 */
public class V3_erlProfile extends AppCompatActivity {
    public Button btn_edit_nama, btn_update_nama, btnprofile_hapusakun;
    public TextView nama, email, login_password_lama, login_password_baru, login_repassword_baru;
    public erlmyDbAdapter helper;
    public erlString erlString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_erl_profile);

        helper = new erlmyDbAdapter(this);
        erlString = new erlString();

        nama = (TextView) findViewById(R.id.nama);
        email = (TextView) findViewById(R.id.email);

        // The name is index 0 of the array from a static profile query. The email comes from a
        // separate instance call on helper.
        String[] data = erlmyDbAdapter.erlgetDataProfile();
        nama.setText(data[0]);
        email.setText(helper.erlambilemaillocal());

        final Button ganti_password = (Button) findViewById(R.id.ganti_password);
        final Button keluar = (Button) findViewById(R.id.keluar);
        final Button btnprofile_hapusakun = (Button) findViewById(R.id.hapus_akun);
        final Button bantuan = (Button) findViewById(R.id.bantuan);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));

        ganti_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getApplicationContext(), V3_erl_GantiPassword.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                V3_erlProfile.this.startActivity(mIntent);
            }
        });
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getApplicationContext(), erlHelp.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                V3_erlProfile.this.startActivity(mIntent);
            }
        });
        btnprofile_hapusakun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getApplicationContext(), erlHapusAkun.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                V3_erlProfile.this.startActivity(mIntent);
            }
        });
        keluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // KOSONG is handled as "no stored name". Nothing local needs clearing, so login
                // opens directly and skips the confirmation dialog.
                String data = helper.erlambilnamalocal();
                if (!data.equals("KOSONG")) {
                    showDialogLogout();
                } else {
                    Intent mIntent = new Intent(getApplicationContext(), erlLogin.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    V3_erlProfile.this.startActivity(mIntent);
                }
            }
        });

    }

    private void showDialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Logout");
        // setCancelable(false) forces an explicit Ya or Tidak choice. Only Ya reaches
        // checkinternetConnection, which performs the logout.
        builder.setMessage("Semua E-book yang terunduh dan data akun di perangkat ini akan dihapus. Kode aktivasi akan diperlukan kembali saat mengunduh ulang E-book. Yakin ingin logout? ")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        checkinternetConnection();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns whether the active network is connected and, when it is, performs the whole logout
     * as a side effect. A null active network, such as with no network available, counts as
     * offline and only shows a toast.
     */
    public Boolean checkinternetConnection() {
        //get Connectivity Manager object to check connection

        boolean connected;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        //Check for network connections
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
            // The email is read here, before erlLogout runs on the next line. The server call
            // therefore gets it from the local record as it stood before logout.
            helper.erlLogoutToServer(getApplicationContext(), helper.erlambilemaillocal(), erlString.erlUrlLogout);
            helper.erlLogout();
            // Files are removed after the account data is cleared and before navigation, so login
            // opens with no downloaded e-books left in internal storage.
            erlHapusFile(getApplicationContext());

            Intent mIntent = new Intent(getApplicationContext(), erlLogin.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            V3_erlProfile.this.startActivity(mIntent);
            // finish drops the profile screen, so pressing Back from login does not come back to a
            // profile whose data was just cleared.
            V3_erlProfile.this.finish();
        } else {
            connected = false;
            Toast.makeText(this, "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    // Deletes the downloaded PDF e-books from internal storage
    private void erlHapusFile(Context context) {
        // Only the top level of the app's private files directory is listed, and subfolders are
        // not visited. Any name containing .pdf anywhere, for example book.pdf or book.pdf.part,
        // is deleted. The boolean that delete returns is not checked.
        File source = getFilesDir();
        String[] strings = source.list();
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].contains(".pdf")) {
                File file = new File(source, strings[i]);
                file.delete();
            }
        }
    }

}
