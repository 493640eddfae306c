/*
 * Home button handler that replaces the whole task with a new ThirdSplashActivity and closes the
 * thank-you screen.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.content.Intent;
import android.view.View;

class ThankYouHomeClickListener implements View.OnClickListener {
    final ThankYouActivity activity;

    ThankYouHomeClickListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The exit screen waits below for this screen's result, so the task starts afresh.
        activity.startActivity(new Intent(activity, ThirdSplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
