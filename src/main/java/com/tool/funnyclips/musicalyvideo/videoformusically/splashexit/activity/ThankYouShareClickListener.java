/*
 * Click handler for the thank-you screen's share button.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.content.Intent;
import android.view.View;

import app.config.AppStrings;

/**
 * Shares the app's message and store link as text through a chooser.
 */
class ThankYouShareClickListener implements View.OnClickListener {
    final ThankYouActivity activity;

    ThankYouShareClickListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // For the package p, the text is shareMessage, a space, and then storeUrlPrefix directly
        // followed by p.
        intent.putExtra(Intent.EXTRA_TEXT,
                AppStrings.shareMessage + " " + AppStrings.storeUrlPrefix + activity.getPackageName());
        // The chooser lists every app that accepts text/plain and shows Share via as its title.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
