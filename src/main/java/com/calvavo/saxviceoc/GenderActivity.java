/*
 * Asks the user to tap one of two images, marks the tapped one selected and the other unselected,
 * and moves on to StartLiveTalkActivity only once a tap has happened. onCreate starts the
 * interstitial and banner ad calls, binds the views and resets flag. onClick then handles both
 * selection and navigation through that one flag.
 */
package com.calvavo.saxviceoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvavo.saxviceoc.AdsAlterNative.AllBannerAds;
import com.calvavo.saxviceoc.AdsAlterNative.AllIntertitial;

public class GenderActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_male, img_female;
    TextView tv_start;
    Boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        FrameLayout frameLayout = findViewById(R.id.native_add);
        ImageView imageView = findViewById(R.id.img_square);
        FrameLayout frameLayout1 = findViewById(R.id.MainContainer);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Large_Banner(this, frameLayout1,imageView);

        img_male = findViewById(R.id.img_male);
        img_female = findViewById(R.id.img_female);
        tv_start = findViewById(R.id.tv_start);
        // Set before the listeners are attached, so the unboxing in the Start branch of onClick
        // never meets null.
        flag = false;

        img_male.setOnClickListener(this);
        img_female.setOnClickListener(this);
        tv_start.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_male:
                img_male.setBackgroundResource(R.drawable.img_selected);
                img_female.setBackgroundResource(R.drawable.img_unselected);
                // Both images set the same flag, so Start checks only that some image was tapped,
                // not which one.
                flag = true;

                break;
            case R.id.img_female:
                img_female.setBackgroundResource(R.drawable.img_selected);
                img_male.setBackgroundResource(R.drawable.img_unselected);

                flag = true;
                break;
            case R.id.tv_start:
                // Without a prior tap Start does nothing; finish() keeps this screen off the back
                // stack once the next one opens.
                if (flag) {
                    startActivity(new Intent(GenderActivity.this, StartLiveTalkActivity.class));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes only to AllIntertitial.backAds; super is not called, so this override itself
        // never closes the screen.
        AllIntertitial.backAds(this);
    }
}
