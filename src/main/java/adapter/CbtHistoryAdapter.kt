/*
 * Binds each loaded CbtHistory to an ItemCbtHistoryBinding row with its item, category, score,
 * reformatted date and image, and puts the tapped entry on selectionEvent for an observer. DIFF
 * matches rows across page loads by id and compares whole entries to find changed content.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.SingleLiveEvent
import app.ui.snackbar.loadImageWithFallback
import app.ui.snackbar.reformatDate
import com.example.tolu.v2.data.model.response.CbtHistory
import databinding.ItemCbtHistoryBinding

/**
 * Paged list of the user's past exams. A tap sends the exam on [selectionEvent].
 */
class CbtHistoryAdapter : PagingDataAdapter<CbtHistory, CbtHistoryAdapter.HistoryViewHolder>(DIFF) {

    /**
     * The click listener sets value, so the observer receives the CbtHistory object itself rather
     * than a row position.
     */
    val selectionEvent = SingleLiveEvent<CbtHistory>()

    class HistoryViewHolder(val binding: ItemCbtHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(ItemCbtHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // A null placeholder is skipped, leaving the holder's previous text, image and listener.
        val history = getItem(position) ?: return
        with(holder.binding) {
            titleText.text = history.item
            categoryText.text = history.category
            // The score is shown as stored with a percent sign appended, so a score of 75 shows as
            // 75%.
            scoreText.text = "${history.score}%"
            dateText.text = history.createdAt.reformatDate()
            image.loadImageWithFallback(history.image, root.context)
            root.setOnClickListener { selectionEvent.value = history }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CbtHistory>() {
            override fun areItemsTheSame(oldItem: CbtHistory, newItem: CbtHistory) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CbtHistory, newItem: CbtHistory) = oldItem == newItem
        }
    }
}
