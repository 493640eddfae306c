/*
 * Everything here is static and shared between screens. ListLoader writes the two links and the
 * cached answers, and the lists start empty until something assigns or fills them.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import model.AppItem;

/**
 * The app lists and links shared by the splash, home, more-apps and exit screens, and the
 * preferences (named after the package) that keep the last answers.
 */
public class AppState {

    public static ArrayList<AppItem> splashApps = new ArrayList<>();
    public static ArrayList<AppItem> exitApps = new ArrayList<>();
    public static String acLink;
    public static String privacyLink;

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnectedOrConnecting counts a network that is still coming up as online; with no
        // active network, the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key) {
        // A key that was never set returns an empty string rather than null, so a missing key and
        // a stored empty string look the same.
        return preferences(context).getString(key, "");
    }

    public static void setPreference(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }
}
