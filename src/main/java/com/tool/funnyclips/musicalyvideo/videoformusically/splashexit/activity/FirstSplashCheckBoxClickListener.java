/*
 * Click handler for the agree box that copies its checked state onto FirstSplashActivity's start
 * button after each tap.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.view.View;

/**
 * The start button is enabled only while the agree box is checked.
 */
class FirstSplashCheckBoxClickListener implements View.OnClickListener {
    final FirstSplashActivity activity;

    FirstSplashCheckBoxClickListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startButton.setEnabled(activity.agreeBox.isChecked());
    }
}
