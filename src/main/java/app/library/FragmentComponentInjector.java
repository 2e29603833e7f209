package app.library;

/**
 * HiltPrimaryFragment casts its component to this type to inject a CartFragment.
 */
public interface FragmentComponentInjector {
  void injectFragmentComponent(CartFragment cartFragment);
}
