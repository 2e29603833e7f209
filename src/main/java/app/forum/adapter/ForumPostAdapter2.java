/*
 * Shows a paged list of forum posts as cards in a RecyclerView, with Paging supplying the items
 * and a diff callback keyed on post id deciding which rows match and which changed.
 * onCreateViewHolder inflates the card binding and records the parent's Context. The bind helpers
 * and the like handler later read that context for session lookups, colours and image loading, so
 * no row can be bound before a holder has been created. onBindViewHolder fills each card through
 * small bind helpers and attaches click listeners that push the clicked post into four
 * single-event streams for the hosting screen to observe. A like click instead sends a request
 * through the view model, flips the like state in memory and redraws that row.
 */
package app.forum.adapter;

import app.binding.ItemVideoCardBinding;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SessionManager;
import app.common.SingleLiveEvent;

import app.ui.snackbar.DateTimeUtilsKt;
import app.ui.snackbar.ImageViewUtilsKt;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.ForumCategory;
import com.example.tolu.v2.data.model.ForumParent;
import com.example.tolu.v2.data.model.ForumPost;
import com.example.tolu.v2.data.model.RandomBackroundDrawable;
import com.example.tolu.v2.data.model.body.PostBody;
import com.example.tolu.v2.data.model.response.Post;
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel;
import com.google.android.material.card.MaterialCardView;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ForumPostAdapter2 extends PagingDataAdapter<ForumPost, RecyclerView.ViewHolder> {
   /**
    * Public and mutable; it stays null until the first onCreateViewHolder call and afterwards
    * holds the context of the latest parent passed in, which all later binding and click handling
    * reads.
    */
   public Context context;
   private final PostViewModel viewModel;
   /**
    * Each click stream carries the item of the row that was clicked; the adapter only writes to
    * them, and callers subscribe through the getters below.
    */
   private final SingleLiveEvent<ForumPost> optionClicks;
   private final SingleLiveEvent<ForumPost> itemClicks;
   private final SingleLiveEvent<ForumPost> imageClicks;
   /**
    * Unlike the other streams, this one carries the inner Post rather than the ForumPost wrapper.
    */
   private final SingleLiveEvent<Post> messageClicks;
   private static final DiffUtil.ItemCallback<ForumPost> DIFF_CALLBACK;
   public static final Companion Companion = new Companion();

   /**
    * The view model is used only to send like requests, while the diff callback is one static
    * instance shared by every adapter.
    */
   public ForumPostAdapter2(PostViewModel viewModel) {
      super(DIFF_CALLBACK);
      this.viewModel = viewModel;
      this.optionClicks = new SingleLiveEvent<>();
      this.itemClicks = new SingleLiveEvent<>();
      this.imageClicks = new SingleLiveEvent<>();
      this.messageClicks = new SingleLiveEvent<>();
   }

   public final Context getContext() {
      return this.context;
   }

   public final void setContext(Context context) {
      this.context = context;
   }

   public final SingleLiveEvent<ForumPost> getOptionClicks() {
      return this.optionClicks;
   }

   public final SingleLiveEvent<ForumPost> getItemClicks() {
      return this.itemClicks;
   }

   public final SingleLiveEvent<ForumPost> getImageClicks() {
      return this.imageClicks;
   }

   public final SingleLiveEvent<Post> getMessageClicks() {
      return this.messageClicks;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The context is replaced on each creation, so it always belongs to the most recent parent
      // view group.
      Context parentContext = parent.getContext();
      this.setContext(parentContext);
      // attachToParent is false because RecyclerView adds the row view to the list itself.
      ItemVideoCardBinding binding = ItemVideoCardBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
      return new ForumPostViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // getItem may return null for placeholders not yet loaded by Paging; such a row is left
      // untouched and keeps whatever a recycled holder showed before.
      ForumPost post = this.getItem(position);
      if (post != null) {
         ForumPostViewHolder viewHolder = (ForumPostViewHolder)holder;
         viewHolder.getNameView().setText(post.getPost().getUser().getName());
         // The avatar letter is the first character of the user's name, so this line expects a
         // non-empty name and throws StringIndexOutOfBoundsException on an empty one.
         viewHolder.getAvatarText().setText(String.valueOf(post.getPost().getUser().getName().charAt(0)));
         this.bindContent(viewHolder.getContentView(), post.getPost().getContent());
         // It runs after bindContent, so it sees the truncated text.
         Linkify.addLinks(viewHolder.getContentView(), Linkify.WEB_URLS);
         viewHolder.getDislikeCountView().setText(String.valueOf(post.getPost().getNumLikes()));
         viewHolder.getLikeCountView().setText(String.valueOf(post.getPost().getNumLikes()));
         TextView commentCountView = viewHolder.getCommentCountView();
         StringBuilder builder;
         // Only a count of exactly one takes the singular: 1 gives "1 Comment", while 0 or 2 give
         // "0 Comments" and "2 Comments".
         if (post.getPost().getNumComment() == 1) {
            builder = new StringBuilder();
            int numComment = post.getPost().getNumComment();
            builder = builder.append(numComment).append(" Comment");
         } else {
            builder = new StringBuilder();
            int numComment = post.getPost().getNumComment();
            builder = builder.append(numComment).append(" Comments");
         }

         commentCountView.setText(builder.toString());
         viewHolder.getViewCountView().setText(String.valueOf(post.getPost().getNumViews()));
         viewHolder.getTitleView().setText(post.getPost().getTitle());
         this.bindEdited(post.getPost().isEdited(), viewHolder.getEditedView());
         this.bindImage(viewHolder.getImageView(), post.getPost().getImage());
         this.bindOwnerVisibility(viewHolder.getOptionButton(), post.getPost().getUser().getEmail());
         this.bindBackground(viewHolder.getAvatarLayout(), position);
         // Which counter and icon group is visible depends on hasLiked, the same flag the like
         // click flips in toggleLike.
         this.bindLikeState(viewHolder.getLikeCountView(), viewHolder.getDislikeCountView(), viewHolder.getLikeIcon(), viewHolder.getDislikeIcon(), post.getPost().getHasLiked(), viewHolder.getLikeBackground(), viewHolder.getDislikeBackground());
         this.bindDate(viewHolder.getTimeView(), post.getPost().getCreatedAt());
         ForumParent parent = post.getParent();
         ConstraintLayout statusLayout = viewHolder.getStatusLayout();
         TextView statusView = viewHolder.getStatusView();
         this.bindParent(parent, statusLayout, statusView);
         TextView titleView = viewHolder.getTitleView();
         String title = post.getPost().getTitle();
         this.bindTitleVisibility(titleView, title);
         ForumCategory category = post.getCategory();
         ConstraintLayout categoryLayout = viewHolder.getCategoryLayout();
         TextView categoryView = viewHolder.getCategoryView();
         MaterialCardView categoryCard = viewHolder.getCategoryCard();
         this.bindCategory(category, categoryLayout, categoryView, categoryCard);
         // Listeners are reattached on every bind, so a recycled holder always reports the post
         // now in its row rather than the one it showed earlier.
         viewHolder.itemView.setOnClickListener(view -> onItemClick(this, post, view));
         viewHolder.getOptionButton().setOnClickListener(view -> onOptionClick(this, post, view));
         viewHolder.getImageView().setOnClickListener(view -> onImageClick(this, post, view));
         viewHolder.getMessageButton().setOnClickListener(view -> onMessageClick(this, post, view));
         viewHolder.getLikeButton().setOnClickListener(view -> onLikeClick(post, this, view));
      }

   }

   private static final void onImageClick(ForumPostAdapter2 adapter, ForumPost item, View view) {
      adapter.imageClicks.setValue(item);
   }

   private static final void onItemClick(ForumPostAdapter2 adapter, ForumPost item, View view) {
      adapter.itemClicks.setValue(item);
   }

   /**
    * The like request goes out first and the local update follows; the body carries the post id
    * and the signed-in user's email from a new SessionManager, which needs the adapter's context
    * to have been set.
    */
   private static final void onLikeClick(ForumPost item, ForumPostAdapter2 adapter, View view) {
      PostBody postBody = new PostBody(item.getPost().getId(), (new SessionManager(adapter.getContext())).getUser().getEmail());
      adapter.viewModel.publishPost(postBody);
      adapter.toggleLike(item);
   }

   // Updates the like count and state locally without waiting for a reload
   private final void toggleLike(ForumPost item) {
      // Example: a liked post with 4 likes drops to 3 and becomes unliked, while an unliked post
      // with 4 goes to 5 and becomes liked. The ForumPost is changed in place, not copied.
      int numLikes = item.getPost().getHasLiked() ? item.getPost().getNumLikes() - 1 : item.getPost().getNumLikes() + 1;
      item.getPost().setNumLikes(numLikes);
      item.getPost().setHasLiked(!item.getPost().getHasLiked());
      // Called only after both the count and the flag have changed, so the redrawn row reads the
      // new values.
      this.updatePost(item);
   }

   private static final void onMessageClick(ForumPostAdapter2 adapter, ForumPost item, View view) {
      adapter.messageClicks.setValue(item.getPost());
   }

   private static final void onOptionClick(ForumPostAdapter2 adapter, ForumPost item, View view) {
      adapter.optionClicks.setValue(item);
   }

   // The option button is only shown on the current user's own posts
   private final void bindOwnerVisibility(ImageView btnOption, String ownerEmail) {
      // The emails are compared with Objects.equals, so two null emails also count as a match.
      String currentEmail = (new SessionManager(this.getContext())).getUser().getEmail();
      if (Objects.equals(currentEmail, ownerEmail)) {
         btnOption.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE rather than GONE keeps the button's space, so rows lay out the same whether
         // or not it shows.
         btnOption.setVisibility(View.INVISIBLE);
      }

   }

   private final void bindCategory(ForumCategory category, ConstraintLayout categoryLayout, TextView textview, MaterialCardView categoryCard) {
      if (category != null) {
         categoryCard.setVisibility(View.VISIBLE);
         textview.setText(category.getContent());
         // The stored colour is expected as six hex digits without a leading '#'. Prefixing "33"
         // adds an alpha byte of 0x33, about 20% opacity, so "CD0000" gives text #CD0000 on a
         // background of #33CD0000. Color.parseColor throws IllegalArgumentException if the result
         // is not a valid hex colour, so a colour of any other length fails for the background.
         String colour = "#" + category.getColour();
         String backgroundColour = "#33" + category.getColour();
         textview.setTextColor(Color.parseColor(colour));
         categoryLayout.setBackgroundColor(Color.parseColor(backgroundColour));
      } else {
         // GONE removes the category card entirely for posts that have no category.
         categoryCard.setVisibility(View.GONE);
      }

   }

   /**
    * Uses the same text and faded-background scheme as bindCategory, but the status is never
    * hidden: a null parent shows a fixed label in a fixed red with the same 0x33 alpha background.
    */
   private final void bindParent(ForumParent parent, ConstraintLayout layout, TextView textView) {
      if (parent != null) {
         textView.setText(parent.getContent());
         String colour = "#" + parent.getColour();
         String backgroundColour = "#33" + parent.getColour();
         textView.setTextColor(Color.parseColor(colour));
         layout.setBackgroundColor(Color.parseColor(backgroundColour));
      } else {
         textView.setText("CBT");
         textView.setTextColor(Color.parseColor("#CD0000"));
         layout.setBackgroundColor(Color.parseColor("#33CD0000"));
      }

   }

   // Cycles through the available backgrounds by position
   private final void bindBackground(ConstraintLayout background, int position) {
      RandomBackroundDrawable drawable;
      int index;
      // Both branches give the same index, because position % size equals position whenever
      // position is below size. Example: with 5 backgrounds, position 3 uses index 3 and position
      // 7 uses index 2.
      if (position < RandomBackroundDrawable.INSTANCE.getBackgrounds().size()) {
         drawable = RandomBackroundDrawable.INSTANCE;
         index = position;
      } else {
         drawable = RandomBackroundDrawable.INSTANCE;
         index = position % RandomBackroundDrawable.INSTANCE.getBackgrounds().size();
      }

      // The list holds boxed drawable resource ids, hence the cast to Number before unboxing.
      background.setBackgroundResource(((Number)drawable.getBackgrounds().get(index)).intValue());
   }

   private final void bindLikeState(TextView likeCount, TextView dislikeCount, ImageView imgLike, ImageView imgDislike, boolean hasLiked, ImageView likeBackground, ImageView dislikeBackground) {
      // Exactly one of the two groups, icon, count and background, is visible, and INVISIBLE keeps
      // the hidden group's space in the layout.
      if (hasLiked) {
         imgLike.setVisibility(View.VISIBLE);
         likeCount.setVisibility(View.VISIBLE);
         likeBackground.setVisibility(View.VISIBLE);
         imgDislike.setVisibility(View.INVISIBLE);
         dislikeCount.setVisibility(View.INVISIBLE);
         dislikeBackground.setVisibility(View.INVISIBLE);
      } else {
         imgLike.setVisibility(View.INVISIBLE);
         likeCount.setVisibility(View.INVISIBLE);
         likeBackground.setVisibility(View.INVISIBLE);
         imgDislike.setVisibility(View.VISIBLE);
         dislikeCount.setVisibility(View.VISIBLE);
         dislikeBackground.setVisibility(View.VISIBLE);
      }

   }

   /**
    * GONE lets unedited posts leave no gap where the label would sit.
    */
   private final void bindEdited(boolean edited, TextView editedView) {
      if (edited) {
         editedView.setVisibility(View.VISIBLE);
      } else {
         editedView.setVisibility(View.GONE);
      }

   }

   private final void bindTitleVisibility(TextView viewHolder, String title) {
      // The title must be non-null; an empty title hides the view and frees its space.
      if (title.length() == 0) {
         viewHolder.setVisibility(View.GONE);
      } else {
         viewHolder.setVisibility(View.VISIBLE);
      }

   }

   // Long content is cut to 250 characters and the trailing "Read more" gets coloured
   private final void bindContent(TextView textView, String content) {
      // Example: a 300-character post becomes its first 250 characters plus "..Read more", 261
      // characters in all.
      if (content.length() > 250) {
         StringBuilder builder = new StringBuilder();
         content = builder.append(StringsKt.take(content, 250)).append("..Read more").toString();
      }

      SpannableString spannable = new SpannableString(content);
      // start sits 9 characters before the end, the length of "Read more", so the span covers
      // those words but not the two dots. For short content start may be negative, but the span is
      // then never applied.
      int start = content.length() - 9;
      int end = content.length();
      // onClick does nothing; the span only recolours its text, and the colour is read from the
      // adapter's context each time the text is drawn.
      ClickableSpan clickableSpan = new ClickableSpan() {
         @Override
         public void onClick(View textView) {
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(ForumPostAdapter2.this.getContext(), R.color.Blue));
         }
      };
      // After truncation the length is 261, so this test passes exactly when the original content
      // was longer than 250 characters.
      if (content.length() > 250) {
         spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }

      textView.setText(spannable);
   }

   private final void bindImage(ImageView imgPost, String imageUrl) {
      // Null and empty URLs both hide the image, but loading is skipped only for null.
      if (imageUrl == null || imageUrl.length() == 0) {
         imgPost.setVisibility(View.GONE);
      } else {
         imgPost.setVisibility(View.VISIBLE);
      }

      if (imageUrl != null) {
         ImageViewUtilsKt.loadImage(imgPost, imageUrl, this.getContext(), R.raw.loading_post);
      }

   }

   private final void bindDate(TextView timeView, String date) {
      // The relative time is computed when the row is bound and changes only when the row is bound
      // again.
      timeView.setText(DateTimeUtilsKt.getTimeAgo(date));
   }

   static {
      // Items match by post id; contents compare whole ForumPost objects with equals.
      DIFF_CALLBACK = new DiffUtil.ItemCallback<ForumPost>() {
         @Override
         public boolean areContentsTheSame(ForumPost oldItem, ForumPost newItem) {
            return this.isSamePost(oldItem, newItem);
         }

         @Override
         public boolean areItemsTheSame(ForumPost oldItem, ForumPost newItem) {
            return this.hasSameId(oldItem, newItem);
         }

         public boolean isSamePost(ForumPost oldItem, ForumPost newItem) {
            return Objects.equals(oldItem, newItem);
         }

         public boolean hasSameId(ForumPost oldItem, ForumPost newItem) {
            // Objects.equals makes two posts with null ids count as the same item.
            return Objects.equals(oldItem.getPost().getId(), newItem.getPost().getId());
         }
      };
   }

   // Replaces the post with the same id in the current list and redraws its row
   private final void updatePost(ForumPost post) {
      // snapshot() lists the items loaded so far, with null in place of placeholders; those nulls
      // are copied over unchanged.
      Iterable currentItems = this.snapshot();
      // collectionSizeOrDefault uses the snapshot's size as the initial capacity, or 10 when the
      // iterable is not a Collection.
      Collection updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
      Iterator iterator = currentItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         ForumPost forumPost = (ForumPost)item;
         String postId = post.getPost().getId();
         Post itemPost;
         String itemId;
         if (forumPost != null && (itemPost = forumPost.getPost()) != null) {
            itemId = itemPost.getId();
         } else {
            itemId = null;
         }
         // Rows are matched by post id, the same key the diff callback uses, so only the slot with
         // the liked post's id is replaced.
         if (Objects.equals(postId, itemId)) {
            item = post;
         }

         updatedItems.add(item);
      }

      List data = CollectionsKt.toMutableList(updatedItems);
      String message = "data => " + currentItems;
      System.out.println(message);
      // Only the post's row is redrawn, so the paged list keeps loading its further pages.
      this.notifyItemChanged(data.indexOf(post));
   }

   /**
    * Looks up every view of a card once, when the holder is made, so each later bind reads fields
    * instead of searching the view tree.
    */
   public static final class ForumPostViewHolder extends RecyclerView.ViewHolder {
      private final TextView nameView;
      private final ConstraintLayout avatarLayout;
      private final TextView avatarText;
      private final TextView timeView;
      private final TextView contentView;
      private final ImageView imageView;
      private final TextView editedView;
      private final ImageView optionButton;
      private final ConstraintLayout statusLayout;
      private final TextView statusView;
      private final MaterialCardView statusCard;
      private final TextView categoryView;
      private final MaterialCardView categoryCard;
      private final ConstraintLayout categoryLayout;
      private final TextView viewCountView;
      private final TextView likeCountView;
      private final TextView commentCountView;
      private final TextView dislikeCountView;
      private final ImageView likeIcon;
      private final ImageView likeBackground;
      private final ImageView dislikeBackground;
      private final ImageView dislikeIcon;
      private final Button likeButton;
      private final Button messageButton;
      private final TextView titleView;

      public ForumPostViewHolder(ItemVideoCardBinding binding) {
         super(binding.getRoot());
         this.nameView = binding.txtName;
         this.avatarLayout = binding.avatarLayout;
         this.avatarText = binding.txtAvatar;
         this.timeView = binding.txtTime;
         this.contentView = binding.txtContent;
         this.imageView = binding.imgPost;
         this.editedView = binding.txtEdited;
         this.optionButton = binding.btnOption;
         this.statusLayout = binding.layoutStatus;
         this.statusView = binding.txtStatus;
         this.statusCard = binding.cardStatus;
         this.categoryView = binding.txtCat;
         this.categoryCard = binding.cardCat;
         this.categoryLayout = binding.layoutCat;
         this.viewCountView = binding.txtViews;
         this.likeCountView = binding.txtLike;
         this.commentCountView = binding.txtComment;
         this.dislikeCountView = binding.txtDisLike;
         this.likeIcon = binding.imgLike;
         this.likeBackground = binding.viewLike;
         this.dislikeBackground = binding.viewDisLike;
         this.dislikeIcon = binding.imgDisLike;
         this.likeButton = binding.btnLike;
         this.messageButton = binding.btnMessage;
         this.titleView = binding.txtTitle;
      }

      public final TextView getNameView() {
         return this.nameView;
      }

      public final ConstraintLayout getAvatarLayout() {
         return this.avatarLayout;
      }

      public final TextView getAvatarText() {
         return this.avatarText;
      }

      public final TextView getTimeView() {
         return this.timeView;
      }

      public final TextView getContentView() {
         return this.contentView;
      }

      public final ImageView getImageView() {
         return this.imageView;
      }

      public final TextView getEditedView() {
         return this.editedView;
      }

      public final ImageView getOptionButton() {
         return this.optionButton;
      }

      public final ConstraintLayout getStatusLayout() {
         return this.statusLayout;
      }

      public final TextView getStatusView() {
         return this.statusView;
      }

      public final MaterialCardView getCategoryCard() {
         return this.categoryCard;
      }

      public final TextView getCategoryView() {
         return this.categoryView;
      }

      public final ConstraintLayout getCategoryLayout() {
         return this.categoryLayout;
      }

      public final TextView getViewCountView() {
         return this.viewCountView;
      }

      public final TextView getLikeCountView() {
         return this.likeCountView;
      }

      public final TextView getCommentCountView() {
         return this.commentCountView;
      }

      public final TextView getDislikeCountView() {
         return this.dislikeCountView;
      }

      public final ImageView getLikeIcon() {
         return this.likeIcon;
      }

      public final ImageView getDislikeBackground() {
         return this.dislikeBackground;
      }

      public final ImageView getLikeBackground() {
         return this.likeBackground;
      }

      public final ImageView getDislikeIcon() {
         return this.dislikeIcon;
      }

      public final Button getLikeButton() {
         return this.likeButton;
      }

      public final Button getMessageButton() {
         return this.messageButton;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }
   }

   /**
    * Holds no members and cannot be created from outside, so the static Companion field is its
    * only instance.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
