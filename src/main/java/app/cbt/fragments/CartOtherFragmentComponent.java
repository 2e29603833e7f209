package app.cbt.fragments;

/**
 * Injects a CartOtherFragment; the fragment component implements it.
 */
public interface CartOtherFragmentComponent {
    void inject(CartOtherFragment cartOtherFragment);
}
