/*
 * Tests the video list screen, whose list URL comes from AppConstants.keyValue in encrypted form.
 * open serves a body, stores the encrypted URL, launches the screen and runs its fetch, then the
 * tests check which entries become rows, how they are laid out, what a tap passes to the player,
 * and the offline and failed-fetch paths.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoListTest extends AppTestBase {

    /**
     * The screen learns the list URL only through keyValue, so the local server's URL is encrypted
     * with encryptHex first; idling 3000 ms after settle lets main-thread work posted with a delay
     * run before the list is read.
     */
    private RecyclerView open(String body) throws Exception {
        AppConstants.keyValue = encryptHex(serve("/videos", body));
        Uniq_VideoListActivity activity = Robolectric.buildActivity(Uniq_VideoListActivity.class).setup().get();
        settle();
        idleFor(3000);
        return activity.findViewById(R.id.video_list);
    }

    /**
     * Parses a row's count label as an int; a label that is not plain digits throws
     * NumberFormatException.
     */
    private static int number(View row, int id) {
        return Integer.parseInt(((TextView) row.findViewById(id)).getText().toString());
    }

    @Test
    public void listsJpgEntriesTwoARowAndTapOpensPlayerWithTheMp4() throws Exception {
        // Only .jpg entries become rows: four entries with one .mp4 give three rows.
        RecyclerView list = open("{\"data\":[\"a.jpg\",\"a.mp4\",\"b.jpg\",\"c.jpg\"]}");
        assertEquals("the .mp4 entry is dropped", 3, list.getAdapter().getItemCount());
        View b = row(list, 1);
        // Rows 0 and 1 share a top and row 2 sits lower, so the list shows two columns.
        assertEquals(row(list, 0).getTop(), b.getTop());
        assertTrue(row(list, 2).getTop() > b.getTop());
        // The title is "MusicallyVideos_" plus the entry name without its extension.
        assertEquals("MusicallyVideos_b", ((TextView) b.findViewById(R.id.my_downloads_video_name)).getText());
        // The counts are random, so only their ranges are checked.
        assertTrue(number(b, R.id.viewcount) >= 1000 && number(b, R.id.viewcount) < 7000);
        assertTrue(number(b, R.id.likescount) >= 100 && number(b, R.id.likescount) < 700);

        b.performClick();
        Intent play = nextStarted();
        assertEquals(Uniq_PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The tap swaps .jpg for .mp4, turning b.jpg into b.mp4, and passes the name as is without
        // the server URL.
        assertEquals("b.mp4", play.getStringExtra("video_path"));

        // The network is checked at tap time, so the same row now toasts and starts nothing.
        setOnline(false);
        b.performClick();
        assertEquals("Please Enable Network Connection and Try Again...", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void offlineOpenFetchesNothingAndTheAlertGoesBack() {
        setOnline(false);
        // Opened with no network, the screen queues no fetch and shows an alert whose positive
        // button finishes it.
        Uniq_VideoListActivity activity = Robolectric.buildActivity(Uniq_VideoListActivity.class).setup().get();
        assertFalse(tasks.hasQueuedTasks());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedFetchLeavesAnEmptyListAndClosesTheProgress() throws Exception {
        // An unparseable body leaves the list empty, and the progress dialog is still closed.
        RecyclerView list = open("not json");
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
