/*
 * Shows the final-rating layout and nothing more: it reads no extras and wires no listeners or
 * data.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FinalRating_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_rating_);
    }
}
