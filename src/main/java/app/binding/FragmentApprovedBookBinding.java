/*
 * Exposes a toolbar, a RecyclerView, empty and progress layouts and three guidelines as public
 * final fields. Each field is assigned once, in the protected constructor. No factory is declared
 * here, so an instance comes only from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the views of a list screen. FragmentApprovedBookBindingImpl supplies them through the
 * constructor.
 */
public abstract class FragmentApprovedBookBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Guideline bottomGuideline;

  public final ImageView emptyIcon;

  public final ConstraintLayout emptyLayout;

  public final RecyclerView listView;

  public final ConstraintLayout contentLayout;

  public final TextView emptyText;

  public final RelativeLayout progressLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Forwards component, root and local field count to ViewDataBinding and stores the arguments
   * without null checks. FlexLayout's sibling FragmentApprovedBookBindingImpl passes its slot 0 as
   * contentLayout and the view under R.id.bottomLayout as rootLayout, so rootLayout is not the
   * root view.
   */
  protected FragmentApprovedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline topGuideline, Guideline middleGuideline,
      Guideline bottomGuideline, ImageView emptyIcon, ConstraintLayout emptyLayout,
      RecyclerView listView, ConstraintLayout contentLayout, TextView emptyText,
      RelativeLayout progressLayout, Toolbar toolbar, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
