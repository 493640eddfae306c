/*
 * Tests the thank-you screen: its ad placeholder stays empty, share opens a chooser with a fixed
 * message and this app's store link, home opens the third splash and finishes, and next returns
 * RESULT_OK and finishes.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThankYouActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThirdSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ThankYouTest extends AppTestBase {

    private ThankYouActivity launch() {
        ThankYouActivity activity = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // Idles 100 ms so work posted during creation runs before the test reads the screen.
        idleFor(100);
        return activity;
    }

    @Test
    public void shareHomeAndNextDoTheirJobs() {
        ThankYouActivity activity = launch();
        // No view is added to the ad placeholder in tests.
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_adplaceholder)).getChildCount());

        activity.findViewById(R.id.share_button).performClick();
        // The chooser wraps the share intent, whose text is a fixed message followed by this app's
        // store link.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Watch this funny video! https://play.google.com/store/apps/details?id="
                + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.home_button).performClick();
        assertEquals(ThirdSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh instance is needed because home already finished the first one.
        ThankYouActivity next = launch();
        next.findViewById(R.id.next_button).performClick();
        // Next sets RESULT_OK for the caller before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(next).getResultCode());
        assertTrue(next.isFinishing());
    }
}
