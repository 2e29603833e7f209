/*
 * Measures wall-clock milliseconds between a call to e and a later call to b, and passes the
 * difference to the ImageLoadCallback when one was supplied.
 */
package image.timing;

import U2.c_2;

import android.graphics.drawable.Animatable;

public class LoadDurationListener extends c_2 {

    private long startTime = -1;
    private long endTime = -1;
    private ImageLoadCallback listener;

    public LoadDurationListener(ImageLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void b(String id, Object callerContext, Animatable animatable) {
        endTime = System.currentTimeMillis();
        if (listener != null) {
            // For example, e at 1000 ms and b at 1250 ms report 250.
            listener.onLoadDuration(endTime - startTime);
        }
    }

    @Override
    public void e(String id, Object callerContext) {
        startTime = System.currentTimeMillis();
    }
}
