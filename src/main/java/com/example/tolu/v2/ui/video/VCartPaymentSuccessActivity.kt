/*
 * Thank-you screen shown after a payment. It greets the signed-in user by name, and every exit
 * (close, action button or back) goes through returnToVideoHome.
 */
package com.example.tolu.v2.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityVcartPaymentSuccessBinding
import app.common.SessionManager

class VCartPaymentSuccessActivity : AppCompatActivity() {

    lateinit var binding: ActivityVcartPaymentSuccessBinding

    private fun onContinueClicked(view: View) {
        returnToVideoHome()
    }

    private fun onHomeClicked(view: View) {
        returnToVideoHome()
    }

    fun returnToVideoHome() {
        val intent = Intent(applicationContext, VideoActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing VideoActivity in the
        // task, returning the user there instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        returnToVideoHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVcartPaymentSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { onContinueClicked(it) }
        // Appends "!" to the session user's name for the title greeting.
        val text = SessionManager(applicationContext).user.name + "!"
        binding.titleText.text = text

        binding.actionButton.setOnClickListener { onHomeClicked(it) }
    }
}
