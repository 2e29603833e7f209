/*
 * Bottom sheet that the user cannot close with a back press or a tap outside it. Inside the sheet,
 * the action button is the way out: it posts true to the shared confirmEvent and then closes the
 * sheet.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDetailBinding
import app.common.SingleLiveEvent
import com.example.tolu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TimeUpBottomSheet : BottomSheetDialogFragment() {
    companion object{
        val confirmEvent= SingleLiveEvent<Boolean>()
    }

    // bottom sheet dialog style resource
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme_Rounded
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=ItemDetailBinding.inflate(inflater,container,false)
        return binding.root
    }

    lateinit var binding:ItemDetailBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off outside-touch cancelling and general cancelling leaves the action button as
        // the user's way to close the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable=false
        binding.actionButton.setOnClickListener {
            confirmEvent.value=true
            dismiss()
        }
    }
    
}
