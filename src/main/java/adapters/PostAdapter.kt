package adapters

import android.graphics.Color
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemVideoCardBinding
import app.common.SessionManager
import app.common.SingleLiveEvent
import app.forum.adapter.ForumPostAdapter2.ForumPostViewHolder
import app.ui.snackbar.getTimeAgo
import app.ui.snackbar.loadImage
import com.example.tolu.R
import com.example.tolu.v2.data.model.RandomBackroundDrawable
import com.example.tolu.v2.data.model.body.PostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel

/**
 * Paged rows of the posts under one CBT question, on the same card as the forum post lists.
 * Taps come out on four streams: the row opens the post, the message button opens it to reply,
 * the image opens it full screen and the option button (shown on the user's own posts only)
 * opens the options. A like is sent to the view model and applied to the list at once.
 */
class PostAdapter(private val viewModel: PostViewModel) :
    PagingDataAdapter<Post, ForumPostViewHolder>(DIFF_CALLBACK) {

    private val imageClicks = SingleLiveEvent<Post>()
    private val commentClicks = SingleLiveEvent<Post>()
    private val optionsClicks = SingleLiveEvent<Post>()
    private val replyClicks = SingleLiveEvent<Post>()

    fun imageClicks(): LiveData<Post> = imageClicks
    fun commentClicks(): LiveData<Post> = commentClicks
    fun optionsClicks(): LiveData<Post> = optionsClicks
    fun replyClicks(): LiveData<Post> = replyClicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumPostViewHolder =
        ForumPostViewHolder(ItemVideoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ForumPostViewHolder, position: Int) {
        val post = getItem(position) ?: return
        val context = holder.itemView.context
        holder.nameView.text = post.user.name
        holder.avatarText.text = post.user.name.take(1)
        holder.contentView.text = post.content
        Linkify.addLinks(holder.contentView, Linkify.WEB_URLS)
        holder.likeCountView.text = post.numLikes.toString()
        holder.dislikeCountView.text = post.numLikes.toString()
        holder.commentCountView.text =
            if (post.numComment == 1) "1 Comment" else "${post.numComment} Comments"
        holder.viewCountView.text = post.numViews.toString()
        holder.titleView.text = post.title
        holder.titleView.visibility = if (post.title.isEmpty()) View.GONE else View.VISIBLE
        holder.editedView.visibility = if (post.isEdited) View.VISIBLE else View.GONE
        bindImage(holder.imageView, post.image)
        holder.optionButton.visibility =
            if (SessionManager(context).getUser().email == post.user.email) View.VISIBLE else View.INVISIBLE
        val backgrounds = RandomBackroundDrawable.backgrounds
        holder.avatarLayout.setBackgroundResource(backgrounds[position % backgrounds.size])
        bindLikeState(holder, post.hasLiked)
        holder.timeView.text = post.createdAt.getTimeAgo()
        // Question posts have no forum parent or category: the status shows the CBT label.
        holder.statusView.text = "CBT"
        holder.statusView.setTextColor(Color.parseColor("#CD0000"))
        holder.statusLayout.setBackgroundColor(Color.parseColor("#33CD0000"))
        holder.categoryCard.visibility = View.GONE

        holder.itemView.setOnClickListener { commentClicks.value = post }
        holder.messageButton.setOnClickListener { replyClicks.value = post }
        holder.imageView.setOnClickListener { imageClicks.value = post }
        holder.optionButton.setOnClickListener { optionsClicks.value = post }
        holder.likeButton.setOnClickListener {
            viewModel.publishPost(PostBody(post.id, SessionManager(context).getUser().email))
            toggleLike(post)
        }
    }

    private fun bindImage(imageView: ImageView, image: String?) {
        imageView.visibility = if (image.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (image != null) imageView.loadImage(image, imageView.context, R.raw.loading_post)
    }

    private fun bindLikeState(holder: ForumPostViewHolder, hasLiked: Boolean) {
        val liked = if (hasLiked) View.VISIBLE else View.INVISIBLE
        val notLiked = if (hasLiked) View.INVISIBLE else View.VISIBLE
        holder.likeIcon.visibility = liked
        holder.likeCountView.visibility = liked
        holder.likeBackground.visibility = liked
        holder.dislikeIcon.visibility = notLiked
        holder.dislikeCountView.visibility = notLiked
        holder.dislikeBackground.visibility = notLiked
    }

    /**
     * Flips the like on the shown post and redraws its row, so the paged list keeps loading its
     * further pages.
     */
    private fun toggleLike(post: Post) {
        post.numLikes = if (post.hasLiked) post.numLikes - 1 else post.numLikes + 1
        post.hasLiked = !post.hasLiked
        notifyItemChanged(snapshot().indexOf(post))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Post>() {
            override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
        }
    }
}
