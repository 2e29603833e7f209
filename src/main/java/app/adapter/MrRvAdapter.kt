/*
 * Shows a list of strings as clickable rows and passes each click to either a fragment or an
 * activity. The listener is chosen once, at construction. Rows are inflated and wired in
 * onCreateViewHolder and filled by position in onBindViewHolder. The list is read but never
 * changed here.
 */
package app.adapter

import com.example.tolu.R
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class MrRvAdapter(
    private val title: ArrayList<String>,
    private val fragment: Fragment? = null,
    private val activity: Activity? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var context: Context
    /**
     * A non-null fragment wins over the activity. Whichever is used must implement ClickListener.
     * If both are null, casting null to the non-null type throws at construction.
     */
    private var clickListener: ClickListener = if (fragment != null) fragment as ClickListener else activity as ClickListener

    class MrViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        val titleView: TextView = layout.findViewById(R.id.city_title) as TextView
    }

    interface ClickListener {
        fun onViewClicked(view: View)
    }


    override fun getItemCount(): Int {
        return title.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val titleHolder : MrViewHolder = holder as MrViewHolder
        val title1 = title[position]
        titleHolder.titleView.text = title1

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Not set until the first row is created, so reading it earlier throws
        // UninitializedPropertyAccessException.
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.rv_item_mr, parent, false)
        // The callback gets only the row view. The position or string must be worked out from that
        // view.
        itemView.setOnClickListener { clickListener.onViewClicked(itemView) }
        return MrViewHolder(itemView)

    }
}
