/*
 * Shows a screen built from FragmentBinding, using its root as the content view.
 */
package com.example.tolu.v2.ui.nav

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.FragmentBinding

class ApprovedBookActivity : AppCompatActivity() {
    lateinit var binding: FragmentBinding
    lateinit var context: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)
        // Both lateinit fields are set only in onCreate, so reading them earlier throws.
        context = this
    }
}
