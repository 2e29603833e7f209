/*
 * Bottom sheet whose action button publishes true on the companion confirmEvent and then closes.
 * Closing it any other way emits nothing, so observers react only to an explicit confirmation.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CommentCardBinding
import app.common.SingleLiveEvent
import com.example.tolu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmBottomSheet: BottomSheetDialogFragment() {
    lateinit var binding: CommentCardBinding

    companion object {
        /**
         * Shared through the companion, so every instance of this sheet reports to the same
         * observers.
         */
        val confirmEvent = SingleLiveEvent<Boolean>()
    }

    private fun onConfirmClick(view: View?) {
        confirmEvent.value = true
        dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CommentCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(::onConfirmClick)
    }
}
