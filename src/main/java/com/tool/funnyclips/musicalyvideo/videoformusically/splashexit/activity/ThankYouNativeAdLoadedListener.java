/*
 * When an AdMob native ad arrives, inflates uniq_ad_unified, lets ThankYouActivity bind the ad to
 * it, and places it in the given container.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;

class ThankYouNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ThankYouActivity activity;
    final LinearLayout container;

    ThankYouNativeAdLoadedListener(ThankYouActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The layout is inflated with a null parent, so its root layout parameters are dropped,
        // and addView later gives it the container's defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.uniq_ad_unified, null);
        activity.populateNativeAd(nativeAd, adView);
        // Old views are removed first, so a second ad replaces the first instead of stacking under
        // it.
        container.removeAllViews();
        container.addView(adView);
    }
}
