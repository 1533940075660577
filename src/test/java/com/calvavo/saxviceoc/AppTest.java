/*
 * Robolectric tests that walk the app's screens: intro, splash, dashboard, login, gender, live
 * talk, place call and video call, plus the help and info pages. Each test builds real activities,
 * clicks their views and reads the next started intent. The splash tests point DatabaseReference
 * at a JSON file through the firebase.database.file property and run its background and
 * main-thread work by hand. The place-call test pauses frame callbacks to watch its animations,
 * and the video-call test fills Common.videoUrls itself.
 */
package com.calvavo.saxviceoc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A fresh folder for each test, deleted afterwards; it holds the JSON files the splash tests
     * write.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Clearing the property sends the next test back to DatabaseReference's default file,
     * stubs/firebase-data.json, whatever this test set.
     */
    @After
    public void useSampleData() {
        System.clearProperty("firebase.database.file");
    }

    /** The class name of the screen that an activity started last, or null. */
    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue. Successive
        // calls therefore walk the started screens in order, and a click that starts nothing
        // leaves null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() drives create, start, post-create and resume and makes the activity visible, so
        // listeners wired in onCreate are live.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static int resId(Drawable drawable) {
        // Relies on Robolectric's shadow recording which resource the drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void intro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts whichever screen the manifest marks as launcher. The cast to MainActivity
        // therefore also checks that MainActivity is that screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = (MainActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(R.drawable.img_bg, resId(main.img_bg.getDrawable()));
        assertEquals(View.GONE, main.btn_strt.getVisibility());

        main.btn_next.performClick();
        assertEquals(R.drawable.img_bg2, resId(main.img_bg.getDrawable()));
        assertEquals(View.GONE, main.btn_next.getVisibility());
        assertEquals(View.VISIBLE, main.btn_strt.getVisibility());
        assertNull(started(main));

        main.btn_strt.performClick();
        // The preferences belong to the test's application, so the flag written here is what the
        // second MainActivity below reads.
        assertEquals("onetime", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("onetime", ""));
        assertEquals(SplashActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());

        // With the flag set, a new MainActivity goes straight to the splash during setup.
        assertEquals(SplashActivity.class.getName(), started(start(MainActivity.class)));
    }

    private SplashActivity splash() {
        // Any AsyncTask the splash starts queues on this executor and runs only at runAll, so the
        // test decides when the background work happens.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        SplashActivity splash = start(SplashActivity.class);
        background.runAll();
        // Idling then runs what was posted to the main thread, including the onDataChange or
        // onCancelled that addValueEventListener posts.
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    @Test
    public void splashBuildsVideoListThenOpensDashboard() throws Exception {
        SplashActivity splash = splash();
        assertEquals(Arrays.asList("http://localhost:8000/videos/01/01.mp4",
                "http://localhost:8000/videos/02/02.mp4", "http://localhost:8000/videos/03/03.mp4"), Common.videoUrls);
        // The dashboard opens on the 7000th millisecond of the main clock and not one millisecond
        // sooner.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6999));
        assertNull(started(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(DashboardActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        File data = tmp.newFile();
        // With v_url "u/" and videosize "12", the asserts below expect prefix + i + "/" + i +
        // ".mp4" for i from 1 to 12, checked at both ends.
        Files.write(data.toPath(), "{\"data\":{\"v_url\":\"u/\",\"videosize\":\"12\"}}".getBytes());
        System.setProperty("firebase.database.file", data.getPath());
        splash = splash();
        assertEquals(12, Common.videoUrls.size());
        assertEquals("u/1/1.mp4", Common.videoUrls.get(0));
        assertEquals("u/12/12.mp4", Common.videoUrls.get(11));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals(DashboardActivity.class.getName(), started(splash));

        // A later change under "data" leaves the built list alone.
        FirebaseDatabase.getInstance().getReference("data").setValue(Collections.singletonMap("videosize", "2"));
        shadowOf(getMainLooper()).idle();
        assertEquals(12, Common.videoUrls.size());
    }

    @Test
    public void splashWithoutDataAsksForConnection() {
        // The file does not exist, so read() throws, onCancelled is posted once and no listener is
        // kept.
        System.setProperty("firebase.database.file", new File(tmp.getRoot(), "missing.json").getPath());
        SplashActivity splash = splash();
        assertEquals("Please check your internet connection..!!", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7000));
        // Without data, no dashboard opens even after the same 7000 ms.
        assertNull(started(splash));
    }

    @Test
    public void dashboardOpensLoginHowToUseAndInfo() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // Each started() call takes one intent off the queue, so each of the three asserts sees
        // its own click.
        dashboard.tv_start.performClick();
        assertEquals(LoginActivity.class.getName(), started(dashboard));
        dashboard.tv_how_to_use.performClick();
        assertEquals(HowToUseActivity.class.getName(), started(dashboard));
        dashboard.tv_info.performClick();
        assertEquals(InfoActivity.class.getName(), started(dashboard));
    }

    @Test
    public void loginAsksForEachNameInTurn() {
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty, the click sets the first name's error and starts nothing.
        login.tv_login.performClick();
        assertEquals("Enter First Name", login.edt_first.getError().toString());
        assertNull(started(login));

        login.edt_first.setText("Ann");
        login.tv_login.performClick();
        assertEquals("Enter Second Name", login.edt_second.getError().toString());
        assertNull(started(login));

        login.edt_second.setText("Lee");
        login.tv_login.performClick();
        assertEquals(GenderActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void genderStartsOnlyAfterAPick() {
        GenderActivity gender = start(GenderActivity.class);
        // Start without a pick opens nothing.
        gender.tv_start.performClick();
        assertNull(started(gender));

        // Picks are exclusive: the tapped image gets the selected background and the other gets
        // the unselected one.
        gender.img_female.performClick();
        assertEquals(R.drawable.img_selected, resId(gender.img_female.getBackground()));
        assertEquals(R.drawable.img_unselected, resId(gender.img_male.getBackground()));
        gender.img_male.performClick();
        assertEquals(R.drawable.img_selected, resId(gender.img_male.getBackground()));
        assertEquals(R.drawable.img_unselected, resId(gender.img_female.getBackground()));

        gender.tv_start.performClick();
        assertEquals(StartLiveTalkActivity.class.getName(), started(gender));
        assertTrue(gender.isFinishing());
    }

    @Test
    public void liveTalkOpensPlaceCall() {
        StartLiveTalkActivity liveTalk = start(StartLiveTalkActivity.class);
        liveTalk.tv_start.performClick();
        assertEquals(PlaceCallActivity.class.getName(), started(liveTalk));
    }

    /**
     * At mdpi one dp is one pixel, so this qualifier fixes the 1080-pixel width that the image
     * sizes and margins below are worked from.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void placeCallSizesImagesFromWidthAndOpensVideoCall() {
        // Its Tada chain runs while the screen lives: frames come only when the clock moves, as on a device.
        ShadowChoreographer.setPaused(true);
        ActivityController<PlaceCallActivity> controller = Robolectric.buildActivity(PlaceCallActivity.class).setup();
        PlaceCallActivity placeCall = controller.get();
        RelativeLayout.LayoutParams one = (RelativeLayout.LayoutParams) placeCall.imgOne.getLayoutParams();
        assertEquals(Arrays.asList(140, 140, 367, 669), Arrays.asList(one.width, one.height, one.leftMargin, one.topMargin));
        RelativeLayout.LayoutParams ten = (RelativeLayout.LayoutParams) placeCall.imgTen.getLayoutParams();
        assertEquals(Arrays.asList(669, 421), Arrays.asList(ten.leftMargin, ten.topMargin));

        placeCall.imgTen.performClick();
        assertEquals(StartVideoCallActivity.class.getName(), started(placeCall));
        // Both the tenth image and the call button open the video call. The first intent was
        // already taken, so this assert sees the button's own.
        placeCall.callButton.performClick();
        assertEquals(StartVideoCallActivity.class.getName(), started(placeCall));

        // Once the screen is gone, the Tada that is playing is the last one.
        controller.pause().stop().destroy();
        // Three seconds of 100 ms steps let the Tada that is already running finish.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ViewGroup images = (ViewGroup) placeCall.imgOne.getParent();
        // During three more seconds no image may rotate, which shows that no new Tada started
        // after destroy.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < images.getChildCount(); i++) {
                assertEquals(0f, images.getChildAt(i).getRotation(), 0f);
            }
        }
    }

    @Test
    public void videoCallPlaysAListedVideoUntilEnded() {
        // Filling the list here keeps the test free of a splash run. The screen picks one of the
        // two entries at random.
        Common.videoUrls = new ArrayList<>(Arrays.asList("u/01/01.mp4", "u/02/02.mp4"));
        StartVideoCallActivity call = start(StartVideoCallActivity.class);
        assertTrue(Common.videoUrls.contains(shadowOf(call.videoview).getVideoPath()));
        assertEquals(ShadowVideoView.START, shadowOf(call.videoview).getCurrentVideoState());
        call.img_end_call.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void howToUseClosesAndBackFinishesWithoutAdBox() {
        HowToUseActivity howToUse = start(HowToUseActivity.class);
        // The ad views are looked up by ID, since the activity has no fields for them.
        assertEquals(View.GONE, howToUse.findViewById(R.id.MainContainer).getVisibility());
        assertEquals(View.GONE, howToUse.findViewById(R.id.img_square).getVisibility());
        howToUse.img_close.performClick();
        assertTrue(howToUse.isFinishing());

        // A fresh screen is needed because the first is already finishing and would pass the Back
        // check by itself.
        howToUse = start(HowToUseActivity.class);
        howToUse.onBackPressed();
        assertTrue(howToUse.isFinishing());
    }

    @Test
    public void infoShowsItsPageUntilBack() {
        InfoActivity info = start(InfoActivity.class);
        // The page is loaded during setup, and the screen stays open until Back.
        assertEquals("https://info.example", shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(info.isFinishing());
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }
}
