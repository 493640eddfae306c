/*
 * Exercises the player screen against a clip served by AppTestBase's local server. One flow
 * streams the URL, downloads it once, shares the saved copy to the com.whatsapp package through
 * the app's FileProvider, closes to the third splash and finds the file on the downloads screen.
 * The shorter tests cover the toasts for sharing before a download or without that package, for a
 * failed download, and for losing the network. Downloads run only when settle drains the paused
 * executor.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.VideoView;


import com.tool.funnyclips.musicalyvideo.videoformusically.AppTestBase;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity.ThirdSplashActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PlayerTest extends AppTestBase {

    /**
     * The player gets the stream URL in video_path and a display name in video_name.
     */
    private Uniq_PlayVideoActivity open(String url) {
        Intent intent = new Intent(app, Uniq_PlayVideoActivity.class)
                .putExtra("video_path", url).putExtra("video_name", "clip");
        return Robolectric.buildActivity(Uniq_PlayVideoActivity.class, intent).setup().get();
    }

    /**
     * Only the latest toast is read, so every check must follow the action that should raise it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void streamsSavesOnceSharesToWhatsappAndMyDownloadsListsTheFile() throws Exception {
        String url = serve("/v/clip.mp4", "video-bytes");
        Uniq_PlayVideoActivity activity = open(url);
        // The VideoView streams the served URL directly; nothing is downloaded until the button is
        // tapped.
        assertEquals(url, shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString());

        activity.findViewById(R.id.downloadButton).performClick();
        // settle runs the download task and then its completion callback on the main looper.
        settle();
        // The copy lands in the folder named by the downloadDir string resource under external
        // storage, named clip.mp4.
        File saved = new File(Environment.getExternalStorageDirectory(),
                activity.getString(R.string.downloadDir) + "/clip.mp4");
        assertEquals("video-bytes", new String(Files.readAllBytes(saved.toPath())));
        activity.findViewById(R.id.downloadButton).performClick();
        assertEquals("File Already downloaded...", toast());
        // The second tap only toasts; no second download is queued.
        assertFalse(tasks.hasQueuedTasks());

        // Shares go ahead only when a package with this name is installed;
        // sharingNeedsTheDownloadAndWhatsapp shows the toast without it.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.whatsappShare).performClick();
        Intent share = nextStarted();
        assertEquals("com.whatsapp", share.getPackage());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI under the authority made of the package name plus
        // ".provider", not as a file path.
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/clip.mp4"));

        activity.findViewById(R.id.close).performClick();
        Intent splash = nextStarted();
        assertEquals(ThirdSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The flags equal exactly these two, so close clears the task and starts the third splash
        // fresh.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());

        activity.findViewById(R.id.gotoMyDownloads).performClick();
        Uniq_MyDownloadsActivity downloads =
                Robolectric.buildActivity(Uniq_MyDownloadsActivity.class, nextStarted()).setup().get();
        settle();
        row(downloads.findViewById(R.id.downloads_recycler_view), 0).performClick();
        assertEquals(saved.getAbsolutePath(), nextStarted().getStringExtra("video_path"));
    }

    @Test
    public void sharingNeedsTheDownloadAndWhatsapp() throws Exception {
        Uniq_PlayVideoActivity activity = open(serve("/v/clip.mp4", "x"));
        activity.findViewById(R.id.whatsappShare).performClick();
        // Order matters: before any download the share button asks for one, and only after it does
        // the missing package come up.
        assertEquals("Please Download Video First", toast());
        activity.findViewById(R.id.downloadButton).performClick();
        settle();
        activity.findViewById(R.id.whatsappShare).performClick();
        assertEquals("Install WhatsApp first", toast());
        // Neither toast case starts any activity.
        assertNull(nextStarted());
    }

    @Test
    public void aFailedDownloadKeepsNoFileAndSaysSo() throws Exception {
        // Moving the path under /gone/ leaves no server context that matches it, so the server
        // answers 404 and the download fails.
        Uniq_PlayVideoActivity activity = open(serve("/v/clip.mp4", "x").replace("/v/", "/gone/"));
        activity.findViewById(R.id.downloadButton).performClick();
        settle();
        assertEquals("Video Download Failed", toast());
        activity.findViewById(R.id.whatsappShare).performClick();
        // A failed download keeps no file, so sharing still asks for the download.
        assertEquals("Please Download Video First", toast());
    }

    @Test
    public void goingOfflineWarnsTheViewer() throws Exception {
        open(serve("/v/clip.mp4", "x"));
        // The screen reacts to the connectivity broadcast, so both the state change and the
        // broadcast are needed.
        setOnline(false);
        broadcastConnectivity();
        assertEquals("Please Enable your network connnection to Play Video...", toast());
    }
}
