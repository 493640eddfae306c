/*
 * Dialog button handler that sends every press, whichever button it was, to the video list
 * activity's back handling.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.DialogInterface;

class BackPressDialogListener implements DialogInterface.OnClickListener {
    final Uniq_VideoListActivity activity;

    BackPressDialogListener(Uniq_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
