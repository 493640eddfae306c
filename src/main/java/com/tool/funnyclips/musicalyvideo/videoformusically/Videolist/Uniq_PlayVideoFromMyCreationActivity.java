/*
 * Plays a video whose path arrives as the "video_path" extra, with standard media controls and a
 * back button that leaves the screen. onCreate reads the extra before initPlayer sets the URI and
 * starts playback.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;

public class Uniq_PlayVideoFromMyCreationActivity extends AppCompatActivity implements View.OnClickListener {

    private String videoPath;
    private VideoView videoView;
    private ImageView backButton;

    /**
     * Requires videoPath to be set already. Playback starts straight away, and the controller is
     * anchored to the same VideoView it controls.
     */
    private void initPlayer() {
        videoView = findViewById(R.id.video_player);
        videoView.setVideoURI(Uri.parse(videoPath));

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // The back view is the only one routed to this handler.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.u_activity_play_video_from_my_creation);
        this.videoPath = getIntent().getStringExtra("video_path");
        initPlayer();
    }
}
