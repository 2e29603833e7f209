package app.base;

/**
 * Injects a ForumTopicFragment instance.
 */
public interface ForumTopicFragmentInjector {
    void inject(ForumTopicFragment fragment);
}
