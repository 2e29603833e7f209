/*
 * Shows a bottom sheet with a message and one confirm button, both strings read from the arguments
 * bundle that newInstance fills. Pressing the button sets true on the companion's resultFlow and
 * closes the sheet. Back presses and taps outside do not close it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConfirmDialogBinding
import app.common.SingleLiveEvent
import com.example.tolu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmDialogFragment : BottomSheetDialogFragment() {

    private var text: String = ""
    private var buttonText: String = ""

    lateinit var binding: ConfirmDialogBinding

    companion object {
        /**
         * Because it sits in the companion object, every instance shares this one object, and it
         * outlives each sheet.
         */
        val resultFlow = SingleLiveEvent<Boolean>()

        fun newInstance(text: String, buttonText: String): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_TEXT", text)
                    putString("ARG_BUTTON", buttonText)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no bundle, both fields keep their empty defaults. The "Continue" fallback
        // only applies when a bundle exists but has no ARG_BUTTON key.
        arguments?.let {
            text = it.getString("ARG_TEXT", "")
            buttonText = it.getString("ARG_BUTTON", "Continue")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(false)
        // Both settings are needed: this one blocks back presses, and the line above covers taps
        // outside the sheet.
        isCancelable = false

        binding.messageText.text = text
        binding.confirmButton.text = buttonText

        binding.confirmButton.setOnClickListener {
            resultFlow.value = true
            dismiss()
        }
    }
}
