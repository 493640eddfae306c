package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.view.View;

/**
 * Forwards the row position fixed at construction. It goes stale if rows shift without rebinding.
 */
class DeleteItemClickListener implements View.OnClickListener {

    final MyDownloadsAdapter viewHolder;

    final int position;

    DeleteItemClickListener(MyDownloadsAdapter viewHolder, int position)
    {
        this.viewHolder = viewHolder;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        viewHolder.listener.onItemAction(position);
    }

}
