/*
 * Declares one injection method that receives a DownloadListFragment instance.
 */
package app.library;

public interface DownloadListFragmentInjector {
    void inject(DownloadListFragment subcomponent);
}
