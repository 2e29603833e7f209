/*
 * Declares one void method that takes a NavFragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.NavFragment;

public interface NavFragmentInjector {
  void injectNavFragment(NavFragment navFragment);
}
