/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
 * doesn't serve. No ads are served: every load fails with "no fill", so callers take their
 * no-ad path. Only the members the app calls are here. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
