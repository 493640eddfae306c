/*
 * Click handler on the downloads screen that opens the video list screen and then finishes the
 * downloads activity.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;

class BackToVideoListClickListener implements View.OnClickListener {
    final Uniq_MyDownloadsActivity activity;

    BackToVideoListClickListener(Uniq_MyDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity, Uniq_VideoListActivity.class));
        // Finishing after starting the list removes the downloads screen from the back stack, so
        // pressing back from the list does not return here.
        activity.finish();
    }
}
