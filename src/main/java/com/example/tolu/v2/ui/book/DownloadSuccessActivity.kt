/*
 * Confirms a started download, greets the session user by name, and sends each exit (close button,
 * secondary button and back press) to BookActivity through navigateToBook. The primary button
 * opens the store listing through an ACTION_VIEW intent, which the system resolves to a browser or
 * store app.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import app.common.SessionManager
import app.binding.ActivityDownloadSuccessBinding

class DownloadSuccessActivity : AppCompatActivity() {
    lateinit var binding: ActivityDownloadSuccessBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            onHomeClicked(it)
        }

        binding.secondaryButton.setOnClickListener {
            onDoneClicked(it)
        }

        binding.primaryButton.setOnClickListener {
            openPlayStore(it)
        }

        val name = "${SessionManager(applicationContext).user.name}!"
        binding.label.text = name

    }

    fun navigateToBook() {
        val intent = Intent(applicationContext, BookActivity::class.java)
        // If BookActivity is already in the task, CLEAR_TOP removes the activities above it,
        // including the unfinished DownloadPaymentActivity. finish() then removes this screen as
        // well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun onHomeClicked(view: View) {
        navigateToBook()
    }

    private fun onDoneClicked(view: View) {
        navigateToBook()
    }

    private  fun openPlayStore(view: View) {
        val intent = Intent(
            Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.example.bookstore".toUri())
        startActivity(intent)
    }

    /**
     * Replaces the default back behaviour, so back leads to BookActivity instead of returning to
     * the payment form.
     */
    override fun onBackPressed() {
        navigateToBook()
    }
}
