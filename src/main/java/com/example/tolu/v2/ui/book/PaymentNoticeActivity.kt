/*
 * Shows a payment notice screen filled from the string extras "title", "price", "location" and
 * "priceCustomer". Each value is written to its view only when the extra is present, so a missing
 * one leaves the layout's own text in place. Both prices are parsed as Int and prefixed with the
 * rupee_sign resource, and the close button finishes the activity.
 */
package com.example.tolu.v2.ui.book

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.binding.CounterPanelBinding
import com.example.tolu.R
import app.common.formatThousands

class PaymentNoticeActivity : AppCompatActivity() {

    lateinit var binding: CounterPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CounterPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener {
            finish()
        }
        val title = intent.extras?.getString("title")
        val price = intent.extras?.getString("price")
        val location = intent.extras?.getString("location")
        val priceCustomer = intent.extras?.getString("priceCustomer")

        if (title != null) {
            binding.valueLabel.text = title
        }

        if (price != null) {
            // Set text with formatted HTML
            val formattedText = HtmlCompat.fromHtml(getString(R.string.rupee_sign), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // fromHtml renders the sign resource as markup, and toString keeps only its plain
            // characters before the formatThousands output of the parsed price is appended.
            binding.helpText.text = formattedText.toString() + (price.toInt().formatThousands())
        }

        if (location != null) {
            binding.hintText.text = location
        }


        if (priceCustomer != null) {
            // Set text with formatted HTML
            val formattedText = HtmlCompat.fromHtml(getString(R.string.rupee_sign), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Same steps as the price above, but for priceCustomer, written into valueText.
            binding.valueText.text = formattedText.toString() + (priceCustomer.toInt().formatThousands())
        }

    }
}
