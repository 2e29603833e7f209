/*
 * Shows one card per entry of the view model's visibleReviews, labelled with its item text.
 * onCreateViewHolder captures the parent's context, which the style helpers need for colours, so
 * binding must come after creation. A tap runs selectReview, which moves the selected flag from
 * the view model's currentIndex to the tapped position, refreshes both cards and reports the
 * position through onReviewSelected.
 */
package app.cbt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.GoToReviewViewModel
import com.google.android.material.card.MaterialCardView

/**
 * Grid of reviewed question numbers, outlined green when answered correctly and orange when not.
 * Selection is kept both on each GoToReview and as the view model's current index, as in
 * GoToQuestionAdapter.
 */
class ReviewNavigatorAdapter(
    private val viewModel: GoToReviewViewModel,
    private val onReviewSelected: (Int) -> Unit
) : RecyclerView.Adapter<ReviewNavigatorAdapter.ReviewViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class ReviewViewHolder(binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val card: MaterialCardView = binding.rootLayout
        val itemText: TextView = binding.txtItem
    }

    private fun selectReview(position: Int) {
        // Tapping the current question does nothing; otherwise the old one is cleared first.
        if (viewModel.currentIndex == position) return
        // A currentIndex of -1 means nothing is selected yet, so there is no old card to clear.
        if (viewModel.currentIndex != -1) {
            viewModel.visibleReviews[viewModel.currentIndex].isSelected = false
            notifyItemChanged(viewModel.currentIndex)
        }
        viewModel.visibleReviews[position].isSelected = true
        notifyItemChanged(position)
        // The index is stored after both notify calls. For example, moving from 3 to 7 clears item
        // 3, sets item 7, then stores 7.
        viewModel.currentIndex = position
        onReviewSelected(position)
    }

    private fun applyItemStyle(card: MaterialCardView, itemText: TextView, isSelected: Boolean) {
        if (isSelected) {
            itemText.setTextColor(ContextCompat.getColor(context, R.color.white))
            card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.enable_button))
        } else {
            itemText.setTextColor(ContextCompat.getColor(context, R.color.cardview_item_text))
            card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun applyStrokeColor(card: MaterialCardView, isCorrect: Boolean) {
        card.strokeColor = ContextCompat.getColor(
            context, if (isCorrect) R.color.vico_chart_green else R.color.vico_chart_orange
        )
    }

    override fun getItemCount(): Int = viewModel.visibleReviews.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = viewModel.visibleReviews[position]
        holder.itemText.text = review.item
        // The stroke shows correctness and the fill shows selection, so a selected wrong answer
        // keeps its orange outline under the selected fill.
        applyStrokeColor(holder.card, review.isCorrect)
        applyItemStyle(holder.card, holder.itemText, review.isSelected)
        // The lambda captures the position at bind time, and each rebind replaces the listener.
        holder.itemView.setOnClickListener { selectReview(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        context = parent.context
        return ReviewViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
