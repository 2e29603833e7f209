package app.binding;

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

import util.ViewFinder;

/**
 * Holds a direct reference to every view of the page_item layout. After bind returns, every field
 * is non-null and has the type declared here.
 */
public final class PageItemBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each trailing comment gives the layout ID that bind looks the field up by. Renaming a field
     * does not change which view it receives.
     */
    public final ConstraintLayout contentLayout;         // layoutContent
    public final ImageButton backButton;                 // imageButton
    public final ImageView icon;                         // icon
    public final Button primaryButton;                   // positiveBtn
    public final Button secondaryButton;                 // negativeBtn
    public final Button tertiaryButton;                  // neutralBtn

    /**
     * The left and right IDs are bound by position, not by meaning. For example, the leftBtn ID
     * goes into avatar and rightView goes into badge.
     */
    public final ImageView thumbnail;                    // leftView
    public final MaterialButton actionButton;            // rightBtn1
    public final MaterialButton cancelButton;            // rightBtn2
    public final ImageView badge;                        // rightView
    public final ImageView avatar;                       // leftBtn

    public final ConstraintLayout headerLayout;          // header
    public final ConstraintLayout footerLayout;          // footer
    public final ProgressBar loadingBar;                 // progress
    public final EditText titleInput;                    // titleInput
    public final EditText bodyInput;                     // bodyInput

    /**
     * This field is looked up by R.id.row.
     */
    public final ConstraintLayout rowLayout;

    /**
     * This field is looked up by R.id.cardContainer.
     */
    public final ConstraintLayout cardLayout;
    public final ImageView iconStar;                    // star
    public final ImageView iconShare;                   // share
    public final ImageView iconLike;                    // like
    public final ImageView iconComment;                 // comment
    public final ImageView iconMore;                    // more
    public final ImageView iconBookmark;                // bookmark
    public final ImageView iconDelete;                  // delete
    public final ImageView iconEdit;                    // edit
    public final ImageView iconPin;                     // pin
    public final ImageView iconFlag;                    // flag
    /**
     * divider is typed as plain View, and bind does not cast it, so a view of any class with that
     * ID is accepted.
     */
    public final View divider;                          // divider

    /**
     * The three section layouts map to util, util2 and util3 in that order, so sectionFooter comes
     * from util2 and sectionHeader from util3.
     */
    public final ConstraintLayout sectionLayout;        // util
    public final ConstraintLayout sectionFooter;        // util2
    public final ConstraintLayout sectionHeader;        // util3
    public final ProgressBar progressBar;               // progressBar
    public final RecyclerView itemList;                 // recyclerView

    public final NestedScrollView scrollContainer;      // page
    /**
     * This Guideline is looked up by R.id.info.
     */
    public final Guideline midGuideline;                // info
    public final MaterialCardView infoCard;             // card

    public final TextView titleText;                    // title
    public final TextView subtitleText;                 // name
    public final ConstraintLayout metaLayout;           // meta
    public final TextView dateText;                     // date
    public final TextView authorText;                   // authorName
    public final TextView locationText;                 // location
    public final TextView priceText;                    // price
    public final TextView ratingText;                   // rating
    public final TextView statusText;                   // status
    public final TextView labelText;                    // label
    public final TextView summaryText;                  // summary
    public final TextView detailText;                   // detail
    public final TextView noteText;                     // note
    public final TextView hintText;                     // hint
    public final TextView tagText;                      // tag
    public final View separator;                        // separator
    public final TextView footerText;                   // footerText

    /**
     * Only bind calls this constructor. Many parameters share a type, so swapping two ImageView or
     * TextView arguments still compiles but wires the wrong views. The parameter order must stay
     * in step with the call at the end of bind.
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

        // Plain field copies with no checks. Non-null is guaranteed only because bind rejects
        // every missing view first.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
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
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;

        this.rowLayout = rowLayout;

        this.cardLayout = cardLayout;
        this.iconStar = iconStar;
        this.iconShare = iconShare;
        this.iconLike = iconLike;
        this.iconComment = iconComment;
        this.iconMore = iconMore;
        this.iconBookmark = iconBookmark;
        this.iconDelete = iconDelete;
        this.iconEdit = iconEdit;
        this.iconPin = iconPin;
        this.iconFlag = iconFlag;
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
        this.locationText = locationText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.tagText = tagText;
        this.separator = separator;
        this.footerText = footerText;
    }

    /**
     * Returns the same view that was given to bind or created by inflate.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates page_item and binds it. When attachToParent is true, parent must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false lets the inflater take LayoutParams from parent without attaching the
        // view. The call then returns the layout's own root rather than parent, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.page_item, parent, false);
        // The view is attached only after inflation. A failure in bind therefore throws with the
        // view already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageItemBinding bind(@NonNull View view) {
        // The message carries the full resource name, for example "Missing required view with ID:
        // <package>:id/layoutContent". This shows which layout ID is absent.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.layoutContent);
        if (contentLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.layoutContent));

        // The imageButton ID is stored as backButton. The field name does not come from the ID.
        ImageButton backButton = (ImageButton) ViewFinder.findChild(view, R.id.imageButton);
        if (backButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.imageButton));

        ImageView icon = (ImageView) ViewFinder.findChild(view, R.id.icon);
        if (icon == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.icon));

        // positiveBtn, negativeBtn and neutralBtn become primaryButton, secondaryButton and
        // tertiaryButton respectively.
        Button primaryButton = (Button) ViewFinder.findChild(view, R.id.positiveBtn);
        if (primaryButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.positiveBtn));

        Button secondaryButton = (Button) ViewFinder.findChild(view, R.id.negativeBtn);
        if (secondaryButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.negativeBtn));

        Button tertiaryButton = (Button) ViewFinder.findChild(view, R.id.neutralBtn);
        if (tertiaryButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.neutralBtn));

        ImageView thumbnail = (ImageView) ViewFinder.findChild(view, R.id.leftView);
        if (thumbnail == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.leftView));

        // rightBtn1 and rightBtn2 must be MaterialButton, not just Button, or the cast fails.
        MaterialButton actionButton = (MaterialButton) ViewFinder.findChild(view, R.id.rightBtn1);
        if (actionButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rightBtn1));

        MaterialButton cancelButton = (MaterialButton) ViewFinder.findChild(view, R.id.rightBtn2);
        if (cancelButton == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rightBtn2));

        ImageView badge = (ImageView) ViewFinder.findChild(view, R.id.rightView);
        if (badge == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rightView));

        ImageView avatar = (ImageView) ViewFinder.findChild(view, R.id.leftBtn);
        if (avatar == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.leftBtn));

        ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.header);
        if (headerLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.header));

        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.footer);
        if (footerLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.footer));

        // The progress ID fills loadingBar. The separate progressBar ID further down fills the
        // other ProgressBar field.
        ProgressBar loadingBar = (ProgressBar) ViewFinder.findChild(view, R.id.progress);
        if (loadingBar == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.progress));

        EditText titleInput = (EditText) ViewFinder.findChild(view, R.id.titleInput);
        if (titleInput == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.titleInput));

        EditText bodyInput = (EditText) ViewFinder.findChild(view, R.id.bodyInput);
        if (bodyInput == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.bodyInput));

        // The row ID has no trailing comment on its field. It is stored as rowLayout.
        ConstraintLayout rowLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.row);
        if (rowLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.row));

        // The cardContainer ID fills cardLayout, a ConstraintLayout. The separate card ID further
        // down must be a MaterialCardView.
        ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.cardContainer);
        if (cardLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cardContainer));

        // The locals star through flag are passed on in this order and stored as iconStar through
        // iconFlag.
        ImageView star = (ImageView) ViewFinder.findChild(view, R.id.star);
        if (star == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.star));

        ImageView share = (ImageView) ViewFinder.findChild(view, R.id.share);
        if (share == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.share));

        ImageView like = (ImageView) ViewFinder.findChild(view, R.id.like);
        if (like == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.like));

        ImageView comment = (ImageView) ViewFinder.findChild(view, R.id.comment);
        if (comment == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.comment));

        ImageView more = (ImageView) ViewFinder.findChild(view, R.id.more);
        if (more == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.more));

        ImageView bookmark = (ImageView) ViewFinder.findChild(view, R.id.bookmark);
        if (bookmark == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.bookmark));

        ImageView delete = (ImageView) ViewFinder.findChild(view, R.id.delete);
        if (delete == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.delete));

        ImageView edit = (ImageView) ViewFinder.findChild(view, R.id.edit);
        if (edit == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.edit));

        ImageView pin = (ImageView) ViewFinder.findChild(view, R.id.pin);
        if (pin == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.pin));

        ImageView flag = (ImageView) ViewFinder.findChild(view, R.id.flag);
        if (flag == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.flag));

        // There is no cast here, so divider accepts any view class.
        View divider = ViewFinder.findChild(view, R.id.divider);
        if (divider == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.divider));

        // util, util2 and util3 must all be ConstraintLayout.
        ConstraintLayout sectionLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.util);
        if (sectionLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.util));

        ConstraintLayout sectionFooter = (ConstraintLayout) ViewFinder.findChild(view, R.id.util2);
        if (sectionFooter == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.util2));

        ConstraintLayout sectionHeader = (ConstraintLayout) ViewFinder.findChild(view, R.id.util3);
        if (sectionHeader == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.util3));

        ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(view, R.id.progressBar);
        if (progressBar == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.progressBar));

        RecyclerView itemList = (RecyclerView) ViewFinder.findChild(view, R.id.recyclerView);
        if (itemList == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.recyclerView));

        // The page ID must be a NestedScrollView.
        NestedScrollView scrollContainer = (NestedScrollView) ViewFinder.findChild(view, R.id.page);
        if (scrollContainer == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.page));

        // The info ID must be a Guideline, not a TextView or other widget.
        Guideline midGuideline = (Guideline) ViewFinder.findChild(view, R.id.info);
        if (midGuideline == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.info));

        MaterialCardView infoCard = (MaterialCardView) ViewFinder.findChild(view, R.id.card);
        if (infoCard == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.card));

        TextView titleText = (TextView) ViewFinder.findChild(view, R.id.title);
        if (titleText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.title));

        // The name ID fills subtitleText.
        TextView subtitleText = (TextView) ViewFinder.findChild(view, R.id.name);
        if (subtitleText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.name));

        ConstraintLayout metaLayout = (ConstraintLayout) ViewFinder.findChild(view, R.id.meta);
        if (metaLayout == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.meta));

        TextView dateText = (TextView) ViewFinder.findChild(view, R.id.date);
        if (dateText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.date));

        // The authorName ID fills authorText.
        TextView authorText = (TextView) ViewFinder.findChild(view, R.id.authorName);
        if (authorText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.authorName));

        TextView locationText = (TextView) ViewFinder.findChild(view, R.id.location);
        if (locationText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.location));

        TextView priceText = (TextView) ViewFinder.findChild(view, R.id.price);
        if (priceText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.price));

        TextView ratingText = (TextView) ViewFinder.findChild(view, R.id.rating);
        if (ratingText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rating));

        TextView statusText = (TextView) ViewFinder.findChild(view, R.id.status);
        if (statusText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.status));

        TextView labelText = (TextView) ViewFinder.findChild(view, R.id.label);
        if (labelText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.label));

        TextView summaryText = (TextView) ViewFinder.findChild(view, R.id.summary);
        if (summaryText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.summary));

        TextView detailText = (TextView) ViewFinder.findChild(view, R.id.detail);
        if (detailText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.detail));

        TextView noteText = (TextView) ViewFinder.findChild(view, R.id.note);
        if (noteText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.note));

        TextView hintText = (TextView) ViewFinder.findChild(view, R.id.hint);
        if (hintText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.hint));

        TextView tagText = (TextView) ViewFinder.findChild(view, R.id.tag);
        if (tagText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tag));

        // Like divider, separator is not cast, so any view class is accepted.
        View separator = ViewFinder.findChild(view, R.id.separator);
        if (separator == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.separator));

        TextView footerText = (TextView) ViewFinder.findChild(view, R.id.footerText);
        if (footerText == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.footerText));

        // The root cast throws ClassCastException if view is not a ConstraintLayout. The argument
        // order here must match the constructor parameter order exactly.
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
