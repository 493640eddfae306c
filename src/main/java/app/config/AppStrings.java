/*
 * Static app-wide strings, all public and reassignable; storagePath is built once, when the class
 * loads, from the external storage root and appName.
 */
package app.config;

import android.os.Environment;

public class AppStrings {

    public static String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";

    public static String appName = "Funny Video of Musically";

    public static String shareMessage = "Watch this funny video!";

    public static String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+appName;

}
