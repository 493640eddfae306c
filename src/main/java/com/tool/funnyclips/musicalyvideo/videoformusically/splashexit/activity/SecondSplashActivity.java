/*
 * Second launch screen. It shows a three-column grid of splash app items, a Facebook Audience
 * Network native banner ad, and buttons to rate the app, open AppState.acLink, or go on to
 * ThirdSplashActivity. Data comes from ListLoader into AppState.splashApps and AppState.exitApps,
 * or from the "splash_json" preference when offline, and always reaches the grid through
 * showItems. A new interstitial is built on every onResume and shown as the user moves to the
 * third screen. Result codes chain the flow: 101 from ThirdSplashActivity opens ExitActivity with
 * 1023, and RESULT_OK from that finishes this screen.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listing.SecondSplashAdapter;
import ads.AdManager;
import api.ListLoader;
import model.AppItem;
import receiver.ConnectivityReceiver;
import util.AppState;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.AesHelper;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.FacebookInterstitialAdListener;

public class SecondSplashActivity extends AppCompatActivity
        implements ListLoader.ListCallback, View.OnClickListener {

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private SecondSplashAdapter adapter;
    private ListLoader apiClient;
    private LinearLayout linkButton;
    private LinearLayout rateButton;
    RelativeLayout thirdSplashLayout;
    private ConnectivityReceiver connectivityReceiver;
    private InterstitialAd interstitialAd;
    private NativeAdLayout nativeAdContainer;
    NativeBannerAd nativeBannerAd;
    private LinearLayout adView;

    /**
     * All three buttons share this activity as their listener, and onClick tells them apart by
     * view id.
     */
    private void bindViews() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setFocusable(false);
        rateButton = findViewById(R.id.rate_app_button);
        rateButton.setOnClickListener(this);
        thirdSplashLayout = findViewById(R.id.third_splash_button_layout);
        thirdSplashLayout.setOnClickListener(this);
        linkButton = findViewById(R.id.action_button);
        linkButton.setOnClickListener(this);
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW. A null or empty link and any exception
     * while starting show the same toast.
     */
    private void openAcLink() {
        try {
            if (AppState.acLink != null && !AppState.acLink.equals("")) {
                Uri uri = Uri.parse(AppState.acLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ThirdSplashActivity is started before the interstitial is shown, with request code 1020,
     * which onActivityResult waits for.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rate_app_button:
                openStoreLink("market://details?id=" + getPackageName());
                break;
            case R.id.third_splash_button_layout:
                startActivityForResult(new Intent(this, ThirdSplashActivity.class), 1020);
                showInterstitial();
                break;
            case R.id.action_button:
                if (AppState.isOnline(this)) {
                    openAcLink();
                } else {
                    Toast.makeText(this,"Please Check Internet Connenction",Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Only ActivityNotFoundException is caught; in that case no app handles the URI and the toast
     * reports Google Play as missing.
     */
    public void openStoreLink(String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,
                    "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1023 is the ExitActivity request, and its RESULT_OK, sent after ThankYouActivity returns
        // OK, ends this screen too. 1020 with the custom code 101 from ThirdSplashActivity moves
        // on to the exit screen. Every other pair is ignored.
        if (requestCode == 1023 && resultCode == RESULT_OK) {
            finish();
            return;
        } else if (requestCode == 1020 && resultCode == 101) {
            startActivityForResult(new Intent(this, ExitActivity.class), 1023);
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
        setContentView(R.layout.activity_second_splash);

        // The container is looked up before the ad load starts, since showNativeAd fills it.
        nativeAdContainer = findViewById(R.id.native_ad_container);

        loadNativeAd();

        apiClient = new ListLoader();

        bindViews();

        // Three columns per row; it must exist before the first showItems call attaches it.
        layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        // AdManager.init runs only once both storage permissions are held; otherwise it waits for
        // onRequestPermissionsResult.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            initAdSdk();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the last interstitial created by loadInterstitial.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume destroys the previous interstitial and loads a new one, so an ad already
        // shown is not reused.
        loadInterstitial(this);

        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    /**
     * Returns true only when both write and read are granted; either one alone gives false.
     */
    public boolean hasStoragePermission() {
        int writePermissionResult =
                ContextCompat.checkSelfPermission(
                        getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionResult =
                ContextCompat.checkSelfPermission(
                        getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return writePermissionResult == PackageManager.PERMISSION_GRANTED
                && readPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 1 is never checked; the result handler simply re-tests both permissions.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                },
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current grant state rather than grantResults, so a partial grant does not
        // start the SDK.
        if (hasStoragePermission()) {
            initAdSdk();
        }
    }

    public void initAdSdk() {
        AdManager.init(this);
    }

    /**
     * Online, the non-exit list is requested and any list already in AppState.splashApps is shown
     * at once. The exit list is requested only while AppState.exitApps is empty. Offline, the
     * cached splash JSON is used.
     */
    public void loadContent() {
        if (AppState.isOnline(this)) {
            requestData(false);

            if (AppState.splashApps.size() > 0) {
                showItems(AppState.splashApps);
            } else {
                requestData(false);
            }
            if (AppState.exitApps.size() <= 0) {
                requestData(true);
            }
        } else {
            loadSplashJson();
        }
    }

    /**
     * Cached ac_link and privacy_link replace the AppState values only when non-empty. An empty
     * "data" array still resets splashApps to an empty list and shows it. An empty preference does
     * nothing, and a JSON error is only logged.
     */
    private void loadSplashJson() {
        String data = AppState.getPreference(this, "splash_json");
        if (!TextUtils.isEmpty(data)) {

            try {
                JSONObject response = new JSONObject(data);

                if (response.optString("ac_link") != null && !TextUtils.isEmpty(response.optString("ac_link"))) {
                    AppState.acLink = response.optString("ac_link");
                }
                if (response.optString("privacy_link") != null && !TextUtils.isEmpty(response.optString("privacy_link"))) {
                    AppState.privacyLink = response.optString("privacy_link");
                }

                JSONArray jsonArray = response.getJSONArray("data");

                if (jsonArray.length() != 0){
                    AppState.splashApps = apiClient.parseItems(jsonArray);
                    showItems(AppState.splashApps);
                } else {

                    AppState.splashApps = new ArrayList<>();
                    showItems(AppState.splashApps);
                }

            } catch (JSONException err) {
                err.printStackTrace();
            }
        }
    }

    /**
     * Load results are handled by a listener in a separate class that holds this activity.
     */
    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        NativeAdListener nativeAdListener = new SecondSplashNativeAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);

        nativeBannerAd.loadAd();
    }

    /**
     * Clears the ad's earlier registration and any earlier ad view before inflating a fresh
     * layout, so repeated loads do not stack views. Only the title and call-to-action react to
     * clicks, and the icon view is registered as the ad's icon.
     */
    void showNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(SecondSplashActivity.this);
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(SecondSplashActivity.this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_ad_icon);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }

    /**
     * Makes the grid visible, creates the adapter only once, and afterwards swaps in new items.
     */
    private void showItems(ArrayList<AppItem> items) {
        recyclerView.setVisibility(View.VISIBLE);

        if (adapter == null) {
            adapter = new SecondSplashAdapter(this, items);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    /**
     * The two requests differ in URL, and the boolean flag comes back as isExit in onDataLoaded.
     */
    private void requestData(boolean isExit) {
        if (isExit) {
            apiClient.load(this,
                    AesHelper.decrypt("5D85C44094C66318189992FC261D41E896D44C5B1F37799A6A761A668138B852"),
                    true);
        } else {
            apiClient.load(this,
                    AesHelper.decrypt("5D85C44094C66318189992FC261D41E880A645C183B2FB8B3078B3FDFAF9D7C74EE9DBA5687A19B1BBD2A5E3F78FEBAD"),
                    false);
        }
    }

    /**
     * Null becomes an empty list in both branches. Only the non-exit result updates the grid; the
     * exit result is stored in AppState, where ExitActivity reads it.
     */
    @Override
    public void onDataLoaded(ArrayList<AppItem> items, boolean isExit) {
        if (isExit) {
            if (items == null) {
                items = new ArrayList<>();
            }
            AppState.exitApps = items;
        } else {
            if (items == null) {
                items = new ArrayList<>();
            }
            AppState.splashApps = items;
            showItems(AppState.splashApps);
        }
    }

    /**
     * The previous ad is destroyed before its reference is replaced, so only one instance is held
     * at a time.
     */
    public void loadInterstitial(Context context) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.fb_redirect_interstitial_key));
        InterstitialAdListener interstitialAdListener = new FacebookInterstitialAdListener(this);
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /**
     * The ad is shown only once it has loaded; otherwise a log line is written and navigation goes
     * on without an ad.
     */
    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.e("FB", "wasn't loaded");
        }
    }
}
