// Stand-in for Google Mobile Ads (not served by any registry here): only the members fllight calls. It never fills an ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
