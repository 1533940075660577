/*
 * Shows one start view whose click opens the place-call screen. This screen is not finished, so
 * Back from place-call returns here.
 */
package com.calvavo.saxviceoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the gender screen; start leads to the place-call screen.
 */
public class StartLiveTalkActivity extends AppCompatActivity {

    TextView tv_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live_talk);

        tv_start = findViewById(R.id.tv_start);
        // The anonymous listener reaches the activity through StartLiveTalkActivity.this, which is
        // the intent's source.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartLiveTalkActivity.this, PlaceCallActivity.class));
            }
        });
    }
}
