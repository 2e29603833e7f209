/*
 * Lists library entries from four parallel lists indexed by position, showing each title and
 * location with a delete button. The Fragment passed in must implement BookLibraryListener. A tap
 * on a row reports the row view, and a tap on delete reports the row position, which leaves
 * removal to the Fragment; it can then call replaceItems with the new contents. Only titleList
 * sets the item count, so locationList must be at least as long. fileList and urlList are replaced
 * along with the others but are never read here.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.R

class BookLibraryAdapter(
    private val titleList: ArrayList<String?>,
    private val locationList: ArrayList<String?>,
    private val fileList: ArrayList<String?>,
    private val urlList: ArrayList<String?>,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and not read elsewhere in this adapter.
     */
    lateinit var context: Context
    private var listener: BookLibraryListener

    interface BookLibraryListener {
        fun onItemClicked(view: View)
        fun onDelete(index: Int)
    }

    init {
        // Throws ClassCastException at construction if the Fragment does not implement
        // BookLibraryListener.
        listener = fragment as BookLibraryListener
    }

    // Reports the row's inflated layout, not the clicked view argument
    private fun dispatchItemClick(layout: View, view: View?) {
        listener.onItemClicked(layout)
    }

    private fun dispatchDelete(i: Int, view: View?) {
        listener.onDelete(i)
    }

    class BookLibraryViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleTextView: TextView = layout.findViewById<TextView>(R.id.titleTextView)
        var locationTextView: TextView = layout.findViewById<TextView>(R.id.locationTextView)
        var deleteImage: ImageButton = layout.findViewById<ImageButton>(R.id.deleteImage)

    }

    // Replace all items and refresh the list
    fun replaceItems(
        titleList1: ArrayList<String?>,
        locationList1: ArrayList<String?>,
        fileList1: ArrayList<String?>,
        urlList1: ArrayList<String?>,
    ) {
        // The lists are refilled in place rather than swapped, so the adapter keeps its own list
        // objects; notifyDataSetChanged then rebinds every visible row.
        titleList.clear()
        locationList.clear()
        fileList.clear()
        urlList.clear()
        titleList.addAll(titleList1)
        locationList.addAll(locationList1)
        fileList.addAll(fileList1)
        urlList.addAll(urlList1)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder =
        viewGroup.context.let {
            context = it
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.book_library_search_row,
                viewGroup, false
            ).also {
                // The row click listener is set once per inflated view rather than on every bind,
                // because it does not depend on position.
                layout -> layout.setOnClickListener { view: View? ->
                    dispatchItemClick(layout, view)
                }
            }
        }.let {
            BookLibraryViewHolder(it)
        }

    override fun getItemCount() = titleList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Bind title
        val bookLibraryViewHolder: BookLibraryViewHolder = viewHolder as BookLibraryViewHolder
        bookLibraryViewHolder.titleTextView.text = titleList[i]
        bookLibraryViewHolder.locationTextView.text = locationList[i]

        // Delete is rebound on every bind so that the reported index matches the position
        // currently bound to this holder.
        bookLibraryViewHolder.deleteImage.setOnClickListener { view: View? ->
            dispatchDelete(i, view)
        }
    }
}
