/*
 * Stores references to five views of a list panel: a close button, a ListView, two
 * ConstraintLayouts and an empty-state TextView. A concrete subclass collects them from the
 * inflated tree and passes them to the protected constructor, which assigns each final field once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.ListView itemList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * Each argument is stored in the field of the same name after ViewDataBinding receives the
   * component, root and local field count.
   */
  protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton closeButton, android.widget.ListView itemList,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
  }
}
