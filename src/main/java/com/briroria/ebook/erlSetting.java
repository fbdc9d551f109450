/*
 * Shows two switches that edit the reader preferences held in erlSession: the horizontal flag and
 * the page-number flag. Each switch starts from the stored value, and its listener writes the new
 * state straight back, so a change is kept without any save step. The page-number switch keeps its
 * listener but is made invisible.
 */
package com.briroria.ebook;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class erlSetting extends AppCompatActivity
{
    erlSession erlSession;
    Switch switch_horizontal;
    Switch switch_pagenumber;
    PDFView erlPDF;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erlsetting);

        // The application context is passed, so the session does not hold a reference to this
        // Activity.
        erlSession = new erlSession(getApplicationContext());

        boolean erlhorizontal = erlSession.erlGetSessionHorizontal();
        boolean erlpagenumber = erlSession.erlGetSessionPageNumber();


        switch_horizontal = (Switch) findViewById(R.id.switch_horizontal);
        // setChecked runs before the listener is attached, so setting the initial state causes no
        // write.
        switch_horizontal.setChecked(erlhorizontal);

        switch_pagenumber = (Switch) findViewById(R.id.switch_pagenumber);
        switch_pagenumber.setChecked(erlpagenumber);
        // INVISIBLE hides the switch but keeps its space in the layout; its listener still works
        // if code makes it visible.
        switch_pagenumber.setVisibility(View.INVISIBLE);

        switch_horizontal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each change is committed at once through erlSession, which blocks briefly on the
                // main thread.
                if(isChecked) {

                    erlSession.erlSetSessionHorizontal(true);
                } else {
                    erlSession.erlSetSessionHorizontal(false);
                }
            }
        });


        switch_pagenumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {

                    erlSession.erlSetSessionPageNumber(true);
                } else {
                    erlSession.erlSetSessionPageNumber(false);
                }
            }
        });


    }

}
