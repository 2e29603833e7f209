package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base for generated bindings of a login form layout. A subclass supplies the three views and the
 * binding pass.
 */
public abstract class ActivityRecordPurchaseBinding extends ViewDataBinding {
    /**
     * Inflates the view and binds the layout.
     * @param inflater the layout inflater used to inflate the layout.
     * @return the binding.
     */
    public static ActivityRecordPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds the layout.
     * @param inflater the layout inflater used to inflate the layout.
     * @param bindingComponent an external, developer-determined binding component to use.
     * @return the binding.
     */
    public static ActivityRecordPurchaseBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent and no attaching, so the view is not added to any hierarchy. The cast assumes
        // the layout's binding is a subclass of this type.
        return (ActivityRecordPurchaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558489, null, false, bindingComponent);
    }

    protected ActivityRecordPurchaseBinding(Object bindingComponent, View root, int localFieldCount,
        EditText emailInput,
        EditText passwordInput,
        Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;

    }

    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button submitButton;  
}
