package recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.snackbar.setupAdapter

/**
 * The list helper under the name PostJambSchoolFragment imports: the app's one quick list binder
 * (RecyclerView.setupAdapter), called as RecyclerBinder.bind(list, ...).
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
    ) = list.setupAdapter(context, items, rowLayout, ids, bind, click)
}
