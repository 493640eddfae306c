/*
 * Interstitial ad listener for FirstSplashActivity. Both callbacks write at error level under the
 * admob tag, and the failure is reported as the SDK's integer code.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Only logs load success and failure.
 */
class FirstSplashInterstitialListener extends AdListener {
    final FirstSplashActivity activity;

    FirstSplashInterstitialListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("admob", "interstitial failed to load: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        Log.e("admob", "interstitial loaded");
    }
}
