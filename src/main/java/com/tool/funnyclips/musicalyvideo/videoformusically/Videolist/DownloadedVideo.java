package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

/**
 * Holds the file path of one downloaded video; the field is public and is also returned by a
 * getter.
 */
public class DownloadedVideo {

    public String path;

    public DownloadedVideo(String path) {
        this.path = path;
    }


    public String getPath() {
        return path;
    }


}
