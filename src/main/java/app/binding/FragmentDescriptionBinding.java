/*
 * Abstract binding base holding a title text, a body text and an action button, each assigned
 * once. The constructor takes them in title, button, body order, which differs from the order the
 * fields are declared in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView bodyText;
    
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass views by position. The two TextViews can be swapped without a compile error,
     * so their order here must match the caller's.
     */
    protected FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Button actionButton, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
    }
}
