// Stand-in for Groupie (com.github.lisawray.groupie), which the registry doesn't serve: the item
// and adapter members the app's chat screen calls, doing the same work.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One row of a [GroupieAdapter]: its layout, and how to fill the inflated view at a position. */
abstract class Item<VH : GroupieViewHolder> {
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)
}

/** The holder Groupie gives each row. */
open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
