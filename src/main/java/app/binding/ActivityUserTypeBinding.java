/*
 * Gives typed, final access to the views of one inflated layout. A subclass looks up the views and
 * passes them to the protected constructor. That constructor hands the component, root and field
 * count to ViewDataBinding, then stores each view once. Callers reach a binding either through
 * that subclass or through inflate, which builds the layout with ViewDataBinding.inflateInternal
 * and returns the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout of 21 views. The static inflate methods inflate its layout and cast
 * the result to this type.
 */
public abstract class ActivityUserTypeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView headerIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton headerTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.ImageButton menu;
    @NonNull
    public final android.widget.Button mobile;
    @NonNull
    public final android.widget.Button negative;
    @NonNull
    public final android.widget.ImageView notification;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline top;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline center;
    @NonNull
    public final android.widget.ImageButton popupButton;
    /**
     * This field is a ConstraintLayout passed in like the other views. It is separate from the
     * _root view handed to super, so the two need not be the same object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.ImageView userImage;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.ScrollView scrollViewTransaction;
    @NonNull
    public final android.widget.ImageView illustration;
    @NonNull
    public final android.widget.TextView headerText;

    /**
     * Views are matched by position. There are five Guidelines, three ConstraintLayouts, two
     * ScrollViews and several ImageViews, so reordering same-typed parameters compiles but binds
     * the wrong views.
     */
    protected ActivityUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.constraintlayout.widget.ConstraintLayout header, android.widget.ImageView headerIcon
        , androidx.appcompat.widget.AppCompatButton headerTitle
        , androidx.constraintlayout.widget.ConstraintLayout layout, android.widget.ImageButton menu
        , android.widget.Button mobile, android.widget.Button negative
        , android.widget.ImageView notification
        , androidx.constraintlayout.widget.Guideline start
        , androidx.constraintlayout.widget.Guideline top
        , androidx.constraintlayout.widget.Guideline end
        , androidx.constraintlayout.widget.Guideline bottom
        , androidx.constraintlayout.widget.Guideline center
        , android.widget.ImageButton popupButton
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView userImage
        , android.widget.ScrollView scrollView
        , android.widget.ScrollView scrollViewTransaction
        , android.widget.ImageView illustration
        , android.widget.TextView headerText
        ) {
        // Java requires the superclass constructor to run first, so ViewDataBinding receives the
        // component, root and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes into the field of the same name with no null or type check. The
        // @NonNull marks therefore hold only as far as the subclass passes real views.
        this.button = button;
        this.header = header;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.layout = layout;
        this.menu = menu;
        this.mobile = mobile;
        this.negative = negative;
        this.notification = notification;
        // The five Guideline fields take start, top, end, bottom and center in parameter order.
        // Keeping these assignments paired with the matching parameters is what keeps each name on
        // its intended view.
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.center = center;
        this.popupButton = popupButton;
        this.root = root;
        this.userImage = userImage;
        this.scrollView = scrollView;
        this.scrollViewTransaction = scrollViewTransaction;
        this.illustration = illustration;
        this.headerText = headerText;
    }

    /**
     * Returns whatever the two-argument form returns, so the same cast and the same
     * ClassCastException apply.
     */
    @NonNull
    public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The annotation allows a null bindingComponent, and it is passed to inflateInternal
     * unchanged.
     */
    @NonNull
    public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and unattached, so the root gets no layout params from a
        // container. The cast throws ClassCastException if this layout's binding is not a
        // ActivityUserTypeBinding.
        return (ActivityUserTypeBinding) ViewDataBinding.inflateInternal(inflater, 2131558500, null, false, bindingComponent);
    }
}
