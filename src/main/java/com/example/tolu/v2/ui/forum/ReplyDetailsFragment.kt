/*
 * Shows one forum reply in detail and lets the user toggle a like on it. The reply is copied from
 * the navigation arguments into a fragment-scoped view model once. All later reads and like
 * updates go through viewModel.selectedReply. A like click sends a request through the view model
 * and updates the shown count and icons locally, without waiting for any result. Tapping the image
 * opens a full-screen destination when the reply has one.
 */
package com.example.tolu.v2.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.base.HiltReplyDetailsFragment
import app.base.ReplyDetailsFragmentArgs
import app.binding.CardDetailBinding
import app.common.SessionManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.snackbar.getTimeAgo
import app.ui.snackbar.loadImage
import com.example.tolu.R
import com.example.tolu.v2.data.model.RandomBackroundDrawable
import com.example.tolu.v2.data.model.body.LikeReplyBody
import com.example.tolu.v2.data.model.response.Reply
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReplyDetailsFragment : HiltReplyDetailsFragment() {

    /**
     * ownerProducer returns this fragment, so the view model, its selection and its lock flag
     * belong to this screen rather than to the activity.
     */
    private val viewModel: PostViewModel by viewModels(
        ownerProducer = { this }
    )

    lateinit var binding: CardDetailBinding

    val navArgs: ReplyDetailsFragmentArgs by navArgs()

    private fun likeReply() {
        viewModel.selectedReply?.let { reply ->
            val id = reply.id
            val email = SessionManager(requireContext()).user.email
            val body = LikeReplyBody(
                replyId = id, email = email
            )
            viewModel.likeReply(body)
            // The icons switch to the state after the toggle, which is the opposite of the current
            // hasLiked.
            updateLikeVisibility(
                binding.txtLike,
                binding.txtDisLike,
                binding.imgLike,
                binding.imgDisLike,
                hasLiked = reply.hasLiked.not()
            )
            viewModel.selectedReply?.let { current ->
                val numLikes = current.numLikes
                // hasLiked still holds the state from before the click, because the flip happens
                // only at the end. Example: hasLiked false and numLikes 4 gives 5 with the liked
                // icons shown; clicking again gives 4.
                when (reply.hasLiked) {
                    true -> {
                        viewModel.selectedReply?.let { it.numLikes = numLikes - 1 }
                    }
                    false -> {
                        viewModel.selectedReply?.let { it.numLikes = numLikes + 1 }
                    }
                }
                binding.txtLike.text = viewModel.selectedReply?.numLikes.toString()
                binding.txtDisLike.text = viewModel.selectedReply?.numLikes.toString()
            }
            // The flip comes last, after the count was computed from the old state; flipping first
            // would move the count the wrong way.
            viewModel.selectedReply?.let { it.hasLiked = reply.hasLiked.not() }
        }
    }


    private fun setAvatarBackground(avatarLayout: ConstraintLayout) {
        avatarLayout.setBackgroundResource(RandomBackroundDrawable.backgrounds.random())
    }


    private fun bindListeners() = with(binding) {
        closeButton.setOnClickListener(::onBackClicked)
        imgPost.setOnClickListener(::openImage)
        actionButton.setOnClickListener(::onLikeClicked)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun openImage(view: View) {
        navArgs.reply.image?.let {
            val action = ReplyDetailsFragmentDirections.actionReplyDetailsToFullScreenImage(it)
            findNavController().navigate(action)
        }

    }


    private fun onLikeClicked(view: View) {
        likeReply()
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden pair's space, so the layout does not shift when
     * the state toggles.
     */
    private fun updateLikeVisibility(
        txtLike: TextView,
        txtDisLike: TextView,
        imgLike: ImageView,
        imgDisLike: ImageView,
        hasLiked: Boolean
    ) {
        if (hasLiked) {
            imgLike.visibility = View.VISIBLE
            txtLike.visibility = View.VISIBLE
            imgDisLike.visibility = View.INVISIBLE
            txtDisLike.visibility = View.INVISIBLE
        } else {
            imgLike.visibility = View.INVISIBLE
            txtLike.visibility = View.INVISIBLE
            imgDisLike.visibility = View.VISIBLE
            txtDisLike.visibility = View.VISIBLE
        }
    }


    // Takes the reply from the navigation arguments only on the first load
    private fun loadReply() {
        // isLocked lives in the view model, so when the view is rebuilt, for example after a
        // rotation, the locally changed like state and count are kept instead of being reset from
        // the arguments.
        if (viewModel.isLocked.not()) {
            viewModel.selectedReply = navArgs.reply
            viewModel.isLocked = true
        }
    }

    private fun bindImage(imgPost: ImageView, image: String?) {
        when {
            // A null or empty image hides the view. A non-null URL is passed to loadImage together
            // with a raw resource.
            image.isNullOrEmpty() -> imgPost.visibility = View.GONE
            else -> imgPost.visibility = View.VISIBLE
        }
        image?.let {
            imgPost.loadImage(it, requireContext(), R.raw.loading_post)
        }
    }

    private fun bindTime(txtTime: TextView, createdAt: String) {
        val timeAgo = createdAt.getTimeAgo()
        txtTime.text = timeAgo
    }

    /**
     * The counts and icons come from the reply's current numLikes and hasLiked, which after a
     * toggle are the updated values held in the view model.
     */
    private fun bindReply(item: Reply) {
        binding.labelText.text = item.user.name
        binding.dateText.text = item.user.name[0].toString()
        binding.priceText.text = item.content
        binding.txtLike.text = item.numLikes.toString()
        binding.txtDisLike.text = item.numLikes.toString()
        binding.footerText.text = item.numViews.toString()
        bindImage(binding.imgPost, item.image)
        updateLikeVisibility(binding.txtLike, binding.txtDisLike, binding.imgLike, binding.imgDisLike, item.hasLiked)
        // A random background is picked on each bind, so it can change when the view is rebuilt.
        setAvatarBackground(binding.avatarLayout)
        bindTime(binding.txtTime, item.createdAt)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadReply()
        // Nothing is bound if no reply is selected; the listeners are wired either way.
        viewModel.selectedReply?.let { bindReply(it) }
        bindListeners()
    }

}
