package recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Fills a list from a row layout: [bind] gets the row's views (by the [ids] given) and its
 * position, [click] the position of a tapped row.
 */
object RecyclerBinder {
    fun <T> bind(
        list: RecyclerView,
        context: Context,
        items: List<T>,
        rowLayout: Int,
        ids: List<Int>,
        bind: (Map<Int, View>, Int) -> Unit,
        click: (Int) -> Unit
    ) {
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                bind(ids.associateWith { holder.itemView.findViewById<View>(it) }, position)
                holder.itemView.setOnClickListener { click(holder.bindingAdapterPosition) }
            }

            override fun getItemCount() = items.size
        }
    }
}
