/*
 * Shows the details of one video income record passed under the "data" extra: date and time from
 * created, title, income, payout and buyer name. The two amounts get a currency symbol decoded
 * from an HTML string resource. If the extra is absent, the views keep their layout defaults; the
 * back button just finishes the activity.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.binding.SummaryItemBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.VideoIncome
import app.common.formatDate
import app.common.formatThousands
import app.common.formatTime

class VideoIncInfoActivity: AppCompatActivity() {

    lateinit var binding: SummaryItemBinding

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SummaryItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { c -> onBackClick (c) }

        val bundle = intent.extras
        // The nullable cast gives null when extras or the key are missing, which skips all the
        // filling below.
        val data = bundle?.getSerializable("data") as VideoIncome?
        if (data != null) {
            // The same created value feeds both formatDate and formatTime, so date and time are
            // shown in separate views.
            val date = formatDate(data.created)
            val time = formatTime(data.created)
            binding.detailView.text = date
            binding.dateView.text = time
            binding.statusView.text = data.title
            val rawCurr = HtmlCompat.fromHtml(
                getString(R.string.naira_html),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The income is converted to Int before formatThousands and then prefixed with the
            // decoded currency symbol.
            val income = formatThousands(data.income.toInt())
            val incomeCurr = rawCurr.toString() + income
            binding.totalView.text = incomeCurr
            // The payout is formatted the same way with the same symbol and shown in footerView.
            val total = formatThousands(data.payout.toInt())
            val totalCurr = rawCurr.toString() + total
            binding.footerView.text = totalCurr
            binding.subtitleView.text = data.buyerName
        }
    }
}
