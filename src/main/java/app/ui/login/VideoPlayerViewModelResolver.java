package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * The key of VideoPlayerViewModel in Hilt's view-model map: its class name.
 */
public abstract class VideoPlayerViewModelResolver implements Factory {
    public static String resolveVideoPlayerViewModel() {
        return Preconditions.checkNotNullFromProvides(VideoPlayerViewModelName.getVideoPlayerViewModelName());
    }
}
