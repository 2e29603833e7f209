/*
 * Holds typed references to twelve views of one layout as public final fields, so callers reach
 * each view without searching the tree. A concrete subclass maps the inflated tree into an array
 * and passes each view to the protected constructor, which stores them once; none of the fields
 * changes afterwards. The two static inflate methods build a new, unattached view tree through the
 * data binding library and return its binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  /**
   * Every field is declared non-null and set once in the constructor, so a subclass must pass a
   * real view for each argument.
   */
  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton saveButton;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout leftPanel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightPanel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; each view
   * argument is stored in the field of the same name.
   */
  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backButton, androidx.appcompat.widget.AppCompatButton saveButton,
      android.widget.LinearLayout contentLayout,
      androidx.constraintlayout.widget.Guideline startGuideline,
      androidx.constraintlayout.widget.Guideline endGuideline,
      android.widget.ImageView previewImage,
      androidx.constraintlayout.widget.ConstraintLayout leftPanel,
      androidx.constraintlayout.widget.ConstraintLayout rightPanel,
      androidx.appcompat.widget.AppCompatButton cancelButton, android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.previewImage = previewImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
  }

  /**
   * Same as the two-argument form, using the default component held by DataBindingUtil, which may
   * be null.
   */
  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to the call below.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root that the caller must add to a
    // hierarchy itself; the cast throws ClassCastException if the library returns a binding of
    // another type for this layout id.
    return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, 2131558505, null, false, component);
  }
}
