/*
 * Runs when the player is prepared: it logs, sets the download status text to "Download Video" and
 * dismisses the activity's loading dialog, which must already exist.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.media.MediaPlayer;
import android.util.Log;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final Uniq_PlayVideoActivity activity;

    PlayerPreparedListener(Uniq_PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e("onPrepared", "onPrepared");
        activity.downloadStatus.setText("Download Video");
        activity.loadingDialog.dismiss();
    }
}
