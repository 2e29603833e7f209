package app.base;

/**
 * Despite its name, this injects a ForumTopicFragment instance.
 */
public interface ForumTargetInjector {
    void inject(ForumTopicFragment fragment);
}
