/*
 * Runs a search screen for CBT exams. It shows recent searches and a paged result list filled by
 * debounced typing, then routes a picked exam through time, attempt, provisioning and sign-in
 * checks to a test, practice fetch, payment sheet or login. Typed text goes to
 * searchViewModel.saveSearchQuery, results come back as PagingData through searchState into the
 * adapter, and clicks lead to onSearchItemSelected. The activity-scoped cbtViewModel holds the
 * exam lists that the next screens get, because the nav directions carry no arguments, while
 * selectedSearch remembers the last pick until the mode sheet answers. onCreateView must set
 * binding and adapter before onViewCreated wires them, and the text watcher lives from onStart to
 * onStop.
 */
package com.example.tolu.v2.ui.cbt

import app.cbt.fragments.CBTMainSearchFragmentHiltBase
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.example.tolu.R
import com.example.tolu.v2.data.model.CbtSearch
import com.example.tolu.v2.ui.cbt.viewmodel.CbtSearchViewModel
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import app.cbt.adapter.SearchAdapter
import app.payment.FeedbackFragment
import app.cbt.ui.CbtPaymentBottomSheet
import com.example.tolu.v2.ui.cbt.bottomsheet.ExamModeBottomSheetFragment
import app.binding.DialogSearchBinding
import app.ui.snackbar.isDateTimeInPast
import app.ui.snackbar.loadImageWithFallback
import app.ui.snackbar.setupAdapter
import app.library.LoginDialogFragment
import app.common.LoadMoreAdapter
import app.common.SessionManager
import app.common.formatThousands
import app.common.observeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.ArrayList

class CBTMainSearchFragment : CBTMainSearchFragmentHiltBase() {

    lateinit var binding: DialogSearchBinding
    lateinit var adapter: SearchAdapter
    /**
     * Set at the start of onSearchItemSelected, even when the checks then reject the item, and
     * read when the exam mode sheet replies; while it is null that reply does nothing.
     */
    var selectedSearch: CbtSearch? = null
        private set


    /**
     * Scoped to this fragment, so search state goes away with it, whereas cbtViewModel below is
     * shared through the activity with the screens this one navigates to.
     */
    private val searchViewModel: CbtSearchViewModel by viewModels()
    /**
     * Holds the pending debounced search so the next keystroke can cancel it before launching its
     * own.
     */
    private var searchJob: Job? = null
    /**
     * Kept so onStop removes the same instance onStart added; otherwise every restart would stack
     * another listener and fire duplicate searches per keystroke.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * With 500 ms, typing "mat" then "math" within half a second cancels the first job, so only
     * "math" is searched.
     */
    val searchDelayMillis = 500L
    private val cbtViewModel: CbtViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both lateinit fields are first used in onViewCreated and onStart, which run after this,
        // so creating them here keeps those calls from hitting uninitialized properties.
        binding = DialogSearchBinding.inflate(inflater, container, false)
        adapter = SearchAdapter()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop so the watcher is attached only while the fragment is
        // started.
        addSearchWatcher()
    }

    override fun onStop() {
        searchWatcher?.let { binding.searchInput.removeTextChangedListener(it) }
        searchWatcher = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initScreen shows the loading layout and requests recent searches first; the observers
        // attach afterwards in the same call, still inside onViewCreated.
        initScreen()
        setupViews()
        observeViewModels()
        setupClickListeners()

    }

    private fun initScreen() {
        focusSearchInput()
        showLoadingState()
    }

    private fun focusSearchInput() {
        binding.searchInput.requestFocus()
        // The 10 ms post lets the focus request take effect first, since SHOW_IMPLICIT acts on the
        // view that holds focus.
        binding.searchInput.postDelayed({
            showKeyboard()
        }, 10)
    }


    private fun setupViews() {
        // The footer row follows the append load state, and its retry action reruns a failed page
        // load through adapter.retry.
        binding.listView.adapter = adapter.withLoadStateFooter(
            LoadMoreAdapter(adapter::retry)
        )
        observeLoadStates()
        observeItemClicks()
    }

    private fun observeLoadStates() {

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older state as soon as a newer one arrives.
            adapter.loadStateFlow.collectLatest { loadStates ->
                // Initial loading has settled or failed: a refresh never reports its end, its prepend does
                if (loadStates.refresh is LoadState.Error ||
                    loadStates.prepend is LoadState.NotLoading &&
                    loadStates.prepend.endOfPaginationReached
                ) {
                    binding.progressBar.visibility = View.GONE // Hide loader
                }

                // Handle search results
                if (loadStates.append is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached
                ) {

                    // Checked only once append reports its end, so the no-result text waits until
                    // paging confirms there are no more pages; a query of "xyz" with zero items
                    // shows "No search result for xyz".
                    if (adapter.itemCount < 1) {
                        (binding.secondListView).visibility = View.VISIBLE
                        (binding.secondListView).text =
                            "No search result for ${binding.searchInput.text.toString().trim()}"
                        binding.listView.visibility = View.GONE
                    } else {
                        binding.secondListView.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    private fun observeItemClicks() {
        // Only provisioned items from the result list are saved to recent searches, and saving
        // happens before the selection checks; clicks on the recent list never save.
        adapter.itemClicks.observeEvent(viewLifecycleOwner) { search ->
            if (search.isProvisioned) {
                saveSearch(search)
            }
            onSearchItemSelected(search)
        }
    }

    private fun updateResults(searches: List<CbtSearch>) {
        // An empty recent list shows the empty layout instead of the recycler.
        if (searches.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recentRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.recentRecyclerView.visibility = View.VISIBLE
            setupRecentList(searches)
        }
    }

    private fun setupRecentList(recentSearches: List<CbtSearch>) {
        // The binder and the click handler both index the same recentSearches list by position, so
        // the row shown and the item acted on match.
        binding.recentRecyclerView.setupAdapter(
            requireContext(),
            recentSearches,
            R.layout.search_list,
            listOf(
                R.id.txtExamImage, R.id.txtPriceLayout, R.id.txtPrice,
                R.id.txtSearchTitle, R.id.txtExamLocation
            ),
            { views, position ->
                val imgExamImage = views[R.id.txtExamImage] as ImageView
                val txtPriceLayout = views[R.id.txtPriceLayout] as ConstraintLayout
                val txtPrice = views[R.id.txtPrice] as TextView
                val txtSearchTitle = views[R.id.txtSearchTitle] as TextView
                val txtExamLocation = views[R.id.txtExamLocation] as TextView

                val search = recentSearches[position]
                imgExamImage.loadImageWithFallback(search.image, requireContext())
                txtSearchTitle.text = (search.examName)
                txtExamLocation.text = ("Location: ${search.examParent}")
                // Provisioned exams hide the price; others show it.
                updatePrice(txtPriceLayout, txtPrice, search.price, search.isProvisioned)


            }
        ) { position ->
            onSearchItemSelected(recentSearches[position])
        }

    }

    private fun updatePrice(
        txtPriceLayout: ConstraintLayout, txtPrice: TextView, price: Int,
        provisioned: Boolean
    ) {
        if (provisioned) {
            txtPriceLayout.visibility = View.GONE

        } else {
            txtPriceLayout.visibility = View.VISIBLE
            // The naira prefix is parsed from an HTML string resource into text and then joined
            // with the thousands-formatted price.
            txtPrice.text = "${
                HtmlCompat.fromHtml(
                    this@CBTMainSearchFragment.getString(R.string.setup_naira),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }${formatThousands(price)}"
        }
    }

    private fun showLoadingState() {
        // The loading layout stays up until the first PagingData from searchState arrives and the
        // collector below swaps it for the content.
        binding.loadingLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        refreshSearches()
    }


    private fun refreshSearches() {
        searchViewModel.loadSearchResults()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.deleteButton.setOnClickListener { showDeleteDialog() }


    }

    private fun observeViewModels() {
        bindViewModel(searchViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission swaps loading for content and submits the data; submitData suspends,
            // so collectLatest cancels an older submission when a newer query's data arrives.
            searchViewModel.searchState.collectLatest { pagingData ->
                binding.loadingLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                adapter.submitData(pagingData)
            }
        }
        // Observe search results
        searchViewModel.searchResults.observeEvent(viewLifecycleOwner) { searches ->
            updateResults(searches)
        }

        // The reply to submitMultipleExams from the practice path: exams are built from the
        // response plus the examSelectList set by the mode handler, and the index list is reset
        // before opening exam details.
        searchViewModel.examResults.observeEvent(viewLifecycleOwner) { response ->
            cbtViewModel.buildMultipleExams(response.data, cbtViewModel.examSelectList)
            cbtViewModel.initIndexList()

            val extraExam = CbtNavDirections.fetchExamDetails()
            findNavController().navigate(extraExam)
        }

        // Log in flow
        LoginDialogFragment.getLoginEvent().observeEvent(viewLifecycleOwner)
        { name ->
            showSuccessWithAction(
                "Thanks $name, You are now logged in"
            ) {
                findNavController().navigateUp()
            }
        }

        // After payment the pay list is rebuilt from the paid exam and isCaT cleared before
        // opening the exam screen.
        CbtPaymentBottomSheet.paymentEvent.observeEvent(viewLifecycleOwner) { exam ->
            cbtViewModel.examPaymentList = searchViewModel.toExamPay(exam).toMutableList()
            cbtViewModel.isCaT = false


            val extraExam = CbtNavDirections.navigateToExam()
            findNavController().navigate(extraExam)
        }


        ExamModeBottomSheetFragment.examModeEvent.observeEvent(viewLifecycleOwner) { flag ->


            selectedSearch?.let { exam ->
                cbtViewModel.examPaymentList = searchViewModel.toExamPay(exam).toMutableList()
                cbtViewModel.examSelectList = searchViewModel.toExamSelect(exam)
                cbtViewModel.examIndex = 0
                // true starts the test at once with the chosen exam. false fetches its questions
                // for practice, and the result arrives in examResults.
                if (flag) {
                    cbtViewModel.examIndex = 0
                    val nav = CbtNavDirections.navigateToTest()
                    findNavController().navigate(nav)
                } else {
                    // A signed-out user sends an empty email.
                    val email = if (SessionManager(requireContext()).isSignedIn())
                        SessionManager(requireContext()).getUser().email else ""
                    val multipleExamsBody = cbtViewModel.buildMultipleExamsBody(
                        cbtViewModel.examSelectList,
                        email
                    )
                    searchViewModel.submitMultipleExams(multipleExamsBody)
                }

            }


        }


    }


    private fun addSearchWatcher() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchJob?.cancel()
                // Debounce typing before searching
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Taken when the keystroke arrives, so the delayed search uses the text as it
                    // stood at that moment.
                    val query = s.toString()
                    delay(searchDelayMillis)

                    // An empty box clears the list and hides the no-result text without a request;
                    // otherwise the progress bar stays visible until the load state observer hides
                    // it.
                    if (query.isNotEmpty()) {
                        binding.progressBar.visibility = View.VISIBLE
                        val email = if (SessionManager(requireContext()).isSignedIn())
                            SessionManager(requireContext()).getUser().email else ""
                        // The request goes through the view model, and its results return through
                        // searchState rather than from this call.
                        searchViewModel.saveSearchQuery(email, query)
                    } else {
                        adapter.submitData(PagingData.empty())
                        binding.secondListView.visibility = View.GONE
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        }
        searchWatcher = watcher
        binding.searchInput.addTextChangedListener(watcher)

    }

    private fun onSearchItemSelected(search: CbtSearch) {
        selectedSearch = search
        // An empty startTime skips the time check; a future time shows a message built by
        // buildExamStartMessageFromTime for a "test".
        val date = search.startTime

        // Checks run in a fixed order: a start time not reached yet, then too many attempts, then
        // provisioned or not. An empty startTime skips the time check.
        if (date.isNotEmpty() && !isDateTimeInPast(date)) {
            val text = cbtViewModel.buildExamStartMessageFromTime(date, "test")

            showErrorDialog(text)
        } else if (search.isMaxAttempts) {
            showErrorDialog("Oops! You have exceeded the maximum attempt for this test")
        } else {
            if (search.isProvisioned) {
                // With practice disabled the exam goes straight to the test; otherwise the mode
                // sheet asks, and its answer arrives through examModeEvent, which reads
                // selectedSearch.
                if (search.disablePractice) {
                    selectSearchItem(search)

                } else {
                    val examModeBottomSheetFragment: ExamModeBottomSheetFragment =
                        ExamModeBottomSheetFragment.newInstance(search.examName)
                    examModeBottomSheetFragment.show(
                        childFragmentManager,
                        "ExamModeBottomSheetFragment"
                    )
                }

            } else {
                // Unprovisioned exams need a signed-in user before the payment sheet opens.
                // Signing in from the login dialog navigates up from this screen.
                if (!SessionManager(requireContext()).isSignedIn()) {
                    LoginDialogFragment.newInstance(true)
                        .show(
                            this@CBTMainSearchFragment.childFragmentManager,
                            LoginDialogFragment.getTag()
                        )
                } else {
                    showSearchDetails(
                        search
                    )
                }
            }
        }
    }


    /**
     * Fills the shared pay and select lists before navigating, because navigateToTest passes no
     * arguments to the test screen.
     */
    private fun selectSearchItem(search: CbtSearch) {
        cbtViewModel.examPaymentList = searchViewModel.toExamPay(search).toMutableList()
        cbtViewModel.examIndex = 0
        cbtViewModel.examSelectList = searchViewModel.toExamSelect(search)
        cbtViewModel.examIndex = 0
        val nav = CbtNavDirections.navigateToTest()
        findNavController().navigate(nav)
    }

    private fun saveSearch(search: CbtSearch) {
        // Persists the item through the view model so it can show up among recent searches.
        searchViewModel.saveCbtSearch(search)
    }

    private fun showSearchDetails(search: CbtSearch) {
        // The sheet's result comes back through CbtPaymentBottomSheet.paymentEvent, which is
        // observed in observeViewModels.
        val paymentNote = CbtPaymentBottomSheet.newInstance(search)
        paymentNote.show(childFragmentManager, "")
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // Inflated without a parent because the builder hosts it; the message text is set after
        // show since the views come from this inflated layout.
        val view = layoutInflater.inflate(R.layout.delete_exam_search_popup, null)
        builder.setView(view)
        val message = view.findViewById<View>(R.id.txt_main_msg) as TextView
        val btnNo: Button = view.findViewById(R.id.btnDeleteNo)
        val btnYes: Button = view.findViewById(R.id.btnDeleteYes)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
        message.text = getString(R.string.delete_for_this_week)

        btnNo.setOnClickListener {
            alertDialog.dismiss()
        }

        btnYes.setOnClickListener {
            // The dialog is dismissed before the recent searches are cleared.
            alertDialog.dismiss()
            // Only the confirm button clears recent searches; cancelling or tapping outside just
            // closes the dialog.
            searchViewModel.clearRecentSearches()
        }

    }

    private fun showKeyboard() {
        // Called from the delayed post in focusSearchInput, after the search box has asked for
        // focus.
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
    }


}
