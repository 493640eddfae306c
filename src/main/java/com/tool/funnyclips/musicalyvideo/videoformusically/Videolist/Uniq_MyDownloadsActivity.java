/*
 * Screen for downloaded videos. onCreate wires the back button and the RecyclerView, starts a
 * native ad request, and then runs LoadDownloadsTask. The task shows the shared progress dialog,
 * scans AppConstants.downloadDirectory for .mp4 files on a worker thread, and then, back on the
 * main thread, refills downloadedVideos and posts LoadDownloadsRunnable. Row actions arrive at
 * onItemAction, which hands the position to DeleteFileClickListener through a confirm dialog.
 * NativeAdLoadedListener receives the ad, and populateNativeAdView binds it.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the saved .mp4 files of the download folder; a row plays, scans or deletes its file.
 */
public class Uniq_MyDownloadsActivity extends Activity implements MyDownloadsAdapter.OnItemActionListener {

    /**
     * Static, so one reference is shared by every instance of this activity; onPreExecute of each
     * load overwrites it.
     */
    static ProgressDialog progressDialog;

    /**
     * LoadDownloadsTask refills this list in place rather than replacing it, so anything holding
     * this reference sees the new contents.
     */
    ArrayList<DownloadedVideo> downloadedVideos = new ArrayList<>();
    MyDownloadsAdapter downloadsAdapter;
    RecyclerView downloadsRecyclerView;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uniq_activity_my_downloads);

        findViewById(R.id.back).setOnClickListener(new BackToVideoListClickListener(this));
        downloadsRecyclerView = findViewById(R.id.downloads_recycler_view);
        downloadsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = findViewById(R.id.empty_view);

        loadNativeAd((LinearLayout) findViewById(R.id.native_ad_holder));

        // The task is an inner class, so it fills this activity's downloadedVideos list directly.
        new LoadDownloadsTask().execute();
    }

    /**
     * The row's more button asks before its file is deleted.
     */
    @Override
    public void onItemAction(int position) {
        // The position is captured now and reaches the Delete listener only if the user confirms;
        // Cancel goes to CancelDialogClickListener.
        new AlertDialog.Builder(this)
                .setMessage("Delete this video?")
                .setPositiveButton("Delete", new DeleteFileClickListener(this, position))
                .setNegativeButton("Cancel", new CancelDialogClickListener(this))
                .show();
    }

    private void loadNativeAd(LinearLayout container) {
        // The unit id comes from the admob_native_id string resource. NativeAdLoadedListener gets
        // the loaded ad and the container for it, and CardAdListener gets the load events.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, container));
        builder.withAdListener(new CardAdListener(this));
        // The load is asynchronous, so onCreate continues without waiting for the ad.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        nativeAd.getVideoController().setVideoLifecycleCallbacks(new MyDownloadsVideoCallbacks(this));

        // The asset views are registered on the ad view before setNativeAd at the end, which ties
        // the ad to those views for its clicks and impressions.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        adView.setNativeAd(nativeAd);
    }

    /**
     * Lists the .mp4 files of the download folder off the main thread, then shows them.
     */
    class LoadDownloadsTask extends AsyncTask<Void, Void, ArrayList<DownloadedVideo>> {

        final Uniq_MyDownloadsActivity activity = Uniq_MyDownloadsActivity.this;

        @Override
        protected void onPreExecute() {
            // Created on the main thread before doInBackground runs; setCancelable(false) keeps
            // the back key from closing it while the files are listed.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Videos");
            progressDialog.show();
        }

        @Override
        protected ArrayList<DownloadedVideo> doInBackground(Void... voids) {
            ArrayList<DownloadedVideo> found = new ArrayList<>();
            // listFiles returns null when the folder is missing or unreadable, which gives an
            // empty list instead of a crash; subfolders are not searched.
            File[] files = new File(AppConstants.downloadDirectory).listFiles();
            if (files != null) {
                for (File file : files) {
                    // The match is case-sensitive, so clip.MP4 is skipped.
                    if (file.getName().endsWith(".mp4")) {
                        found.add(new DownloadedVideo(file.getAbsolutePath()));
                    }
                }
            }
            return found;
        }

        @Override
        protected void onPostExecute(ArrayList<DownloadedVideo> found) {
            // Clearing first makes a second load replace the earlier entries instead of appending
            // duplicates.
            downloadedVideos.clear();
            downloadedVideos.addAll(found);
            // A Handler created here binds to the main looper, so the runnable runs on a later
            // pass of the main thread, after this callback returns.
            new Handler().post(new LoadDownloadsRunnable(this));
        }
    }
}
