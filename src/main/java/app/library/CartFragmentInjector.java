package app.library;

/**
 * HiltPrimaryFragment casts its component to this type to inject a CartFragment.
 */
public interface CartFragmentInjector {
  void injectFragmentComponent(CartFragment cartFragment);
}
