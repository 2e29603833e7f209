/*
 * Shows one forum post that carries a YouTube video: the video plays in an embedded player, and
 * the post's author, text, counts, edited tag and like state are bound into the layout.
 * onViewCreated sets the order: it ties the player view to the view lifecycle, registers the
 * player listener, stores the post from the navigation arguments as the view model's selectedPost,
 * binds it, sets click listeners and records a view for signed-in users. Comment taps open
 * ForumCommentActivity or a login prompt. A like tap sends the post to the view model and updates
 * counts and icons locally without waiting for a reply.
 */
package com.example.tolu.v2.ui.forum

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.HiltYoutubeFragment
import app.base.YoutubeFragmentArgs
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.binding.VideoDetailBinding
import app.repository.ExamRepository
import app.ui.snackbar.extractYoutubeVideoId
import app.ui.snackbar.getTimeAgo
import com.example.tolu.v2.data.model.RandomBackroundDrawable
import com.example.tolu.v2.data.model.body.PostBody
import com.example.tolu.v2.data.model.body.ViewPostBody
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YoutubeFragment : HiltYoutubeFragment() {
    /**
     * binding is set in onCreateView, so every helper here must run after that point.
     */
    lateinit var binding: VideoDetailBinding
    lateinit var repository: ExamRepository

    private val args: YoutubeFragmentArgs by navArgs()
    private val viewModel by viewModels<PostViewModel>()

    private fun setupYoutubePlayer() {
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The video loads only when an id can be extracted from the post's URL, and
                // playback starts at 0 seconds. If no id is found, nothing is loaded.
                extractYoutubeVideoId(args.youtubePost.youtubeUrl)?.let { video ->
                    youTubePlayer.loadVideo(video, 0f)
                }
            }
        })
    }

    // Call this when the user taps like/dislike
    private fun toggleLike() {
        // Nothing happens while selectedPost is null; onViewCreated sets it before the like
        // listener is attached.
        viewModel.selectedPost?.let { post ->
            val sessionManager = SessionManager(requireContext())

            val body = PostBody(
                post.id,
                sessionManager.user.email
            )
            // The body pairs the post id with the signed-in user's email, and the UI below changes
            // without waiting for this request's result.
            viewModel.publishPost(body)
            // Update UI immediately
            updateLikeState(
                binding.txtLike,
                binding.txtDisLike,
                binding.imgLike,
                binding.imgDisLike,
                !post.hasLiked,
                binding.viewLike,
                binding.viewDisLike
            )

            // Update likes count
            viewModel.selectedPost?.let { selected ->
                val numLikes = selected.numLikes
                // This reads hasLiked before the flip at the end, so it sees the state from before
                // the tap. For example, with 4 likes and hasLiked false, the count becomes 5 and
                // hasLiked then becomes true. Moving the flip above this step would reverse the
                // count change.
                if (post.hasLiked) {
                    viewModel.selectedPost?.numLikes = numLikes - 1
                } else {
                    viewModel.selectedPost?.numLikes = numLikes + 1
                }
                binding.txtLike.text = viewModel.selectedPost?.numLikes.toString()
                // Both the like and dislike labels show the same like count, as bindPost does;
                // only their visibility tells them apart.
                binding.txtDisLike.text = viewModel.selectedPost?.numLikes.toString()
            }

            // Flip the like state
            viewModel.selectedPost?.hasLiked = !post.hasLiked
        }
    }

    private fun openComments(post: Post, showKeyPad: Boolean) {
        startActivity(
            android.content.Intent(
                requireContext(),
                ForumCommentActivity::class.java
            ).apply {
                // ForumCommentActivity receives the post under "post" and the keyboard choice
                // under "show_keypad".
                putExtra(
                    "post", post
                )
                putExtra(
                    "show_keypad", showKeyPad
                )
            })
    }

    private fun setAvatarBackground(
        avatarLayout: androidx.constraintlayout.widget.ConstraintLayout,
        positon: Int
    ) {
        var index = positon
        val backgrounds = RandomBackroundDrawable.backgrounds

        // Positions past the end wrap around: with 5 backgrounds, position 7 uses index 2.
        // bindPost always passes 0.
        if (index >= backgrounds.size) {
            index = index % backgrounds.size
        }
        val bgRes = backgrounds[index]
        avatarLayout.setBackgroundResource(bgRes)
    }

    // === CLICK LISTENERS ===
    private fun setupClickListeners() {
        // Comments button
        binding.commentButton.setOnClickListener {
            onCommentsClick(it)
        }

        // Comments keypad click
        binding.txtContent.setOnClickListener {
            onCommentsKeypadClick(it)
        }

        // Like button
        binding.likeButton.setOnClickListener {
            onLikeButtonClick(it)
        }

    }

    private fun onCommentsClick(view: View) {
        // Opening comments requires a signed-in session; otherwise a login prompt is shown over
        // rootLayout instead.
        if (SessionManager(requireContext()).isSignedIn()) {
            openComments(args.youtubePost.post, false)
        } else {
            LoginPromptDialog(
                requireContext(),
                "Kindly Login to view post",
                binding.rootLayout
            ).show()
        }
    }

    private fun onCommentsKeypadClick(view: View) {
        if (SessionManager(requireContext()).isSignedIn()) {
            // This differs from onCommentsClick only in asking the comment screen to show the
            // keyboard.
            openComments(args.youtubePost.post, showKeyPad = true)
        } else {
            LoginPromptDialog(
                requireContext(),
                "Kindly Login to view post",
                binding.rootLayout
            ).show()
        }
    }

    private fun onLikeButtonClick(view: View) {
        toggleLike()
    }

    private fun bindContent(
        txtContent: android.widget.TextView,
        content: String
    ) {
        // Text longer than 250 characters is cut to its first 125 plus "..Read more", while text
        // of exactly 250 is shown whole. For example, 300 characters give a 136-character preview.
        val previewContent = if (content.length > 250) {
            content.take(125) + "..Read more"
        } else {
            content
        }

        val spannableString = SpannableString(previewContent)

        // In the 136-character preview, startIndex is 127, so the span covers the "Read more"
        // suffix from 127 to 136. For short text this value goes unused, because the span is
        // applied only when the text was cut.
        val startIndex = previewContent.length - "Read more".length

        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The span's visible effect is greying the suffix; every other drawing setting
                // comes from super.
                ds.color = ContextCompat.getColor(requireContext(), com.example.tolu.R.color.grey)
            }

            override fun onClick(textView: View) {

            }
        }

        if (content.length > 250) {
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                previewContent.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        txtContent.text = spannableString
    }

    private fun setEditedVisibility(edited: Boolean, txtEdited: android.widget.TextView) {
        if (edited) {
            txtEdited.visibility = View.VISIBLE
        } else {
            txtEdited.visibility = View.GONE
        }
    }

    private fun updateLikeState(
        txtLike: android.widget.TextView,
        txtDisLike: android.widget.TextView,
        imgLike: android.widget.ImageView,
        imgDisLike: android.widget.ImageView,
        hasLiked: Boolean,
        viewLike: android.widget.ImageView,
        viewDisLike: android.widget.ImageView
    ) {
        // A liked post shows the like icon, label and view and hides the dislike set, and an
        // unliked post does the opposite. INVISIBLE keeps both sets' space, so the layout does not
        // shift on a toggle.
        if (hasLiked) {
            imgLike.visibility = View.VISIBLE
            txtLike.visibility = View.VISIBLE
            viewLike.visibility = View.VISIBLE

            imgDisLike.visibility = View.INVISIBLE
            txtDisLike.visibility = View.INVISIBLE
            viewDisLike.visibility = View.INVISIBLE
        } else {
            imgLike.visibility = View.INVISIBLE
            txtLike.visibility = View.INVISIBLE
            viewLike.visibility = View.INVISIBLE

            imgDisLike.visibility = View.VISIBLE
            txtDisLike.visibility = View.VISIBLE
            viewDisLike.visibility = View.VISIBLE
        }
    }

    private fun observeLifecycle() {
        // The player view observes the view lifecycle rather than the fragment's, so it follows
        // the view being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
    }

    private fun setTitleVisibility(txtTitle: android.widget.TextView, title: String) {
        if (title.isEmpty()) {
            txtTitle.visibility = View.GONE
        } else {
            txtTitle.visibility = View.VISIBLE
        }
    }

    private fun recordView() {
        val sessionManager = SessionManager(requireContext())
        // Views are recorded only for signed-in users, since the body needs their email. The call
        // runs on the IO dispatcher and its result is ignored.
        if (sessionManager.isSignedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                SessionManager(requireContext()).let {
                    val body = ViewPostBody(
                        it.user.email,
                        args.youtubePost.post.id
                    )
                    repository.viewPost(body)
                }


            }
        }
    }

    private fun bindCreatedAt(txtTime: android.widget.TextView, createdAt: String) {
        txtTime.text = createdAt.getTimeAgo()
    }

    private fun bindPost(post: Post) {
        binding.commentsText.text = post.user.name
        binding.titleText.text = post.user.name[0].toString()
        bindContent(binding.txtContent, post.content)
        // Linkify runs after bindContent because it works on the text already set on the view.
        Linkify.addLinks(binding.txtContent, Linkify.WEB_URLS)
        binding.txtDisLike.text = post.numLikes.toString()
        binding.txtLike.text = post.numLikes.toString()
        // A count of exactly 1 gives "1 Comment"; any other count, including 0, gives the plural.
        binding.subtitleText.text =
            if (post.numComment == 1) "${post.numComment} Comment" else "${post.numComment} Comments"
        binding.countText.text = post.numViews.toString()
        binding.txtTitle.text = post.title

        // Edited tag
        setEditedVisibility(
            post.isEdited,
            binding.txtEdited
        )

        //setup background
        setAvatarBackground(binding.avatarLayout, 0)

        updateLikeState(
            binding.txtLike,
            binding.txtDisLike,
            binding.imgLike,
            binding.imgDisLike,
            post.hasLiked,
            binding.viewLike,
            binding.viewDisLike
        )

        bindCreatedAt(binding.txtTime, post.createdAt)

        // The title's text is set above, and the title is hidden here when that text is empty.
        setTitleVisibility(binding.txtTitle, post.title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released along with the view it lives in.
        binding.youtubePlayerView.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe lifecycle
        observeLifecycle()
        // Initialize player
        setupYoutubePlayer()

        // selectedPost is set before bindPost and before the click listeners, because toggleLike
        // reads it and does nothing while it is null.
        viewModel.selectedPost = args.youtubePost.post
        bindPost(viewModel.selectedPost!!)

        //setup click listeners
        setupClickListeners()

        // Record view
        recordView()
    }
}
