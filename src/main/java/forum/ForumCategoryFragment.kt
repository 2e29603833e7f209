/*
 * Shows, in a bottom sheet, the sub-categories of the forum parent stored in the activity-scoped
 * CreatePostViewModel, and lets the user pick one. onViewCreated attaches the observers on
 * PostViewModel and then requests the categories by parent id. A failure shows the error layout,
 * an empty response shows the footer, and a non-empty one fills the list. Picking a category
 * dismisses the sheet and publishes the choice through a SingleLiveEvent kept in the companion
 * object, so observers of getSharedState receive it.
 */
package forum

import com.example.tolu.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.SingleLiveEvent
import app.common.observeAction
import app.payment.BaseBottomSheetFragment
import app.ui.snackbar.setupAdapter
import app.binding.ContentListBinding
import com.example.tolu.v2.data.model.ForumCategory
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel

class ForumCategoryFragment : BaseBottomSheetFragment() {



    private val postViewModel: PostViewModel by viewModels()



    /**
     * Scoped to the host activity, so the post data being composed there is read here;
     * postViewModel is scoped to this fragment only.
     */
    private val createPostViewModel: CreatePostViewModel by activityViewModels()

    lateinit var binding: ContentListBinding

    companion object {
        /**
         * Shared State between all instances of this [ForumCategoryFragment]
         */

        private val sharedState = SingleLiveEvent<ForumCategory>()
        /**
         * Lives in the companion object, so the same event is seen by every instance and outlasts
         * the dismissed sheet.
         */
        fun getSharedState() = sharedState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ContentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before loadForumParent starts the request.
        observeViewModels()

        setupClickListeners()

        showForumDescription()

        loadForumParent()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private fun setupClickListeners(){
        // Hides the error layout and shows the list again before reloading; the progress bar
        // returns only if a parent id exists.
        binding.retryButton.setOnClickListener {
            binding.contentLayout.isVisible = false
            binding.recyclerView.isVisible = true
            loadForumParent()
        }
    }

    private fun observeViewModels(){

        bindViewModel(postViewModel)

        /** Observe View Model Results **/
        with(postViewModel){

            categoriesResult.observeAction(viewLifecycleOwner) { error ->

                setLoadingVisible(false)
                binding.contentLayout.isVisible = true

                binding.subtitleText.text = error.errorMessage
                binding.recyclerView.isVisible = false

            }

            categoriesState.observeAction(viewLifecycleOwner) { response ->

                setLoadingVisible(false)

                // An empty category list shows the footer instead of an empty RecyclerView.
                if(response.data.isEmpty()){
                    binding.footerLayout.isVisible = true
                    binding.recyclerView.isVisible = false
                }else showCategoryList(response.data)
            }
        }
    }

    private fun loadForumParent(){
        val data = createPostViewModel.postData
        // When forumParent or its id is null, no request is made and the progress bar stays
        // hidden.
        data.forumParent?.let { forumParent ->
            forumParent.id?.let { id ->
                setLoadingVisible(true)
                postViewModel.loadCategories(parentId = id)
            }
        }
    }

    private fun setLoadingVisible(show: Boolean) {
        if (show) binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    private fun showCategoryList(list: List<ForumCategory>) {
        binding.footerLayout.isVisible = false
        binding.recyclerView.isVisible = true

        // Each row's categoryNameView shows the content of the category at that index, and a tap
        // reports that position.
        binding.recyclerView.setupAdapter(
            requireContext(),
            list,
            R.layout.category_list_item,
            listOf(R.id.categoryNameView),
            { views, index ->
                (views[R.id.categoryNameView] as TextView).text = list[index].content
            },
        ) { position ->
            dismiss()
            // The chosen category is published after the sheet is dismissed.
            getSharedState().value = list[position]
        }
    }

    /**
     * Sets the forum text view to display the category title
     */
    private fun showForumDescription(){
        // Falls back to "Sub-Category" when there is no forum parent or it has no content.
        binding.emptyText.text = createPostViewModel.postData
            .forumParent?.content ?: "Sub-Category"
    }
}
