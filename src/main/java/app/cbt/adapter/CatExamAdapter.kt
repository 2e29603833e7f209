/*
 * Shows the exams of one category as a list backed by catViewModel.examItems. Each row either
 * offers payment when the exam is not provisioned, or lets the user select the exam, toggle
 * shuffling and pick a question count. Taps go through handleItemClick, which checks provisioning,
 * start time and the attempt limit before selectExam or removeExam changes state. Every change to
 * an examItems entry is copied onto the matching catViewModel.catExams entry that indexOfExam
 * finds, and selectedExams holds the chosen exams. The parent learns of changes through the
 * constructor callbacks.
 */
package app.cbt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CatExamItemBinding
import app.common.SessionManager
import app.common.dpToPx
import app.common.formatThousands
import app.ui.snackbar.isDateTimeInPast
import app.ui.snackbar.loadImageWithFallback
import com.example.tolu.R
import com.example.tolu.v2.data.model.CatExamSelect
import com.example.tolu.v2.data.model.PremExam
import com.example.tolu.v2.data.model.SelectQuestion
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.ui.cbt.viewmodel.CatViewModel

class CatExamAdapter(
    private val catViewModel: CatViewModel,
    private val catData: ParentCategoriesResponse.Data.CatData,
    private val onRequestLogin: () -> Unit,
    private val onRequestPayment: (PremExam) -> Unit,
    private val onMaxExamsExceeded: (Int) -> Unit,
    private val onExamSelected: () -> Unit,
    private val onSelectQuestionClicked: (SelectQuestion) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder; the helpers that read it (image loading, price symbol,
     * sign-in check) run only while binding, which comes after a holder has been created.
     */
    lateinit var context: Context

    class CatExamViewHolder(binding: CatExamItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val topLayout = binding.topLayout // For handling check/uncheck click
        val image = binding.image
        val title = binding.title
        val check = binding.check
        val uncheck = binding.uncheck
        val question = binding.edtQuestion
        val btnQuestion = binding.btnQuestion
        val viewsText = binding.txtViews
        val checkBox = binding.checkBox
        val bottomLayout = binding.bottomLayout
        val selectLayout = binding.selectLayout
        private val questionLayout = binding.questionLayout
        val priceLayout = binding.priceLayout
        val priceText = binding.txtPrice
    }

    /**
     * Undoes a selection: drops the exam from selectedExams, clears the row's question text, view
     * count, checked and shuffle flags on both lists, redraws the row and calls onExamSelected so
     * the parent can recount. Because shuffle is reset, selecting the exam again starts
     * unshuffled.
     */
    private fun removeExam(position: Int) {
        val prov = catViewModel.examItems[position].exam.examId
        // Remove from selected exams list
        catViewModel.selectedExams = catViewModel.selectedExams.filter { it.exam.examId != prov }.toMutableList()

        catViewModel.examItems[position].questionText = ""
        catViewModel.examItems[position].numViews = ""
        catViewModel.examItems[position].isChecked = false
        catViewModel.examItems[position].isShuffle = false

        // indexOfExam can return null; then only the examItems entry is reset and catExams is left
        // alone.
        val idx = catViewModel.indexOfExam(catViewModel.examItems[position])
        if (idx != null) {
            val st = catViewModel.catExams[idx]
            st.questionText = ""
            st.numViews = ""
            st.isChecked = false
            st.isShuffle = false
        }
        notifyItemChanged(position)

        onExamSelected()
    }

    override fun getItemCount() = catViewModel.examItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as CatExamViewHolder
        val param = h.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last row gets the 170 dp bottom margin; the else branch clears it because a
        // recycled holder would otherwise keep the margin from an earlier last row.
        if(position == itemCount -1) param.bottomMargin = 170.dpToPx(context)
        else param.bottomMargin = 0

        h.image loadImageWithFallback catData.image

        val item = catViewModel.examItems[position]
        showProvisionedLayout(h.priceLayout, h.selectLayout, item.exam.isProvisioned)
        h.title bindTitle item.exam.title
        h.checkBox setShuffleChecked item.isShuffle
        h.priceText bindPrice item.exam.price

        // A row counts as selected only if it is both checked and provisioned, so a checked but
        // unprovisioned exam still shows the unchecked icon with its bottom panel hidden.
        if (item.isChecked && item.exam.isProvisioned) {
            // Item is selected
            h.check.visibility = View.VISIBLE
            h.uncheck.visibility = View.GONE
            h.bottomLayout.visibility = View.VISIBLE
        } else {
            // Item is not selected
            h.check.visibility = View.GONE
            h.uncheck.visibility = View.VISIBLE
            h.bottomLayout.visibility = View.GONE
        }

        h.question bindQuestionText item.questionText
        h.viewsText bindViewsText item.numViews

        h.checkBox.bindCheckBoxVisibility()

        // The same click handler goes on every part of the row so that a tap anywhere selects,
        // deselects or requests payment.
        setOf(
            h.topLayout,
            h.image,
            h.title,
            h.selectLayout,
            holder.itemView,
        ).forEach { it.setOnClickListener { handleItemClick(position) } }

        // Flips shuffle on the row, copies it to the matching catExams entry and saves it through
        // updateExamSettings for this exam's id.
        h.checkBox.setOnClickListener {
            catViewModel.examItems[position].isShuffle = !catViewModel.examItems[position].isShuffle

            val idx = catViewModel.indexOfExam(catViewModel.examItems[position])
            if (idx != null) {
                catViewModel.catExams[idx].isShuffle = catViewModel.examItems[position].isShuffle
            }
            catViewModel.updateExamSettings(
                examId = catViewModel.examItems[position].exam.examId,
                shouldShuffle = catViewModel.examItems[position].isShuffle
            )
        }

        h.btnQuestion.setOnClickListener {
            // Sends the row position and its current defaultQuestions; the chosen count comes back
            // through setQuestionNumber, with this position as the index.
            onSelectQuestionClicked(SelectQuestion(position, catViewModel.examItems[position].defaultQuestions))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = CatExamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatExamViewHolder(binding)
    }

    /**
     * Infix wrapper so binding reads as image loadImageWithFallback url; the inner call takes two
     * arguments, so it resolves to the imported function with the adapter's context.
     */
    private infix fun ImageView.loadImageWithFallback(imageUrl: String?) {
        loadImageWithFallback(imageUrl, this@CatExamAdapter.context)
    }

    private infix fun TextView.bindTitle(title: String) {
        text = title
    }

    /**
     * The currency symbol comes from the HTML string resource n_space, decoded to plain text, and
     * goes before the thousands-formatted price, with no space added.
     */
    private infix fun TextView.bindPrice(price: Int) {
        val symbol = HtmlCompat.fromHtml(
            this@CatExamAdapter.context.getString(R.string.n_space),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString()

        val formatted = price.formatThousands()
        text = "$symbol$formatted"
    }

    private infix fun CheckBox.setShuffleChecked(isShuffle: Boolean) {
        isChecked = isShuffle
    }

    private infix fun TextView.bindQuestionText(text: String) {
        this.text = text
    }

    private infix fun TextView.bindViewsText(numViews: String) {
        text = numViews
    }

    /**
     * A new SessionManager is built on each bind. INVISIBLE rather than GONE keeps the checkbox's
     * space, so signed-out users see the same row layout.
     */
    private fun CheckBox.bindCheckBoxVisibility() {
        if (SessionManager(this@CatExamAdapter.context).isSignedIn()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.INVISIBLE
        }
    }

    /**
     * Checks run in this order: unprovisioned leads to a payment request; a start time still in
     * the future shows a reminder and stops; a true markMaxAttempt stops; a checked row is
     * deselected; otherwise the row is selected unless the maxExams limit is reached.
     */
    private fun handleItemClick(position: Int) {
        if (!catViewModel.examItems[position].exam.isProvisioned) {
            // The payment request covers every unprovisioned exam in the list plus the tapped one;
            // with rows A provisioned and B and C unprovisioned, tapping C gives PremExam([B, C],
            // C).
            val exams = catViewModel.examItems.map { it.exam }.filterNot { it.isProvisioned }.toMutableList()
            val unProvisioned: PremExam = PremExam(exams, catViewModel.examItems[position].exam)
            onRequestPayment(unProvisioned)
        } else {
            val startDateTime = catViewModel.examItems[position].exam.startTime

            // Enforce start time restriction
            if (startDateTime.isNotEmpty() && !isDateTimeInPast(startDateTime)) {
                val examType = catData.examType
                val message = catViewModel.buildReminderMessage(catViewModel.examItems[position].exam, examType)
                catViewModel.showError(message)
                return
            }

            if(catViewModel.markMaxAttempt(catViewModel.examItems[position].exam.isMaxAttempt)) {
                return
            } else if (catViewModel.examItems[position].isChecked) {
                // Flips the checked flag to false before removeExam, which clears it again along
                // with the other row fields.
                catViewModel.examItems[position].isChecked = !catViewModel.examItems[position].isChecked
                val idx = catViewModel.indexOfExam(catViewModel.examItems[position])
                if (idx != null) {
                    catViewModel.catExams[idx].isChecked = catViewModel.examItems[position].isChecked
                }
                removeExam(position)
            } else {
                // Compares against the exams already chosen: with maxExams 3 and three selected, a
                // fourth tap calls onMaxExamsExceeded(3) and leaves the row unchecked.
                if (catViewModel.selectedExams.size >= catData.maxExams) {
                    onMaxExamsExceeded(catData.maxExams)
                } else {
                    catViewModel.examItems[position].isChecked = !catViewModel.examItems[position].isChecked
                    val idx = catViewModel.indexOfExam(catViewModel.examItems[position])
                    if (idx != null) {
                        catViewModel.catExams[idx].isChecked = catViewModel.examItems[position].isChecked
                    }
                    val exam = catViewModel.examItems[position].exam
                    selectExam(position, exam, exam.numQuestions)
                }
            }
        }
    }

    /**
     * Adds a CatExamSelect carrying the question count and the row's current shuffle flag, then
     * stores the count as defaultQuestions and question text, and the view count as text, on both
     * lists. handleItemClick passes exam.numQuestions, so a new selection starts with all
     * questions.
     */
    private fun selectExam(position: Int, fullExam: Exam, selectedQuestions: Int) {
        val item = catViewModel.examItems[position]

        // Add the selected exam with shuffle and question count
        catViewModel.selectedExams.add(
            CatExamSelect(
                fullExam,
                selectedQuestions,
                item.isShuffle
            )
        )

        catViewModel.examItems[position].defaultQuestions = selectedQuestions
        catViewModel.examItems[position].numViews = fullExam.numViews.toString()
        catViewModel.examItems[position].questionText = selectedQuestions.toString()

        val idx = catViewModel.indexOfExam(catViewModel.examItems[position])
        if (idx != null) {
            catViewModel.catExams[idx].defaultQuestions = selectedQuestions
            catViewModel.catExams[idx].numViews = fullExam.numViews.toString()
            catViewModel.catExams[idx].questionText = selectedQuestions.toString()
        }
        notifyItemChanged(position)

        onExamSelected() // notify the parent that selection has changed
    }

    /**
     * index is the position the btnQuestion callback sent out. The new count updates the question
     * text on both lists and is saved through updateExamSettings; defaultQuestions and the
     * selectedExams entry are not touched here.
     */
    fun setQuestionNumber(questionNum: Int, index: Int) {
        catViewModel.examItems[index].questionText = questionNum.toString()

        val idx = catViewModel.indexOfExam(catViewModel.examItems[index])
        if (idx != null) {
            catViewModel.catExams[idx].questionText = questionNum.toString()
        }
        catViewModel.updateExamSettings(
            examId = catViewModel.examItems[index].exam.examId,
            numQuestion = questionNum
        )
        notifyItemChanged(index)
    }

    /**
     * Exactly one of the two layouts is visible: selection controls for provisioned exams, the
     * price for the rest.
     */
    private fun showProvisionedLayout(priceLayout: ConstraintLayout, selectLayout: RelativeLayout, isProvisioned: Boolean) {
        if (isProvisioned) {
            selectLayout.visibility = View.VISIBLE
            priceLayout.visibility = View.GONE
        } else {
            selectLayout.visibility = View.GONE
            priceLayout.visibility = View.VISIBLE
        }
    }
}
