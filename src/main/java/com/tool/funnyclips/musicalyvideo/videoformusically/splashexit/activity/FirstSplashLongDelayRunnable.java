/*
 * Delayed task that reveals FirstSplashActivity's start button; because it changes a view, it must
 * run on the main thread.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.view.View;

class FirstSplashLongDelayRunnable implements Runnable {
    final FirstSplashActivity activity;

    FirstSplashLongDelayRunnable(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startButton.setVisibility(View.VISIBLE);
    }
}
