/*
 * A bottom sheet that lists ForumParent items and reports the one picked through a shared
 * companion signal. It uses categories already cached in the activity-scoped CreatePostViewModel,
 * and otherwise asks the fragment-scoped PostViewModel to load them. Load results switch among
 * three states: an error container with a retry button, an empty panel, or the list. Observers are
 * attached before any load starts, and tapping a row dismisses the sheet and then emits the chosen
 * item.
 */
package forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.ListFragmentBinding
import app.common.SingleLiveEvent
import app.common.observeAction
import app.payment.BaseBottomSheetFragment
import app.ui.snackbar.setupAdapter
import com.example.tolu.R
import com.example.tolu.v2.data.model.ForumParent
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel

class ForumParentPickerFragment : BaseBottomSheetFragment() {

    lateinit var binding: ListFragmentBinding
    /**
     * Fragment-scoped, so loaded parents do not survive the sheet.
     */
    private val postViewModel: PostViewModel by viewModels()
    /**
     * Activity-scoped, so the categories it holds are shared with other screens of the same
     * activity.
     */
    private val createPostViewModel: CreatePostViewModel by activityViewModels()

    companion object {
        // Lives in the companion, so whoever observes it gets picks from any instance.
        val sharedSignal = SingleLiveEvent<ForumParent>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        setupListeners()

        // A cached list skips the loading round trip entirely.
        val posts = createPostViewModel.categories
        if (posts != null) {
            showPosts(posts)
        } else {
            loadPosts()
        }

    }

    private fun setupListeners() {

        binding.button.setOnClickListener(::onAddPostClicked)
    }

    /**
     * Acts as a retry from the error container, hiding that container and reloading.
     */
    private fun onAddPostClicked(view: View) {
        binding.container.visibility = GONE
        binding.recyclerView.visibility = VISIBLE
        loadPosts()
    }

    private fun observeViewModels() {
        bindViewModel(postViewModel)
        // On failure, the error message replaces the list and the retry container becomes visible.
        postViewModel.parentsResult.observeAction(viewLifecycleOwner) {
            showLoading(false)
            binding.container.visibility = VISIBLE
            binding.subtitle.text = it.errorMessage
            binding.recyclerView.visibility = GONE
        }
        postViewModel.parentsState.observeAction(viewLifecycleOwner) {
            showLoading(false)
            // An empty result shows the panel instead of an empty list.
            if (it.data.isEmpty()) {
                binding.panel.visibility = VISIBLE
                binding.recyclerView.visibility = GONE
            } else {
                showPosts(it.data)
            }

        }
    }

    override fun getTheme() = R.style.ForumTheme

    private fun loadPosts() {
        showLoading(true)
        postViewModel.loadParents()
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) VISIBLE else GONE
    }

    private fun showPosts(posts: List<ForumParent>) {
        binding.panel.visibility = GONE
        binding.recyclerView.visibility = VISIBLE

        // Rows bind only the content text into categoryTitle, and clicks index back into the same
        // posts list that was passed in.
        binding.recyclerView.setupAdapter<ForumParent>(
            requireContext(),
            posts,
            R.layout.item_forum_post,
            listOf(R.id.categoryTitle),
            onBind = { views, position ->
                (views[R.id.categoryTitle] as TextView).text = posts[position].content
            },
            onCLick = {
                dismiss()
                sharedSignal.value = posts[it]
            }
        )
    }


}
