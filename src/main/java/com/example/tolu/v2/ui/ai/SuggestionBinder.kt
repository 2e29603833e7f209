/*
 * Fills each suggestion row's TextView, found under R.id.suggestion in the view map, with the
 * string at that row's position.
 */
package com.example.tolu.v2.ui.ai

import android.widget.TextView

import com.example.tolu.R

class SuggestionBinder(private val list: List<String>) : (Map<Int, Any?>, Int) -> Unit {
    override fun invoke(innerViews: Map<Int, Any?>, position: Int) {
        val view = innerViews[R.id.suggestion] as TextView
        view.text = list[position]
    }
}
