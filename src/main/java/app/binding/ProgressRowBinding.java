/*
 * Abstract data binding base for the item_loading layout with four final view references, obtained
 * by binding an already inflated view rather than by inflating one.
 */
package app.binding;

import app.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadmoreErrorlayout;
    @NonNull
    public final TextView loadmoreErrortxt;
    @NonNull
    public final ProgressBar loadmoreProgress;
    @NonNull
    public final ImageButton cancelButton;

    /**
     * Parameter names differ from field names: rootLayout goes to loadmoreErrorlayout, labelText
     * to loadmoreErrortxt and progressBar to loadmoreProgress.
     */
    protected ProgressRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView labelText, ProgressBar progressBar, ImageButton cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.loadmoreErrorlayout = rootLayout;
        this.loadmoreErrortxt = labelText;
        this.loadmoreProgress = progressBar;
        this.cancelButton = cancelButton;
    }

    /**
     * Binds an existing view with the default binding component.
     */
    public static ProgressRowBinding bind(@NonNull View view) {
        return bind(view,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result, which
        // assumes the view was inflated from item_loading.
        return (ProgressRowBinding) ViewDataBinding.bind(bindingComponent, view,
            R.layout.item_loading);
    }
}
