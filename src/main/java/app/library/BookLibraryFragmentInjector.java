/*
 * Declares one injection method that receives a BookLibraryFragment instance.
 */
package app.library;

public interface BookLibraryFragmentInjector {
    void inject(BookLibraryFragment subcomponent);
}
