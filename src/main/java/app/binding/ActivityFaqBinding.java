package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.activity_faq, holding a close button, the item list, its container and a
 * placeholder text.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout parentScreen;
    @NonNull
    public final TextView textPlaceholder;
    
    protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, RecyclerView itemList, ConstraintLayout parentScreen,
            TextView textPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.parentScreen = parentScreen;
        this.textPlaceholder = textPlaceholder;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches. The cast requires R.layout.activity_faq to produce a
        // ActivityFaqBinding subclass.
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, null, false, component);
    }
}
