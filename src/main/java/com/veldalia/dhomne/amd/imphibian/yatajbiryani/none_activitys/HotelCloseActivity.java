/*
 * Screen that shows a single message. The text comes from the launching intent's "mesg" extra and
 * is put straight into one text view.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

public class HotelCloseActivity extends AppCompatActivity{
    public String message;
    public TextView messageTextView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_close);

        // Intent.getStringExtra returns null when the launching intent carries no "mesg" extra.
        message = getIntent().getStringExtra("mesg");
        messageTextView = (TextView)findViewById(R.id.askfbeurboi);
        messageTextView.setText(message);
    }
}
