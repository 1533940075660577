/*
 * Stand-in for the app's interstitial ad helper: there is no ad network here, so nothing is
 * loaded or shown, and Back finishes the screen as it does once an interstitial has closed.
 */
package com.calvavo.saxviceoc.AdsAlterNative;

import android.app.Activity;

public class AllIntertitial {

    public static void startappsinit(Activity activity) {
    }

    public static void loadAds(Activity activity) {
    }

    public static void showAds(Activity activity) {
    }

    public static void backAds(Activity activity) {
        activity.finish();
    }
}
