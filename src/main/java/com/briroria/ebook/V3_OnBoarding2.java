/*
 * Shows the second onboarding screen with the same orange status bar. Skip opens login, and next
 * opens the third onboarding screen. The screen stays in the back stack because neither handler
 * calls finish.
 */
package com.briroria.ebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Second onboarding screen: skip goes to login, next goes to the third screen.
 */
public class V3_OnBoarding2 extends AppCompatActivity {

    TextView lewati;
    ImageView next;

    public V3_OnBoarding2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_onboarding2);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.v3_color_orange));

        // The views are resolved after the layout is inflated, so both ids must exist in
        // v3_onboarding2 or the listener calls below fail.
        lewati = (TextView) findViewById(R.id.lewati);
        next = (ImageView) findViewById(R.id.next);

        lewati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getApplicationContext(), erlLogin.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                V3_OnBoarding2.this.startActivity(mIntent);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getApplicationContext(), V3_OnBoarding3.class);
                // The same flag pair as the other screens: an existing instance of the target in
                // the task gets the activities above it cleared instead of being duplicated.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                V3_OnBoarding2.this.startActivity(mIntent);
            }
        });

    }
}
