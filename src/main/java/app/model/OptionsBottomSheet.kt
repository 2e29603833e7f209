package app.model

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The home screens' help sheet: community forum, customer service and upload. The chosen option
 * goes out through [actions], which the hosting screen observes.
 */
class OptionsBottomSheet : BottomSheetDialogFragment() {

    enum class OptionType { COMMUNITY, CUSTOMER_SERVICE, UPLOAD }

    companion object {
        private val selections = MutableLiveData<OptionType?>()

        /**
         * Each choice is delivered once to the observers present when it is made; it is cleared
         * right after, so a screen that starts observing later gets null, not an old choice.
         */
        @JvmStatic
        fun actions(): LiveData<OptionType?> = selections
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(0, padding / 2, 0, padding / 2)
        for ((label, type) in listOf(
            "Community" to OptionType.COMMUNITY,
            "Customer service" to OptionType.CUSTOMER_SERVICE,
            "Upload" to OptionType.UPLOAD
        )) {
            val row = TextView(context)
            row.text = label
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener { select(type) }
            layout.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        return layout
    }

    private fun select(type: OptionType) {
        dismiss()
        selections.value = type
        selections.value = null
    }
}
