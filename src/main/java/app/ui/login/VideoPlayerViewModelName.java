/*
 * Returns a fixed string, the fully qualified VideoPlayerViewModel class name.
 */
package app.ui.login;

public abstract class VideoPlayerViewModelName {
    public static String getVideoPlayerViewModelName() {
        return "com.example.tolu.v2.ui.video.VideoPlayerViewModel";
    }
}
