package app.binding;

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

import views.ViewFinder;

/**
 * Holds typed references to the children of one bound view, so callers avoid repeated id lookups.
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ListItemBinding4 {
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
    public final LinearLayout linearItem1;
    public final LinearLayout linearItem2;
    public final LinearLayout linearSecondary;
    public final RelativeLayout relativeItem1;
    public final RelativeLayout relativeItem2;
    public final RelativeLayout relativeItem3;
    public final RelativeLayout relativeItem4;
    public final RelativeLayout relativeItem5;
    public final RelativeLayout relativeLayout;
    public final TextView textLabel1;
    public final TextView textLabel2;
    public final TextView textLabel3;
    public final TextView textLabel4;
    public final TextView textLabel5;
    public final TextView textLabel6;
    public final TextView textLabel7;
    public final TextView textLabel8;
    public final TextView textLabel9;
    public final TextView textLabel10;
    public final TextView textLabel11;
    public final TextView textLabel12;
    public final TextView textLabel13;
    public final TextView textLabel14;
    public final TextView textLabel15;
    public final TextView textLabel16;
    public final TextView textLabel17;
    public final TextView textLabel18;
    public final TextView textLabel19;
    public final TextView textLabel20;
    public final TextView textLabel21;
    public final TextView textLabel22;
    public final TextView textLabel23;
    public final TextView textLabel24;
    public final TextView textLabel25;
    public final TextView textLabel26;
    public final TextView textLabel27;
    /**
     * button is declared as a plain Button, so a MaterialButton or any other Button subclass at
     * that id also passes the cast in bind.
     */
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final Button button;
    public final ImageView imageIcon;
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
    public final ImageView imageItem13;
    public final ImageView imageItem14;
    public final ImageView imageItem15;
    public final ImageView imageItem16;
    public final ImageView imageItem17;
    public final ImageView imageItem18;
    public final ImageView imageItem19;
    public final ImageView imageItem20;
    public final ImageView imageItem21;
    public final ImageView imageItem22;
    public final ImageView imageItem23;
    public final ImageView imageItem24;
    public final ImageView imageItem25;
    /**
     * These two are children found by id. They are distinct from rootView, which is the bound view
     * itself.
     */
    public final ConstraintLayout constraintItem1;
    public final ConstraintLayout constraintItem2;
    public final MaterialCardView cardItem1;
    public final MaterialCardView cardItem2;
    public final MaterialCardView cardItem3;
    public final MaterialCardView cardItem4;
    public final MaterialCardView cardItem5;
    public final MaterialCardView cardItem6;
    public final MaterialCardView cardItem7;
    public final MaterialCardView cardItem8;
    public final MaterialCardView cardItem9;
    public final MaterialCardView cardItem10;
    /**
     * bind looks up cardPrimary and cardSecondary between the image groups, not next to cardItem1
     * through cardItem10.
     */
    public final MaterialCardView cardPrimary;
    public final MaterialCardView cardSecondary;

    /**
     * Parameters are positional and many share a type. Swapping two same-typed arguments in bind
     * still compiles and binds the wrong view to a field. Parameter numbers do not match field
     * numbers; the mapping is noted at each assignment group below.
     */
    private ListItemBinding4(ConstraintLayout constraintLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, MaterialButton materialButton,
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

        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.buttonPrimary = materialButton;
        this.buttonSecondary = materialButton2;
        this.button = button;

        // textView maps to textLabel1, and textViewN maps to textLabelN for N from 2 to 12.
        this.textLabel1 = textView;
        this.textLabel2 = textView2;
        this.textLabel3 = textView3;
        this.textLabel4 = textView4;
        this.textLabel5 = textView5;
        this.textLabel6 = textView6;
        this.textLabel7 = textView7;
        this.textLabel8 = textView8;
        this.textLabel9 = textView9;
        this.textLabel10 = textView10;
        this.textLabel11 = textView11;
        this.textLabel12 = textView12;

        // imageView goes to imageIcon, which shifts the image numbering by one. For example,
        // imageView2 becomes imageItem1 and imageView7 becomes imageItem6.
        this.imageIcon = imageView;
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
        this.imageItem12 = imageView13;
        // linearSecondary arrives between imageView13 and imageView14, matching where bind looks
        // it up.
        this.linearSecondary = linearLayout2;
        this.imageItem13 = imageView14;

        // The offset of one continues to the end, so imageView26 becomes imageItem25.
        this.imageItem14 = imageView15;
        this.imageItem15 = imageView16;
        this.imageItem16 = imageView17;
        this.imageItem17 = imageView18;
        this.imageItem18 = imageView19;
        this.imageItem19 = imageView20;
        this.imageItem20 = imageView21;
        this.imageItem21 = imageView22;
        this.imageItem22 = imageView23;
        this.imageItem23 = imageView24;
        this.imageItem24 = imageView25;
        this.imageItem25 = imageView26;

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
        this.cardItem1 = materialCardView3;
        this.cardItem2 = materialCardView4;
        this.relativeItem1 = relativeLayout2;

        this.cardItem3 = materialCardView5;
        this.cardItem4 = materialCardView6;
        this.relativeItem2 = relativeLayout3;

        this.cardItem5 = materialCardView7;
        this.cardItem6 = materialCardView8;
        this.relativeItem3 = relativeLayout4;

        this.cardItem7 = materialCardView9;
        this.cardItem8 = materialCardView10;
        this.relativeItem4 = relativeLayout5;

        this.cardItem9 = materialCardView11;
        this.cardItem10 = materialCardView12;
        this.relativeItem5 = relativeLayout6;

        // linearLayout3 and linearLayout4 become linearItem1 and linearItem2. linearLayout and
        // linearLayout2 were already assigned above, to linearLayout and linearSecondary.
        this.linearItem1 = linearLayout3;
        this.linearItem2 = linearLayout4;

        // Text numbering resumes with a shift of two: textView15 becomes textLabel13 and
        // textView29 becomes textLabel27. There are no parameters named textView13 or textView14.
        this.textLabel13 = textView15;
        this.textLabel14 = textView16;
        this.textLabel15 = textView17;
        this.textLabel16 = textView18;
        this.textLabel17 = textView19;
        this.textLabel18 = textView20;
        this.textLabel19 = textView21;
        this.textLabel20 = textView22;
        this.textLabel21 = textView23;
        this.textLabel22 = textView24;
        this.textLabel23 = textView25;
        this.textLabel24 = textView26;
        this.textLabel25 = textView27;
        this.textLabel26 = textView28;
        this.textLabel27 = textView29;
    }

    // Looks up every child view in order; the first missing id is reported by its resource name.
    public static ListItemBinding4 bind(View view) {
        // i always holds the id of the lookup being tried. A failing null check drops out of the
        // nest to the code after it, with i still set to that id. Full success returns from inside
        // the nest, so only failure reaches the lines after the nest.
        int i = 2131361885;
        // Each cast runs before its null check. A null result casts without error, but a view of
        // another type under that id throws ClassCastException here instead of the missing-view
        // exception.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131361885);
        // Order matters only for reporting. When several ids are missing, the one tried first in
        // this chain is the one named, and children after it are never looked up.
        if (linearLayout != null) {
            i = 2131362072;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131362072);
            if (relativeLayout != null) {
                i = 2131362163;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362163);
                if (materialButton != null) {
                    i = 2131362176;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(view, 2131362176);
                    if (materialButton2 != null) {
                        i = 2131362184;
                        Button button = (Button) ViewFinder.findChildViewById(view, 2131362184);
                        if (button != null) {
                            i = 2131362297;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362297);
                            if (textView != null) {
                                i = 2131362298;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131362298);
                                if (textView2 != null) {
                                    i = 2131362299;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131362299);
                                    if (textView3 != null) {
                                        i = 2131362300;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, 2131362300);
                                        if (textView4 != null) {
                                            i = 2131362301;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, 2131362301);
                                            if (textView5 != null) {
                                                i = 2131362302;
                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(view, 2131362302);
                                                if (textView6 != null) {
                                                    i = 2131362303;
                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(view, 2131362303);
                                                    if (textView7 != null) {
                                                        i = 2131362304;
                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(view, 2131362304);
                                                        if (textView8 != null) {
                                                            i = 2131362305;
                                                            TextView textView9 = (TextView) ViewFinder.findChildViewById(view, 2131362305);
                                                            if (textView9 != null) {
                                                                i = 2131362306;
                                                                TextView textView10 = (TextView) ViewFinder.findChildViewById(view, 2131362306);
                                                                if (textView10 != null) {
                                                                    i = 2131362307;
                                                                    TextView textView11 = (TextView) ViewFinder.findChildViewById(view, 2131362307);
                                                                    if (textView11 != null) {
                                                                        i = 2131362308;
                                                                        TextView textView12 = (TextView) ViewFinder.findChildViewById(view, 2131362308);
                                                                        if (textView12 != null) {
                                                                            i = 2131362322;
                                                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362322);
                                                                            if (imageView != null) {
                                                                                i = 2131362390;
                                                                                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(view, 2131362390);
                                                                                if (materialCardView != null) {
                                                                                    // Ids are not visited in ascending order here:
                                                                                    // 2131362390 is tried before 2131362383. Reordering
                                                                                    // lookups changes only which missing id is reported
                                                                                    // first. The constructor call at the end decides
                                                                                    // which view lands in which field.
                                                                                    i = 2131362383;
                                                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, 2131362383);
                                                                                    if (imageView2 != null) {
                                                                                        i = 2131362384;
                                                                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, 2131362384);
                                                                                        if (imageView3 != null) {
                                                                                            i = 2131362385;
                                                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, 2131362385);
                                                                                            if (imageView4 != null) {
                                                                                                i = 2131362386;
                                                                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(view, 2131362386);
                                                                                                if (imageView5 != null) {
                                                                                                    i = 2131362387;
                                                                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(view, 2131362387);
                                                                                                    if (imageView6 != null) {
                                                                                                        i = 2131362388;
                                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(view, 2131362388);
                                                                                                        if (imageView7 != null) {
                                                                                                            i = 2131362542;
                                                                                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131362542);
                                                                                                            if (materialCardView2 != null) {
                                                                                                                i = 2131362534;
                                                                                                                ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(view, 2131362534);
                                                                                                                if (imageView8 != null) {
                                                                                                                    i = 2131362535;
                                                                                                                    ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(view, 2131362535);
                                                                                                                    if (imageView9 != null) {
                                                                                                                        i = 2131362536;
                                                                                                                        ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(view, 2131362536);
                                                                                                                        if (imageView10 != null) {
                                                                                                                            i = 2131362537;
                                                                                                                            ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(view, 2131362537);
                                                                                                                            if (imageView11 != null) {
                                                                                                                                i = 2131362538;
                                                                                                                                ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(view, 2131362538);
                                                                                                                                if (imageView12 != null) {
                                                                                                                                    i = 2131362539;
                                                                                                                                    ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(view, 2131362539);
                                                                                                                                    if (imageView13 != null) {
                                                                                                                                        i = 2131362586;
                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362586);
                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                            i = 2131362873;
                                                                                                                                            ImageView imageView14 = (ImageView) ViewFinder.findChildViewById(view, 2131362873);
                                                                                                                                            if (imageView14 != null) {
                                                                                                                                                i = 2131362874;
                                                                                                                                                ImageView imageView15 = (ImageView) ViewFinder.findChildViewById(view, 2131362874);
                                                                                                                                                if (imageView15 != null) {
                                                                                                                                                    i = 2131362875;
                                                                                                                                                    ImageView imageView16 = (ImageView) ViewFinder.findChildViewById(view, 2131362875);
                                                                                                                                                    if (imageView16 != null) {
                                                                                                                                                        i = 2131362876;
                                                                                                                                                        ImageView imageView17 = (ImageView) ViewFinder.findChildViewById(view, 2131362876);
                                                                                                                                                        if (imageView17 != null) {
                                                                                                                                                            i = 2131362877;
                                                                                                                                                            ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(view, 2131362877);
                                                                                                                                                            if (imageView18 != null) {
                                                                                                                                                                i = 2131362885;
                                                                                                                                                                ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(view, 2131362885);
                                                                                                                                                                if (imageView19 != null) {
                                                                                                                                                                    i = 2131362888;
                                                                                                                                                                    ImageView imageView20 = (ImageView) ViewFinder.findChildViewById(view, 2131362888);
                                                                                                                                                                    if (imageView20 != null) {
                                                                                                                                                                        i = 2131362889;
                                                                                                                                                                        ImageView imageView21 = (ImageView) ViewFinder.findChildViewById(view, 2131362889);
                                                                                                                                                                        if (imageView21 != null) {
                                                                                                                                                                            i = 2131362890;
                                                                                                                                                                            ImageView imageView22 = (ImageView) ViewFinder.findChildViewById(view, 2131362890);
                                                                                                                                                                            if (imageView22 != null) {
                                                                                                                                                                                i = 2131362891;
                                                                                                                                                                                ImageView imageView23 = (ImageView) ViewFinder.findChildViewById(view, 2131362891);
                                                                                                                                                                                if (imageView23 != null) {
                                                                                                                                                                                    i = 2131362892;
                                                                                                                                                                                    ImageView imageView24 = (ImageView) ViewFinder.findChildViewById(view, 2131362892);
                                                                                                                                                                                    if (imageView24 != null) {
                                                                                                                                                                                        i = 2131362893;
                                                                                                                                                                                        ImageView imageView25 = (ImageView) ViewFinder.findChildViewById(view, 2131362893);
                                                                                                                                                                                        if (imageView25 != null) {
                                                                                                                                                                                            i = 2131362894;
                                                                                                                                                                                            ImageView imageView26 = (ImageView) ViewFinder.findChildViewById(view, 2131362894);
                                                                                                                                                                                            if (imageView26 != null) {
                                                                                                                                                                                                i = 2131363045;
                                                                                                                                                                                                // This local is named constraintLayout, but it is
                                                                                                                                                                                                // passed as the constructor's constraintLayout2 and
                                                                                                                                                                                                // ends up in constraintItem1. The root
                                                                                                                                                                                                // ConstraintLayout is the bound view itself, not a
                                                                                                                                                                                                // lookup.
                                                                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131363045);
                                                                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                                                                    i = 2131363046;
                                                                                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131363046);
                                                                                                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                                                                                                        i = 2131363084;
                                                                                                                                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363084);
                                                                                                                                                                                                        if (relativeLayout2 != null) {
                                                                                                                                                                                                            i = 2131363085;
                                                                                                                                                                                                            MaterialCardView materialCardView3 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363085);
                                                                                                                                                                                                            if (materialCardView3 != null) {
                                                                                                                                                                                                                i = 2131363086;
                                                                                                                                                                                                                MaterialCardView materialCardView4 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363086);
                                                                                                                                                                                                                if (materialCardView4 != null) {
                                                                                                                                                                                                                    i = 2131363087;
                                                                                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363087);
                                                                                                                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                                                                                                                        i = 2131363088;
                                                                                                                                                                                                                        MaterialCardView materialCardView5 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363088);
                                                                                                                                                                                                                        if (materialCardView5 != null) {
                                                                                                                                                                                                                            i = 2131363089;
                                                                                                                                                                                                                            MaterialCardView materialCardView6 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363089);
                                                                                                                                                                                                                            if (materialCardView6 != null) {
                                                                                                                                                                                                                                i = 2131363090;
                                                                                                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363090);
                                                                                                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                                                                                                    i = 2131363091;
                                                                                                                                                                                                                                    MaterialCardView materialCardView7 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363091);
                                                                                                                                                                                                                                    if (materialCardView7 != null) {
                                                                                                                                                                                                                                        i = 2131363092;
                                                                                                                                                                                                                                        MaterialCardView materialCardView8 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363092);
                                                                                                                                                                                                                                        if (materialCardView8 != null) {
                                                                                                                                                                                                                                            i = 2131363093;
                                                                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363093);
                                                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                i = 2131363094;
                                                                                                                                                                                                                                                MaterialCardView materialCardView9 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363094);
                                                                                                                                                                                                                                                if (materialCardView9 != null) {
                                                                                                                                                                                                                                                    i = 2131363095;
                                                                                                                                                                                                                                                    MaterialCardView materialCardView10 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363095);
                                                                                                                                                                                                                                                    if (materialCardView10 != null) {
                                                                                                                                                                                                                                                        i = 2131363096;
                                                                                                                                                                                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363096);
                                                                                                                                                                                                                                                        if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                            i = 2131363097;
                                                                                                                                                                                                                                                            MaterialCardView materialCardView11 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363097);
                                                                                                                                                                                                                                                            if (materialCardView11 != null) {
                                                                                                                                                                                                                                                                i = 2131363098;
                                                                                                                                                                                                                                                                MaterialCardView materialCardView12 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131363098);
                                                                                                                                                                                                                                                                if (materialCardView12 != null) {
                                                                                                                                                                                                                                                                    i = 2131363100;
                                                                                                                                                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, 2131363100);
                                                                                                                                                                                                                                                                    if (linearLayout3 != null) {
                                                                                                                                                                                                                                                                        i = 2131363514;
                                                                                                                                                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, 2131363514);
                                                                                                                                                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                                                                                                                                                            i = 2131363794;
                                                                                                                                                                                                                                                                            TextView textView15 = (TextView) ViewFinder.findChildViewById(view, 2131363794);
                                                                                                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                                                                                                i = 2131363795;
                                                                                                                                                                                                                                                                                TextView textView16 = (TextView) ViewFinder.findChildViewById(view, 2131363795);
                                                                                                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                                                                                                    i = 2131363796;
                                                                                                                                                                                                                                                                                    TextView textView17 = (TextView) ViewFinder.findChildViewById(view, 2131363796);
                                                                                                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                                                                                                        i = 2131363797;
                                                                                                                                                                                                                                                                                        TextView textView18 = (TextView) ViewFinder.findChildViewById(view, 2131363797);
                                                                                                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                                                                                                            i = 2131363798;
                                                                                                                                                                                                                                                                                            TextView textView19 = (TextView) ViewFinder.findChildViewById(view, 2131363798);
                                                                                                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                                                                                                i = 2131363806;
                                                                                                                                                                                                                                                                                                TextView textView20 = (TextView) ViewFinder.findChildViewById(view, 2131363806);
                                                                                                                                                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                                                                                                                                                    // The sequence drops back from 2131363806 to
                                                                                                                                                                                                                                                                                                    // 2131363738, and later to 2131363746. As elsewhere,
                                                                                                                                                                                                                                                                                                    // this order affects only which missing id gets
                                                                                                                                                                                                                                                                                                    // reported.
                                                                                                                                                                                                                                                                                                    i = 2131363738;
                                                                                                                                                                                                                                                                                                    TextView textView21 = (TextView) ViewFinder.findChildViewById(view, 2131363738);
                                                                                                                                                                                                                                                                                                    if (textView21 != null) {
                                                                                                                                                                                                                                                                                                        i = 2131363739;
                                                                                                                                                                                                                                                                                                        TextView textView22 = (TextView) ViewFinder.findChildViewById(view, 2131363739);
                                                                                                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                                                                                                            i = 2131363809;
                                                                                                                                                                                                                                                                                                            TextView textView23 = (TextView) ViewFinder.findChildViewById(view, 2131363809);
                                                                                                                                                                                                                                                                                                            if (textView23 != null) {
                                                                                                                                                                                                                                                                                                                i = 2131363810;
                                                                                                                                                                                                                                                                                                                TextView textView24 = (TextView) ViewFinder.findChildViewById(view, 2131363810);
                                                                                                                                                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                                                                                                                                                    i = 2131363811;
                                                                                                                                                                                                                                                                                                                    TextView textView25 = (TextView) ViewFinder.findChildViewById(view, 2131363811);
                                                                                                                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                                                                                                                        i = 2131363812;
                                                                                                                                                                                                                                                                                                                        TextView textView26 = (TextView) ViewFinder.findChildViewById(view, 2131363812);
                                                                                                                                                                                                                                                                                                                        if (textView26 != null) {
                                                                                                                                                                                                                                                                                                                            i = 2131363813;
                                                                                                                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewFinder.findChildViewById(view, 2131363813);
                                                                                                                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                                                                                                                i = 2131363814;
                                                                                                                                                                                                                                                                                                                                TextView textView28 = (TextView) ViewFinder.findChildViewById(view, 2131363814);
                                                                                                                                                                                                                                                                                                                                if (textView28 != null) {
                                                                                                                                                                                                                                                                                                                                    i = 2131363746;
                                                                                                                                                                                                                                                                                                                                    TextView textView29 = (TextView) ViewFinder.findChildViewById(view, 2131363746);
                                                                                                                                                                                                                                                                                                                                    if (textView29 != null) {
                                                                                                                                                                                                                                                                                                                                        // This is reached only when every lookup succeeded.
                                                                                                                                                                                                                                                                                                                                        // The root is cast to ConstraintLayout only now, so
                                                                                                                                                                                                                                                                                                                                        // a root of another type throws ClassCastException
                                                                                                                                                                                                                                                                                                                                        // after the full search. Arguments must follow the
                                                                                                                                                                                                                                                                                                                                        // constructor's parameter order exactly, not the
                                                                                                                                                                                                                                                                                                                                        // field order.
                                                                                                                                                                                                                                                                                                                                        return new ListItemBinding4((ConstraintLayout) view, linearLayout, relativeLayout, materialButton, materialButton2, button,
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
    public static ListItemBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view's own root. With true,
        // LayoutInflater would return viewGroup instead, and bind would search and cast the
        // parent. Passing viewGroup anyway lets the inflater build layout params that fit that
        // parent.
        View view = layoutInflater.inflate(2131558653, viewGroup, false);
        // Attaching happens before bind. If bind then throws, the view has already been added to
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The inflated view becomes rootView whether or not it was attached.
        return bind(view);
    }

    /**
     * This returns the view handed to bind, not the top of the hierarchy that View.getRootView
     * returns. Only the name is shared with that method.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
