/*
 * Click handler that reports the row position it was built with to the adapter's listener through
 * onItemAction.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {

    final MyDownloadsAdapter adapter;

    final int position;

    DeleteItemClickListener(MyDownloadsAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        adapter.listener.onItemAction(position);
    }

}
