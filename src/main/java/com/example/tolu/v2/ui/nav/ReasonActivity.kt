/*
 * Shows the "reason" string extra from the launching intent as the dialog title, and closes when
 * the close button is tapped.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.DialogBinding

class ReasonActivity: AppCompatActivity() {

    lateinit var binding: DialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DialogBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val reason = intent.extras?.getString("reason")

        // If the extra is missing, only a log line is written and the title keeps its layout
        // default; if it is empty, a fallback message is shown.
        if (reason != null) {
            if (reason.isEmpty()) {
                binding.dialogTitle.text = "No reason was provided"
            }

            else {
                binding.dialogTitle.text = reason
            }
        }

        else {
            Log.d("reason", "Null reason")
        }

        binding.closeButton.setOnClickListener {

            onCloseClicked(it)

        }

    }

    private fun onCloseClicked(view: View) {

        // finish ends this activity only, returning to whichever screen started it.
        finish()

    }

}
