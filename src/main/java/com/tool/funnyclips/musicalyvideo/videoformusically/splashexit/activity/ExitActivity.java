/*
 * Shows a three-column grid of app items from the shared AppState.exitApps list. The list comes
 * from a ListLoader network request or, when offline, from JSON cached under the "exit_json"
 * preference. Both paths end in showItems, which builds the adapter once and afterwards only swaps
 * its item list. A ConnectivityReceiver is registered in onResume and removed in onPause, so those
 * two calls must stay paired. Pressing back opens ThankYouActivity with request code 1001, and
 * only a RESULT_OK from it finishes this screen with RESULT_OK for its caller.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listing.ExitAdapter;
import api.ListLoader;
import model.AppItem;
import receiver.ConnectivityReceiver;
import util.AppState;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.AesHelper;

public class ExitActivity extends AppCompatActivity
    implements ListLoader.ListCallback {

    private RecyclerView recyclerView;
    private ExitAdapter adapter;
    private GridLayoutManager layoutManager;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout emptyLayout;
    private ListLoader apiClient;
    private boolean loading = false;
    private ConnectivityReceiver connectivityReceiver;

    /**
     * Creates the adapter and attaches the layout manager only on the first call; later calls hand
     * the new list to the existing adapter. layoutManager must already be set by onCreate before
     * the first call arrives.
     */
    private void showItems(ArrayList<AppItem> items) {
        if (adapter == null) {
            adapter = new ExitAdapter(this, items);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    /**
     * The boolean passed to load comes back as isExit in onDataLoaded, and only the true request
     * changes this screen; a false result is ignored by the callback below.
     */
    private void requestData(boolean isExit) {
        if (isExit) {
            apiClient.load(this,
                    AesHelper.decrypt("5D85C44094C66318189992FC261D41E896D44C5B1F37799A6A761A668138B852"),
                    true);
        } else {
            apiClient.load(this,
                    AesHelper.decrypt("5D85C44094C66318189992FC261D41E880A645C183B2FB8B3078B3FDFAF9D7C74EE9DBA5687A19B1BBD2A5E3F78FEBAD"),
                    false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);

        apiClient = new ListLoader();

        bindViews();

        // Three columns per row; built here but attached only when showItems first runs.
        layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.exit_recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setVisibility(View.GONE);
        titleView = findViewById(R.id.error_title);
        subtitleView = findViewById(R.id.error_subtitle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onResume creates a new receiver, so the one removed here is always the one
        // registered by the latest resume.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Online, any list already held in AppState is shown at once and is then still refreshed from
     * the network; offline, the cached JSON is used instead.
     */
    public void refreshData() {
        if (AppState.isOnline(this)) {
            if (AppState.exitApps.size() > 0) {
                showItems(AppState.exitApps);
            }
            requestData(true);
        } else {
            loadCachedJson();
        }
    }

    /**
     * Cached ac_link and privacy_link overwrite the AppState values only when non-empty, so a
     * blank field keeps the earlier link. A "data" array with zero entries still replaces exitApps
     * with an empty list and clears the grid. An empty preference does nothing, and a parse
     * failure is only logged, leaving any link already copied before it in place.
     */
    private void loadCachedJson() {
        String data = AppState.getPreference(this, "exit_json");

        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject response = new JSONObject(data);

                if (response.optString("ac_link") != null && !TextUtils.isEmpty(response.optString("ac_link"))) {
                    AppState.acLink = response.optString("ac_link");
                }
                if (response.optString("privacy_link") != null && !TextUtils.isEmpty(response.optString("privacy_link"))) {
                    AppState.privacyLink = response.optString("privacy_link");
                }

                JSONArray jsonArray = response.getJSONArray("data");

                if (jsonArray.length() != 0){
                    AppState.exitApps = apiClient.parseItems(jsonArray);
                    showItems(AppState.exitApps);
                } else {
                    AppState.exitApps = new ArrayList<>();
                    showItems(AppState.exitApps);
                }
            } catch (JSONException err) {
                err.printStackTrace();
            }
        }
    }

    /**
     * A null result becomes an empty list, so AppState.exitApps is never null after this call and
     * the grid is cleared rather than left showing old items.
     */
    @Override
    public void onDataLoaded(ArrayList<AppItem> items, boolean isExit) {
        if (isExit) {
            if (items == null) {
                items = new ArrayList<>();
            }
            AppState.exitApps = items;
            showItems(AppState.exitApps);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 matches the request made in onBackPressed; any other outcome, such as returning
        // without RESULT_OK, leaves this screen open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; closing waits on the result handled in
        // onActivityResult.
        startActivityForResult(new Intent(this, ThankYouActivity.class), 1001);
    }
}
