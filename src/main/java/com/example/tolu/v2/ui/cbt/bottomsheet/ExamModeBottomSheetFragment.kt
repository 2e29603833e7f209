/*
 * Builds a bottom sheet in code: an optional title from the ARG_NAME argument, then the rows "Take
 * test" and "Practice". Tapping a row dismisses the sheet and posts true or false on the
 * companion's examModeEvent, which screens such as the subcategory list observe.
 */
package com.example.tolu.v2.ui.cbt.bottomsheet

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.common.SingleLiveEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks how the chosen exams are to be taken. The answer goes out through [examModeEvent]: true for
 * a timed test, false for practice.
 */
class ExamModeBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_NAME = "ARG_NAME"

        /**
         * Lives in the companion object, so every sheet instance posts to this one event and every
         * observer hears answers from whichever sheet was shown.
         */
        val examModeEvent = SingleLiveEvent<Boolean>()

        fun newInstance(name: String): ExamModeBottomSheetFragment = ExamModeBottomSheetFragment().apply {
            arguments = Bundle().apply { putString(ARG_NAME, name) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // This is 16dp in pixels. At a density of 2 it is 32, giving the layout 16px at top and
        // bottom, rows 32px on each side, and the title 32px except 16px below.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(0, padding / 2, 0, padding / 2)
        // A null or empty name adds no title, as when the sheet is made with the no-argument
        // constructor.
        arguments?.getString(ARG_NAME)?.takeIf { it.isNotEmpty() }?.let { name ->
            val title = TextView(context)
            title.text = name
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            title.setPadding(padding, padding, padding, padding / 2)
            layout.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        for ((label, isTest) in listOf("Take test" to true, "Practice" to false)) {
            val row = TextView(context)
            row.text = label
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener {
                dismiss()
                examModeEvent.value = isTest
            }
            layout.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        return layout
    }
}
