/*
 * load starts a LoadTask bound to an activity that is also a ListCallback. The task's background
 * step fetches the JSON through JsonFetcher, stores the raw answer under exit_json or splash_json,
 * copies any non-empty links into AppState, and turns the data array into AppItems with
 * parseItems. onPostExecute then calls onDataLoaded with that list or null, along with the same
 * isExit flag, so one callback can tell the two lists apart.
 */
package api;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import model.AppItem;
import util.AppState;

import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.JsonFetcher;

/**
 * Fetches an app list off the main thread, keeps the answer for the offline paths and hands the
 * parsed items to the activity on the main thread; null when the fetch fails.
 */
public class ListLoader {

    public interface ListCallback {
        void onDataLoaded(ArrayList<AppItem> items, boolean isExit);
    }

    /**
     * The bound type makes the compiler require an Activity that also implements ListCallback,
     * because the task needs a Context for the preferences as well as the callback.
     */
    public <T extends Activity & ListCallback> void load(T activity, String url, boolean isExit) {
        new LoadTask<>(activity, url, isExit).execute();
    }

    /**
     * optString returns an empty string for a missing field, so an item without app_icon gets an
     * empty icon URL; an element that is not an object makes getJSONObject throw JSONException.
     */
    public ArrayList<AppItem> parseItems(JSONArray jsonArray) throws JSONException {
        ArrayList<AppItem> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            items.add(new AppItem(item.optString("app_name"), item.optString("app_icon"),
                    item.optString("package_name")));
        }
        return items;
    }

    private class LoadTask<T extends Activity & ListCallback> extends AsyncTask<Void, Void, ArrayList<AppItem>> {
        final T activity;
        final String url;
        final boolean isExit;

        LoadTask(T activity, String url, boolean isExit) {
            this.activity = activity;
            this.url = url;
            this.isExit = isExit;
        }

        @Override
        protected ArrayList<AppItem> doInBackground(Void... voids) {
            JSONObject response = new JsonFetcher().getJson(url);
            if (response == null) {
                return null;
            }
            // The raw answer is saved before parsing, so it is kept even when its data array is
            // missing or malformed.
            AppState.setPreference(activity, isExit ? "exit_json" : "splash_json", response.toString());
            // An empty or missing link leaves the previous AppState value in place.
            if (!TextUtils.isEmpty(response.optString("ac_link"))) {
                AppState.acLink = response.optString("ac_link");
            }
            if (!TextUtils.isEmpty(response.optString("privacy_link"))) {
                AppState.privacyLink = response.optString("privacy_link");
            }
            try {
                return parseItems(response.getJSONArray("data"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<AppItem> items) {
            activity.onDataLoaded(items, isExit);
        }
    }
}
