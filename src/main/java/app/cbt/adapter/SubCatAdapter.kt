/*
 * Drives a RecyclerView of exam cards, one per entry in the view model's `exams` list, where the
 * user checks a card, picks an exam for it, sets a question count and toggles shuffle. Each change
 * is written to `exams[position]` and, when `indexOfSubCat` finds the same entry, copied into
 * `subCatExams`, so both lists keep matching flags and texts. The chosen exam per card is kept as
 * a `SubCatExamSelect` in `examSelects`, keyed by subcat id. That record is created by
 * `selectExam`, later edited by `updateQuestionCount` and the shuffle checkbox, and removed when
 * the card is unchecked. `context` is only set in `onCreateViewHolder`, so binding and
 * `selectExam` must come after at least one view holder is created.
 */
package app.cbt.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemCardBinding
import app.common.SessionManager
import app.common.dpToPx
import app.ui.snackbar.loadImageWithFallback
import app.ui.snackbar.toTitleCase
import com.example.tolu.v2.data.model.SelectExam
import com.example.tolu.v2.data.model.SelectQuestion
import com.example.tolu.v2.data.model.SubCatExamSelect
import com.example.tolu.v2.data.model.SubCatExams
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.ui.cbt.viewmodel.SubCatViewModel

class SubCatAdapter(
    private val subCatViewModel: SubCatViewModel,
    private val catData: ParentCategoriesResponse.Data.CatData,
    private val onExamSelected: () -> Unit,
    private val onMaxExamsExceeded: (max: Int) -> Unit,
    private val onSelectQuestionClicked: (SelectQuestion) -> Unit,
    private val onSelectExamClicked: (SelectExam?) -> Unit,
    private val onRequestLogin: () -> Unit
) : RecyclerView.Adapter<SubCatAdapter.SubCatViewHolder>() {
    
    /**
     * Assigned in onCreateViewHolder; reading it earlier, for example by calling selectExam before
     * any row exists, throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    
    /**
     * Adds a selection record for the card's subcat id if none exists, otherwise only swaps the
     * exam inside the existing one, then fills the card's texts. With defaultqUest null and
     * newExam.numQuestions 40, the record gets 40 questions and questionText becomes "40".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectExam(position: Int, newExam: Exam, defaultqUest: Int?=null) {
        val updatableItem = subCatViewModel.exams[position]
        // Matching is by subcat id, so picking a second exam on the same card replaces the choice
        // instead of adding a second record.
        val scs = subCatViewModel.examSelects.map { it.subcatId }
        if (!scs.contains(updatableItem.data.subcatId)) {
            val examSelect = SubCatExamSelect(
                updatableItem.data.cbtId, updatableItem.data.item, updatableItem.data.subcatId, newExam,
                numQuestions = defaultqUest ?: newExam.numQuestions, shouldShuffle = subCatViewModel.exams[position].isShuffle,
                disableReview = catData.disableReview
            )
            subCatViewModel.examSelects.add(examSelect)
        } else {
            subCatViewModel.updateExamSelect(updatableItem.data.subcatId, exam = newExam)
        }
        
        subCatViewModel.exams[position].yearText = newExam.title
        // The shuffle checkbox becomes visible only for a signed-in session; toggleExamSelection
        // hides it again when a card is checked.
        if (SessionManager(context).isSignedIn()) subCatViewModel.exams[position].showShuffle = true
        val defaultQuestion = defaultqUest ?: newExam.numQuestions
        subCatViewModel.exams[position].defaultQuestions = defaultQuestion
        subCatViewModel.exams[position].questionText = defaultQuestion.toString()
        subCatViewModel.exams[position].numViews = newExam.numViews.toString()
        subCatViewModel.exams[position].showQuestionLayout = true
        // Mirror the change into the unfiltered list
        val subcatIndex = subCatViewModel.indexOfSubCat(subCatViewModel.exams[position])
        if (subcatIndex != null) {
            subCatViewModel.subCatExams[subcatIndex].yearText = newExam.title
            subCatViewModel.subCatExams[subcatIndex].defaultQuestions = defaultQuestion
            subCatViewModel.subCatExams[subcatIndex].questionText = defaultQuestion.toString()
            subCatViewModel.subCatExams[subcatIndex].numViews = newExam.numViews.toString()
        }
        notifyItemChanged(position)
        // Runs after the row is refreshed so the host sees the updated selection list.
        onExamSelected.invoke()
    }
    
    /**
     * Changes only the displayed count and the record's numQuestion; defaultQuestions keeps the
     * exam's value, so the next SelectQuestion still carries that default.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateQuestionCount(qCount: Int, position: Int) {
        subCatViewModel.exams[position].questionText = qCount.toString()
        val subcatIndex = subCatViewModel.indexOfSubCat(subCatViewModel.exams[position])
        if (subcatIndex != null) {
            subCatViewModel.subCatExams[subcatIndex].questionText = qCount.toString()
        }
        subCatViewModel.updateExamSelect(subCatViewModel.exams[position].data.subcatId, numQuestion = qCount)
        notifyItemChanged(position)
    }
    
    override fun getItemCount(): Int = subCatViewModel.exams.size
    
    override fun onBindViewHolder(holder: SubCatViewHolder, position: Int) {
        
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last row gets the 170dp bottom margin; other rows are set back to 0 because a
        // recycled view keeps the margin it had at its previous position.
        if (position == itemCount - 1) params.bottomMargin = 170.dpToPx(context)
        else params.bottomMargin = 0
        
        holder.image.loadImage(catData.image)
        val updatableItem = subCatViewModel.exams[position]
        holder.title.bindItemName(updatableItem.data.item)
        holder.txtYear.bindExamType(catData.examType)
        holder.edtYear.setSelectHint(catData.examType)
        
        holder.questionLayout.setLayoutVisible(updatableItem.showQuestionLayout)
        holder.checkBox.setCheckedState(updatableItem.isShuffle)
        holder.checkBox.setCheckBoxVisible(updatableItem.showShuffle)
        
        // The check and uncheck icons and the bottom layout all follow isChecked, so exactly one
        // icon shows.
        if (updatableItem.isChecked) {
            holder.check.visibility = View.VISIBLE
            holder.uncheck.visibility = View.GONE
            holder.bottomLayout.visibility = View.VISIBLE
        } else {
            holder.check.visibility = View.GONE
            holder.uncheck.visibility = View.VISIBLE
            holder.bottomLayout.visibility = View.GONE
        }
        
        holder.edtYear.bindYearText(updatableItem.yearText)
        holder.edtQuestion.bindQuestionText(updatableItem.questionText)
        holder.txtViews.bindText(updatableItem.numViews)
        
        // Every listener captures the position at bind time, so each stays right only while the
        // row is rebound whenever its index changes.
        holder.topLayout.setOnClickListener {
            toggleExamSelection(position)
        }
        
        holder.image.setOnClickListener {
            toggleExamSelection(position)
        }
        holder.title.setOnClickListener {
            toggleExamSelection(position)
        }
        holder.selectLayout.setOnClickListener {
            toggleExamSelection(position)
        }
        holder.itemView.setOnClickListener { toggleExamSelection(position) }
        
        // Flips shuffle in both lists and in the selection record; there is no notify because the
        // CheckBox already shows its own new state.
        holder.checkBox.setOnClickListener {
            subCatViewModel.exams[position].isShuffle = !subCatViewModel.exams[position].isShuffle
            val subcatIndex = subCatViewModel.indexOfSubCat(subCatViewModel.exams[position])
            if (subcatIndex != null) subCatViewModel.subCatExams[subcatIndex].isShuffle = subCatViewModel.exams[position].isShuffle
            subCatViewModel.updateExamSelect(subCatViewModel.exams[position].data.subcatId, shouldShuffle = subCatViewModel.exams[position].isShuffle)
        }
        
        holder.btnYear.setOnClickListener {
            // Passes the row position along with the card's exams, so a later selectExam call can
            // target this row.
            onSelectExamClicked(SelectExam(subCatViewModel.exams[position].data.exams, position, subCatViewModel.exams[position].data.item))
        }
        
        holder.btnQuestion.setOnClickListener {
            onSelectQuestionClicked(SelectQuestion(position, subCatViewModel.exams[position].defaultQuestions))
        }
    }
    
    /**
     * The parameter is a position in `exams`. It drops the selection record for that subcat id by
     * building a filtered new list, then blanks texts and clears the checked and shuffle flags in
     * both lists.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeExam(subcatIndex: Int) {
        val subcatId = subCatViewModel.exams[subcatIndex].data.subcatId
        subCatViewModel.examSelects = subCatViewModel.examSelects.filter { it.subcatId != subcatId }.toMutableList()
        subCatViewModel.exams[subcatIndex].yearText = ""
        subCatViewModel.exams[subcatIndex].questionText = ""
        subCatViewModel.exams[subcatIndex].numViews = ""
        subCatViewModel.exams[subcatIndex].isChecked = false
        subCatViewModel.exams[subcatIndex].isShuffle = false
        
        val subcatIndexOf = subCatViewModel.indexOfSubCat(subCatViewModel.exams[subcatIndex])
        if (subcatIndexOf != null) {
            subCatViewModel.subCatExams[subcatIndexOf].yearText = ""
            subCatViewModel.subCatExams[subcatIndexOf].questionText = ""
            subCatViewModel.subCatExams[subcatIndexOf].numViews = ""
            subCatViewModel.subCatExams[subcatIndexOf].isChecked = false
            subCatViewModel.subCatExams[subcatIndexOf].isShuffle = false
        }
        
        notifyItemChanged(subcatIndex)
        onExamSelected.invoke()
    }
    
    private fun TextView.bindText(text: String){
        this.text = text
    }
    
    /**
     * There are three cases. A checked card is unchecked and its selection removed. An unchecked
     * card is refused once the limit is reached. Otherwise the card is checked and shuffle is
     * hidden until an exam is picked. The limit takes the larger of the record count and the
     * checked count in the unfiltered list, because a card can be checked before an exam is
     * chosen. With maxExams 3, two records and three checked cards, 3 >= 3 triggers
     * onMaxExamsExceeded and nothing changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleExamSelection(building: Int) {
        if (subCatViewModel.exams[building].isChecked) {
            subCatViewModel.exams[building].isChecked = false
            // The question layout is hidden here because removeExam does not reset it.
            subCatViewModel.exams[building].showQuestionLayout = false
            val subcatIndexOf = subCatViewModel.indexOfSubCat(subCatViewModel.exams[building])
            if (subcatIndexOf != null) subCatViewModel.subCatExams[subcatIndexOf].isChecked = false
            removeExam(building)
            
        } else if (maxOf(subCatViewModel.examSelects.size, subCatViewModel.subCatExams.count { it.isChecked }) >= catData.maxExams) {
            onMaxExamsExceeded.invoke(catData.maxExams)
            
        } else {
            subCatViewModel.exams[building].isChecked = true
            subCatViewModel.exams[building].showShuffle = false
            val subcatIndexOf = subCatViewModel.indexOfSubCat(subCatViewModel.exams[building])
            if (subcatIndexOf != null) subCatViewModel.subCatExams[subcatIndexOf].isChecked = true
            val selectExam = subCatViewModel.exams[building].data.exams.getOrNull(0)
            selectExam?.isProvisioned
            notifyItemChanged(building)
        }
    }
    
    @SuppressLint("CheckResult")
    private fun ImageView.loadImage(url: String?) {
        // Delegates loading and fallback handling to loadImageWithFallback, using the adapter's
        // stored context.
        loadImageWithFallback(url, this@SubCatAdapter.context)
    }
    
    @SuppressLint("SetTextI18n")
    private fun ConstraintLayout.setLayoutVisible(isVisible: Boolean) {
        if (isVisible) this.visibility = View.VISIBLE else this.visibility = View.GONE
    }
    
    @SuppressLint("SetTextI18n")
    private fun TextView.bindQuestionText(question: String) {
        this.text = question
    }
    
    @SuppressLint("SetTextI18n")
    private fun CheckBox.setCheckedState(checked: Boolean) {
        isChecked = checked
    }
    
    @SuppressLint("SetTextI18n")
    private fun CheckBox.setCheckBoxVisible(isVisible: Boolean) {
        // Uses INVISIBLE, not GONE, so the hidden checkbox still takes its space in the layout.
        if (isVisible) this.visibility = View.VISIBLE else this.visibility = View.INVISIBLE
    }
    
    @SuppressLint("SetTextI18n")
    private fun TextView.bindItemName(itemName: String) {
        this.text = itemName
    }
    
    @SuppressLint("SetTextI18n")
    private fun TextView.bindYearText(yearText: String) {
        this.text = yearText
    }
    
    @SuppressLint("SetTextI18n")
    private fun TextView.setSelectHint(text: String) {
        // The hint is built from the category's exam type, converted with toTitleCase.
        this.hint = "Select ${text.toTitleCase()}"
    }
    
    @SuppressLint("SetTextI18n")
    private fun TextView.bindExamType(text: String) {
        this.text = text.toTitleCase()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCatViewHolder {
        // Storing the parent's context here is what lets bind code and selectExam use it later.
        context = parent.context
        val binding = ListItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubCatViewHolder(binding)
    }
    
    /**
     * Pulls each view from the binding once, so binding a row does not look the views up again.
     */
    class SubCatViewHolder(binding: ListItemCardBinding): RecyclerView.ViewHolder(binding.root) {
        
        val topLayout: ConstraintLayout = binding.topLayout
        val image: ImageView = binding.image
        val title: TextView = binding.title
        val check: ImageView = binding.check
        val uncheck: ImageView = binding.uncheck
        val edtYear: TextView = binding.edtYear
        val edtQuestion: TextView = binding.edtQuestion
        val btnQuestion: AppCompatButton = binding.btnQuestion
        val btnYear: AppCompatButton = binding.btnYear
        val txtViews: TextView = binding.txtViews
        val checkBox: CheckBox = binding.checkBox
        val bottomLayout: ConstraintLayout = binding.bottomLayout
        val selectLayout: RelativeLayout = binding.selectLayout
        val questionLayout: ConstraintLayout = binding.questionLayout
        val txtYear: TextView = binding.txtYear
        
    }
}
