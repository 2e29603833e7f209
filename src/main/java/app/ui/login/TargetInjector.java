package app.ui.login;

/**
 * Single-method contract that receives the LoginFragment to populate.
 */
public interface TargetInjector {
    void injectTarget(LoginFragment component);
}
