package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * The key of VideoCartViewModel in Hilt's view-model map: its class name.
 */
public abstract class VideoCartViewModelResolver implements Factory {
    public static String resolveVideoCartViewModel() {
        return Preconditions.checkNotNullFromProvides(VideoCartViewModelName.getVideoCartViewModelName());
    }
}
