/*
 * Bottom sheet that lets the user pick one of two sort options and reports the choice as a
 * Boolean. The title comes in through the arguments set by newInstance and is read in onCreate.
 * Each row or radio tap records the choice in ascending and updates the buttons. The apply button
 * posts ascending to the shared selectionEvent and then dismisses the sheet.
 */
package app.cbt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OptionBinding
import app.common.SingleLiveEvent
import com.example.tolu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortOptionsBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding:OptionBinding
    private var title=""
    /**
     * True means the second option and false the first; it starts true, so pressing apply without
     * tapping an option posts true.
     */
    private var ascending=true
    companion object{
        val selectionEvent=SingleLiveEvent<Boolean>()
        val TITLE_KEY="TITLE"
        /**
         * The title goes into arguments rather than a field, so onCreate can read it back when the
         * fragment is recreated.
         */
        fun newInstance(title:String)=SortOptionsBottomSheet().apply {
            arguments=Bundle().apply {
                putString(TITLE_KEY,title)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(TITLE_KEY)?.let {recievedTitle->
                title=recievedTitle
            }
        }
    }
    // bottom sheet dialog style resource
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=OptionBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        updateTitleVisibility()
    }

    private fun bindClickListeners(){
        binding.apply {
            firstContainer.setOnClickListener {
                onFirstOptionRowClicked(it)
            }
            firstRadio.setOnClickListener { onFirstOptionClicked(it) }
            secondContainer.setOnClickListener { onSecondOptionRowClicked(it) }
            secondRadio.setOnClickListener { onSecondOptionClicked(it) }
            firstButton.setOnClickListener { onApplyClicked(it) }

        }
    }

    /**
     * Tapping the row does not toggle the radio by itself, so the radio is checked here before the
     * shared selection logic runs.
     */
    private fun onFirstOptionRowClicked(view:View){
        binding.firstRadio.isChecked=true
        selectFirstOption()
    }
    private fun onFirstOptionClicked(view:View){
        selectFirstOption()
    }
    private fun onSecondOptionRowClicked(view:View){
        binding.secondRadio.isChecked=true
        selectSecondOption()
    }
    private fun onSecondOptionClicked(view:View){
        selectSecondOption()
    }

    private fun onApplyClicked(view:View){
        selectionEvent.value=ascending
        dismiss()
    }

    private fun selectFirstOption(){
        // Clears the other radio so at most one stays checked; both selectors end with only
        // firstButton visible.
        if(binding.secondRadio.isChecked)   binding.secondRadio.isChecked=false
        ascending=false
        binding.apply {
            secondButton.visibility=View.GONE
            firstButton.visibility=View.VISIBLE
        }
    }
    private fun selectSecondOption(){
        if(binding.firstRadio.isChecked)   binding.firstRadio.isChecked=false
        ascending=true
        binding.apply {
            secondButton.visibility=View.GONE
            firstButton.visibility=View.VISIBLE
        }
    }
    
    private fun updateTitleVisibility(){
        // An empty title, which is the default when no argument was passed, hides the subtitle and
        // its divider.
        if(title.isEmpty()){
            binding.divider.visibility=View.GONE
            binding.secondSubtitle.visibility=View.GONE
        }else{
            binding.divider.visibility=View.VISIBLE
            binding.secondSubtitle.visibility=View.VISIBLE
            binding.secondSubtitle.text=title
        }
    }
    

}
