/*
 * Shows a two-step intro: Next swaps the background image and reveals Start, and Start saves a
 * marker in the MyPref preferences and opens SplashActivity. On later launches, onCreate finds
 * that marker and opens SplashActivity straight away.
 */
package com.calvavo.saxviceoc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private SharedPreferences pref;
    private String temp_onetime;
    private SharedPreferences.Editor editor;
    ImageView btn_next, btn_strt, img_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_next = findViewById(R.id.btn_next);
        btn_strt = findViewById(R.id.btn_strt);
        img_bg = findViewById(R.id.img_bg);


        // The "onetime" key records that the intro was finished.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        // A missing key yields the empty default, so on a first launch the check below fails and
        // the intro is shown.
        temp_onetime = pref.getString("onetime","");

        if (temp_onetime.equals("onetime")){
            // This activity is not finished on this path, so it stays under SplashActivity on the
            // back stack.
            startActivity(new Intent(MainActivity.this, SplashActivity.class));
        }

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_bg.setImageResource(R.drawable.img_bg2);
                btn_next.setVisibility(View.GONE);
                btn_strt.setVisibility(View.VISIBLE);
            }
        });

        btn_strt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker is saved before leaving, so the next launch takes the early path in
                // onCreate.
                editor = pref.edit();
                editor.putString("onetime", "onetime");
                editor.apply();

                startActivity(new Intent(MainActivity.this, SplashActivity.class));
                finish();
            }
        });
    }
}
