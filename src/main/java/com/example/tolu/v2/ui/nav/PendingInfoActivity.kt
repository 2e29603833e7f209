/*
 * Displays the fields of a PendingBook passed in the "data" extra as formatted text. If the extra
 * is missing, it logs an error and leaves the views unchanged.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityPendingInfoBinding
import com.example.tolu.v2.data.model.PendingBook

class PendingInfoActivity : AppCompatActivity() {

    lateinit var binding: ActivityPendingInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields null. An extra of another type makes this cast throw.
        val data = intent.extras?.getSerializable("data") as PendingBook?

        if (data != null) {

            binding.statusText.text = data.title
            binding.subtitleText.text = data.category
            binding.emailText.text = data.subcategory

            // A price of 2500 displays as "NGN 2500".
            binding.dateText.text = "NGN ${data.price}"
            binding.priceText.text = data.description
        } else {
            Log.e("errorData", "Data is Null")

        }
    }
}
