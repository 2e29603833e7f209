/*
 * Returns a fixed string, the fully qualified VideoCartViewModel class name.
 */
package app.ui.login;

public abstract class VideoCartViewModelName {
    public static String getVideoCartViewModelName() {
        return "com.example.tolu.v2.ui.video.VideoCartViewModel";
    }
}
