/*
 * Abstract data binding base with three CardView fields, each paired with a ConstraintLayout, plus
 * image views and a LinearLayout container. The constructor stores every view once. A subclass
 * supplies setViewModel to attach a StoreSelectionViewModel, which getViewModel later returns.
 * Views marked @Nullable may be absent, so callers must check them before use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.library.StoreSelectionViewModel;

public abstract class GridCardsBinding extends ViewDataBinding {
    @Nullable
    public final ImageButton backButton;

    @Nullable
    public final ImageView iconImage;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final ConstraintLayout firstLayout;

    @Nullable
    public final ImageView secondImage;

    @Nullable
    public final ImageView thirdImage;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ConstraintLayout secondLayout;

    @Nullable
    public final ImageView fourthImage;

    @Nullable
    public final ImageView fifthImage;

    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @Nullable
    public final ImageView sixthImage;

    @Nullable
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final LinearLayout container;

    /**
     * This field is separate from mViewModel below; getViewModel returns mViewModel, not this
     * field.
     */
    protected StoreSelectionViewModel viewModel;

    protected GridCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ImageView iconImage, CardView firstCard,
            ConstraintLayout firstLayout, ImageView secondImage, ImageView thirdImage,
            CardView secondCard, ConstraintLayout secondLayout, ImageView fourthImage,
            ImageView fifthImage, CardView thirdCard, ConstraintLayout thirdLayout,
            ImageView sixthImage, ConstraintLayout bottomLayout, LinearLayout container) {
        // The local field count tells ViewDataBinding how many observable slots the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.firstCard = firstCard;
        this.firstLayout = firstLayout;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.secondCard = secondCard;
        this.secondLayout = secondLayout;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.thirdCard = thirdCard;
        this.thirdLayout = thirdLayout;
        this.sixthImage = sixthImage;
        this.bottomLayout = bottomLayout;
        this.container = container;
    }

    /**
     * The bound view model; the subclass stores it in setViewModel and reads it when binding.
     */
    @Nullable
    protected StoreSelectionViewModel mViewModel;

    /**
     * Accepts null, per its annotation. getViewModel only sees the value if the implementation
     * writes it to mViewModel.
     */
    public abstract void setViewModel(@Nullable StoreSelectionViewModel viewModel);

    @Nullable
    public StoreSelectionViewModel getViewModel() {
        // Null until an implementation of setViewModel has stored a model.
        return mViewModel;
    }
}
