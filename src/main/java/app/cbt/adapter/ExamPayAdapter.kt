/*
 * Lists the exams in viewModel.examPaymentList as checkboxes with their prices, so the user can
 * pick which ones to pay for. Tapping a checkbox replaces that entry with a copy whose isSelected
 * is flipped, redraws the row and calls onItemChecked. A null list shows no rows.
 */
package app.cbt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding
import app.common.formatThousands
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel

class ExamPayAdapter(
    private val viewModel: CbtViewModel,
    private val onItemChecked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder to build the price symbol.
     */
    lateinit var context: Context

    class ExamPayViewHolder(binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkBox = binding.checkBox
        val priceText = binding.txtPrice
    }

    // Flips the selection of the item at the position and notifies the listener
    private fun toggleSelection(position: Int) {
        // If the list is null, nothing changes and the listener is not called; otherwise the entry
        // is swapped for a copy instead of being changed in place.
        val item = viewModel.examPaymentList?.get(position)
        if (item != null) {
            viewModel.examPaymentList!![position] =
                viewModel.examPaymentList!![position].copy(isSelected = !item.isSelected)
            notifyItemChanged(position)
            onItemChecked()
        }
    }

    override fun getItemCount(): Int {
        return viewModel.examPaymentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ExamPayViewHolder

        val item = viewModel.examPaymentList?.get(position)
        item?.let {
            h.checkBox.text = it.exam.title

            // Same price format as the category list: the decoded n_space symbol followed by the
            // thousands-formatted price.
            val symbol = HtmlCompat.fromHtml(
                context.getString(R.string.n_space),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            val formattedPrice = it.exam.price.formatThousands()
            h.priceText.text = "$symbol$formattedPrice"

            h.checkBox.isChecked = it.isSelected
        }

        // Set even when the item is null; toggleSelection then does nothing.
        h.checkBox.setOnClickListener { toggleSelection(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamPayViewHolder(binding)
    }
}
