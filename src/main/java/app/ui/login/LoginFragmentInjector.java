/*
 * One-method contract that receives a LoginFragment and returns nothing.
 */
package app.ui.login;

public interface LoginFragmentInjector {
    void injectTarget(LoginFragment component);
}
