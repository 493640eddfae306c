/*
 * UI step of the video list load task that puts the activity's videos on screen. It builds a
 * VideoListAdapter over the activity's videos, wraps it first in a fade-in and then in a scale-in
 * animation adapter, sets the outer one on the list and dismisses the task's progress dialog.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

class VideoListLoadRunnable implements Runnable {
    final Uniq_VideoListActivity.LoadVideoListTask loadTask;

    VideoListLoadRunnable(Uniq_VideoListActivity.LoadVideoListTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        loadTask.activity.adapter = new VideoListAdapter(loadTask.activity.videos, loadTask.activity);
        AnimationAdapter wrappedAdapter = new AlphaInAnimationAdapter(loadTask.activity.adapter);
        // With first-only off, rows animate every time they are bound, not just on first
        // appearance; both wrappers set this so fade and scale replay together.
        wrappedAdapter.setFirstOnly(false);
        AnimationAdapter animatedAdapter = new ScaleInAnimationAdapter(wrappedAdapter);
        animatedAdapter.setFirstOnly(false);
        // The recycler view gets the outer wrapper, while the activity's adapter field keeps the
        // inner adapter.
        loadTask.activity.videoList.setAdapter(animatedAdapter);
        loadTask.progressDialog.dismiss();
    }
}
