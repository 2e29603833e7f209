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

/**
 * Abstract base holding fourteen views and no typed root field.
 */
public abstract class ScrollTextBinding extends ViewDataBinding {

    public final TextView message;
    public final TextView textTitle;
    public final ImageButton buttonStart;
    public final TextView message2;
    public final ImageView imageView2;
    public final ConstraintLayout constraintMessage;
    public final ImageView imageView3;
    public final ScrollView scrollSwitch;
    public final TextView title;
    public final ConstraintLayout constraintLayout2;
    public final AppCompatButton buttonCancel;
    public final TextView title2;
    public final ConstraintLayout linearTitle;
    public final AppCompatButton buttonOK;

    /**
     * Five TextView, three ConstraintLayout, two ImageView and two AppCompatButton parameters
     * share types. A subclass must match this exact order, since swaps still compile.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.textTitle = textTitle;
        this.buttonStart = buttonStart;
        this.message2 = message2;
        this.imageView2 = imageView2;
        this.constraintMessage = constraintMessage;
        this.imageView3 = imageView3;
        this.scrollSwitch = scrollSwitch;
        this.title = title;
        this.constraintLayout2 = constraintLayout2;
        this.buttonCancel = buttonCancel;
        this.title2 = title2;
        this.linearTitle = linearTitle;
        this.buttonOK = buttonOK;
    }

    /**
     * Delegates with a null component.
     */
    public static ScrollTextBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root must be added to a
     * hierarchy by the caller. The cast throws ClassCastException if the layout's binding is not a
     * ScrollTextBinding.
     */
    public static ScrollTextBinding inflate(LayoutInflater inflater, Object component) {
        return (ScrollTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, component);
    }
}
