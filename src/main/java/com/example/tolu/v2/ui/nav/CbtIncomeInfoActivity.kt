/*
 * Shows the details of one income statement, which CbtIncomeActivity passes as a Serializable
 * extra under "statement". onCreate inflates the layout, reads that extra into the nullable field,
 * then calls populateDetails, so the field must be set before that call. When the extra is
 * missing, statement stays null and only the close button gets wired.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Statement
import app.common.formatDate
import app.common.formatThousands
import app.common.formatTime
import app.binding.DetailsBinding

class CbtIncomeInfoActivity : AppCompatActivity() {
    lateinit var binding: DetailsBinding
    private var statement: Statement? = null

    private fun populateDetails() {
        binding.closeButton.setOnClickListener { finish() }
        statement?.let { statement ->
            // Format the creation date and time for better readability
            val date = formatDate(statement.createdAt)
            val time = formatTime(statement.createdAt)

            binding.detailText.text = date // Display formatted date
            binding.hintText.text = time   // Display formatted time
            binding.noteText.text = statement.examName // Display exam name
            // Currency symbol and formatted price and income
            val currencySymbol: Spanned =
                HtmlCompat.fromHtml(getString(R.string.ngn), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The currency symbol comes from the ngn string resource parsed as HTML. Price and
            // income each pass through toInt before formatThousands adds grouping separators.
            binding.footerText.text = "$currencySymbol${statement.price.toInt().formatThousands()}"
            binding.statusText.text = "$currencySymbol${statement.income.toInt().formatThousands()}"
            binding.subtitleText.text = statement.buyerName // Display buyer name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            // The cast assumes the extra holds a Statement.
            it.getSerializable("statement")?.let { serializable ->
                statement = serializable as Statement
            }
        }
        populateDetails() // Populate UI with transaction details
    }
}
