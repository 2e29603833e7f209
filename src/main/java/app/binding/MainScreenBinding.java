/*
 * Holds the thirteen views of a screen with a toolbar, guidelines and a list as public final
 * fields, and inflates that layout through the data binding library. A subclass finds the views
 * and passes them to the protected constructor, which stores them after initialising
 * ViewDataBinding. The two inflate overloads lead to the same inflateInternal call on one layout
 * resource, and they differ only in the binding component supplied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBinding extends ViewDataBinding {

  public final ImageButton backButton;
  public final Guideline startGuideline;
  public final Guideline centerGuideline;
  public final Guideline endGuideline;
  public final ImageView headerImage;
  public final ConstraintLayout searchLayout;
  public final RecyclerView recyclerView;
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final RelativeLayout toolbarLayout;
  public final Toolbar toolbar;
  public final ConstraintLayout bottomLayout;
  public final TextView footerText;

  /**
   * Parameter order decides which view lands in which field. For example, the three Guideline
   * parameters are stored in order as startGuideline, centerGuideline and endGuideline.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, ImageView headerImage, ConstraintLayout searchLayout,
      RecyclerView recyclerView, ConstraintLayout contentLayout, TextView titleText,
      RelativeLayout toolbarLayout, Toolbar toolbar, ConstraintLayout bottomLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.headerImage = headerImage;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() runs first. The two-argument overload skips it and forwards the caller's component
    // as it is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and attach set to false mean the inflated root is not placed in any hierarchy.
    // The caller must add getRoot() where it is needed. The library's result is returned cast to
    // MainScreenBinding.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, 2131558480,
      null, false, bindingComponent);
  }
}
