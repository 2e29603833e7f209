/*
 * Shows a screen that greets the session user by name, with its message and secondary button
 * chosen by the "isLibrary" extra. Back actions reopen BookActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and finish this screen. The secondary button goes to MyLibraryActivity only when isLibrary is
 * false.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.tolu.R
import app.binding.GuidedBinding
import app.common.SessionManager

class ViewSuccessActivity : AppCompatActivity() {

    lateinit var binding:GuidedBinding

    private fun onBackButtonClicked(view: View) {
        navigateToBookActivity()
    }

    private fun onDoneButtonClicked(isLibrary:Boolean?, view: View) {
        // A null isLibrary (no extras at all) is not false, so it falls through to BookActivity.
        if(isLibrary==false)
            navigateToLibrary()
        else{
            navigateToBookActivity()
        }
    }

    private fun navigateToLibrary() {
        // BookActivity is started first with CLEAR_TOP and MyLibraryActivity on top of it, so
        // leaving the library returns to BookActivity.
        val intent1 = Intent(applicationContext, BookActivity::class.java)
        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent1)
        val intent = Intent(applicationContext, MyLibraryActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun onPlayStoreClicked(view:View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
        startActivity(intent)

    }

    fun navigateToBookActivity() {
        val intent1 = Intent(applicationContext, BookActivity::class.java)
        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent1)
        finish()
    }

    override fun onBackPressed() {
        navigateToBookActivity()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuidedBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.backButton.setOnClickListener{
            onBackButtonClicked(it)
        }
        val bundle = intent.extras

        // getBoolean gives false when extras exist without the key; the value is null only when
        // there are no extras.
        val isLibrary : Boolean? = bundle?.getBoolean("isLibrary")

        binding.secondaryButton.setOnClickListener{
            onDoneButtonClicked(isLibrary,it)
        }
        // When the value is null, the layout's default message and button text stay as they are.
        if(isLibrary==true){
            binding.messageLabel.text = "Note that this material was uploaded by a user of this app. You too can distribute your materials and earn"
            binding.secondaryButton.text = getString(R.string.done_button)
        }else if(isLibrary==false){
            binding.messageLabel.text = "Note that you can access this material offline at any time from your library"
            binding.secondaryButton.text = getString(R.string.back_label)
        }
        binding.primaryButton.setOnClickListener{
            onPlayStoreClicked(it)
        }

        val areYouSureMessage = SessionManager(applicationContext).user.name + "!"
        binding.titleLabel.text = areYouSureMessage

    }

}
