/*
 * Click handler that starts Uniq_PlayVideoFromMyCreationActivity for the item it was built with.
 * The item's path goes into the "video_path" extra that the player reads when it is created.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;

class PlayVideoClickListener implements View.OnClickListener {

    final MyDownloadsAdapter adapter;

    final DownloadedVideo item;

    PlayVideoClickListener(MyDownloadsAdapter adapter, DownloadedVideo item)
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
