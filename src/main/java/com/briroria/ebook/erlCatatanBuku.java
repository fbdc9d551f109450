package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.briroria.ebook.databinding.UibaruActivityErlCatatanbukuBinding;

/**
 * Book-note dialog. It shows the note passed in the "erlcatatan" argument, and "simpan" hands the
 * edited text to the host, which must implement ExampleDialogListener and saves it.
 */
public class erlCatatanBuku extends AppCompatDialogFragment {
    EditText erlcatatanbookmark;
    Button erlbuttonambildaribackup,  erlbuttonsimpancatatan;
    private  ExampleDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        UibaruActivityErlCatatanbukuBinding binding = UibaruActivityErlCatatanbukuBinding.inflate(getActivity().getLayoutInflater());
        View view = binding.getRoot();

        final Bundle mArgs = getArguments();
        erlcatatanbookmark = binding.erlcatatanbookmark;
        erlbuttonsimpancatatan = binding.erlbuttonsimpancatatan;
        erlbuttonambildaribackup = binding.erlbuttonambildaribackup;

        if (mArgs != null) {
            erlcatatanbookmark.setText(mArgs.getString("erlcatatan"));
        }
        // The server only receives notes (aksi catatan_simpan); no call fetches one back, so there
        // is nothing for the backup button to take from.
        erlbuttonambildaribackup.setVisibility(View.GONE);

        builder.setView(view)
                .setTitle("Catatan Buku");

        erlbuttonsimpancatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String catatan = erlcatatanbookmark.getText().toString();
                listener.applyTexts(catatan);
                dismiss();
            }
        });

        return builder.create();
    }
    public interface ExampleDialogListener {
        void applyTexts(String catatan);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ExampleDialogListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()+"must implement Example dialog");
        }
    }
}
