/*
 * Listener that inflates each loaded native ad into a fresh ad view and has the downloads activity
 * fill it. It then places that view in the given container as its only child.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Uniq_MyDownloadsActivity activity;
    final LinearLayout container;

    NativeAdLoadedListener(Uniq_MyDownloadsActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated with no parent, so the container's layout params come from addView and not from
        // the inflater.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.uniq_ad_unified, null);
        activity.populateNativeAdView(nativeAd, adView);
        // Clearing first means a later ad replaces the earlier one and the two do not stack up.
        container.removeAllViews();
        container.addView(adView);
    }
}
