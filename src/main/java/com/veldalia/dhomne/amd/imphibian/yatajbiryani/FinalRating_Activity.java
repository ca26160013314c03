package com.veldalia.dhomne.amd.imphibian.yatajbiryani;

import android.os.Bundle;

import b.b.a.m;

/**
 * Shows only the final rating layout.
 */
public class FinalRating_Activity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_rating_);
    }
}
