/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
 * doesn't serve. No ads are served: every load fails with "no fill", so callers take their
 * no-ad path. Only the members the app calls are here. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
