/*
 * Builds an alert from a disqualified count stored in the arguments, with singular wording for one
 * participant.
 */
package com.example.tolu.v2.ui.fan_quiz

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells how many participants of the quiz were disqualified.
 */
class ParticipantsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val count = requireArguments().getInt(ARG_COUNT)
        // Only a count of exactly 1 is singular: 0 gives "0 participants were disqualified from
        // this quiz.", and so does a missing argument, since getInt then returns 0.
        val message = if (count == 1) "1 participant was disqualified from this quiz."
        else "$count participants were disqualified from this quiz."
        return AlertDialog.Builder(requireContext())
            .setTitle("Disqualified participants")
            .setMessage(message)
            .setPositiveButton("OK") { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_COUNT = "ARG_COUNT"

        /**
         * The count is stored in the arguments so the dialog can rebuild its message after
         * recreation.
         */
        fun newInstance(count: Int) = ParticipantsDialog().apply {
            arguments = Bundle().apply { putInt(ARG_COUNT, count) }
        }
    }
}
