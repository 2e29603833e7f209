/*
 * Shows announcements as cards, binding a title and a "Posted" date from parallel lists by adapter
 * position, and tinting each card against a last-opened index. The hosting activity must implement
 * ItemClickListener, because the constructor casts it to that type and every inflated card sends
 * its clicks to it. onCreateViewHolder stores the parent's context, and onBindViewHolder later
 * uses that context to resolve colours, so binding depends on a holder having been created first.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.formatDateTimeLong
import com.example.tolu.R

/**
 * The four lists are parallel: entry i of each belongs to the same announcement. The item count
 * follows title alone, so the other lists must be at least as long as title.
 */
class AnnouncementRvAdapter(
    title: ArrayList<String>,
    url: ArrayList<String>,
    value: ArrayList<String>,
    created: ArrayList<String>,
    activity: Activity,
    lastOpen: Int?
) : RecyclerView.Adapter<AnnouncementRvAdapter.AnnouncementViewHolder>() {
    private val title = title
    private val url = url
    private val value = value
    private val created = created
    private val activity = activity
    private val lastOpened = lastOpen
    /**
     * The cast throws ClassCastException at construction if the activity does not implement
     * ItemClickListener.
     */
    private var listener = activity as ItemClickListener
    lateinit var context: Context

    class AnnouncementViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById(R.id.titleTextView)
        var dateText: TextView = layout.findViewById(R.id.dateTextView)
        var cardView: CardView = layout.findViewById(R.id.layout)
    }

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        val title = title[position]
        val url = url[position]
        val value = value[position]
        val created = created[position]

        val timeText = "Posted ${formatDateTimeLong(created)}"
        holder.titleText.text = title
        holder.dateText.text = timeText
        // Items before the last opened position get the inactive colour
        if (lastOpened != null) {
            if (position < lastOpened) {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.navbar_bg_inactive))
            } else {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.navbar_bg_active))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.box_announcement, parent, false)
        // The listener receives the card view itself rather than an item position.
        view.setOnClickListener { listener.onItemClicked(view) }
        return AnnouncementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return title.size
    }

    interface ItemClickListener {
        fun onItemClicked(v: View)
    }
}
