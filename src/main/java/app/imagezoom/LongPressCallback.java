package app.imagezoom;

import android.view.View;

/** Receives the target view after a long press. */
public interface LongPressCallback {
  void onLongPress(View view);
}
