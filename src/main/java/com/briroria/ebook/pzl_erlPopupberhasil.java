/*
 * Shows a dialog fragment with the pzl_activity_erl_popupberhasil layout, a success title and a
 * try-again question. onCreateDialog builds it with an AlertDialog builder themed by DialogTheme
 * and sets only the view, title and message, with no buttons. onAttach requires the host to
 * implement ExampleDialogListener.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public class pzl_erlPopupberhasil extends AppCompatDialogFragment {
    EditText erlcatatanbookmark;
    GridLayout Gridlayout;
    Button erlbuttonambildaribackup,  erlbuttonsimpancatatan;
    private  ExampleDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.pzl_activity_erl_popupberhasil, null);


       final Bundle mArgs = getArguments();

        builder.setView(view)
                .setTitle("BERHASIL")
                .setMessage("Apakah anda ingin mencoba lagi ? ")
               ;



        return builder.create();
    }
    public interface ExampleDialogListener {
        void applyTexts(String erl);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ExampleDialogListener)context;
        } catch (ClassCastException e) {
            // The rethrown exception names the host in its message, so a wrong host fails as soon
            // as the fragment attaches rather than later.
            throw new ClassCastException(context.toString()+"must implement Example dialog");
        }
    }
}
