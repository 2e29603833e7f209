package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R
import com.example.tolu.v2.ui.ai.viewmodel.AiViewModel
import databinding.ItemTemplateBinding

/**
 * The prompt templates of the AI home. A tap selects a template, or clears it when it is the
 * selected one; the selected card is highlighted.
 */
class AiAdapter(private val viewModel: AiViewModel) : RecyclerView.Adapter<AiAdapter.TemplateViewHolder>() {

    class TemplateViewHolder(val binding: ItemTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(ItemTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = viewModel.templates.size

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val state = viewModel.templates[position]
        val context = holder.binding.root.context
        holder.binding.titleText.text = state.template.content
        holder.binding.card.setCardBackgroundColor(
            ContextCompat.getColor(context, if (state.isSelected) R.color.enable_button else R.color.white)
        )
        holder.binding.card.setOnClickListener {
            // Selecting may clear another card, so the whole grid is redrawn.
            viewModel.selectTemplate(state, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
    }
}
