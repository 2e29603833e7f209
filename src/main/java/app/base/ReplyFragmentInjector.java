package app.base;

/**
 * HiltBaseFragment.inject casts i() to this type before injecting.
 */
public interface ReplyFragmentInjector {
    void inject(ReplyFragment fragment);
}
