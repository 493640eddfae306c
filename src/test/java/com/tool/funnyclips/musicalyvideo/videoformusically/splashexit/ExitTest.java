/*
 * Tests the exit screen's grid of other apps, filled offline from the exit_json preference and
 * online from AppState.exitApps followed by a fetch. A cell tap opens the app's store page, and
 * back opens the thank-you screen while the exit screen stays open. The grid is read only after a
 * connectivity broadcast has been handled.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ExitActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThankYouActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import api.ListLoader;
import util.AppState;

public class ExitTest extends AppTestBase {

    @Test
    public void offlineShowsCachedExitAppsInThreeColumnsAndBackOpensThankYou() {
        // Offline, the grid comes from the JSON cached under exit_json; appsJson(4) gives four
        // apps.
        AppState.setPreference(app, "exit_json", appsJson(4));
        setOnline(false);
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        broadcastConnectivity();

        RecyclerView grid = activity.findViewById(R.id.exit_recycler_view);
        // Three cells to a row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, AppState.exitApps.size());
        // The third cell is App 2, so its store link ends in com.example.app2.
        row(grid, 2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app2",
                nextStarted().getDataString());

        activity.onBackPressed();
        assertEquals(ThankYouActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Back opens the thank-you screen without finishing the exit screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlineShowsKnownAppsThenAFailedFetchLeavesAnEmptyList() throws Exception {
        // Preset apps show online before any fetch has run.
        AppState.exitApps = new ListLoader().parseItems(new JSONObject(appsJson(2)).getJSONArray("data"));
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        broadcastConnectivity();
        broadcastConnectivity();
        RecyclerView grid = activity.findViewById(R.id.exit_recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());

        // settle runs the queued fetch; when it fails, both exitApps and the grid are emptied.
        settle();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(AppState.exitApps.isEmpty());
    }
}
