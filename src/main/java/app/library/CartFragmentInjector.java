package app.library;

/**
 * Hilt_CartFragment casts its component to this type to inject a CartFragment.
 */
public interface CartFragmentInjector {
  void injectFragmentComponent(CartFragment cartFragment);
}
