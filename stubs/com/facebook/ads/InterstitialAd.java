// Stand-in for the Facebook Audience Network SDK (served, but it loads its code from a dex file at run time, which no JVM can run): an ad service is not rebuilt; a load never fills and reports the failure to its listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final InterstitialAdListener listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(InterstitialAd.this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Always false here, whereas the real SDK reports true once a load succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Always false and shows nothing, unlike the real SDK, which displays a loaded ad.
     */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
