/*
 * Opens Uniq_PlayVideoActivity for the clicked VideoItem when the adapter reports a network, then
 * asks the video list screen to show an interstitial.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class StreamVideoClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final VideoItem item;

    StreamVideoClickListener(VideoListAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Without an active or connecting network, only a toast is shown and nothing starts.
        if (adapter.isNetworkAvailable()) {
            Intent intent = new Intent(adapter.context, Uniq_PlayVideoActivity.class);
            // The video_path extra gets the item's name plus .mp4, and video_name gets its path. A
            // name of x sends x.mp4.
            intent.putExtra("video_path", item.getName() + ".mp4");
            intent.putExtra("video_name", item.getPath());
            adapter.context.startActivity(intent);
            ((Uniq_VideoListActivity) adapter.context).showInterstitialAd();
            return;
        }
        Toast.makeText(adapter.context, "Please Enable Network Connection and Try Again...", Toast.LENGTH_SHORT).show();
    }
}
