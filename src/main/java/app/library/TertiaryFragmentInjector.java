package app.library;

import com.example.tolu.v2.ui.book.TertiaryFragment;

public interface TertiaryFragmentInjector {
  /**
   * Single method that receives the TertiaryFragment instance to inject into.
   */
  void injectTertiaryFragment(TertiaryFragment tertiaryFragment);
}
