/*
 * View binding for the detail layout with a ConstraintLayout root. bind looks up thirty-two
 * required children one after another, stops at the first missing one and reports its resource
 * name, and otherwise passes all of them to the private constructor. inflate builds the layout,
 * optionally attaches it to a parent and then binds it. Constructor parameters carry the lookup
 * names while the public fields use other names, so which field holds which view is known only
 * through that mapping.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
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


public final class DetailBinding2 {
    private final ConstraintLayout root;

    /**
     * Holds the ImageButton found under R.id.close_button.
     */
    public final ImageButton btnRemoveImage;

    /**
     * imgCorrect, imgExplanation and imgPost hold the ImageViews from R.id.icon_1, R.id.icon_2 and
     * R.id.icon_3 respectively.
     */
    public final ImageView imgCorrect;

    /**
     * Holds the Button found under R.id.action_button.
     */
    public final Button btnAddPost;

    public final ImageView imgExplanation;

    /**
     * btnBack, btnCamera and btnRetry hold the MaterialButtons from R.id.primary_button,
     * R.id.secondary_button and R.id.tertiary_button, in that order.
     */
    public final MaterialButton btnBack;

    public final MaterialButton btnCamera;

    public final ImageView imgPost;

    public final MaterialButton btnRetry;

    /**
     * Holds the TextView found under R.id.name_text.
     */
    public final TextView txtCorrect;

    public final ImageView icon4;

    public final ConstraintLayout panel;

    /**
     * Holds the MaterialCardView from R.id.card, while imageLayout below holds the one from
     * R.id.card_2.
     */
    public final MaterialCardView conversationLayout;

    /**
     * An ImageView, the one found under R.id.icon_5.
     */
    public final ImageView loadingProgress;

    /**
     * edtCaption and edtConversation hold the EditTexts from R.id.input_a and R.id.input_b in that
     * order. Swapping those constructor arguments would compile but exchange them.
     */
    public final EditText edtCaption;

    public final EditText edtConversation;

    /**
     * Holds the ConstraintLayout from R.id.panel_2, while errorLayout holds the LinearLayout from
     * R.id.linear_list.
     */
    public final ConstraintLayout emptyLayout;

    public final LinearLayout errorLayout;

    public final ConstraintLayout panel3;

    /**
     * An ImageView, the one found under R.id.icon_6.
     */
    public final ImageView parentLayout;

    public final ImageView icon7;

    public final ImageView icon8;

    public final ImageView icon9;

    /**
     * Holds the LinearLayout found under R.id.linear_list_2.
     */
    public final LinearLayout explanationLayout;

    public final ConstraintLayout panel4;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Guideline guideline;

    public final MaterialCardView imageLayout;

    /**
     * txtError, txtExplanation, textInputLayout and charCorrect are TextViews from R.id.text_1
     * through R.id.text_4, in that order.
     */
    public final TextView txtError;

    public final TextView txtExplanation;

    public final TextView textInputLayout;

    public final TextView charCorrect;

    /**
     * Every argument is stored unchanged, and the renaming happens here: closeButton goes to
     * btnRemoveImage, icon6 to parentLayout, and so on. Fields whose name matches the parameter
     * (icon4, panel, panel3, icon7 to icon9, panel4, progressBar, recyclerView, guideline) keep
     * the same view under the same name.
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
        this.btnRemoveImage = closeButton;
        this.imgCorrect = icon1;
        this.btnAddPost = actionButton;
        this.imgExplanation = icon2;
        this.btnBack = primaryButton;
        this.btnCamera = secondaryButton;
        this.imgPost = icon3;
        this.btnRetry = tertiaryButton;
        this.txtCorrect = nameText;
        this.icon4 = icon4;
        this.panel = panel;
        this.conversationLayout = card;
        this.loadingProgress = icon5;
        this.edtCaption = inputA;
        this.edtConversation = inputB;
        this.emptyLayout = panel2;
        this.errorLayout = linearList;
        this.panel3 = panel3;
        this.parentLayout = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.explanationLayout = linearList2;
        this.panel4 = panel4;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.imageLayout = card2;
        this.txtError = text1;
        this.txtExplanation = text2;
        this.textInputLayout = text3;
        this.charCorrect = text4;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DetailBinding2 bind(final View rootView) {
        int id;
        // id is overwritten just before each lookup, so when a break leaves this block it still
        // names the view that came back null. Lookups after that one are not attempted.
        missingId: {
            id = R.id.close_button;
            // A null result means no view with this id was found under rootView and ends the
            // lookups. A view with the id but of another type fails the implicit cast with
            // ClassCastException instead of taking the missing-view path.
            final ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.icon_1;
            final ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon_1);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.action_button;
            final Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.icon_2;
            final ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon_2);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.primary_button;
            final MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            final MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.icon_3;
            final ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon_3);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.tertiary_button;
            final MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, R.id.tertiary_button);
            if (tertiaryButton == null) {
                break missingId;
            }
            id = R.id.name_text;
            final TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.icon_4;
            final ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon_4);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.panel;
            final ConstraintLayout panel = ViewBindings.findChildViewById(rootView, R.id.panel);
            if (panel == null) {
                break missingId;
            }
            id = R.id.card;
            final MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }
            id = R.id.icon_5;
            final ImageView icon5 = ViewBindings.findChildViewById(rootView, R.id.icon_5);
            if (icon5 == null) {
                break missingId;
            }
            // input_a and input_b are looked up in this order, matching the inputA and inputB
            // positions in the constructor call.
            id = R.id.input_a;
            final EditText inputA = ViewBindings.findChildViewById(rootView, R.id.input_a);
            if (inputA == null) {
                break missingId;
            }
            id = R.id.input_b;
            final EditText inputB = ViewBindings.findChildViewById(rootView, R.id.input_b);
            if (inputB == null) {
                break missingId;
            }
            id = R.id.panel_2;
            final ConstraintLayout panel2 = ViewBindings.findChildViewById(rootView, R.id.panel_2);
            if (panel2 == null) {
                break missingId;
            }
            id = R.id.linear_list;
            final LinearLayout linearList = ViewBindings.findChildViewById(rootView, R.id.linear_list);
            if (linearList == null) {
                break missingId;
            }
            id = R.id.panel_3;
            final ConstraintLayout panel3 = ViewBindings.findChildViewById(rootView, R.id.panel_3);
            if (panel3 == null) {
                break missingId;
            }
            id = R.id.icon_6;
            final ImageView icon6 = ViewBindings.findChildViewById(rootView, R.id.icon_6);
            if (icon6 == null) {
                break missingId;
            }
            id = R.id.icon_7;
            final ImageView icon7 = ViewBindings.findChildViewById(rootView, R.id.icon_7);
            if (icon7 == null) {
                break missingId;
            }
            id = R.id.icon_8;
            final ImageView icon8 = ViewBindings.findChildViewById(rootView, R.id.icon_8);
            if (icon8 == null) {
                break missingId;
            }
            id = R.id.icon_9;
            final ImageView icon9 = ViewBindings.findChildViewById(rootView, R.id.icon_9);
            if (icon9 == null) {
                break missingId;
            }
            id = R.id.linear_list_2;
            final LinearLayout linearList2 = ViewBindings.findChildViewById(rootView, R.id.linear_list_2);
            if (linearList2 == null) {
                break missingId;
            }
            id = R.id.panel_4;
            final ConstraintLayout panel4 = ViewBindings.findChildViewById(rootView, R.id.panel_4);
            if (panel4 == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }
            // The RecyclerView is only located here, with no adapter or layout manager set; those
            // stay with the caller.
            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.guideline;
            final Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.card_2;
            final MaterialCardView card2 = ViewBindings.findChildViewById(rootView, R.id.card_2);
            if (card2 == null) {
                break missingId;
            }
            id = R.id.text_1;
            final TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text_1);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text_2;
            final TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text_2);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text_3;
            final TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text_3);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.text_4;
            final TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text_4);
            if (text4 == null) {
                break missingId;
            }
            // Reached only when all 32 lookups returned non-null. The arguments are positional and
            // must follow the constructor's parameter order, and the root cast throws
            // ClassCastException unless rootView is a ConstraintLayout.
            return new DetailBinding2((ConstraintLayout) rootView, closeButton, icon1, actionButton,
                    icon2, primaryButton, secondaryButton, icon3, tertiaryButton, nameText, icon4,
                    panel, card, icon5, inputA, inputB, panel2, linearList, panel3, icon6, icon7,
                    icon8, icon9, linearList2, panel4, progressBar, recyclerView, guideline, card2,
                    text1, text2, text3, text4);
        }
        // Example: if R.id.card is absent, the eleven lookups before it succeed, id holds
        // R.id.card, and the message ends with that id's resource name as getResourceName returns
        // it.
        final String missedId = rootView.getResources().getResourceName(id);
        // The missing view is reported as an unchecked NullPointerException, so callers get no
        // compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missedId));
    }

    public static DetailBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters. addView
        // attaches the view afterwards when asked, so attachToParent true with a null parent
        // fails.
        final View root = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
