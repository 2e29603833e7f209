/*
 * Shows the user's video library as rows of a title and a "By:" author line, backed by three
 * parallel lists of nullable strings. Row clicks and delete-button clicks go to the hosting
 * fragment through ItemClickListener, which the fragment must implement because the constructor
 * casts it; delete reports the bound position. updateData refills the lists in place and redraws
 * every row.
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
import com.example.tolu.R

class VideoLibraryRvAdapter(titleList: ArrayList<String?>, urlList: ArrayList<String?>, authorList: ArrayList<String?>, fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val titleList = titleList
    private val urlList = urlList
    private val authorList = authorList
    private val fragment = fragment
    private var listener = fragment as ItemClickListener
    lateinit var context: Context

    class LibraryViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById(R.id.titleTextView)
        var deleteButton: ImageButton = layout.findViewById(R.id.deleteImage)
        var authorText: TextView = layout.findViewById(R.id.authorTextView)
    }

    /**
     * The parameters come in the order titles, authors, urls, unlike the constructor's titles,
     * urls, authors, so arguments must be matched carefully. The item count follows titleList, so
     * the new author list must be at least as long as the title list.
     */
    fun updateData(titleList1: ArrayList<String?>, authorList1: ArrayList<String?>, urlList1: ArrayList<String?>) {
        titleList.clear()
        urlList.clear()
        authorList.clear()
        titleList.addAll(titleList1)
        urlList.addAll(urlList1)
        authorList.addAll(authorList1)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.box_video_library, parent, false)
        view.setOnClickListener{ listener.onItemClicked(view) }
        return VideoLibraryRvAdapter.LibraryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localHolder = holder as LibraryViewHolder
        localHolder.titleText.text = titleList[position]
        // A null author shows as "By: null", because string templates print null as that literal
        // text.
        val author = "By: ${authorList[position]}"
        localHolder.authorText.text = author
        localHolder.deleteButton.setOnClickListener { listener.onDelete(position) }
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    interface ItemClickListener {
        fun onItemClicked(v: View)
        fun onDelete(pos: Int)
    }
}
