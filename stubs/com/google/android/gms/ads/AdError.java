/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
 * doesn't serve. No ads are served: every load fails with "no fill", so callers take their
 * no-ad path. Only the members the app calls are here. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
