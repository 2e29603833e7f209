package app.library;

/**
 * The target is VideoCartFragment; the parameter type decides what gets injected.
 */
public interface FragmentComponentInjector2 {
    void inject(VideoCartFragment subcomponent);
}
