/*
 * Shows a list of strings in a RecyclerView, one row per string, and passes row clicks to the
 * hosting fragment. The fragment is cast to ClickListener when the adapter is built.
 * onCreateViewHolder inflates a row and wires its click handler, and onBindViewHolder writes the
 * string at that position into the row. updateTitles swaps the list contents in place and redraws
 * every row.
 */
package app.adapter

import com.example.tolu.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class ModalRvCardAdapter(
    private  val title: ArrayList<String>,
    private val fragment: Fragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var context: Context
    /**
     * The fragment must implement ClickListener, or building the adapter throws
     * ClassCastException.
     */
    private var clickListener: ClickListener = fragment as ClickListener


    class ModalViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        val titleView: TextView = layout.findViewById(R.id.city_title) as TextView
    }

    fun updateTitles(title1: List<String>) {
        // Clears and refills the list given to the constructor, so the caller's list changes too.
        title.clear()
        title.addAll(title1)
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onViewClicked(view: View)
    }


    override fun getItemCount(): Int {
        return title.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val titleHolder : ModalViewHolder = holder as ModalViewHolder
        val title1 = title[position]
        titleHolder.titleView.text = title1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Set only when the first row is created, so reading context before then throws
        // UninitializedPropertyAccessException.
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.rv_item_string,parent, false)
        // The listener gets only the row view, not its position or string.
        itemView.setOnClickListener { clickListener.onViewClicked(itemView) }
        return ModalViewHolder(itemView)
    }
}
