/*
 * Takes the target from the first execute argument, fetches it through JsonFetcher off the main
 * thread, and keeps nothing from the answer.
 */
package task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.JsonFetcher;

/**
 * Sends one request to what its argument names; the answer is ignored and a failure logged.
 */
public class GmTask extends AsyncTask<String, Void, Void> {

    private final Context context;

    public GmTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... keys) {
        // keys[0] throws ArrayIndexOutOfBoundsException when execute is called with no argument;
        // any extra arguments are ignored.
        if (new JsonFetcher().getJson(keys[0]) == null) {
            Log.e("GmTask", "request failed: " + keys[0]);
        }
        return null;
    }
}
