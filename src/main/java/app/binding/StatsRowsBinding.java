/*
 * Declares the typed view fields for a data-bound layout made of LinearLayout rows, ImageView
 * icons and TextView labels. A generated subclass passes the views to the protected constructor.
 * That constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each view in one field. No factory methods are declared here, so instances come only
 * from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsRowsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  /**
   * Holds an ImageView, so read it by its type rather than by the row prefix shared with the
   * LinearLayout fields.
   */
  @NonNull
  public final ImageView rowThirteen;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final LinearLayout rowTen;

  /**
   * Stored from the rowEleven parameter, which sits between rowTen and labelTwelve in the
   * constructor list.
   */
  @NonNull
  public final LinearLayout rowEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final ImageView iconTwelve;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final TextView labelFourteen;

  /**
   * Parameters arrive in the same order as the field declarations. The types repeat in runs, such
   * as labelEight and labelNine as two TextViews in a row, so a subclass that swaps two same-typed
   * arguments still compiles but binds the wrong view.
   */
  protected StatsRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, LinearLayout rowOne, TextView labelOne, ImageView iconTwo,
      LinearLayout rowTwo, TextView labelTwo, ImageView iconThree, LinearLayout rowThree,
      TextView labelThree, ImageView iconFour, LinearLayout rowFour, TextView labelFour,
      TextView labelFive, ImageView iconFive, LinearLayout rowFive, TextView labelSix,
      ImageView iconSix, LinearLayout rowSix, TextView labelSeven, ImageView iconSeven,
      LinearLayout rowSeven, TextView labelEight, TextView labelNine, ImageView iconEight,
      LinearLayout rowEight, TextView labelTen, ImageView iconNine, LinearLayout rowNine,
      TextView labelEleven, ImageView iconTen, LinearLayout rowTen, LinearLayout rowEleven,
      TextView labelTwelve, ImageView iconEleven, TextView labelThirteen, ImageView iconTwelve,
      LinearLayout rowTwelve, TextView labelFourteen) {
    // Java requires this call first, so ViewDataBinding has the root and the local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.rowOne = rowOne;
    this.labelOne = labelOne;
    this.iconTwo = iconTwo;
    this.rowTwo = rowTwo;
    this.labelTwo = labelTwo;
    this.iconThree = iconThree;
    this.rowThree = rowThree;
    this.labelThree = labelThree;
    this.iconFour = iconFour;
    this.rowFour = rowFour;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.iconFive = iconFive;
    this.rowFive = rowFive;
    this.labelSix = labelSix;
    this.iconSix = iconSix;
    this.rowSix = rowSix;
    this.labelSeven = labelSeven;
    this.iconSeven = iconSeven;
    this.rowSeven = rowSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    // The one assignment whose parameter and field names differ: the iconEight parameter goes into
    // rowThirteen.
    this.rowThirteen = iconEight;
    this.rowEight = rowEight;
    this.labelTen = labelTen;
    this.iconNine = iconNine;
    this.rowNine = rowNine;
    this.labelEleven = labelEleven;
    this.iconTen = iconTen;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.labelTwelve = labelTwelve;
    this.iconEleven = iconEleven;
    this.labelThirteen = labelThirteen;
    this.iconTwelve = iconTwelve;
    this.rowTwelve = rowTwelve;
    this.labelFourteen = labelFourteen;
  }
}
