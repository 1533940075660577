package com.calvavo.saxviceoc;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Plays one video, picked at random from the URLs that the splash put in Common.videoUrls, full
 * screen. The end-call image finishes it.
 */
public class StartVideoCallActivity extends AppCompatActivity {

    VideoView videoview;
    ImageView img_end_call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_video_call);

        videoview = findViewById(R.id.videoview);
        img_end_call = findViewById(R.id.img_end_call);

        videoview.setVideoPath(Common.videoUrls.get(new Random().nextInt(Common.videoUrls.size())));
        videoview.start();

        img_end_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
