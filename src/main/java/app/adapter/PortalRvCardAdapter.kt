/*
 * Shows a list of titles as cards, each with a menu button that reports its position to a
 * listener. The listener is looked up lazily, on the first onCreateViewHolder, from the fragment
 * or activity given. onBindViewHolder fills the title and attaches the button handler.
 * updateTitles replaces the list contents in place and redraws all cards.
 */
package app.adapter

import com.example.tolu.R
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class PortalRvCardAdapter(
    private val titleList: ArrayList<String>,
    private val fragment: Fragment?,
    private val activity: Activity? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until a row is created. If neither fragment nor activity was given, it stays null
     * and menu clicks do nothing.
     */
    private var itemClickListener: ItemClickListener? = null
    lateinit var context: Context

    class PortalViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        val titleView: TextView = layout.findViewById(R.id.title)
        val menuButton: ImageButton = layout.findViewById(R.id.menu)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    fun updateTitles(titleList1: ArrayList<String>) {
        // Changes the list the caller passed to the constructor, since it is the same object.
        titleList.clear()
        titleList.addAll(titleList1)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return titleList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val titleHolder: PortalViewHolder = holder as PortalViewHolder
        val title = titleList[position]

        titleHolder.titleView.text = title

        // Only the menu button reacts, not the whole card. The handler is set again on each bind,
        // so a reused holder reports its newest position.
        titleHolder.menuButton.setOnClickListener { view ->

            itemClickListener?.onItemClick(position, view)
        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        if (fragment != null) {
            itemClickListener = fragment as ItemClickListener
        }
        // Runs after the fragment check, so if both are given the activity becomes the listener.
        // Whichever is used must implement ItemClickListener.
        if (activity != null) {
            itemClickListener = activity as ItemClickListener
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_citizen_card, parent, false)

        return PortalViewHolder(view)

    }
}
