/*
 * Tests the more-apps list built from AppState.splashApps: each row shows a random rating and
 * opens the app's store page, and the row menu shares an image of the app along with that link.
 * The share writes image.png to the external cache and hands it out through the app's FileProvider
 * inside a chooser intent.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.MoreAppsActivity;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import api.ListLoader;
import util.AppState;

public class MoreAppsTest extends AppTestBase {

    @Test
    public void rowsOpenStorePagesAndTheMenuSharesTheAppImageWithTheLink() throws Exception {
        // Preset apps let the list render without any network.
        AppState.splashApps = new ListLoader().parseItems(new JSONObject(appsJson(2)).getJSONArray("data"));
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.more_apps_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        float rating = ((SimpleRatingBar) row(list, 0).findViewById(R.id.ratingTV_two_text_item)).getRating();
        // The rating is drawn at random from 4.0, 4.5 and 5.0, so only those values are accepted.
        assertTrue(rating == 4.0f || rating == 4.5f || rating == 5.0f);

        // Row 1 is App 1, so the store link ends in com.example.app1.
        row(list, 1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app1",
                nextStarted().getDataString());

        row(list, 1).findViewById(R.id.moreButton_rating_grid_item).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        // The first menu item is share; its view comes from the menu's own adapter at position 0.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);

        // The started intent is a chooser; the actual share intent sits in its EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app1",
                share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", image.getAuthority());
        // The image is written as image.png in the external cache dir and is non-empty once
        // shared.
        assertTrue(new File(app.getExternalCacheDir(), "image.png").length() > 0);
    }
}
