/*
 * Holds final references to twenty-four views of a search-style layout. These include a query
 * field, minimum and maximum inputs each wrapped in a TextInputLayout, filter, apply, submit and
 * clear buttons, a scrolling result text, empty-state text, and several relative and constraint
 * containers. A subclass supplies every view through the protected constructor. The class is
 * abstract and declares no inflate method, so instances exist only through such a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchPanelBase extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Wrapper paired with queryInput below; minLayout with minInput and maxLayout with maxInput
   * follow the same layout-and-input pairing.
   */
  @NonNull
  public final TextInputLayout queryLayout;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final RelativeLayout suggestionLayout;

  @NonNull
  public final TextView suggestionTitle;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * One of two AppCompatButtons, with applyButton; both are the same type, so their constructor
   * positions must not be swapped.
   */
  @NonNull
  public final AppCompatButton filterButton;

  /**
   * The only ScrollView, holding resultText.
   */
  @NonNull
  public final ScrollView resultScroll;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextInputLayout minLayout;

  @NonNull
  public final TextInputEditText minInput;

  @NonNull
  public final TextInputLayout maxLayout;

  @NonNull
  public final TextInputEditText maxInput;

  @NonNull
  public final RelativeLayout rangeLayout;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Twenty-four positional arguments, with six TextViews, three RelativeLayouts, three
   * ConstraintLayouts, three TextInputLayouts and three TextInputEditTexts among them. A subclass
   * that swaps two of the same type still compiles but fills the wrong fields.
   */
  protected SearchPanelBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageButton clearButton, LinearLayout toolbarLayout,
      TextInputLayout queryLayout, TextInputEditText queryInput, RelativeLayout suggestionLayout,
      TextView suggestionTitle, RelativeLayout filterLayout, AppCompatButton filterButton,
      ScrollView resultScroll, TextView resultText, ConstraintLayout emptyLayout,
      TextView emptyText, TextInputLayout minLayout, TextInputEditText minInput,
      TextInputLayout maxLayout, TextInputEditText maxInput, RelativeLayout rangeLayout,
      AppCompatButton applyButton, TextView rangeLabel, ConstraintLayout listLayout,
      TextView resultTitle, TextView footerText, ConstraintLayout bottomLayout) {
    // _localFieldCount sizes ViewDataBinding's observable-field tracking. Every field below is
    // final, so it is assigned once here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.clearButton = clearButton;
    this.toolbarLayout = toolbarLayout;
    this.queryLayout = queryLayout;
    this.queryInput = queryInput;
    this.suggestionLayout = suggestionLayout;
    this.suggestionTitle = suggestionTitle;
    this.filterLayout = filterLayout;
    this.filterButton = filterButton;
    this.resultScroll = resultScroll;
    this.resultText = resultText;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.minLayout = minLayout;
    this.minInput = minInput;
    this.maxLayout = maxLayout;
    this.maxInput = maxInput;
    this.rangeLayout = rangeLayout;
    this.applyButton = applyButton;
    this.rangeLabel = rangeLabel;
    this.listLayout = listLayout;
    this.resultTitle = resultTitle;
    this.footerText = footerText;
    this.bottomLayout = bottomLayout;
  }
}
