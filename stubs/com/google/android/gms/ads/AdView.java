/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
 * doesn't serve. No ads are served: every load fails with "no fill", so callers take their
 * no-ad path. Only the members the app calls are here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing to load: the slot stays empty.
    }
}
