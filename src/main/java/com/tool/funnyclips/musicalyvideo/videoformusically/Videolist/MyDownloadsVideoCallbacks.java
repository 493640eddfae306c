/*
 * Video lifecycle callbacks that Uniq_MyDownloadsActivity attaches to a native ad's video
 * controller in populateNativeAdView.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

/**
 * Overriding only to call the superclass keeps its behaviour unchanged.
 */
class MyDownloadsVideoCallbacks extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final Uniq_MyDownloadsActivity activity;

    MyDownloadsVideoCallbacks(Uniq_MyDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
