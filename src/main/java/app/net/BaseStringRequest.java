package app.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/** Base class for requests that get String objects as their responses. */
public abstract class BaseStringRequest extends Request {

    /** Guards access to the listener. */
    private final Object lock = new Object();

    /** Callback for responses to this request. May be null. */
    private Response.Listener listener;

    public BaseStringRequest(int method, String url,
                               Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset named by the response headers.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    /** Hands the response to the listener, if there is one. */
    protected void deliverString(String response) {
        Response.Listener listener;
        // Only the read of listener is locked; the callback itself runs outside the lock.
        synchronized (lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        // parseNetworkResponse always wraps a String, so this cast holds for responses it
        // produced.
        deliverString((String) response);
    }
}
