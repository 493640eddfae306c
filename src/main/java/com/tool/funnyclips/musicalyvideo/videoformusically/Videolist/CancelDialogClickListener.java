/*
 * Dialog button handler that only dismisses its own dialog, whichever button was pressed.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final Uniq_MyDownloadsActivity activity;

    CancelDialogClickListener(Uniq_MyDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
