package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

/**
 * Overriding only to call the superclass keeps its behaviour unchanged.
 */
class AdCloseCallback extends com.google.android.gms.ads.m_2.a_2 {
    final Uniq_MyDownloadsActivity activity;

    AdCloseCallback(Uniq_MyDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
