/*
 * AdMob listener for ThankYouActivity's ad that logs only the failure code, at info level under
 * the admobnative tag.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Only logs a failed load.
 */
class ThankYouAdListener extends AdListener {
    final ThankYouActivity activity;

    ThankYouAdListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("admobnative", "onAdFailedToLoad: " + errorCode);
    }
}
