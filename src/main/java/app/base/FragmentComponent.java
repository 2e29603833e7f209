package app.base;

/**
 * HiltBaseFragment.inject casts i() to this type before injecting.
 */
public interface FragmentComponent {
    void inject(ReplyFragment fragment);
}
