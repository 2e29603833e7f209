/*
 * Stores nine views of a layout in public final fields that a subclass fills through the protected
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding nine views and having no inflate of its own, so instances come only from
 * subclasses such as FragmentBookInstructionsBindingImpl.
 */
public abstract class FragmentBookInstructionsBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final AppCompatButton button;
    public final ConstraintLayout constraintError;
    public final AppCompatButton button2;
    public final Guideline guideErrorTop;
    public final Guideline guideErrorBot;
    public final ConstraintLayout constraintButton;
    public final ConstraintLayout constraintLayout2;
    public final TextView messageError;

    /**
     * Fields are filled by position: buttonError goes to imageButton, buttonCancel to button and
     * buttonOK to button2, and the other parameters keep their names.
     * FragmentBookInstructionsBindingImpl's casts must follow this order, and swapping the two
     * AppCompatButtons or the two Guidelines would still compile.
     */
    protected FragmentBookInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonError
                                      , AppCompatButton buttonCancel
                                      , ConstraintLayout constraintError
                                      , AppCompatButton buttonOK
                                      , Guideline guideErrorTop
                                      , Guideline guideErrorBot
                                      , ConstraintLayout constraintButton
                                      , ConstraintLayout constraintLayout2
                                      , TextView messageError
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. The Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = buttonError;
        this.button = buttonCancel;
        this.constraintError = constraintError;
        this.button2 = buttonOK;
        this.guideErrorTop = guideErrorTop;
        this.guideErrorBot = guideErrorBot;
        this.constraintButton = constraintButton;
        this.constraintLayout2 = constraintLayout2;
        this.messageError = messageError;
    }
}
