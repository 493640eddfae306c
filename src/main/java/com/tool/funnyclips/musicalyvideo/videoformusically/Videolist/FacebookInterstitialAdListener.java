/*
 * Interstitial ad listener that logs two events at error level under the tag FB: a load error,
 * with the SDK's message, and a successful load. The display, dismissal, click and impression
 * callbacks have empty bodies. Nothing here shows the ad, so the load callback only reports
 * readiness.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialAdListener implements InterstitialAdListener {
    final Activity activity;

    public FacebookInterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FB", "failed to load: " + adError.getErrorMessage());

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.e("FB", "loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
