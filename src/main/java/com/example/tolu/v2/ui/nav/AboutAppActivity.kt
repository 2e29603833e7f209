/*
 * Shows the about screen from the scroll binding and fills in its version label.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScrollBinding

class AboutAppActivity : AppCompatActivity() {

    lateinit var binding: ScrollBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The version text is fixed here rather than read from package info.
        binding.title3.text = "Version: 4.2.8"
    }
}
