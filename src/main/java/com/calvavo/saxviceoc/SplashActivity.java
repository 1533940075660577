package com.calvavo.saxviceoc;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvavo.saxviceoc.AdsAlterNative.AllIntertitial;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Reads a base URL and a video count from Firebase, builds the video URL list in Common.videoUrls,
 * then opens the dashboard after a delay.
 */
public class SplashActivity extends AppCompatActivity {


    private DatabaseReference mDatabase;
    private Integer count;
    private String baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllIntertitial.startappsinit(this);
        AllIntertitial.loadAds(this);
        setContentView(R.layout.activity_splash);


        FirebaseApp.initializeApp(this);
        mDatabase = FirebaseDatabase.getInstance().getReference("data");

        // The listener removes itself at the first value, so later changes under "data" neither
        // rebuild the list nor open the dashboard again.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mDatabase.removeEventListener(this);


                baseUrl  = (String) dataSnapshot.child("v_url").getValue();
                String no  = (String) dataSnapshot.child("videosize").getValue();

                // videosize is stored as a string. count must be set before the task starts,
                // because its loop reads it.
                count = Integer.valueOf(no);

                new DecodeLatestData().execute();


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(SplashActivity.this, "Please check your internet connection..!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class DecodeLatestData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is replaced on the UI thread before the background loop appends to it.
            Common.videoUrls = new ArrayList<>();

        }

        @Override
        protected Void doInBackground(Void... voids) {

            for (int i = 1; i <= count; i++) {
                String urls;

                // Zero padding is used only when the total count is 9 or less. Count 3 gives
                // 01/01.mp4 to 03/03.mp4, while count 12 gives 1/1.mp4 to 12/12.mp4.
                if (count <= 9) {

                    String n = "0" + i;
                    urls = baseUrl + n + "/" + n + ".mp4";
                    Common.videoUrls.add(urls);
                } else {
                    urls = baseUrl + i + "/" + i + ".mp4";

                    Common.videoUrls.add(urls);
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // The dashboard opens 7000 ms after the list is built, unless the splash is gone by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    /* Open the dashboard. */
                    if (isDestroyed()) return;
                    Intent mainIntent = new Intent(SplashActivity.this, DashboardActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }, 7000);

        }
    }
}
