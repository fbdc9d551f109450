/*
 * Builds a dialog whose list shows one label per level. A tap passes the value at the same index
 * to the host activity and closes the dialog. onAttach casts the host to the listener first, so
 * the listener is set before any click handler from onCreateDialog can run. A host that does not
 * implement the listener fails at attach time.
 */
package com.briroria.ebook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.briroria.ebook.databinding.ActivityListviewPilihJenjangBinding;

/**
 * Level picker. It lists the labels of R.array.Jenjang and hands the host the matching entry of
 * R.array.JenjangValue ("SEMUA" for all levels); the host must implement ExampleDialogListener.
 */
public class erlPilihJenjang extends AppCompatDialogFragment {
    ListView listview;
    private ExampleDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        ActivityListviewPilihJenjangBinding binding = ActivityListviewPilihJenjangBinding.inflate(getActivity().getLayoutInflater());
        View view = binding.getRoot();

        // Labels and values are paired only by index, so the two arrays must keep the same length
        // and order. If JenjangValue were shorter, a tap on a row past its end would throw
        // ArrayIndexOutOfBoundsException.
        String[] listValues = getResources().getStringArray(R.array.Jenjang);
        final String[] listValues1 = getResources().getStringArray(R.array.JenjangValue);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.textcenter, listValues);
        listview = binding.listview;
        listview.setAdapter(arrayAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String jenjang = listValues1[position];
                listener.applyTexts(jenjang);
                dismiss();
            }
        });

        // The empty Batal handler is enough: an AlertDialog button closes the dialog on its own,
        // and nothing is sent to the host.
        builder.setView(view)
                .setTitle("Pilih Jenjang")
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast uses the context the fragment is attached to. If the cast fails, it is
            // rethrown with that context's toString in the message.
            listener = (ExampleDialogListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement Example dialog");
        }
    }

    public interface ExampleDialogListener {
        void applyTexts(String jenjang);
    }
}
