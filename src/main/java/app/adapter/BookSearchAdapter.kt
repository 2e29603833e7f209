/*
 * Shows paged book search results as cards with an image, a title and a "Location: " line, and
 * emits the tapped result through selectionHandler. PagingDataAdapter diffs the pages with
 * diffCallback. onCreateViewHolder stores the parent's context, which the image loader then uses
 * during binding. onCreateViewHolder only ever creates a BookSearchViewHolder, so the cast in
 * onBindViewHolder holds.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.common.SingleLiveEvent
import app.ui.snackbar.loadImageWithFallback
import com.example.tolu.v2.data.model.BookSearch

class BookSearchAdapter : PagingDataAdapter<BookSearch, RecyclerView.ViewHolder>(diffCallback) {

    class BookSearchViewHolder(binding: CardBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.image
        val titleText: TextView = binding.title
        val locationText: TextView = binding.subtitle
    }

    companion object {
        /**
         * Two entries count as the same item only when both id1 and cat match, so one id under
         * two categories gives two rows. areContentsTheSame compares the whole objects.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BookSearch>() {
            override fun areItemsTheSame(oldItem: BookSearch, newItem: BookSearch): Boolean =
                oldItem.id1 == newItem.id1 && oldItem.cat == newItem.cat

            override fun areContentsTheSame(oldItem: BookSearch, newItem: BookSearch): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so loadImage
     * finds this initialized.
     */
    lateinit var context: Context
    val selectionHandler = SingleLiveEvent<BookSearch>()

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        imageView.loadImageWithFallback(imageUrl, context)
    }

    private fun showLocation(textView: TextView, location: String) {
        textView.text = "Location: $location"
    }

    private fun showTitle(textView: TextView, title: String) {
        textView.text = title
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a slot whose page has not loaded yet; such a row keeps whatever
        // it was bound to before.
        val bookSearch = getItem(position) ?: return
        val viewHolder = holder as BookSearchViewHolder
        loadImage(viewHolder.imageView, bookSearch.image_url)
        showTitle(viewHolder.titleText, bookSearch.title)
        showLocation(viewHolder.locationText, bookSearch.location)
        // The listener captures this bind's item, so a recycled card reports the result it was
        // bound to last.
        holder.itemView.setOnClickListener {
            // Observers of selectionHandler receive the tapped item.
            selectionHandler.value = bookSearch
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return BookSearchViewHolder(CardBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
