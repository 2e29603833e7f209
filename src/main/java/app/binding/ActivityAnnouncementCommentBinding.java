/*
 * Declares typed view references for one data-binding layout, plus two static factories. The
 * protected constructor receives each view from a subclass and stores it in a public final field,
 * so callers reach views through the binding instead of findViewById. The one-argument inflate
 * defers to the two-argument one with DataBindingUtil's default component, and the two-argument
 * one asks ViewDataBinding.inflateInternal for the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAnnouncementCommentBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final RelativeLayout headerLayout;

  public final TextView hintText;

  public final TextView countText;

  public final TextView clearText;

  public final View separator;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final TextView sortText;

  public final TextView filterText;

  public final LinearLayout tagsLayout;

  public final Button applyButton;

  public final TextInputEditText searchInput;

  public final TextView resultText;

  public final TextView emptyText;

  public final ConstraintLayout resultsLayout;

  public final RecyclerView resultsList;

  public final TextView statusText;

  public final ConstraintLayout statusLayout;

  public final TextView footerTitle;

  public final TextView footerHint;

  public final ConstraintLayout footerLayout;

  /**
   * Hands component, root and field count to ViewDataBinding, then stores every view argument
   * unchanged in the field of the same name. No argument is checked for null, so a null view shows
   * up only when a caller uses that field.
   */
  protected ActivityAnnouncementCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, TextView titleText,
      RelativeLayout headerLayout, TextView hintText, TextView countText, TextView clearText,
      View separator, LinearLayout filterLayout, LinearLayout sortLayout, TextView sortText,
      TextView filterText, LinearLayout tagsLayout, Button applyButton,
      TextInputEditText searchInput, TextView resultText, TextView emptyText,
      ConstraintLayout resultsLayout, RecyclerView resultsList, TextView statusText,
      ConstraintLayout statusLayout, TextView footerTitle, TextView footerHint,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.countText = countText;
    this.clearText = clearText;
    this.separator = separator;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
    this.filterText = filterText;
    this.tagsLayout = tagsLayout;
    this.applyButton = applyButton;
    this.searchInput = searchInput;
    this.resultText = resultText;
    this.emptyText = emptyText;
    this.resultsLayout = resultsLayout;
    this.resultsList = resultsList;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.footerTitle = footerTitle;
    this.footerHint = footerHint;
    this.footerLayout = footerLayout;
  }

  /**
   * Passes the default component on to the two-argument overload.
   */
  public static ActivityAnnouncementCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attach, so the returned binding's root is in no hierarchy
   * and gets no parent layout params at inflation; the caller must add binding.getRoot() itself.
   */
  public static ActivityAnnouncementCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The result comes back as this abstract type; the concrete class is chosen inside
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, component);
  }
}
