/*
 * Turns an inflated layout into a holder of typed references to its root and 19 child views.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent and hands
 * it to bind. bind looks up each child by ID in a fixed order. It either returns a fully filled
 * instance or throws NullPointerException naming the first ID that found nothing. An instance
 * keeps only these final references, and getRoot returns the view bind was given, cast to
 * ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binds a layout whose root is a ConstraintLayout. All 19 children looked up in bind are required.
 */
public final class ActivityCbtIncomeBinding {

    /**
     * Held privately and exposed only through getRoot. It is the same object that was passed to
     * bind, so no lookup produced it.
     */
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and set once by the constructor. bind constructs only after
     * every lookup is non-null, so none of them is ever null in an instance.
     */
    public final ImageButton backButton;
    public final Button saveButton;
    public final ConstraintLayout filterLayout;
    public final TextView countLabel;

    /**
     * The guidelines are required as well. A layout without one fails bind exactly like a missing
     * button.
     */
    public final Guideline startGuide;
    public final Guideline centerGuide;
    public final Guideline endGuide;

    public final ImageView iconImage;
    public final ImageView logoImage;

    public final ConstraintLayout listLayout;
    public final TextView emptyLabel;

    public final ProgressBar loadingBar;

    /**
     * The list is returned as the layout declares it, because this class sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView itemList;

    public final TextView searchLabel;
    public final RelativeLayout searchLayout;

    public final TextView sortLabel;

    /**
     * toolbarLayout and bottomLayout share the ConstraintLayout type with filterLayout and
     * listLayout, so the compiler cannot catch a swap among them. Only the argument order in bind
     * keeps each field on its own view.
     */
    public final ConstraintLayout toolbarLayout;
    public final TextView titleLabel;
    public final ConstraintLayout bottomLayout;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private ActivityCbtIncomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull Button saveButton,
            @NonNull ConstraintLayout filterLayout,
            @NonNull TextView countLabel,
            @NonNull Guideline startGuide,
            @NonNull Guideline centerGuide,
            @NonNull Guideline endGuide,
            @NonNull ImageView iconImage,
            @NonNull ImageView logoImage,
            @NonNull ConstraintLayout listLayout,
            @NonNull TextView emptyLabel,
            @NonNull ProgressBar loadingBar,
            @NonNull RecyclerView itemList,
            @NonNull TextView searchLabel,
            @NonNull RelativeLayout searchLayout,
            @NonNull TextView sortLabel,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView titleLabel,
            @NonNull ConstraintLayout bottomLayout
    ) {
        // Stores references only. It inflates, looks up and checks nothing, so every guarantee
        // about the fields comes from bind.
        this.rootView = rootView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.filterLayout = filterLayout;
        this.countLabel = countLabel;
        this.startGuide = startGuide;
        this.centerGuide = centerGuide;
        this.endGuide = endGuide;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.listLayout = listLayout;
        this.emptyLabel = emptyLabel;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.searchLabel = searchLabel;
        this.searchLayout = searchLayout;
        this.sortLabel = sortLabel;
        this.toolbarLayout = toolbarLayout;
        this.titleLabel = titleLabel;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns the same object bind received, already typed as ConstraintLayout, so callers need no
     * cast.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is not attached. The
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityCbtIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With a null parent the attachToRoot branch is
        // skipped, so addView is not reached.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null but nothing is attached yet, the inflater still uses parent to build
     * the root's LayoutParams. The root is therefore sized for that parent before it is added to
     * it.
     */
    @NonNull
    public static ActivityCbtIncomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Inflates unattached so that bind sees the inflated root and not the parent. When
        // attachToRoot is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(2131558454, parent, false);

        // Attaching happens before bind, so if bind throws, the root is already in parent and no
        // binding is returned.
        if (attachToRoot) {
            parent.addView(root);
        }

        // Any exception from bind reaches the caller unchanged, because inflate adds no handling.
        return bind(root);
    }

    /**
     * Works on any view that is already inflated, not only on one from inflate. Each lookup
     * searches the descendants of rootView but not rootView itself. Because the ifs are nested, a
     * lookup runs only after all earlier ones found a view. Example: if the ImageButton and the
     * Button are found but the filterLayout lookup returns null, the chain unwinds, no later ID is
     * tried, and the exception names the ID rootId held at that point.
     */
    @NonNull
    public static ActivityCbtIncomeBinding bind(@NonNull View rootView) {
        // rootId always holds the ID being looked up, so the exception names the first view
        // missing in this order.
        int rootId = 2131362102;
        // A view that has this ID but a different type throws ClassCastException before the null
        // check.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, rootId);
        if (backButton != null) {
            rootId = 2131362193;
            // The cast accepts Button or any subclass of it, so the layout may use a styled button
            // class under this ID.
            Button saveButton = (Button) ViewBindings.findChildViewById(rootView, rootId);
            if (saveButton != null) {
                rootId = 2131362540;
                ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, rootId);
                if (filterLayout != null) {
                    rootId = 2131362582;
                    TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, rootId);
                    if (countLabel != null) {
                        rootId = 2131362678;
                        Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, rootId);
                        if (startGuide != null) {
                            rootId = 2131362679;
                            Guideline centerGuide = (Guideline) ViewBindings.findChildViewById(rootView, rootId);
                            if (centerGuide != null) {
                                rootId = 2131362680;
                                Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, rootId);
                                if (endGuide != null) {
                                    rootId = 2131362836;
                                    // iconImage and logoImage share the ImageView type, so
                                    // swapping their IDs would still compile and bind each field
                                    // to the other view.
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, rootId);
                                    if (iconImage != null) {
                                        rootId = 2131362839;
                                        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, rootId);
                                        if (logoImage != null) {
                                            rootId = 2131363157;
                                            // RelativeListBinding looks up this same ID as a
                                            // LinearLayout, so each cast holds only for the layout
                                            // this class inflates.
                                            ConstraintLayout listLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, rootId);
                                            if (listLayout != null) {
                                                rootId = 2131363282;
                                                // Any TextView under this ID is accepted. bind
                                                // leaves its text and visibility as the layout set
                                                // them.
                                                TextView emptyLabel = (TextView) ViewBindings.findChildViewById(rootView, rootId);
                                                if (emptyLabel != null) {
                                                    rootId = 2131363374;
                                                    ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, rootId);
                                                    if (loadingBar != null) {
                                                        rootId = 2131363406;
                                                        // The list is required too, so a layout without it
                                                        // fails here and the exception reports this ID.
                                                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, rootId);
                                                        if (itemList != null) {
                                                            rootId = 2131363626;
                                                            TextView searchLabel = (TextView) ViewBindings.findChildViewById(rootView, rootId);
                                                            if (searchLabel != null) {
                                                                rootId = 2131363630;
                                                                // This is the only RelativeLayout lookup. If the
                                                                // layout changes this container to another type,
                                                                // bind fails with ClassCastException rather than the
                                                                // missing-view exception.
                                                                RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, rootId);
                                                                if (searchLayout != null) {
                                                                    rootId = 2131363669;
                                                                    TextView sortLabel = (TextView) ViewBindings.findChildViewById(rootView, rootId);
                                                                    if (sortLabel != null) {
                                                                        // This ID is also headerLayout in ScrollFormBinding
                                                                        // and slot 1 in LinearFormBinding and PanelBinding,
                                                                        // each with its own layout.
                                                                        rootId = 2131363702;
                                                                        ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, rootId);
                                                                        if (toolbarLayout != null) {
                                                                            rootId = 2131363727;
                                                                            // Looked up separately from toolbarLayout. The
                                                                            // search starts at rootView, so the label is found
                                                                            // whether or not it sits inside toolbarLayout.
                                                                            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, rootId);
                                                                            if (titleLabel != null) {
                                                                                rootId = 2131363933;
                                                                                // This is the last lookup, so the exception names
                                                                                // this ID only when every earlier view was found.
                                                                                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, rootId);
                                                                                // The arguments follow the order of the lookups
                                                                                // above and of the field declarations. Several
                                                                                // neighbouring arguments share a type, so a reorder
                                                                                // would compile and silently bind fields to the
                                                                                // wrong views.
                                                                                if (bottomLayout != null) {
                                                                                    // The root is the view passed in, not a lookup. The
                                                                                    // cast throws ClassCastException if it is not a
                                                                                    // ConstraintLayout.
                                                                                    return new ActivityCbtIncomeBinding(
                                                                                            (ConstraintLayout) rootView,
                                                                                            backButton,
                                                                                            saveButton,
                                                                                            filterLayout,
                                                                                            countLabel,
                                                                                            startGuide,
                                                                                            centerGuide,
                                                                                            endGuide,
                                                                                            iconImage,
                                                                                            logoImage,
                                                                                            listLayout,
                                                                                            emptyLabel,
                                                                                            loadingBar,
                                                                                            itemList,
                                                                                            searchLabel,
                                                                                            searchLayout,
                                                                                            sortLabel,
                                                                                            toolbarLayout,
                                                                                            titleLabel,
                                                                                            bottomLayout
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName gives the message a
        // readable name for rootId.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(rootId)
        );
    }
}
