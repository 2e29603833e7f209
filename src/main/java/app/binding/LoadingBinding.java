/*
 * Abstract data binding base for the activity_preview_loading layout, holding six final view
 * references that a subclass supplies through the protected constructor. The one-argument inflate
 * forwards the default binding component to the two-argument form, which inflates the layout with
 * no parent through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores each view exactly as passed, with no null checks, and forwards localFieldCount to
     * ViewDataBinding.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout headerLayout, TextView titleText, Guideline guideline, LinearLayout contentLayout, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    /**
     * The one-argument form uses the default binding component.
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object bindingComponent) {
        // No parent and attachToParent false, so the caller receives a detached root and must add
        // it to a hierarchy itself.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_preview_loading, null, false, bindingComponent);
    }

}
