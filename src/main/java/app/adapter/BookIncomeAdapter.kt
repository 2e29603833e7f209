/*
 * Shows a list of BookIncome records as rows with a title, a price prefixed by a currency symbol,
 * and a date header that appears only where the date changes from the row above. The hosting
 * Activity must implement BookIncomeClickListener. The constructor casts it, and each tap on a
 * title forwards the tapped record. onCreateViewHolder stores the parent's Context, which bindItem
 * needs to read the currency string, so a holder must be created before any binding. The header
 * grouping compares neighbouring rows, so records with equal dates are only grouped when they sit
 * next to each other.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.formatDate
import app.common.formatThousands
import com.example.tolu.v2.data.model.response.BookIncome

class BookIncomeAdapter(
    private val items: List<BookIncome>,
    private val activity: Activity
) : RecyclerView.Adapter<BookIncomeAdapter.BookIncomeViewHolder>() {
    /**
     * Set from the parent view in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private val bookIncomeClickListener: BookIncomeClickListener

    init {
        // Throws ClassCastException at construction if the Activity does not implement
        // BookIncomeClickListener.
        bookIncomeClickListener = activity as BookIncomeClickListener
    }

    interface BookIncomeClickListener {
        fun onBookIncomeClicked(bookIncome: BookIncome)
    }

    private fun onRowClicked(i: Int, view: View?) {
        bookIncomeClickListener.onBookIncomeClicked(items[i])
    }

    class BookIncomeViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById<TextView>(R.id.titleText)
        var titleLayout: ConstraintLayout = layout.findViewById<ConstraintLayout>(R.id.titleLayout)
        var priceText: TextView = layout.findViewById<TextView>(R.id.priceText)
        var createdLayout: ConstraintLayout = layout.findViewById<ConstraintLayout>(R.id.createdLayout)
        var createdText: TextView = layout.findViewById<TextView>(R.id.createdText)
    }

    fun bindItem(holder: BookIncomeViewHolder, i: Int) {
        val title = items[i].title
        val price = items[i].priceCustomer
        val bookIncomeDate1 = formatDate(items[i].created)
        // Row 0 always shows its header, and later rows show it only when their formatted date
        // differs from the previous row's. For example, dates formatting to A, A, B give headers
        // on rows 0 and 2 and hide the header on row 1.
        if (i == 0) {
            holder.createdLayout.visibility = View.VISIBLE
            holder.createdText.text = bookIncomeDate1
        } else {
            val bookIncomeDate2 = formatDate(items[i - 1].created)
            if (bookIncomeDate1 == bookIncomeDate2) {
                holder.createdLayout.visibility = View.GONE
            } else {
                holder.createdLayout.visibility = View.VISIBLE
                holder.createdText.text = bookIncomeDate1
            }
        }
        holder.titleText.text = title
        // The currency string resource is parsed as HTML, so any entities in it become characters
        // before it is prefixed to the formatThousands result.
        val priceString = HtmlCompat.fromHtml(
            context.getString(R.string.currency_symbol),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val priceFormatted = priceString.toString() + formatThousands(price.toInt())
        holder.priceText.text = priceFormatted
        // The listener captures the position bound here, so a tap reports items[i] for that
        // binding.
        holder.titleLayout.setOnClickListener { view: View? ->
            onRowClicked(i, view)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int) =
        viewGroup.context.let {
            context = it
            LayoutInflater.from((viewGroup.context)).inflate(
                R.layout.wallet_book_income_row,
                viewGroup,
                false
            )
        }.let {
            BookIncomeViewHolder(it)
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: BookIncomeViewHolder, i: Int) {
        bindItem(viewHolder, i)
    }
}
