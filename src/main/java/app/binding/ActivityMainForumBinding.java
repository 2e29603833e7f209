/*
 * View binding for a layout whose root is a ConstraintLayout with one required ConstraintLayout
 * child. inflate() builds the view tree and passes it to bind(). bind() looks the child up by id
 * and throws NullPointerException naming the missing resource if it is absent. The root is exposed
 * both by getRoot() and by the root field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ActivityMainForumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout root;

  private ActivityMainForumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the layout params on its XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainForumBinding bind(@NonNull View rootView) {
    // The root view doubles as the "root" field; only the content child is looked up.
    int id;
    missingId: {
      id = 2131362982;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityMainForumBinding(root, content, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
