/*
 * Shows a message passed in the arguments, with one OK button that dismisses it.
 */
package com.example.tolu.v2.ui.fan_quiz

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A plain message with an OK button.
 */
class MessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE).orEmpty())
            .setPositiveButton("OK") { _, _ -> dismiss() }
            .create()

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        // The message goes through the arguments, so it survives the dialog being recreated.
        fun newInstance(message: String) = MessageDialog().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
