/*
 * Shows cart entries from parallel title and price lists, with a delete button on each row whose
 * tap reports the row position to the Fragment, which must implement CartItemListener. Prices are
 * stored as strings, turned into integers at bind time, then prefixed with the HTML-decoded
 * currency symbol. context is captured in onCreateViewHolder and used in onBindViewHolder, so a
 * holder must be created first.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.formatThousands

class CartAdapter(
    private val titleList: ArrayList<String>,
    private val priceList: ArrayList<String>,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    private var listener: CartItemListener

    interface CartItemListener {
        fun onDelete(index: Int)
    }

    init {
        // Throws ClassCastException at construction if the Fragment does not implement
        // CartItemListener.
        listener = fragment as CartItemListener
    }

    class CartViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById<TextView>(R.id.title)
        var priceText: TextView = layout.findViewById<TextView>(R.id.price)
        var deleteButton: ImageButton = layout.findViewById<ImageButton>(R.id.delete)
    }

    private fun dispatchDelete(i: Int, view: View?) {
        listener.onDelete(i)
    }

    override fun getItemCount() = titleList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Bind title and price
        val cartViewHolder = viewHolder as CartViewHolder
        cartViewHolder.titleText.text = titleList[i]
        // toInt accepts only whole numbers such as "1500"; a value like "12.50" throws
        // NumberFormatException during binding.
        val price = formatThousands(priceList[i].toInt())
        val priceFormatted = HtmlCompat.fromHtml(
            context.getString(R.string.currency_symbol),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString() + price
        cartViewHolder.priceText.text = priceFormatted

        // The captured i is the position at bind time, and it is passed unchanged to onDelete.
        cartViewHolder.deleteButton.setOnClickListener { view: View? ->
            dispatchDelete(i, view)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder =
        viewGroup.context.let {
            context = it
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.cart_row, viewGroup, false
            )
        }.let {
            CartViewHolder(it)
        }
}
