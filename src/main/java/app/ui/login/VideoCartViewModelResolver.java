package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Result of checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
 */
public abstract class VideoCartViewModelResolver implements Factory {
    public static String resolveVideoCartViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(VideoCartViewModelName.getVideoCartViewModelName());
    }
}
