/*
 * Shows the activity_uibaru_setting layout and nothing more; no views are looked up or listened
 * to.
 */
package com.briroria.ebook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Uibaru_Setting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uibaru_setting);


    }
}
