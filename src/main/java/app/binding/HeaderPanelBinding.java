/*
 * Holds the views of a header panel: a close button, a title, a footer with its text, a content
 * layout and three Guideline references. PanelGuideBinding fills these fields by passing views it
 * found in the layout to the protected constructor. The constructor stores each view in a final
 * field after ViewDataBinding has recorded the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The three Guideline parameters share a type, so their order alone decides which becomes
   * startGuide, topGuide or endGuide.
   */
  protected HeaderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView footerText, LinearLayout contentLayout,
      Guideline startGuide, Guideline topGuide, Guideline endGuide, RelativeLayout footerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.startGuide = startGuide;
    this.topGuide = topGuide;
    this.endGuide = endGuide;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }
}
