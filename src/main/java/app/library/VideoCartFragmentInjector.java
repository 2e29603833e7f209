/*
 * Declares one injection method that receives a VideoCartFragment instance.
 */
package app.library;

public interface VideoCartFragmentInjector {
    void inject(VideoCartFragment subcomponent);
}
