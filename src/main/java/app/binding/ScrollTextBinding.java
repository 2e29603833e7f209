/*
 * Declares fourteen public views and the static inflate calls that create this binding through
 * ViewDataBinding.inflateInternal. The protected constructor stores arguments by position in final
 * fields. inflate(inflater) supplies the default component, and inflate(inflater, component)
 * returns the result cast to ScrollTextBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

    public final TextView textView2;
    public final TextView textView;
    public final ImageButton imageButton;
    public final TextView textView4;
    public final ImageView imageView2;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageView3;
    public final ScrollView uploadButton;
    public final TextView title;
    public final ConstraintLayout imageLayout;
    public final AppCompatButton button;
    public final TextView title2;
    public final ConstraintLayout linearTitle;
    public final AppCompatButton button2;

    /**
     * Fields are filled by position under other names: message to textView2, textTitle to
     * textView, buttonStart to imageButton, message2 to textView4, constraintMessage to
     * constraintLayout3, scrollSwitch to uploadButton (a ScrollView), constraintLayout2 to
     * imageLayout, buttonCancel to button and buttonOK to button2.
     */
    protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message
                                , TextView textTitle
                                , ImageButton buttonStart
                                , TextView message2
                                , ImageView imageView2
                                , ConstraintLayout constraintMessage
                                , ImageView imageView3
                                , ScrollView scrollSwitch
                                , TextView title
                                , ConstraintLayout constraintLayout2
                                , AppCompatButton buttonCancel
                                , TextView title2
                                , ConstraintLayout linearTitle
                                , AppCompatButton buttonOK
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView2 = message;
        this.textView = textTitle;
        this.imageButton = buttonStart;
        this.textView4 = message2;
        this.imageView2 = imageView2;
        this.constraintLayout3 = constraintMessage;
        this.imageView3 = imageView3;
        this.uploadButton = scrollSwitch;
        this.title = title;
        this.imageLayout = constraintLayout2;
        this.button = buttonCancel;
        this.title2 = title2;
        this.linearTitle = linearTitle;
        this.button2 = buttonOK;
    }

    /**
     * Delegates with the default component.
     */
    public static ScrollTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScrollTextBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and leaves the root unattached. The cast throws
        // ClassCastException if the layout produces another binding class.
        return (ScrollTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, component);
    }
}
