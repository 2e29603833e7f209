package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * The key of VPostViewModel in Hilt's view-model map: its class name.
 */
public abstract class PostViewModelResolver implements Factory {
    public static String resolvePostViewModel() {
        return Preconditions.checkNotNullFromProvides(PostViewModelName.getPostViewModelName());
    }
}
