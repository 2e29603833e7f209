/*
 * Receives the view that a confirmed single tap landed on.
 */
package app.imagezoom;

import android.view.View;

public interface ViewCallback {
  void onView(View view);
}
