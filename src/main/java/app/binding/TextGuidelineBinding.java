/*
 * Stores eight views, three Guidelines plus the texts and layouts around them, in public final
 * fields that a subclass fills through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TextGuidelineBinding extends ViewDataBinding {
    public final TextView imageLabel;
    public final LinearLayout constraintLayout3;
    public final Guideline guideCenter;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final RelativeLayout linearLayout2;
    public final TextView nameLabel;
    public final TextView priceLabel;

    /**
     * Every parameter name matches its field, and TextLinearGuidelineBinding's casts must follow
     * this order exactly. The three Guideline and three TextView parameters share types, so a swap
     * among them would compile without error.
     */
    protected TextGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , TextView imageLabel
                                   , LinearLayout constraintLayout3
                                   , Guideline guideCenter
                                   , Guideline guideEnd
                                   , Guideline guideStart
                                   , RelativeLayout linearLayout2
                                   , TextView nameLabel
                                   , TextView priceLabel
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLabel = imageLabel;
        this.constraintLayout3 = constraintLayout3;
        this.guideCenter = guideCenter;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.linearLayout2 = linearLayout2;
        this.nameLabel = nameLabel;
        this.priceLabel = priceLabel;
    }
}
