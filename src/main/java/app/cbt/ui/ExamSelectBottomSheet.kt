/*
 * Lets the user pick an exam from the list in the activity-scoped CbtViewModel's selectExam,
 * filters that list live by the typed text, and publishes the choice paired with the selection's
 * title on examEvent. onViewCreated shows the title and the full list. A text watcher attached in
 * onResume and removed in onPause re-renders the list on each edit. Every render goes through
 * showExams, which rebuilds the adapter and shows each exam's title, price and provisioned marker.
 */
package app.cbt.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import app.binding.InputFormBinding
import app.common.SingleLiveEvent
import app.common.formatThousands
import app.ui.snackbar.setupAdapter
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamWithTitle
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class ExamSelectBottomSheet: BottomSheetDialogFragment() {

    lateinit var binding: InputFormBinding
    private val viewModel by activityViewModels<CbtViewModel>()
    /**
     * Kept so onPause can detach exactly the watcher that onResume added; pairing the two stops
     * watchers from stacking up across resume cycles.
     */
    private var searchWatcher: TextWatcher? = null

    companion object {
        val examEvent = SingleLiveEvent<ExamWithTitle>()
        val TAG = "Select_Exam_BottomSheet_Fragment"
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTitle()

        // If selectExam or its exams list is null, no adapter is set and the list stays empty.
        viewModel.selectExam?.exams?.let(::showExams)
    }

    override fun onResume() {
        super.onResume()
        addSearchWatcher()
    }

    override fun onPause() {
        searchWatcher?.let { binding.input.removeTextChangedListener(it) }
        searchWatcher = null
        super.onPause()
    }

    private fun bindTitle() {
        viewModel.selectExam?.title?.let {
            binding.subtitleView.text = it
        }
    }

    private fun addSearchWatcher() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.selectExam?.exams?.let {
                    val searchText = chars?.toString()
                    // Matching is a case-insensitive substring test in the root locale; for
                    // example, typing "mat" matches an exam titled "Mathematics".
                    if (!searchText.isNullOrEmpty()) {
                        val filtered = it.filter { exam ->
                            exam.title.lowercase(Locale.ROOT)
                                .contains(searchText.lowercase(Locale.ROOT))
                        }
                        showExams(filtered)
                        // titleView doubles as the no-result message, so it is shown only when the
                        // filter leaves nothing and is hidden on every other path.
                        if (filtered.isEmpty()) {
                            showNoSearchResult(searchText)
                        } else {
                            binding.titleView.visibility = View.GONE
                        }
                    } else {
                        // Clearing the text restores the full, unfiltered list.
                        showExams(it)
                        binding.titleView.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
        searchWatcher = watcher
        binding.input.addTextChangedListener(watcher)
    }

    private fun showExams(items: List<Exam>) {
        binding.list.setupAdapter(requireContext(), items, R.layout.select_exam_item, listOf(R.id.priceView,
            R.id.provisionedIcon,R.id.titleView), { views, i ->
            val priceView = views[R.id.priceView] as TextView
            val provisionedIcon = views[R.id.provisionedIcon] as LinearLayout
            val titleView = views[R.id.titleView] as TextView
            val exam = items[i]
            // INVISIBLE rather than GONE keeps the icon's layout space, so the row layout does not
            // shift between provisioned and other exams.
            if (!exam.isProvisioned) {
                provisionedIcon.visibility = View.INVISIBLE
            } else {
                provisionedIcon.visibility = View.VISIBLE
            }
            titleView.text = exam.title
            val price = exam.price
            val prefix = HtmlCompat.fromHtml(getString(R.string.prefix), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val vText = "$prefix${formatThousands(price)}"
            priceView.text = vText
        }, {
            val exam = items[it]
            // Without a title nothing is emitted and the sheet stays open.
            viewModel.selectExam?.title?.let { subtitle ->
                examEvent.value = ExamWithTitle(exam, subtitle)
                dismiss()
            }
        })
    }

    private fun showNoSearchResult(searchText: String) {
        val text = "No search result for $searchText"
        binding.titleView.run {
            visibility = View.VISIBLE
            setText(text)
        }
    }
}
