/*
 * Confirmation handler that deletes the downloaded video at one list position from disk and from
 * the shared downloads list, then starts a reload of the list.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.DialogInterface;

import java.io.File;

class DeleteFileClickListener implements DialogInterface.OnClickListener {
    final Uniq_MyDownloadsActivity activity;
    final int position;

    DeleteFileClickListener(Uniq_MyDownloadsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is fixed when the listener is built, so it must still index the same entry
        // when the button is pressed.
        File file = new File(activity.downloadedVideos.get(position).path);

        // The entry is removed and the adapter refreshed only if the file existed and was deleted;
        // otherwise the list stays as it was.
        if (file.exists() && file.delete()) {
            activity.downloadedVideos.remove(position);
            activity.downloadsAdapter.notifyDataSetChanged();
        }

        dialog.dismiss();
        activity.new LoadDownloadsTask().execute();
    }
}
