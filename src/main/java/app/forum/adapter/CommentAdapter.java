/*
 * Binds paged Comment items into RecyclerView rows, filling each row's name, avatar, text, counts,
 * image and time, and turning taps into one-shot events that screens observe through the getters.
 * Items come from PagingDataAdapter, and DIFF_CALLBACK matches them by id and compares them with
 * equals. The Context captured in onCreateViewHolder is later used during binding for session
 * lookups and image loading. A like tap sends a LikeCommentBody through the view model, then flips
 * the like on the local Comment and redraws only that row.
 */
package app.forum.adapter;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardHeaderBinding;
import app.common.SessionManager;
import app.common.SingleLiveEvent;
import app.ui.snackbar.DateTimeUtilsKt;
import app.ui.snackbar.ImageViewUtilsKt;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.RandomBackroundDrawable;
import com.example.tolu.v2.data.model.body.LikeCommentBody;
import com.example.tolu.v2.data.model.response.Comment;
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The view type is ignored, so every row is a CommentViewHolder built from CardHeaderBinding, and
 * onBindViewHolder casts to that type.
 */
public final class CommentAdapter extends PagingDataAdapter<Comment, RecyclerView.ViewHolder> {
    private final PostViewModel viewModel;
    /**
     * Each tap target gets its own SingleLiveEvent carrying the tapped Comment, so observers can
     * tell option, reply, whole-row and image taps apart.
     */
    private final SingleLiveEvent<Comment> optionClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Comment> replyClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Comment> itemClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Comment> imageClickEvent = new SingleLiveEvent<>();
    /**
     * This is set from the parent in onCreateViewHolder, which runs before any row is bound, and
     * it can also be replaced through setContext.
     */
    public Context context;

    /**
     * The view model is kept only to send like requests from the like button.
     */
    public CommentAdapter(PostViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    public SingleLiveEvent<Comment> getOptionClickEvent() {
        return optionClickEvent;
    }

    public SingleLiveEvent<Comment> getReplyClickEvent() {
        return replyClickEvent;
    }

    public SingleLiveEvent<Comment> getItemClickEvent(){
        return itemClickEvent;
    }

    public SingleLiveEvent<Comment> getImageClickEvent(){
        return imageClickEvent;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Comment comment = getItem(position);
        // getItem returns null for a placeholder slot that is not loaded yet, and such a row is
        // left as it is.
        if (comment == null) return;

        CommentViewHolder vh = (CommentViewHolder) holder;


        // Set Names
        vh.getNameText().setText(comment.getUser().getName());
        // The avatar shows the first character of the user's name, so the name must not be empty
        // or charAt(0) throws.
        vh.getAvatarInitialText().setText(String.valueOf(comment.getUser().getName().charAt(0)));


        // Set Content
        vh.getContentText().setText(comment.getContent());
        // Linkify turns web addresses in the content into tappable links, so it has to run after
        // setText.
        Linkify.addLinks(vh.getContentText(), Linkify.WEB_URLS);

        // Set Likes And Reply Texts
        vh.getLikeCountText().setText(comment.getNumLikes() == 1 ? comment.getNumLikes() + " Like" : comment.getNumLikes() + " Likes");
        // As with likes, a count of exactly 1 gives the singular label: 1 gives "1 Reply", while 0
        // or 2 give "0 Replies" or "2 Replies".
        vh.getReplyCountText().setText(comment.getNumReply() == 1 ? comment.getNumReply() + " Reply" : comment.getNumReply() + " Replies");

        setVisibleOrGone(comment.isEdited(), vh.getEditedText());
        bindImage(vh.getPostImage(), comment.getImage());

        toggleLikeIcons(vh.getLikeCountText(),vh.getLikeIcon(), vh.getDislikeIcon(), comment.getHasLiked());
        // The option button shows only when the comment author's email equals the signed-in user's
        // email from SessionManager.
        showIfOwner(vh.getOptionButton(), comment.getUser().getEmail());
        // The avatar background is picked by row position, not by user, so one user can get
        // different colours in different rows.
        setRandomBackground(vh.getAvatarLayout(), position);
        bindTime(vh.getTimeText(), comment.getCreatedAt());
        // Set click listeners
        vh.itemView.setOnClickListener(v -> itemClickEvent.setValue(comment));
        vh.getReplyButton().setOnClickListener(v -> replyClickEvent.setValue(comment));
        vh.getOptionButton().setOnClickListener(v -> optionClickEvent.setValue(comment));
        vh.getPostImage().setOnClickListener(v -> imageClickEvent.setValue(comment));
        // The request goes to the view model first, and then the UI is updated at once without
        // waiting for a reply. For example, 3 likes with hasLiked false becomes 4 likes with
        // hasLiked true, so the row shows "4 Likes" and the like icon.
        vh.getLikeButton().setOnClickListener(v -> {
            LikeCommentBody likeComment = new LikeCommentBody(comment.getId(), new SessionManager(getContext()).getUser().getEmail());
            viewModel.likeComment(likeComment);
            toggleLike(comment);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        CardHeaderBinding binding = CardHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new CommentViewHolder(binding);
    }

    /**
     * Optimistic local update: the count moves by exactly one in the direction of the flip, then
     * hasLiked is inverted. The comment object itself is changed before its row is redrawn.
     */
    private void toggleLike(Comment comment) {
        // The check uses the old hasLiked before it is inverted, so the count moves toward the new
        // state.
        if (comment.getHasLiked()) comment.setNumLikes(comment.getNumLikes() - 1);
        else comment.setNumLikes(comment.getNumLikes() + 1);
        comment.setHasLiked(!comment.getHasLiked());

        replaceComment(comment);
    }

    /**
     * Rows count as the same item when their ids are equal, and they are redrawn only when equals
     * reports a change in content.
     */
    private final static DiffUtil.ItemCallback<Comment> DIFF_CALLBACK = new DiffUtil.ItemCallback<Comment>() {
        @Override
        public boolean areItemsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
            return sameId(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
            return sameContent(oldItem, newItem);
        }


        public boolean sameContent(@NonNull Comment oldItem, @NonNull Comment newItem) {
            return oldItem.equals(newItem);
        }

        public boolean sameId(@NonNull Comment oldItem, @NonNull Comment newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

    };
    public Context getContext() {
        return context;
    }

    /**
     * The background list must not be empty. With an index past its end, the position wraps: with
     * 5 backgrounds, row 7 uses entry 2.
     */
    private void setRandomBackground(ConstraintLayout avatarLayout, int index) {
        RandomBackroundDrawable randomGradient = RandomBackroundDrawable.INSTANCE;
        int size = randomGradient.getBackgrounds().size();

        // This gives the same value as index % size for non-negative indexes, because an index
        // below size is its own remainder.
        int position = index < size ? index : index % size;
        int background = randomGradient.getBackgrounds().get(position);

        avatarLayout.setBackgroundResource(background);
    }

    /**
     * GONE removes the label from the layout entirely, instead of only hiding it and keeping its
     * space.
     */
    private void setVisibleOrGone(boolean condition, TextView edited) {
        if (condition) edited.setVisibility(View.VISIBLE);
        else edited.setVisibility(View.GONE);
    }

    /**
     * Exactly one of the two icons is visible. INVISIBLE keeps the hidden one's space, so the swap
     * does not shift the layout.
     */
    private void toggleLikeIcons(TextView textView, ImageView likeIcon, ImageView dislikeIcon, boolean hasLiked){
        if(hasLiked){
            likeIcon.setVisibility(View.VISIBLE);
            dislikeIcon.setVisibility(View.INVISIBLE);
        } else {
            likeIcon.setVisibility(View.INVISIBLE);
            dislikeIcon.setVisibility(View.VISIBLE);
        }

    }

    private void showIfOwner(ImageView options, String email) {


        // A new SessionManager is built on each bind, so it reads the signed-in user at that
        // moment, using the context saved at view creation.
        if(Objects.equals(new SessionManager(getContext()).getUser().getEmail(), email))
            options.setVisibility(View.VISIBLE);
        else
            options.setVisibility(View.INVISIBLE);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The edited Comment is the same object the snapshot already holds, because toggleLike changed
     * it in place.
     */
    private void replaceComment(Comment comment) {


        // Copies the whole loaded snapshot and swaps in the edited comment wherever the id
        // matches. Null placeholders pass through unchanged. Only that comment's row is redrawn, so
        // the paged list keeps loading its further pages.
        List<Comment> mutated = snapshot().stream()
                .map(it -> Objects.equals(comment.getId(), it != null ? it.getId() : null) ? comment : it)
                .collect(Collectors.toList());

        // indexOf finds the position by equals, and in this case that is the comment's own
        // position in the snapshot. notifyItemChanged then rebinds that row with the new count and
        // icons.
        notifyItemChanged(mutated.indexOf(comment));
    }

    /**
     * The view is hidden when the path is null or empty. The loader gets a fallback drawable
     * together with the path.
     */
    private void bindImage(ImageView imgPost, String path) {
        boolean hasImage = path != null && !path.isEmpty();
        // Image
        imgPost.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if(path != null){
            ImageViewUtilsKt.loadImage(imgPost, path, getContext(), R.drawable.vecteezy_comment_and_community_chat_icon_45680469);
        }
    }

    /**
     * The raw createdAt string is turned into relative text by getTimeAgo.
     */
    private void bindTime(TextView timeTxt, String time) {
        timeTxt.setText(DateTimeUtilsKt.getTimeAgo(time));
    }

    /**
     * Caches the views of one inflated row once, so each bind can reach them without looking them
     * up again.
     */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText, likeCountText, editedText, contentText,
                replyCountText, avatarInitialText, timeText;
        private final ImageView likeIcon, dislikeIcon, optionButton, replyIcon, postImage;
        private final ConstraintLayout avatarLayout;
        private final Button replyButton, likeButton;

        public CommentViewHolder(@NonNull CardHeaderBinding binding) {
            super(binding.getRoot());
            nameText = binding.txtName;
            likeCountText = binding.txtLike;
            editedText = binding.txtEdited;
            contentText = binding.txtContent;
            replyCountText = binding.txtReply;
            replyButton = binding.btnReply;
            replyIcon = binding.imgReply;
            likeButton = binding.btnLike;
            likeIcon = binding.imgLike;
            dislikeIcon = binding.imgDisLike;
            optionButton = binding.btnOption;
            avatarLayout = binding.avatarLayout;
            avatarInitialText = binding.txtAvatar;
            timeText = binding.txtTime;
            postImage = binding.imgPost;

        }

        public ConstraintLayout getAvatarLayout() {
            return avatarLayout;
        }



        public Button getLikeButton() {
            return likeButton;
        }

        public ImageView getOptionButton() {
            return optionButton;
        }

        public Button getReplyButton() {
            return replyButton;
        }


        public ImageView getDislikeIcon() {
            return dislikeIcon;
        }

        public ImageView getLikeIcon() {
            return likeIcon;
        }

        public TextView getAvatarInitialText() {
            return avatarInitialText;
        }

        public TextView getContentText() {
            return contentText;
        }

        public TextView getEditedText() {
            return editedText;
        }

        public TextView getLikeCountText() {
            return likeCountText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getReplyCountText() {
            return replyCountText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public ImageView getPostImage() {
            return postImage;
        }
    }
}
