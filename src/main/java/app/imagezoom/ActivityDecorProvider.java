/*
 * Hands out an activity window's decor view as the overlay root, so that a zoomed image draws
 * above all of the activity's content.
 */
package app.imagezoom;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ActivityDecorProvider implements DecorViewProvider {
  @NonNull private Activity activity;

  ActivityDecorProvider(@NonNull Activity activity) {
    this.activity = activity;
  }

  @NonNull @Override public ViewGroup decorView() {
    return (ViewGroup)activity.getWindow().getDecorView();
  }
}
