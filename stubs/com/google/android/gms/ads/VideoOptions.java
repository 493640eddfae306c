// Stand-in for the Google Mobile Ads SDK (not served here): an ad service is not rebuilt; a load never fills and reports the failure to its listener.
package com.google.android.gms.ads;

public class VideoOptions {

    VideoOptions() {
    }

    public static class Builder {

        public Builder() {
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
