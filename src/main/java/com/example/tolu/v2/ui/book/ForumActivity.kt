/*
 * Hosts the question-and-answer forum. It passes the Book extra to the navigation_forum graph as
 * its start arguments, and it asks BookDetailViewModel to save its state with the activity and
 * restore it on recreation.
 */
package com.example.tolu.v2.ui.book

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import dagger.hilt.android.AndroidEntryPoint
import app.library.BookDetailViewModel

@AndroidEntryPoint
class ForumActivity : Hilt_ForumActivity() {
    private val viewModel: BookDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_answer)
        // Restores only when the activity is being recreated from saved state, not on a fresh
        // launch.
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }
        // This is a non-null cast, so launching without a "book" extra throws here.
        val book = intent.extras?.getSerializable("book") as Book
        val b = Bundle()
        b.putSerializable("book", book)
        val navController = Navigation.findNavController(this, R.id.question_and_answer)
        // hands the book to the forum's navigation resource
        navController.setGraph(R.navigation.navigation_forum, b)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewModel.saveState()
    }
}
