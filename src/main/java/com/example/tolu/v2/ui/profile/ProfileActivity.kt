/*
 * Hosts the profile screens and supplies the loading state they request. While loading, a progress
 * bar is shown and the whole window ignores touches.
 */
package com.example.tolu.v2.ui.profile

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProfileActivityBinding

@AndroidEntryPoint
class ProfileActivity : BaseProfileActivity() {

    lateinit var binding: ProfileActivityBinding

    override fun showLoading(b: Boolean) {
        if (b) {
            binding.progressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE makes the window ignore all touch input until clearFlags runs.
            // Every call with true needs a matching call with false, or the screen stays
            // unresponsive.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any call to showLoading, which reads it.
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
