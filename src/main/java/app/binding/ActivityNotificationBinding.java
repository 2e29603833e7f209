/*
 * Abstract data-binding holder for activity_notification that exposes its ProgressBar as a final
 * field, set once by a subclass constructor. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with the default binding component, which builds the concrete
 * binding for this layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Base binding of activity_notification: the screen that opens a pushed notification, with a
 * progress indicator while its content loads.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    protected ActivityNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated with no parent and the caller
        // must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater,
                R.layout.activity_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
