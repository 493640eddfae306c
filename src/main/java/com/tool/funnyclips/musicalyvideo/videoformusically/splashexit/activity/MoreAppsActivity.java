/*
 * Lists the non-exit app items in a single-column RecyclerView. When online, it first shows any
 * AppState.splashApps already held, then requests a fresh list; offline it shows nothing. The
 * ListLoader callback stores either list type in AppState, but only the non-exit list is
 * displayed.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listing.MoreAppsAdapter;
import api.ListLoader;
import model.AppItem;
import util.AppState;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.AesHelper;

public class MoreAppsActivity extends AppCompatActivity
        implements ListLoader.ListCallback {

    private MoreAppsAdapter adapter;
    private RecyclerView recyclerView;
    private ListLoader apiClient;

    /**
     * Builds a new adapter on every call, so each result replaces the whole list. Both callers
     * pass a copy, so the adapter never holds AppState.splashApps itself.
     */
    private void showApps(ArrayList<AppItem> items) {
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new MoreAppsAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }

    private void fetchApps() {
        apiClient.load(this,
                AesHelper.decrypt("5D85C44094C66318189992FC261D41E880A645C183B2FB8B3078B3FDFAF9D7C74EE9DBA5687A19B1BBD2A5E3F78FEBAD"),
                false);
    }

    @Override
    public void onDataLoaded(ArrayList<AppItem> items, boolean isExit) {
        // Null or empty results become a new empty list, so AppState keeps a non-null list and the
        // screen is cleared. Exit results are only stored, for other screens to read.
        if (!isExit) {
            if (items == null || items.size() <= 0) {
                items = new ArrayList<>();
            }
            AppState.splashApps = items;
            ArrayList<AppItem> appList = new ArrayList<>();
            appList.addAll(AppState.splashApps);
            showApps(appList);
        } else {
            if (items == null || items.size() <= 0) {
                items = new ArrayList<>();
            }
            AppState.exitApps = items;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        recyclerView = findViewById(R.id.more_apps_recycler_view);
        // Tells the RecyclerView that adapter changes will not change its own size.
        recyclerView.setHasFixedSize(true);

        // Single-column grid with vertical orientation
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        apiClient = new ListLoader();

        if (AppState.isOnline(this)) {
            if (AppState.splashApps.size() > 0) {
                ArrayList<AppItem> appList = new ArrayList<>();
                appList.addAll(AppState.splashApps);
                showApps(appList);
            }
            fetchApps();
        }
    }
}
