/*
 * Streams one remote video named by the "video_path" extra, lets the user save it to a folder on
 * external storage, and shares the saved copy through other apps. onCreate works out the local
 * target file from the URL's last path segment before initViews starts playback, and the download
 * and share buttons all test that same file. The download runs through downloadVideo on
 * DownloadVideoTask's background thread, followed by a media scan broadcast. NetworkChangeReceiver
 * is registered in onResume and unregistered in onPause, and it resumes or pauses playback as
 * connectivity changes.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.config.AppStrings;

public class Uniq_PlayVideoActivity extends Activity implements View.OnClickListener {
    private VideoView videoView;
    /**
     * Created in DownloadVideoTask.onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog downloadDialog;
    private ImageView hikeShareButton;
    private ImageView backButton;
    private MediaController mediaController;
    /**
     * Package-private, so other classes in this package can reach it. This class only creates and
     * shows it.
     */
    ProgressDialog loadingDialog;

    private NetworkChangeReceiver networkReceiver;
    private IntentFilter networkFilter;

    private long timestamp = 0;
    private File downloadedFile;
    private Handler handler = new Handler();

    private int counter = 0;

    /**
     * Asks the PackageManager for the package's info. A NameNotFoundException means the package is
     * absent, so the lookup works as a presence test.
     */
    @SuppressLint("WrongConstant")
    private boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Must run after setContentView and after videoPath is set, because it hands the path to the
     * VideoView as a URI and starts playback at once. It also routes every button to onClick and
     * the close view to OpenSplashClickListener.
     */
    private void initViews() {
        findViewById(R.id.close).setOnClickListener(new OpenSplashClickListener(this));

        videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(videoPath));

        mediaController = new MediaController(this);
        // The controller is anchored to, and drives, the same VideoView, so its play and seek
        // controls act on this video.
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);

        downloadButton = findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(this);

        whatsappShareButton = findViewById(R.id.whatsappShare);
        whatsappShareButton.setOnClickListener(this);

        facebookShareButton = findViewById(R.id.facebookShare);
        facebookShareButton.setOnClickListener(this);

        hikeShareButton = findViewById(R.id.hikeShare);
        hikeShareButton.setOnClickListener(this);

        shareButton = findViewById(R.id.shareMore);
        shareButton.setOnClickListener(this);

        myDownloadsButton = findViewById(R.id.gotoMyDownloads);
        myDownloadsButton.setOnClickListener(this);

        downloadStatus = findViewById(R.id.downloadStatus);
    }

    /**
     * Runs on DownloadVideoTask's worker thread. The file is named by the URL's last path segment,
     * so a URL ending in "/a/clip.mp4" is written as clip.mp4. That is the same name onCreate
     * computes for videoFile, which is how the buttons later find the copy.
     */
    public void downloadVideo(String url) {
        File folder = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.downloadDir) + "/");
        // The mkdirs result is not checked. A folder that still cannot be used shows up as an
        // IOException from FileOutputStream, which the catch below handles.
        folder.mkdirs();

        // With no slash, lastIndexOf gives -1 and the whole URL becomes the file name.
        String filename = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(folder, filename);


        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // try-with-resources closes both streams, and the finally disconnects even when the
            // copy throws, before the outer catch runs.
            try (FileOutputStream outputStream = new FileOutputStream(file);
                 InputStream in = connection.getInputStream()) {

                byte[] buffer = new byte[1024];
                int len;

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((len = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }

            // Reached only after the copy and disconnect finish without an IOException.
            downloadedFile = file;

        } catch (IOException e) {
            // A partial or empty file would pass for a finished download, so it goes. downloadedFile
            // is set even on failure so the scan broadcast below still has a file.
            file.delete();
            downloadedFile = file;
            Log.d("Error....", e.toString());
            Intent errorIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            errorIntent.setData(Uri.fromFile(downloadedFile));
            this.sendBroadcast(errorIntent);
        }

        // Reached on both the success and failure paths. After a failure this is the second scan
        // request for the same, now deleted, path.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(downloadedFile);
        intent.setData(contentUri);
        this.sendBroadcast(intent);
    }

    /**
     * True while the active network is connected or still connecting. No active network gives
     * false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // One ACTION_SEND intent is filled in by whichever share case runs. The other cases ignore
        // it.
        Intent i = new Intent(Intent.ACTION_SEND);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();

                break;
            case R.id.gotoMyDownloads:
                startActivity(new Intent(this, Uniq_MyDownloadsActivity.class));
                break;
            case R.id.downloadButton:



                // The download starts only when the target file is absent, and playback is paused
                // first. The string passed to execute is ignored, because doInBackground reads
                // videoPath.
                if (!videoFile.exists()) {
                    videoView.pause();

                    new DownloadVideoTask().execute("");
                } else {
                    Toast.makeText(this, "File Already downloaded...", Toast.LENGTH_SHORT).show();
                }
                break;

            // Each share case needs the downloaded copy to exist. It then checks for the target
            // package and sends a FileProvider content URI for videoFile. The text is the share
            // message plus the store link built from this app's package name.
            case R.id.whatsappShare:

                if(!videoFile.exists()){
                    Toast.makeText(this, "Please Download Video First", Toast.LENGTH_SHORT).show();
                }else {
                    if (isPackageInstalled("com.whatsapp")) {
                        i.setPackage("com.whatsapp");
                        i.setType("video/*");
                        String shareBody = AppStrings.shareMessage;
                        String shareSub = AppStrings.storeUrlPrefix + getPackageName();
                        i.putExtra(Intent.EXTRA_TEXT, shareBody +" Created By :" + shareSub);
                        // The authority must match the provider declared for this app, and the
                        // file must lie under one of its configured paths, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(this,
                                "com.tool.funnyclips.musicalyvideo.videoformusically.provider",
                                videoFile);
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(i);
                    } else {
                        Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.facebookShare:
                if(!videoFile.exists()){
                    Toast.makeText(this, "Please Download Video First", Toast.LENGTH_SHORT).show();
                }else {

                    if (isPackageInstalled("com.facebook.katana")) {

                        i.setPackage("com.facebook.katana");
                        i.setType("video/*");
                        String shareBody = AppStrings.shareMessage;
                        String shareSub = AppStrings.storeUrlPrefix + getPackageName();
                        i.putExtra(Intent.EXTRA_TEXT, shareBody +" Created By :" + shareSub);

                        Uri uri = FileProvider.getUriForFile(this,
                                "com.tool.funnyclips.musicalyvideo.videoformusically.provider",
                                videoFile);

                        i.putExtra(Intent.EXTRA_STREAM, uri);

                        // NEW_TASK starts the receiver in its own task, and the read grant lets it
                        // open the content URI.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Covers an installed package that has no activity able to take this send
                        // intent.
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.hikeShare:
                if(!videoFile.exists()){
                    Toast.makeText(this, "Please Download Video First", Toast.LENGTH_SHORT).show();
                }else {
                    if (isPackageInstalled("com.bsb.hike")) {
                        i.setPackage("com.bsb.hike");
                        i.setType("video/*");
                        String shareBody = AppStrings.shareMessage ;
                        String shareSub = AppStrings.storeUrlPrefix + getPackageName();
                        i.putExtra(Intent.EXTRA_TEXT, shareBody +" Created By :" + shareSub);
                        Uri uri = FileProvider.getUriForFile(this,
                                "com.tool.funnyclips.musicalyvideo.videoformusically.provider",
                                videoFile);
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.shareMore:
                if (videoFile.exists()) {
                    i.setType("video/*");
                    String shareBody = AppStrings.shareMessage ;
                    String shareSub = AppStrings.storeUrlPrefix + getPackageName();
                    i.putExtra(Intent.EXTRA_TEXT, shareBody +" Create By : " +shareSub);
                    Uri uri = FileProvider.getUriForFile(this,
                            "com.tool.funnyclips.musicalyvideo.videoformusically.provider",
                            videoFile);
                    i.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(i, "Share Video using"));
                } else {
                    Toast.makeText(this, "Please Download Video First", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private String videoPath;
    private String videoName;

    private ImageView downloadButton;
    private ImageView whatsappShareButton;
    private ImageView facebookShareButton;
    private ImageView shareButton;
    TextView downloadStatus;
    private TextView myDownloadsButton;

    /**
     * Local copy path derived in onCreate. Its existence is the test used by the download case and
     * by each share case.
     */
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.u_activity_play_video);

        // If the launching intent lacks this extra, videoPath is null and the substring call below
        // throws.
        videoPath = getIntent().getStringExtra("video_path");

        videoName = getIntent().getStringExtra("video_name");

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Please Wait Until Video Is Loading...");
        loadingDialog.show();

        File folder = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.downloadDir) + "/");
        folder.mkdirs();

        // Uses the same last-segment rule as downloadVideo, so both methods agree on the file
        // name.
        String filename = videoPath.substring(videoPath.lastIndexOf("/") + 1);
        videoFile = new File(folder, filename);

        // Covers Wi-Fi state, network state and connectivity broadcasts. Registration waits until
        // onResume.
        networkFilter = new IntentFilter();

        networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        networkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        networkReceiver = new NetworkChangeReceiver();

        // Must follow setContentView and the videoPath assignment, because initViews looks up the
        // views and starts playback at once.
        initViews();

        // Attached after initViews has already called start on the VideoView.
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));

        TextView t = findViewById(R.id.videoNametv);
        t.setText(videoName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean needsDownload = true;

    /**
     * Unregistering before super.onPause pairs with the registration in onResume, so the receiver
     * is only held while the activity is in the foreground.
     */
    @Override
    protected void onPause() {
        unregisterReceiver(networkReceiver);


        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(networkReceiver, networkFilter);
    }


    private boolean downloaded;

    /**
     * Runs on the main thread for each matching broadcast. It checks connectivity again instead of
     * reading the intent: with a network it resumes the VideoView, and without one it shows a
     * toast and pauses the video if it is playing.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @SuppressLint("WrongConstant")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isNetworkAvailable()) {
                videoView.resume();
            } else {
                Toast.makeText(context, "Please Enable your network connnection to Play Video...", Toast.LENGTH_SHORT).show();
                if (videoView.isPlaying())
                    videoView.pause();
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around doInBackground, so the dialog
     * stays up for the whole download. The String result is always null.
     */
    private class DownloadVideoTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... f_url) {
            downloadVideo(videoPath);
            return null;
        }

        @Override
        protected void onPreExecute() {
            downloadDialog = new ProgressDialog(Uniq_PlayVideoActivity.this);
            downloadDialog.setCancelable(false);
            downloadDialog.setMessage("Please Wait Until Video Is Download...");
            downloadDialog.show();
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            downloadDialog.dismiss();
            needsDownload = false;
            // Success is judged only by whether videoFile exists. downloadVideo deletes the file
            // on an IOException and returns nothing else to report the outcome.
            Toast.makeText(Uniq_PlayVideoActivity.this, videoFile.exists() ? "Video Downloaded Successfully"
                    : "Video Download Failed", Toast.LENGTH_LONG).show();
            downloaded = true;
        }
    }
}
