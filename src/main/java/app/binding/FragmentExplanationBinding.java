/*
 * Binds every required child of one inflated layout to a typed final field. inflate builds the
 * view tree unattached, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each child by resource id in a fixed nested order and keeps the id being tried in one int. On
 * success it passes the root and every child, by position, to the private constructor. A missing
 * child stops the search and ends in a NullPointerException naming that id's resource, so no
 * partially filled binding is produced and nothing changes after construction.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;


/**
 * Holds typed references to the children of one bound view, so callers avoid repeated id lookups.
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentExplanationBinding {
    /**
     * This is the view that was passed to bind, cast to ConstraintLayout. It is exposed through
     * getRootView rather than as a public field.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public field is final and set once in the constructor. bind calls the constructor only
     * after every lookup returned non-null, so none of these references is ever null.
     */
    public final LinearLayout linearLayout;
    /**
     * linearItem1 and linearItem2 hold the two LinearLayouts that bind finds after the last mult
     * group and before the final run of text lookups. linearLayout and explanationLayout come from
     * earlier lookups of the same type, so all four are told apart only by lookup position.
     */
    public final LinearLayout linearItem1;
    public final LinearLayout linearItem2;
    /**
     * Filled from the LinearLayout that bind finds between the last imageItem lookup and the first
     * imgAns lookup. In the constructor it arrives as the linearLayout2 parameter.
     */
    public final LinearLayout explanationLayout;
    /**
     * Each multN holds the RelativeLayout that bind finds just before that group's two cards, so
     * multN is relativeLayout(N+1) in bind. For example, mult3 is relativeLayout4, found right
     * before materialCardView7 and materialCardView8.
     */
    public final RelativeLayout mult1;
    public final RelativeLayout mult2;
    public final RelativeLayout mult3;
    public final RelativeLayout mult4;
    public final RelativeLayout mult5;
    /**
     * Second lookup in bind, right after linearLayout. When both are missing, only linearLayout's
     * id is reported, because the search stops at the first null.
     */
    public final RelativeLayout relativeLayout;
    /**
     * char1 to char5, textLabel6, textLabel7 and charError1 to charError5 all come from one run of
     * TextView lookups with consecutive ids. charErrorN sits seven positions after charN in that
     * run, so char2 is textView2 and charError2 is textView9.
     */
    public final TextView char1;
    public final TextView char2;
    public final TextView char3;
    public final TextView char4;
    public final TextView char5;
    /**
     * textLabel6 and textLabel7 fall in the middle of that run, between char5 and charError1.
     */
    public final TextView textLabel6;
    public final TextView textLabel7;
    public final TextView charError1;
    public final TextView charError2;
    public final TextView charError3;
    public final TextView charError4;
    public final TextView charError5;
    /**
     * txtAns2 to txtAns5 are found at the start of the final text run, while txtAns1 is the very
     * last lookup bind makes, so the answer texts are not found in number order.
     */
    public final TextView txtAns2;
    public final TextView txtAns3;
    public final TextView txtAns4;
    public final TextView txtAns5;
    public final TextView txtCorrect;
    public final TextView txtError;
    /**
     * textLabel19 and textLabel20 come from the two text lookups made between txtError and
     * txtError1, where the id sequence drops back.
     */
    public final TextView textLabel19;
    public final TextView textLabel20;
    public final TextView txtError1;
    public final TextView txtError2;
    public final TextView txtError3;
    public final TextView txtError4;
    public final TextView txtError5;
    /**
     * Second to last lookup in bind; only txtAns1 is tried after it.
     */
    public final TextView txtExplanation;
    /**
     * Filled by the final lookup in bind. A layout whose only missing child is this one still runs
     * every other lookup before the exception names this id.
     */
    public final TextView txtAns1;
    /**
     * button is declared as a plain Button, so a MaterialButton or any other Button subclass at
     * that id also passes the cast in bind.
     */
    public final MaterialButton buttonPrimary;
    /**
     * buttonPrimary and buttonSecondary are the third and fourth lookups and are cast to
     * MaterialButton. A view at either id that is a Button but not a MaterialButton throws
     * ClassCastException in bind rather than producing the missing-view message.
     */
    public final MaterialButton buttonSecondary;
    public final Button button;
    /**
     * First ImageView lookup, made right after charError5's and before cardPrimary's. Because it
     * takes the constructor's unnumbered imageView parameter, the imageItem fields start at
     * imageView2.
     */
    public final ImageView imageIcon;
    /**
     * imageItem1 to imageItem6 are found before cardSecondary, and imageItem7 to imageItem12 after
     * it, each half from six consecutive ids.
     */
    public final ImageView imageItem1;
    public final ImageView imageItem2;
    public final ImageView imageItem3;
    public final ImageView imageItem4;
    public final ImageView imageItem5;
    public final ImageView imageItem6;
    public final ImageView imageItem7;
    public final ImageView imageItem8;
    public final ImageView imageItem9;
    public final ImageView imageItem10;
    public final ImageView imageItem11;
    public final ImageView imageItem12;
    /**
     * imgAns1 to imgAns5 come from five consecutive ids looked up right after explanationLayout.
     */
    public final ImageView imgAns1;
    public final ImageView imgAns2;
    public final ImageView imgAns3;
    public final ImageView imgAns4;
    public final ImageView imgAns5;
    /**
     * imgCorrect and imgError are found between the answer images and the numbered error images.
     * imgError1 to imgError5 follow them in number order.
     */
    public final ImageView imgCorrect;
    public final ImageView imgError;
    public final ImageView imgError1;
    public final ImageView imgError2;
    public final ImageView imgError3;
    public final ImageView imgError4;
    public final ImageView imgError5;
    /**
     * Last ImageView lookup. After it, bind turns to the two ConstraintLayout children.
     */
    public final ImageView imgExplanation;
    /**
     * These two are children found by id. They are distinct from rootView, which is the bound view
     * itself.
     */
    public final ConstraintLayout constraintItem1;
    /**
     * Found right after constraintItem1 and before the first mult group.
     */
    public final ConstraintLayout constraintItem2;
    /**
     * In every group the CorrectCard is looked up before the ErrorCard, and both after the group's
     * RelativeLayout. In bind, multNCorrectCard is materialCardView(2N+1) and multNErrorCard is
     * materialCardView(2N+2), so mult1's pair is materialCardView3 and materialCardView4.
     */
    public final MaterialCardView mult1CorrectCard;
    public final MaterialCardView mult1ErrorCard;
    public final MaterialCardView mult2CorrectCard;
    public final MaterialCardView mult2ErrorCard;
    public final MaterialCardView mult3CorrectCard;
    public final MaterialCardView mult3ErrorCard;
    public final MaterialCardView mult4CorrectCard;
    public final MaterialCardView mult4ErrorCard;
    public final MaterialCardView mult5CorrectCard;
    /**
     * Comes from materialCardView12, the last card lookup in bind, which fits 2N+2 for N = 5.
     */
    public final MaterialCardView mult5ErrorCard;
    /**
     * bind looks up cardPrimary and cardSecondary between the image groups, not next to cardItem1
     * through cardItem10.
     */
    public final MaterialCardView cardPrimary;
    /**
     * cardSecondary is materialCardView2, looked up right after imageView7. cardPrimary is
     * materialCardView, looked up right after imageIcon. In both cases the card's id is higher
     * than the ids of the six images found after it.
     */
    public final MaterialCardView cardSecondary;

    /**
     * Parameters are positional and many share a type. Swapping two same-typed arguments in bind
     * still compiles and binds the wrong view to a field. Parameter numbers do not match field
     * numbers; the mapping is noted at each assignment group below.
     */
    private FragmentExplanationBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, MaterialButton materialButton,
            MaterialButton materialButton2, Button button, TextView textView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12,
            ImageView imageView, MaterialCardView materialCardView, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            MaterialCardView materialCardView2, ImageView imageView8, ImageView imageView9, ImageView imageView10,
            ImageView imageView11, ImageView imageView12, ImageView imageView13, LinearLayout linearLayout2,
            ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17,
            ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21,
            ImageView imageView22, ImageView imageView23, ImageView imageView24, ImageView imageView25,
            ImageView imageView26, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout2,
            MaterialCardView materialCardView3, MaterialCardView materialCardView4, RelativeLayout relativeLayout3, MaterialCardView materialCardView5,
            MaterialCardView materialCardView6, RelativeLayout relativeLayout4, MaterialCardView materialCardView7, MaterialCardView materialCardView8,
            RelativeLayout relativeLayout5, MaterialCardView materialCardView9, MaterialCardView materialCardView10, RelativeLayout relativeLayout6, MaterialCardView materialCardView11,
            MaterialCardView materialCardView12, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView15, TextView textView16, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, TextView textView21,
            TextView textView22, TextView textView23, TextView textView24, TextView textView25,
            TextView textView26, TextView textView27, TextView textView28, TextView textView29) {
        // rootView gets the first argument. bind passes the bound view itself here, cast to
        // ConstraintLayout, not a looked-up child.
        this.rootView = constraintLayout;

        // The first five children keep the order in which bind found them. linearLayout,
        // relativeLayout, buttonPrimary, buttonSecondary and button each take the parameter at the
        // matching position.
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        // materialButton is the earlier of the two MaterialButton lookups and becomes
        // buttonPrimary. materialButton2 becomes buttonSecondary.
        this.buttonPrimary = materialButton;
        this.buttonSecondary = materialButton2;
        this.button = button;

        // textView maps to textLabel1, and textViewN maps to textLabelN for N from 2 to 12.
        this.char1 = textView;
        // charN is textViewN for N from 2 to 5, with char1 taking the unnumbered textView.
        this.char2 = textView2;
        this.char3 = textView3;
        this.char4 = textView4;
        this.char5 = textView5;
        // textView6 and textView7 keep their numbers as textLabel6 and textLabel7.
        this.textLabel6 = textView6;
        this.textLabel7 = textView7;
        // charErrorN is textView(N+7). charError1 is textView8, and charError5 is textView12, the
        // last parameter of this run.
        this.charError1 = textView8;
        this.charError2 = textView9;
        this.charError3 = textView10;
        this.charError4 = textView11;
        this.charError5 = textView12;

        // imageView goes to imageIcon, which shifts the image numbering by one. For example,
        // imageView2 becomes imageItem1 and imageView7 becomes imageItem6.
        this.imageIcon = imageView;
        // cardPrimary takes materialCardView, the only card bind finds before the imageItem
        // lookups begin.
        this.cardPrimary = materialCardView;
        this.imageItem1 = imageView2;
        this.imageItem2 = imageView3;
        this.imageItem3 = imageView4;
        this.imageItem4 = imageView5;
        this.imageItem5 = imageView6;
        this.imageItem6 = imageView7;
        // cardSecondary sits between the images, but the shift of one still holds: imageView8
        // becomes imageItem7.
        this.cardSecondary = materialCardView2;
        this.imageItem7 = imageView8;
        this.imageItem8 = imageView9;
        this.imageItem9 = imageView10;
        this.imageItem10 = imageView11;
        this.imageItem11 = imageView12;
        // imageView13 fills imageItem12, the last imageItem field. The next parameter is a
        // LinearLayout, so the ImageView run pauses here.
        this.imageItem12 = imageView13;
        // linearSecondary arrives between imageView13 and imageView14, matching where bind looks
        // it up.
        this.explanationLayout = linearLayout2;
        // imgAns1 takes imageView14, the first ImageView that bind finds after explanationLayout.
        this.imgAns1 = imageView14;

        // The offset of one continues to the end, so imageView26 becomes imageItem25.
        this.imgAns2 = imageView15;
        this.imgAns3 = imageView16;
        this.imgAns4 = imageView17;
        this.imgAns5 = imageView18;
        // imgCorrect takes imageView19 and imgError takes imageView20. Both sit between the answer
        // images and the numbered error images.
        this.imgCorrect = imageView19;
        this.imgError = imageView20;
        // imgErrorN is imageView(N+20), so imgError1 is imageView21 and imgError5 is imageView25.
        this.imgError1 = imageView21;
        this.imgError2 = imageView22;
        this.imgError3 = imageView23;
        this.imgError4 = imageView24;
        this.imgError5 = imageView25;
        // imgExplanation takes imageView26, the last ImageView parameter and the last image lookup
        // in bind.
        this.imgExplanation = imageView26;

        // constraintLayout2 and constraintLayout3 become constraintItem1 and constraintItem2. In
        // bind the matching locals are named constraintLayout and constraintLayout2. They are
        // shifted by one because the first constructor parameter is the root.
        this.constraintItem1 = constraintLayout2;
        this.constraintItem2 = constraintLayout3;

        // Each group pairs two cards with one RelativeLayout. For group k, materialCardView(2k+1)
        // and materialCardView(2k+2) become cardItem(2k-1) and cardItem(2k), and
        // relativeLayout(k+1) becomes relativeItemk. For k = 3 that is materialCardView7,
        // materialCardView8 and relativeLayout4 going to cardItem5, cardItem6 and relativeItem3.
        // In the parameter list, the RelativeLayout comes before its two cards.
        this.mult1CorrectCard = materialCardView3;
        this.mult1ErrorCard = materialCardView4;
        this.mult1 = relativeLayout2;

        // N = 2: materialCardView5 and materialCardView6 become the mult2 cards, and
        // relativeLayout3 becomes mult2.
        this.mult2CorrectCard = materialCardView5;
        this.mult2ErrorCard = materialCardView6;
        this.mult2 = relativeLayout3;

        // N = 3: materialCardView7 and materialCardView8 become the mult3 cards, and
        // relativeLayout4 becomes mult3.
        this.mult3CorrectCard = materialCardView7;
        this.mult3ErrorCard = materialCardView8;
        this.mult3 = relativeLayout4;

        // N = 4: materialCardView9 and materialCardView10 become the mult4 cards, and
        // relativeLayout5 becomes mult4.
        this.mult4CorrectCard = materialCardView9;
        this.mult4ErrorCard = materialCardView10;
        this.mult4 = relativeLayout5;

        // N = 5: materialCardView11 and materialCardView12 become the mult5 cards, and
        // relativeLayout6 becomes mult5. This closes the last group before the two LinearLayout
        // items.
        this.mult5CorrectCard = materialCardView11;
        this.mult5ErrorCard = materialCardView12;
        this.mult5 = relativeLayout6;

        // linearLayout3 and linearLayout4 become linearItem1 and linearItem2. linearLayout and
        // linearLayout2 were already assigned above, to linearLayout and linearSecondary.
        this.linearItem1 = linearLayout3;
        this.linearItem2 = linearLayout4;

        // Text numbering resumes with a shift of two: textView15 becomes textLabel13 and
        // textView29 becomes textLabel27. There are no parameters named textView13 or textView14.
        this.txtAns2 = textView15;
        this.txtAns3 = textView16;
        this.txtAns4 = textView17;
        this.txtAns5 = textView18;
        // txtCorrect takes textView19 and txtError takes textView20.
        this.txtCorrect = textView19;
        this.txtError = textView20;
        // textLabel19 and textLabel20 take textView21 and textView22, the two lookups whose ids
        // fall below the rest of this run.
        this.textLabel19 = textView21;
        this.textLabel20 = textView22;
        // txtErrorN is textView(N+22), so txtError1 is textView23 and txtError5 is textView27.
        this.txtError1 = textView23;
        this.txtError2 = textView24;
        this.txtError3 = textView25;
        this.txtError4 = textView26;
        this.txtError5 = textView27;
        // txtExplanation takes textView28, which leaves the last parameter, textView29, for
        // txtAns1.
        this.txtExplanation = textView28;
        this.txtAns1 = textView29;
    }

    // Looks up every child view in order; the first missing id is reported by its resource name.
    public static FragmentExplanationBinding bind(View view) {
        // i always holds the id of the lookup being tried. A failing null check drops out of the
        // nest to the code after it, with i still set to that id. Full success returns from inside
        // the nest, so only failure reaches the lines after the nest.
        int i = 2131361885;
        // Each cast runs before its null check. A null result casts without error, but a view of
        // another type under that id throws ClassCastException here instead of the missing-view
        // exception.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361885);
        // Order matters only for reporting. When several ids are missing, the one tried first in
        // this chain is the one named, and children after it are never looked up.
        if (linearLayout != null) {
            // Worked trace: if the first lookup succeeds but this RelativeLayout is absent, i
            // holds 2131362072 when the null check below fails. Every remaining branch is skipped,
            // and the exception names that id's resource. The first lookup's id never reaches the
            // message once i has moved on.
            i = 2131362072;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362072);
            if (relativeLayout != null) {
                i = 2131362163;
                // Becomes buttonPrimary; the next MaterialButton lookup becomes buttonSecondary.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362163);
                if (materialButton != null) {
                    i = 2131362176;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362176);
                    if (materialButton2 != null) {
                        i = 2131362184;
                        // Fifth lookup, stored in the button field. Its cast is to Button, unlike
                        // the two lookups before it.
                        Button button = (Button) ViewBindings.findChildViewById(view, 2131362184);
                        if (button != null) {
                            i = 2131362297;
                            // Start of a run of twelve TextView lookups with consecutive ids, so i
                            // rises by one per step. In order they fill char1 to char5,
                            // textLabel6, textLabel7 and charError1 to charError5.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362297);
                            if (textView != null) {
                                i = 2131362298;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362298);
                                if (textView2 != null) {
                                    i = 2131362299;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362299);
                                    if (textView3 != null) {
                                        i = 2131362300;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362300);
                                        if (textView4 != null) {
                                            i = 2131362301;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362301);
                                            if (textView5 != null) {
                                                i = 2131362302;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362302);
                                                if (textView6 != null) {
                                                    i = 2131362303;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362303);
                                                    if (textView7 != null) {
                                                        i = 2131362304;
                                                        // textView8 is the first of the five lookups that
                                                        // become charError1 to charError5.
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362304);
                                                        if (textView8 != null) {
                                                            i = 2131362305;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362305);
                                                            if (textView9 != null) {
                                                                i = 2131362306;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131362306);
                                                                if (textView10 != null) {
                                                                    i = 2131362307;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131362307);
                                                                    if (textView11 != null) {
                                                                        i = 2131362308;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131362308);
                                                                        if (textView12 != null) {
                                                                            i = 2131362322;
                                                                            // Becomes imageIcon. A missing icon is reported
                                                                            // before any card or imageItem lookup happens.
                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362322);
                                                                            if (imageView != null) {
                                                                                i = 2131362390;
                                                                                // Becomes cardPrimary through the constructor's
                                                                                // materialCardView parameter.
                                                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362390);
                                                                                if (materialCardView != null) {
                                                                                    // Ids are not visited in ascending order here:
                                                                                    // 2131362390 is tried before 2131362383. Reordering
                                                                                    // lookups changes only which missing id is reported
                                                                                    // first. The constructor call at the end decides
                                                                                    // which view lands in which field.
                                                                                    i = 2131362383;
                                                                                    // imageView2 to imageView7 become imageItem1 to
                                                                                    // imageItem6.
                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362383);
                                                                                    if (imageView2 != null) {
                                                                                        i = 2131362384;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362384);
                                                                                        if (imageView3 != null) {
                                                                                            i = 2131362385;
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362385);
                                                                                            if (imageView4 != null) {
                                                                                                i = 2131362386;
                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131362386);
                                                                                                if (imageView5 != null) {
                                                                                                    i = 2131362387;
                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, 2131362387);
                                                                                                    if (imageView6 != null) {
                                                                                                        i = 2131362388;
                                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, 2131362388);
                                                                                                        if (imageView7 != null) {
                                                                                                            i = 2131362542;
                                                                                                            // Becomes cardSecondary. Like cardPrimary, its id is
                                                                                                            // tried before the lower ids of the six image
                                                                                                            // lookups that follow it.
                                                                                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362542);
                                                                                                            if (materialCardView2 != null) {
                                                                                                                i = 2131362534;
                                                                                                                // imageView8 to imageView13 become imageItem7 to
                                                                                                                // imageItem12.
                                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, 2131362534);
                                                                                                                if (imageView8 != null) {
                                                                                                                    i = 2131362535;
                                                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, 2131362535);
                                                                                                                    if (imageView9 != null) {
                                                                                                                        i = 2131362536;
                                                                                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, 2131362536);
                                                                                                                        if (imageView10 != null) {
                                                                                                                            i = 2131362537;
                                                                                                                            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, 2131362537);
                                                                                                                            if (imageView11 != null) {
                                                                                                                                i = 2131362538;
                                                                                                                                ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, 2131362538);
                                                                                                                                if (imageView12 != null) {
                                                                                                                                    i = 2131362539;
                                                                                                                                    ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, 2131362539);
                                                                                                                                    if (imageView13 != null) {
                                                                                                                                        i = 2131362586;
                                                                                                                                        // Becomes explanationLayout through the
                                                                                                                                        // constructor's linearLayout2 parameter. It is found
                                                                                                                                        // between the imageItem and imgAns lookups.
                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362586);
                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                            i = 2131362873;
                                                                                                                                            // imageView14 to imageView18 come from consecutive
                                                                                                                                            // ids and become imgAns1 to imgAns5.
                                                                                                                                            ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, 2131362873);
                                                                                                                                            if (imageView14 != null) {
                                                                                                                                                i = 2131362874;
                                                                                                                                                ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(view, 2131362874);
                                                                                                                                                if (imageView15 != null) {
                                                                                                                                                    i = 2131362875;
                                                                                                                                                    ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view, 2131362875);
                                                                                                                                                    if (imageView16 != null) {
                                                                                                                                                        i = 2131362876;
                                                                                                                                                        ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(view, 2131362876);
                                                                                                                                                        if (imageView17 != null) {
                                                                                                                                                            i = 2131362877;
                                                                                                                                                            ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(view, 2131362877);
                                                                                                                                                            if (imageView18 != null) {
                                                                                                                                                                i = 2131362885;
                                                                                                                                                                // Becomes imgCorrect.
                                                                                                                                                                ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(view, 2131362885);
                                                                                                                                                                if (imageView19 != null) {
                                                                                                                                                                    i = 2131362888;
                                                                                                                                                                    // Becomes imgError. The five lookups after it fill
                                                                                                                                                                    // imgError1 to imgError5.
                                                                                                                                                                    ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(view, 2131362888);
                                                                                                                                                                    if (imageView20 != null) {
                                                                                                                                                                        i = 2131362889;
                                                                                                                                                                        ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(view, 2131362889);
                                                                                                                                                                        if (imageView21 != null) {
                                                                                                                                                                            i = 2131362890;
                                                                                                                                                                            ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(view, 2131362890);
                                                                                                                                                                            if (imageView22 != null) {
                                                                                                                                                                                i = 2131362891;
                                                                                                                                                                                ImageView imageView23 = (ImageView) ViewBindings.findChildViewById(view, 2131362891);
                                                                                                                                                                                if (imageView23 != null) {
                                                                                                                                                                                    i = 2131362892;
                                                                                                                                                                                    ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(view, 2131362892);
                                                                                                                                                                                    if (imageView24 != null) {
                                                                                                                                                                                        i = 2131362893;
                                                                                                                                                                                        ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
                                                                                                                                                                                        if (imageView25 != null) {
                                                                                                                                                                                            i = 2131362894;
                                                                                                                                                                                            // Becomes imgExplanation, the last image field.
                                                                                                                                                                                            ImageView imageView26 = (ImageView) ViewBindings.findChildViewById(view, 2131362894);
                                                                                                                                                                                            if (imageView26 != null) {
                                                                                                                                                                                                i = 2131363045;
                                                                                                                                                                                                // This local is named constraintLayout, but it is
                                                                                                                                                                                                // passed as the constructor's constraintLayout2 and
                                                                                                                                                                                                // ends up in constraintItem1. The root
                                                                                                                                                                                                // ConstraintLayout is the bound view itself, not a
                                                                                                                                                                                                // lookup.
                                                                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363045);
                                                                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                                                                    i = 2131363046;
                                                                                                                                                                                                    // This second ConstraintLayout local becomes
                                                                                                                                                                                                    // constraintItem2 through the constructor's
                                                                                                                                                                                                    // constraintLayout3 parameter.
                                                                                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363046);
                                                                                                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                                                                                                        i = 2131363084;
                                                                                                                                                                                                        // First of five groups. Each group is a
                                                                                                                                                                                                        // RelativeLayout lookup followed by two
                                                                                                                                                                                                        // MaterialCardView lookups on the next two ids.
                                                                                                                                                                                                        // relativeLayout2 becomes mult1, and the two cards
                                                                                                                                                                                                        // after it become mult1CorrectCard and
                                                                                                                                                                                                        // mult1ErrorCard.
                                                                                                                                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363084);
                                                                                                                                                                                                        if (relativeLayout2 != null) {
                                                                                                                                                                                                            i = 2131363085;
                                                                                                                                                                                                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363085);
                                                                                                                                                                                                            if (materialCardView3 != null) {
                                                                                                                                                                                                                i = 2131363086;
                                                                                                                                                                                                                MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363086);
                                                                                                                                                                                                                if (materialCardView4 != null) {
                                                                                                                                                                                                                    i = 2131363087;
                                                                                                                                                                                                                    // relativeLayout3 starts the mult2 group.
                                                                                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363087);
                                                                                                                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                                                                                                                        i = 2131363088;
                                                                                                                                                                                                                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363088);
                                                                                                                                                                                                                        if (materialCardView5 != null) {
                                                                                                                                                                                                                            i = 2131363089;
                                                                                                                                                                                                                            MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363089);
                                                                                                                                                                                                                            if (materialCardView6 != null) {
                                                                                                                                                                                                                                i = 2131363090;
                                                                                                                                                                                                                                // relativeLayout4 starts the mult3 group.
                                                                                                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363090);
                                                                                                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                                                                                                    i = 2131363091;
                                                                                                                                                                                                                                    MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363091);
                                                                                                                                                                                                                                    if (materialCardView7 != null) {
                                                                                                                                                                                                                                        i = 2131363092;
                                                                                                                                                                                                                                        MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363092);
                                                                                                                                                                                                                                        if (materialCardView8 != null) {
                                                                                                                                                                                                                                            i = 2131363093;
                                                                                                                                                                                                                                            // relativeLayout5 starts the mult4 group.
                                                                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363093);
                                                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                i = 2131363094;
                                                                                                                                                                                                                                                MaterialCardView materialCardView9 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363094);
                                                                                                                                                                                                                                                if (materialCardView9 != null) {
                                                                                                                                                                                                                                                    i = 2131363095;
                                                                                                                                                                                                                                                    MaterialCardView materialCardView10 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363095);
                                                                                                                                                                                                                                                    if (materialCardView10 != null) {
                                                                                                                                                                                                                                                        i = 2131363096;
                                                                                                                                                                                                                                                        // relativeLayout6 starts the mult5 group, the last
                                                                                                                                                                                                                                                        // one.
                                                                                                                                                                                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363096);
                                                                                                                                                                                                                                                        if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                            i = 2131363097;
                                                                                                                                                                                                                                                            MaterialCardView materialCardView11 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363097);
                                                                                                                                                                                                                                                            if (materialCardView11 != null) {
                                                                                                                                                                                                                                                                i = 2131363098;
                                                                                                                                                                                                                                                                MaterialCardView materialCardView12 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363098);
                                                                                                                                                                                                                                                                // materialCardView12 becomes mult5ErrorCard and ends
                                                                                                                                                                                                                                                                // the card lookups.
                                                                                                                                                                                                                                                                if (materialCardView12 != null) {
                                                                                                                                                                                                                                                                    i = 2131363100;
                                                                                                                                                                                                                                                                    // linearLayout3 becomes linearItem1, and
                                                                                                                                                                                                                                                                    // linearLayout4, found next, becomes linearItem2.
                                                                                                                                                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363100);
                                                                                                                                                                                                                                                                    if (linearLayout3 != null) {
                                                                                                                                                                                                                                                                        i = 2131363514;
                                                                                                                                                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363514);
                                                                                                                                                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                                                                                                                                                            i = 2131363794;
                                                                                                                                                                                                                                                                            // Start of the last text run. textView15 to
                                                                                                                                                                                                                                                                            // textView18 become txtAns2 to txtAns5, and
                                                                                                                                                                                                                                                                            // textView19 becomes txtCorrect.
                                                                                                                                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, 2131363794);
                                                                                                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                                                                                                i = 2131363795;
                                                                                                                                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view, 2131363795);
                                                                                                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                                                                                                    i = 2131363796;
                                                                                                                                                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, 2131363796);
                                                                                                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                                                                                                        i = 2131363797;
                                                                                                                                                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, 2131363797);
                                                                                                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                                                                                                            i = 2131363798;
                                                                                                                                                                                                                                                                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(view, 2131363798);
                                                                                                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                                                                                                i = 2131363806;
                                                                                                                                                                                                                                                                                                // Becomes txtError.
                                                                                                                                                                                                                                                                                                TextView textView20 = (TextView) ViewBindings.findChildViewById(view, 2131363806);
                                                                                                                                                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                                                                                                                                                    // The sequence drops back from 2131363806 to
                                                                                                                                                                                                                                                                                                    // 2131363738, and later to 2131363746. As elsewhere,
                                                                                                                                                                                                                                                                                                    // this order affects only which missing id gets
                                                                                                                                                                                                                                                                                                    // reported.
                                                                                                                                                                                                                                                                                                    i = 2131363738;
                                                                                                                                                                                                                                                                                                    // textView21 and textView22 become textLabel19 and
                                                                                                                                                                                                                                                                                                    // textLabel20.
                                                                                                                                                                                                                                                                                                    TextView textView21 = (TextView) ViewBindings.findChildViewById(view, 2131363738);
                                                                                                                                                                                                                                                                                                    if (textView21 != null) {
                                                                                                                                                                                                                                                                                                        i = 2131363739;
                                                                                                                                                                                                                                                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(view, 2131363739);
                                                                                                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                                                                                                            i = 2131363809;
                                                                                                                                                                                                                                                                                                            // textView23 to textView27 become txtError1 to
                                                                                                                                                                                                                                                                                                            // txtError5.
                                                                                                                                                                                                                                                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(view, 2131363809);
                                                                                                                                                                                                                                                                                                            if (textView23 != null) {
                                                                                                                                                                                                                                                                                                                i = 2131363810;
                                                                                                                                                                                                                                                                                                                TextView textView24 = (TextView) ViewBindings.findChildViewById(view, 2131363810);
                                                                                                                                                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                                                                                                                                                    i = 2131363811;
                                                                                                                                                                                                                                                                                                                    TextView textView25 = (TextView) ViewBindings.findChildViewById(view, 2131363811);
                                                                                                                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                                                                                                                        i = 2131363812;
                                                                                                                                                                                                                                                                                                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(view, 2131363812);
                                                                                                                                                                                                                                                                                                                        if (textView26 != null) {
                                                                                                                                                                                                                                                                                                                            i = 2131363813;
                                                                                                                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewBindings.findChildViewById(view, 2131363813);
                                                                                                                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                                                                                                                i = 2131363814;
                                                                                                                                                                                                                                                                                                                                // Becomes txtExplanation.
                                                                                                                                                                                                                                                                                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(view, 2131363814);
                                                                                                                                                                                                                                                                                                                                if (textView28 != null) {
                                                                                                                                                                                                                                                                                                                                    i = 2131363746;
                                                                                                                                                                                                                                                                                                                                    // Becomes txtAns1, the only answer text not found
                                                                                                                                                                                                                                                                                                                                    // together with txtAns2 to txtAns5. As the final
                                                                                                                                                                                                                                                                                                                                    // lookup, it is also the last point where the search
                                                                                                                                                                                                                                                                                                                                    // can fail.
                                                                                                                                                                                                                                                                                                                                    TextView textView29 = (TextView) ViewBindings.findChildViewById(view, 2131363746);
                                                                                                                                                                                                                                                                                                                                    if (textView29 != null) {
                                                                                                                                                                                                                                                                                                                                        // This is reached only when every lookup succeeded.
                                                                                                                                                                                                                                                                                                                                        // The root is cast to ConstraintLayout only now, so
                                                                                                                                                                                                                                                                                                                                        // a root of another type throws ClassCastException
                                                                                                                                                                                                                                                                                                                                        // after the full search. Arguments must follow the
                                                                                                                                                                                                                                                                                                                                        // constructor's parameter order exactly, not the
                                                                                                                                                                                                                                                                                                                                        // field order.
                                                                                                                                                                                                                                                                                                                                        return new FragmentExplanationBinding((ConstraintLayout) view, linearLayout, relativeLayout, materialButton, materialButton2, button,
                                                                                                                                                                                                                                                                                                                                                textView, textView2, textView3, textView4, textView5, textView6,
                                                                                                                                                                                                                                                                                                                                                textView7, textView8, textView9, textView10, textView11,
                                                                                                                                                                                                                                                                                                                                                textView12, imageView, materialCardView, imageView2, imageView3, imageView4,
                                                                                                                                                                                                                                                                                                                                                imageView5, imageView6, imageView7, materialCardView2, imageView8, imageView9,
                                                                                                                                                                                                                                                                                                                                                imageView10, imageView11, imageView12, imageView13, linearLayout2, imageView14,
                                                                                                                                                                                                                                                                                                                                                imageView15, imageView16, imageView17, imageView18, imageView19,
                                                                                                                                                                                                                                                                                                                                                imageView20, imageView21, imageView22, imageView23, imageView24,
                                                                                                                                                                                                                                                                                                                                                imageView25, imageView26, constraintLayout, constraintLayout2,
                                                                                                                                                                                                                                                                                                                                                relativeLayout2, materialCardView3, materialCardView4, relativeLayout3, materialCardView5,
                                                                                                                                                                                                                                                                                                                                                materialCardView6, relativeLayout4, materialCardView7, materialCardView8, relativeLayout5,
                                                                                                                                                                                                                                                                                                                                                materialCardView9, materialCardView10, relativeLayout6, materialCardView11, materialCardView12,
                                                                                                                                                                                                                                                                                                                                                linearLayout3, linearLayout4, textView15, textView16, textView17, textView18,
                                                                                                                                                                                                                                                                                                                                                textView19, textView20, textView21, textView22, textView23,
                                                                                                                                                                                                                                                                                                                                                textView24, textView25, textView26, textView27, textView28, textView29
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
                    }
                }
            }
        }
        // This is reached only on failure, with i naming the lookup that returned null.
        // getResourceName throws Resources.NotFoundException when i has no resource entry, and
        // that exception would replace the message below.
        String missingId = view.getResources().getResourceName(i);
        // bind never returns null; a missing child always ends in this unchecked
        // NullPointerException. Callers that must tolerate an incomplete layout have to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * directly. With attachToParent false, a null viewGroup is accepted, but the inflated root
     * gets no parent-specific layout params.
     */
    public static FragmentExplanationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view's own root. With true,
        // LayoutInflater would return viewGroup instead, and bind would search and cast the
        // parent. Passing viewGroup anyway lets the inflater build layout params that fit that
        // parent.
        View view = layoutInflater.inflate(2131558653, viewGroup, false);
        // Attaching happens before bind. If bind then throws, the view has already been added to
        // viewGroup.
        if (attachToParent) {
            // addView(View) reuses the layout params the inflater already gave the view from
            // viewGroup, so the attached root is laid out with params built for that parent.
            viewGroup.addView(view);
        }
        // The inflated view becomes rootView whether or not it was attached.
        return bind(view);
    }

    /**
     * This returns the view handed to bind, not the top of the hierarchy that View.getRootView
     * returns. Only the name is shared with that method.
     */
    public ConstraintLayout getRoot() {
        // The same object that bind received and cast, so it is never null for a constructed
        // binding.
        return this.rootView;
    }
}
