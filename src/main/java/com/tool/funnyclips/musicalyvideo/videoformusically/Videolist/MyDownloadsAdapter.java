/*
 * RecyclerView adapter for downloaded videos. Each row shows a thumbnail taken from the local
 * video file and wires four click targets to listener objects, which get this adapter plus either
 * the row's video or its position. It also offers a media scan of one file path, which reports
 * back through ScanCompletedListener.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.io.File;
import java.util.ArrayList;

public class MyDownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, so rows reflect the caller's list; after the caller changes it, the adapter
     * must be notified.
     */
    private ArrayList<DownloadedVideo> items;

    Context context;
    /**
     * Receives item actions by position; supplied by the owning screen.
     */
    OnItemActionListener listener;

    public MyDownloadsAdapter(ArrayList<DownloadedVideo> downloadedVideoList, OnItemActionListener listener, Context context) {
        this.items = downloadedVideoList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scans exactly one path, with null MIME types so the scanner works out the type itself;
     * fileName is not used in the request.
     */
    public void scanMediaFile(String fileName, String filePath) {
        MediaScannerConnection.scanFile(context,
                new String[]{filePath },
                null,
                new ScanCompletedListener(this));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.uniq_layout_each_downloaded_video, parent, false);

        return new DownloadViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;

        DownloadedVideo video = items.get(position);
        // The placeholder is set before Glide starts, so a recycled row does not show the previous
        // video's frame while the new one loads.
        downloadViewHolder.thumbnail.setImageResource(R.drawable.uniq_appreel);
        // Glide decodes a frame from the local video file at this path to use as the thumbnail.
        Glide.with(this.context).load(new File(video.getPath())).into(downloadViewHolder.thumbnail);

        downloadViewHolder.itemLayout.setOnClickListener(new PlayVideoClickListener(this, video));
        downloadViewHolder.shareButton.setOnClickListener(new PlayVideoAltClickListener(this, video));
        downloadViewHolder.deleteButton.setOnClickListener(new ScanMediaClickListener(this, video));
        // This listener keeps the bind-time position; if the list shifts without a rebind, that
        // position can point at a different row.
        downloadViewHolder.moreButton.setOnClickListener(new DeleteItemClickListener(this, position));
    }

    /**
     * Callback the owning screen implements to handle an action on a row, identified by its
     * adapter position.
     */
    public interface OnItemActionListener {
        void onItemAction(int position);
    }

    /**
     * Caches the row layout, thumbnail and three button views found in each inflated
     * downloaded-video row.
     */
    private class DownloadViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private ImageView thumbnail;
        private ImageView shareButton;
        private ImageView deleteButton;
        private ImageView moreButton;

        public DownloadViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.my_downloads_video_layout);
            thumbnail = itemView.findViewById(R.id.my_downloads_video_thumbnail);

            shareButton = itemView.findViewById(R.id.my_downloads_share);
            deleteButton = itemView.findViewById(R.id.my_downloads_delete);

            moreButton = itemView.findViewById(R.id.my_downloads_more);
        }


    }
}
