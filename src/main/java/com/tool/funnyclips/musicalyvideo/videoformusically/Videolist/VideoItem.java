/*
 * Holds one video's display name and path, set through the constructor and also exposed as public
 * mutable fields.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

public class VideoItem {

    public String path;
    public String name;

    public VideoItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
