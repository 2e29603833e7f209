/*
 * Single-method interface whose implementer performs injection on a ProvisionUserActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.ProvisionUserActivity;

public interface ProvisionUserActivityInjector {
  void injectProvisionUserActivity(ProvisionUserActivity provisionUserActivity);
}
