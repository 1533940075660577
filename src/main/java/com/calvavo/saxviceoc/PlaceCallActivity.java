/*
 * Positions ten image views at sizes and offsets computed from the display width, and opens
 * StartVideoCallActivity when any of them or the call button is tapped. onCreate reads the width
 * first. init then binds the views and starts the ad calls, setParams positions the images, and
 * setRecursive starts a chain of Tada animations on randomly chosen images. The order matters,
 * because setParams reads both the fields that init assigns and the width read just before.
 * Screens opened from here do not finish this one, so back returns to it.
 */
package com.calvavo.saxviceoc;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calvavo.saxviceoc.AdsAlterNative.AllBannerAds;
import com.calvavo.saxviceoc.AdsAlterNative.AllIntertitial;

import java.util.Random;

public class PlaceCallActivity extends AppCompatActivity implements View.OnClickListener{

    Display display;
    /**
     * Display width in pixels; every size and margin in setParams is a percentage of it.
     */
    int width;
    ImageView callButton, imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix, imgSeven, imgEight, imgNine, imgTen;
    /**
     * Holds the same ten ids as the imgOne to imgTen fields. setRecursive draws its random target
     * from this array, so its length bounds the pick.
     */
    private int[] imgIds = {R.id.imgOne, R.id.imgTwo, R.id.imgThree, R.id.imgFour, R.id.imgFive, R.id.imgSix
            , R.id.imgSeven, R.id.imgEight, R.id.imgNine, R.id.imgTen};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_call);



        display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        init();
        setParams();
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
            }
        });
        // Called once; each run schedules the next from its onEnd, so a second call would start a
        // parallel chain.
        setRecursive();
    }

    private void setParams() {
        // Size and offsets multiply before dividing to keep integer precision. With a width of
        // 1080, the side is 14040/100 = 140 px, and lp's left and top margins come to 367 and 669.
        // Both margins scale with width rather than height, so the pattern keeps its proportions
        // but not its share of the screen height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        // setMargins takes left, top, right, bottom; right and bottom stay 0.
        lp.setMargins(width * 34 / 100, width * 62 / 100, 0, 0);
        imgOne.setLayoutParams(lp);

        // Each image gets its own params object; sharing one would let a later setMargins move
        // every view that holds it.
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp2.setMargins(width * 20 / 100, width * 58 / 100, 0, 0);
        imgTwo.setLayoutParams(lp2);

        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp3.setMargins(width * 11 / 100, width * 47 / 100, 0, 0);
        imgThree.setLayoutParams(lp3);

        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp4.setMargins(width * 9 / 100, width * 33 / 100, 0, 0);
        imgFour.setLayoutParams(lp4);

        RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp5.setMargins(width * 14 / 100, width * 19 / 100, 0, 0);
        imgFive.setLayoutParams(lp5);

        RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp6.setMargins(width * 25 / 100, width * 10 / 100, 0, 0);
        imgSix.setLayoutParams(lp6);

        RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp7.setMargins(width * 39 / 100, width * 9 / 100, 0, 0);
        imgSeven.setLayoutParams(lp7);

        RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp8.setMargins(width * 52 / 100, width * 14 / 100, 0, 0);
        imgEight.setLayoutParams(lp8);

        RelativeLayout.LayoutParams lp9 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp9.setMargins(width * 60 / 100, width * 25 / 100, 0, 0);
        imgNine.setLayoutParams(lp9);

        RelativeLayout.LayoutParams lp10 = new RelativeLayout.LayoutParams(width * 13 / 100, width * 13 / 100);
        lp10.setMargins(width * 62 / 100, width * 39 / 100, 0, 0);
        imgTen.setLayoutParams(lp10);

    }

    /**
     * Assigns every image field and registers this activity as their click listener; setParams and
     * onClick depend on both.
     */
    private void init() {

        FrameLayout frameLayout = findViewById(R.id.native_add);
        ImageView imageView = findViewById(R.id.img_square);
        FrameLayout frameLayout1 = findViewById(R.id.MainContainer);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Small_Banner120(this, frameLayout1,imageView);

        callButton = findViewById(R.id.callButton);
        imgOne = findViewById(R.id.imgOne);
        imgTwo = findViewById(R.id.imgTwo);
        imgThree = findViewById(R.id.imgThree);
        imgFour = findViewById(R.id.imgFour);
        imgFive = findViewById(R.id.imgFive);
        imgSix = findViewById(R.id.imgSix);
        imgSeven = findViewById(R.id.imgSeven);
        imgEight = findViewById(R.id.imgEight);
        imgNine = findViewById(R.id.imgNine);
        imgTen = findViewById(R.id.imgTen);

        imgOne.setOnClickListener(this);
        imgTwo.setOnClickListener(this);
        imgThree.setOnClickListener(this);
        imgFour.setOnClickListener(this);
        imgFive.setOnClickListener(this);
        imgSix.setOnClickListener(this);
        imgSeven.setOnClickListener(this);
        imgEight.setOnClickListener(this);
        imgNine.setOnClickListener(this);
        imgTen.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // All ten ids lead to the same screen; callButton has its own listener and never reaches
        // this switch.
        switch (view.getId()){
            case R.id.imgOne:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgTwo:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgThree:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgFour:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgFive:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgSix:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgSeven:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgEight:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgNine:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
            case R.id.imgTen:
                startActivity(new Intent(PlaceCallActivity.this, StartVideoCallActivity.class));
                break;
        }
    }

    /**
     * Animates one randomly picked image from imgIds. onEnd calls this method again with a fresh
     * pick, so the chain runs until the activity is destroyed.
     */
    public void setRecursive() {

        // A new Random is made on each call. nextInt(10) returns 0 to 9, matching the indexes of
        // imgIds, and the same image may be picked twice in a row.
        int rnd = new Random().nextInt(imgIds.length);

        // duration and repeat set how long each link plays before onEnd picks the next image.
        YoYo.with(Techniques.Tada)
                .duration(700)
                .repeat(3)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                        if (!isDestroyed()) setRecursive();
                    }
                })
                .playOn(findViewById(imgIds[rnd]));

    }
    @Override
    public void onBackPressed() {
        // super is not called, so leaving this screen with back depends on AllIntertitial.backAds.
        AllIntertitial.backAds(this);
    }

}
