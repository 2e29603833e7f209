/*
 * Abstract base for a data-binding layout with eleven view fields and a PortalFormViewModel
 * variable. A subclass constructor passes the views in parameter order, and this constructor
 * stores each one in its public final field. setModel() is left to the subclass;
 * AmountItemBinding, for example, stores the model in mModel and decides when the views refresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.PortalFormViewModel;

public abstract class AmountBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setModel(); it is null until one is set.
     */
    protected PortalFormViewModel mModel;
    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView cnf;
    @NonNull
    public final android.widget.TextView code;
    @NonNull
    public final android.widget.TextView currency;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.RelativeLayout section;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout title;
    @NonNull
    public final android.widget.TextView total;

    /**
     * The close parameter fills closeButton; every other parameter fills the field of the same
     * name.
     */
    protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton close, android.widget.TextView cnf, android.widget.TextView code
        , android.widget.TextView currency, android.widget.TextView header, android.widget.TextView price
        , android.widget.TextView amount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.RelativeLayout section
        , androidx.constraintlayout.widget.ConstraintLayout title, android.widget.TextView total
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = close;
        this.cnf = cnf;
        this.code = code;
        this.currency = currency;
        this.header = header;
        this.price = price;
        this.amount = amount;
        this.root = root;
        this.section = section;
        this.title = title;
        this.total = total;
    }

    /**
     * Accepts null as well as a model.
     */
    public abstract void setModel(@Nullable PortalFormViewModel model);
}
