package adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.v2.ui.ai.viewmodel.InputViewModel
import databinding.ItemInputBinding

/**
 * The fields of a template form. What the user types goes straight into the view model's input
 * data, which then re-checks whether every required field is filled.
 */
class InputAdapter(private val viewModel: InputViewModel) : RecyclerView.Adapter<InputAdapter.InputViewHolder>() {

    class InputViewHolder(val binding: ItemInputBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    /** Shows the view model's current fields again. */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputViewHolder =
        InputViewHolder(ItemInputBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = viewModel.getInputData().size

    override fun onBindViewHolder(holder: InputViewHolder, position: Int) {
        val field = viewModel.getInputData()[position]
        holder.binding.labelText.text = if (field.isOptional) "${field.content} (optional)" else field.content
        // A recycled holder still carries the watcher of its previous field.
        holder.watcher?.let { holder.binding.inputText.removeTextChangedListener(it) }
        holder.binding.inputText.setText(field.input)
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                field.input = s?.toString().orEmpty()
                viewModel.updateSubmitState()
            }
        }
        holder.binding.inputText.addTextChangedListener(holder.watcher)
    }
}
