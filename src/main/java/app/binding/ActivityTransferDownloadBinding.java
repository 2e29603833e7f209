/*
 * Abstract data-binding base for the activity_transfer_download layout. It exposes twelve views as
 * public final fields, filled once by a subclass through the protected constructor. Both static
 * inflate overloads inflate the layout with no parent and cast the result. That cast works only if
 * the layout's generated binding extends this class. Callers inflate first and then reach the
 * views through the fields.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_transfer_download with twelve views, including four Guidelines and two
 * AppCompatButtons.
 */
public abstract class ActivityTransferDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLogoImage;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final LinearLayout layoutText;
    @NonNull
    public final TextView loginDescriptionText;
    /**
     * Assigned from the constructor's loginReturnButton parameter, not from a parameter with this
     * field's name.
     */
    @NonNull
    public final AppCompatButton secondaryButton;
    /**
     * Assigned from loginTransitionButton, which comes before loginReturnButton in the parameter
     * list even though this field is declared after secondaryButton.
     */
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final TextView titleText;
    
    /**
     * Subclasses pass views by position, and three parameter names differ from the fields they
     * fill: loginTransitionButton, loginReturnButton and loginText. Several parameters share a
     * type, such as the four Guidelines and the two AppCompatButtons. Swapping two of them still
     * compiles but binds the wrong views.
     */
    protected ActivityTransferDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, Guideline guidelineBottom, Guideline guidelineEnd,
            Guideline guidelineStart, Guideline guidelineTop, ImageView appLogoImage,
            TextView loginDescriptionText, AppCompatButton loginTransitionButton,
            AppCompatButton loginReturnButton, RelativeLayout contentLayout, TextView loginText,
            LinearLayout layoutText) {
        // The local field count goes to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.appLogoImage = appLogoImage;
        this.loginDescriptionText = loginDescriptionText;
        this.primaryButton = loginTransitionButton;
        this.secondaryButton = loginReturnButton;
        this.contentLayout = contentLayout;
        // The title comes from the parameter named loginText.
        this.titleText = loginText;
        this.layoutText = layoutText;
    }

    @NonNull
    public static ActivityTransferDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches. The cast requires R.layout.activity_transfer_download to
        // produce an ActivityTransferDownloadBinding subclass.
        return (ActivityTransferDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_download, null, false, component);
    }
}
