/*
 * Declares one injection method that receives a LoginDialogFragment instance.
 */
package app.library;

public interface LoginDialogFragmentInjector {
    void inject(LoginDialogFragment subcomponent);
}
