/*
 * UI step of the downloads load task. It builds a new adapter over the activity's downloadedVideos
 * list, attaches it to the recycler view, and dismisses the progress dialog kept in a static field
 * of the activity class. It then shows either the list or the empty view, by size.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.view.View;

class LoadDownloadsRunnable implements Runnable {
    final Uniq_MyDownloadsActivity.LoadDownloadsTask loadTask;

    LoadDownloadsRunnable(Uniq_MyDownloadsActivity.LoadDownloadsTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        // The activity is passed as both item-action listener and context, so it must implement
        // MyDownloadsAdapter.OnItemActionListener.
        loadTask.activity.downloadsAdapter = new MyDownloadsAdapter(loadTask.activity.downloadedVideos, loadTask.activity, loadTask.activity);
        loadTask.activity.downloadsRecyclerView.setAdapter(loadTask.activity.downloadsAdapter);
        Uniq_MyDownloadsActivity.progressDialog.dismiss();
        // With zero videos the list is hidden and the empty view shown; with one or more, the
        // reverse.
        if (loadTask.activity.downloadedVideos.size() > 0) {

            loadTask.activity.downloadsRecyclerView.setVisibility(View.VISIBLE);
            loadTask.activity.emptyView.setVisibility(View.GONE);
        } else {

            loadTask.activity.downloadsRecyclerView.setVisibility(View.GONE);
            loadTask.activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
