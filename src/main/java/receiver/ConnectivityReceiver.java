/*
 * Each constructor binds the receiver to one screen, and onReceive calls that screen's method:
 * refreshData on the exit screen or loadContent on the second splash.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ExitActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.SecondSplashActivity;

/**
 * Runs the screen's reload on every connectivity broadcast.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private ExitActivity exitActivity;
    private SecondSplashActivity splashActivity;

    public ConnectivityReceiver(ExitActivity activity) {
        exitActivity = activity;
    }

    public ConnectivityReceiver(SecondSplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the field set by the constructor that ran is non-null, and the exit screen is
        // checked first.
        if (exitActivity != null) {
            exitActivity.refreshData();
        } else {
            splashActivity.loadContent();
        }
    }
}
