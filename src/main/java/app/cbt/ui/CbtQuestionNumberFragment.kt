/*
 * Lists question numbers for the question selected in the activity-scoped CbtViewModel and
 * publishes the one the user taps. onViewCreated builds the numbers from the selection's
 * numQuestion and passes them to showQuestionNumbers. That method binds each row's title and, on
 * click, sets selectionEvent and dismisses the dialog.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.binding.CbtQuestionsBinding
import app.common.SingleLiveEvent
import app.common.buildPageNumbers
import app.ui.snackbar.setupAdapter
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

class CbtQuestionNumberFragment: DialogFragment() {
    private val viewModel by activityViewModels<CbtViewModel>()
    lateinit var binding: CbtQuestionsBinding

    companion object {
        val selectionEvent = SingleLiveEvent<Int>()
    }

    private fun showQuestionNumbers(cbtQuestions: List<Int>) {
        binding.recyclerView.setupAdapter(requireContext(),cbtQuestions,
            R.layout.cbt_question_nav_item,listOf(R.id.titleView),
            {vs, i ->
                (vs[R.id.titleView] as TextView).setText(cbtQuestions[i].toString())
            },{
                // Emits the number stored at the tapped position, not the position itself.
                selectionEvent.value = cbtQuestions[it]
                dismiss()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CbtQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected question, no adapter is set and the list stays empty.
        viewModel.selectQuestion?.let {
            showQuestionNumbers(buildPageNumbers(it.numQuestion))
        }
    }
}
