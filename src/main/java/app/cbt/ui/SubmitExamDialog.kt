/*
 * Confirmation dialog for submitting an exam: the confirm button publishes true on the companion
 * submitEvent and dismisses, while cancel only dismisses. The listeners are bound in
 * onViewCreated, after onCreateView has inflated the binding.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ExitConfirmBinding
import app.common.SingleLiveEvent

class SubmitExamDialog: DialogFragment() {
    lateinit var binding: ExitConfirmBinding

    companion object {
        /**
         * Held in the companion, so observers subscribe without needing a reference to the dialog
         * instance.
         */
        val submitEvent = SingleLiveEvent<Boolean>()
    }

    private fun onConfirmClick(view: View?) {
        submitEvent.value = true
        dismiss()
    }

    /**
     * Cancelling closes the dialog without emitting, so observers see no submit request.
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExitConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(this::onConfirmClick)
        binding.cancelButton.setOnClickListener(this::onCancelClick)
    }
}
