/*
 * Click handler for the first splash's start button that hands control to the activity's
 * goToSecondSplash method.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.view.View;

class FirstSplashStartClickListener implements View.OnClickListener {
    final FirstSplashActivity activity;

    FirstSplashStartClickListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToSecondSplash();
    }
}
