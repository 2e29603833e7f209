package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

/**
 * Holds direct references to the list screen's views so callers avoid repeated lookups. Instances
 * come only from bind. bind stops at the first missing view, so every field is non-null once an
 * instance exists.
 */
public final class ListScreenBinding {
    /**
     * The view passed to bind. It is private, and screenLayout exposes the same object.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Public fields are final and assigned once in the constructor. Holders can read them but
     * cannot repoint them.
     */
    public final ConstraintLayout firstLayout;
    public final TextView firstTitleText;
    public final RecyclerView firstList;
    public final TextView firstHeaderText;
    public final ImageView avatarImage;
    public final ConstraintLayout secondLayout;
    public final TextView secondTitleText;
    public final RecyclerView secondList;
    public final TextView secondHeaderText;
    public final ImageButton firstMenuButton;
    public final ConstraintLayout firstButtonLayout;
    public final AppCompatButton firstActionButton;
    public final ImageButton menuButton;
    public final ConstraintLayout thirdLayout;
    public final TextView thirdTitleText;
    public final RecyclerView thirdList;
    public final TextView thirdHeaderText;
    public final ConstraintLayout fourthLayout;
    public final TextView fourthTitleText;
    public final RecyclerView fourthList;
    public final TextView fourthHeaderText;
    public final ImageButton fourthMenuButton;
    public final ConstraintLayout fifthLayout;
    public final TextView fifthTitleText;
    public final RecyclerView fifthList;
    public final TextView fifthHeaderText;
    public final ImageButton secondMenuButton;
    public final ConstraintLayout secondButtonLayout;
    public final AppCompatButton secondActionButton;
    public final ConstraintLayout sixthLayout;
    public final TextView sixthTitleText;
    public final RecyclerView sixthList;
    public final TextView sixthHeaderText;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout seventhLayout;
    public final TextView seventhTitleText;
    public final RecyclerView seventhList;
    public final TextView seventhHeaderText;
    public final ConstraintLayout eighthLayout;
    public final TextView eighthTitleText;
    public final RecyclerView eighthList;
    public final TextView eighthHeaderText;
    /**
     * Set from the same root as rootLayout, so both refer to one view object.
     */
    public final ConstraintLayout screenLayout;
    public final RelativeLayout searchBar;
    public final EditText searchInput;
    public final ConstraintLayout ninthLayout;
    public final TextView ninthTitleText;
    public final RecyclerView ninthList;
    public final TextView ninthHeaderText;
    public final ConstraintLayout tenthLayout;
    public final TextView tenthTitleText;
    public final RecyclerView tenthList;
    public final TextView tenthHeaderText;
    public final ConstraintLayout eleventhLayout;
    public final TextView eleventhTitleText;
    public final RecyclerView eleventhList;
    public final TextView eleventhHeaderText;
    public final ConstraintLayout footerLayout;

    /**
     * Arguments are stored one-to-one. Many neighbouring parameters share a type, such as
     * TextView, RecyclerView or ConstraintLayout. Swapping two of them in a call still compiles
     * and silently wires the wrong view, so keep bind's argument list aligned with this signature.
     */
    private ListScreenBinding(ConstraintLayout rootView, ConstraintLayout firstLayout, TextView firstTitleText, RecyclerView firstList, TextView firstHeaderText, ImageView avatarImage, ConstraintLayout secondLayout, TextView secondTitleText, RecyclerView secondList, TextView secondHeaderText, ImageButton firstMenuButton, ConstraintLayout firstButtonLayout, AppCompatButton firstActionButton, ImageButton menuButton, ConstraintLayout thirdLayout, TextView thirdTitleText, RecyclerView thirdList, TextView thirdHeaderText, ConstraintLayout fourthLayout, TextView fourthTitleText, RecyclerView fourthList, TextView fourthHeaderText, ImageButton fourthMenuButton, ConstraintLayout fifthLayout, TextView fifthTitleText, RecyclerView fifthList, TextView fifthHeaderText, ImageButton secondMenuButton, ConstraintLayout secondButtonLayout, AppCompatButton secondActionButton, ConstraintLayout sixthLayout, TextView sixthTitleText, RecyclerView sixthList, TextView sixthHeaderText, ConstraintLayout containerLayout, ConstraintLayout seventhLayout, TextView seventhTitleText, RecyclerView seventhList, TextView seventhHeaderText, ConstraintLayout eighthLayout, TextView eighthTitleText, RecyclerView eighthList, TextView eighthHeaderText, ConstraintLayout screenLayout, RelativeLayout searchBar, EditText searchInput, ConstraintLayout ninthLayout, TextView ninthTitleText, RecyclerView ninthList, TextView ninthHeaderText, ConstraintLayout tenthLayout, TextView tenthTitleText, RecyclerView tenthList, TextView tenthHeaderText, ConstraintLayout eleventhLayout, TextView eleventhTitleText, RecyclerView eleventhList, TextView eleventhHeaderText, ConstraintLayout footerLayout) {
        this.rootLayout = rootView;
        this.firstLayout = firstLayout;
        this.firstTitleText = firstTitleText;
        this.firstList = firstList;
        this.firstHeaderText = firstHeaderText;
        this.avatarImage = avatarImage;
        this.secondLayout = secondLayout;
        this.secondTitleText = secondTitleText;
        this.secondList = secondList;
        this.secondHeaderText = secondHeaderText;
        this.firstMenuButton = firstMenuButton;
        this.firstButtonLayout = firstButtonLayout;
        this.firstActionButton = firstActionButton;
        this.menuButton = menuButton;
        this.thirdLayout = thirdLayout;
        this.thirdTitleText = thirdTitleText;
        this.thirdList = thirdList;
        this.thirdHeaderText = thirdHeaderText;
        this.fourthLayout = fourthLayout;
        this.fourthTitleText = fourthTitleText;
        this.fourthList = fourthList;
        this.fourthHeaderText = fourthHeaderText;
        this.fourthMenuButton = fourthMenuButton;
        this.fifthLayout = fifthLayout;
        this.fifthTitleText = fifthTitleText;
        this.fifthList = fifthList;
        this.fifthHeaderText = fifthHeaderText;
        this.secondMenuButton = secondMenuButton;
        this.secondButtonLayout = secondButtonLayout;
        this.secondActionButton = secondActionButton;
        this.sixthLayout = sixthLayout;
        this.sixthTitleText = sixthTitleText;
        this.sixthList = sixthList;
        this.sixthHeaderText = sixthHeaderText;
        this.containerLayout = containerLayout;
        this.seventhLayout = seventhLayout;
        this.seventhTitleText = seventhTitleText;
        this.seventhList = seventhList;
        this.seventhHeaderText = seventhHeaderText;
        this.eighthLayout = eighthLayout;
        this.eighthTitleText = eighthTitleText;
        this.eighthList = eighthList;
        this.eighthHeaderText = eighthHeaderText;
        this.screenLayout = screenLayout;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.ninthLayout = ninthLayout;
        this.ninthTitleText = ninthTitleText;
        this.ninthList = ninthList;
        this.ninthHeaderText = ninthHeaderText;
        this.tenthLayout = tenthLayout;
        this.tenthTitleText = tenthTitleText;
        this.tenthList = tenthList;
        this.tenthHeaderText = tenthHeaderText;
        this.eleventhLayout = eleventhLayout;
        this.eleventhTitleText = eleventhTitleText;
        this.eleventhList = eleventhList;
        this.eleventhHeaderText = eleventhHeaderText;
        this.footerLayout = footerLayout;
    }

    /**
     * Builds the exception text for a lookup that found nothing. The name is resolved from the
     * view's resources, so the id must be defined there. Otherwise Resources.getResourceName
     * throws Resources.NotFoundException, and that exception replaces the intended message.
     */
    private static String missingId(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return "Missing required view with ID: ".concat(resourceName);
    }

    /**
     * Binds an inflated list-screen hierarchy, and every listed view is required. The first id
     * that yields null stops the method with a NullPointerException naming that id, and no later
     * lookup runs. A view found under an id but of another type fails its cast with
     * ClassCastException instead. Lookups run in ascending id order, so the order only decides
     * which missing view is reported first.
     */
    public static ListScreenBinding bind(View view) {
        // Reused for every lookup so that the failure branch always names the id just searched
        // for.
        int id;

        // Each titled section uses four consecutive ids in the fixed order layout, title text,
        // list, header text. For example, 2131362221 to 2131362224 bind the first section. Every
        // later numbered section repeats this order.
        id = 2131362221;
        ConstraintLayout firstLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (firstLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362222;
        TextView firstTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (firstTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362223;
        RecyclerView firstList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (firstList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362224;
        TextView firstHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (firstHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // Standalone views such as this image, the menu buttons and the action buttons sit between
        // sections in the id order. They are just as required as the section views.
        id = 2131362247;
        ImageView avatarImage = (ImageView) ViewFinder.findChildView(view, id);
        if (avatarImage == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362249;
        ConstraintLayout secondLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (secondLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362250;
        TextView secondTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (secondTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362251;
        RecyclerView secondList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (secondList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362252;
        TextView secondHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (secondHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // Menu button, button layout and action button take three consecutive ids. The same trio
        // appears again later as 2131362917 to 2131362919 for the second set.
        id = 2131362266;
        ImageButton firstMenuButton = (ImageButton) ViewFinder.findChildView(view, id);
        if (firstMenuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362267;
        ConstraintLayout firstButtonLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (firstButtonLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362268;
        AppCompatButton firstActionButton = (AppCompatButton) ViewFinder.findChildView(view, id);
        if (firstActionButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362325;
        ImageButton menuButton = (ImageButton) ViewFinder.findChildView(view, id);
        if (menuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362527;
        ConstraintLayout thirdLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (thirdLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362528;
        TextView thirdTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (thirdTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362529;
        RecyclerView thirdList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (thirdList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362530;
        TextView thirdHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (thirdHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362660;
        ConstraintLayout fourthLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (fourthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362661;
        TextView fourthTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (fourthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362662;
        RecyclerView fourthList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (fourthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362663;
        TextView fourthHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (fourthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362691;
        ImageButton fourthMenuButton = (ImageButton) ViewFinder.findChildView(view, id);
        if (fourthMenuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362822;
        ConstraintLayout fifthLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (fifthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362823;
        TextView fifthTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (fifthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362824;
        RecyclerView fifthList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (fifthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362825;
        TextView fifthHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (fifthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362917;
        ImageButton secondMenuButton = (ImageButton) ViewFinder.findChildView(view, id);
        if (secondMenuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362918;
        ConstraintLayout secondButtonLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (secondButtonLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362919;
        AppCompatButton secondActionButton = (AppCompatButton) ViewFinder.findChildView(view, id);
        if (secondActionButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362939;
        ConstraintLayout sixthLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (sixthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362940;
        TextView sixthTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (sixthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362941;
        RecyclerView sixthList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (sixthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362942;
        TextView sixthHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (sixthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // A single layout with no title, list or header of its own, unlike the numbered sections
        // around it.
        id = 2131363154;
        ConstraintLayout containerLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (containerLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363195;
        ConstraintLayout seventhLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (seventhLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363196;
        TextView seventhTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (seventhTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363197;
        RecyclerView seventhList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (seventhList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363198;
        TextView seventhHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (seventhHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363355;
        ConstraintLayout eighthLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (eighthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363356;
        TextView eighthTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (eighthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363357;
        RecyclerView eighthList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (eighthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363358;
        TextView eighthHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (eighthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // The root is not looked up by id; the argument itself is cast. bind therefore requires a
        // ConstraintLayout. Any other type throws ClassCastException here, after every earlier
        // lookup has already run.
        ConstraintLayout root = (ConstraintLayout) view;
        id = 2131363477;
        RelativeLayout searchBar = (RelativeLayout) ViewFinder.findChildView(view, id);
        if (searchBar == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363546;
        EditText searchInput = (EditText) ViewFinder.findChildView(view, id);
        if (searchInput == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363548;
        ConstraintLayout ninthLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (ninthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363549;
        TextView ninthTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (ninthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363550;
        RecyclerView ninthList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (ninthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363551;
        TextView ninthHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (ninthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363553;
        ConstraintLayout tenthLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (tenthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363554;
        TextView tenthTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (tenthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363555;
        RecyclerView tenthList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (tenthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363556;
        TextView tenthHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (tenthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363558;
        ConstraintLayout eleventhLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (eleventhLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363559;
        TextView eleventhTitleText = (TextView) ViewFinder.findChildView(view, id);
        if (eleventhTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363560;
        RecyclerView eleventhList = (RecyclerView) ViewFinder.findChildView(view, id);
        if (eleventhList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363561;
        TextView eleventhHeaderText = (TextView) ViewFinder.findChildView(view, id);
        if (eleventhHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // Last required view. Construction happens only after this lookup succeeds, so a partly
        // bound instance never exists.
        id = 2131363702;
        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
        if (footerLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

       // Arguments follow the lookup order above, which mirrors the constructor's parameter order.
       // root is passed twice, once as rootView and once as screenLayout.
       return new ListScreenBinding(root, firstLayout, firstTitleText, firstList, firstHeaderText,
               avatarImage, secondLayout, secondTitleText, secondList, secondHeaderText,
               firstMenuButton, firstButtonLayout, firstActionButton, menuButton,
               thirdLayout, thirdTitleText, thirdList, thirdHeaderText,
               fourthLayout, fourthTitleText, fourthList, fourthHeaderText, fourthMenuButton,
               fifthLayout, fifthTitleText, fifthList, fifthHeaderText,
               secondMenuButton, secondButtonLayout, secondActionButton,
               sixthLayout, sixthTitleText, sixthList, sixthHeaderText,
               containerLayout, seventhLayout, seventhTitleText, seventhList, seventhHeaderText,
               eighthLayout, eighthTitleText, eighthList, eighthHeaderText,
               root, searchBar, searchInput,
               ninthLayout, ninthTitleText, ninthList, ninthHeaderText,
               tenthLayout, tenthTitleText, tenthList, tenthHeaderText,
               eleventhLayout, eleventhTitleText, eleventhList, eleventhHeaderText,
               footerLayout);
    }
}
