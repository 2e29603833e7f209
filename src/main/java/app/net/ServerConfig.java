package app.net;

/**
 * The one setting that points the app at its server: the system property {@code app.server}
 * (a base URL such as {@code http://127.0.0.1:8080/}), by default the address the code names.
 * Requests made to the code's fixed host are mapped to it where they are made.
 */
public final class ServerConfig {
    public static final String FIXED_BASE = "https://203.0.113.10/";

    private ServerConfig() {
    }

    public static String base() {
        return System.getProperty("app.server", FIXED_BASE);
    }

    /** A URL on the fixed host (203.0.113.10, or the slip 203.0.113.1; http or https), or Paystack's, on the configured server. */
    public static String rewrite(String url) {
        if (url == null) return null;
        // Paystack's REST API (its bank list) is answered by the stand-in server under paystack/
        if (url.startsWith("https://api.paystack.co/") && !base().equals(FIXED_BASE))
            return base() + "paystack/" + url.substring(24);
        return url.replaceFirst("^https?://203\\.0\\.113\\.10?(:\\d+)?/+", base());
    }
}
