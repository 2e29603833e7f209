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

        // This turns web addresses in the label8 view's text into tappable links and leaves other text
        // plain.
        Linkify.addLinks(binding.bigBlindValue, Linkify.WEB_URLS)


    }
}
