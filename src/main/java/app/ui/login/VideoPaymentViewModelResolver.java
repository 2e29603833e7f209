package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Result of checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
 */
public abstract class VideoPaymentViewModelResolver implements Factory {
    public static String resolveVideoPaymentViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(VideoPaymentViewModelName.getVideoPaymentViewModelName());
    }
}
