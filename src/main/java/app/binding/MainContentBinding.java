/*
 * Abstract data-binding base that stores thirteen child views of one layout as public final
 * fields. A subclass passes the views in after the binding component, root and local field count
 * have been handed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView headingView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout stickyLayout;

  @NonNull
  public final TextView hintView;

  /**
   * Argument order is the contract with subclasses. Four ConstraintLayouts, and two each of
   * ImageButton, Button and TextView, share types, so a swap compiles but binds the wrong view.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout topLayout, ConstraintLayout middleLayout,
      LinearLayout listLayout, RelativeLayout overlayLayout, TextView headingView,
      ImageView logoView, Button cancelButton, ImageButton menuButton,
      ConstraintLayout bottomLayout, Button confirmButton, ConstraintLayout stickyLayout,
      TextView hintView) {
    // The superclass constructor runs first, so every field below is still unset during anything
    // that constructor does.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.listLayout = listLayout;
    this.overlayLayout = overlayLayout;
    this.headingView = headingView;
    this.logoView = logoView;
    this.cancelButton = cancelButton;
    this.menuButton = menuButton;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.stickyLayout = stickyLayout;
    this.hintView = hintView;
  }
}
