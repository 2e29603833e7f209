package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * The key of VideoPaymentViewModel in Hilt's view-model map: its class name.
 */
public abstract class VideoPaymentViewModelResolver implements Factory {
    public static String resolveVideoPaymentViewModel() {
        return Preconditions.checkNotNullFromProvides(VideoPaymentViewModelName.getVideoPaymentViewModelName());
    }
}
