/*
 * Holds the exam-selection state for a sub-category screen and passes exam fetches to
 * ExamRepository. fetchCbt and submitMultipleExams hand their repository calls to the inherited
 * execute, and the results go out through the SingleLiveEvent fields. updateExamSelect edits the
 * entries of examSelects in place, and toExamSelects later turns them into ExamSelect items, so
 * updates have to happen before that conversion.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.SubCatExamSelect
import com.example.tolu.v2.data.model.SubCatExams
import com.example.tolu.v2.data.model.body.MultipleExamsBody
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.MultipleExamsResponse
import com.example.tolu.v2.data.model.response.SubCatExamsResponse

class SubCatViewModel(val cbtRepository: ExamRepository)  : BaseViewModel() {

    val examsResult = SingleLiveEvent<SubCatExamsResponse>()

    val error = SingleLiveEvent<ErrorData>()
    val success = SingleLiveEvent<MultipleExamsResponse>()
    val maxAttempt = SingleLiveEvent<Boolean?>()

    var exams: List<SubCatExams> = ArrayList()
    var subCatExams: List<SubCatExams> = ArrayList()

    var examSelects: MutableList<SubCatExamSelect> = ArrayList()


    fun fetchCbt(cbtId : String, id: String?) = execute(examsResult, error, false, false) {
        cbtRepository.fetchSubCatExams(cbtId, id.orEmpty())
    }

    fun submitMultipleExams(multipleExamsBody: MultipleExamsBody) = execute(
        success) {
        cbtRepository.fetchMultipleExams(multipleExamsBody)
    }

    /**
     * Only a true flag is posted to maxAttempt, so observers never receive false from here. The
     * input is returned unchanged so callers can branch on it.
     */
    fun setMaxAttemptReached(isMaxAttempt: Boolean) : Boolean{
        if (isMaxAttempt){
            maxAttempt.value = isMaxAttempt
        }
        return isMaxAttempt
    }

    /**
     * Each non-null argument is applied in turn to every entry whose subcatId matches. Entries are
     * changed in place and the list is rebuilt. The exam step runs last, so numQuestion = 10
     * together with an exam whose numQuestions is 20 leaves 20.
     */
    fun updateExamSelect(
        subCatId: String,
        shouldShuffle: Boolean? = null,
        numQuestion: Int? = null,
        exam: Exam? = null
    ) {
        if (shouldShuffle != null) {
            examSelects = examSelects.map {
                if (it.subcatId == subCatId) it.shouldShuffle = shouldShuffle
                it
            }.toMutableList()
        }
        if (numQuestion != null) {
            examSelects = examSelects.map {
                if (it.subcatId == subCatId) it.numQuestions = numQuestion
                it
            }.toMutableList()
        }
        if (exam != null) {
            examSelects = examSelects.map {
                if (it.subcatId == subCatId) {
                    it.exam = exam
                    it.numQuestions = exam.numQuestions
                }
                it
            }.toMutableList()
        }
    }

    fun toExamSelects(category : String, image : String?) : List<ExamSelect>{
        return examSelects.map {
            // The label is item, then " - ", then the exam title, so item "A" and title "B" give
            // "A - B".
            ExamSelect(it.item+" - "+it.exam.title,it.exam, it.numQuestions, it.shouldShuffle, category, image, it.disableReview)
        }
    }

    /**
     * Matches on data.subcatId rather than on whole-object equality, then returns the position of
     * the first match in this.subCatExams. Returns null when nothing matches.
     */
    fun indexOfSubCat(subCatExams: SubCatExams): Int? {
        return this.subCatExams.indexOf(this.subCatExams.filter {
            it.data.subcatId == subCatExams.data.subcatId
        }.getOrNull(0) ?: return null)
    }
}
