// Stand-in for the Google Mobile Ads SDK (not served here): an ad service is not rebuilt; a load never fills and reports the failure to its listener.
package com.google.android.gms.ads;

public class VideoController {

    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Always false here; the stored callbacks are never called.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public static abstract class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
