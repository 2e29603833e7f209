/*
 * Shows the result of a transfer from three intent extras. The extras bundle must be present, or
 * the `!!` calls throw. A false "status", which is also what a missing status gives, hides the
 * header and shows the "response" text instead. "isDownload" picks which of two layouts is
 * visible. The back button, the action button and the system back press all lead to BookActivity
 * through openBookActivity, while the save button opens an external link.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.FlexLayoutBinding

class TransferSuccessActivity: AppCompatActivity() {
    lateinit var binding: FlexLayoutBinding

    private var success: Boolean? = null
    private var responseMessage: String? = null
    private var isDownload: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FlexLayoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        success = intent.extras!!.getBoolean("status")
        responseMessage = intent.extras!!.getString("response")
        intent.extras!!.getString("isDownload")?.let { isDownload = it }

        // Set up event listeners
        binding.backButton.setOnClickListener {
            onHomeClicked(it)
        }

        binding.actionButton.setOnClickListener {
            onDoneClicked(it)
        }

        binding.saveButton.setOnClickListener {
            onContactClicked(it)
        }

        if (!success!!) {
            binding.headerLayout.visibility = View.GONE
            binding.titleText.text = responseMessage
            binding.titleText.visibility = View.VISIBLE
        }

        // Only the exact string "yes" shows tagsLayout. A missing or different value leaves
        // isDownload at its empty default and shows chipsLayout.
        if (isDownload == "yes") {
            binding.tagsLayout.visibility = View.VISIBLE
            binding.chipsLayout.visibility = View.GONE
        } else {
            binding.tagsLayout.visibility = View.GONE
            binding.chipsLayout.visibility = View.VISIBLE
        }

    }

    private fun onHomeClicked(view: View){
        openBookActivity()
    }

    private fun onDoneClicked(view: View){
        openBookActivity()
    }

    private fun onContactClicked(view: View){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/2340000000000"))
        startActivity(intent)
    }

    fun openBookActivity() {
        val intent = Intent(applicationContext, BookActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        this.finish()
    }

    /**
     * Overridden so that system back returns to BookActivity, the same as the on-screen buttons,
     * instead of only finishing this screen.
     */
    override fun onBackPressed() {
        openBookActivity()
    }

}
