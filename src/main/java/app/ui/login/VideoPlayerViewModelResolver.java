package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Result of checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
 */
public abstract class VideoPlayerViewModelResolver implements Factory {
    public static String resolveVideoPlayerViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(VideoPlayerViewModelName.getVideoPlayerViewModelName());
    }
}
