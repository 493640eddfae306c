/*
 * Click handler that opens Uniq_PlayVideoFromMyCreationActivity for one downloaded item. It passes
 * the item's path as the "video_path" extra, which that player reads in onCreate.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;

class PlayVideoAltClickListener implements View.OnClickListener {

    final MyDownloadsAdapter adapter;

    final DownloadedVideo item;

    PlayVideoAltClickListener(MyDownloadsAdapter adapter, DownloadedVideo item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(
                new Intent(adapter.context, Uniq_PlayVideoFromMyCreationActivity.class).putExtra("video_path", item.getPath()));
    }
}
