package app.ui.login;

import k8.b_2;

import n8.a_2;

/**
 * Result of b_2.c is cast to String; any other type throws ClassCastException.
 */
public abstract class VideoPlayerViewModelResolver implements a_2 {
    public static String resolveVideoPlayerViewModel() {
        return (String) b_2.c(VideoPlayerViewModelName.getVideoPlayerViewModelName());
    }
}
