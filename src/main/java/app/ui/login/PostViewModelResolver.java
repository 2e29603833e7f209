package app.ui.login;

import k8.b_2;

import n8.a_2;

/**
 * Result of b_2.c is cast to String; any other type throws ClassCastException.
 */
public abstract class PostViewModelResolver implements a_2 {
    public static String resolvePostViewModel() {
        return (String) b_2.c(PostViewModelName.getPostViewModelName());
    }
}
