/*
 * Reports whether the device's active network uses Wi-Fi or cellular transport.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NetworkChecker {
    private final Context context;

    /**
     * Keeps the application context rather than the caller's, so the checker does not hold on to
     * an activity.
     */
    public NetworkChecker(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNull(appContext);
        this.context = appContext;
    }

    /**
     * Returns false when there is no connectivity service or no capabilities for the active
     * network. Any other transport, such as ethernet, also counts as offline.
     */
    public final boolean isOnline() {
        Boolean online = false;
        ConnectivityManager cMgr = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cMgr != null) {
            boolean connected;
            NetworkCapabilities nc = cMgr.getNetworkCapabilities(cMgr.getActiveNetwork());
            if (nc != null) {
                connected = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                online = connected;
            } else {
                connected = online;
            }

            online = connected;
        }

        return online;
    }
}
