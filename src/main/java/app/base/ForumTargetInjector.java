package app.base;

/**
 * Despite its name, this injects a PostCommentsFragment instance.
 */
public interface ForumTargetInjector {
    void inject(PostCommentsFragment fragment);
}
