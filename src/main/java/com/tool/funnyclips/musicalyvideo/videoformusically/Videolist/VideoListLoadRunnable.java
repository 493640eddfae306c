package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

class VideoListLoadRunnable implements Runnable {
    final Uniq_VideoListActivity.LoadVideoListTask loadTask;

    VideoListLoadRunnable(Uniq_VideoListActivity.LoadVideoListTask loadTask) {
        this.loadTask = loadTask;
    }

    /**
     * Touches views, so it must run on the main thread. The progress dialog closes only after the
     * list has its adapter.
     */
    @Override
    public void run() {
        loadTask.activity.adapter = new VideoListAdapter(loadTask.activity.videos, loadTask.activity);
        Ja.b_2 wrappedAdapter = new Ja.a_2(loadTask.activity.adapter);
        wrappedAdapter.a(false);
        Ja.b_2 animatedAdapter = new Ja.c_2(wrappedAdapter);
        animatedAdapter.a(false);
        loadTask.activity.videoList.setAdapter(animatedAdapter);
        loadTask.progressDialog.dismiss();
    }
}
