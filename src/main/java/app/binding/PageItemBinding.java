/*
 * Wraps the page_item layout in an object whose final fields point at its root ConstraintLayout
 * and its 54 child views, so callers never search the tree themselves. inflate builds the view
 * tree and hands it to bind. bind looks up each child by resource ID, throws NullPointerException
 * naming the first ID it cannot find, and only then calls the private constructor, which copies
 * every view into a field. Because bind is the only path to construction, an existing
 * PageItemBinding has a non-null reference in every view field. getRoot returns the top view for
 * attaching to a parent.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;


public final class PageItemBinding {
    /**
     * Kept private and exposed through getRoot; it holds the view that was passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Field names and the IDs that fill them often differ, so the constructor assignments and the
     * lookups in bind are the place to check which ID ends up in which field.
     */
    public final ConstraintLayout avatarLayout;         // layoutContent
    public final ImageButton backButton;                 // imageButton
    public final ImageView icon;                         // icon
    public final Button primaryButton;                   // positiveBtn
    public final Button secondaryButton;                 // negativeBtn
    public final Button tertiaryButton;                  // neutralBtn

    public final ImageView thumbnail;                    // leftView
    /**
     * Typed as MaterialButton, like cancelButton, so bind's cast needs a Material Components
     * button at R.id.rightBtn1.
     */
    public final MaterialButton actionButton;            // rightBtn1
    public final MaterialButton cancelButton;            // rightBtn2
    public final ImageView badge;                        // rightView
    public final ImageView avatar;                       // leftBtn

    public final ConstraintLayout headerLayout;          // header
    public final ConstraintLayout footerLayout;          // footer
    /**
     * A separate ProgressBar from progressBar further down; bind requires both to be present.
     */
    public final ProgressBar loadingBar;                 // progress
    public final EditText edtCaption;                    // titleInput
    public final EditText edtConversation;                     // bodyInput

    /**
     * Filled by bind from the view with R.id.row, which arrives through the rowLayout parameter.
     */
    public final ConstraintLayout errorLayout;

    /**
     * Filled from R.id.cardContainer, not from R.id.card; R.id.card supplies infoCard instead.
     */
    public final ConstraintLayout cardLayout;
    public final ImageView iconStar;                    // star
    public final ImageView imgActiveMessage;                   // share
    public final ImageView imgDisLike;                    // like
    public final ImageView iconComment;                 // comment
    public final ImageView iconMore;                    // more
    public final ImageView imgLike;                // bookmark
    public final ImageView imgMessage;                  // delete
    public final ImageView imgPost;                    // edit
    public final ImageView inactiveCancelButton;                     // pin
    public final ImageView inactiveThumbnail;                    // flag
    public final View divider;                          // divider

    public final ConstraintLayout sectionLayout;        // util
    public final ConstraintLayout sectionFooter;        // util2
    public final ConstraintLayout sectionHeader;        // util3
    public final ProgressBar progressBar;               // progressBar
    public final RecyclerView itemList;                 // recyclerView

    public final NestedScrollView scrollContainer;      // page
    /**
     * A Guideline draws nothing; it only serves as an anchor for the constraints of sibling views
     * in its ConstraintLayout.
     */
    public final Guideline midGuideline;                // info
    /**
     * Typed as MaterialCardView, so a plain CardView at R.id.card would fail bind's cast, because
     * MaterialCardView is the subclass.
     */
    public final MaterialCardView infoCard;             // card

    public final TextView titleText;                    // title
    public final TextView subtitleText;                 // name
    public final ConstraintLayout metaLayout;           // meta
    public final TextView dateText;                     // date
    public final TextView authorText;                   // authorName
    public final TextView initialText;                 // location
    public final TextView priceText;                    // price
    public final TextView ratingText;                   // rating
    public final TextView txtActiveMessage;                   // status
    public final TextView txtDisLike;                    // label
    public final TextView txtLike;                  // summary
    public final TextView detailText;                   // detail
    public final TextView txtMessage;                     // note
    public final TextView txtTime;                     // hint
    public final TextView txtTitle;                      // tag
    public final View separator;                        // separator
    public final TextView footerText;                   // footerText

    /**
     * Private, so bind is the only caller and passes views it has already null-checked. Most
     * parameters share a type, so the order here must match the argument order in bind's return
     * statement; a swap would compile without any error.
     */
    private PageItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageButton backButton,
            @NonNull ImageView icon,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull Button tertiaryButton,
            @NonNull ImageView thumbnail,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialButton cancelButton,
            @NonNull ImageView badge,
            @NonNull ImageView avatar,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ProgressBar loadingBar,
            @NonNull EditText titleInput,
            @NonNull EditText bodyInput,
            @NonNull ConstraintLayout rowLayout,
            @NonNull ConstraintLayout cardLayout,
            @NonNull ImageView iconStar,
            @NonNull ImageView iconShare,
            @NonNull ImageView iconLike,
            @NonNull ImageView iconComment,
            @NonNull ImageView iconMore,
            @NonNull ImageView iconBookmark,
            @NonNull ImageView iconDelete,
            @NonNull ImageView iconEdit,
            @NonNull ImageView iconPin,
            @NonNull ImageView iconFlag,
            @NonNull View divider,
            @NonNull ConstraintLayout sectionLayout,
            @NonNull ConstraintLayout sectionFooter,
            @NonNull ConstraintLayout sectionHeader,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemList,
            @NonNull NestedScrollView scrollContainer,
            @NonNull Guideline midGuideline,
            @NonNull MaterialCardView infoCard,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ConstraintLayout metaLayout,
            @NonNull TextView dateText,
            @NonNull TextView authorText,
            @NonNull TextView locationText,
            @NonNull TextView priceText,
            @NonNull TextView ratingText,
            @NonNull TextView statusText,
            @NonNull TextView labelText,
            @NonNull TextView summaryText,
            @NonNull TextView detailText,
            @NonNull TextView noteText,
            @NonNull TextView hintText,
            @NonNull TextView tagText,
            @NonNull View separator,
            @NonNull TextView footerText) {

        this.rootLayout = rootLayout;
        // The parameter named contentLayout is stored in the field avatarLayout. Several
        // assignments below pair differently named parameters and fields, so follow the assignment
        // rather than the name.
        this.avatarLayout = contentLayout;
        this.backButton = backButton;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;

        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.badge = badge;
        this.avatar = avatar;

        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.edtCaption = titleInput;
        this.edtConversation = bodyInput;

        this.errorLayout = rowLayout;

        this.cardLayout = cardLayout;
        this.iconStar = iconStar;
        // From here the icon fields receive differently named parameters; for example,
        // imgActiveMessage gets iconShare, which bind found at R.id.share.
        this.imgActiveMessage = iconShare;
        this.imgDisLike = iconLike;
        this.iconComment = iconComment;
        this.iconMore = iconMore;
        this.imgLike = iconBookmark;
        this.imgMessage = iconDelete;
        this.imgPost = iconEdit;
        this.inactiveCancelButton = iconPin;
        this.inactiveThumbnail = iconFlag;
        this.divider = divider;

        this.sectionLayout = sectionLayout;
        this.sectionFooter = sectionFooter;
        this.sectionHeader = sectionHeader;
        this.progressBar = progressBar;
        this.itemList = itemList;

        this.scrollContainer = scrollContainer;
        this.midGuideline = midGuideline;
        this.infoCard = infoCard;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.metaLayout = metaLayout;
        this.dateText = dateText;
        this.authorText = authorText;
        this.initialText = locationText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        // The txt-prefixed fields likewise take parameters named after their IDs;
        // txtActiveMessage, for example, gets statusText from R.id.status.
        this.txtActiveMessage = statusText;
        this.txtDisLike = labelText;
        this.txtLike = summaryText;
        this.detailText = detailText;
        this.txtMessage = noteText;
        this.txtTime = hintText;
        this.txtTitle = tagText;
        this.separator = separator;
        this.footerText = footerText;
    }

    /**
     * Returns the same ConstraintLayout reference that was passed to bind, which is the view to
     * attach to a parent or set as content.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A caller that passes attachToParent as true must also pass a non-null parent, because the
     * method calls parent.addView on it.
     */
    @NonNull
    public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Given a parent, the inflater uses
        // it only to build layout params for the new root. The explicit addView below then does
        // the attach, so bind receives the page root itself rather than the parent, which inflate
        // would return if asked to attach.
        View root = inflater.inflate(R.layout.page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a child view is absent, the exception is
        // thrown after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first absent one, so the exception
     * names only that ID even if several are absent. Each result is cast before its null check: a
     * view of the wrong type throws ClassCastException, while an absent view throws
     * NullPointerException.
     */
    @NonNull
    public static PageItemBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches below the given view, so a null result means no
        // descendant carries R.id.layoutContent.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContent);
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // runs only on this failure path, so a successful bind does no name lookups.
        if (contentLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.layoutContent));

        // The view at R.id.imageButton becomes backButton.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButton);
        if (backButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.imageButton));

        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.icon));

        // The buttons at R.id.positiveBtn, negativeBtn and neutralBtn are cast only to Button, so
        // a MaterialButton also passes, since it extends Button.
        Button primaryButton = (Button) ViewBindings.findChildViewById(view, R.id.positiveBtn);
        if (primaryButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.positiveBtn));

        Button secondaryButton = (Button) ViewBindings.findChildViewById(view, R.id.negativeBtn);
        if (secondaryButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.negativeBtn));

        Button tertiaryButton = (Button) ViewBindings.findChildViewById(view, R.id.neutralBtn);
        if (tertiaryButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.neutralBtn));

        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.leftView);
        if (thumbnail == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.leftView));

        // R.id.rightBtn1 and rightBtn2 are cast to MaterialButton, a narrower type than the Button
        // casts above, so these two IDs need Material Components buttons.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.rightBtn1);
        if (actionButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rightBtn1));

        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.rightBtn2);
        if (cancelButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rightBtn2));

        ImageView badge = (ImageView) ViewBindings.findChildViewById(view, R.id.rightView);
        if (badge == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rightView));

        // The view at R.id.leftBtn is typed as ImageView and stored as avatar; an ImageButton
        // would also satisfy the cast, because it extends ImageView.
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.leftBtn);
        if (avatar == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.leftBtn));

        // R.id.header and R.id.footer are cast to ConstraintLayout, so changing either to another
        // ViewGroup type in the layout fails here with ClassCastException.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header);
        if (headerLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.header));

        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footer);
        if (footerLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.footer));

        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
        if (loadingBar == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.progress));

        // titleInput and bodyInput use these names only inside bind; the constructor stores them
        // as edtCaption and edtConversation.
        EditText titleInput = (EditText) ViewBindings.findChildViewById(view, R.id.titleInput);
        if (titleInput == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.titleInput));

        EditText bodyInput = (EditText) ViewBindings.findChildViewById(view, R.id.bodyInput);
        if (bodyInput == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.bodyInput));

        // The view at R.id.row becomes errorLayout after construction.
        ConstraintLayout rowLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.row);
        if (rowLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.row));

        // R.id.cardContainer fills cardLayout; the similarly named R.id.card is looked up later
        // for infoCard.
        ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardContainer);
        if (cardLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cardContainer));

        // The ten lookups from R.id.star to R.id.flag all use one type, ImageView. Star, share,
        // like and the rest are passed to the constructor in this same order, and the compiler
        // would not catch a swap among them.
        ImageView star = (ImageView) ViewBindings.findChildViewById(view, R.id.star);
        if (star == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.star));

        ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
        if (share == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.share));

        ImageView like = (ImageView) ViewBindings.findChildViewById(view, R.id.like);
        if (like == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.like));

        ImageView comment = (ImageView) ViewBindings.findChildViewById(view, R.id.comment);
        if (comment == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.comment));

        ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
        if (more == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.more));

        ImageView bookmark = (ImageView) ViewBindings.findChildViewById(view, R.id.bookmark);
        if (bookmark == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.bookmark));

        ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
        if (delete == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.delete));

        ImageView edit = (ImageView) ViewBindings.findChildViewById(view, R.id.edit);
        if (edit == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.edit));

        ImageView pin = (ImageView) ViewBindings.findChildViewById(view, R.id.pin);
        if (pin == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.pin));

        ImageView flag = (ImageView) ViewBindings.findChildViewById(view, R.id.flag);
        if (flag == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.flag));

        // divider is looked up as a plain View, so any view type at this ID is accepted and only
        // its presence is checked.
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.divider));

        // R.id.util, util2 and util3 become sectionLayout, sectionFooter and sectionHeader, in
        // that order.
        ConstraintLayout sectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.util);
        if (sectionLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.util));

        ConstraintLayout sectionFooter = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.util2);
        if (sectionFooter == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.util2));

        ConstraintLayout sectionHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.util3);
        if (sectionHeader == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.util3));

        // R.id.progressBar is a second ProgressBar, separate from the one at R.id.progress that is
        // stored as loadingBar.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.progressBar));

        // R.id.recyclerView must be an androidx RecyclerView. No adapter or layout manager is set
        // here, so callers configure the list after bind returns.
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (itemList == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.recyclerView));

        // R.id.page must be a NestedScrollView. The lookups search the whole subtree by ID, so
        // views nested inside this scroll container are found the same way as views outside it.
        NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.page);
        if (scrollContainer == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.page));

        // The view at R.id.info is cast to Guideline and stored as midGuideline.
        Guideline midGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.info);
        if (midGuideline == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.info));

        MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
        if (infoCard == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.card));

        // The text lookups from R.id.title to R.id.tag are cast to TextView, so an EditText or
        // Button at one of these IDs would still pass, since both extend TextView.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (titleText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.title));

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (subtitleText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.name));

        // R.id.meta sits among the text lookups but is cast to ConstraintLayout, so a TextView
        // subclass at this ID would fail the cast.
        ConstraintLayout metaLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.meta);
        if (metaLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.meta));

        TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (dateText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.date));

        TextView authorText = (TextView) ViewBindings.findChildViewById(view, R.id.authorName);
        if (authorText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.authorName));

        // R.id.location is stored as initialText. From R.id.status onward, the locals map to
        // txt-prefixed fields; for example, labelText becomes txtDisLike.
        TextView locationText = (TextView) ViewBindings.findChildViewById(view, R.id.location);
        if (locationText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.location));

        TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.price);
        if (priceText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.price));

        TextView ratingText = (TextView) ViewBindings.findChildViewById(view, R.id.rating);
        if (ratingText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rating));

        TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status);
        if (statusText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.status));

        TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (labelText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.label));

        TextView summaryText = (TextView) ViewBindings.findChildViewById(view, R.id.summary);
        if (summaryText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.summary));

        TextView detailText = (TextView) ViewBindings.findChildViewById(view, R.id.detail);
        if (detailText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.detail));

        TextView noteText = (TextView) ViewBindings.findChildViewById(view, R.id.note);
        if (noteText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.note));

        TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.hint);
        if (hintText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.hint));

        TextView tagText = (TextView) ViewBindings.findChildViewById(view, R.id.tag);
        if (tagText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tag));

        // separator, like divider, is typed as View, so this check only tests that the ID exists
        // in the tree.
        View separator = ViewBindings.findChildViewById(view, R.id.separator);
        if (separator == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.separator));

        // This is the last check; reaching the return statement means all 54 children were found.
        TextView footerText = (TextView) ViewBindings.findChildViewById(view, R.id.footerText);
        if (footerText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.footerText));

        // The root is cast here, after every child check, so a view that is not a ConstraintLayout
        // fails with ClassCastException only once all lookups have succeeded. The argument order
        // must match the private constructor parameter by parameter.
        return new PageItemBinding(
                (ConstraintLayout) view,
                contentLayout,
                backButton,
                icon,
                primaryButton,
                secondaryButton,
                tertiaryButton,
                thumbnail,
                actionButton,
                cancelButton,
                badge,
                avatar,
                headerLayout,
                footerLayout,
                loadingBar,
                titleInput,
                bodyInput,
                rowLayout,
                cardLayout,
                star,
                share,
                like,
                comment,
                more,
                bookmark,
                delete,
                edit,
                pin,
                flag,
                divider,
                sectionLayout,
                sectionFooter,
                sectionHeader,
                progressBar,
                itemList,
                scrollContainer,
                midGuideline,
                infoCard,
                titleText,
                subtitleText,
                metaLayout,
                dateText,
                authorText,
                locationText,
                priceText,
                ratingText,
                statusText,
                labelText,
                summaryText,
                detailText,
                noteText,
                hintText,
                tagText,
                separator,
                footerText
        );
    }

}
