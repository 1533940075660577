/*
 * Stand-in for the app's banner ad helper: with no banner to load, the container and its square
 * placeholder are hidden so that no empty ad box shows.
 */
package com.calvavo.saxviceoc.AdsAlterNative;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AllBannerAds {

    public static void Large_Banner(Activity activity, FrameLayout container, ImageView img_square) {
        container.setVisibility(View.GONE);
        img_square.setVisibility(View.GONE);
    }

    public static void Small_Banner120(Activity activity, FrameLayout container, ImageView img_square) {
        Large_Banner(activity, container, img_square);
    }
}
