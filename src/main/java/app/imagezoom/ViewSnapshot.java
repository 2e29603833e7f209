package app.imagezoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

/**
 * Copies a view's current look into a bitmap, and finds where the view sits on screen.
 */
final class ViewSnapshot {
  private ViewSnapshot() {
  }

  static Bitmap captureBitmap(View view) {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  static Point locateOnScreen(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    return new Point(location[0], location[1]);
  }
}
