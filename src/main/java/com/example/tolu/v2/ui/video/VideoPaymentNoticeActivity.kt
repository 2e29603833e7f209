/*
 * Shows a payment notice for one item, filling the title, location, full price and price after
 * rebate from the string extras "title", "location", "price" and "priceCustomer".
 */
package com.example.tolu.v2.ui.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.binding.ToolbarBinding
import com.example.tolu.R
import app.common.formatThousands

class VideoPaymentNoticeActivity : AppCompatActivity() {
    lateinit var binding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.extras?.getString("title")
        val price = intent.extras?.getString("price")
        val location = intent.extras?.getString("location")
        val priceAfterRebate = intent.extras?.getString("priceCustomer")
        // A missing extra leaves that view's layout text unchanged.
        if (title != null)
            binding.valueTwo.text = title
        if (price != null)
            // The price extra arrives as a string and is parsed to Int before formatting; the same
            // naira prefix and grouping are applied to the rebate price below.
            binding.labelSix.text =
                "${HtmlCompat.fromHtml(
                    getString(R.string.naira),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )}${formatThousands(price.toInt())}"
        if (location != null)
            binding.labelFour.text = location
        if (priceAfterRebate != null)
            binding.labelTwo.text =
                "${HtmlCompat.fromHtml(
                    getString(R.string.naira),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )}${formatThousands(priceAfterRebate.toInt())}"
    }
}
