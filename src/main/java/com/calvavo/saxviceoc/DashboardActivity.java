/*
 * Binds three text views from the dashboard layout and routes their clicks through one shared
 * listener, which opens login, how-to-use or info. The dashboard is not finished, so each of those
 * screens returns to it on Back.
 */
package com.calvavo.saxviceoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hub that the splash opens: start leads to login, and the other two views to the help and info
 * screens.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Package-private so tests can click them directly. Each is set in onCreate and is null before
     * it runs.
     */
    TextView tv_start, tv_how_to_use, tv_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        tv_start = findViewById(R.id.tv_start);
        tv_how_to_use = findViewById(R.id.tv_how_to_use);
        tv_info = findViewById(R.id.tv_info);

        // The activity itself is the listener, so all three clicks land in onClick below, which
        // tells them apart by view ID.
        tv_start.setOnClickListener(this);
        tv_how_to_use.setOnClickListener(this);
        tv_info.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An ID outside the three cases falls through the switch and starts nothing.
        switch (view.getId()) {
            case R.id.tv_start:
                startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                break;
            case R.id.tv_how_to_use:
                startActivity(new Intent(DashboardActivity.this, HowToUseActivity.class));
                break;
            case R.id.tv_info:
                startActivity(new Intent(DashboardActivity.this, InfoActivity.class));
                break;
        }
    }
}
