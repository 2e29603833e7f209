/*
 * Binds paged forum posts into card rows showing the author, the content cut to 250 characters
 * with a Read more span, an optional image, an optional embedded YouTube player, like state and
 * counts, and coloured parent and category tags. onCreateViewHolder stores the parent's Context in
 * the adapter before any bind uses it for session lookups, colours and image loading, so
 * getContext works only after a row has been created. onBindViewHolder reads the ForumPost at a
 * position and fills a PostViewHolder through small bind helpers. It also wires click listeners
 * that push the post into one of six SingleLiveEvent fields for observers. A like click sends a
 * PostBody through the PostViewModel, flips the like state in place and redraws that row, while
 * each YouTube url is recorded once with its player in the view model's collected items.
 */
package app.forum.adapter;

import app.binding.ItemVideoCardBinding;

import app.ui.snackbar.DateTimeUtilsKt;
import app.ui.snackbar.ImageViewUtilsKt;
import app.ui.snackbar.TextUtilsKt;

import app.common.SessionManager;
import app.common.SingleLiveEvent;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

import com.example.tolu.R;
import com.example.tolu.v2.data.model.ForumCategory;
import com.example.tolu.v2.data.model.ForumParent;
import com.example.tolu.v2.data.model.ForumPost;
import com.example.tolu.v2.data.model.PlayerViewWithUrl;
import com.example.tolu.v2.data.model.RandomBackroundDrawable;
import com.example.tolu.v2.data.model.YoutubePost;
import com.example.tolu.v2.data.model.YoutubeText;
import com.example.tolu.v2.data.model.body.PostBody;
import com.example.tolu.v2.data.model.response.Post;
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ForumPostAdapter
    extends PagingDataAdapter<ForumPost, RecyclerView.ViewHolder> {

   public static final Companion Companion = new Companion(null);

   /**
    * Set in the static block: two rows are the same item when their post ids match, and unchanged
    * when the ForumPost objects are equal.
    */
   private static final DiffUtil.ItemCallback DIFF_CALLBACK;

   /**
    * Each SingleLiveEvent field is set from a click listener wired in onBindViewHolder, and
    * observers reach it through the matching getter.
    */
   private final SingleLiveEvent<ForumPost> onOptionClick = new SingleLiveEvent<>();

   private final SingleLiveEvent<ForumPost> onItemClick = new SingleLiveEvent<>();

   private final SingleLiveEvent<ForumPost> onImageClick = new SingleLiveEvent<>();

   /**
    * Carries only the inner Post of the clicked ForumPost, not the parent or category.
    */
   private final SingleLiveEvent<Post> onMessageClick = new SingleLiveEvent<>();

   /**
    * Carries the YouTube url parsed from the post content, and only when parsing found one.
    */
   private final SingleLiveEvent<String> onYoutubeUrlClick = new SingleLiveEvent<>();

   /**
    * Carries the inner Post paired with its parsed YouTube url.
    */
   private final SingleLiveEvent<YoutubePost> onYoutubeClick = new SingleLiveEvent<>();

   /**
    * Supplies publishPost for likes and the shared list of collected players, which outlives any
    * single row.
    */
   private final PostViewModel viewModel;

   /**
    * Assigned in onCreateViewHolder and read through getContext, which throws while it is still
    * unset.
    */
   public Context context;

   public ForumPostAdapter(
         PostViewModel viewModel) {
      // The paging adapter uses DIFF_CALLBACK to match rows by post id when new pages arrive.
      super(DIFF_CALLBACK);
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
   }

   /**
    * getTimeAgo turns the stored created-at string into relative text for the row.
    */
   private void bindCreatedAt(
         TextView textView,
         String createdAt) {
      textView.setText(DateTimeUtilsKt.getTimeAgo(createdAt));
   }

   /**
    * Records the player for url in the view model only the first time that url is seen, then gives
    * the player a fresh YoutubeVideoListener so it cues that url's video once ready.
    */
   private void bindYoutubePlayer(
         String url,
         YouTubePlayerView youtubePlayerView) {
      // The collected items are PlayerViewWithUrl entries kept on the view model, so they persist
      // across binds and recycled rows.
      List data = viewModel.getCollectedItems();
      Iterator iterator = data.iterator();
      // max stays null only while no player has been collected yet
      Boolean max;
      if (!iterator.hasNext()) {
         max = null;
      } else {
         max = Intrinsics.areEqual(((PlayerViewWithUrl) iterator.next()).getUrl(), url);
         while (iterator.hasNext()) {
            Boolean next = Intrinsics.areEqual(((PlayerViewWithUrl) iterator.next()).getUrl(), url);
            // Boolean.compareTo orders false before true, so max becomes true as soon as any
            // collected url equals url. For urls [a, b] and url b, max goes from false to true.
            if (max.compareTo(next) < 0) {
               max = next;
            }
         }
      }
      // max is null for an empty collection and false when no collected url matches, so a player is
      // recorded only when its url has not been collected yet.
      if (max == null || !max) {
         viewModel.getCollectedItems().add(new PlayerViewWithUrl(url, youtubePlayerView));
      }
      // The tag holds the listener added by the last bind of this player view. Removing it first
      // means a recycled player carries only the listener for its current url instead of piling up
      // listeners for earlier posts.
      Object previous = youtubePlayerView.getTag();
      if (previous instanceof YoutubeVideoListener) {
         youtubePlayerView.removeYouTubePlayerListener((YoutubeVideoListener) previous);
      }
      // The listener is kept in the tag so that the next bind of this view can find and remove it.
      YoutubeVideoListener listener = new YoutubeVideoListener(url);
      youtubePlayerView.setTag(listener);
      youtubePlayerView.addYouTubePlayerListener(listener);
   }

   /**
    * Flips the like state and moves the count one step the matching way, then redraws its row in the
    * list. For example, 5 likes with hasLiked true becomes 4 with hasLiked false. 4 with hasLiked
    * false becomes 5 with hasLiked true.
    */
   private void toggleLike(
         ForumPost forumPost) {
      int newNumLikes = forumPost.getPost().getHasLiked() ? forumPost.getPost().getNumLikes() - 1 : forumPost.getPost().getNumLikes() + 1;
      forumPost.getPost().setNumLikes(newNumLikes);
      forumPost.getPost().setHasLiked(!forumPost.getPost().getHasLiked());
      // The post object is changed in place, so its row must be redrawn to show the new count and
      // icons.
      submitPostUpdate(forumPost);
   }

   /**
    * Parses the content again at click time and emits the YouTube url only when one is found, so
    * posts without a url fire nothing.
    */
   private static final void onYoutubeTextClicked(
         ForumPost forumPost,
         ForumPostAdapter adapter,
         View it) {
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      String title = TextUtilsKt.parseYoutubeText(forumPost.getPost().getContent()).getYoutubeUrl();
      if (title != null) {
         adapter.onYoutubeUrlClick.setValue(title);
      }
   }

   /**
    * Sends the like to the view model, then updates the shown state at once without waiting for
    * any reply.
    */
   private static final void onLikeClicked(
         ForumPost forumPost,
         ForumPostAdapter adapter,
         View it) {
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      // The body pairs the post id with the email of the user held by SessionManager, which needs
      // the adapter's context to be set.
      PostBody data = new PostBody(forumPost.getPost().getId(), new SessionManager(adapter.getContext()).getUser().getEmail());
      adapter.viewModel.publishPost(data);
      adapter.toggleLike(forumPost);
   }

   /**
    * Fires for a tap anywhere on the row that no child view consumes.
    */
   private static final void onItemClicked(
         ForumPostAdapter adapter,
         ForumPost forumPost,
         View it) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      adapter.onItemClick.setValue(forumPost);
   }

   private static final void onOptionClicked(
         ForumPostAdapter adapter,
         ForumPost forumPost,
         View it) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      adapter.onOptionClick.setValue(forumPost);
   }

   private static final void onImageClicked(
         ForumPostAdapter adapter,
         ForumPost forumPost,
         View it) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      adapter.onImageClick.setValue(forumPost);
   }

   /**
    * Emits the inner Post rather than the whole ForumPost.
    */
   private static final void onMessageClicked(
         ForumPostAdapter adapter,
         ForumPost forumPost,
         View it) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      adapter.onMessageClick.setValue(forumPost.getPost());
   }

   /**
    * Emits a YoutubePost only when the content holds a YouTube url, with the same parse as the
    * text click.
    */
   private static final void onYoutubeButtonClicked(
         ForumPost forumPost,
         ForumPostAdapter adapter,
         View it) {
      Intrinsics.checkNotNullParameter(forumPost, "$item");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      String title = TextUtilsKt.parseYoutubeText(forumPost.getPost().getContent()).getYoutubeUrl();
      if (title != null) {
         adapter.onYoutubeClick.setValue(new YoutubePost(forumPost.getPost(), title));
      }
   }

   /**
    * Picks an avatar background from the shared list by row position, cycling through the list.
    */
   private void bindRandomBackground(
         ConstraintLayout constraintLayout,
         int position) {
      int i = RandomBackroundDrawable.INSTANCE.getBackgrounds().size();
      // With 5 backgrounds, position 7 gives 7 % 5 = 2, and positions below the size are used
      // directly. The list must not be empty.
      int backgroundIndex = position >= i ? position % i : position;
      constraintLayout.setBackgroundResource(RandomBackroundDrawable.INSTANCE.getBackgrounds().get(backgroundIndex).intValue());
   }

   /**
    * Shows the category text in its full colour over a faint tint of the same colour.
    */
   private void bindCategory(
         ForumCategory category,
         ConstraintLayout layoutCat,
         TextView txtCat) {
      txtCat.setText(category.getContent());
      String colour = "#" + category.getColour();
      // When the stored colour has six hex digits, the 33 prefix becomes the alpha byte of an ARGB
      // value, so the tint is about 20% opaque.
      String colourLight = "#33" + category.getColour();
      txtCat.setTextColor(Color.parseColor(colour));
      // Color.parseColor throws IllegalArgumentException when the resulting string is not a valid
      // colour.
      layoutCat.setBackgroundColor(Color.parseColor(colourLight));
   }

   private void bindContent(
         TextView textView,
         String content) {
      // Content longer than 250 characters is cut to its first 250 and followed by "..Read more".
      // A 300-character post becomes 261 characters, while one of exactly 250 stays as it is.
      String contentRemastered = content.length() > 250 ? StringsKt.take(content, 250) + "..Read more" : content;
      SpannableString spannableString = new SpannableString(contentRemastered);
      // The 9 characters at the end are the "Read more" text, so for a 261-character string the
      // span covers 252 to 261.
      int mStart = contentRemastered.length() - 9;
      int mEnd = contentRemastered.length();
      ClickableSpan readMore = new ClickableSpan() {
         @Override
         public void updateDrawState(
               TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            super.updateDrawState(ds);
            // colour resource of the "Read more" link
            ds.setColor(ContextCompat.getColor(getContext(), R.color.Blue));
         }

         @Override
         public void onClick(
               View textView) {
            Intrinsics.checkNotNullParameter(textView, "textView");
         }
      };
      // The span is added only to cut text. For short content mStart may even be negative, and it
      // is never used.
      if (content.length() > 250) {
         spannableString.setSpan(readMore, mStart, mEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }
      textView.setText(spannableString);
   }

   /**
    * GONE also frees the label's layout space when the post is not edited.
    */
   private void setVisibleOrGone(
         boolean isEdited,
         TextView txtEdited) {
      if (isEdited) {
         txtEdited.setVisibility(View.VISIBLE);
      } else {
         txtEdited.setVisibility(View.GONE);
      }
   }

   /**
    * Shows either the liked group or the disliked group of icon, count and background view, never
    * both. INVISIBLE keeps the hidden group's space, so the row layout does not shift when the
    * state flips.
    */
   private void bindLikeState(
         TextView txtLike,
         TextView txtDisLike,
         ImageView imgLike,
         ImageView imgDisLike,
         boolean hasLiked,
         ImageView viewLike,
         ImageView viewDisLike) {
      if (hasLiked) {
         imgLike.setVisibility(View.VISIBLE);
         txtLike.setVisibility(View.VISIBLE);
         viewLike.setVisibility(View.VISIBLE);
         imgDisLike.setVisibility(View.INVISIBLE);
         txtDisLike.setVisibility(View.INVISIBLE);
         viewDisLike.setVisibility(View.INVISIBLE);
      } else {
         imgLike.setVisibility(View.INVISIBLE);
         txtLike.setVisibility(View.INVISIBLE);
         viewLike.setVisibility(View.INVISIBLE);
         imgDisLike.setVisibility(View.VISIBLE);
         txtDisLike.setVisibility(View.VISIBLE);
         viewDisLike.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Shows the options icon only on posts whose author email equals the email of the logged-in
    * user, and hides it without freeing its space otherwise.
    */
   private void bindOwnerOptions(
         ImageView option,
         String email) {
      SessionManager optionContext = new SessionManager(this.getContext());
      if (Intrinsics.areEqual(optionContext.getUser().getEmail(), email)) {
         option.setVisibility(View.VISIBLE);
      } else {
         option.setVisibility(View.INVISIBLE);
      }
   }

   /**
    * Same colouring as bindCategory: the parent's colour for text and the 33-alpha tint for the
    * status background.
    */
   private void bindParent(
         ForumParent parent,
         ConstraintLayout layoutStatus,
         TextView status) {
      status.setText(parent.getContent());
      String status_colour = "#" + parent.getColour();
      String status_background_colour = "#33" + parent.getColour();
      status.setTextColor(Color.parseColor(status_colour));
      layoutStatus.setBackgroundColor(Color.parseColor(status_background_colour));
   }

   /**
    * title must not be null, and an empty title removes the title view from the layout.
    */
   private void bindTitleVisibility(
         TextView txtTitle,
         String title) {
      if (title.length() == 0) {
         txtTitle.setVisibility(View.GONE);
      } else {
         txtTitle.setVisibility(View.VISIBLE);
      }
   }

   /**
    * The title argument here holds the parsed YouTube url, and null hides the whole YouTube block.
    */
   private void bindYoutubeLayoutVisibility(
         String title,
         ConstraintLayout txtTitle) {
      if (title == null) {
         txtTitle.setVisibility(View.GONE);
      } else {
         txtTitle.setVisibility(View.VISIBLE);
      }
   }

   // Replaces the post with the same id in a copy of the shown items and redraws its row.
   private void submitPostUpdate(
         ForumPost forumPost) {
      // snapshot() copies the items loaded so far, and any null placeholders are kept in their
      // positions.
      List data = snapshot();
      Collection updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
      for (ForumPost item : (Iterable<ForumPost>) data) {
         String id = forumPost.getPost().getId();
         Post itemPost;
         String itemId;
         // Null items or items without a post get a null id, which never equals the updated post's
         // id.
         if (item != null && (itemPost = item.getPost()) != null) {
            itemId = itemPost.getId();
         } else {
            itemId = null;
         }
         if (Intrinsics.areEqual(id, itemId)) {
            // The updated post replaces the entry that has the same id, and every other entry is
            // copied as it is.
            item = forumPost;
         }
         updated.add(item);
      }
      // newData is used only to find the index of the replaced entry for the row redraw below.
      List newData = CollectionsKt.toList(updated);
      String message = "data => " + data;
      System.out.println(message);
      // Only the post's row is redrawn, so the paged list keeps loading its further pages.
      notifyItemChanged(newData.indexOf(forumPost));
   }

   /**
    * Hides the image view for a null or empty image, otherwise shows it.
    */
   private void bindImage(
         ImageView imgPost,
         String image) {
      if (image == null || image.length() == 0) {
         imgPost.setVisibility(View.GONE);
      } else {
         imgPost.setVisibility(View.VISIBLE);
      }
      // Any non-null image, even an empty one, is passed to loadImage along with the context and
      // the raw resource loading_post.
      if (image != null) {
         ImageViewUtilsKt.loadImage(imgPost, image, this.getContext(), R.raw.loading_post);
      }
   }

   /**
    * Throws UninitializedPropertyAccessException if onCreateViewHolder has not yet run setContext.
    */
   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         return null;
      }
   }

   /**
    * The getters below expose the click events for observers to subscribe to.
    */
   public final SingleLiveEvent<ForumPost> getOnItemClick() {
      return this.onItemClick;
   }

   public final SingleLiveEvent<ForumPost> getOnOptionClick() {
      return this.onOptionClick;
   }

   public final SingleLiveEvent<ForumPost> getOnImageClick() {
      return this.onImageClick;
   }

   public final SingleLiveEvent<Post> getOnMessageClick() {
      return this.onMessageClick;
   }

   public final SingleLiveEvent<YoutubePost> getOnYoutubeClick() {
      return this.onYoutubeClick;
   }

   public final SingleLiveEvent<String> getOnYoutubeUrlClick() {
      return this.onYoutubeUrlClick;
   }

   /**
    * Called from onCreateViewHolder with the RecyclerView's context, and rejects null.
    */
   public final void setContext(
         Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.context = context;
   }

   /**
    * Fills a recycled or new row for the post at position and re-wires every click listener.
    */
   @Override
   public void onBindViewHolder(
         RecyclerView.ViewHolder holder,
         int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // getItem returns null for positions whose page is not loaded yet, and such rows are left as
      // they are.
      ForumPost forumPost = (ForumPost) getItem(position);
      if (forumPost != null) {
         PostViewHolder postHolder = (PostViewHolder) holder;
         postHolder.getNameText().setText(forumPost.getPost().getUser().getName());
         // The avatar shows the first character of the author's name, so the name must not be
         // empty.
         postHolder.getAvatarText().setText(String.valueOf(forumPost.getPost().getUser().getName().charAt(0)));
         YoutubeText textStringWithYoutubeUrl = TextUtilsKt.parseYoutubeText(forumPost.getPost().getContent());
         // Only the text left after the YouTube url is taken out goes into the content view.
         bindContent(postHolder.getContentText(), textStringWithYoutubeUrl.getContent());
         // Web urls in the content become links on top of the Read more span.
         Linkify.addLinks(postHolder.getContentText(), Linkify.WEB_URLS);
         bindYoutubeLayoutVisibility(textStringWithYoutubeUrl.getYoutubeUrl(), postHolder.getYoutubeLayout());
         TextView textView = postHolder.getYoutubeText();
         // An empty string replaces a missing url so a recycled row does not keep an earlier
         // post's link text.
         String str = textStringWithYoutubeUrl.getYoutubeUrl();
         if (str == null) {
            str = "";
         }
         textView.setText(str);
         // Both count views show numLikes, so the count appears whichever like group bindLikeState
         // leaves visible.
         postHolder.getDislikeText().setText(String.valueOf(forumPost.getPost().getNumLikes()));
         postHolder.getLikeText().setText(String.valueOf(forumPost.getPost().getNumLikes()));
         // Exactly 1 gives "1 Comment", and any other count gives the plural, such as "0 Comments"
         // or "3 Comments".
         postHolder.getCommentText().setText(forumPost.getPost().getNumComment() == 1 ? forumPost.getPost().getNumComment() + " Comment" : forumPost.getPost().getNumComment() + " Comments");
         postHolder.getViewsText().setText(String.valueOf(forumPost.getPost().getNumViews()));
         postHolder.getTitleText().setText(forumPost.getPost().getTitle());
         setVisibleOrGone(forumPost.getPost().isEdited(), postHolder.getEditedText());
         String youtubeUrl = textStringWithYoutubeUrl.getYoutubeUrl();
         if (youtubeUrl != null) {
            // A player is bound only when the content holds a YouTube url.
            bindYoutubePlayer(youtubeUrl, postHolder.getYoutubePlayerView());
         }
         bindImage(postHolder.getImageView(), forumPost.getPost().getImage());
         bindOwnerOptions(postHolder.getOptionButton(), forumPost.getPost().getUser().getEmail());
         // The avatar background is chosen by position, so the same post may get another colour
         // after the list shifts.
         bindRandomBackground(postHolder.getAvatarLayout(), position);
         bindLikeState(postHolder.getLikeText(), postHolder.getDislikeText(), postHolder.getLikeIcon(), postHolder.getDislikeIcon(), forumPost.getPost().getHasLiked(), postHolder.getLikeView(), postHolder.getDislikeView());
         bindCreatedAt(postHolder.getTimeText(), forumPost.getPost().getCreatedAt());
         bindTitleVisibility(postHolder.getTitleText(), forumPost.getPost().getTitle());
         ForumParent parent = forumPost.getParent();
         if (parent != null) {
            bindParent(parent, postHolder.getStatusLayout(), postHolder.getStatusText());
         }
         ForumCategory category = forumPost.getCategory();
         if (category != null) {
            bindCategory(category, postHolder.getCategoryLayout(), postHolder.getCategoryText());
         }
         // Listeners are set again on every bind so each lambda captures this row's current post
         // rather than the post a recycled holder showed before.
         postHolder.itemView.setOnClickListener((it) -> ForumPostAdapter.onItemClicked(this, forumPost, (View)it));
         postHolder.getOptionButton().setOnClickListener((it) -> ForumPostAdapter.onOptionClicked(this, forumPost, (View)it));
         postHolder.getImageView().setOnClickListener((it) -> ForumPostAdapter.onImageClicked(this, forumPost, (View)it));
         postHolder.getMessageButton().setOnClickListener((it) -> ForumPostAdapter.onMessageClicked(this, forumPost, (View)it));
         postHolder.getYoutubeButton().setOnClickListener((it) -> ForumPostAdapter.onYoutubeButtonClicked(forumPost, this, (View)it));
         postHolder.getYoutubeText().setOnClickListener((it) -> ForumPostAdapter.onYoutubeTextClicked(forumPost, this, (View)it));
         postHolder.getLikeButton().setOnClickListener((it) -> ForumPostAdapter.onLikeClicked(forumPost, this, (View)it));
      }

   }

   /**
    * Keeps the parent's context as the adapter context for later binds, then inflates one card
    * row.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(
         ViewGroup parent,
         int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      setContext(context);
      // attachToRoot is false because RecyclerView adds the row view itself.
      ItemVideoCardBinding item1 = ItemVideoCardBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(item1, "inflate(LayoutInflater.f\u2026(context), parent, false)");
      return new PostViewHolder(item1);
   }

   static {
      // The Object overrides cast to ForumPost and forward to the typed versions below.
      DIFF_CALLBACK = new DiffUtil.ItemCallback() {
         @Override
         public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return this.areContentsTheSame((ForumPost) oldItem, (ForumPost) newItem);
         }

         @Override
         public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return this.areItemsTheSame((ForumPost) oldItem, (ForumPost) newItem);
         }

         public boolean areContentsTheSame(
               ForumPost oldItem,
               ForumPost newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equality of the whole ForumPost decides whether a row needs a redraw after a diff.
            return Intrinsics.areEqual(oldItem, newItem);
         }

         public boolean areItemsTheSame(
               ForumPost oldItem,
               ForumPost newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are the same item when their inner posts share an id, so updates keep a row in
            // its place.
            return Intrinsics.areEqual(oldItem.getPost().getId(), newItem.getPost().getId());
         }
      };
   }

   /**
    * Caches every view a card row needs from its binding once, so binds do not look them up again.
    */
   public static final class PostViewHolder
       extends RecyclerView.ViewHolder {

      private final ConstraintLayout avatarLayout;

      private final TextView nameText;

      private final TextView avatarText;

      private final TextView categoryText;

      private final TextView commentText;

      private final TextView contentText;

      private final TextView dislikeText;

      private final TextView editedText;

      private final TextView likeText;

      private final TextView statusText;

      private final TextView timeText;

      private final TextView titleText;

      private final TextView viewsText;

      private final ConstraintLayout youtubeLayout;

      private final YouTubePlayerView youtubePlayerView;

      private final TextView youtubeText;

      private final ImageView dislikeView;

      private final ImageView likeView;

      private final ConstraintLayout categoryLayout;

      private final ConstraintLayout statusLayout;

      private final ImageView optionButton;

      private final MaterialCardView statusCard;

      private final ImageView dislikeIcon;

      private final ImageView imageView;

      private final ImageView likeIcon;

      private final Button likeButton;

      private final Button messageButton;

      private final Button youtubeButton;

      public PostViewHolder(
            ItemVideoCardBinding binding) {
         super(binding.getRoot());
         // Each binding field is checked for null as it is stored, and a missing view fails here
         // at creation rather than later in a bind.
         Intrinsics.checkNotNullParameter(binding, "binding");
         TextView textView = binding.txtName;
         Intrinsics.checkNotNullExpressionValue(textView, "binding.txtName");
         nameText = textView;
         ConstraintLayout constraintLayout = binding.avatarLayout;
         Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.avatarLayout");
         avatarLayout = constraintLayout;
         TextView textView2 = binding.txtAvatar;
         Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtAvatar");
         avatarText = textView2;
         TextView textView3 = binding.txtTime;
         Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtTime");
         timeText = textView3;
         TextView textView4 = binding.txtContent;
         Intrinsics.checkNotNullExpressionValue(textView4, "binding.txtContent");
         contentText = textView4;
         ImageView imageView = binding.imgPost;
         Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgPost");
         this.imageView = imageView;
         TextView textView5 = binding.txtEdited;
         Intrinsics.checkNotNullExpressionValue(textView5, "binding.txtEdited");
         editedText = textView5;
         ImageView imageView2 = binding.btnOption;
         Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnOption");
         optionButton = imageView2;
         ConstraintLayout constraintLayout2 = binding.layoutStatus;
         Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutStatus");
         statusLayout = constraintLayout2;
         TextView textView6 = binding.txtStatus;
         Intrinsics.checkNotNullExpressionValue(textView6, "binding.txtStatus");
         statusText = textView6;
         ConstraintLayout constraintLayout3 = binding.layoutCat;
         Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.layoutCat");
         categoryLayout = constraintLayout3;
         TextView textView7 = binding.txtCat;
         Intrinsics.checkNotNullExpressionValue(textView7, "binding.txtCat");
         categoryText = textView7;
         MaterialCardView materialCardView = binding.cardStatus;
         Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cardStatus");
         statusCard = materialCardView;
         TextView textView8 = binding.txtViews;
         Intrinsics.checkNotNullExpressionValue(textView8, "binding.txtViews");
         viewsText = textView8;
         TextView textView9 = binding.txtLike;
         Intrinsics.checkNotNullExpressionValue(textView9, "binding.txtLike");
         likeText = textView9;
         TextView textView10 = binding.txtComment;
         Intrinsics.checkNotNullExpressionValue(textView10, "binding.txtComment");
         commentText = textView10;
         TextView textView11 = binding.txtDisLike;
         Intrinsics.checkNotNullExpressionValue(textView11, "binding.txtDisLike");
         dislikeText = textView11;
         ImageView imageView3 = binding.imgLike;
         Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imgLike");
         likeIcon = imageView3;
         ImageView imageView4 = binding.viewLike;
         Intrinsics.checkNotNullExpressionValue(imageView4, "binding.viewLike");
         likeView = imageView4;
         ImageView imageView5 = binding.viewDisLike;
         Intrinsics.checkNotNullExpressionValue(imageView5, "binding.viewDisLike");
         dislikeView = imageView5;
         ImageView imageView6 = binding.imgDisLike;
         Intrinsics.checkNotNullExpressionValue(imageView6, "binding.imgDisLike");
         dislikeIcon = imageView6;
         Button button = binding.btnLike;
         Intrinsics.checkNotNullExpressionValue(button, "binding.btnLike");
         likeButton = button;
         Button button2 = binding.btnMessage;
         Intrinsics.checkNotNullExpressionValue(button2, "binding.btnMessage");
         messageButton = button2;
         TextView textView12 = binding.txtTitle;
         Intrinsics.checkNotNullExpressionValue(textView12, "binding.txtTitle");
         titleText = textView12;
         ConstraintLayout constraintLayout4 = binding.youtubeLayout;
         Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.youtubeLayout");
         youtubeLayout = constraintLayout4;
         YouTubePlayerView youTubePlayerView = binding.youtubePlayerView;
         Intrinsics.checkNotNullExpressionValue(youTubePlayerView, "binding.youtubePlayerView");
         youtubePlayerView = youTubePlayerView;
         Button button3 = binding.btnYoutube;
         Intrinsics.checkNotNullExpressionValue(button3, "binding.btnYoutube");
         youtubeButton = button3;
         TextView textView13 = binding.txtYoutube;
         Intrinsics.checkNotNullExpressionValue(textView13, "binding.txtYoutube");
         youtubeText = textView13;
      }

      /**
       * The getters below hand the cached views to the adapter's bind helpers.
       */
      public final ConstraintLayout getAvatarLayout() {
         return avatarLayout;
      }

      public final TextView getCategoryText() {
         return categoryText;
      }

      public final TextView getStatusText() {
         return statusText;
      }

      public final Button getLikeButton() {
         return likeButton;
      }

      public final Button getMessageButton() {
         return messageButton;
      }

      public final ImageView getOptionButton() {
         return optionButton;
      }

      public final Button getYoutubeButton() {
         return youtubeButton;
      }

      public final ConstraintLayout getCategoryLayout() {
         return categoryLayout;
      }

      public final ConstraintLayout getStatusLayout() {
         return statusLayout;
      }

      public final TextView getAvatarText() {
         return avatarText;
      }

      public final TextView getCommentText() {
         return commentText;
      }

      public final TextView getContentText() {
         return contentText;
      }

      public final TextView getDislikeText() {
         return dislikeText;
      }

      public final TextView getEditedText() {
         return editedText;
      }

      public final TextView getLikeText() {
         return likeText;
      }

      public final TextView getNameText() {
         return nameText;
      }

      public final TextView getTimeText() {
         return timeText;
      }

      public final TextView getTitleText() {
         return titleText;
      }

      public final TextView getViewsText() {
         return viewsText;
      }

      public final ImageView getDislikeIcon() {
         return dislikeIcon;
      }

      public final ImageView getImageView() {
         return imageView;
      }

      public final ImageView getLikeIcon() {
         return likeIcon;
      }

      public final ConstraintLayout getYoutubeLayout() {
         return youtubeLayout;
      }

      public final YouTubePlayerView getYoutubePlayerView() {
         return youtubePlayerView;
      }

      public final TextView getYoutubeText() {
         return youtubeText;
      }

      public final ImageView getDislikeView() {
         return dislikeView;
      }

      public final ImageView getLikeView() {
         return likeView;
      }
   }

   /**
    * Holds no members, and the marker constructor only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
