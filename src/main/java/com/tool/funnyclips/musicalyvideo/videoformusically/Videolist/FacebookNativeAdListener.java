/*
 * Native ad listener for the video list screen that shows or hides the ad card and, when the
 * loaded ad is the one the activity holds as bannerAd, hands it to the activity's inflateAd.
 * Errors hide the card and log the SDK message.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

class FacebookNativeAdListener implements NativeAdListener {
    final Uniq_VideoListActivity activity;

    FacebookNativeAdListener(Uniq_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("diversity", "onError: " + adError.getErrorMessage());
        CardView cardView = activity.findViewById(R.id.qureka_cardAd);
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("divrsity", "onAdLoaded: " + ad);
        CardView cardView = activity.findViewById(R.id.qureka_cardAd);
        cardView.setVisibility(View.VISIBLE);
        // The card is already visible at this point, even when the check returns early. Inflation
        // happens only when bannerAd is set and is the very instance that finished loading; for
        // example, if bannerAd was replaced by a newer request, the older ad's callback returns
        // here without inflating.
        if (activity.bannerAd == null || activity.bannerAd != ad) return;
        activity.inflateAd(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
