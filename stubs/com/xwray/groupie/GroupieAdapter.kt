// Stand-in for Groupie (com.github.lisawray.groupie), which the registry doesn't serve: a
// RecyclerView adapter over a list of items, each with its own layout.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private val items = mutableListOf<Item<out GroupieViewHolder>>()

    /** Appends one item at the end of the list. */
    fun add(item: Item<out GroupieViewHolder>) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /** Removes the item shown at [position]; a position outside the list changes nothing. */
    fun removeGroupAtAdapterPosition(position: Int) {
        if (position < 0 || position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Removes every item. */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item<out GroupieViewHolder> = items[position]

    override fun getItemCount(): Int = items.size

    // Each item's layout is its view type, so rows of one layout share recycled holders.
    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val item = items.first { it.getLayout() == viewType }
        return item.createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        (items[position] as Item<GroupieViewHolder>).bind(holder, position)
    }
}
