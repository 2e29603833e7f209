/*
 * Confirms a completed purchase by greeting the logged-in user by name and offers two exits. The
 * action button opens MyLibraryActivity, while the close button and the back key return to
 * BookActivity; either way this screen finishes.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.SessionManager
import app.binding.ButtonRowBinding

class CartPaymentSuccessActivity : AppCompatActivity() {
    lateinit var binding : ButtonRowBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener {
            navigateBackToBook()
        }

        val userName = SessionManager(this.applicationContext).getUser().name + "!"
        binding.titleText.text = userName
        binding.actionButton.setOnClickListener {
            val intent = Intent(applicationContext, MyLibraryActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

     fun navigateBackToBook(){
        val intent = Intent(applicationContext, BookActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing BookActivity in the
        // task, so the user lands back on that book screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
    override fun onBackPressed() {
        navigateBackToBook()
    }
}
