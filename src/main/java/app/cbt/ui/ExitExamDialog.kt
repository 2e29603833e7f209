/*
 * Asks before leaving an exam: the close icon and the positive button only dismiss, while the
 * negative button posts the shared closeSignal and then dismisses.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.FragmentExamSimpleBinding
import app.common.SingleLiveEvent

class ExitExamDialog :DialogFragment() {

    lateinit var binding: FragmentExamSimpleBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExamSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            icon.setOnClickListener {
                dismiss()
            }
            positiveButton.setOnClickListener {
                dismiss()

            }
            negativeButton.setOnClickListener {

                // The observer records the exam as left and pops it; the dialog goes with it.
                closeSignal.value = true
                dismiss()
            }
        }


    }

    companion object {
        /**
         * Kept in the companion, so there is one event per process that every instance posts to,
         * and observers attached earlier still receive it from a new dialog.
         */
        val closeSignal= SingleLiveEvent<Boolean>()


    }
}
