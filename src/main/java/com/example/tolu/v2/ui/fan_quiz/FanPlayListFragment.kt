/*
 * Fills one tab's list from one of two view models, with a progress bar and an empty message
 * around it. Tab 0 takes a single exam from QuizViewModel's LiveData and wraps it in PagingData,
 * so the same FanPlayAdapter serves every tab. Any other tab collects a paged flow from
 * FanPlayViewModel and reads the adapter's load states. In each branch the observers and
 * collectors are set up first and the user's email is handed to the view model last. The tab
 * number must be in the arguments, which newInstance writes.
 */
package com.example.tolu.v2.ui.fan_quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.SessionManager
import app.common.formatThousands
import app.common.observeEvent
import app.payment.FeedbackFragment
import com.example.tolu.R
import com.example.tolu.v2.data.model.FanPlayExam
import com.example.tolu.v2.ui.fan_quiz.viewmodel.FanPlayViewModel
import com.example.tolu.v2.ui.fan_quiz.viewmodel.QuizViewModel
import databinding.FragmentFanPlayListBinding
import databinding.ItemFanPlayBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One tab of the fan quiz screen: the quiz open now (tab 0), the upcoming quizzes (1) or the
 * previous ones (2). A tap opens the quiz's description.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FanPlayListFragment : FeedbackFragment() {

    lateinit var binding: FragmentFanPlayListBinding
    private val fanPlayViewModel: FanPlayViewModel by viewModels()
    private val quizViewModel: QuizViewModel by viewModels()
    /**
     * Built with the fragment rather than the view, so one adapter instance is kept for the
     * fragment's whole life; a tapped exam goes to the description screen as a Parcelable
     * argument.
     */
    private val adapter = FanPlayAdapter { exam ->
        findNavController().navigate(FanQuizFragmentDirections.actionToDescription(exam))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFanPlayListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        val session = SessionManager(requireContext())
        // When no one is signed in, an empty string is passed on as the email.
        val email = if (session.isSignedIn) session.user.email else ""
        // The progress bar is shown before any request so it covers the first load; each branch
        // below hides it.
        binding.progressBar.visibility = View.VISIBLE
        when (requireArguments().getInt(ARG_TAB)) {
            0 -> {
                bindViewModel(quizViewModel)
                quizViewModel.liveData.observe(viewLifecycleOwner) { response ->
                    binding.progressBar.visibility = View.GONE
                    val exam = response.data.exam
                    quizViewModel.exam = exam
                    // A null exam both shows the empty text and, through listOfNotNull, submits an
                    // empty list, which clears any row shown before.
                    binding.emptyText.visibility = if (exam == null) View.VISIBLE else View.GONE
                    viewLifecycleOwner.lifecycleScope.launch {
                        adapter.submitData(PagingData.from(listOfNotNull(exam)))
                    }
                }
                // A failure event hides the progress bar and shows the empty text, but leaves
                // whatever rows the adapter already holds.
                quizViewModel.events.observeEvent(viewLifecycleOwner) {
                    binding.progressBar.visibility = View.GONE
                    binding.emptyText.visibility = View.VISIBLE
                }
                quizViewModel.submitEmail(email)
            }
            else -> {
                // Only tab 1 counts as upcoming, so tab 2 and any other number above 0 get the
                // previous list.
                val upcoming = requireArguments().getInt(ARG_TAB) == 1
                val flow = if (upcoming) fanPlayViewModel.upcoming else fanPlayViewModel.previous
                viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest drops the handling of an older PagingData when a newer one
                    // arrives, so only the latest stream feeds the adapter.
                    flow.collectLatest { adapter.submitData(it) }
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    adapter.loadStateFlow.collectLatest { states ->
                        if (states.refresh !is LoadState.Loading) binding.progressBar.visibility = View.GONE
                        // The empty text needs both the end of paging and no rows: if the first
                        // page is still loading, append is not at its end and the text stays
                        // hidden.
                        val ended = states.append is LoadState.NotLoading && states.append.endOfPaginationReached
                        binding.emptyText.visibility = if (ended && adapter.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
                if (upcoming) fanPlayViewModel.setUpcomingEmail(email) else fanPlayViewModel.setPreviousEmail(email)
            }
        }
    }

    private class FanPlayAdapter(
        private val onClick: (FanPlayExam) -> Unit
    ) : PagingDataAdapter<FanPlayExam, FanPlayAdapter.Holder>(DIFF) {
        class Holder(val binding: ItemFanPlayBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFanPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * Placeholder positions give null and are left unbound.
             */
            val exam = getItem(position) ?: return
            val context = holder.binding.root.context
            holder.binding.titleText.text = exam.title
            /**
             * The prize label is read as HTML and turned back into plain text, then the formatted
             * amount is added, so any markup in the string resource is dropped.
             */
            holder.binding.prizeText.text = HtmlCompat.fromHtml(
                context.getString(R.string.str_prize), HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString() + formatThousands(exam.prizeMoney)
            holder.binding.timeText.text = "${exam.startTime} - ${exam.endTime}"
            /**
             * The listener is set again on each bind, so a recycled row always opens the exam it
             * shows now.
             */
            holder.binding.root.setOnClickListener { onClick(exam) }
        }

        companion object {
            private val DIFF = object : DiffUtil.ItemCallback<FanPlayExam>() {
                // Rows are matched by examId, and a matched row is redrawn only when == finds the
                // two exams different.
                override fun areItemsTheSame(oldItem: FanPlayExam, newItem: FanPlayExam) = oldItem.examId == newItem.examId
                override fun areContentsTheSame(oldItem: FanPlayExam, newItem: FanPlayExam) = oldItem == newItem
            }
        }
    }

    companion object {
        private const val ARG_TAB = "ARG_TAB"

        fun newInstance(tab: Int) = FanPlayListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TAB, tab) }
        }
    }
}
