/*
 * Binds the category-list layout, whose root is a ConstraintLayout. inflate inflates it
 * unattached, adds it to parent when asked, then hands the root to bind. bind finds headerImage,
 * emptyView and recyclerView by id in that order and builds a holder with final fields. The first
 * child that is missing stops the search and raises an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the category sheet (fragment_category_list): a header image, the list of categories, and the text shown when there are none.
 */
public final class CategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private CategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its lookup. If that order were reversed, a failure would
    // report the previously checked view's id.
    int id;
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.emptyView;
      TextView emptyView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new CategoryListBinding((ConstraintLayout) rootView, headerImage, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. A missing view surfaces as an unchecked NullPointerException
    // carrying the resource name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
