// Stand-in for the Facebook Audience Network SDK (not served here): an ad service is not rebuilt; a load never fills and reports the failure to its listener.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
}
