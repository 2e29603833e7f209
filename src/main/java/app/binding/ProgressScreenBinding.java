/*
 * Holds six views of a progress screen as public final fields and inflates that screen through the
 * data binding library. A subclass supplies the views through the protected constructor, which
 * initialises ViewDataBinding and then stores each view. The one-argument inflate fetches the
 * default component and delegates to the two-argument form. That form calls inflateInternal on one
 * layout resource with no parent and without attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ProgressScreenBinding extends ViewDataBinding {

  public final ImageView iconImage;
  public final LinearLayout contentLayout;
  public final TextView messageText;
  public final Guideline guideline;
  public final LinearLayout progressLayout;
  public final ProgressBar progressBar;

  /**
   * contentLayout and progressLayout are both LinearLayouts, so their argument order in a subclass
   * call alone decides which field each one fills.
   */
  protected ProgressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, TextView messageText, Guideline guideline,
      LinearLayout progressLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.guideline = guideline;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
  }

  public static ProgressScreenBinding inflate(LayoutInflater inflater) {
    // Delegates with the binding component from DataBindingUtil.getDefaultComponent(). The two-argument form skips
    // that call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProgressScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The root is created detached. The caller must attach getRoot() to a parent before it is
    // shown.
    return ViewDataBinding.<ProgressScreenBinding>inflateInternal(inflater, 2131558445,
      null, false, bindingComponent);
  }
}
