/*
 * Tests the second splash screen: the storage permission request on launch, the app grid filled
 * from cached JSON offline or from AppState.splashApps online, and the rate, action, card and next
 * buttons. The action button opens AppState.acLink only when a link is set and the network is up,
 * and a card tap toasts when no activity can open the store.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.SecondSplashActivity;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThirdSplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import api.ListLoader;
import util.AppState;

public class SecondSplashTest extends AppTestBase {

    @Test
    public void offlineShowsCachedAppsWhoseCardsRateAndStartOpenTheirTargets() {
        // Offline, the grid and acLink come from the JSON cached under splash_json.
        AppState.setPreference(app, "splash_json", appsJson(2));
        setOnline(false);
        SecondSplashActivity activity = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        // Write and read storage permissions are requested together on creation, in that order.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Clears one pending started intent, if any, so later checks see only what the clicks
        // start.
        nextStarted();

        // The cached apps and acLink are loaded only once the connectivity broadcast is handled.
        broadcastConnectivity();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("https://example.com/ac", AppState.acLink);
        TextView title = row(grid, 1).findViewById(R.id.titleTV_two_text_item);
        assertEquals("App 1", title.getText().toString());
        // The rating label always holds exactly three characters.
        assertEquals(3, ((TextView) row(grid, 1).findViewById(R.id.ratingTV_two_text_item)).length());
        row(grid, 1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app1",
                nextStarted().getDataString());

        activity.findViewById(R.id.rate_app_button).performClick();
        // The rate button opens the market details page for this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());

        // Even with acLink set, the offline action button toasts and starts nothing.
        activity.findViewById(R.id.action_button).performClick();
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // The third splash opens while this screen stays open.
        activity.findViewById(R.id.third_splash_button_layout).performClick();
        assertEquals(ThirdSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlineRefreshKeepsTheKnownApps() throws Exception {
        AppState.splashApps = new ListLoader().parseItems(new JSONObject(appsJson(2)).getJSONArray("data"));
        SecondSplashActivity activity = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        broadcastConnectivity();
        // The grid still holds the two preset apps after both broadcasts.
        broadcastConnectivity();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void actionButtonNeedsALinkAndCardsToastWhenNothingOpensTheStore() {
        SecondSplashActivity activity = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        // Online but with acLink still null from resetApp, the action button only toasts.
        activity.findViewById(R.id.action_button).performClick();
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        AppState.acLink = "https://example.com/ac";
        // With a link set, it starts an ACTION_VIEW intent for that link.
        activity.findViewById(R.id.action_button).performClick();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/ac", opened.getDataString());

        // Going offline with one cached app and broadcasting again rebuilds the grid from that
        // cache.
        AppState.setPreference(app, "splash_json", appsJson(1));
        setOnline(false);
        broadcastConnectivity();
        // With checkActivities on, starting an intent that no activity resolves throws, which
        // sends the card tap into its toast path.
        shadowOf(app).checkActivities(true);
        row(activity.findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
