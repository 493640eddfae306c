/*
 * Initialises the Google Mobile Ads and Audience Network SDKs together, one after the other, with
 * the same context.
 */
package ads;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class AdManager {

    public static void init(Context context) {
        MobileAds.initialize(context);
        AudienceNetworkAds.initialize(context);
    }
}
