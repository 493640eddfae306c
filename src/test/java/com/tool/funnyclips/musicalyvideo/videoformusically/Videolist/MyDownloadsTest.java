/*
 * Drives the downloads screen against files placed in AppConstants.downloadDirectory, which
 * AppTestBase points into each test's own external storage. The tests cover the listing that keeps
 * only .mp4 files, the row buttons that open the player or request a media scan, the confirmation
 * dialog before deletion, and the empty view. Each screen is settled after launch so the
 * background listing has filled the adapter before anything is read.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

public class MyDownloadsTest extends AppTestBase {

    /**
     * settle lets the background folder listing finish and the adapter update before the test
     * reads the list.
     */
    private Uniq_MyDownloadsActivity open() {
        Uniq_MyDownloadsActivity activity = Robolectric.buildActivity(Uniq_MyDownloadsActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Makes the directory first, since fresh storage has none; an empty file is enough for the
     * listing.
     */
    private static File saved(String name) throws Exception {
        File file = new File(AppConstants.downloadDirectory, name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void listsMp4sWhoseRowsPlayAndScanAndBackGoesToTheVideoList() throws Exception {
        File video = saved("a.mp4");
        saved("notes.txt");
        Uniq_MyDownloadsActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.downloads_recycler_view);
        // Only a.mp4 makes a row; notes.txt is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.qureka_cardAd).getVisibility());

        View row = row(list, 0);
        Intent play = null;
        // The row body and the share button both start the player with the same video_path; the
        // loop keeps the last intent to launch the player from.
        for (int id : new int[] {R.id.my_downloads_video_layout, R.id.my_downloads_share}) {
            row.findViewById(id).performClick();
            play = nextStarted();
            assertEquals(Uniq_PlayVideoFromMyCreationActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(video.getAbsolutePath(), play.getStringExtra("video_path"));
        }
        // Built from the row's own intent, so the player receives video_path exactly as the row
        // sent it.
        Uniq_PlayVideoFromMyCreationActivity player =
                Robolectric.buildActivity(Uniq_PlayVideoFromMyCreationActivity.class, play).setup().get();
        assertEquals(video.getAbsolutePath(),
                shadowOf((VideoView) player.findViewById(R.id.video_player)).getVideoURIString());
        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());

        // This button leads to a media scan of the file; actual deletion is exercised through the
        // more button in the next test.
        row.findViewById(R.id.my_downloads_delete).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));

        // Back starts the video list and finishes the downloads screen.
        activity.findViewById(R.id.back).performClick();
        assertEquals(Uniq_VideoListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAsksFirstCancelKeepsTheFileDeleteRemovesIt() throws Exception {
        File video = saved("a.mp4");
        Uniq_MyDownloadsActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.downloads_recycler_view);
        // The more button only opens a confirmation; nothing is removed until its positive button
        // is pressed.
        row(list, 0).findViewById(R.id.my_downloads_more).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's dismissal is posted to the main looper, so idling is needed before
        // isShowing is checked.
        idleFor(100);
        assertFalse(confirm.isShowing());
        assertTrue(video.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        // The row is looked up again after the first dialog rather than reusing the earlier view.
        row(list, 0).findViewById(R.id.my_downloads_more).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the deletion and the list refresh finish; the empty view then shows because
        // no rows remain.
        settle();
        assertFalse(video.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void missingFolderShowsTheEmptyView() {
        // No file is saved, so the download folder does not exist in this test's storage.
        assertEquals(View.VISIBLE, open().findViewById(R.id.empty_view).getVisibility());
    }
}
