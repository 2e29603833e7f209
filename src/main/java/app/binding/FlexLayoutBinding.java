/*
 * Holds typed references to the views of a layout that includes two FlexboxLayout containers, and
 * offers static inflate factories. FlexLayoutBindingImpl, further on, fills the fields from the
 * inflated tree through the protected constructor. inflate with only an inflater uses
 * DataBindingUtil's default component, and the two-argument form inflates detached, with null
 * parent and attach false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexLayoutBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FlexboxLayout tagsLayout;

  public final AppCompatButton saveButton;

  public final LinearLayout contentLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView iconView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout bottomLayout;

  public final FlexboxLayout chipsLayout;

  /**
   * Stores each argument in the field of the same name after ViewDataBinding has taken component,
   * root and field count. FlexLayoutBindingImpl passes slot 0 of its lookup array as footerLayout
   * and the view under R.id.headingText as titleText.
   */
  protected FlexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FlexboxLayout tagsLayout, AppCompatButton saveButton,
      LinearLayout contentLayout, Guideline startGuideline, Guideline endGuideline,
      ImageView iconView, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      AppCompatButton actionButton, TextView titleText, TextView subtitleText,
      ConstraintLayout bottomLayout, FlexboxLayout chipsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tagsLayout = tagsLayout;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.chipsLayout = chipsLayout;
  }

  /**
   * Passes the default component on to the two-argument overload.
   */
  public static FlexLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The new root has no parent, so the caller adds binding.getRoot() to its own hierarchy.
   */
  public static FlexLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558496, null, false, component);
  }
}
