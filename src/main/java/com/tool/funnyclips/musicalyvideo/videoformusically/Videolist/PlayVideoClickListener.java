package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;

/**
 * Opens the saved video at the item's path in Uniq_PlayVideoFromMyCreationActivity through the
 * "video_path" extra.
 */
class PlayVideoClickListener implements View.OnClickListener {

    final MyDownloadsAdapter viewHolder;

    final DownloadedVideo item;

    PlayVideoClickListener(MyDownloadsAdapter viewHolder, DownloadedVideo item)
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
