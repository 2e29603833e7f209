/*
 * Shows a bottom sheet with one line of text, taken from the "text" argument that newInstance
 * stores. Its action button closes the sheet. If there are no arguments, the text stays null.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextDialogFragment : BottomSheetDialogFragment() {
    private var text: String? = null
    lateinit var binding: ItemRowBinding
    companion object {
        fun newInstance(text: String): TextDialogFragment {
            val dialog = TextDialogFragment()
            val args = Bundle()
            args.putString("text", text)
            dialog.arguments = args
            return dialog
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            text = it.getString("text")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemRowBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
    /**
     * Relies on binding, so it may only run after onCreateView has inflated it. onViewCreated
     * guarantees this order.
     */
    private fun setupViews() {
        binding.apply {
            titleText.text = text
            actionButton.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }
}
