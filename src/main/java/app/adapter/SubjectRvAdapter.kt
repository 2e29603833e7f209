package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R

/**
 * Shows titles numbered from 1; the fragment must implement ItemClickListener.
 */
class SubjectRvAdapter(
    titleList: ArrayList<String>,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titles: ArrayList<String>
    private var mListener: ItemClickListener
    lateinit var context: Context
    /**
     * titles is the caller's list itself, so passing that same list here clears it and leaves
     * nothing to add.
     */
    fun updateItems(titleList1: ArrayList<String>) {
        titles.clear()
        titles.addAll(titleList1)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubjectViewHolder
        // Numbering is 1-based: position 0 with "Algebra" shows "1. Algebra".
        val text = (position + 1).toString() + ". " + titles[position]
        viewHolder.textView.text = text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.subject_item, parent, false)
        view.setOnClickListener { mListener.onItemClicked(view) }
        return SubjectViewHolder(view)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class SubjectViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        // each data item is just a string in this case
        var textView: TextView

        init {
            textView = layout.findViewById(R.id.text)
        }
    }

    interface ItemClickListener {
        fun onItemClicked(v: View)
    }

    init {
        // The list is kept by reference, so updateItems also changes the caller's list.
        this.titles = titleList
        // Throws if the fragment does not implement ItemClickListener.
        mListener = fragment as ItemClickListener
    }
}
