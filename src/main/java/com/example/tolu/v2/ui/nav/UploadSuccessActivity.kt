/*
 * Confirmation screen after an upload, whose confirm button just finishes the activity to return
 * to the previous screen on the back stack.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ButtonGuidelineBinding

class UploadSuccessActivity: AppCompatActivity() {

    lateinit var binding: ButtonGuidelineBinding
    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonGuidelineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmButton.setOnClickListener { c -> onBackClick (c) }
    }

}
