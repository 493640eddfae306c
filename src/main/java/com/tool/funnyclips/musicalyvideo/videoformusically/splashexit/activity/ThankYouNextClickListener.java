/*
 * Next button handler that reports RESULT_OK to whichever activity started the thank-you screen
 * for a result, and then closes it.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.app.Activity;
import android.view.View;

class ThankYouNextClickListener implements View.OnClickListener {
    final ThankYouActivity activity;

    ThankYouNextClickListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
