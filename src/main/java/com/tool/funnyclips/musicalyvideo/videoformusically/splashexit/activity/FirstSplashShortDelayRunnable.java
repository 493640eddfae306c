/*
 * Delayed task that makes FirstSplashActivity's logo visible; because it changes a view, it must
 * run on the main thread.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.view.View;

class FirstSplashShortDelayRunnable implements Runnable {
    final FirstSplashActivity activity;

    FirstSplashShortDelayRunnable(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.logoView.setVisibility(View.VISIBLE);
    }
}
