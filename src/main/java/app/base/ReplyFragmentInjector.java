package app.base;

/**
 * HiltReplyFragment.inject casts generatedComponent() to this type before injecting.
 */
public interface ReplyFragmentInjector {
    void inject(ReplyFragment fragment);
}
