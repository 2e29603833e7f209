/*
 * Shows the details of one BookIncome received as the serializable "data" extra. Its created time
 * fills two views as a date and a time, and it also shows the title and buyer name. The total and
 * customer prices each get the espees_abs text as a prefix. If the extra is absent, the inflated
 * layout is left unfilled; the menu button simply finishes the activity.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.binding.DetailPanelBinding
import app.common.formatDate
import app.common.formatThousands
import app.common.formatTime
import com.example.tolu.v2.data.model.response.BookIncome

class BookIncomeInfoActivity : AppCompatActivity() {

    lateinit var binding: DetailPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DetailPanelBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        binding.menuButton.setOnClickListener(::onBackClicked)

        // A missing extras bundle or key yields null, and the let block is skipped; an object of
        // another type would throw ClassCastException.
        val data = intent.extras?.getSerializable("data") as BookIncome?

        data?.let {
            val newDate = it.created.formatDate()
            val newTime = it.created.formatTime()

            // The view ids don't match their content: typeText holds the date and noteText the
            // time.
            binding.typeText.text = newDate
            binding.noteText.text = newTime
            binding.historyText.text = it.title
            @StringRes val creditsRes = R.string.espees_abs
            val credits = HtmlCompat.fromHtml(getString(creditsRes), 0)

            // Both prices are converted to Int before formatThousands, and the HTML prefix is
            // flattened to plain text by toString.
            val totalPrice = it.priceTotal.toInt().formatThousands()
            binding.tagText.text = credits.toString() + totalPrice

            val povPrice = it.priceCustomer.toInt().formatThousands()
            binding.dateText.text = credits.toString() + povPrice

            binding.valueText.text = it.buyerName

        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
