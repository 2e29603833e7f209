/*
 * Shows the exams of the category held in the activity-wide CbtViewModel and lets the user search,
 * select, pay for and start them. Exams are fetched through a fragment-scoped CatViewModel, and
 * the result is sorted and kept as the full list. A filtered copy of that list drives the adapter.
 * Selection, login, payment, exam-mode and result events come back as one-shot events observed on
 * the view lifecycle, and each one updates the shared view model before navigating to the next
 * screen.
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
import app.cbt.fragments.CatFragmentHiltBase
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.CatExams
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.ui.cbt.viewmodel.CatViewModel
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import app.common.SessionManager
import app.common.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DetailBinding
import app.cbt.adapter.CatExamAdapter
import app.cbt.ui.CbtQuestionNumberFragment
import app.cbt.ui.ExamCartFragment
import com.example.tolu.v2.ui.cbt.bottomsheet.ExamModeBottomSheetFragment
import app.library.LoginDialogFragment
import app.ui.snackbar.toTitleCase
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class CatFragment : CatFragmentHiltBase() {
    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    lateinit var binding: DetailBinding
    /**
     * Assigned only in showCatExams, once exam data has arrived and catData is non-null, and
     * replaced on every later data event.
     */
    lateinit var adapter: CatExamAdapter
    /**
     * Shared at activity scope, so the category, selections and results written here are read by
     * the screens this fragment navigates to.
     */
    private val cbtViewModel: CbtViewModel by activityViewModels()
    private val catViewModel: CatViewModel by viewModels()
    /**
     * Kept so onStop can remove the exact watcher that onStart added.
     */
    private var searchWatcher: TextWatcher? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The watcher is added here and removed in onStop, so a fragment that stops and starts again
     * ends up with one listener rather than several.
     */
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
        // Clears any earlier selection before the adapter and observers are set up, so a recreated
        // view starts with nothing selected.
        catViewModel.selectedExams = ArrayList()
        setupViews()
        setupClickListeners()
        observeViewModel()
        fetchExams()
    }

    private fun fetchExams() {
        // Signed-out users send a null email here, while the exam-mode path below sends an empty
        // string.
        val email = if (SessionManager(requireContext()).isSignedIn) SessionManager(requireContext()).user.email else null
        // Nothing is fetched and no progress is shown when the category has no cbtId.
        cbtViewModel.parentCategoriesData?.catData?.cbtId?.let {
            setProgressVisible(true)
            catViewModel.fetchExams(it, email)
        }
    }

    private fun loadBanner() {
        Glide.with(this).load(R.drawable.cat_info)
            .into(binding.imageLeft)
    }

    /**
     * Builds the exam list from the category name, image and review flag, clears earlier results
     * and goes to the filter screen, which takes the user down the test path without asking for a
     * mode.
     */
    private fun startTest() {
        cbtViewModel.apply {
            examSelectList = catViewModel.toExamSelects(
                cbtViewModel.parentCategoriesData?.item.orEmpty(),
                cbtViewModel.parentCategoriesData?.catData?.image,
                cbtViewModel.parentCategoriesData?.catData?.disableReview ?: false
            )
            this.examIndex = 0
            this.examResultDataList = ArrayList()
            this.examIndex = 0
            findNavController().navigate(
                CbtMenuDirections.actionGlobalFilterFragment())
        }
    }

    private fun setupSearch() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s?.toString()
                if (!searchText.isNullOrEmpty()) {
                    // The match is a case-insensitive substring match on the title, so "math"
                    // matches "Basic Mathematics". The filter always runs on the full catExams
                    // list, never on an earlier result, so deleting characters widens the matches
                    // again.
                    val filtered = catViewModel.catExams.filter {
                        it.exam.title.lowercase(Locale.ROOT)
                            .contains(searchText.lowercase(Locale.ROOT))
                    }.toMutableList()
                    catViewModel.examItems = filtered
                    adapter.notifyDataSetChanged()

                    if (filtered.isEmpty()) {
                        showSearchError(searchText)
                    } else {
                        binding.searchEmpty.visibility = View.GONE
                    }
                } else {
                    // Cleared text puts back the full sorted list and hides the no-results
                    // message.
                    catViewModel.examItems = catViewModel.catExams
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
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // The banner only becomes visible after a failed fetch, so this button hides it and tries
        // the fetch again.
        binding.cancelButton.setOnClickListener {
            binding.bannerLayout.visibility = View.GONE
            fetchExams()
        }

        binding.actionButton.setOnClickListener {
            println(catViewModel.selectedExams)
            // When practice is disabled for the category, the mode sheet is skipped and the test
            // starts at once. Otherwise the choice returns later through examModeEvent.
            if (cbtViewModel.parentCategoriesData?.catData?.disablePractice == true) {
                startTest()
            } else {
                ExamModeBottomSheetFragment().show(
                    childFragmentManager, "ExamModeBottomSheetFragment"
                )
            }

        }
    }

    private fun showSearchError(searchText: String) {
        val message = "No search result for $searchText"
        binding.searchEmpty.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    private fun observeViewModel() {
        with(catViewModel) {
            bindViewModel(this)
            // Any failure hides the progress bar and shows the retry banner.
            failureState.observeEvent(viewLifecycleOwner) {
                setProgressVisible(false)
                binding.bannerLayout.visibility = View.VISIBLE
            }
            dataState.observeEvent(viewLifecycleOwner) {
                setProgressVisible(false)
                // An empty response shows the empty layout, and catExams and the adapter are left
                // unchanged.
                if (it.data.isEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    binding.listLayout.visibility = View.VISIBLE
                    // Provisioned exams come first
                    val exams =
                        it.data.sortedBy { exam -> !exam.isProvisioned }
                            .map { exam -> CatExams(exam) }.toMutableList()
                    // The full list is stored before display so that the search can filter against
                    // it later.
                    catExams = exams
                    showCatExams(exams)
                }
            }
            messageEvent.observeEvent(viewLifecycleOwner) {
                showToast(it)
            }
            // After a login made from this screen, a message offers an action that navigates to
            // the login destination.
            LoginDialogFragment.getLoginEvent().observeEvent(viewLifecycleOwner) {
                this@CatFragment.showSuccessWithAction(
                    "Thanks $it, You are now logged in"
                ) {
                    findNavController().navigate(CbtMenuDirections.actionGlobalLogin())
                }

            }

            // The dialog's chosen number is applied to the question stored by the adapter's last
            // question-number callback. Nothing happens if no question was stored.
            CbtQuestionNumberFragment.selectionEvent.observeEvent(viewLifecycleOwner) {
                cbtViewModel.selectQuestion?.let { question -> adapter.setQuestionNumber(it, question.position) }
            }


            with(cbtViewModel) {
                // A finished exam triggers a reload. Its result arrives through initialResult,
                // which prepares the payments, sets isCaT to true and opens the exam screen.
                examFinishedEvent.observeEvent(viewLifecycleOwner) {
                    setLoading(true)
                    loadInitialExams()
                }

                initialResult.observeEvent(viewLifecycleOwner) { exams ->
                    setLoading(false)
                    initExamPayments(exams)
                    println(examPaymentList)
                    isCaT = true
                    findNavController().navigate(
                        CbtMenuDirections.actionGlobalExamFragment(),
                    )
                }

                // Closing the cart also opens the exam screen, but with isCaT set to false.
                ExamCartFragment.closeSignal.observeEvent(viewLifecycleOwner) {
                    println(examPaymentList)
                    isCaT = false
                    findNavController().navigate(
                        CbtMenuDirections.actionGlobalExamFragment(),
                    )

                }

            }

            ExamModeBottomSheetFragment.examModeEvent.observeEvent(viewLifecycleOwner) {
                with(cbtViewModel) {
                    // Both modes rebuild the exam list in the same way as startTest, so the
                    // selection is current whichever branch runs.
                    examSelectList = catViewModel.toExamSelects(
                        cbtViewModel.parentCategoriesData?.item.orEmpty(),
                        cbtViewModel.parentCategoriesData?.catData?.image,
                        cbtViewModel.parentCategoriesData?.catData?.disableReview ?: false
                    )
                    examIndex = 0

                    // true takes the test path with cleared results. false submits the
                    // selection, and its response arrives through loadState.
                    if (it) {
                        examResultDataList = ArrayList()
                        examIndex = 0
                        findNavController().navigate(
                            CbtMenuDirections.actionGlobalFilterFragment(),
                        )
                    } else {
                        // Signed-out users are submitted with an empty email.
                        val email = if (SessionManager(requireContext()).isSignedIn) {
                            SessionManager(requireContext()).user.email
                        } else ""

                        catViewModel.submitMultipleExams(
                            cbtViewModel.buildMultipleExamsBody(
                                cbtViewModel.examSelectList, email
                            )
                        )
                    }
                }
            }
            // The response to submitMultipleExams is merged with the current examSelectList. The
            // index list is rebuilt before the correction screen opens, which relies on
            // examSelectList still matching what was submitted.
            loadState.observeEvent(viewLifecycleOwner) {
                cbtViewModel.buildMultipleExams(it.data,cbtViewModel.examSelectList)
                cbtViewModel.initIndexList()
                findNavController().navigate(
                    CbtMenuDirections.actionGlobalCorrectionFragment()
                )
            }

            attemptEvent.observeEvent(viewLifecycleOwner) {
                // The message falls back to the word "test" when the category gives no exam type.
                val examType = cbtViewModel.parentCategoriesData?.catData?.examType ?: "test"
                showToast("Oops! You have exceeded the maximum attempt for this $examType")
            }


        }
    }

    private fun bindHeader() {
        binding.titleText.text = cbtViewModel.parentCategoriesData?.item.orEmpty()
        // The labels keep their layout text when there is no catData. The exam type is lowercased
        // with Locale.ROOT, so it does not change with the device locale.
        cbtViewModel.parentCategoriesData?.catData?.let {
            binding.labelTwo.text = "Select preferred ${it.examType.lowercase(Locale.ROOT)}"
            binding.searchField.hint = "Search ${it.examType.lowercase(Locale.ROOT)}.."
        }
    }

    private fun setupViews() {
        bindHeader()
        loadBanner()
    }

    private fun setProgressVisible(toShow: Boolean) {
        if (toShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * examItems is set before the adapter is built. The lambdas passed in are, in order: a login
     * prompt, a payment opener that asks for login first, a maximum-selection warning, a
     * selection-count update and a question-number picker.
     */
    private fun showCatExams(catExams: List<CatExams>) {
        catViewModel.examItems = catExams
        cbtViewModel.parentCategoriesData?.catData?.let { catData ->
            adapter =
                CatExamAdapter(catViewModel, catData, {
                    LoginDialogFragment.newInstance(true).show(
                        childFragmentManager, LoginDialogFragment.getTag()
                    )
                }, { item ->
                    if (!SessionManager(requireContext()).isSignedIn) {
                        LoginDialogFragment.newInstance(true).show(
                            childFragmentManager, LoginDialogFragment.getTag()
                        )
                    } else {
                        openPaymentSheet(item.exam, item.premiumExams)
                    }

                }, { maxSelectionCount ->
                    showToast(
                        if (maxSelectionCount > 1) {
                            "You cannot attempt more than $maxSelectionCount exams at a time"
                        } else {
                            "You cannot attempt more than $maxSelectionCount exam at a time"
                        }
                    )
                }, {
                    println(println())
                    val selectedCount = catViewModel.selectedExams.size

                    // With two exams selected, the bar shows "(2) …selected" with the title-cased
                    // exam type, and the button reads "Continue 2". With zero selected, the bar is
                    // hidden.
                    if (selectedCount > 0) {
                        binding.selectedLayout.visibility = View.VISIBLE
                        val examType = cbtViewModel.parentCategoriesData?.catData?.examType
                            ?.toTitleCase()

                        binding.labelOne.text = "($selectedCount) $examType selected"
                        binding.actionButton.text = "Continue $selectedCount"
                    } else {
                        binding.selectedLayout.visibility = View.GONE
                    }
                }, {
                    // The question is stored on the shared view model so that the selectionEvent
                    // observer can find its position once the dialog answers.
                    cbtViewModel.selectQuestion = it
                    CbtQuestionNumberFragment().show(
                        childFragmentManager, "QuestionDialogFragment"
                    )
                })
            binding.itemList.adapter = adapter

        }
    }


    /**
     * Writes the chosen exam and its premium exams to the shared view model and selects them
     * before the cart sheet opens. The cart is titled with the category name, or with an empty
     * string when there is none.
     */
    private fun openPaymentSheet(exam: Exam, premiumExams: List<Exam>) {
        cbtViewModel.apply {
            this.exam = exam
            this.premiumExams = premiumExams
            selectPremiumExam(exam, premiumExams)
            ExamCartFragment.newInstance(
                cbtViewModel.parentCategoriesData?.item.orEmpty()
            ).show(
                childFragmentManager, "ExamPayBottomSheetFragment"
            )
        }
    }


}
