package com.example.tolu.v2.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    /**
     * Returns 0 when there are no children; a null child counts as 0.
     */
    private fun maxChildHeight(): Int {
        val count = childCount

        return (0 until count).map { getChildAt(it)?.measuredHeight ?: 0 }.fold(0) { acc, i -> if (i > acc) i else acc }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Children must be laid out and measured first, because the heights and positions below
        // come from that pass.
        super.onLayoutChildren(recycler, state)

        val height = maxChildHeight()
        val count = childCount

        // Stretch every child to the height of the tallest one
        (0 until count).forEach {
            val child = getChildAt(it)
            val layoutParams = child!!.layoutParams as GridLayoutManager.LayoutParams
            // Measured heights already exclude margins, so the tallest height is used as is. For
            // example, tallest 200 with margins 8 and 8 gives 200.
            val hh = height

            // Only the bounds change, and the child is not measured again, so its top stays where
            // it was.
            child.layout(child.left, child.top, child.right, child.top + hh)
        }
    }
}
