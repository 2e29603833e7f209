package com.example.tolu.v2.ui.onboarding

import android.os.Bundle
import android.text.util.Linkify
import androidx.appcompat.app.AppCompatActivity
import app.binding.StatsBinding

class TermsActivity : AppCompatActivity(){

    lateinit var binding : StatsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  StatsBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        // This turns web addresses in label8's text into tappable links and leaves other text
        // plain.
        Linkify.addLinks(binding.label8, Linkify.WEB_URLS)


    }
}
