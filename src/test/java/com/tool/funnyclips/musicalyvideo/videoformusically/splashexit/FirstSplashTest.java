/*
 * Tests the first splash screen: the start button appears only after delayed main-thread work, is
 * enabled only while the agree box is checked, and opens the second splash. A second test counts
 * the tasks each launch queues to show that GmTask runs once per install and only online, tracked
 * by the gm preference.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.FirstSplashActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.SecondSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstSplashTest extends AppTestBase {

    private FirstSplashActivity launch() {
        return Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
    }

    @Test
    public void startButtonShowsAfterDelaysFollowsAgreeBoxAndOpensSecondSplash() {
        FirstSplashActivity activity = launch();
        View start = activity.findViewById(R.id.start_button);
        CheckBox agree = activity.findViewById(R.id.agree);
        // The start button is hidden at launch.
        assertEquals(View.GONE, start.getVisibility());

        // After 6000 ms of main-looper time the logo and start button show, but the button stays
        // disabled until agree is checked.
        idleFor(6000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo_view).getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        assertFalse(start.isEnabled());
        // Each click toggles the box, and the button's enabled state follows it.
        agree.performClick();
        assertTrue(start.isEnabled());
        agree.performClick();
        assertFalse(start.isEnabled());
        // The third click leaves the box checked so start can be used.
        agree.performClick();

        start.performClick();
        assertEquals(SecondSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gmTaskRunsOncePerInstallAndOnlyOnline() {
        // The gm flag lives in the preferences file named after the package.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        setOnline(false);
        launch();
        // An offline launch writes "0" and queues only the list load.
        assertEquals("0", prefs.getString("gm", ""));
        // runAll returns how many tasks it ran, so each launch's queued work is counted and
        // drained before the next launch.
        assertEquals("only the list load", 1, tasks.runAll());

        setOnline(true);
        launch();
        // The first online launch writes "1" and queues GmTask as well, two tasks in all.
        assertEquals("1", prefs.getString("gm", ""));
        assertEquals("the list load and GmTask", 2, tasks.runAll());

        // With gm already "1", later launches queue only the list load again.
        launch();
        assertEquals("1", prefs.getString("gm", ""));
        assertEquals(1, tasks.runAll());
    }
}
