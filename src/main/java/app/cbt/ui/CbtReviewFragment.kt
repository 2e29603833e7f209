/*
 * Shows a bottom sheet grid, five per row, for jumping to one exam review. onViewCreated copies
 * the activity-wide CbtViewModel's reviewExamList into a sheet-scoped GoToReviewViewModel and only
 * then builds the grid, so the load-more check sees the loaded counts. The close button acts as
 * load more, and the confirm button posts the view model's currentIndex on the companion
 * selectionBus and dismisses.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DialogButtonsBinding
import app.cbt.adapter.ReviewNavigatorAdapter
import app.common.SingleLiveEvent
import app.common.dpToPx
import app.dialog.GridSpacingItemDecoration
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.example.tolu.v2.ui.cbt.viewmodel.GoToReviewViewModel

class CbtReviewFragment : BottomSheetDialogFragment() {

    lateinit var binding: DialogButtonsBinding
    private val cbtViewModel: CbtViewModel by activityViewModels()
    /**
     * Scoped to this sheet, so each sheet instance has its own currentIndex and visible reviews.
     */
    private val goToReviewViewModel: GoToReviewViewModel by viewModels { DefaultViewModelFactories.getActivityFactory(requireActivity(), defaultViewModelProviderFactory) }
    lateinit var adapter: ReviewNavigatorAdapter

    companion object {
        /**
         * Shared by all instances and outlives the sheet; unlike the questions sheet there is no
         * per-instance bus, so every confirm lands here.
         */
        val selectionBus = SingleLiveEvent<Int>()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DialogButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toMutableList hands over a copy, so changes made through the sheet's view model to that
        // list don't reach reviewExamList.
        goToReviewViewModel.loadReviews(
            cbtViewModel.reviewExamList.toMutableList()
        )

        initViews()
    }

    private fun setupRecyclerView() {
        // Adapter callback: shows the confirm button and hides cancel, which has no listener bound
        // here.
        adapter = ReviewNavigatorAdapter(goToReviewViewModel) {
            binding.confirmButton.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.GONE
        }
        // even spacing between the grid cells
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                dpToPx(10, requireContext()),
                false
            )
        )
        binding.list.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.list.adapter = adapter
    }

    private fun updateLoadMoreVisibility() {
        // The close button doubles as load more and is visible only while reviews outnumber
        // visibleReviews, for example 30 against 20.
        if (goToReviewViewModel.reviews.size > goToReviewViewModel.visibleReviews.size) {
            binding.closeButton.visibility = View.VISIBLE
        } else {
            binding.closeButton.visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { onLoadMoreClicked(it) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onLoadMoreClicked(view: View) {
        // Hidden before loadMore and not checked again, so the button stays gone after one press.
        binding.closeButton.visibility = View.GONE
        goToReviewViewModel.loadMore()
        adapter.notifyDataSetChanged()
    }

    private fun onConfirmClicked(view: View) {
        // Posted whether or not anything observes the shared bus.
        selectionBus.value = goToReviewViewModel.currentIndex
        dismiss()
    }

    private fun initViews() {
        setupRecyclerView()
        updateLoadMoreVisibility()
        bindClickListeners()
    }
}
