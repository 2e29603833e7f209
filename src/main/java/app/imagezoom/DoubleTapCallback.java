package app.imagezoom;

import android.view.View;

/** Receives the target view after a double tap. */
public interface DoubleTapCallback {
  void onDoubleTap(View view);
}
