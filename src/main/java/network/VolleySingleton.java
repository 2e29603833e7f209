package network;

import android.content.Context;

import app.net.ServerConfig;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue. It is built from the application context, so no Activity is
 * retained, and its HurlStack maps the code's fixed server address to the configured server
 * (ServerConfig).
 */
public final class VolleySingleton {
    private static volatile VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(ServerConfig::rewrite));
    }

    public static VolleySingleton getInstance(Context context) {
        if (instance == null) {
            synchronized (VolleySingleton.class) {
                if (instance == null) {
                    instance = new VolleySingleton(context);
                }
            }
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public RequestQueue getQueue() {
        return requestQueue;
    }
}
