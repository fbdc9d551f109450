/*
 * Dialog fragment with a text field. Kirim passes the field's text to the hosting Activity's
 * applyTexts, Batal only closes, and the klikdisini text opens erlHelp. onAttach casts the host to
 * ExampleDialogListener before onCreateDialog runs, so a host that does not implement it fails at
 * attach time with ClassCastException.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

public class erlPopupActivity extends AppCompatDialogFragment {
    public erlmyDbAdapter helper;
    /**
     * These fields are static, so each created dialog overwrites them with its own views.
     */
    public static EditText editkodevoucher;
    public static TextView klikdisini;
    private ExampleDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 2);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_erlpopup, null);

        builder.setView(view)
                .setTitle("Penting!")
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("Kirim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Reads the view assigned further down; a button click can only arrive
                        // after onCreateDialog has returned, so the field is set by then.
                        String kodevoucher = editkodevoucher.getText().toString();
                        listener.applyTexts(kodevoucher);
                    }
                });
        editkodevoucher = view.findViewById(R.id.kodevoucher);
        editkodevoucher.requestFocus();
        klikdisini = view.findViewById(R.id.klikdisini);
        klikdisini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), erlHelp.class);
                startActivity(i);
            }
        });
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ExampleDialogListener) context;
        }
        catch (ClassCastException e) {
            // Rethrows with the host's toString, so the exception message names the host that
            // lacks the interface.
            throw new ClassCastException(context.toString() + "must implement Example dialog");
        }
    }

    /**
     * Single callback through which the entered text leaves the dialog.
     */
    public interface ExampleDialogListener {
        void applyTexts(String kodevoucher);
    }
}
