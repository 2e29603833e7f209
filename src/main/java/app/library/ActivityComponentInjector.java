package app.library;

/**
 * The target is DownloadListFragment; the parameter type decides what gets injected.
 */
public interface ActivityComponentInjector {
    void inject(DownloadListFragment subcomponent);
}
