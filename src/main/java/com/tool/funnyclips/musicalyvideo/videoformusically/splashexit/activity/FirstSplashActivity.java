/*
 * First launch screen. It starts loading a Google Mobile Ads interstitial and requests the
 * non-exit app list, whose result it ignores. It also runs GmTask once, guarded by a "gm"
 * preference flag. Two delayed runnables and the checkbox and start-button listeners live in
 * separate classes and drive the UI; the start button begins hidden and disabled. goToSecondSplash
 * opens SecondSplashActivity, shows the interstitial if it has loaded, and always finishes this
 * screen, while back is ignored.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import api.ListLoader;
import model.AppItem;
import task.GmTask;
import util.AppState;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.AesHelper;

public class FirstSplashActivity extends AppCompatActivity
        implements ListLoader.ListCallback {
    ImageView splashImage;
    ImageView logoView;
    CheckBox agreeBox;
    ImageView startButton;
    private RelativeLayout rootLayout;
    private ListLoader apiClient;
    private boolean skipped = false;
    int stage = 1;
    String gmFlag;
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    private int launchCount;
    private InterstitialAd interstitialAd;

    private void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_stage));
        interstitialAd.setAdListener(new FirstSplashInterstitialListener(this));
    }

    /**
     * Ignores the result; nothing on this screen displays the list.
     */
    @Override
    public void onDataLoaded(ArrayList<AppItem> items, boolean isExit) {
    }

    /**
     * The "gm" flag moves through three states. A missing value becomes "0" on first run, only
     * while launchCount is 0, and nothing shown changes it from its default. A "0" starts GmTask
     * and is then set to "1", and a "1" skips the task on every later launch. An offline launch
     * keeps "0", so the task is tried again next time. If starting the task throws, the exception
     * is swallowed before the flag is advanced, so it also stays "0".
     */
    private void fetchGmData(String key) {

        prefs = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        // Reading from SharedPreferences
        gmFlag = prefs.getString("gm", "");

        if (launchCount == 0 && gmFlag.equals(""))
        {
            SharedPreferences.Editor editor = prefs.edit();
            // Write flag
            editor.putString("gm", "0");
            // commit writes synchronously, so the value is stored before the flag is re-read.
            editor.commit();

            // Reading from SharedPreferences
            gmFlag = prefs.getString("gm", "");
        }

        if (AppState.isOnline(this)) {
            try {
                if (gmFlag.equals("0")) {
                    new GmTask(getApplicationContext()).execute(key);
                    // Getting a preferences editor
                    prefsEditor = prefs.edit();
                    // Writing the flag
                    prefsEditor.putString("gm", "1");
                    // Saving the data to the preferences
                    prefsEditor.commit();
                }

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first_splash);

        // The ad is created and starts loading before anything else, so it has the most time to
        // finish before goToSecondSplash checks isLoaded.
        loadInterstitial(this);
        requestAd();

        initViews();

        fetchAppList();

        fetchGmData(getResources().getString(R.string.m_key));

    }

    /**
     * Does nothing unless loadInterstitial has already created the ad.
     */
    private void requestAd() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void fetchAppList() {
        apiClient = new ListLoader();
        apiClient.load(this,
                AesHelper.decrypt("5D85C44094C66318189992FC261D41E880A645C183B2FB8B3078B3FDFAF9D7C74EE9DBA5687A19B1BBD2A5E3F78FEBAD"),
                false);
    }

    private void initViews() {
        rootLayout = findViewById(R.id.root_layout);
        logoView = findViewById(R.id.logo_view);
        startButton = findViewById(R.id.start_button);
        splashImage = findViewById(R.id.splash_image);
        agreeBox = findViewById(R.id.agree);

        agreeBox.setOnClickListener(new FirstSplashCheckBoxClickListener(this));
        startButton.setVisibility(View.GONE);
        startButton.setEnabled(false);

        // Both runnables are posted to a Handler created on the main thread in onCreate, one after
        // 200 ms and one after 6000 ms; their bodies are in separate classes.
        new Handler().postDelayed(new FirstSplashLongDelayRunnable(this), 6000);
        new Handler().postDelayed(new FirstSplashShortDelayRunnable(this), 200);

        startButton.setOnClickListener(new FirstSplashStartClickListener(this));
    }

    /**
     * SecondSplashActivity is started in both branches; show is called only when the ad reports it
     * has loaded, and otherwise the reference is dropped. finish then removes this screen, so back
     * never returns to it.
     */
    final void goToSecondSplash() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            startActivity(new Intent(this, SecondSplashActivity.class));
            interstitialAd.show();

        } else {
            startActivity(new Intent(this, SecondSplashActivity.class));
            interstitialAd = null;
        }
        finish();
    }

}
