/*
 * Shows a two-column grid of videos built from a remote JSON list, alongside a native banner ad
 * and an interstitial ad. onCreate starts the banner load, sets up the grid, and then calls
 * loadVideos, which either starts LoadVideoListTask or shows an offline dialog. The task decrypts
 * a constant with AesHelper, passes it to JsonFetcher.getJson, and fills the shared videos list on
 * its background thread. onPostExecute then hands off to VideoListLoadRunnable after a
 * three-second delay. A new interstitial is requested on each resume.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Uniq_VideoListActivity extends Activity implements View.OnClickListener {
    /**
     * The raw "data" array from the last fetch, written on the task's background thread.
     */
    private JSONArray videoArray;

    private ImageView backButton;

    RecyclerView videoList;

    /**
     * Created in onCreate before loadVideos runs, because the background task appends to it.
     * Nothing here clears it, so a second load would add the same entries again.
     */
    ArrayList<VideoItem> videos;
    VideoListAdapter adapter;

    private InterstitialAd interstitialAd;
    private NativeAdLayout adContainer;
    private LinearLayout nativeAdView;

    /**
     * Destroys any previous interstitial before replacing it, so only one is held at a time.
     * FacebookInterstitialAdListener is given this activity.
     */
    public void loadInterstitialAd(Context context) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.interstetialId));
        interstitialAd.setAdListener(new FacebookInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) layoutInflater.inflate(R.layout.u_native_banner_ad_container, adContainer, false);
        adContainer.addView(nativeAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // Set the Text.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button are registered as clickable. The icon view is passed
        // separately as the ad's icon.
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }

    NativeBannerAd bannerAd;

    /**
     * The ad is kept in the bannerAd field while it loads, and FacebookNativeAdListener is given
     * this activity.
     */
    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getString(R.string.faceBookNativeBannerID));
        bannerAd.setAdListener(new FacebookNativeAdListener(this));

        // Load the Ad
        bannerAd.loadAd();


    }

    private void initViews(){
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);

        videoList = findViewById(R.id.video_list);

        // Two columns per row.
        videoList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back){
            onBackPressed();
        }
    }

    Handler handler = new Handler();

    /**
     * Raw AsyncTask, so doInBackground takes and returns Object. Calling execute() with no
     * arguments still passes an empty, non-null array, so the objects != null check below passes.
     */
    class LoadVideoListTask extends AsyncTask{

        final Uniq_VideoListActivity activity = Uniq_VideoListActivity.this;
        ProgressDialog progressDialog;

        private JSONObject response;

        private LoadVideoListTask() {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Uniq_VideoListActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Video List");
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // If getJson returns null, the getJSONArray call below throws a NullPointerException,
            // which the catch absorbs, leaving videos unchanged.
            response = new JsonFetcher().getJson(AesHelper.decrypt(AppConstants.keyValue));

            try {
                if (objects != null){

                    videoArray = response.getJSONArray("data");
                    for (int i=0; i<videoArray.length(); i++){
                        // Only entries containing ".jpg" are kept, and every ".jpg" occurrence is
                        // removed to form the name, so "clip.jpg" becomes "clip". That string is
                        // used as both name and path.
                        if (videoArray.getString(i).contains(".jpg")){
                            String name = videoArray.getString(i).replace(".jpg", "");
                            videos.add(new VideoItem(name, name));
                        }
                    }
                }
            } catch (Exception e){
                // Any failure, such as a missing "data" key, ends the loop and keeps the items
                // already added.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Posts VideoListLoadRunnable, built with this task, to the main-thread handler 3000
            // ms later.
            handler.postDelayed(new VideoListLoadRunnable(this), 3000);
        }
    }

    /**
     * When offline, no task starts, and the alert's OK button is bound to BackPressDialogListener
     * with this activity.
     */
    public void loadVideos(){
        if (isNetworkAvailable()) new LoadVideoListTask().execute();
        else {
            Toast.makeText(this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("AlertDialog");
            builder.setMessage("You are not connected to Internet!");
            builder.setPositiveButton("ok", new BackPressDialogListener(this));
            builder.create().show();
        }
    }


    /**
     * True while the active network is connected or connecting.
     */
    protected boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.u_activity_video_list);

        adContainer = findViewById(R.id.native_banner_ad_container);
        // The container is looked up before the ad starts loading, because inflateAd fills it.
        loadBannerAd();

        initViews();

        // Must exist before loadVideos starts the background task that appends to it.
        videos = new ArrayList<>();
        loadVideos();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the interstitial only once it has finished loading; otherwise it just logs.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {

            interstitialAd.show();
        } else {
            Log.e("FB", "wasn't loaded");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a fresh interstitial on every resume, releasing the one before. onDestroy
        // releases the last one.
        loadInterstitialAd(this);
    }
}
