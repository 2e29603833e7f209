/*
 * View binding for the stats layout: a ScrollView root holding 34 TextViews, declared as seventeen
 * label/value pairs. inflate always inflates detached and can add the root to a parent afterward.
 * bind looks up ids label1 through label34 in order and stops at the first missing one, throwing a
 * NullPointerException that names it. The lookup order decides the fields: odd ids fill the Label
 * fields and even ids fill the matching Value fields, pair by pair in the constructor's order.
 */
package app.binding;

import app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * A final class with no ViewDataBinding parent, so it has no rebind cycle. It only holds fixed
 * view references.
 */
public final class StatsBinding {
    /**
     * Held privately and returned by getRoot, typed as ScrollView because bind casts the root to
     * that type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Filled from R.id.label1, the first id bind looks up. Its partner, avgScoreValue, comes from
     * label2.
     */
    @NonNull
    public final TextView avgScoreLabel;

    @NonNull
    public final TextView avgScoreValue;

    @NonNull
    public final TextView avgTimeLabel;

    @NonNull
    public final TextView avgTimeValue;

    @NonNull
    public final TextView bestStreakLabel;

    @NonNull
    public final TextView bestStreakValue;

    @NonNull
    public final TextView bigBlindLabel;

    /**
     * Filled from R.id.label8, the eighth lookup.
     */
    @NonNull
    public final TextView bigBlindValue;

    @NonNull
    public final TextView callFoldLabel;

    @NonNull
    public final TextView callFoldValue;

    @NonNull
    public final TextView correctFinishLabel;

    @NonNull
    public final TextView correctFinishValue;

    @NonNull
    public final TextView doublesLabel;

    @NonNull
    public final TextView doublesValue;

    @NonNull
    public final TextView drawLabel;

    @NonNull
    public final TextView drawValue;

    @NonNull
    public final TextView dropGuidesLabel;

    @NonNull
    public final TextView dropGuidesValue;

    @NonNull
    public final TextView equityLabel;

    @NonNull
    public final TextView equityValue;

    @NonNull
    public final TextView foldLabel;

    @NonNull
    public final TextView foldValue;

    @NonNull
    public final TextView fullHouseQuadsLabel;

    /**
     * Filled from R.id.label24. In general the k-th pair takes label(2k-1) for its Label field and
     * label(2k) for its Value field.
     */
    @NonNull
    public final TextView fullHouseQuadsValue;

    @NonNull
    public final TextView fullHouseRateLabel;

    @NonNull
    public final TextView fullHouseRateValue;

    @NonNull
    public final TextView fullHouseScoreLabel;

    @NonNull
    public final TextView fullHouseScoreValue;

    @NonNull
    public final TextView handStrengthScoreLabel;

    @NonNull
    public final TextView handStrengthScoreValue;

    @NonNull
    public final TextView highestStreakLabel;

    @NonNull
    public final TextView highestStreakValue;

    @NonNull
    public final TextView potOddsLabel;

    /**
     * Filled from R.id.label34, the last id bind checks before constructing.
     */
    @NonNull
    public final TextView potOddsValue;

    /**
     * Private, so instances come only from bind. bind reaches the constructor only after all 34
     * lookups return non-null views.
     */
    private StatsBinding(@NonNull ScrollView rootView, @NonNull TextView avgScoreLabel,
            @NonNull TextView avgScoreValue, @NonNull TextView avgTimeLabel,
            @NonNull TextView avgTimeValue, @NonNull TextView bestStreakLabel,
            @NonNull TextView bestStreakValue, @NonNull TextView bigBlindLabel,
            @NonNull TextView bigBlindValue, @NonNull TextView callFoldLabel,
            @NonNull TextView callFoldValue, @NonNull TextView correctFinishLabel,
            @NonNull TextView correctFinishValue, @NonNull TextView doublesLabel,
            @NonNull TextView doublesValue, @NonNull TextView drawLabel,
            @NonNull TextView drawValue, @NonNull TextView dropGuidesLabel,
            @NonNull TextView dropGuidesValue, @NonNull TextView equityLabel,
            @NonNull TextView equityValue, @NonNull TextView foldLabel,
            @NonNull TextView foldValue, @NonNull TextView fullHouseQuadsLabel,
            @NonNull TextView fullHouseQuadsValue, @NonNull TextView fullHouseRateLabel,
            @NonNull TextView fullHouseRateValue, @NonNull TextView fullHouseScoreLabel,
            @NonNull TextView fullHouseScoreValue, @NonNull TextView handStrengthScoreLabel,
            @NonNull TextView handStrengthScoreValue, @NonNull TextView highestStreakLabel,
            @NonNull TextView highestStreakValue, @NonNull TextView potOddsLabel,
            @NonNull TextView potOddsValue) {
        // The root is stored separately from the 34 TextViews and is reachable only through
        // getRoot.
        this.rootView = rootView;
        this.avgScoreLabel = avgScoreLabel;
        this.avgScoreValue = avgScoreValue;
        this.avgTimeLabel = avgTimeLabel;
        this.avgTimeValue = avgTimeValue;
        this.bestStreakLabel = bestStreakLabel;
        this.bestStreakValue = bestStreakValue;
        this.bigBlindLabel = bigBlindLabel;
        this.bigBlindValue = bigBlindValue;
        this.callFoldLabel = callFoldLabel;
        this.callFoldValue = callFoldValue;
        this.correctFinishLabel = correctFinishLabel;
        this.correctFinishValue = correctFinishValue;
        this.doublesLabel = doublesLabel;
        this.doublesValue = doublesValue;
        this.drawLabel = drawLabel;
        this.drawValue = drawValue;
        this.dropGuidesLabel = dropGuidesLabel;
        this.dropGuidesValue = dropGuidesValue;
        this.equityLabel = equityLabel;
        this.equityValue = equityValue;
        this.foldLabel = foldLabel;
        this.foldValue = foldValue;
        this.fullHouseQuadsLabel = fullHouseQuadsLabel;
        this.fullHouseQuadsValue = fullHouseQuadsValue;
        this.fullHouseRateLabel = fullHouseRateLabel;
        this.fullHouseRateValue = fullHouseRateValue;
        this.fullHouseScoreLabel = fullHouseScoreLabel;
        this.fullHouseScoreValue = fullHouseScoreValue;
        this.handStrengthScoreLabel = handStrengthScoreLabel;
        this.handStrengthScoreValue = handStrengthScoreValue;
        this.highestStreakLabel = highestStreakLabel;
        this.highestStreakValue = highestStreakValue;
        this.potOddsLabel = potOddsLabel;
        this.potOddsValue = potOddsValue;
    }

    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView passed to bind, whether or not it was attached to a parent.
        return rootView;
    }

    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout params from a parent and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with false for attachment, even when attachToParent is true. This keeps
        // the returned view the layout's own root rather than the parent, which bind needs for its
        // lookups and its ScrollView cast.
        View root = inflater.inflate(R.layout.stats, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // A missing view surfaces here as an exception from bind, after any attach above has
        // already taken place.
        return bind(root);
    }

    @NonNull
    public static StatsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a failed lookup it still names the
        // view that was not found.
        int id;
        // Any break from this labelled block skips the constructor call and falls through to the
        // throw below it.
        missingId: {
            id = R.id.label1;
            // findChildViewById searches the views under rootView. The TextView cast throws
            // ClassCastException if the id belongs to a view of another type.
            TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                // Stops at the first missing view. Later ids are never checked, so only one
                // missing id is reported per call.
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.label5;
            TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.label6;
            TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.label7;
            TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = R.id.label8;
            TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }

            id = R.id.label9;
            TextView label9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }

            // Same pattern as every step: set id first, then look up, so the error message always
            // names the id that failed.
            id = R.id.label10;
            TextView label10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            id = R.id.label11;
            TextView label11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label11 == null) {
                break missingId;
            }

            id = R.id.label12;
            TextView label12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label12 == null) {
                break missingId;
            }

            id = R.id.label13;
            TextView label13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label13 == null) {
                break missingId;
            }

            id = R.id.label14;
            TextView label14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label14 == null) {
                break missingId;
            }

            id = R.id.label15;
            TextView label15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label15 == null) {
                break missingId;
            }

            id = R.id.label16;
            TextView label16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label16 == null) {
                break missingId;
            }

            id = R.id.label17;
            TextView label17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label17 == null) {
                break missingId;
            }

            id = R.id.label18;
            TextView label18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label18 == null) {
                break missingId;
            }

            // Reaching this point means label1 to label18 were all found.
            id = R.id.label19;
            TextView label19 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label19 == null) {
                break missingId;
            }

            id = R.id.label20;
            TextView label20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label20 == null) {
                break missingId;
            }

            id = R.id.label21;
            TextView label21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label21 == null) {
                break missingId;
            }

            id = R.id.label22;
            TextView label22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label22 == null) {
                break missingId;
            }

            id = R.id.label23;
            TextView label23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label23 == null) {
                break missingId;
            }

            id = R.id.label24;
            TextView label24 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label24 == null) {
                break missingId;
            }

            id = R.id.label25;
            TextView label25 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label25 == null) {
                break missingId;
            }

            id = R.id.label26;
            TextView label26 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label26 == null) {
                break missingId;
            }

            id = R.id.label27;
            TextView label27 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label27 == null) {
                break missingId;
            }

            id = R.id.label28;
            TextView label28 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label28 == null) {
                break missingId;
            }

            id = R.id.label29;
            TextView label29 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label29 == null) {
                break missingId;
            }

            id = R.id.label30;
            TextView label30 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label30 == null) {
                break missingId;
            }

            id = R.id.label31;
            TextView label31 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label31 == null) {
                break missingId;
            }

            id = R.id.label32;
            TextView label32 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label32 == null) {
                break missingId;
            }

            id = R.id.label33;
            TextView label33 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label33 == null) {
                break missingId;
            }

            // The final lookup. Once it passes, every local from label1 to label34 is non-null.
            id = R.id.label34;
            TextView label34 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label34 == null) {
                break missingId;
            }

            // The root is cast to ScrollView, which throws ClassCastException for any other root
            // type. The 34 views are passed in lookup order, so label1 becomes avgScoreLabel and
            // label34 becomes potOddsValue.
            return new StatsBinding((ScrollView) rootView, label1, label2, label3, label4, label5,
                    label6, label7, label8, label9, label10, label11, label12, label13, label14,
                    label15, label16, label17, label18, label19, label20, label21, label22, label23,
                    label24, label25, label26, label27, label28, label29, label30, label31, label32,
                    label33, label34);
        }
        // Runs only after a break. getResourceName returns the id's full package:type/entry name
        // for the message. It throws Resources.NotFoundException if the id is unknown to the
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing id as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
