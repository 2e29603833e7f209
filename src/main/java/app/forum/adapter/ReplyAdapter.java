/*
 * Shows a paged list of forum replies as cards, filling in the author name and first letter, a
 * cycling avatar background, content with clickable web links, an optional image, the like count
 * and icons, an edited marker and a relative time. Taps on the row, the options button and the
 * image are not handled here; each pushes the tapped reply into its own SingleLiveEvent for an
 * observer to act on. A like tap sends a LikeReplyBody to the PostViewModel, then flips the
 * reply's like state locally and redraws that row. The context is captured from the parent when
 * holders are created, and the owner check and like handling read the session user through it.
 */
package app.forum.adapter;

import app.binding.CardHeaderBinding;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.common.SessionManager;
import app.common.SingleLiveEvent;
import app.ui.snackbar.DateTimeUtilsKt;
import app.ui.snackbar.ImageViewUtilsKt;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.RandomBackroundDrawable;
import com.example.tolu.v2.data.model.body.LikeReplyBody;
import com.example.tolu.v2.data.model.response.Reply;
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyAdapter extends PagingDataAdapter<Reply, RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion();

    /**
     * Two replies count as the same row when their ids match, and as unchanged only when the whole
     * objects are equal, so a reply changed under the same id is rebound in place.
     */
    private static final DiffUtil.ItemCallback<Reply> diffCallback = new DiffUtil.ItemCallback<Reply>() {
        @Override
        public boolean areContentsTheSame(Reply oldItem, Reply newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Reply oldItem, Reply newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };

    private final PostViewModel viewModel;

    public ReplyAdapter(PostViewModel viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.optionClicks = new SingleLiveEvent<>();
        this.rootClicks = new SingleLiveEvent<>();
        this.imageClicks = new SingleLiveEvent<>();
    }

    /**
     * Each stream carries the reply whose row was tapped; the listeners set in onBindViewHolder
     * are the only writers shown.
     */
    private final SingleLiveEvent<Reply> optionClicks;
    private final SingleLiveEvent<Reply> rootClicks;
    private final SingleLiveEvent<Reply> imageClicks;

    public final SingleLiveEvent<Reply> getOptionClicks() {
        return optionClicks;
    }

    public final SingleLiveEvent<Reply> getRootClicks() {
        return rootClicks;
    }

    public final SingleLiveEvent<Reply> getImageClicks() {
        return imageClicks;
    }

    public Context context;

    /**
     * The context is assigned only in onCreateViewHolder, from the parent, so it stays null until the first holder
     * is created.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) return context;
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Saved on every holder creation so that binding and like taps can later build a
        // SessionManager from it.
        setContext(context);

        CardHeaderBinding binding = CardHeaderBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");

        return new ReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A PagingDataAdapter can return null for a position whose item is not loaded yet; the row
        // is then left as it is.
        Reply model = getItem(position);
        if (model == null) return;

        ReplyViewHolder vh = (ReplyViewHolder) holder;
        vh.getNameText().setText(model.getUser().getName());
        // The avatar shows the first character of the author's name, so the name must be
        // non-empty.
        vh.getAvatarText().setText(String.valueOf(model.getUser().getName().charAt(0)));
        vh.getContentText().setText(model.getContent());

        // Links are added after setText because addLinks works on the text already in the view,
        // and a later setText would drop them.
        Linkify.addLinks(vh.getContentText(), Linkify.WEB_URLS);

        TextView likeCount = vh.getLikeCountText();
        // Only a count of exactly 1 is singular: 1 gives "1 Like", while 0 and 2 give "0 Likes"
        // and "2 Likes".
        String likeSuffix = model.getNumLikes() == 1 ? " Like" : " Likes";
        likeCount.setText(model.getNumLikes() + likeSuffix);

        bindEditedVisibility(model.isEdited(), vh.getEditedText());
        bindPostImage(vh.getPostImage(), model.getImage());
        bindLikeState(vh.getLikeCountText(), vh.getLikeIcon(), vh.getDislikeIcon(), model.getHasLiked());
        bindOwnerVisibility(vh.getOptionButton(), model.getUser().getEmail());
        bindBackground(vh.getAvatarLayout(), position);
        bindCreatedAt(vh.getTimeText(), model.getCreatedAt());

        // Listeners are replaced on every bind, so a recycled holder always reports the reply it
        // currently shows, not the one it showed before.
        vh.itemView.setOnClickListener(v -> dispatchRootClick(this, model, v));
        vh.getOptionButton().setOnClickListener(v -> dispatchOptionClick(this, model, v));
        vh.getPostImage().setOnClickListener(v -> dispatchImageClick(this, model, v));
        vh.getLikeButton().setOnClickListener(v -> dispatchLikeClick(model, this, v));
    }

    private static void dispatchRootClick(ReplyAdapter adapter, Reply model, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$item");
        adapter.getRootClicks().setValue(model);
    }

    private static void dispatchOptionClick(ReplyAdapter adapter, Reply model, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$item");
        adapter.getOptionClicks().setValue(model);
    }

    private static void dispatchImageClick(ReplyAdapter adapter, Reply model, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$item");
        adapter.getImageClicks().setValue(model);
    }

    /**
     * The request names the reply by id and the user by the session email, and the local model is
     * flipped right after without reading anything back from the view model.
     */
    private static void dispatchLikeClick(Reply model, ReplyAdapter adapter, View v) {
        Intrinsics.checkNotNullParameter(model, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        LikeReplyBody payload = new LikeReplyBody(
                model.getId(),
                new SessionManager(adapter.getContext()).getUser().getEmail());
        adapter.viewModel.likeReply(payload);
        adapter.toggleLike(model);
    }

    private void bindEditedVisibility(boolean isEdited, TextView editedText) {
        if (isEdited) editedText.setVisibility(View.VISIBLE);
        else editedText.setVisibility(View.GONE);
    }

    /**
     * A null or empty URL collapses the image with GONE, so the card takes no space for it.
     */
    private void bindPostImage(ImageView imageView, String imageUrl) {
        if (imageUrl == null || imageUrl.length() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        if (imageUrl != null) {
            ImageViewUtilsKt.loadImage(imageView, imageUrl, getContext(), R.raw.loading_post);
        }
    }

    /**
     * Exactly one of the two icons shows; INVISIBLE keeps the hidden icon's space, so the row does
     * not shift when the state flips.
     */
    private void bindLikeState(TextView likeCount, ImageView likeIcon, ImageView dislikeIcon, boolean hasLiked) {
        if (hasLiked) {
            likeIcon.setVisibility(View.VISIBLE);
            dislikeIcon.setVisibility(View.INVISIBLE);
        } else {
            likeIcon.setVisibility(View.INVISIBLE);
            dislikeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The options button is shown only when the session user's email equals the reply author's
     * email; for everyone else it stays INVISIBLE but keeps its space.
     */
    private void bindOwnerVisibility(ImageView optionButton, String ownerEmail) {
        String currentEmail = new SessionManager(getContext()).getUser().getEmail();
        if (Intrinsics.areEqual(currentEmail, ownerEmail)) {
            optionButton.setVisibility(View.VISIBLE);
        } else {
            optionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Positions past the end of the background list wrap round: with 5 backgrounds, position 7
     * uses index 7 % 5 = 2. The list must hold at least one entry.
     */
    private void bindBackground(ConstraintLayout layout, int position) {
        RandomBackroundDrawable holder = RandomBackroundDrawable.INSTANCE;
        int backgroundsCount = holder.getBackgrounds().size();
        int index = position >= backgroundsCount ? position % backgroundsCount : position;
        layout.setBackgroundResource(holder.getBackgrounds().get(index).intValue());
    }

    private void bindCreatedAt(TextView timeText, String createdAt) {
        timeText.setText(DateTimeUtilsKt.getTimeAgo(createdAt));
    }

    /**
     * Liking and unliking move the count by one in opposite directions: hasLiked true with 4 likes
     * becomes false with 3, and false with 4 becomes true with 5.
     */
    private void toggleLike(Reply model) {
        boolean hasLiked = model.getHasLiked();
        int numLikes = model.getNumLikes();

        model.setNumLikes(hasLiked ? numLikes - 1 : numLikes + 1);
        model.setHasLiked(!hasLiked);

        replaceInList(model);
    }

    // Swaps the reply with the same id for the updated one and redraws its row.
    private void replaceInList(Reply model) {
        // The snapshot holds the items now presented, and unloaded slots are null, which is why
        // the id comparison below checks the original for null.
        Iterable current = snapshot();
        // The new list is sized to the snapshot's size when the snapshot is a collection, and to
        // 10 otherwise.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
        for (Object item : current) {
            Reply original = (Reply) item;
            Reply mapped = Intrinsics.areEqual(model.getId(), original != null ? original.getId() : null) ? model : original;
            destination.add(mapped);
        }
        List updated = CollectionsKt.toMutableList(destination);

        // The model itself was put at the slot with its id, so indexOf finds that row: a reply at
        // index 3 gives notifyItemChanged(3), which rebinds it with the new count and icons.
        notifyItemChanged(updated.indexOf(model));
    }

    /**
     * Has no members, and its private constructor leaves the static field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Looks up every view of the card binding once, when the holder is built, so that each bind
     * reads fields instead of searching the layout.
     */
    public static final class ReplyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final ConstraintLayout avatarLayout;
        private final TextView avatarText;
        private final TextView timeText;
        private final TextView contentText;
        private final ImageView postImage;
        private final ImageView dislikeIcon;
        private final ImageView likeIcon;
        private final TextView likeCountText;
        private final Button likeButton;
        private final TextView editedText;
        private final ImageView optionButton;

        public ReplyViewHolder(CardHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView txtName = binding.txtName;
            Intrinsics.checkNotNullExpressionValue(txtName, "binding.txtName");
            this.nameText = txtName;

            ConstraintLayout avatarLayout = binding.avatarLayout;
            Intrinsics.checkNotNullExpressionValue(avatarLayout, "binding.avatarLayout");
            this.avatarLayout = avatarLayout;

            TextView txtAvatar = binding.txtAvatar;
            Intrinsics.checkNotNullExpressionValue(txtAvatar, "binding.txtAvatar");
            this.avatarText = txtAvatar;

            TextView txtTime = binding.txtTime;
            Intrinsics.checkNotNullExpressionValue(txtTime, "binding.txtTime");
            this.timeText = txtTime;

            TextView txtContent = binding.txtContent;
            Intrinsics.checkNotNullExpressionValue(txtContent, "binding.txtContent");
            this.contentText = txtContent;

            ImageView imgPost = binding.imgPost;
            Intrinsics.checkNotNullExpressionValue(imgPost, "binding.imgPost");
            this.postImage = imgPost;

            ImageView imgDislike = binding.imgDisLike;
            Intrinsics.checkNotNullExpressionValue(imgDislike, "binding.imgDisLike");
            this.dislikeIcon = imgDislike;

            ImageView imgLike = binding.imgLike;
            Intrinsics.checkNotNullExpressionValue(imgLike, "binding.imgLike");
            this.likeIcon = imgLike;

            TextView txtLike = binding.txtLike;
            Intrinsics.checkNotNullExpressionValue(txtLike, "binding.txtLike");
            this.likeCountText = txtLike;

            Button btnLike = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(btnLike, "binding.btnLike");
            this.likeButton = btnLike;

            TextView txtEdited = binding.txtEdited;
            Intrinsics.checkNotNullExpressionValue(txtEdited, "binding.txtEdited");
            this.editedText = txtEdited;

            ImageView btnOption = binding.btnOption;
            Intrinsics.checkNotNullExpressionValue(btnOption, "binding.btnOption");
            this.optionButton = btnOption;
        }

        public final TextView getNameText() {
            return this.nameText;
        }

        public final ConstraintLayout getAvatarLayout() {
            return this.avatarLayout;
        }

        public final TextView getAvatarText() {
            return this.avatarText;
        }

        public final TextView getTimeText() {
            return this.timeText;
        }

        public final TextView getContentText() {
            return this.contentText;
        }

        public final ImageView getPostImage() {
            return this.postImage;
        }

        public final ImageView getDislikeIcon() {
            return this.dislikeIcon;
        }

        public final ImageView getLikeIcon() {
            return this.likeIcon;
        }

        public final TextView getLikeCountText() {
            return this.likeCountText;
        }

        public final Button getLikeButton() {
            return this.likeButton;
        }

        public final TextView getEditedText() {
            return this.editedText;
        }

        public final ImageView getOptionButton() {
            return this.optionButton;
        }
    }
}
