/*
 * Shows the outcome of a video transfer from a status flag and a response message passed in the
 * launching intent. On failure it hides the success panel and shows the message in the title
 * instead. The back and cancel buttons and the system back key all go through closeScreen, which
 * just finishes the screen. The save button opens a support link through ACTION_VIEW.
 */
package com.example.tolu.v2.ui.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ButtonBarBinding

class VidTransferSuccessActivity : AppCompatActivity() {

    lateinit var binding: ButtonBarBinding
    private var status: Boolean? = null
    private var response: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent must carry an extras bundle. A missing status key reads as false,
        // which takes the failure branch below.
        status = intent.extras!!.getBoolean("status")
        response = intent.extras!!.getString("response")

        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.cancelButton.setOnClickListener { onDoneClick(it) }
        binding.saveButton.setOnClickListener { onSupportClick(it) }

        // On failure, hide the success panel and show the response message instead
        if (!status!!) {
            binding.rightPanel.visibility = View.GONE
            binding.titleText.text = response
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun onBackClick(view: View) {
        closeScreen()
    }

    private fun onDoneClick(view: View) {
        closeScreen()
    }

    private fun onSupportClick(view: View) {
        val url = "https://wa.me/15550100000"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        closeScreen()
    }
}
