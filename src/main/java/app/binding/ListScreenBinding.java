/*
 * Holds typed references to the views of a list screen. The screen is built from eleven repeated
 * groups, each a ConstraintLayout, a TextView, a RecyclerView and a second TextView, plus menu
 * buttons, button panels, a search bar, a no-results panel and a footer. bind looks up each child
 * by id in ascending id order and throws NullPointerException naming the first id it cannot find.
 * It then casts the root to ConstraintLayout and passes the root and 58 children to the private
 * constructor. The constructor pairs arguments with fields only by position, and many parameter
 * names differ from the field they fill.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.R;


public final class ListScreenBinding {
    /**
     * The view passed to bind.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Opens the first of eleven groups that share one shape; bind finds its four views under four
     * consecutive ids, 2131362221 to 2131362224, in the order button, search, recycler, empty.
     */
    public final ConstraintLayout busButton;
    public final TextView busSearch;
    /**
     * This class sets no adapter or layout manager on any RecyclerView; it only stores the
     * reference.
     */
    public final RecyclerView busRecycler;
    /**
     * Last view of the group, from parameter firstHeaderText; both TextViews of a group share a
     * type, so swapping their arguments would still compile and bind them crosswise.
     */
    public final TextView busEmpty;
    /**
     * Single ImageView looked up under 2131362247, between the first and second groups; its
     * constructor parameter is named avatarImage.
     */
    public final ImageView cartIcon;
    /**
     * Second group, found under 2131362249 to 2131362252.
     */
    public final ConstraintLayout carButton;
    public final TextView carSearch;
    public final RecyclerView carRecycler;
    public final TextView carEmpty;
    /**
     * Not the same view as menuButton: this one comes from the firstMenuButton parameter (id
     * 2131362266), menuButton from its own parameter (id 2131362325).
     */
    public final ImageButton clearButton;
    /**
     * With clearButton and cartBadge, forms a trio found under three consecutive ids, 2131362266
     * to 2131362268.
     */
    public final ConstraintLayout forumCard;
    public final AppCompatButton cartBadge;
    public final ImageButton menuButton;
    /**
     * Third and fourth groups follow menuButton, under 2131362527 to 2131362530 and 2131362660 to
     * 2131362663.
     */
    public final ConstraintLayout entButton;
    public final TextView entSearch;
    public final RecyclerView entRecycler;
    public final TextView entEmpty;
    public final ConstraintLayout genButton;
    public final TextView genSearch;
    public final RecyclerView genRecycler;
    public final TextView genEmpty;
    /**
     * Found under 2131362691, right after the fourth group, and passed as fourthMenuButton.
     */
    public final ImageButton closeNoResults;
    /**
     * Fifth group, 2131362822 to 2131362825; the sixth (jun) group is 2131362939 to 2131362942,
     * after the second trio.
     */
    public final ConstraintLayout ielButton;
    public final TextView ielSearch;
    public final RecyclerView ielRecycler;
    public final TextView ielEmpty;
    public final ImageButton secondMenuButton;
    /**
     * Second trio, secondMenuButton, forumCard2 and cartFab, found under 2131362917 to 2131362919
     * with the same types as the first trio: ImageButton, ConstraintLayout, AppCompatButton.
     */
    public final ConstraintLayout forumCard2;
    public final AppCompatButton cartFab;
    public final ConstraintLayout junButton;
    public final TextView junSearch;
    public final RecyclerView junRecycler;
    public final TextView junEmpty;
    /**
     * Comes from containerLayout (id 2131363154) and, unlike forumCard and forumCard2, has no
     * ImageButton or AppCompatButton looked up beside it.
     */
    public final ConstraintLayout forumCard3;
    /**
     * Seventh and eighth groups, 2131363195 to 2131363198 and 2131363355 to 2131363358, are the
     * last looked up before the root cast.
     */
    public final ConstraintLayout oilButton;
    public final TextView oilSearch;
    public final RecyclerView oilRecycler;
    public final TextView oilEmpty;
    public final ConstraintLayout priButton;
    public final TextView priSearch;
    public final RecyclerView priRecycler;
    public final TextView priEmpty;
    /**
     * The panel shown when a search finds nothing; a view of its own, not the root.
     */
    public final ConstraintLayout noResultsView;
    /**
     * The only RelativeLayout in the binding; bind fails with ClassCastException if the view under
     * 2131363477 is not a RelativeLayout.
     */
    public final RelativeLayout searchBar;
    /**
     * EditText found under 2131363546; this class attaches no listener to it.
     */
    public final EditText searchInput;
    public final ConstraintLayout ss1Button;
    public final TextView ss1Search;
    public final RecyclerView ss1Recycler;
    public final TextView ss1Empty;
    public final ConstraintLayout ss2Button;
    public final TextView ss2Search;
    public final RecyclerView ss2Recycler;
    public final TextView ss2Empty;
    public final ConstraintLayout ss3Button;
    public final TextView ss3Search;
    public final RecyclerView ss3Recycler;
    public final TextView ss3Empty;
    /**
     * Filled by the last lookup in bind, id 2131363702, and by the last constructor argument.
     */
    public final ConstraintLayout footerLayout;

    /**
     * Private, and in this class only bind calls it, so every argument has already passed its null
     * check and cast. Each argument goes to a field by position alone: swapping two same-typed
     * arguments in bind compiles and silently binds the wrong views, so a new view needs a
     * parameter, an assignment and an argument in matching slots.
     */
    private ListScreenBinding(ConstraintLayout rootView, ConstraintLayout firstLayout, TextView firstTitleText, RecyclerView firstList, TextView firstHeaderText, ImageView avatarImage, ConstraintLayout secondLayout, TextView secondTitleText, RecyclerView secondList, TextView secondHeaderText, ImageButton firstMenuButton, ConstraintLayout firstButtonLayout, AppCompatButton firstActionButton, ImageButton menuButton, ConstraintLayout thirdLayout, TextView thirdTitleText, RecyclerView thirdList, TextView thirdHeaderText, ConstraintLayout fourthLayout, TextView fourthTitleText, RecyclerView fourthList, TextView fourthHeaderText, ImageButton fourthMenuButton, ConstraintLayout fifthLayout, TextView fifthTitleText, RecyclerView fifthList, TextView fifthHeaderText, ImageButton secondMenuButton, ConstraintLayout secondButtonLayout, AppCompatButton secondActionButton, ConstraintLayout sixthLayout, TextView sixthTitleText, RecyclerView sixthList, TextView sixthHeaderText, ConstraintLayout containerLayout, ConstraintLayout seventhLayout, TextView seventhTitleText, RecyclerView seventhList, TextView seventhHeaderText, ConstraintLayout eighthLayout, TextView eighthTitleText, RecyclerView eighthList, TextView eighthHeaderText, ConstraintLayout screenLayout, RelativeLayout searchBar, EditText searchInput, ConstraintLayout ninthLayout, TextView ninthTitleText, RecyclerView ninthList, TextView ninthHeaderText, ConstraintLayout tenthLayout, TextView tenthTitleText, RecyclerView tenthList, TextView tenthHeaderText, ConstraintLayout eleventhLayout, TextView eleventhTitleText, RecyclerView eleventhList, TextView eleventhHeaderText, ConstraintLayout footerLayout) {
        // The same object bind received as view, only cast; it is not looked up by id.
        this.rootLayout = rootView;
        // Parameter names count the groups first to eleventh, while fields use their own prefixes:
        // first becomes bus, second car, third ent, fourth gen, fifth iel, sixth jun, seventh oil,
        // eighth pri, and ninth to eleventh become ss1 to ss3.
        this.busButton = firstLayout;
        this.busSearch = firstTitleText;
        this.busRecycler = firstList;
        this.busEmpty = firstHeaderText;
        this.cartIcon = avatarImage;
        this.carButton = secondLayout;
        this.carSearch = secondTitleText;
        this.carRecycler = secondList;
        this.carEmpty = secondHeaderText;
        this.clearButton = firstMenuButton;
        this.forumCard = firstButtonLayout;
        this.cartBadge = firstActionButton;
        this.menuButton = menuButton;
        this.entButton = thirdLayout;
        this.entSearch = thirdTitleText;
        this.entRecycler = thirdList;
        this.entEmpty = thirdHeaderText;
        this.genButton = fourthLayout;
        this.genSearch = fourthTitleText;
        this.genRecycler = fourthList;
        this.genEmpty = fourthHeaderText;
        this.closeNoResults = fourthMenuButton;
        this.ielButton = fifthLayout;
        this.ielSearch = fifthTitleText;
        this.ielRecycler = fifthList;
        this.ielEmpty = fifthHeaderText;
        this.secondMenuButton = secondMenuButton;
        this.forumCard2 = secondButtonLayout;
        this.cartFab = secondActionButton;
        this.junButton = sixthLayout;
        this.junSearch = sixthTitleText;
        this.junRecycler = sixthList;
        this.junEmpty = sixthHeaderText;
        this.forumCard3 = containerLayout;
        this.oilButton = seventhLayout;
        this.oilSearch = seventhTitleText;
        this.oilRecycler = seventhList;
        this.oilEmpty = seventhHeaderText;
        this.priButton = eighthLayout;
        this.priSearch = eighthTitleText;
        this.priRecycler = eighthList;
        this.priEmpty = eighthHeaderText;
        this.noResultsView = screenLayout;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.ss1Button = ninthLayout;
        this.ss1Search = ninthTitleText;
        this.ss1Recycler = ninthList;
        this.ss1Empty = ninthHeaderText;
        this.ss2Button = tenthLayout;
        this.ss2Search = tenthTitleText;
        this.ss2Recycler = tenthList;
        this.ss2Empty = tenthHeaderText;
        this.ss3Button = eleventhLayout;
        this.ss3Search = eleventhTitleText;
        this.ss3Recycler = eleventhList;
        this.ss3Empty = eleventhHeaderText;
        // Last assignment; no field is derived or validated, so the object holds exactly the views
        // bind resolved.
        this.footerLayout = footerLayout;
    }

    /**
     * Turns an id into the message for the NullPointerException thrown by bind, using the full
     * package:type/entry name from getResourceName. If the id has no resource name,
     * getResourceName throws Resources.NotFoundException, which then replaces the intended
     * NullPointerException.
     */
    private static String missingId(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return "Missing required view with ID: ".concat(resourceName);
    }

    /**
     * Fails fast: a null lookup throws NullPointerException at once, so only the first missing id
     * in ascending order is reported and later ids go unchecked. A found view of the wrong class
     * throws ClassCastException from its cast instead. view must be a ViewGroup whose descendants
     * carry all 58 ids, and it must itself be a ConstraintLayout.
     */
    public static ListScreenBinding bind(View view) {
        // One variable reused for every lookup, so each throw reports the id assigned just before
        // it.
        int id;

        id = 2131362221;
        // findChildViewById returns null when view is not a ViewGroup and otherwise searches its
        // children and their descendants, never view itself, so the root cannot satisfy any of
        // these ids.
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Example: if the layout lacks 2131362221, bind throws here, before any other lookup, with
        // the message built by missingId.
        if (firstLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362222;
        TextView firstTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362223;
        RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (firstList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362224;
        TextView firstHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // Cast to ImageView, so any ImageView subclass found under this id also passes.
        id = 2131362247;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362249;
        ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (secondLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362250;
        TextView secondTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (secondTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362251;
        RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (secondList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362252;
        TextView secondHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (secondHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362266;
        // This cast and the later ImageButton casts accept only ImageButton or a subclass; a plain
        // ImageView under the id passes the lookup but fails here with ClassCastException.
        ImageButton firstMenuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (firstMenuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362267;
        ConstraintLayout firstButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (firstButtonLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362268;
        // Cast to the AppCompat class, not android.widget.Button, so a view that is only a plain
        // Button under 2131362268 fails the cast.
        AppCompatButton firstActionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (firstActionButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362325;
        ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (menuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362527;
        ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (thirdLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362528;
        TextView thirdTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (thirdTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362529;
        RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (thirdList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362530;
        TextView thirdHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (thirdHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362660;
        ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (fourthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362661;
        TextView fourthTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (fourthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362662;
        RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (fourthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362663;
        TextView fourthHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (fourthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362691;
        ImageButton fourthMenuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (fourthMenuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362822;
        ConstraintLayout fifthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (fifthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362823;
        TextView fifthTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (fifthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362824;
        RecyclerView fifthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (fifthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362825;
        TextView fifthHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (fifthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362917;
        ImageButton secondMenuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (secondMenuButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362918;
        ConstraintLayout secondButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (secondButtonLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362919;
        // Like 2131362268, this id must resolve to an AppCompatButton; the two buttons end up in
        // cartBadge and cartFab.
        AppCompatButton secondActionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (secondActionButton == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362939;
        ConstraintLayout sixthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (sixthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362940;
        TextView sixthTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (sixthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362941;
        RecyclerView sixthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (sixthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131362942;
        TextView sixthHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (sixthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363154;
        ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (containerLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363195;
        ConstraintLayout seventhLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (seventhLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363196;
        TextView seventhTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (seventhTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363197;
        RecyclerView seventhList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (seventhList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363198;
        TextView seventhHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (seventhHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363355;
        ConstraintLayout eighthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (eighthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363356;
        TextView eighthTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (eighthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363357;
        RecyclerView eighthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (eighthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363358;
        TextView eighthHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (eighthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // The root cast comes after 42 child lookups, so a missing child among those is reported
        // before a wrong root type; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        // The only id read from R instead of written as a number; the result is named screenLayout
        // and becomes noResultsView.
        id = R.id.noResultsView;
        ConstraintLayout screenLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (screenLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363477;
        RelativeLayout searchBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (searchBar == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // Any EditText subclass, such as AppCompatEditText, passes this cast.
        id = 2131363546;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (searchInput == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // From here the ninth, tenth and eleventh groups repeat the four-lookup pattern, and their
        // views become the ss1, ss2 and ss3 fields.
        id = 2131363548;
        ConstraintLayout ninthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (ninthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363549;
        TextView ninthTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (ninthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363550;
        RecyclerView ninthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (ninthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363551;
        TextView ninthHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (ninthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363553;
        ConstraintLayout tenthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (tenthLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363554;
        TextView tenthTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (tenthTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363555;
        RecyclerView tenthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (tenthList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363556;
        TextView tenthHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (tenthHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363558;
        ConstraintLayout eleventhLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (eleventhLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363559;
        TextView eleventhTitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (eleventhTitleText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363560;
        RecyclerView eleventhList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (eleventhList == null) {
            throw new NullPointerException(missingId(view, id));
        }
        id = 2131363561;
        TextView eleventhHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (eleventhHeaderText == null) {
            throw new NullPointerException(missingId(view, id));
        }
        // Last lookup, and its view is also the last constructor argument, so a view added after
        // it must be looked up and passed in the same final position.
        id = 2131363702;
        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (footerLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

       // Arguments follow the lookup order above, which mirrors the constructor's parameter order.
       // root is passed as rootView; screenLayout is the no-results panel.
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
               screenLayout, searchBar, searchInput,
               ninthLayout, ninthTitleText, ninthList, ninthHeaderText,
               tenthLayout, tenthTitleText, tenthList, tenthHeaderText,
               eleventhLayout, eleventhTitleText, eleventhList, eleventhHeaderText,
               footerLayout);
    }
}
