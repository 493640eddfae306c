/*
 * Receives the media scanner's completion callback and only logs the scanned path with its content
 * URI; the URI is null when the scan failed.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final MyDownloadsAdapter adapter;

    ScanCompletedListener(MyDownloadsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ": -> uri=" + uri);
    }
}
