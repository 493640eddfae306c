package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

/**
 * Overriding only to call the superclass keeps its behaviour unchanged.
 */
class AdCloseCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final Uniq_MyDownloadsActivity activity;

    AdCloseCallback(Uniq_MyDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
