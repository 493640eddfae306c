/*
 * Gives every Robolectric test here one harness. AsyncTasks go to a paused executor that runs
 * nothing until the test drains it, a loopback HTTP server starts on first use and stops after the
 * test, and static app state is reset before each test. settle alternates draining that executor
 * with idling the main looper, so work that task results post to the main thread runs before the
 * test checks anything. The other helpers fake connectivity, pop started intents, lay out list
 * rows and build the encrypted URL and JSON bodies the app reads.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.AppConstants;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import app.config.AppStrings;
import util.AppState;

/**
 * Shared set-up: queued AsyncTasks that the test runs, a local HTTP server, the network state and
 * the app's static state reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Tests decide when background work runs, and can count it through runAll's return value or
     * check hasQueuedTasks.
     */
    protected final PausedExecutorService tasks = new PausedExecutorService();
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created by the first serve call and shared by every path served in the same test.
     */
    private HttpServer server;

    @Before
    public void resetApp() {
        // Must be in place before the activity under test queues its first AsyncTask, which is why
        // it runs in @Before.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        // These statics outlive a single test in the same JVM, so each test starts with empty app
        // lists and null links.
        AppState.splashApps = new ArrayList<>();
        AppState.exitApps = new ArrayList<>();
        AppState.acLink = null;
        AppState.privacyLink = null;
        // Robolectric gives each test its own external storage directory.
        AppConstants.downloadDirectory =
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppStrings.appName;
        // FileProvider keeps the first test's storage roots in a static cache.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void stopServer() {
        // Stops with no delay; a test that never served anything leaves server null.
        if (server != null) server.stop(0);
    }

    /** Runs the queued background work and the main looper until both are quiet. */
    protected void settle() {
        // A do-while runs at least one round even when nothing is queued, and it repeats while
        // main-looper callbacks queued more tasks, for example a task whose result handler starts
        // another load.
        do {
            tasks.runAll();
            idleFor(100);
        } while (tasks.hasQueuedTasks());
    }

    protected void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Serves the body at the path of a local server and returns its URL. */
    protected String serve(String path, String body) throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which serve reads back when building the
            // URL.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.start();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Each path gets its own context, so a path can be served only once per test; HttpServer
        // rejects a second context with the same path.
        server.createContext(path, exchange -> {
            // The declared length is the UTF-8 byte count, not the character count, so bodies with
            // multibyte characters are sent whole.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the app see no connection; online installs a connected Wi-Fi
        // network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    protected void broadcastConnectivity() {
        // Receivers for this action run on the main looper, so the idle lets them react before the
        // test checks.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(100);
    }

    protected Intent nextStarted() {
        // Returns started intents one at a time in start order, and null once none are left, which
        // tests use to show nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The row views that the list lays out. */
    protected View row(RecyclerView list, int position) {
        // A RecyclerView creates no row views until measured and laid out; the position must fall
        // within rows that fit in 480 by 2000 pixels, else the holder is null and this throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The hex that AesHelper decrypts to the text with its placeholder key. */
    protected static String encryptHex(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            // Formatter treats a negative byte as unsigned, so -1 prints as "FF", always two
            // digits per byte.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** An app list as the list server answers it. */
    protected static String appsJson(int count) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // The comma goes before every entry but the first; entry i is named "App i", has an
            // empty icon and the package com.example.app plus i.
            data.append(i == 0 ? "" : ",").append("{\"app_name\":\"App ").append(i)
                    .append("\",\"app_icon\":\"\",\"package_name\":\"com.example.app").append(i).append("\"}");
        }
        // For appsJson(2) the data array holds App 0 and App 1, next to fixed ac_link and
        // privacy_link values.
        return "{\"ac_link\":\"https://example.com/ac\",\"privacy_link\":\"https://example.com/privacy\","
                + "\"data\":[" + data + "]}";
    }
}
