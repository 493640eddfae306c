/*
 * Holds two static strings shared across the package; downloadDirectory is computed once, when the
 * class is first loaded.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.os.Environment;

import app.config.AppStrings;

public class AppConstants {

    public static String keyValue = "0D8D47B532CCFE9C851D288E5F4AA306F4A2B3BF36670B9F1A1486E6DD170D73A3C65FAAC08AEA714525821D357E8011";
    /**
     * Built from the external storage root, a slash and the app name, with no trailing slash, so
     * callers must add their own separator before a file name.
     */
    public static String downloadDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppStrings.appName;
}
