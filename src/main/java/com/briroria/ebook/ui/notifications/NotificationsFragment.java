/*
 * Drives the account tab. Each button starts another screen with NEW_TASK and CLEAR_TOP flags, and
 * onResume redraws the account section from the local store. Logout goes through a confirmation
 * dialog and then checkinternetConnection, which both tests the network and carries out the whole
 * logout. The erlmyDbAdapter created in onCreateView is shared by the click handlers and the
 * refresh.
 */
package com.briroria.ebook.ui.notifications;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.briroria.ebook.R;
import com.briroria.ebook.V3_erl_GantiNama;
import com.briroria.ebook.V3_erl_GantiPassword;
import com.briroria.ebook.databinding.FragmentNotificationsBinding;
import com.briroria.ebook.erlAbout;
import com.briroria.ebook.erlHapusAkun;
import com.briroria.ebook.erlHelp;
import com.briroria.ebook.erlLogin;
import com.briroria.ebook.erlString;
import com.briroria.ebook.erlmyDbAdapter;

/**
 * Account tab of the bottom navigation. Its buttons do what V3_erlProfile's do, plus name change,
 * about and login. Logged out, only login, help and about are shown.
 */
public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;

    public erlmyDbAdapter helper;
    /**
     * Only erlUrlLogout is read from this instance.
     */
    erlString erlString_2 = new erlString();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.v3_color_orange));

        // Must be created here, before the first onResume, because erlTampilkanAkun reads the
        // stored email through this helper.
        helper = new erlmyDbAdapter(getActivity());

        binding.gantiPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), V3_erl_GantiPassword.class);
                // CLEAR_TOP brings back an instance of the target already in the task and closes
                // the screens above it, instead of stacking a second copy.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        binding.bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), erlHelp.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        binding.hapusAkun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), erlHapusAkun.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        binding.editNama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), V3_erl_GantiNama.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        binding.tentang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), erlAbout.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        binding.masuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), erlLogin.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        binding.keluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the stored name, not the email. When the name is the marker
                // KOSONG, the login screen opens instead of the logout dialog.
                String data = helper.erlambilnamalocal();
                if (!data.equals("KOSONG")) {
                    showDialogLogout();
                } else {
                    Intent mIntent = new Intent(getActivity(), erlLogin.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mIntent);
                }
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again on every return, so a name changed in V3_erl_GantiNama or a login appears
        erlTampilkanAkun();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that the fragment, which can outlive its view, keeps no reference to the
        // destroyed layout.
        binding = null;
    }

    private void showDialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Logout");
        // setCancelable(false) leaves the two buttons as the only way out. Ya attempts the logout;
        // Tidak closes the dialog and changes nothing.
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
     * Checks the active network and carries out the logout only when it is connected, returning
     * that connection state. Offline, nothing is removed and only a toast appears, so the account
     * stays on the device.
     */
    public Boolean checkinternetConnection() {
        boolean connected;
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no network at all, which the check below
        // treats as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
            // The stored email is read here before erlLogout clears the local user, so this order
            // must stay. After erlLogout, erlambilemaillocal would return the KOSONG marker
            // instead.
            helper.erlLogoutToServer(getActivity().getApplicationContext(), helper.erlambilemaillocal(), erlString_2.erlUrlLogout);
            helper.erlLogout();
            // Deletes the downloaded ebook files. In AkunTabTest a .pdf file is removed while a
            // .html synopsis next to it remains.
            erlHapusAkun.erlHapusFile(getActivity());

            Intent mIntent = new Intent(getActivity(), erlLogin.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            // The host activity is finished too, so pressing Back on the login screen does not
            // return to a logged-in tab.
            getActivity().finish();
        } else {
            connected = false;
            Toast.makeText(getActivity(), "TIDAK ADA KONEKSI INTERNET", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    private void erlTampilkanAkun() {
        // erlambilemaillocal() returns the marker "KOSONG" when no user is stored locally
        boolean login = !helper.erlambilemaillocal().equals("KOSONG");
        int akun = login ? View.VISIBLE : View.GONE;

        if (login) {
            // Index 0 of the static profile array is shown as the name; the email comes from the
            // helper, not from this array.
            String[] data = erlmyDbAdapter.erlgetDataProfile();
            binding.nama.setText(data[0]);
            binding.email.setText(helper.erlambilemaillocal());
        }
        // Visibility is set for both states on every call, so after a logout the account rows hide
        // again. The masuk button is always the opposite of the others.
        binding.nama.setVisibility(akun);
        binding.email.setVisibility(akun);
        binding.editNama.setVisibility(akun);
        binding.gantiPassword.setVisibility(akun);
        binding.hapusAkun.setVisibility(akun);
        binding.keluar.setVisibility(akun);
        binding.masuk.setVisibility(login ? View.GONE : View.VISIBLE);
    }

}
