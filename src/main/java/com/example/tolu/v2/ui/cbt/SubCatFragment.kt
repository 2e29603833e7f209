/*
 * Shows the subcategories of the category held in the shared CbtViewModel, fetched through
 * SubCatViewModel with the signed-in email, if any. SubCatViewModel keeps two lists: subCatExams,
 * the full set, and exams, the shown and possibly filtered set that the adapter and onExamPicked
 * read. Adapter callbacks open the question-count, exam-select and login sheets, whose answers
 * come back as one-shot events observed here. The action button builds the shared select list and
 * then either opens the timed-test flow or submits the picks for practice. On success, practice
 * opens the correction screen.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.DetailBinding
import app.cbt.adapter.SubCatAdapter
import app.cbt.fragments.InjectableSubCatFragment
import app.cbt.ui.CbtQuestionNumberFragment
import app.cbt.ui.ExamCartFragment
import app.cbt.ui.ExamSelectBottomSheet
import app.common.SessionManager
import app.common.observeEvent
import app.library.LoginDialogFragment
import app.ui.snackbar.isDateTimeInPast
import app.ui.snackbar.toTitleCase
import com.example.tolu.v2.ui.cbt.bottomsheet.ExamModeBottomSheetFragment
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.SubCatExams
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.cbt.viewmodel.SubCatViewModel
import java.util.Locale

/**
 * Lists the subcategories (subjects) of the chosen category. For each one the user picks an exam
 * (year) in the exam sheet, a question count and shuffle, then starts a test or practice with the
 * picks, as on the category screen. Unbought exams lead to payment, after sign-in.
 */
class SubCatFragment : InjectableSubCatFragment() {
    /**
     * Set in onCreateView; every listener and observer below reads it, so none may run before the
     * view exists.
     */
    lateinit var binding: DetailBinding
    /**
     * Built only when the first non-empty result arrives, which is why the search watcher checks
     * isInitialized first.
     */
    lateinit var adapter: SubCatAdapter

    /**
     * Shared with the other fragments of the activity. This screen reads the chosen category from
     * it and writes the select lists, indexes and payment fields into it.
     */
    private val cbtViewModel: CbtViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its lists last only as long as the fragment.
     */
    private val subCatViewModel: SubCatViewModel by viewModels()
    /**
     * Kept so onStop removes exactly the listener onStart added; otherwise each restart would
     * stack another watcher on the field.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupSearch()
    }

    override fun onStop() {
        searchWatcher?.let { binding.searchField.removeTextChangedListener(it) }
        searchWatcher = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As on the category screen, picks do not carry over when the view is made again.
        subCatViewModel.examSelects = ArrayList()
        bindHeader()
        Glide.with(this).load(R.drawable.cat_info).into(binding.imageLeft)
        setupClickListeners()
        observeViewModel()
        // Called after observeViewModel, so the result handlers are registered before the request
        // starts.
        fetchSubcategories()
    }

    /**
     * Returns null when signed out. fetchSubcategories passes that null on as is, while the
     * practice body turns it into an empty string.
     */
    private fun signedInEmail(): String? {
        val session = SessionManager(requireContext())
        return if (session.isSignedIn) session.user.email else null
    }

    private fun fetchSubcategories() {
        // With no category or cbtId set, this does nothing and the progress bar stays hidden; the
        // retry button takes the same path.
        cbtViewModel.parentCategoriesData?.catData?.cbtId?.let {
            setProgressVisible(true)
            subCatViewModel.fetchCbt(it, signedInEmail())
        }
    }

    private fun bindHeader() {
        // orEmpty leaves the title blank instead of showing "null" when no category is set.
        binding.titleText.text = cbtViewModel.parentCategoriesData?.item.orEmpty()
        cbtViewModel.parentCategoriesData?.catData?.let {
            // For a subcatType of "Subject", this shows "Select preferred subject" and the hint
            // "Search subject..".
            binding.labelTwo.text = "Select preferred ${it.subcatType.lowercase(Locale.ROOT)}"
            binding.searchField.hint = "Search ${it.subcatType.lowercase(Locale.ROOT)}.."
        }
    }

    private fun setupSearch() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full list is filtered, so widening a query brings rows back.
                val searchText = s?.toString()
                // Typing before the first result arrives changes nothing, because the adapter does
                // not exist yet.
                if (!::adapter.isInitialized) return
                if (!searchText.isNullOrEmpty()) {
                    // A case-insensitive substring match on the row's item, so "bio" matches
                    // "Biology".
                    val filtered = subCatViewModel.subCatExams.filter {
                        it.data.item.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
                    }
                    // Only the shown list is replaced. Positions later given to onExamPicked index
                    // into this filtered list, not the full one.
                    subCatViewModel.exams = filtered
                    adapter.notifyDataSetChanged()
                    if (filtered.isEmpty()) {
                        binding.searchEmpty.visibility = View.VISIBLE
                        binding.searchEmpty.text = "No search result for $searchText"
                    } else {
                        binding.searchEmpty.visibility = View.GONE
                    }
                } else {
                    // Clearing the field restores the full list and hides the no-result message.
                    subCatViewModel.exams = subCatViewModel.subCatExams
                    adapter.notifyDataSetChanged()
                    binding.searchEmpty.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        searchWatcher = watcher
        binding.searchField.addTextChangedListener(watcher)
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // Retries after an error by hiding the error banner and fetching again.
        binding.cancelButton.setOnClickListener {
            binding.bannerLayout.visibility = View.GONE
            fetchSubcategories()
        }
        binding.actionButton.setOnClickListener {
            // Only an explicit true skips the mode sheet; false, or a missing category, shows it.
            if (cbtViewModel.parentCategoriesData?.catData?.disablePractice == true) {
                startTest()
            } else {
                ExamModeBottomSheetFragment().show(childFragmentManager, "ExamModeBottomSheetFragment")
            }
        }
    }

    /**
     * Both the test path and the practice path call this before leaving, so the shared list
     * matches the current picks and examIndex restarts at 0.
     */
    private fun buildExamSelectList() {
        cbtViewModel.examSelectList = subCatViewModel.toExamSelects(
            cbtViewModel.parentCategoriesData?.item.orEmpty(),
            cbtViewModel.parentCategoriesData?.catData?.image
        )
        cbtViewModel.examIndex = 0
    }

    private fun startTest() {
        buildExamSelectList()
        // Replaces any earlier results with an empty list before the test begins.
        cbtViewModel.examResultDataList = ArrayList()
        findNavController().navigate(CbtMenuDirections.actionGlobalFilterFragment())
    }

    private fun observeViewModel() {
        bindViewModel(subCatViewModel)

        // Any fetch error stops the progress bar and shows the banner, whose cancel button
        // retries.
        subCatViewModel.error.observeEvent(viewLifecycleOwner) {
            setProgressVisible(false)
            binding.bannerLayout.visibility = View.VISIBLE
        }

        subCatViewModel.examsResult.observeEvent(viewLifecycleOwner) { response ->
            setProgressVisible(false)
            // An empty response shows the empty layout and never builds the adapter, so the search
            // field does nothing.
            if (response.data.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.listLayout.visibility = View.VISIBLE
                val rows = response.data.map { SubCatExams(it) }
                // Both lists start as the same rows: one is the source for every query, the other
                // is what is shown.
                subCatViewModel.subCatExams = rows
                subCatViewModel.exams = rows
                showSubcategories()
            }
        }

        subCatViewModel.maxAttempt.observeEvent(viewLifecycleOwner) {
            // Falls back to "test" when the category has no examType, giving "...maximum attempt
            // for this test".
            val examType = cbtViewModel.parentCategoriesData?.catData?.examType ?: "test"
            showToast("Oops! You have exceeded the maximum attempt for this $examType")
        }

        subCatViewModel.success.observeEvent(viewLifecycleOwner) {
            // This is the practice path. The returned data is combined with the select list built
            // before submitting, and the index list is set up before the correction screen opens.
            cbtViewModel.buildMultipleExams(it.data, cbtViewModel.examSelectList)
            cbtViewModel.initIndexList()
            findNavController().navigate(CbtMenuDirections.actionGlobalCorrectionFragment())
        }

        CbtQuestionNumberFragment.selectionEvent.observeEvent(viewLifecycleOwner) {
            // Ignored when no question row is stored; the adapter's question callback stores one
            // before the dialog opens.
            cbtViewModel.selectQuestion?.let { question -> adapter.updateQuestionCount(it, question.position) }
        }

        ExamSelectBottomSheet.examEvent.observeEvent(viewLifecycleOwner) {
            // The position stored by the exam-select callback decides the row; with none stored,
            // the pick is dropped.
            val position = cbtViewModel.selectExam?.position ?: return@observeEvent
            onExamPicked(position, it.exam)
        }

        LoginDialogFragment.getLoginEvent().observeEvent(viewLifecycleOwner) {
            showSuccessWithAction("Thanks $it, You are now logged in") {
                // Opens this same screen again, so the new fetch runs with the signed-in email.
                findNavController().navigate(R.id.action_subCatFragment_self)
            }
        }

        // true takes the same path as a tap when practice is disabled. false builds the picks and
        // submits them for practice, with an empty email when signed out.
        ExamModeBottomSheetFragment.examModeEvent.observeEvent(viewLifecycleOwner) { isTest ->
            if (isTest) {
                startTest()
            } else {
                buildExamSelectList()
                subCatViewModel.submitMultipleExams(
                    cbtViewModel.buildMultipleExamsBody(cbtViewModel.examSelectList, signedInEmail().orEmpty())
                )
            }
        }

        with(cbtViewModel) {
            examFinishedEvent.observeEvent(viewLifecycleOwner) {
                setLoading(true)
                // Loading stays on until initialResult arrives and turns it off.
                loadInitialExams()
            }

            initialResult.observeEvent(viewLifecycleOwner) { exams ->
                setLoading(false)
                initExamPayments(exams)
                // isCaT is true on this path and false on the cart-close path below; both open the
                // same exam screen.
                isCaT = true
                findNavController().navigate(CbtMenuDirections.actionGlobalExamFragment())
            }

            ExamCartFragment.closeSignal.observeEvent(viewLifecycleOwner) {
                isCaT = false
                findNavController().navigate(CbtMenuDirections.actionGlobalExamFragment())
            }
        }
    }

    /**
     * Same checks as a tap on the category screen: payment first, then the start time, then the
     * attempt limit.
     */
    private fun onExamPicked(position: Int, exam: Exam) {
        // A position beyond the shown list, for example after a narrower search, drops the pick.
        val row = subCatViewModel.exams.getOrNull(position) ?: return
        // For an unbought exam, a signed-out user gets the login dialog. A signed-in user gets the
        // cart with every unbought exam of the same row, titled by the row's item.
        if (!exam.isProvisioned) {
            if (!SessionManager(requireContext()).isSignedIn) {
                LoginDialogFragment.newInstance(true).show(childFragmentManager, LoginDialogFragment.getTag())
            } else {
                val premiumExams = row.data.exams.filterNot { it.isProvisioned }
                openPaymentSheet(exam, premiumExams, row.data.item)
            }
            return
        }
        // An empty startTime sets no start limit; a start time still in the future shows the start
        // message and blocks the pick.
        if (exam.startTime.isNotEmpty() && !isDateTimeInPast(exam.startTime)) {
            val examType = cbtViewModel.parentCategoriesData?.catData?.examType.orEmpty()
            showToast(cbtViewModel.buildExamStartMessage(exam, examType))
            return
        }
        // A true result ends the pick without selecting the exam.
        if (subCatViewModel.setMaxAttemptReached(exam.isMaxAttempt)) return
        adapter.selectExam(position, exam)
    }

    private fun openPaymentSheet(exam: Exam, premiumExams: List<Exam>, title: String) {
        // Stores the tapped exam and the unbought list in the shared view model before the cart
        // sheet opens.
        cbtViewModel.exam = exam
        cbtViewModel.premiumExams = premiumExams
        cbtViewModel.selectPremiumExam(exam, premiumExams)
        ExamCartFragment.newInstance(title).show(childFragmentManager, "ExamPayBottomSheetFragment")
    }

    private fun showSubcategories() {
        // Without a category, the adapter is never built, and the list and search stay inactive.
        val catData = cbtViewModel.parentCategoriesData?.catData ?: return
        // The callbacks, in order, are: picks changed, limit exceeded (1 gives "1 exam", 3 gives
        // "3 exams"), question count, exam select and login.
        adapter = SubCatAdapter(subCatViewModel, catData, {
            // With 2 picks, the label reads "(2) " followed by the exam type in title case and "
            // selected", and the button reads "Continue 2"; with none, the bar hides.
            val selectedCount = subCatViewModel.examSelects.size
            if (selectedCount > 0) {
                binding.selectedLayout.visibility = View.VISIBLE
                val examType = catData.examType.toTitleCase()
                binding.labelOne.text = "($selectedCount) $examType selected"
                binding.actionButton.text = "Continue $selectedCount"
            } else {
                binding.selectedLayout.visibility = View.GONE
            }
        }, { maxSelectionCount ->
            showToast(
                if (maxSelectionCount > 1) "You cannot attempt more than $maxSelectionCount exams at a time"
                else "You cannot attempt more than $maxSelectionCount exam at a time"
            )
        }, {
            // Stores the row for the question-count dialog, whose choice comes back through
            // selectionEvent.
            cbtViewModel.selectQuestion = it
            CbtQuestionNumberFragment().show(childFragmentManager, "QuestionDialogFragment")
        }, {
            // Stores the row so the examEvent handler knows which position the pick belongs to.
            cbtViewModel.selectExam = it
            ExamSelectBottomSheet().show(childFragmentManager, ExamSelectBottomSheet.TAG)
        }, {
            LoginDialogFragment.newInstance(true).show(childFragmentManager, LoginDialogFragment.getTag())
        })
        binding.itemList.adapter = adapter
    }

    private fun setProgressVisible(toShow: Boolean) {
        binding.progressBar.visibility = if (toShow) View.VISIBLE else View.GONE
    }
}
