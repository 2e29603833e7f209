package app.imagezoom;

import android.view.View;

/** Receives the target view after a tap. */
public interface TapCallback {
  void onTap(View view);
}
