/*
 * View binding for a layout with a RelativeLayout root and seven required children: two buttons,
 * an icon, two text views and two guidelines. inflate() builds the tree and passes it to bind(),
 * which finds each child by id in a fixed order. bind() either returns a binding holding all seven
 * or throws NullPointerException naming the first id not found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;


public final class FragmentExamSimpleBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final Guideline next;

  @NonNull
  public final Guideline startGuidelineSecond;

  /**
   * Parameter buttonPrimary fills positiveButton and buttonSecondary fills negativeButton; the
   * rest keep their names.
   */
  private FragmentExamSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView middleText,
      @NonNull Guideline next, @NonNull Guideline startGuidelineSecond) {
    this.rootView = rootView;
    this.positiveButton = buttonPrimary;
    this.negativeButton = buttonSecondary;
    this.icon = icon;
    this.label = label;
    this.middleText = middleText;
    this.next = next;
    this.startGuidelineSecond = startGuidelineSecond;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent supplies layout params; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(2131558652, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that failed; for example, if the icon is absent, id keeps the third value and the message
    // names that resource.
    missingId: {
      id = 2131362164;
      MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = 2131362178;
      MaterialButton buttonSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = 2131362830;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363596;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363690;
      TextView middleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = 2131363856;
      Guideline next = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = 2131363857;
      Guideline startGuidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineSecond == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to RelativeLayout, so any
      // other root type throws ClassCastException.
      return new FragmentExamSimpleBinding((RelativeLayout) rootView, buttonPrimary, buttonSecondary,
          icon, label, middleText, next, startGuidelineSecond);
    }
    // getResourceName throws its own exception if the id is not a known resource, so this message
    // depends on the id existing in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
