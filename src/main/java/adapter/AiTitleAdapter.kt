/*
 * Binds each loaded AiTitle to an ItemAiTitleBinding row, showing its title and its created_at
 * date passed through reformatDate, and sends row taps to the constructor callback. DIFF lets the
 * paging adapter match rows across page updates by id and redraw only the rows whose contents
 * changed.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.snackbar.reformatDate
import com.example.tolu.v2.data.model.AiTitle
import databinding.ItemAiTitleBinding

/**
 * Paged list of the user's past AI chats; a tap hands the chat to [onItemClicked].
 */
class AiTitleAdapter(
    private val onItemClicked: (AiTitle) -> Unit
) : PagingDataAdapter<AiTitle, AiTitleAdapter.TitleViewHolder>(DIFF) {

    class TitleViewHolder(val binding: ItemAiTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        TitleViewHolder(ItemAiTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        /**
         * getItem is null for a placeholder that is not loaded yet; such a row is left as it was,
         * including any click listener from an earlier bind.
         */
        val title = getItem(position) ?: return
        holder.binding.titleText.text = title.title
        holder.binding.dateText.text = title.created_at.reformatDate()
        holder.binding.root.setOnClickListener { onItemClicked(title) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AiTitle>() {
            // An equal id counts as the same chat, so a renamed chat is redrawn in place rather
            // than removed and inserted.
            override fun areItemsTheSame(oldItem: AiTitle, newItem: AiTitle) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AiTitle, newItem: AiTitle) = oldItem == newItem
        }
    }
}
