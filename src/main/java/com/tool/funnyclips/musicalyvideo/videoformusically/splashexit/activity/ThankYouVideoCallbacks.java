/*
 * Video lifecycle callbacks for ThankYouActivity's native ad; onVideoEnd only defers to the
 * superclass, so nothing extra happens when a video ends.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import com.google.android.gms.ads.VideoController;

class ThankYouVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    final ThankYouActivity activity;

    ThankYouVideoCallbacks(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
