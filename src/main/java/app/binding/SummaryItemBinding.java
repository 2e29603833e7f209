/*
 * Holds one layout's views as public final fields so callers can reach them without lookups. A
 * subclass passes the views, in order, through the protected constructor, which hands the
 * component, root and observable-field count to ViewDataBinding and then stores each view. The two
 * static methods inflate a layout by its numeric resource id and cast the result to this type, so
 * no subclass is named here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holder for generated layout components. Provides type-safe access to the layout's
 * views.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView captionView;

  public final TextView footerView;

  public final LinearLayout rowContainer;

  public final TextView amountView;

  public final TextView totalView;

  public final ConstraintLayout summaryLayout;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView statusView;

  public final ConstraintLayout actionLayout;

  public final TextView actionView;

  /**
   * Views are assigned in parameter order after the superclass constructor runs. Many parameters
   * are TextViews, so swapping two of them still compiles but fills the wrong fields.
   */
  protected SummaryItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton backButton, TextView titleView, TextView subtitleView, TextView detailView,
      TextView captionView, TextView footerView, LinearLayout rowContainer, TextView amountView,
      TextView totalView, ConstraintLayout summaryLayout, TextView dateView, TextView timeView,
      TextView statusView, ConstraintLayout actionLayout, TextView actionView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.captionView = captionView;
    this.footerView = footerView;
    this.rowContainer = rowContainer;
    this.amountView = amountView;
    this.totalView = totalView;
    this.summaryLayout = summaryLayout;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.actionLayout = actionLayout;
    this.actionView = actionView;
  }

  /**
   * Uses DataBindingUtil's default component; call inflateWithComponent to pass a different one.
   */
  public static SummaryItemBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflate with a {@code DataBindingComponent}. */
  public static SummaryItemBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Always inflates with no parent and no attach. The cast holds only if the layout behind that
    // numeric id produces a SummaryItemBinding.
    return (SummaryItemBinding)inflateInternal(inflater, 2131558508, null, false,
      bindingComponent);
  }
}
