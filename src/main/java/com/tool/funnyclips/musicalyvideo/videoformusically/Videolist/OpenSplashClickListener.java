/*
 * Click handler on the player screen that opens the splash screen as the start of a fresh task.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Intent;
import android.view.View;

import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThirdSplashActivity;

class OpenSplashClickListener implements View.OnClickListener {
    final Uniq_PlayVideoActivity activity;

    OpenSplashClickListener(Uniq_PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ThirdSplashActivity.class);
        // NEW_TASK with CLEAR_TASK clears every activity in the task first, so the splash becomes
        // the only screen and back cannot return to the player.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
