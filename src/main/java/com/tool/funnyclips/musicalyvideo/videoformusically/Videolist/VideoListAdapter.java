/*
 * RecyclerView adapter for the online video list. Each row gets a remote thumbnail URL built from
 * the item's name, a title built from its path, random view and like counts, and a click listener
 * that gets this adapter and the row's video. The adapter also offers a connectivity check for use
 * around streaming.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.util.ArrayList;
import java.util.Random;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the caller's list is what the rows show.
     */
    private ArrayList<VideoItem> videos;

    Context context;

    public VideoListAdapter(ArrayList<VideoItem> videoItemList, Context context) {
        this.videos = videoItemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.uniq_layout_each_video_item, parent, false);

        return new VideoItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;

        VideoItem video = videos.get(position);
        String url = video.getName() + ".jpg";

        Log.e("*------*****--------", "Image Url = " + url);

        // The placeholder shows while the image loads, and it is what shows if the load fails
        // without an error drawable.
        Glide
                .with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.uniq_appreel))
                .into(videoItemViewHolder.thumbnail);

        String videoName = video.getPath();
        // The title is the fixed prefix plus the item's path, so a path of 42 shows
        // MusicallyVideos_42.
        videoItemViewHolder.title.setText("MusicallyVideos_" + videoName);

        // Counts are random on every bind: views fall in 1000 to 6999 and likes in 100 to 699, so
        // a row's numbers change whenever it is rebound or scrolled back into view.
        int viewCount = new Random().nextInt(6000) + 1000;
        videoItemViewHolder.viewCount.setText("" + viewCount);
        int likeCount = new Random().nextInt(600) + 100;
        videoItemViewHolder.likeCount.setText("" + likeCount);

        videoItemViewHolder.itemLayout.setOnClickListener(new StreamVideoClickListener(this, video));
    }

    /**
     * Returns false when there is no active network; otherwise returns whether that network is
     * connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Caches the title, thumbnail, row layout and the view and like count text views for one video
     * row.
     */
    private class VideoItemViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView thumbnail;
        private LinearLayout itemLayout;

        private final TextView viewCount;
        private final TextView likeCount;

        public VideoItemViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.my_downloads_video_name);
            thumbnail = itemView.findViewById(R.id.videolist_video_thumbnail);
            itemLayout = itemView.findViewById(R.id.videolist_video_item_layout);

            viewCount = itemView.findViewById(R.id.viewcount);
            likeCount = itemView.findViewById(R.id.likescount);
        }
    }
}
