/*
 * onCreate binds both buttons to this activity's onClick and fills a three-column vertical grid
 * from AppState.splashApps. onBackPressed chooses how to leave depending on whether a caller
 * started this screen for a result.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listing.ThumbnailGridAdapter;
import util.AppState;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.Uniq_VideoListActivity;

/**
 * The home screen: start opens the video list, more-apps the more-apps screen, and the grid shows
 * the splash's apps. Back opens the exit screen.
 */
public class ThirdSplashActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_splash);

        findViewById(R.id.start_button).setOnClickListener(this);
        findViewById(R.id.more_apps_button).setOnClickListener(this);

        recyclerView = findViewById(R.id.thumbnail_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // A copy is passed, so later changes to splashApps do not reach this adapter; a list that
        // is empty at this point leaves the grid empty.
        recyclerView.setAdapter(new ThumbnailGridAdapter(this, new ArrayList<>(AppState.splashApps)));
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.start_button:
                startActivity(new Intent(this, Uniq_VideoListActivity.class));
                break;
            case R.id.more_apps_button:
                startActivity(new Intent(this, MoreAppsActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The second splash starts this screen for a result and opens the exit screen on 101.
        if (getCallingActivity() != null) {
            // The finish below delivers 101 to the caller's onActivityResult.
            setResult(101);
        } else {
            // When no caller is waiting for a result, back opens ExitActivity and this screen then
            // closes.
            startActivity(new Intent(this, ExitActivity.class));
        }
        finish();
    }
}
