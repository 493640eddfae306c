package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;

/**
 * Does the same as PlayVideoClickListener: opens the item's path in
 * Uniq_PlayVideoFromMyCreationActivity.
 */
class PlayVideoAltClickListener implements View.OnClickListener {

    final MyDownloadsAdapter viewHolder;

    final DownloadedVideo item;

    PlayVideoAltClickListener(MyDownloadsAdapter viewHolder, DownloadedVideo item)
    {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        viewHolder.context.startActivity(
                new Intent(viewHolder.context, Uniq_PlayVideoFromMyCreationActivity.class).putExtra("video_path", item.getPath()));
    }
}
