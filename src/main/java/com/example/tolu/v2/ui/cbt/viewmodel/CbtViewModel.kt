/*
 * Holds the state of a computer-based test session and moves it between the repository, the
 * screens and the saved state. Repository calls run through the inherited execute helper or in
 * viewModelScope, and their results are pushed onto SingleLiveEvent fields that the UI observes.
 * Question data is turned into LiveExam lists (single exam) or MultipleExam entries (several
 * exams), which are later scored with countCorrectAnswers. Payment selection lives in
 * examPaymentList, which feeds price totals and the transfer and transaction request bodies.
 * saveState and restoreState copy the mutable fields to and from SavedStateHandle under matching
 * keys, so they must be used as a pair.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import app.ui.snackbar.isDateToday
import app.ui.snackbar.isDateTomorrow
import app.ui.snackbar.reformatDate
import app.ui.snackbar.splitCommaToLowerList
import com.example.tolu.v2.data.model.AnswerStatus
import com.example.tolu.v2.data.model.ExamListWithId
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.ExamPay
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.LiveExamWithId
import com.example.tolu.v2.data.model.MultipleExam
import com.example.tolu.v2.data.model.PassageData
import com.example.tolu.v2.data.model.SelectExam
import com.example.tolu.v2.data.model.SelectQuestion
import com.example.tolu.v2.data.model.body.CbtTransferBody
import com.example.tolu.v2.data.model.body.MultipleExamsBody
import com.example.tolu.v2.data.model.body.PostTransactionBody
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.ExamQuestions
import com.example.tolu.v2.data.model.response.GenericResponse
import com.example.tolu.v2.data.model.response.MultipleExamsResponse
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import kotlinx.coroutines.launch

class CbtViewModel(
    val cbtRepository: ExamRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val mainResult    = SingleLiveEvent<ParentCategoriesResponse>()
    val fetchError    = SingleLiveEvent<ErrorData>()
    val childCategoriesResult = SingleLiveEvent<ParentCategoriesResponse>()
    val checkoutResult = SingleLiveEvent<ExamQuestions>()
    val examDetailResult = SingleLiveEvent<ExamQuestions>()
    val passageLiveData = SingleLiveEvent<PassageData>()
    /**
     * Carries a single LiveExam together with its exam id, set by postLiveExam; reviewExamResult
     * has the same shape and is set by postReviewExam.
     */
    val liveExamResult = SingleLiveEvent<LiveExamWithId>()
    val reviewExamResult = SingleLiveEvent<LiveExamWithId>()
    val postTransactionResult = SingleLiveEvent<GenericResponse>()
    val examFinishedEvent = SingleLiveEvent<Boolean>()

    val transferResult = SingleLiveEvent<GenericResponse>()
    val examListWithIdResult = SingleLiveEvent<ExamListWithId>()

    val submitEvent    = SingleLiveEvent<Boolean>()
    val cancelEvent    = SingleLiveEvent<Boolean>()
    val resetEvent     = SingleLiveEvent<Boolean>()

    val initialResult  = SingleLiveEvent<List<Exam>>()
    val secondaryResult = SingleLiveEvent<List<Exam>>()

    /**
     * Plain mutable session fields read and written by the screens; restoreState only overwrites
     * one of them when its saved key holds a non-null value, so otherwise the defaults here
     * remain.
     */
    var premiumExams: List<Exam> = listOf()
    var examSelectList: List<ExamSelect> = listOf()
    var examIndex = 0
    /**
     * Replaced wholesale only by buildLiveExams and restoreState; callers can still mutate the
     * list contents.
     */
    var liveExamList: MutableList<LiveExam> = mutableListOf()
        private set
    var questionIndex = 0
    /**
     * The starting value is kept unless a saved examTime is restored or a caller assigns one.
     */
    var examTime = 1000
    var examResultDataList: MutableList<ExamResultData> = mutableListOf()

    var reviewExamList: List<LiveExam> = listOf()
    var reviewIndex = 0

    /**
     * Replaced only by buildMultipleExams and restoreState.
     */
    var multipleExams: MutableList<MultipleExam> = mutableListOf()
        private set
    /**
     * Expected to hold one position per multipleExams entry; initIndexList rebuilds it to that
     * size.
     */
    var indexList : MutableList<Int> = mutableListOf()
        private set

    var parentCategoriesList: List<ParentCategoriesResponse.Data>? = null
    var parentCategoriesData: ParentCategoriesResponse.Data? = null

    var selectQuestion: SelectQuestion? = null
    var selectExam: SelectExam? = null

    var examPaymentList: MutableList<ExamPay>? = null

    var exam: Exam? = null

    var isCaT = false

    /**
     * Bundles the list and id into one value so observers get both in a single emission.
     */
    fun postExamListWithId(examList: List<LiveExam>, examId: String) {
        examListWithIdResult.value = ExamListWithId(examList, examId)
    }

    // Mapping Function to Calculate Score Percentage
    fun calculateScorePercent(liveExamList: List<LiveExam>): Int {
        // Integer division is avoided by converting to Double, then toInt truncates: 2 correct of
        // 3 gives 66.66…, reported as 66. An empty list yields 0.0/0 = NaN, which toInt turns into
        // 0.
        return (countCorrectAnswers(liveExamList).toDouble() / liveExamList.size * 100).toInt()
    }

    /**
     * A question counts when its sorted selected answers equal its sorted solution. When
     * numberOfAnswer is above 1, it also requires numberOfAnswer to equal the solution size.
     * Example: numberOfAnswer 2, solution [a, c], selected list [c, a] sorts to [a, c] and counts.
     * With numberOfAnswer 3 and the same solution it never counts. With numberOfAnswer 1 only the
     * sorted-list match matters.
     */
    fun countCorrectAnswers(liveExamList: List<LiveExam>): Int {
        return liveExamList.count {
            // The stored answer string is turned into a list by splitCommaToLowerList before
            // comparison; solution is already a list.
            val selectedAnswerSet = splitCommaToLowerList(it.answer)
            val solutionSet = it.solution
            val isMultipleAnswersAllowed = it.numberOfAnswer > 1
            val areCountsEqual = it.numberOfAnswer == solutionSet.size
            val sortedAnswersMatch = selectedAnswerSet.sorted() == solutionSet.sorted()
            !(isMultipleAnswersAllowed &&
                    !areCountsEqual) &&
                    sortedAnswersMatch
        }
    }

    // Mapping Function to Build Start Message for Upcoming Exams
    fun buildExamStartMessage(exam: Exam, examName: String): String {
        // The same start time is reformatted twice, once with a day pattern and once with a
        // 12-hour clock pattern, with dd-MM-yyyy HH:mm:ss as the other pattern in both calls. This
        // local examTime shadows the examTime property.
        val examDate = reformatDate(exam.startTime, "dd-MM-yyyy", "dd-MM-yyyy HH:mm:ss")
        val examTime = reformatDate(exam.startTime, "hh:mm:ss a", "dd-MM-yyyy HH:mm:ss")
        return when {
            // Today is checked before tomorrow; anything else falls through to the full date
            // wording.
            isDateToday(examDate) ->
                "This $examName starts today at $examTime. Champ! You don't want to miss it. Set a Reminder"
            isDateTomorrow(examDate) ->
                "This $examName starts tomorrow at $examTime. Champ! You don't want to miss it. Set a Reminder"
            else ->
                "This $examName starts on $examDate at $examTime. Champ! You don't want to miss it. Set a Reminder"
        }
    }

    /**
     * Produces the same message as buildExamStartMessage, but works from a bare start time string
     * instead of an Exam.
     */
    fun buildExamStartMessageFromTime(startTime: String, examName: String): String {
        val examDate = reformatDate(startTime, "dd-MM-yyyy", "dd-MM-yyyy HH:mm:ss")
        val examTime = reformatDate(startTime, "hh:mm:ss a", "dd-MM-yyyy HH:mm:ss")
        return when {
            isDateToday(examDate) ->
                "This $examName starts today at $examTime. Champ! You don't want to miss it. Set a Reminder"
            isDateTomorrow(examDate) ->
                "This $examName starts tomorrow at $examTime. Champ! You don't want to miss it. Set a Reminder"
            else ->
                "This $examName starts on $examDate at $examTime. Champ! You don't want to miss it. Set a Reminder"
        }
    }

    // Mapping Function to Build MultipleExamsBody
    fun buildMultipleExamsBody(
        examSelectList: List<ExamSelect>,
        buyerEmail: String
    ): MultipleExamsBody {
        // One request entry per selection in the same order; duplicate selections are not merged.
        val exams = examSelectList.map {
            MultipleExamsBody.Data(
                exam_id = it.exam.examId,
                item    = it.item
            )
        }
        return MultipleExamsBody(buyer_email = buyerEmail, exams = exams)
    }

    fun postLiveExam(liveExam: LiveExam, examId: String){
        // Assigning value sets the event directly, so this is expected to be called on the main
        // thread.
        liveExamResult.value = LiveExamWithId(liveExam, examId)
    }

    fun postReviewExam(liveExam: LiveExam, examId: String){
        reviewExamResult.value = LiveExamWithId(liveExam, examId)
    }



    // Mapping Function to Initialize examPaymentList
    fun initExamPayments(exams: List<Exam>) {
        // Every exam starts selected, so calculateTotalPrice and the payment bodies include all of
        // them until a selection changes.
        examPaymentList = exams.map { ExamPay(it, isSelected = true) }.toMutableList()
    }

    fun loadChildCategories(level: String, cbcId: String) {
        // The result lands on childCategoriesResult rather than mainResult, which keeps
        // child-level loads apart from the top-level categories load.
        execute(childCategoriesResult) { cbtRepository.fetchParentCategories(level, cbcId) }
    }


    /**
     * Loads exams from the repository and emits them on [initialResult].
     */
    fun loadInitialExams() {
        // Runs in viewModelScope, so the load stops if the ViewModel is cleared; no exception
        // handling is done here.
        viewModelScope.launch {
            initialResult.value = cbtRepository.loadCachedExamResults()
        }
    }

    /**
     * Loads exams from the repository again and emits them on [secondaryResult].
     */
    fun loadSecondaryExams() {
        viewModelScope.launch {
            // Reads the same cached source as loadInitialExams; only the event that receives the
            // list differs.
            secondaryResult.value = cbtRepository.loadCachedExamResults()
        }
    }

    /**
     * Fetches the questions of the given exam and emits on [examDetailResult].
     */
    fun loadExamDetail(examId: String) {
        // Questions arrive on examDetailResult and are typically what buildLiveExams consumes.
        execute(examDetailResult) { cbtRepository.fetchExamQuestions(examId) }
    }

    fun initIndexList() {
        // A fresh list replaces the old one, with a zero for each multipleExams entry. Call it
        // after buildMultipleExams or restoreState, or the sizes will not match.
        indexList = mutableListOf()
        for (i in multipleExams.indices) {
            indexList.add(0)
        }
    }

    /**
     * Refreshes a single exam's data and emits it on [initialResult].
     */
    fun loadLiveExam(examId: String) {
        viewModelScope.launch {
            // Emits on the same initialResult event as loadInitialExams, so observers cannot tell
            // which call produced a given list.
            initialResult.value = cbtRepository.refreshExams(examId)
        }
    }






    // Mapping Function to Build liveExamList
    fun buildLiveExams(
        examQuestions: List<ExamQuestions.Data>,
        examSelect: ExamSelect
    ) {
        // Shuffling happens before take, so a shuffled exam draws a random subset rather than the
        // first questions. If numQuestions exceeds the list size, take returns every question; a
        // negative count makes take throw IllegalArgumentException.
        liveExamList = (if (examSelect.shouldShuffle) examQuestions.shuffled() else examQuestions)
            .take(examSelect.numQuestions)
            .map { q ->
                LiveExam(
                    question        = q.question,
                    passage         = q.passage,
                    a               = q.a,
                    b               = q.b,
                    c               = q.c,
                    d               = q.d,
                    e               = q.e,
                    numberOfAnswer  = q.numberOfAnswer,
                    answer          = q.answer,
                    explanation     = q.explanation,
                    questionId      = q.questionId,
                    questionImage   = q.questionImage,
                    passageImage    = q.passageImage,
                    aImage          = q.aImage,
                    bImage          = q.bImage,
                    cImage          = q.cImage,
                    dImage          = q.dImage,
                    eImage          = q.eImage,
                    explanationImage= q.explanationImage
                )
            }.toMutableList()
    }

    // Mapping Function to Build multipleExams from a multipleExamQuestions list
    fun buildMultipleExams(
        multipleExamQuestions: List<MultipleExamsResponse.Data>,
        examSelectList: List<ExamSelect>
    ) {
        // The result follows the order of the API response, not the selection list, and replaces
        // any previous multipleExams.
        multipleExams = mutableListOf<MultipleExam>().apply {
            // Each response entry is matched to the first ExamSelect with the same exam id.
            // Responses with no matching selection are dropped, so the result can be shorter than
            // the response.
            multipleExamQuestions.forEach { apiData ->
                val examSelect = examSelectList
                    .filter { it.exam.examId == apiData.exam_id }
                    .getOrNull(0)           // null if no matching selection

                if (examSelect != null) {   // skip if not found
                    // Shuffle and limit rules are the same as in buildLiveExams, applied per exam
                    // using that exam's own selection settings.
                    val liveExams = (if (examSelect.shouldShuffle) apiData.exam_data.shuffled() else apiData.exam_data)
                        .take(examSelect.numQuestions)
                        .map { q ->
                            LiveExam(
                                question        = q.question,
                                passage         = q.passage,
                                a               = q.a,
                                b               = q.b,
                                c               = q.c,
                                d               = q.d,
                                e               = q.e,
                                numberOfAnswer  = q.numberOfAnswer,
                                answer          = q.answer,
                                explanation     = q.explanation,
                                questionId      = q.questionId,
                                questionImage   = q.questionImage,
                                passageImage    = q.passageImage,
                                aImage          = q.aImage,
                                bImage          = q.bImage,
                                cImage          = q.cImage,
                                dImage          = q.dImage,
                                eImage          = q.eImage,
                                explanationImage = q.explanationImage
                            )
                        }
                    add(
                        MultipleExam(
                            examId       = examSelect.exam.examId,
                            item         = examSelect.item,
                            liveExamList = liveExams.toMutableList()
                        )
                    )
                }
            }
        }
    }

    /**
     * Saves the given exams through the repository.
     */
    suspend fun cacheExams(exams: List<Exam>) {
        // Suspends, so it must be called from a coroutine; unlike the load methods, no scope is
        // launched here.
        cbtRepository.cacheExams(exams)
    }

    /**
     * Mapping Function to Build answer user can choose from based on solution and answer
     * */
    fun buildAnswerStatuses(
        solution: List<String>,
        answer: List<String>
    ): List<AnswerStatus> {
        // Solution entries the user did not pick come first, marked isCorrect = false, followed by
        // every picked entry marked isCorrect = true. Example: solution [a, b] and answer [b, c]
        // give a false, b true, c true.
        return buildList {
            // Add solution items not in answer as not selected
            solution.forEach { sol ->
                if (sol !in answer) {
                    add(AnswerStatus(sol, isCorrect = false))
                }
            }
            // Add answer items as selected
            answer.forEach { ans ->
                add(AnswerStatus(ans, isCorrect = true))
            }
        }
    }

    /**
     * Fetches categories and emits on [mainResult]; errors go to [fetchError].
     */
    fun loadMainData() {
        // Unlike the other execute calls, this one also passes fetchError and two false flags to
        // the inherited helper.
        execute(mainResult, fetchError, false, false) { cbtRepository.refreshCategories() }
    }

    fun postPassageData(passageData: PassageData) {
        passageLiveData.value = passageData
    }

    /**
     * Submits a transfer and emits the result on [transferResult].
     *
     * Maps each selected ExamPay to a CbtTransferBody.Transaction
     * (examId + sellerEmail + price).
     */
    fun submitTransfer(buyerEmail: String, image: String) {
        // Only selected payments are sent; with none selected the body still goes out with an
        // empty exams list.
        val data = getSelectedExamPayments().map { payment ->
            CbtTransferBody.Transaction(
                exam_id      = payment.exam.examId,
                seller_email = payment.exam.sellerEmail,
                price        = payment.exam.price
            )
        }
        // image is passed through unchanged into the request body.
        val body = CbtTransferBody(buyer_email = buyerEmail, image = image, exams = data)
        execute(transferResult) { cbtRepository.transferCbt(body) }
    }


    fun submitPostTransaction(buyerEmail: String, reference: String) {
        // Built the same way as submitTransfer, but it carries a payment reference instead of an
        // image and reports on postTransactionResult.
        val data = getSelectedExamPayments().map { payment ->
            PostTransactionBody.Transaction(
                exam_id      = payment.exam.examId,
                seller_email = payment.exam.sellerEmail,
                price        = payment.exam.price
            )
        }

        val body = PostTransactionBody(
            buyer_email = buyerEmail,
            reference = reference,
            exams = data
        )

        execute(postTransactionResult) { cbtRepository.postTransaction(body) }
    }



    // Mapping Function to Restore State
    fun restoreState() {
        // Each key is read with a null check, so a key that is missing or saved as null leaves the
        // current field untouched. The key strings must match those written in saveState.
        Log.d("SaveState","Restore")

        // Assign each saved value if present
        savedStateHandle.get<ParentCategoriesResponse.Data>("parentCategoriesData")?.let {
            parentCategoriesData = it
            Log.d("SaveState", "Restore parentCategoriesData")
        }

        savedStateHandle.get<List<ParentCategoriesResponse.Data>>("parentCategoriesList")?.let {
            parentCategoriesList = it
            Log.d("SaveState", "Restore parentCategoriesList")
        }

        savedStateHandle.get<SelectQuestion>("selectQuestion")?.let {
            selectQuestion = it
            Log.d("SaveState", "Restore selectQuestion")
        }

        savedStateHandle.get<SelectExam>("selectExam")?.let {
            selectExam = it
            Log.d("SaveState", "Restore selectExam")
        }

        savedStateHandle.get<MutableList<ExamPay>>("examPaymentList")?.let {
            examPaymentList = it
            Log.d("SaveState", "Restore examPaymentList")
        }

        savedStateHandle.get<Exam>("exam")?.let {
            exam = it
            Log.d("SaveState", "Restore exam")
        }

        savedStateHandle.get<List<Exam>>("premiumExams")?.let {
            premiumExams = it
            Log.d("SaveState", "Restore premiumExams")
        }

        savedStateHandle.get<List<ExamSelect>>("examSelectList")?.let {
            examSelectList = it
            Log.d("SaveState", "Restore examSelectList")
        }

        savedStateHandle.get<Int>("examIndex")?.let {
            examIndex = it
            Log.d("SaveState", "Restore examIndex")
        }

        savedStateHandle.get<MutableList<ExamResultData>>("examResultDataList")?.let {
            examResultDataList = it
            Log.d("SaveState", "Restore examResultDataList")
        }

        savedStateHandle.get<List<LiveExam>>("reviewExamList")?.let {
            reviewExamList = it
            Log.d("SaveState", "Restore reviewExamList")
        }

        savedStateHandle.get<Int>("examTime")?.let {
            examTime = it
            Log.d("SaveState", "Restore examTime")
        }

        savedStateHandle.get<Boolean>("isCaT")?.let {
            isCaT = it
            Log.d("SaveState", "Restore examTime")
        }

        // The restored list replaces liveExamList outright; anything built by buildLiveExams
        // before this call is lost.
        savedStateHandle.get<MutableList<LiveExam>>("liveExamList")?.let {
            liveExamList = it
            Log.d("SaveState", "Restore liveExamList")
        }

        savedStateHandle.get<List<LiveExam>>("reviewExamList")?.let {
            reviewExamList = it
            Log.d("SaveState", "Restore reviewExamList")
        }

        savedStateHandle.get<Int>("reviewIndex")?.let {
            reviewIndex = it
            Log.d("SaveState", "Restore reviewIndex")
        }

        savedStateHandle.get<Int>("questionIndex")?.let {
            questionIndex = it
            Log.d("SaveState", "Restore questionIndex")
        }

        // After multipleExams is restored, indexList is restored right below it, which keeps the
        // two sizes in step as they were saved.
        savedStateHandle.get<MutableList<MultipleExam>>("multipleExams")?.let {
            multipleExams = it
            Log.d("SaveState", "Restore multipleExams")
        }


        savedStateHandle.get<MutableList<Int>>("indexList")?.let {
            indexList = it
            Log.d("SaveState", "Restore indexList")
        }




    }

    // Mapping Function to Calculate Total Price of Exams
    fun calculateTotalPrice(): Int {
        // Sums the prices of selected payments only. Example: selected prices 500 and 1200 with an
        // unselected 300 give 1700. A null examPaymentList or an empty selection gives 0.
        val fees = getSelectedExamPayments()
        return if (fees.isEmpty()) 0 else fees.sumOf { it.exam.price }
    }

    // Mapping Function to Save State
    fun saveState(){
        // Writes all 18 session fields under the keys that restoreState reads. Null fields are
        // stored as null, so restoring them later changes nothing. Values must be types
        // SavedStateHandle can put in a Bundle to survive process death.
        savedStateHandle["selectQuestion"] = selectQuestion
        savedStateHandle["selectExam"] = selectExam
        savedStateHandle["examPaymentList"] = examPaymentList
        savedStateHandle["exam"] = exam
        savedStateHandle["premiumExams"] = premiumExams
        savedStateHandle["examSelectList"] = examSelectList
        savedStateHandle["examIndex"] = examIndex
        savedStateHandle["liveExamList"] = liveExamList
        savedStateHandle["questionIndex"] = questionIndex
        savedStateHandle["examTime"] = examTime
        savedStateHandle["examResultDataList"] = examResultDataList
        savedStateHandle["reviewExamList"] = reviewExamList
        savedStateHandle["reviewIndex"] = reviewIndex
        savedStateHandle["multipleExams"] = multipleExams
        savedStateHandle["indexList"] = indexList
        savedStateHandle["parentCategoriesData"] = parentCategoriesData
        savedStateHandle["parentCategoriesList"] = parentCategoriesList
        savedStateHandle["isCaT"] = isCaT

        Log.d("SaveState","Save")
    }



    // Actions for data fetching API
    // Verify exam payment for a seller exam
    fun verifyExamPayment(examId: String, buyerEmail: String) {
        // Loads the seller exam's questions for this buyer, and the outcome is emitted on
        // checkoutResult.
        execute(checkoutResult) { cbtRepository.fetchSellerExamQuestions(examId, buyerEmail) }
    }

    // Post Handling Functions
    fun selectPremiumExam(exam: Exam, premiumExams: List<Exam>) {
        // Map the premiumExams list into the examPaymentList
        val payments = premiumExams.map { examPayment ->
            ExamPay(
                exam = examPayment,
                isSelected = examPayment.examId == exam.examId // isSelected is true only for the specific exam ID
            )
        }.toMutableList()
        // examPaymentList points to the same list object as payments, so the sort below reorders
        // examPaymentList too.
        examPaymentList = payments

        // Sort the list so that the selected exam(if any) shows first
        if (payments.size > 1) {
            // compareBy on !isSelected puts false, meaning selected, first, and sortWith is
            // stable. Example: [A, B, C] with B chosen becomes [B, A, C]. If no id matches,
            // nothing is selected and the order stays.
            payments.sortWith(compareBy { !it.isSelected })
        }
    }
    fun selectAllExamPayments() {
        // Builds a new list of copies with isSelected true; a null examPaymentList stays null.
        examPaymentList = examPaymentList?.map { it.copy(isSelected = true) }?.toMutableList()
    }

    // Selection Management Methods
    fun getSelectedExamPayments(): List<ExamPay> = examPaymentList?.filter { it.isSelected } ?: emptyList()

    // ==================== Event Emission Functions ====================
    // These functions trigger the SingleLiveEvents

    fun emitExamFinished() {
        // Each emit method always sets true, so observers respond to the emission itself rather
        // than the value.
        examFinishedEvent.value = true
    }

    fun emitSubmitEvent() {
        submitEvent.value = true
    }

    fun emitCancelEvent() {
        cancelEvent.value = true
    }

    fun emitResetEvent() {
        resetEvent.value = true
    }

    companion object
}
