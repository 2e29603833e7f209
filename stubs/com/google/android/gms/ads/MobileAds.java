/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
 * doesn't serve. No ads are served: every load fails with "no fill", so callers take their
 * no-ad path. Only the members the app calls are here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Reports completion on the main thread; there are no ad networks to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
