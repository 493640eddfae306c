// Stand-in for the Google Mobile Ads SDK (not served here): an ad service is not rebuilt; a load never fills and reports the failure to its listener.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public static abstract class Image {

        public abstract Drawable getDrawable();
    }
}
