@file:JvmName("GridAdapterUtilsKt")

package app.ui.snackbar

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The grid form of [setupAdapter]: lays [items] out [spanCount] to a row with [itemDecoration]
 * spacing them, one [layoutId] cell each, bound and clicked as in [setupAdapter]. The decoration
 * replaces any this list had, so calling it again does not add spacing twice.
 */
fun <T> RecyclerView.setupGridAdapter(
    itemDecoration: RecyclerView.ItemDecoration,
    spanCount: Int,
    context: Context,
    items: List<T>,
    layoutId: Int,
    viewIds: List<Int>,
    onBind: (Map<Int, View>, Int) -> Unit,
    onClick: (Int) -> Unit
) {
    layoutManager = GridLayoutManager(context, spanCount)
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    addItemDecoration(itemDecoration)
    setupAdapter(context, items, layoutId, viewIds, onBind, onClick)
}
