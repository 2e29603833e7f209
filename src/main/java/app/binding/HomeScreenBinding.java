/*
 * Declares the views of a home screen: a toolbar with a back button and title, a logo, three
 * guidelines, an items RecyclerView, an empty-state layout with text, and bottom and footer parts.
 * It also provides static inflate methods that create a binding through the data binding library.
 * The one-argument inflate forwards the default binding component to the two-argument form. That
 * form calls inflateInternal with a fixed layout id and no parent, then casts the result. The
 * protected constructor stores the views a subclass passes in, after ViewDataBinding has recorded
 * the component, root and local field count.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Fifteen views follow the three superclass arguments, and they are matched by position. The
   * Guideline arguments, and the several ConstraintLayout arguments, can be swapped without any
   * compile error.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView titleText, Guideline topGuide, Guideline startGuide,
      Guideline endGuide, ImageView logoImage, ConstraintLayout contentLayout,
      TextView subtitleText, RecyclerView itemsList, ConstraintLayout emptyLayout,
      TextView emptyText, RelativeLayout toolbarLayout, ConstraintLayout bottomLayout,
      TextView footerText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.topGuide = topGuide;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.itemsList = itemsList;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
  }

  /**
   * Behaves the same as inflate(inflater, DataBindingUtil.getDefaultComponent()).
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up and passed on
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the library returns a HomeScreenBinding subclass for this layout id. Since
    // attach is false and no parent is given, the caller is responsible for adding the root to a
    // hierarchy.
    return (HomeScreenBinding) inflateInternal(inflater, 2131558443, null, false, component);
  }
}
