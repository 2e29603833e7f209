/*
 * Declares the views of a screen driven by a StoreSelectionViewModel, together with a bindable
 * viewModel field that subclasses set through the abstract setViewModel. It has no inflate or bind
 * method. A subclass resolves the fourteen views and passes them to the protected constructor.
 * That constructor stores each one in a final field after ViewDataBinding has recorded the
 * component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.library.StoreSelectionViewModel;

public abstract class ViewModelScreenBinding extends ViewDataBinding {
  @Bindable
  protected StoreSelectionViewModel viewModel;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatButton cartBadge;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Views are matched by position. The parameters confirmButton, avatarImage, listLayout and
   * footerLayout are stored in cartBadge, imageIcon, contentLayout and rootLayout respectively, so
   * reorder or rename with the field list in view.
   */
  protected ViewModelScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView iconImage, ImageButton closeButton,
      ConstraintLayout headerLayout, AppCompatButton confirmButton, ImageView avatarImage,
      LinearLayout listLayout, RecyclerView itemsList, ConstraintLayout footerLayout,
      RelativeLayout toolbarLayout, EditText searchInput, ImageButton clearButton,
      ConstraintLayout emptyLayout, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.cartBadge = confirmButton;
    this.imageIcon = avatarImage;
    this.contentLayout = listLayout;
    this.itemsList = itemsList;
    this.rootLayout = footerLayout;
    this.toolbarLayout = toolbarLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Subclasses implement this to store the given view model, which may be null, in viewModel.
   */
  public abstract void setViewModel(@Nullable StoreSelectionViewModel viewModel);
}
