package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Declares typed handles to a close button, two ConstraintLayouts and five Guidelines in one
 * layout. It has no inflate methods and no variables; a subclass supplies the views, and the
 * protected constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing each view.
 */
public abstract class GuidelinesBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline centerGuideline;

    /**
     * The argument order differs from the field order: topGuideline and bottomGuideline come
     * before topContainer. A subclass must follow this sequence, or same-typed views end up in
     * each other's fields without any error.
     */
    protected GuidelinesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageButton closeButton, @NonNull Guideline topGuideline,
            @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout topContainer,
            @NonNull ConstraintLayout bottomContainer, @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline, @NonNull Guideline centerGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
    }
}
