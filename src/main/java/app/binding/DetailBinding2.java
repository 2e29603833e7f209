package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

/**
 * Binds the detail layout. All thirty-three child views are required and binding fails on the
 * first one that is absent. The root must be a ConstraintLayout.
 */
public final class DetailBinding2 {
    private final ConstraintLayout root;

    public final ImageButton closeButton;

    public final ImageView icon1;

    public final Button actionButton;

    public final ImageView icon2;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView icon3;

    public final MaterialButton tertiaryButton;

    public final TextView nameText;

    public final ImageView icon4;

    public final ConstraintLayout panel;

    public final MaterialCardView card;

    public final ImageView icon5;

    public final EditText inputA;

    public final EditText inputB;

    public final ConstraintLayout panel2;

    public final LinearLayout linearList;

    public final ConstraintLayout panel3;

    public final ImageView icon6;

    public final ImageView icon7;

    public final ImageView icon8;

    public final ImageView icon9;

    public final LinearLayout linearList2;

    public final ConstraintLayout panel4;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Guideline guideline;

    public final MaterialCardView card2;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    /**
     * Arguments arrive in the same order bind passes them. Many share a type: nine ImageView, five
     * TextView, four ConstraintLayout, three MaterialButton, and two each of MaterialCardView,
     * EditText and LinearLayout. A swap here or in bind compiles and silently crosses fields.
     */
    private DetailBinding2(final ConstraintLayout root,
                           final ImageButton closeButton, final ImageView icon1,
                           final Button actionButton, final ImageView icon2,
                           final MaterialButton primaryButton,
                           final MaterialButton secondaryButton,
                           final ImageView icon3,
                           final MaterialButton tertiaryButton, final TextView nameText,
                           final ImageView icon4, final ConstraintLayout panel,
                           final MaterialCardView card, final ImageView icon5,
                           final EditText inputA, final EditText inputB,
                           final ConstraintLayout panel2, final LinearLayout linearList,
                           final ConstraintLayout panel3, final ImageView icon6,
                           final ImageView icon7,
                           final ImageView icon8, final ImageView icon9,
                           final LinearLayout linearList2, final ConstraintLayout panel4,
                           final ProgressBar progressBar,
                           final RecyclerView recyclerView, final Guideline guideline,
                           final MaterialCardView card2, final TextView text1,
                           final TextView text2,
                           final TextView text3, final TextView text4) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon1 = icon1;
        this.actionButton = actionButton;
        this.icon2 = icon2;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon3 = icon3;
        this.tertiaryButton = tertiaryButton;
        this.nameText = nameText;
        this.icon4 = icon4;
        this.panel = panel;
        this.card = card;
        this.icon5 = icon5;
        this.inputA = inputA;
        this.inputB = inputB;
        this.panel2 = panel2;
        this.linearList = linearList;
        this.panel3 = panel3;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.linearList2 = linearList2;
        this.panel4 = panel4;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.card2 = card2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    /**
     * Returns the same view that bind cast from rootView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up each required child in a fixed order and returns a binding only if all are found.
     * Otherwise it throws NullPointerException naming the first missing id.
     */
    public static DetailBinding2 bind(final View rootView) {
        // Holds the id of the lookup in progress. It is written before each lookup so the throw
        // below reports the right view.
        int id;
        // Each break skips the return and lands on the throw, so a partly bound object is never
        // built.
        missingId: {
            // Lookup order decides which id is reported when several views are missing. The first
            // one in this sequence wins.
            id = R.id.close_button;
            final ImageButton closeButton = ViewFinder.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.icon_1;
            final ImageView icon1 = ViewFinder.findChildViewById(rootView, R.id.icon_1);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.action_button;
            final Button actionButton = ViewFinder.findChildViewById(rootView, R.id.action_button);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.icon_2;
            final ImageView icon2 = ViewFinder.findChildViewById(rootView, R.id.icon_2);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.primary_button;
            final MaterialButton primaryButton = ViewFinder.findChildViewById(rootView, R.id.primary_button);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            final MaterialButton secondaryButton = ViewFinder.findChildViewById(rootView, R.id.secondary_button);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.icon_3;
            final ImageView icon3 = ViewFinder.findChildViewById(rootView, R.id.icon_3);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.tertiary_button;
            final MaterialButton tertiaryButton = ViewFinder.findChildViewById(rootView, R.id.tertiary_button);
            if (tertiaryButton == null) {
                break missingId;
            }
            id = R.id.name_text;
            final TextView nameText = ViewFinder.findChildViewById(rootView, R.id.name_text);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.icon_4;
            final ImageView icon4 = ViewFinder.findChildViewById(rootView, R.id.icon_4);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.panel;
            final ConstraintLayout panel = ViewFinder.findChildViewById(rootView, R.id.panel);
            if (panel == null) {
                break missingId;
            }
            id = R.id.card;
            final MaterialCardView card = ViewFinder.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }
            id = R.id.icon_5;
            final ImageView icon5 = ViewFinder.findChildViewById(rootView, R.id.icon_5);
            if (icon5 == null) {
                break missingId;
            }
            id = R.id.input_a;
            final EditText inputA = ViewFinder.findChildViewById(rootView, R.id.input_a);
            if (inputA == null) {
                break missingId;
            }
            id = R.id.input_b;
            final EditText inputB = ViewFinder.findChildViewById(rootView, R.id.input_b);
            if (inputB == null) {
                break missingId;
            }
            id = R.id.panel_2;
            final ConstraintLayout panel2 = ViewFinder.findChildViewById(rootView, R.id.panel_2);
            if (panel2 == null) {
                break missingId;
            }
            id = R.id.linear_list;
            final LinearLayout linearList = ViewFinder.findChildViewById(rootView, R.id.linear_list);
            if (linearList == null) {
                break missingId;
            }
            id = R.id.panel_3;
            final ConstraintLayout panel3 = ViewFinder.findChildViewById(rootView, R.id.panel_3);
            if (panel3 == null) {
                break missingId;
            }
            id = R.id.icon_6;
            final ImageView icon6 = ViewFinder.findChildViewById(rootView, R.id.icon_6);
            if (icon6 == null) {
                break missingId;
            }
            id = R.id.icon_7;
            final ImageView icon7 = ViewFinder.findChildViewById(rootView, R.id.icon_7);
            if (icon7 == null) {
                break missingId;
            }
            id = R.id.icon_8;
            final ImageView icon8 = ViewFinder.findChildViewById(rootView, R.id.icon_8);
            if (icon8 == null) {
                break missingId;
            }
            id = R.id.icon_9;
            final ImageView icon9 = ViewFinder.findChildViewById(rootView, R.id.icon_9);
            if (icon9 == null) {
                break missingId;
            }
            id = R.id.linear_list_2;
            final LinearLayout linearList2 = ViewFinder.findChildViewById(rootView, R.id.linear_list_2);
            if (linearList2 == null) {
                break missingId;
            }
            id = R.id.panel_4;
            final ConstraintLayout panel4 = ViewFinder.findChildViewById(rootView, R.id.panel_4);
            if (panel4 == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            final ProgressBar progressBar = ViewFinder.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            // The Guideline is required like the other views even though it only positions
            // siblings and draws nothing. Removing it from the layout makes bind throw.
            id = R.id.guideline;
            final Guideline guideline = ViewFinder.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.card_2;
            final MaterialCardView card2 = ViewFinder.findChildViewById(rootView, R.id.card_2);
            if (card2 == null) {
                break missingId;
            }
            id = R.id.text_1;
            final TextView text1 = ViewFinder.findChildViewById(rootView, R.id.text_1);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text_2;
            final TextView text2 = ViewFinder.findChildViewById(rootView, R.id.text_2);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text_3;
            final TextView text3 = ViewFinder.findChildViewById(rootView, R.id.text_3);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.text_4;
            final TextView text4 = ViewFinder.findChildViewById(rootView, R.id.text_4);
            if (text4 == null) {
                break missingId;
            }
            // Only reached when every lookup returned non-null. The cast requires the layout root
            // to be a ConstraintLayout. Any other root throws ClassCastException here, after all
            // lookups have already succeeded.
            return new DetailBinding2((ConstraintLayout) rootView, closeButton, icon1, actionButton,
                    icon2, primaryButton, secondaryButton, icon3, tertiaryButton, nameText, icon4,
                    panel, card, icon5, inputA, inputB, panel2, linearList, panel3, icon6, icon7,
                    icon8, icon9, linearList2, panel4, progressBar, recyclerView, guideline, card2,
                    text1, text2, text3, text4);
        }
        // getResourceName gives the "package:type/entry" form, so the message reads like "Missing
        // required view with ID: <package>:id/close_button".
        final String missedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missedId));
    }

    public static DetailBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets parent supply layout params
        // while the inflated root itself is returned and bound.
        final View root = inflater.inflate(R.layout.detail, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null when attachToParent
        // is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
