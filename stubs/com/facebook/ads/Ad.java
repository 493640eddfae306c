// Stand-in for the Facebook Audience Network SDK (served, but it loads its code from a dex file at run time, which no JVM can run): an ad service is not rebuilt; a load never fills and reports the failure to its listener.
package com.facebook.ads;

public interface Ad {
}
