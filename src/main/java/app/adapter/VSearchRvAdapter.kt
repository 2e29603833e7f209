/*
 * Lists search results as title and category pairs, read from two parallel lists by position.
 * updateData refills both lists in place and calls notifyDataSetChanged to redraw the whole list.
 * Clicks on any row go to the hosting fragment, which must implement ItemClickListener because the
 * constructor casts it to that type.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R

class VSearchRvAdapter(titleList: ArrayList<String>, categoryList: ArrayList<String>, fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val titles = titleList
    private val categories = categoryList
    private val fragment = fragment
    private var listener = fragment as ItemClickListener
    lateinit var context: Context

    /**
     * The adapter holds the caller's own list objects, so clearing them also empties the lists
     * given to the constructor. If the adapter's own list is passed back in, it ends up empty,
     * since it is cleared before addAll. The item count follows titles.
     */
    fun updateData(titleList1: ArrayList<String>, categoryList1: ArrayList<String>) {
        titles.clear()
        categories.clear()
        titles.addAll(titleList1)
        categories.addAll(categoryList1)
        notifyDataSetChanged()
    }

    class SearchViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById(R.id.titleTextView)
        var categoryText: TextView = layout.findViewById(R.id.categoryTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.box_search, parent, false)
        view.setOnClickListener { listener.onItemClicked(view) }
        return SearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localHolder = holder as SearchViewHolder
        localHolder.titleText.text = titles[position]
        localHolder.categoryText.text = categories[position]
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    interface ItemClickListener {
        fun onItemClicked(v: View)
    }
}
