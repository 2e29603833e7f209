package app.ui.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Result of checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
 */
public abstract class PostViewModelResolver implements Factory {
    public static String resolvePostViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(PostViewModelName.getPostViewModelName());
    }
}
