package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.content.Intent;
import android.view.View;

class ThankYouHomeClickListener implements View.OnClickListener {
    final ThankYouActivity activity;

    ThankYouHomeClickListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ThirdSplashActivity.class));
        activity.finish();
    }
}
