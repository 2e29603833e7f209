/*
 * Lists video income entries under date headers, with each row showing a title and a payout as a
 * currency-prefixed whole number with thousands separators. Items are expected in date order,
 * because a header appears only when an item's formatted date differs from the item before it.
 * Tapping a row's title area passes its VideoIncome to the hosting activity through
 * ItemClickListener. The context captured in onCreateViewHolder supplies the currency string
 * during binding.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import androidx.recyclerview.widget.RecyclerView
import app.common.formatDate
import app.common.formatThousands
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.VideoIncome

class VideoIncomeRvAdapter(items: List<VideoIncome>, activity: Activity) : RecyclerView.Adapter<VideoIncomeRvAdapter.IncomeViewHolder>() {
    private val items = items
    lateinit var context: Context
    private val activity = activity
    private val listener = activity as ItemClickListener

    class IncomeViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById(R.id.titleText)
        var titleLayout: ConstraintLayout = layout.findViewById(R.id.titleLayout)
        var priceText: TextView = layout.findViewById(R.id.priceText)
        var createdLayout: ConstraintLayout = layout.findViewById(R.id.createdLayout)
        var createdText: TextView = layout.findViewById(R.id.createdText)
    }

    override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
        val title = items[position].title
        val amount = items[position].payout
        val created = formatDate(items[position].created)

        // The date header is shown only where the date differs from the previous item
        if (position == 0) {
            holder.createdLayout.visibility = View.VISIBLE
            holder.createdText.text = created
        } else {
            val preDate = formatDate(items[position - 1].created)
            if (created == preDate) {
                holder.createdLayout.visibility = View.GONE
            } else {
                holder.createdLayout.visibility = View.VISIBLE
                holder.createdText.text = created
            }
        }
        holder.titleText.text = title
        // The currency resource goes through fromHtml so any markup or entities in it are
        // rendered, and the result is joined to the formatted amount with no space.
        val currency = fromHtml(context.getString(R.string.currency), FROM_HTML_MODE_LEGACY)
        val price = amount.toInt().formatThousands()
        val priceText = "$currency$price"
        holder.priceText.text = priceText
        holder.titleLayout.setOnClickListener { listener.onIncomeClick(items[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.box_income, parent, false)
        return IncomeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ItemClickListener {
        fun onIncomeClick(income: VideoIncome)
    }
}
