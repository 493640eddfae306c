/*
 * Audience Network listener that shows SecondSplashActivity's native banner once it loads and logs
 * load errors; click, impression and media events do nothing.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SecondSplashNativeAdListener implements NativeAdListener {
    final SecondSplashActivity activity;

    SecondSplashNativeAdListener(SecondSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's message is logged; the activity is not told, so no retry starts from
        // here.
        Log.e("FB", "native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the activity's current ad is shown, so a stale ad is ignored.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) return;
        activity.showNativeAd(activity.nativeBannerAd);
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
