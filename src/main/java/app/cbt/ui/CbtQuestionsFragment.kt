/*
 * Shows a bottom sheet grid of exam questions, five per row, so the user can jump to one.
 * newInstance packs the question list into the fragment arguments, onCreate reads it back, and
 * onViewCreated hands it to a sheet-scoped GoToQuestionViewModel before building the grid and
 * buttons. The adapter reads from that view model, and a load-more button grows its visible list.
 * The next button publishes the view model's currentIndex on this sheet's own bus, and on the
 * shared companion bus when it is observed, then dismisses.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListPanelBinding2
import app.cbt.adapter.GoToQuestionAdapter
import app.common.SingleLiveEvent
import app.common.dpToPx
import app.dialog.GridSpacingItemDecoration
import com.example.tolu.R
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.example.tolu.v2.ui.cbt.viewmodel.GoToQuestionViewModel
import java.io.Serializable

class CbtQuestionsFragment : BottomSheetDialogFragment() {

    private val cbtViewModel: CbtViewModel by activityViewModels()
    /**
     * Scoped to this sheet rather than the activity, so each sheet instance has its own question
     * list and currentIndex; only the factory comes from the activity.
     */
    private val goToQuestionViewModel: GoToQuestionViewModel by viewModels { DefaultViewModelFactories.getActivityFactory(requireActivity(), defaultViewModelProviderFactory) }
    lateinit var binding: ListPanelBinding2
    lateinit var adapter: GoToQuestionAdapter

    /**
     * Null until onCreate finds arguments, and stays null if the sheet was created without
     * newInstance.
     */
    private var argData: MutableList<Any?>? = null
    /**
     * Carries the chosen question index to whoever observes this particular sheet; it is set in
     * onNextClicked just before dismiss.
     */
    val sheetSelectionBus = SingleLiveEvent<Int>()

    companion object {
        // The list must really be Serializable at runtime, such as an ArrayList, or the cast
        // throws ClassCastException; putting it in the arguments bundle lets it survive the
        // fragment being recreated.
        fun newInstance(data: List<Any?>): CbtQuestionsFragment {
            val fragment = CbtQuestionsFragment()
            val bundle = Bundle()
            bundle.putSerializable("ARG_DATA", data as Serializable)
            fragment.arguments = bundle
            return fragment
        }

        // Lives in the companion, so every instance shares it and it outlives this fragment.
        // sheetSelectionBus belongs to one instance only.
        val selectionBus = SingleLiveEvent<Int>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { argData = it.getSerializable("ARG_DATA") as MutableList<Any?>? }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ListPanelBinding2.inflate(inflater, container, false)

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument list nothing is loaded and initViews is skipped, so the adapter and
        // click listeners are never set up.
        argData?.let {
            @Suppress("UNCHECKED_CAST")
            goToQuestionViewModel.loadQuestions(it as List<LiveExam>)
            initViews()
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    private fun initViews() {
        setupRecyclerView()
        updateLoadMoreVisibility()
        bindClickListeners()
    }

    private fun setupRecyclerView() {
        // The lambda is the adapter's callback: when invoked it swaps the secondary button for the
        // primary button, which is the one wired to onNextClicked.
        adapter = GoToQuestionAdapter(goToQuestionViewModel) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
        }
        // even spacing between the grid cells
        binding.listView.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                dpToPx(10, requireContext()),
                false
            )
        )
        // The span count of 5 must match the 5 given to the spacing decoration, or the gaps won't
        // line up with the columns.
        binding.listView.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.listView.adapter = adapter
    }

    private fun updateLoadMoreVisibility() {
        // With 40 questions and 20 visible the button shows; once the two counts are equal it
        // hides.
        if (goToQuestionViewModel.questions.size > goToQuestionViewModel.visibleQuestions.size) {
            binding.tertiaryButton.visibility = View.VISIBLE
        } else {
            binding.tertiaryButton.visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        binding.tertiaryButton.setOnClickListener { onLoadMoreClicked(it) }
        binding.primaryButton.setOnClickListener { onNextClicked(it) }
        binding.iconView.setOnClickListener { onCloseClicked(it) }
    }

    private fun onLoadMoreClicked(view: View) {
        // Hidden before loadMore and not checked again afterwards, so the button stays gone after
        // one press even if more questions remain.
        binding.tertiaryButton.visibility = View.GONE
        goToQuestionViewModel.loadMore()
        // A full rebind, because the adapter is not told which positions were added.
        adapter.notifyDataSetChanged()
    }

    private fun onNextClicked(view: View) {
        // The index goes to this sheet's bus, and to the shared one only while a timed exam listens, so a
        // practice's pick is not left waiting there for the next timed exam.
        if (selectionBus.hasActiveObservers()) selectionBus.value = goToQuestionViewModel.currentIndex
        sheetSelectionBus.value = goToQuestionViewModel.currentIndex
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
