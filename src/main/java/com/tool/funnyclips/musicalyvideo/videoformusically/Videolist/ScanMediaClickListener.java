/*
 * Click handler bound to one DownloadedVideo row that asks MyDownloadsAdapter to scan that file.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.view.View;

import java.io.File;

/**
 * Passes the file's last path component and the full path to the adapter's scanMediaFile.
 */
class ScanMediaClickListener implements View.OnClickListener {

    final MyDownloadsAdapter adapter;

    final DownloadedVideo item;

    ScanMediaClickListener(MyDownloadsAdapter adapter, DownloadedVideo item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // For the path /a/b/clip.mp4, the name passed is clip.mp4 and the second argument stays
        // /a/b/clip.mp4.
        adapter.scanMediaFile(
                new File(item.getPath()).getName(),item.getPath());
    }
}
