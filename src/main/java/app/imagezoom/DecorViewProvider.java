/*
 * Supplies the root view group that the zoom overlay and its backdrop are added to.
 */
package app.imagezoom;

import android.view.ViewGroup;

public interface DecorViewProvider {
  ViewGroup decorView();
}
