/*
 * Holds the three Guidelines and the ViewPager2 of a pager layout for a ViewDataBinding subclass.
 * It also offers inflate methods that go through ViewDataBinding.inflateInternal with layout ID
 * 2131558465. The fields are set once, in the constructor, after ViewDataBinding has been
 * initialised.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ViewPager2 pager;

    protected PagerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                           @NonNull Guideline startGuideline, @NonNull Guideline centerGuideline,
                           @NonNull Guideline endGuideline, @NonNull ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.pager = pager;
    }

    /**
     * Takes the default component from DataBindingUtil; the two-argument form accepts an explicit
     * component, which may be null.
     */
    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned binding's root to the
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, 2131558465,
                null, false, bindingComponent);
    }

}
