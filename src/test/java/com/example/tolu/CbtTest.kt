package com.example.tolu

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cbt.adapter.SubCatAdapter
import androidx.lifecycle.ViewModelProvider
import app.common.ExamDataMapper
import app.ui.snackbar.formatClockTime
import app.library.LoginDialogFragment
import app.binding.ItemVideoCardBinding
import app.ui.snackbar.formatSecondsLong
import com.example.tolu.v2.data.model.ExamSelect
import com.example.tolu.v2.data.model.LiveExam
import com.example.tolu.v2.data.model.response.Exam
import android.content.Intent
import app.cbt.ui.ExamCartFragment
import app.cbt.fragments.CartOtherFragment
import com.example.tolu.v2.ui.book.CartActivity
import co.paystack.android.PaystackSdk
import com.example.tolu.v2.ui.cbt.CbtCardPaymentFragment
import com.example.tolu.v2.ui.cbt.PaymentOptionFragment
import com.example.tolu.v2.ui.cbt.CbtTransferPayementFragment
import com.example.tolu.v2.ui.cbt.CbtTransferPaymentSuccessFragment
import com.example.tolu.v2.ui.cbt.AiCbtFragment
import com.example.tolu.v2.ui.cbt.CBTMainSearchFragment
import com.example.tolu.v2.ui.cbt.CbtActivity
import com.example.tolu.v2.ui.cbt.CbtFragment
import com.example.tolu.v2.ui.cbt.ExplanationFragment
import com.example.tolu.v2.ui.cbt.MultipleLiveExamFragment
import com.example.tolu.v2.ui.cbt.MultipleExamFragment
import com.example.tolu.v2.ui.cbt.MultipleResultFragment
import app.cbt.ui.ExitExamDialog
import app.dialog.TextDialogFragment
import com.example.tolu.v2.ui.cbt.CbtHistoryActivity
import com.example.tolu.v2.ui.cbt.CbtHistoryFragment
import com.example.tolu.v2.ui.cbt.MyCbtActivity
import org.robolectric.Robolectric
import com.example.tolu.v2.ui.cbt.ExamDescriptionFragment
import com.example.tolu.v2.ui.cbt.ExamFragment
import com.example.tolu.v2.ui.cbt.ResultFragment
import com.example.tolu.v2.ui.cbt.ReviewExamFragment
import com.example.tolu.v2.ui.cbt.SubCatFragment
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.forum.CbtPostFragment
import com.example.tolu.v2.ui.forum.ForumCommentActivity
import com.example.tolu.v2.ui.forum.ForumCommentFragment
import com.example.tolu.v2.ui.forum.ForumReplyFragment
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** CBT exams, from the home's bottom navigation: browse, pick, details, sample, take, result, review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // the stacked placeholder layouts need room for their lists
class CbtTest {
    /** Each test from a fresh install (no session kept from another test), and from the seed on a server of its own. */
    @Before
    fun server() {
        TestServer.fresh()
    }

    @Test
    fun browseCategoriesPickAnExamAndAScheduledOneShowsItsReminder() {
        val cbt = openCbt("ada@example.com")
        click(cbt, "WAEC")
        val rows = subcategoryRows(cbt)
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("Mathematics", "English Language")))
        pick(cbt, rows, 0, "WAEC Mathematics Practice")
        waitFor { texts(cbt.window.decorView).takeIf { "Continue 1" in it } }
        // an exam whose start time is ahead gives its reminder and is not picked
        pick(cbt, rows, 1, "WAEC English Mock")
        val toast = waitFor { ShadowToast.getTextOfLatestToast() }
        assertTrue(toast, toast.startsWith("This standard starts on 01-01-2099 at 09:00:00 AM"))
        assertTrue("Continue 1" in texts(cbt.window.decorView))
        // the subject list's back control goes back to the CBT home, whose forum control opens the forum
        val back = screen<SubCatFragment>(cbt, "SubCatFragment")!!.binding.backButton
        shows(back, "Back")
        back.performClick()
        val home = waitFor { screen<CbtFragment>(cbt, "CbtFragment") }
        shows(home.binding.closeButton, "Forum")
        home.binding.closeButton.performClick()
        assertEquals(MainForumActivity::class.java.name, shadowOf(cbt).nextStartedActivity.component!!.className)
    }

    @Test
    fun theExamSheetMarksAFreeExamAsProvisioned() {
        val cbt = openCbt("ada@example.com")
        click(cbt, "WAEC")
        openExams(subcategoryRows(cbt), 0)
        val title = waitFor { roots().reversed().firstNotNullOfOrNull { find(it, "WAEC Mathematics Practice") } }
        assertEquals(View.VISIBLE, (title.parent as View).findViewById<View>(R.id.provisionedIcon).visibility)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the phone's sizes
    fun aCategoryWithManySubjectsScrollsToItsLastOnAPhone() {
        val subjects = (1..12).joinToString(",") { """{"cbt_id":"c4","created_at":"2024-01-01 10:00:00","is_active":true,"subcat_id":"s4$it","title":"Subject $it"}""" }
        TestServer.start().addItem("category", com.google.gson.JsonParser.parseString("""{"cbc_id":"4","is_cat":true,"item":"NECO",
            "is_active":true,"level":"1","created_at":"2024-01-04 10:00:00","cat_data":{"cbt_id":"c4","subcat":[$subjects],"is_active":true,
            "created_at":"2024-01-01 10:00:00","max_exams":5,"exam_type":"standard","subcat_type":"subject","image":null,"max_attempt":3,
            "disable_practice":false,"disable_review":false}}""").asJsonObject)
        val cbt = openCbt("ada@example.com")
        // the home's grid has room on a phone: scrolled down to NECO, a finger's tap on it opens it
        val grid = waitFor { screen<CbtFragment>(cbt, "CbtFragment")?.binding?.recyclerView?.takeIf { it.adapter != null } }
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        val neco = waitFor { find(grid, "NECO") }
        tap(cbt, neco)
        lastRowShows(waitFor { screen<SubCatFragment>(cbt, "SubCatFragment")?.binding?.itemList?.takeIf { it.adapter?.itemCount == 12 } })
    }

    @Test
    fun examDetailsThenTheSampleAsAGuestAsksForSignInAtTheThirdQuestion() {
        val cbt = openCbt(null)
        chooseMathematics(cbt)
        val details = waitFor { screen<ExamDescriptionFragment>(cbt, "ExamDescriptionFragment") }
        val shown = texts(details.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("3 questions", "Three questions in basic mathematics.",
            "Answer all questions.")))
        details.binding.tertiaryButton.performClick()
        var exam = waitFor { screen<ExamFragment>(cbt, "ExamFragment") }
        assertTrue(texts(exam.binding.root).contains("What is 2 + 3?"))
        exam.binding.btnNext.performClick()
        exam = waitFor { screen<ExamFragment>(cbt, "ExamFragment")?.takeIf { it !== exam } }
        exam.binding.btnNext.performClick()
        exam = waitFor { screen<ExamFragment>(cbt, "ExamFragment")?.takeIf { it !== exam } }
        // the third question is the first a guest can't leave without signing in
        exam.binding.btnSubmit.performClick()
        ShadowLooper.idleMainLooper()
        waitFor { exam.parentFragmentManager.findFragmentByTag(LoginDialogFragment.getTag()) }
    }

    @Test
    fun aSubmittedSampleEndsOnItsOwnScreenThenShowsItsResult() {
        val cbt = openCbt("sample@example.com")
        chooseMathematics(cbt)
        click(cbt, "Try a sample")
        waitFor { screen<ExamFragment>(cbt, "ExamFragment") }.binding.btnSubmit.performClick()
        click(cbt, "Confirm")
        waitFor { screen<Fragment>(cbt, "SampleCompletedFragment") }
        click(cbt, "See your result")
        val result = waitFor { screen<ResultFragment>(cbt, "ResultFragment") }
        assertTrue(texts(result.binding.root).toString(), "Score: 0%" in texts(result.binding.root))
        // the result's close control closes the CBT screen
        shows(result.binding.closeButton, "Close")
        result.binding.closeButton.performClick()
        assertTrue(cbt.isFinishing)
    }

    @Test
    fun takeATimedExamSubmitItThenTheResultAndTheReview() {
        val cbt = openCbt("ada@example.com")
        chooseMathematics(cbt)
        var exam = startExam(cbt)
        // 30 minutes for the 3 questions: the timer counts down from 30:00
        assertEquals("30:00", exam.binding.txtTimer.text.toString())
        for ((option, text) in listOf("b" to "5", "a" to "36", "a" to "6")) { // right, wrong, right: Next to the second, Go to question to the third
            ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS)
            // each option is a card holding its letter and text; a tap picks it, and its chosen card takes its place
            // (checked without drawing the next frame: the exam's clock runs)
            val (card, chosen) = with(exam.binding) { mapOf("a" to (aCard to aAnsCard), "b" to (bCard to bAnsCard))[option]!! }
            val words = listOf("${option.uppercase()}.", text)
            assertTrue(card.isShown && card.width > 0 && card.height > 0 && texts(card) == words)
            card.performClick()
            assertTrue(chosen.isShown && !card.isShown && texts(chosen) == words)
            if (exam.binding.btnNext.isShown) {
                if (text == "5") exam.binding.btnNext.performClick() else goTo(cbt, exam.binding.btnGoToQuestion, "3")
                val before = exam
                exam = waitFor { screen<ExamFragment>(cbt, "ExamFragment")?.takeIf { it !== before } }
            }
        }
        assertEquals("Question 3 of 3", exam.binding.txtQuestionCount.text.toString())
        exam.binding.btnSubmit.performClick()
        click(cbt, "Confirm")
        val result = waitFor { screen<ResultFragment>(cbt, "ResultFragment") }
        val shown = texts(result.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Score: 66%", "3 questions", "Time spent: 3m 15s")))
        // the stand-in server holds the result (sent on a thread of its own as the result shows)
        waitFor { get("v2/get_cbt_history.php?buyer_email=ada@example.com&is_completed=1&page=1&search=").takeIf { "\"score\":66" in it } }
        result.binding.btnReview.performClick()
        var review = waitFor { screen<ReviewExamFragment>(cbt, "ReviewExamFragment") }
        val reviewed = texts(review.requireView())
        assertTrue(reviewed.toString(), reviewed.any { "What is 2 + 3?" in it } && reviewed.none { it in listOf("Char", "Ans", "Error", "Passage", "Wrong letter") })
        // Go to review takes the review to the number tapped, Next moves one question, to the last; leaving from
        // there goes straight back to the result
        for (number in listOf(2, 3)) {
            val before = review
            if (number == 2) goTo(cbt, before.binding.btnGoToReview, "2") else before.binding.btnNext.performClick()
            review = waitFor { screen<ReviewExamFragment>(cbt, "ReviewExamFragment")?.takeIf { it !== before } }
            assertEquals("Question $number of 3", review.binding.txtQuestionNumber.text.toString())
            if (number == 2) { // the right answer's row and the wrong pick's row are told apart by their colour
                val rows = listOf(review.binding.correctAnswerLayout, review.binding.wrongAnswerLayout)
                val colours = rows.map { (it.background as? ColorDrawable)?.color }
                assertEquals(listOf(listOf("B.", "42"), listOf("A.", "36")), rows.filter(View::isShown).map(::texts))
                assertTrue(colours.toString(), null !in colours && colours[0] != colours[1])
            }
        }
        // back asks first, with just its two buttons: Never mind stays on the review, Leave review goes back to the result
        for ((button, word) in listOf(R.id.btnNeverMind to "Never mind", R.id.btnExit to "Leave review")) {
            cbt.onBackPressedDispatcher.onBackPressed()
            val leave = waitFor { roots().last().takeIf { it.findViewById<View>(R.id.btnNeverMind) != null } }
            assertEquals(listOf("Leave the review of your answers?", "Never mind", "Leave review"), texts(leave))
            shows(leave.findViewById(button), word)
            leave.findViewById<View>(button).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(leave.isShown)
            assertEquals(button == R.id.btnNeverMind, review.isResumed)
        }
        waitFor { screen<ResultFragment>(cbt, "ResultFragment") }
    }

    /** [button]'s sheet: a numbered cell per question; a tap on [number], then Go to question, shows that question. */
    private fun goTo(cbt: CbtActivity, button: View, number: String) {
        button.performClick()
        waitFor { roots().last().takeIf { texts(it) == listOf("Go to question", "1", "2", "3") } }
        click(cbt, number)
        click(cbt, "Go to question")
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the phone's sizes
    fun leavingAnExamMidWayRecordsItUnfinished() {
        val cbt = openCbt("leave@example.com")
        chooseMathematics(cbt)
        // on a phone the page scrolls to Next, which moves one question; the second's page scrolls to Previous;
        // from the second, one leave leaves the exam and stores one unfinished result
        val first = startExam(cbt)
        says(scrolledTo(first.binding.btnNext), "Next").performClick()
        val second = waitFor { screen<ExamFragment>(cbt, "ExamFragment")?.takeIf { it !== first }
            ?.takeIf { it.binding.txtQuestionCount.text.toString() == "Question 2 of 3" } }
        says(scrolledTo(second.binding.btnPrevious), "Previous")
        second.binding.btnExit.performClick()
        ShadowLooper.idleMainLooper()
        waitFor { screen<ExitExamDialog>(cbt, "ExitExamDialog") }.binding.negativeButton.performClick()
        waitFor { screen<ExamDescriptionFragment>(cbt, "ExamDescriptionFragment") }
        assertEquals(null, screen<ExitExamDialog>(cbt, "ExitExamDialog")) // the exit dialog goes with the exam
        val left = waitFor { get("v2/get_cbt_history.php?buyer_email=leave@example.com&is_completed=0&page=1&search=")
            .takeIf { "Mathematics" in it } }
        assertTrue(left, left.contains("\"score\":0") && left.split("\"is_completed\":false").size == 2)
    }

    @Test
    fun severalExamsAtOnceInPracticeTabsThenTimedOneAfterTheOtherWithBothResults() {
        val cbt = openCbt("two@example.com")
        click(cbt, "WAEC")
        fun pickBoth() = subcategoryRows(cbt).let {
            pick(cbt, it, 0, "WAEC Mathematics Practice")
            pick(cbt, it, 1, "WAEC English Practice")
            click(cbt, "Continue 2")
        }
        fun tabs(t: com.google.android.material.tabs.TabLayout) = (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString().substringBefore(" - ") }
        pickBoth()
        click(cbt, "Practice")
        val practice = waitFor { screen<MultipleExamFragment>(cbt, "MultipleExamFragment") }
        assertEquals(listOf("Mathematics", "English Language"), tabs(practice.binding.tabs))
        // Go to question in the Mathematics tab shows the number tapped, and leaves the timed exams below to start at their first
        fun live(count: String) = waitFor { fragments(cbt).filterIsInstance<MultipleLiveExamFragment>()
            .firstOrNull { it.isResumed && it.binding.txtQuestionCount.text.toString() == count } }
        goTo(cbt, live("Question 1 of 3").binding.btnGoToQuestion, "3")
        live("Question 3 of 3")
        cbt.onBackPressedDispatcher.onBackPressed()
        click(cbt, "End practice")
        pickBoth()
        click(cbt, "Take test")
        repeat(2) { // each exam in turn: its details, its first question, then submitted at once
            val exam = startExam(cbt)
            assertTrue(exam.binding.txtQuestionCount.text.toString(), exam.binding.txtQuestionCount.text.startsWith("Question 1 of"))
            exam.binding.btnSubmit.performClick()
            click(cbt, "Confirm")
        }
        val results = waitFor { screen<MultipleResultFragment>(cbt, "MultipleResultFragment") }
        assertEquals(listOf("Mathematics", "English Language"), tabs(results.binding.tabLayout))
        waitFor { get("v2/get_cbt_history.php?buyer_email=two@example.com&is_completed=1&page=1&search=")
            .takeIf { "English Language" in it && "Mathematics" in it } }
    }

    @Test
    fun rulesEstimatedMinutesCorrectnessScoreAndTime() {
        val cbt = openCbt("ada@example.com")
        val vm = ViewModelProvider(cbt)[CbtViewModel::class.java]
        val exam = Gson().fromJson("{\"num_questions\":40,\"duration\":60,\"title\":\"x\",\"exam_id\":\"9\"}", Exam::class.java)
        // 10 of 40 questions in a 60-minute exam: 15 minutes, 900000 ms on the timer
        assertEquals(15, ExamDataMapper.estimatedTime(ExamSelect("x", exam, 10, false, "c", null, false)))
        fun q(keys: Int, answer: String, picked: List<String>) = Gson().fromJson(
            "{\"number_of_answer\":$keys,\"answer\":\"$answer\",\"question\":\"q\"}", LiveExam::class.java)
            .also { it.solution = picked.toMutableList() }
        val answers = listOf(q(2, "a,c", listOf("c", "a")), q(2, "a,c", listOf("a")), q(1, "b", listOf("b")))
        assertEquals(2, vm.countCorrectAnswers(answers))
        assertEquals(66, vm.calculateScorePercent(answers))
        assertEquals("01:05", 65000.formatClockTime())
        assertEquals("1hr 2m 5s", formatSecondsLong(3725))
    }

    @Test
    fun anExamTakenAsOftenAsTheCategoryAllowsCanNotBePickedAgain() {
        repeat(3) {
            post("v2/post_result2.php", "{\"buyer_email\":\"limit@example.com\",\"exam_id\":1,\"item\":\"Mathematics\"," +
                "\"score\":50,\"is_completed\":true,\"result_data\":[]}")
        }
        val cbt = openCbt("limit@example.com")
        click(cbt, "WAEC")
        val rows = subcategoryRows(cbt)
        pick(cbt, rows, 0, "WAEC Mathematics Practice")
        assertEquals("Oops! You have exceeded the maximum attempt for this standard", waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue("Continue 1" !in texts(cbt.window.decorView))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the phone's sizes
    fun myCbtListsPastResultsSearchesThemAndOpensOneAgain() {
        repeat(7) { post("v2/post_result2.php", "{\"buyer_email\":\"history@example.com\",\"exam_id\":1,\"item\":\"Mathematics\"," +
            "\"num_questions\":1,\"should_shuffle\":false,\"category\":\"WAEC\",\"image\":\"\",\"exam_time\":10," +
            "\"score\":100,\"is_completed\":true,\"disable_review\":false,\"time_duration\":65,\"result_data\":[" +
            "{\"question\":\"What is 2 + 3?\",\"number_of_answer\":1,\"answer\":\"b\",\"passage\":\"\",\"a\":\"4\"," +
            "\"b\":\"5\",\"c\":\"6\",\"d\":\"7\",\"e\":\"\",\"explanation\":\"2 + 3 = 5.\",\"question_id\":1,\"solution\":\"b\"}]}") }
        val cbt = openCbt("history@example.com")
        // the drawer's "My CBT" entry (its NavFragment)
        val home = waitFor { screen<CbtFragment>(cbt, "CbtFragment") }
        shows(home.binding.menuButton, "Menu")
        home.binding.menuButton.performClick()
        settle(home.binding.drawerLayout)
        click(cbt, "My CBT")
        val started = waitFor { shadowOf(cbt).nextStartedActivity?.takeIf { it.component?.className == MyCbtActivity::class.java.name } }
        val my = Robolectric.buildActivity(MyCbtActivity::class.java, started).also { opened += it }.setup().get()
        val history = my.supportFragmentManager.findFragmentById(R.id.nav_my_exams) as CbtHistoryFragment
        waitFor { texts(history.binding.itemList).takeIf { it.containsAll(listOf("Mathematics", "WAEC", "100%")) } }
        // once the rows show, no spinner stays above or below them
        val bars = listOf(history.binding.loadingBar, history.binding.pagingBar)
        waitFor { bars.takeIf { it.none(View::isShown) } }
        // on a phone the seventh result scrolls into view
        lastRowShows(waitFor { history.binding.itemList.takeIf { it.adapter?.itemCount == 7 } })
        my.binding.edtSearch.setText("Physics")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { texts(history.binding.root).takeIf { "No search result returned" in it } }
        my.binding.edtSearch.setText("Math")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val row = waitFor { history.binding.itemList.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Mathematics" in texts(it) } }
        waitFor { bars.takeIf { it.none(View::isShown) } }
        row.performClick()
        val next = waitFor { shadowOf(my).nextStartedActivity?.takeIf { it.component?.className == CbtHistoryActivity::class.java.name } }
        val again = Robolectric.buildActivity(CbtHistoryActivity::class.java, next).also { opened += it }.setup().get()
        waitFor { texts(again.window.decorView).takeIf { "Score: 100%" in it && "Time spent: 1m 5s" in it } }
    }

    @Test
    fun buyAnExamByCardOnlyAPaidChargeMakesItTheBuyers() {
        val cbt = openCbt("buyer@example.com")
        click(cbt, "JAMB")
        pick(cbt, subcategoryRows(cbt), 0, "JAMB Physics Practice")
        // not bought: the payment sheet, then the card
        val sheet = waitFor { screen<ExamCartFragment>(cbt, "ExamCartFragment") }
        sheet.binding.fourthButton.performClick()
        waitFor { screen<PaymentOptionFragment>(cbt, "PaymentOptionFragment") }.binding.cardView.performClick()
        val card = waitFor { screen<CbtCardPaymentFragment>(cbt, "CbtCardPaymentFragment") }
        assertEquals("Pay \u20a6300", card.binding.submitButton.text.toString())
        enterCard(card)
        // an expiry typed as "12/40" into the month field is refused like any invalid card
        card.binding.noteInput.setText("12/40")
        card.binding.submitButton.performClick()
        waitFor { roots().flatMap { texts(it) }.takeIf { t -> t.any { "Invalid card" in it } } }
        card.binding.noteInput.setText("12")
        card.binding.submitButton.performClick()
        waitFor { roots().flatMap { texts(it) }.takeIf { t -> t.any { "Charge declined" in it } } }
        val owned = "\"is_provisioned\":true"
        assertTrue(owned !in get("v2/get_subcat_exams.php?cbt_id=c2&buyer_email=buyer@example.com"))
        PaystackSdk.setTestPaid(true)
        try {
            card.binding.submitButton.performClick()
            waitFor { roots().flatMap { texts(it) }.takeIf { t -> t.any { "Your payment was successful" in it } } }
        } finally {
            PaystackSdk.setTestPaid(false)
        }
        assertTrue(get("v2/get_subcat_exams.php?cbt_id=c2&buyer_email=buyer@example.com").contains(owned))
    }

    @Test
    fun aBankTransferWithAReceiptPickedFromTheDeviceWaitsForApproval() {
        val cbt = openCbt("transfer@example.com")
        click(cbt, "JAMB")
        pick(cbt, subcategoryRows(cbt), 0, "JAMB Physics Practice")
        waitFor { screen<ExamCartFragment>(cbt, "ExamCartFragment") }.binding.fourthButton.performClick()
        click(cbt, "Pay by bank transfer")
        val transfer = waitFor { screen<CbtTransferPayementFragment>(cbt, "CbtTransferPayementFragment") }
        // backing out of the picker picks nothing; a receipt can still be picked after
        click(cbt, "Upload receipt")
        shadowOf(cbt).receiveResult(waitFor { shadowOf(cbt).nextStartedActivityForResult }.intent, android.app.Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        sendReceipt(cbt, transfer)
        assertTrue("\"is_provisioned\":true" !in get("v2/get_subcat_exams.php?cbt_id=c2&buyer_email=transfer@example.com"))
    }

    @Test
    fun theExamCartListsItsExamsWithTheirTotalAndRemovesOne() {
        val page = cartPage(examCart("cart@example.com"))
        val shown = waitFor { texts(page.binding.root).takeIf { "Total: \u20a6500" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Physics - JAMB Physics Practice", "\u20a6300",
            "Physics - JAMB Physics Mock", "\u20a6200")))
        val row = waitFor { page.binding.itemList.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { "\u20a6200" in texts(it) } }
        row.findViewById<View>(R.id.delete).performClick()
        click(page.requireActivity(), "Delete")
        waitFor { texts(page.binding.root).takeIf { "Total: \u20a6300" in it && "Physics - JAMB Physics Mock" !in it } }
    }

    @Test
    fun theExamCartIsPaidByCardOnlyAPaidChargeRecordsItsExams() {
        val cbt = checkout(examCart("cartcard@example.com"))
        click(cbt, "Pay with card")
        val card = waitFor { screen<CbtCardPaymentFragment>(cbt, "CbtCardPaymentFragment") }
        assertEquals("Pay \u20a6500", card.binding.submitButton.text.toString())
        enterCard(card)
        card.binding.submitButton.performClick()
        waitFor { roots().flatMap { texts(it) }.takeIf { t -> t.any { "Charge declined" in it } } }
        val exams = "v2/get_subcat_exams.php?cbt_id=c2&buyer_email=cartcard@example.com"
        assertTrue("\"is_provisioned\":true" !in get(exams))
        PaystackSdk.setTestPaid(true)
        try {
            card.binding.submitButton.performClick()
            waitFor { roots().flatMap { texts(it) }.takeIf { t -> t.any { "Your payment was successful" in it } } }
        } finally {
            PaystackSdk.setTestPaid(false)
        }
        assertEquals(2, Regex("\"is_provisioned\":true").findAll(get(exams)).count())
    }

    @Test
    fun theExamCartIsPaidByTransferWithAReceipt() {
        val cbt = checkout(examCart("carttransfer@example.com"))
        click(cbt, "Pay by bank transfer")
        val transfer = waitFor { screen<CbtTransferPayementFragment>(cbt, "CbtTransferPayementFragment") }
        assertTrue(texts(transfer.binding.root).any { it.endsWith("Amount: \u20a6500") })
        sendReceipt(cbt, transfer)
    }

    @Test
    fun practiceMarksEachAnswerAtOnceAndTheExplanationAsksAiAboutTheQuestion() {
        val cbt = openCbt("ada@example.com")
        // the explanation's back control goes back to the practice question, which opens it again
        shows(practiceToTheExplanation(cbt).binding.imageIcon, "Back")
        screen<ExplanationFragment>(cbt, "ExplanationFragment")!!.binding.imageIcon.performClick()
        val live = waitFor { screen<MultipleLiveExamFragment>(cbt, "MultipleLiveExamFragment")?.takeIf { it.binding.wrongLayout.isShown } }
        live.binding.wrongLayout.performClick()
        val explanation = waitFor { screen<ExplanationFragment>(cbt, "ExplanationFragment") }
        explanation.binding.buttonPrimary.performClick()
        val ai = waitFor { screen<AiCbtFragment>(cbt, "AiCbtFragment") }
        assertTrue(texts(ai.binding.root).toString(), texts(ai.binding.root).any { "The answer is option B. 2 + 3 = 5." in it })
    }

    @Test
    fun aQuestionsDiscussionTakesAPostThenCommentsAndRepliesOnItThroughTheForum() {
        val cbt = openCbt("ada@example.com")
        practiceToTheExplanation(cbt).binding.button.performClick()
        val posts = waitFor { screen<CbtPostFragment>(cbt, "CbtPostFragment") }
        assertTrue(texts(posts.binding.root).none { it in listOf("Action", "Primary", "Secondary", "Tertiary", "Text", "Name") })
        waitFor { posts.binding.emptyLayout.takeIf { it.isShown } } // no posts yet: the empty state says so
        shows(posts.binding.emptyLayout, "No posts yet")
        posts.binding.btnAddPost.performClick()
        // with no text the send control shows inactive and does nothing; with text it is Send
        shows(posts.binding.panel3, "Send")
        assertTrue(!posts.binding.panel.isShown && !posts.binding.panel3.performClick())
        posts.binding.edtConversation.setText("Why is it 5?")
        shows(posts.binding.panel, "Send")
        assertTrue(!posts.binding.panel3.isShown)
        posts.binding.panel.performClick()
        waitFor { texts(posts.binding.recyclerView).takeIf { t -> t.any { "Why is it 5?" in it } } }
        assertTrue(get("v2/get_num_post.php?exam_id=1&question_id=1").contains("\"num_post\":1"))
        // a like on the post's card shows its new count there
        fun card() = ItemVideoCardBinding.bind(waitFor { posts.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView)
        card().btnLike.performClick()
        waitFor { card().txtLike.takeIf { it.isShown && it.text.toString() == "1" } }
        // a tap on the post opens it on the forum's screen: a comment on it, then a reply to that
        waitFor { posts.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val started = waitFor { shadowOf(cbt).nextStartedActivity?.takeIf { it.component?.className == ForumCommentActivity::class.java.name } }
        val thread = Robolectric.buildActivity(ForumCommentActivity::class.java, started).also { opened += it }.setup().get()
        fun <T : Fragment> forum(cls: Class<T>): T = waitFor { thread.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance(cls).firstOrNull { it.isResumed } }
        val comments = forum(ForumCommentFragment::class.java)
        comments.binding.primaryButton.performClick()
        comments.binding.edtConversation.setText("Add 2 and 3.")
        comments.binding.thumbnail.performClick()
        val at = waitFor { comments.adapter.snapshot().items.indexOfFirst { it.content == "Add 2 and 3." }.takeIf { it >= 0 } }
        waitFor { comments.binding.itemList.findViewHolderForAdapterPosition(at) }.itemView.performClick()
        val replies = forum(ForumReplyFragment::class.java)
        replies.binding.edtConversation.setText("Thank you.")
        replies.binding.progressBar.performClick() // the send button
        waitFor { replies.adapter.snapshot().items.takeIf { r -> r.any { it.content == "Thank you." } } }
    }

    @Test
    fun aLikeOnAQuestionsPostLeavesItsLaterPostsToLoad() {
        // three pages of posts on the question: a like comes before the last page loads
        for (i in 1..45) TestServer.start().addItem("forum_post", com.google.gson.JsonParser.parseString("""{"id":"qp$i","exam_id":"1",
            "question_id":"1","email":"seller@example.com","content":"Post $i","created_at":"2026-01-01 10:${"%02d".format(59 - i)}:00"}""").asJsonObject)
        val cbt = openCbt("ada@example.com")
        practiceToTheExplanation(cbt).binding.button.performClick()
        val posts = waitFor { screen<CbtPostFragment>(cbt, "CbtPostFragment") }
        val list = posts.binding.recyclerView
        fun card() = ItemVideoCardBinding.bind(waitFor { list.findViewHolderForAdapterPosition(0) }.itemView)
        waitFor { posts.adapter.snapshot().items.takeIf { it.size >= 20 } }
        card().btnLike.performClick()
        waitFor { card().txtLike.takeIf { it.isShown && it.text.toString() == "1" } }
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); posts.adapter.snapshot().items.takeIf { it.size == 45 } }
    }

    /** A control shown with a size on screen (once the next frame is drawn), holding these words. */
    private fun shows(view: View, vararg words: String) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        says(view, *words)
    }

    private fun enterCard(card: CbtCardPaymentFragment) {
        card.binding.titleInput.setText("4084084084084081")
        card.binding.noteInput.setText("12")
        card.binding.emailInput.setText("40")
        card.binding.subtitleInput.setText("408")
    }

    /** Practice mode of the Mathematics exam: a wrong answer is marked at once, then its explanation. */
    private fun practiceToTheExplanation(cbt: CbtActivity): ExplanationFragment {
        click(cbt, "WAEC")
        pick(cbt, subcategoryRows(cbt), 0, "WAEC Mathematics Practice")
        click(cbt, "Continue 1")
        click(cbt, "Practice")
        val live = waitFor { screen<MultipleLiveExamFragment>(cbt, "MultipleLiveExamFragment") }
        assertTrue(texts(live.binding.root).contains("What is 2 + 3?"))
        // the practice's leave control says Exit and asks before leaving
        val exit = waitFor { screen<MultipleExamFragment>(cbt, "MultipleExamFragment") }.binding.logoImage
        shows(exit, "Exit")
        exit.performClick()
        // the question, Keep practising (stays) and End practice (leaves, as the test of several exams taps)
        val leave = waitFor { roots().last().takeIf { it.findViewById<View>(R.id.close_dialog_button) != null } }
        assertEquals(listOf("End this practice and go back?", "Keep practising", "End practice"), texts(leave))
        shows(leave.findViewById(R.id.close_dialog_button), "Keep practising")
        leave.findViewById<View>(R.id.close_dialog_button).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(leave.isShown)
        assertTrue(!live.binding.correctLayout.isShown && !live.binding.wrongLayout.isShown && !live.binding.txtExplanationLabel.isShown)
        // the right option's card marks it right, then the wrong one's wrong; the mark opens the explanation
        shows(live.binding.bCard, "B.", "5")
        live.binding.bCard.performClick()
        shows(live.binding.correctLayout, "Correct", "Tap to see the explanation")
        shows(live.binding.aCard, "A.", "4")
        live.binding.aCard.performClick()
        assertTrue(live.binding.aAnsCard.isShown && !live.binding.correctLayout.isShown)
        shows(live.binding.wrongLayout, "Wrong answer", "Tap to see the explanation")
        live.binding.wrongLayout.performClick()
        val explanation = waitFor { screen<ExplanationFragment>(cbt, "ExplanationFragment") }
        val shown = texts(explanation.binding.root)
        assertTrue(shown.toString(), shown.any { "2 + 3 = 5." in it } && shown.none { it in listOf("Char", "Char error", "Ans", "Text", "Error") })
        return explanation
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the phone's sizes
    fun searchExamsAndKeepAnOpenedOneAmongTheRecentSearches() {
        var search = openSearch(openCbt("ada@example.com"), "math")
        val cbt = search.requireActivity() as CbtActivity
        val found = waitFor { texts(search.binding.listView).takeIf { "Mathematics" in it } }
        waitFor { search.binding.progressBar.takeIf { !it.isShown } } // no spinner stays once the rows show
        assertTrue(found.toString(), "Price" !in found) // a free exam's row shows no price
        click(cbt, "Mathematics")
        // a free exam: the mode sheet for it, and it is kept as a recent search
        waitFor { roots().flatMap { texts(it) }.takeIf { "Take test" in it } }
        search = openSearch(openCbt("ada@example.com"), "physics")
        waitFor { texts(search.binding.listView).takeIf { "Physics" in it } }
        // the recent row of a free exam: no price, no placeholder
        assertEquals(listOf("Mathematics", "Location: WAEC"), waitFor { texts(search.binding.recentRecyclerView).takeIf { "Mathematics" in it } })
        // an exam not started yet: its reminder in the error sheet, closed by its OK
        search.binding.searchInput.setText("english mock")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { texts(search.binding.listView).takeIf { "English Language" in it } }
        click(search.requireActivity(), "English Language")
        val error = waitFor { screen<TextDialogFragment>(search.requireActivity() as CbtActivity, "TextDialogFragment") }
        assertTrue(error.binding.titleText.text.startsWith("This test starts on 01-01-2099"))
        assertEquals("OK", error.binding.actionButton.text.toString())
        // on a phone each recent row shows its name and location whole, the last one scrolled to
        val recent = openSearch(openCbt("ada@example.com"), "").binding.recentRecyclerView
        val last = lastRow(waitFor { recent.takeIf { it.adapter?.itemCount == 2 } })
        for (id in listOf(R.id.txtSearchTitle, R.id.txtExamLocation)) scrolledTo(last.findViewById(id)).let { t ->
            assertEquals(texts(t).toString(), t.height, android.graphics.Rect().takeIf { t.getGlobalVisibleRect(it) }?.height()) }
    }

    private fun openSearch(cbt: CbtActivity, text: String): CBTMainSearchFragment {
        waitFor { screen<CbtFragment>(cbt, "CbtFragment") }.binding.primaryButton.performClick()
        val search = waitFor { screen<CBTMainSearchFragment>(cbt, "CBTMainSearchFragment") }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(search.binding.progressBar.isShown) // nothing typed yet, no search: no spinner
        search.binding.searchInput.setText(text)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return search
    }

    // ------------------------------------------------------------ helpers

    /** JAMB's Physics exam, not bought: its sheet, every exam of the category picked, then "Add to cart". */
    private fun examCart(email: String): CartActivity {
        val cbt = openCbt(email)
        click(cbt, "JAMB")
        pick(cbt, subcategoryRows(cbt), 0, "JAMB Physics Practice")
        click(cbt, "Select all")
        click(cbt, "Add to cart")
        val started = waitFor { shadowOf(cbt).nextStartedActivity?.takeIf { it.component?.className == CartActivity::class.java.name } }
        return Robolectric.buildActivity(CartActivity::class.java, started).also { opened += it }.setup().get()
    }

    /** The cart's CBT page (its first tab when opened from CBT). */
    private fun cartPage(cart: CartActivity): CartOtherFragment =
        waitFor { cart.supportFragmentManager.findFragmentByTag("f0") as CartOtherFragment? }

    /** The cart's "Checkout": CBT again, on the payment options for the cart's exams. */
    private fun checkout(cart: CartActivity): CbtActivity {
        waitFor { texts(cartPage(cart).binding.root).takeIf { "Total: \u20a6500" in it } }
        click(cart, "Checkout")
        val started = waitFor { shadowOf(cart).nextStartedActivity?.takeIf { it.component?.className == CbtActivity::class.java.name } }
        val cbt = Robolectric.buildActivity(CbtActivity::class.java, started).also { opened += it }.setup().get()
        waitFor { screen<PaymentOptionFragment>(cbt, "PaymentOptionFragment") }
        return cbt
    }

    /** The receipt part shows once a receipt is picked; it is sent, then the screen that it waits for approval. */
    private fun sendReceipt(cbt: CbtActivity, transfer: CbtTransferPayementFragment) {
        assertTrue("Submit" !in texts(transfer.binding.root))
        click(cbt, "Upload receipt")
        val receipt = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(40, 40,
            android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        choose(cbt, "content://receipts/receipt.png", receipt.toByteArray())
        click(cbt, "Submit")
        val sent = waitFor { screen<CbtTransferPaymentSuccessFragment>(cbt, "CbtTransferPaymentSuccessFragment") }
        assertTrue(texts(sent.binding.root).toString(), texts(sent.binding.root).containsAll(listOf("Receipt sent", "Done")))
    }

    private fun subcategoryRows(cbt: CbtActivity): RecyclerView = try {
        waitFor { screen<SubCatFragment>(cbt, "SubCatFragment")?.binding?.itemList?.takeIf { it.childCount == 2 } }
    } catch (e: AssertionError) {
        throw AssertionError("" + fragments(cbt).map { it.javaClass.simpleName + it.isResumed } +
            roots().map { texts(it) + lists(it) })
    }

    /** WAEC, Mathematics, its practice exam, Continue, then a timed test: the exam's details. */
    private fun chooseMathematics(cbt: CbtActivity) {
        click(cbt, "WAEC")
        pick(cbt, subcategoryRows(cbt), 0, "WAEC Mathematics Practice")
        click(cbt, "Continue 1")
        click(cbt, "Take test")
    }

    /** Starts the exam whose details are shown: the loader's 5 seconds, then its first question. */
    private fun startExam(cbt: CbtActivity): ExamFragment {
        waitFor { screen<ExamDescriptionFragment>(cbt, "ExamDescriptionFragment") }.binding.secondaryButton.performClick()
        waitFor { screen<Fragment>(cbt, "ExamLoaderFragment") }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        return waitFor { screen<ExamFragment>(cbt, "ExamFragment") }
    }

    private fun get(path: String): String =
        java.net.URL(System.getProperty("app.server") + path).readText()

    private fun post(path: String, json: String): String {
        val c = java.net.URL(System.getProperty("app.server") + path).openConnection() as java.net.HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.readBytes().decodeToString()
    }

    /** The CBT screens this test opened: closed after it, so their observers of shared events go. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Home, then the CBT tab of the bottom navigation. */
    private fun openCbt(email: String?): CbtActivity {
        val home = startHome(email)
        home.binding.bottomNavigation.selectedItemId = R.id.nav_cbt
        val next = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(CbtActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(CbtActivity::class.java, next).also { opened += it }.setup().get()
    }

    /** The shown fragment of the CBT graph (or of a dialog) whose class is named [name]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(act: CbtActivity, name: String): T? =
        fragments(act).lastOrNull { it.javaClass.simpleName == name && it.isResumed } as T?

    /** Every fragment of [act], nested ones (pages, dialogs) included. */
    private fun fragments(act: CbtActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return act.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /** Every window's root view, newest last (dialogs and bottom sheets included). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>()
    }

    /** Clicks the newest shown view with [text] (or its nearest clickable parent). */
    private fun click(act: android.app.Activity, text: String) {
        val view = try {
            waitFor { roots().reversed().firstNotNullOfOrNull { find(it, text) } }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" in " + roots().map { texts(it) + lists(it) })
        }
        var v: View = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun lists(v: View): List<String> = when (v) {
        is RecyclerView -> listOf("list ${v.width}x${v.height} items=${v.adapter?.itemCount} children=${v.childCount}")
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Checks a sub-category row and picks one of its exams in the exam sheet. */
    private fun pick(act: CbtActivity, rows: RecyclerView, row: Int, exam: String) {
        openExams(rows, row)
        click(act, exam)
    }

    /** Opens the exam sheet of the subject in [row]. */
    private fun openExams(rows: RecyclerView, row: Int) {
        var holder = waitFor { rows.findViewHolderForAdapterPosition(row) as SubCatAdapter.SubCatViewHolder? }
        if (!holder.btnYear.isShown) holder.itemView.performClick()
        ShadowLooper.idleMainLooper()
        holder = waitFor { (rows.findViewHolderForAdapterPosition(row) as SubCatAdapter.SubCatViewHolder?)?.takeIf { it.btnYear.isShown } }
        holder.btnYear.performClick()
    }
}
