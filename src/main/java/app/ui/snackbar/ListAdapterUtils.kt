@file:JvmName("ListAdapterUtilsKt")

package app.ui.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [items] in this list, one [layoutId] row each. For every row the views named in [viewIds]
 * are looked up once and handed to [onBind] with the row's position; a tap on a row calls
 * [onCLick] with its position. A list without a layout manager gets a vertical one.
 */
fun <T> RecyclerView.setupAdapter(
    context: Context,
    items: List<T>,
    layoutId: Int,
    viewIds: List<Int>,
    onBind: (Map<Int, View>, Int) -> Unit,
    onCLick: (Int) -> Unit
) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = SimpleListAdapter(items.size, layoutId, viewIds, onBind, onCLick)
}

private class SimpleListAdapter(
    private val count: Int,
    private val layoutId: Int,
    private val viewIds: List<Int>,
    private val onBind: (Map<Int, View>, Int) -> Unit,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SimpleListAdapter.Holder>() {

    class Holder(itemView: View, viewIds: List<Int>) : RecyclerView.ViewHolder(itemView) {
        val views: Map<Int, View> = viewIds.associateWith { id ->
            if (itemView.id == id) itemView else itemView.findViewById<View>(id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder = Holder(view, viewIds)
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = onBind(holder.views, position)

    override fun getItemCount(): Int = count
}
