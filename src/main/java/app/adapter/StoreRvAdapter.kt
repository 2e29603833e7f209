/*
 * Shows store items from three parallel lists (title, image URL and price type), read at the same
 * adapter position, in store_item rows that use a Fresco SimpleDraweeView for the image. Row
 * clicks go to the fragment, which must implement ItemClickListener. updateItems replaces the
 * contents of the held lists in place and redraws every row.
 */
package app.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R
import com.facebook.drawee.view.SimpleDraweeView

class StoreRvAdapter(
    titleList: ArrayList<String?>,
    imageUrlList: ArrayList<String?>,
    priceTypeList: ArrayList<String?>,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor's lists are held by reference, so updateItems also changes the caller's
     * lists.
     */
    private val titles: ArrayList<String?> = titleList
    private val imageUrls: ArrayList<String?> = imageUrlList
    private val priceTypes: ArrayList<String?> = priceTypeList
    private var mListener: ItemClickListener
    lateinit var context: Context
    fun updateItems(
        titleList1: ArrayList<String?>,
        imageUrlList1: ArrayList<String?>,
        priceTypeList1: ArrayList<String?>
    ) {
        // Clearing runs before addAll, so the new lists must be different objects from the held
        // ones. Passing the same list would leave it empty.
        titles.clear()
        imageUrls.clear()
        priceTypes.clear()
        titles.addAll(titleList1)
        imageUrls.addAll(imageUrlList1)
        priceTypes.addAll(priceTypeList1)
        this.notifyDataSetChanged()
    }

    /**
     * The count follows titles alone, so imageUrls and priceTypes need at least as many entries,
     * or binding goes out of range.
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StoreViewHolder
        viewHolder.titleTextView.text = titles[position]
        viewHolder.priceTypeTextView.text = priceTypes[position]
        val imageUri = Uri.parse(imageUrls[position])
        viewHolder.imageView.setImageURI(imageUri, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.store_item, parent, false)
        // No position is passed, only the clicked view.
        view.setOnClickListener { mListener.onItemClicked(view) }
        return StoreViewHolder(view)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class StoreViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleTextView: TextView
        var priceTypeTextView: TextView
        var imageView: SimpleDraweeView

        init {
            titleTextView = layout.findViewById(R.id.titleTextView)
            priceTypeTextView = layout.findViewById(R.id.priceTypeTextView)
            imageView = layout.findViewById(R.id.image)
        }
    }

    interface ItemClickListener {
        fun onItemClicked(v: View)
    }

    init {
        // A fragment lacking ItemClickListener makes this cast throw when the adapter is built.
        mListener = fragment as ItemClickListener
    }
}
