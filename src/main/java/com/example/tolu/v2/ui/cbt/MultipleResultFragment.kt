/*
 * Shows results for several exams: a header image and category taken from the first result, plus
 * one ExamResultFragment page per result in a tabbed pager. All data comes from the
 * activity-scoped CbtViewModel, which is restored on recreation. When the view model sends an exam
 * list with an id, the list is stored for review and the app navigates to the result detail for
 * that id.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.binding.FragmentMultipleResultBinding
import app.common.observeEvent
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import app.ui.snackbar.setupPager
import app.ui.snackbar.loadImageWithFallback
import com.example.tolu.v2.data.model.ExamResult
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.ViewPagerObject
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

class MultipleResultFragment : FeedbackFragment() {

    private val viewModel: CbtViewModel by activityViewModels()
    lateinit var binding: FragmentMultipleResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultipleResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFirstResult()
        setupBackButton()
        observeExamList()
    }

    private fun observeExamList() = with(viewModel) {
        examListWithIdResult.observeEvent(viewLifecycleOwner) {
            navigateToResultDetail(it.examList, it.examId)
        }
    }

    private fun navigateToResultDetail(it: List<LiveExam>, examId: String) {
        // The review list and a start index of 0 are put on the shared view model before
        // navigating, so they are in place when the next destination opens.
        viewModel.reviewExamList = it
        viewModel.reviewIndex = 0
        // examId is the only navigation argument.
        findNavController().navigate(
            MultipleResultDirections.resultAction(
                examId
            )
        )
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showFirstResult() {
        // Needs at least one entry: with an empty examResultDataList this index throws
        // IndexOutOfBoundsException.
        val firstExamResultData = viewModel.examResultDataList[0]
        showResultDetail(firstExamResultData)
    }

    /**
     * Only the header uses the passed result; the pager is always built from the whole list,
     * whatever result is passed.
     */
    private fun showResultDetail(examResultData: ExamResultData) {
        val examResult = examResultData.examResult
        val image = examResult.image
        loadResultImage(image, binding.image)
        showCategory(examResult)
        setupResultPager(viewModel.examResultDataList)

    }

    private fun loadResultImage(image: String?, imageView: ImageView) {
        val context = requireContext()
        // image may be null; it is passed through to the loader unchanged.
        imageView.loadImageWithFallback(image, context)
    }

    private fun showCategory(
        data: ExamResult
    ) {
        binding.titleText.text = data.category
    }

    private fun setupResultPager(
        examResultDataList: List<ExamResultData>
    ) {
        val allSelectedTabData = examResultDataList.map {
            ViewPagerObject(
                ExamResultFragment.newInstance(it),
                it.examResult.item
            )

        }

        // The pages are nested in this fragment, so they use childFragmentManager.
        binding.viewPager.setupPager(allSelectedTabData, childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)


    }
}
