/*
 * Builds typed references to one inflated view tree with two RecyclerViews, a SwipeRefreshLayout,
 * a ProgressBar and error and empty views. inflate creates the tree detached, adds it to parent
 * only if attachToParent is true, and calls bind. bind looks up each required child by ID and
 * passes the results to the private constructor, throwing a NullPointerException that names the
 * first ID it cannot find. Several fields hold views found under differently named IDs, and
 * rootLayout and getRoot both return the root view itself.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;


public final class FragmentParentForumBinding {
  private final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final MaterialButton retryButton;

  /**
   * Holds the ImageView found under R.id.errorIcon.
   */
  public final ImageView snackbarAnchor;

  /**
   * Holds the Button found under R.id.reloadButton.
   */
  public final Button addPostButton;

  /**
   * Holds the list found under R.id.itemsList.
   */
  public final RecyclerView categoryRecycler;

  /**
   * Holds the layout found under R.id.itemsLayout.
   */
  public final ConstraintLayout errorLayout;

  public final ImageView placeholderImage;

  public final ProgressBar loadingBar;

  /**
   * Holds the list found under R.id.listView.
   */
  public final RecyclerView recycler;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a lookup.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Holds the guideline found under R.id.centerGuideline.
   */
  public final Guideline listGuideline;

  /**
   * Holds the view found under R.id.refreshLayout.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the text view found under R.id.headerText.
   */
  public final TextView errorText;

  /**
   * Holds the ConstraintLayout found under R.id.bottomLayout; it is a layout, not a Button.
   */
  public final ConstraintLayout filterButton;

  public final TextView emptyTitle;

  /**
   * Holds the text view found under R.id.footerText.
   */
  public final TextView content;

  public final View divider;

  private FragmentParentForumBinding(ConstraintLayout rootView, ImageButton backButton,
      MaterialButton retryButton, ImageView errorIcon,
      Button reloadButton, RecyclerView itemsList,
      ConstraintLayout itemsLayout, ImageView placeholderImage,
      ProgressBar loadingBar, RecyclerView secondaryList,
      ConstraintLayout listLayout, Guideline listGuideline,
      SwipeRefreshLayout refreshLayout, TextView headerText,
      ConstraintLayout bottomLayout, TextView emptyTitle,
      TextView emptySubtitle, View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.retryButton = retryButton;
    this.snackbarAnchor = errorIcon;
    this.addPostButton = reloadButton;
    this.categoryRecycler = itemsList;
    this.errorLayout = itemsLayout;
    this.placeholderImage = placeholderImage;
    this.loadingBar = loadingBar;
    this.recycler = secondaryList;
    this.rootLayout = listLayout;
    this.listGuideline = listGuideline;
    this.swipeRefresh = refreshLayout;
    this.errorText = headerText;
    this.filterButton = bottomLayout;
    this.emptyTitle = emptyTitle;
    this.content = emptySubtitle;
    this.divider = divider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentParentForumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attach is false. The root is added by
    // addView below when attachToParent is true, which needs a non-null parent, and it stays
    // attached even if bind then throws.
    View root = inflater.inflate(2131558688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentParentForumBinding bind(View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside is the
    // only normal exit.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retryButton);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.errorIcon);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = (Button) ViewBindings.findChildViewById(rootView, R.id.reloadButton);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.itemsList);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      ConstraintLayout itemsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.itemsLayout);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.placeholderImage);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingBar);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
      if (secondaryList == null) {
        break missingId;
      }

      // There is no lookup here, so this step never takes the missing-view path. The cast runs
      // after the first nine lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining views are checked.
      ConstraintLayout listLayout = (ConstraintLayout) rootView;

      id = R.id.centerGuideline;
      Guideline listGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.centerGuideline);
      if (listGuideline == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTitle);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.footerText);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // This lookup has no cast, so any view type under R.id.divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      return new FragmentParentForumBinding((ConstraintLayout) rootView, backButton, retryButton,
          errorIcon, reloadButton, itemsList, itemsLayout, placeholderImage, loadingBar,
          secondaryList, listLayout, listGuideline, refreshLayout, headerText, bottomLayout,
          emptyTitle, emptySubtitle, divider);
    }
    // id names the lookup that failed. For example, if R.id.footerText is missing, the message
    // carries that resource name even though the field it would fill is called content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
