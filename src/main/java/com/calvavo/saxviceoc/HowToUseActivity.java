/*
 * Shows the how-to layout with a small banner and runs the interstitial ad calls on open. The
 * close image finishes the screen, while back is handed to AllIntertitial.backAds.
 */
package com.calvavo.saxviceoc;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvavo.saxviceoc.AdsAlterNative.AllBannerAds;
import com.calvavo.saxviceoc.AdsAlterNative.AllIntertitial;

public class HowToUseActivity extends AppCompatActivity {

    ImageView img_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        ImageView imageView = findViewById(R.id.img_square);
        FrameLayout frameLayout1 = findViewById(R.id.MainContainer);
        AllBannerAds.Small_Banner120(this, frameLayout1,imageView);

        img_close = findViewById(R.id.img_close);
        // Close finishes directly and skips the backAds path used by the back key.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back closes this screen depends on
        // backAds.
        AllIntertitial.backAds(this);
    }
}
