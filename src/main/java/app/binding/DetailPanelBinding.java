/*
 * Gives typed, final access to fifteen views of one layout, mostly TextViews plus a menu button
 * and the layouts that group them. A concrete subclass collects the views from the inflated tree
 * and hands them to the protected constructor, which assigns each field once. The static inflate
 * methods let a caller create a new, unattached instance of the layout without knowing which
 * subclass the data binding library builds for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
  /**
   * All fields are non-null and never reassigned after construction, so references handed out stay
   * valid for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageButton menuButton;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.widget.TextView typeText;

  @NonNull
  public final android.widget.TextView sizeText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.TextView ownerText;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;

  @NonNull
  public final android.widget.TextView noteText;

  @NonNull
  public final android.widget.TextView linkText;

  @NonNull
  public final android.widget.TextView historyText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionsLayout;

  @NonNull
  public final android.widget.TextView closeText;

  /**
   * The base constructor runs first, as Java requires, then each view argument lands in the field
   * of the same name; the local field count is passed through to ViewDataBinding.
   */
  protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton menuButton, android.widget.TextView nameText,
      android.widget.TextView valueText, android.widget.TextView typeText,
      android.widget.TextView sizeText, android.widget.TextView dateText,
      android.widget.LinearLayout infoLayout, android.widget.TextView ownerText,
      android.widget.TextView tagText,
      androidx.constraintlayout.widget.ConstraintLayout detailsLayout,
      android.widget.TextView noteText, android.widget.TextView linkText,
      android.widget.TextView historyText,
      androidx.constraintlayout.widget.ConstraintLayout actionsLayout,
      android.widget.TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.valueText = valueText;
    this.typeText = typeText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.infoLayout = infoLayout;
    this.ownerText = ownerText;
    this.tagText = tagText;
    this.detailsLayout = detailsLayout;
    this.noteText = noteText;
    this.linkText = linkText;
    this.historyText = historyText;
    this.actionsLayout = actionsLayout;
    this.closeText = closeText;
  }

  /**
   * The one-argument form exists for callers with no binding component of their own.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false the returned root is not attached; the cast
    // fails with ClassCastException if the binding the library builds for this layout id is not a
    // DetailPanelBinding.
    return (DetailPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558444, null, false, component);
  }
}
