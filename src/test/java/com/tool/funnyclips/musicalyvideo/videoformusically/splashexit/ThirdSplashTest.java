/*
 * Drives the splash home screen under Robolectric: it seeds the shared app list with four parsed
 * entries, builds the activity through its whole lifecycle, then clicks each control and reads,
 * through nextStarted, the intent that click started. The checks stay in one method and in this
 * order, because each assertion reads the intent of the click just before it.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.Uniq_VideoListActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ExitActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.MoreAppsActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThirdSplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import api.ListLoader;
import util.AppState;

public class ThirdSplashTest extends AppTestBase {

    @Test
    public void homeOpensVideosMoreAppsStorePagesAndExit() throws Exception {
        // Set before the activity is built, so the grid checked below for four rows has items to
        // show.
        AppState.splashApps = new ListLoader().parseItems(new JSONObject(appsJson(4)).getJSONArray("data"));
        ThirdSplashActivity activity = Robolectric.buildActivity(ThirdSplashActivity.class).setup().get();

        activity.findViewById(R.id.start_button).performClick();
        assertEquals(Uniq_VideoListActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.more_apps_button).performClick();
        assertEquals(MoreAppsActivity.class.getName(), nextStarted().getComponent().getClassName());

        RecyclerView grid = activity.findViewById(R.id.thumbnail_recycler_view);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Row 1 is the second item; its badge is checked by the drawable resource it was created
        // from.
        ImageView rightBadge = row(grid, 1).findViewById(R.id.rightBadge_rating_grid_item);
        assertEquals(R.drawable.right_badge_1, shadowOf(rightBadge.getDrawable()).getCreatedFromResId());
        // The expected store link ends in app3, which matches the zero-based position of the
        // fourth row clicked here.
        row(grid, 3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app3",
                nextStarted().getDataString());

        // Back starts the exit screen and also finishes this activity, so both checks follow.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
