/*
 * A grid layout manager that gives every child its own SpacingLayoutParams type and sizes itself
 * by measuring every adapter item. onMeasure first matches spanCount and columnHeights to the
 * parent's span count. It then keeps the tallest height seen in each column and resolves the
 * view's size from the summed item widths and the tallest column.
 */
package com.example.tolu.v2.utils

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UniformSpacingGridLayoutManager protected constructor() : GridLayoutManager(null, 1) {
    private var spacing = 0
    private var spanCount = 0
    /**
     * Starts empty because spanCount is 0 here; onMeasure resizes it before any index is used.
     */
    private var columnHeights = IntArray(spanCount)

    private fun columnOf(position: Int, spanCount: Int): Int {
        // Items fill columns left to right, so position 7 with 3 spans lands in column 1.
        val column = position % spanCount
        return column
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return lp is SpacingLayoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return SpacingLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return SpacingLayoutParams(c, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        // The smart cast picks the MarginLayoutParams constructor in this branch, so margins are
        // copied; the other branch takes only width and height.
        return if (lp is ViewGroup.MarginLayoutParams) {
            SpacingLayoutParams(lp)
        } else {
            SpacingLayoutParams(lp)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is logged and dropped, so layout carries on instead of crashing.
            Log.e("TAG", "IndexOutOfBoundsException occurred")
        }
    }


    // Measures every item; the width is the sum of item widths plus spacing,
    // the height is the tallest column.
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        spanCount = super.getSpanCount()
        // The array is rebuilt only when the span count changes; otherwise earlier heights stay
        // and can only grow.
        if (columnHeights.size != spanCount) {
            columnHeights = IntArray(spanCount)
        }
        setMeasuredDimension(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val count = itemCount
        var state: Int = 0
        var desiredWidth: Int = 0
        for (i in 0 until count) {
            val view = recycler.getViewForPosition(i)
            if (view != null) {
                val lp = view.layoutParams as RecyclerView.LayoutParams
                view.measure(
                            ViewGroup.getChildMeasureSpec(widthSpec, paddingLeft + paddingRight, lp.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, paddingTop + paddingBottom, lp.height)
                )

                val column = columnOf(i, spanCount)
                // Only the tallest item per column is kept: heights 80 then 120 in column 1 leave
                // 120.
                columnHeights[column] = (columnHeights[column]).coerceAtLeast((view.measuredHeight))

                state = View.combineMeasuredStates(state, view.measuredState)
                desiredWidth += view.measuredWidth + spacing
            }
        }

        // With column heights 120, 80 and 150, 150 is resolved against heightSpec, so an exact
        // spec wins and an at-most spec caps it.
        setMeasuredDimension(View.resolveSize(desiredWidth, widthSpec), View.resolveSize(columnHeights.maxOrNull()!!, heightSpec))
    }

    class SpacingLayoutParams : RecyclerView.LayoutParams {
        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
