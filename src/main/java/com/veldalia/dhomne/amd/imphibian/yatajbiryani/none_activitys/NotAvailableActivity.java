/*
 * Static screen that only inflates the not-available layout and has no logic of its own.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

public class NotAvailableActivity extends AppCompatActivity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_available);
    }
}
