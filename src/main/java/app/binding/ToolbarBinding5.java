/*
 * Abstract holder for a header layout's eight views: a back button, title and subtitle texts, a
 * header row, a panel and three Guidelines. The constructor stores them in public final fields.
 * The class has no inflate method or dirty state; a subclass resolves the views and passes them
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {

    public final ImageButton backButton;

    public final TextView titleText;

    public final LinearLayout header;

    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final RelativeLayout panel;

    public final TextView subtitleText;

    /**
     * Each argument is kept as given after the library constructor has received the component,
     * root and local field count.
     */
    protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, TextView titleText, LinearLayout header, Guideline topGuideline,
            Guideline middleGuideline, Guideline bottomGuideline, RelativeLayout panel, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.header = header;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.panel = panel;
        this.subtitleText = subtitleText;
    }
}
