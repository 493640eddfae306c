package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.view.View;

import java.io.File;

/**
 * Passes the file's last path component and the full path to the adapter's scanMediaFile.
 */
class DownloadClickListener implements View.OnClickListener {

    final MyDownloadsAdapter viewHolder;

    final DownloadedVideo item;

    DownloadClickListener(MyDownloadsAdapter viewHolder, DownloadedVideo item)
    {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        viewHolder.scanMediaFile(
                new File(item.getPath()).getName(),item.getPath());
    }
}
