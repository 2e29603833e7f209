/*
 * A non-cancelable alert shows the message that newInstance put in its arguments. Retry or Cancel
 * sets true on a SingleLiveEvent kept in the companion, so one pair of events serves every
 * instance, and the caller observes them through retryEvent and cancelEvent.
 */
package com.example.tolu.v2.ui.Others

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.common.SingleLiveEvent

/**
 * The web checkout's failure dialog (PaystackActivity): the gateway's message, with Retry and
 * Cancel; the choice goes out through the shared events.
 */
class PaymentDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private val retry = SingleLiveEvent<Boolean>()
        private val cancel = SingleLiveEvent<Boolean>()

        fun retryEvent(): SingleLiveEvent<Boolean> = retry

        fun cancelEvent(): SingleLiveEvent<Boolean> = cancel

        fun newInstance(message: String) = PaymentDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Neither a back press nor an outside tap closes it, so only the two buttons end the
        // dialog.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton("Retry") { _, _ -> retry.value = true }
            .setNegativeButton("Cancel") { _, _ -> cancel.value = true }
            .create()
    }
}
