/*
 * Robolectric tests of ListLoader against answers served by AppTestBase. The load helper starts a
 * load, checks that no callback has run yet, lets the background and main-thread work finish, and
 * expects exactly one callback. One test covers a good exit answer with its cache and links. The
 * other covers an empty URL, a body that is not JSON, and an answer without a data array.
 */
package api;

import static org.junit.Assert.*;

import android.app.Activity;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import model.AppItem;
import util.AppState;

public class ListLoaderTest extends AppTestBase {

    /** An activity that keeps what the loader hands it. */
    public static class RecordingActivity extends Activity implements ListLoader.ListCallback {
        ArrayList<AppItem> items;
        boolean isExit;
        int calls;

        @Override
        public void onDataLoaded(ArrayList<AppItem> items, boolean isExit) {
            this.items = items;
            this.isExit = isExit;
            calls++;
        }
    }

    private RecordingActivity load(String url, boolean isExit) {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        new ListLoader().load(activity, url, isExit);
        // The callback goes through onPostExecute on the main looper, which has not run at this
        // point.
        assertEquals("handed on only on the main thread", 0, activity.calls);
        settle();
        assertEquals(1, activity.calls);
        return activity;
    }

    @Test
    public void loadCachesTheAnswerTakesTheLinksAndHandsOnTheParsedApps() throws Exception {
        RecordingActivity activity = load(serve("/exit", appsJson(2)), true);
        assertTrue(activity.isExit);
        assertEquals(2, activity.items.size());
        AppItem item = activity.items.get(1);
        assertEquals("App 1", item.getTitle());
        assertEquals("", item.getIconUrl());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app1", item.getStoreUrl());
        assertEquals(2, new JSONObject(AppState.getPreference(app, "exit_json")).getJSONArray("data").length());
        // An exit load writes only exit_json, so the splash key still gives its empty default.
        assertEquals("", AppState.getPreference(app, "splash_json"));
        assertEquals("https://example.com/ac", AppState.acLink);
        assertEquals("https://example.com/privacy", AppState.privacyLink);
    }

    @Test
    public void failedFetchOrBadAnswerHandsOnNull() throws Exception {
        assertNull(load("", false).items);
        assertNull(load(serve("/broken", "<html>not json</html>"), false).items);
        // This answer parses but has no data array, so getJSONArray throws inside the task and
        // null is handed on, even though splash_json was already saved.
        assertNull(load(serve("/nodata", "{\"ac_link\":\"\"}"), false).items);
        assertEquals("", AppState.getPreference(app, "exit_json"));
        // acLink stays null because none of the three answers carries a non-empty ac_link.
        assertNull(AppState.acLink);
    }
}
