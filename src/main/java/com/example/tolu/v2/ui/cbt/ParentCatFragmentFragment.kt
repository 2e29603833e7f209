/*
 * Shows a searchable list of parent categories fetched through ParentCatViewModel, using the level
 * and cbcId held in the activity-wide CbtViewModel. Picking a category stores it back in
 * CbtViewModel and routes to an item, an empty screen or subcategories. onCreateView must inflate
 * the binding before onViewCreated registers observers, fetches and binds the title. The search
 * listener is attached in onStart. An exam-finished event loads exams and then opens the payment
 * screen.
 */
package com.example.tolu.v2.ui.cbt

import app.ui.snackbar.setupAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.cbt.viewmodel.ParentCatViewModel
import app.binding.ScreenBinding
import app.common.observeEvent
import app.cbt.fragments.CbtArgs
import app.cbt.fragments.InjectableParentCatFragment
import java.util.Locale

/**
 * A fragment representing a list of Items.
 */
class ParentCatFragmentFragment : InjectableParentCatFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding

    /**
     * Scoped to the hosting activity, so parentCategoriesData and the exam state are shared by
     * every fragment of that activity.
     */
    private val cbtViewModel by activityViewModels<CbtViewModel>()
    /**
     * Scoped to this fragment, so categories and isLoaded outlive a destroyed view while the
     * fragment stays on the back stack.
     */
    private val parentCatViewModel by viewModels<ParentCatViewModel>()

    /**
     * Supplies the title shown by bindTitle.
     */
    val args: CbtArgs by navArgs()
    /**
     * Skips the request while isLoaded is set. observeViewModel sets it after a non-empty result,
     * so coming back to this screen keeps the loaded list. Without parentCategoriesData nothing is
     * requested and no progress bar appears.
     */
    private fun fetchCategories() {

        if (!parentCatViewModel.isLoaded) {

            val parentData = cbtViewModel.parentCategoriesData ?: return

            setProgressVisible(true)

            parentCatViewModel.fetchCategories(parentData.level, parentData.cbcId)
        }
    }


    private fun loadHeaderImage() {
        Glide.with(this).load(R.raw.im_video_blue).into(binding.avatarView)
    }

    private fun navigateToEmptyScreen() {

        findNavController().navigate(R.id.action_parent_cat_to_no_cat_item)
    }

    private fun navigateToItem(text: String) {

        // The category's item text is passed as the navigation argument.
        val action = ParentCatDirections.Companion.actionParentCatToItem(text)

        findNavController().navigate(action)
    }

    private fun navigateToSubcategories() {

        findNavController().navigate(R.id.action_parent_cat_to_cat_from_parent)
    }

    /**
     * The selection is stored before navigating so the next screen can read it from CbtViewModel.
     */
    private fun onCategorySelected(data: ParentCategoriesResponse.Data) {

        // set it in the view model
        cbtViewModel.parentCategoriesData = data

        // A null isCat is not equal to false, so it falls through to the category branches. For
        // example, isCat null with catData null leads to the empty screen.
        if (data.isCat == false) {

            // navigate to next fragment
            navigateToItem(data.item)

        } else if (data.catData?.subcat.isNullOrEmpty()) {

            // no subcategories to show
            navigateToEmptyScreen()


        } else {
            // show subcategories
            navigateToSubcategories()
        }
    }

    private fun addSearchListener() {

        // Filters on every keystroke against the cached categories, without a new request.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null s gives a null input, which isNullOrEmpty treats like an empty query.
                s?.toString().let { input ->

                    if (input.isNullOrEmpty()) {
                        // Clearing the query restores the full cached list and hides any no-result
                        // message.
                        showCategoryList(parentCatViewModel.categories)
                        binding.subtitleView.visibility = View.GONE

                    } else {

                        // keep the categories whose name contains the query
                        parentCatViewModel.categories.filter {
                            // The match is a case-insensitive substring test. "MATH" keeps
                            // "Mathematics" and "applied maths" but drops "Physics".
                            it.item.lowercase(Locale.ROOT).contains(
                                input.lowercase(Locale.ROOT)
                            )

                        }.let { list ->

                            showCategoryList(list)

                            // With no matches, the query is echoed in the subtitle.
                            if (list.isEmpty()) {

                                showNoResultsText(s = input)

                            } else {

                                binding.subtitleView.visibility = View.GONE
                            }
                        }
                    }


                }

            }

        })
    }

    private fun setClickListeners() {

        // Closing leaves this screen by popping the back stack.
        binding.closeButton.setOnClickListener {

            findNavController().popBackStack()
        }

        // Serves as the retry button: formLayout is shown by the error observer, and the fetch is
        // skipped once data is loaded.
        binding.actionButton.setOnClickListener {

            // hide
            binding.formLayout.visibility = View.GONE

            // make the api request
            fetchCategories()
        }
    }

    private fun showNoResultsText(s: String) {

        // For the query "xyz" this reads "No search result for xyz".
        val text = "No search result for $s"

        binding.subtitleView.visibility = View.VISIBLE
        binding.subtitleView.setText(text)
    }


    private fun observeViewModel() {

        bindViewModel(parentCatViewModel)

        // An empty data list shows the button bar and leaves categories and isLoaded unchanged,
        // so a later fetch can still run.
        parentCatViewModel.categoryLiveData.observe(viewLifecycleOwner) { response ->
            setProgressVisible(false)

            // The button bar is shown here, while the error path shows formLayout instead.
            if (response.data.isEmpty()) {

                // bind error
                binding.buttonBar.visibility = View.VISIBLE

            } else {

                binding.inputLayout.visibility = View.VISIBLE
                // Keeps a copy for the search filter and for restoring the list when the query is
                // cleared.
                parentCatViewModel.categories = response.data.toMutableList()
                showCategoryList(response.data)

                // set data as fetched
                parentCatViewModel.isLoaded = true

            }

        }

        // On a failed request the progress bar is hidden and the form holding the retry button is
        // shown.
        parentCatViewModel.errorLiveData.observeEvent(viewLifecycleOwner) { msg ->
            setProgressVisible(false)

            binding.formLayout.visibility = View.VISIBLE
        }

        // loadInitialExams answers through initialResult, which clears the loading state set here.
        cbtViewModel.examFinishedEvent.observeEvent(viewLifecycleOwner) {

            // request for payment
            setLoading(true)

            cbtViewModel.loadInitialExams()
        }

        // The exam payments are filled and isCaT is set before navigating to the payment screen.
        cbtViewModel.initialResult.observeEvent(viewLifecycleOwner) { data ->

            // hide dialog
            setLoading(false)

            // insert data and notify
            cbtViewModel.initExamPayments(data)

            val x = cbtViewModel.examPaymentList

            println(x)

            cbtViewModel.isCaT = true

            val action = ParentCatDirections.Companion.actionParentCatToPayment()

            findNavController().navigate(action)
        }
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden bar takes no layout space.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        when (isVisible) {
            true -> binding.progressBar.visibility = View.VISIBLE
            false -> binding.progressBar.visibility = View.GONE
        }

    }
    /**
     * The click handler indexes the same list b that was displayed. A tap on a filtered list
     * therefore selects the filtered item and not the one at that position in the full list.
     */
    private fun showCategoryList(b: List<ParentCategoriesResponse.Data>) {

        val list = binding.recyclerView

        val v = listOf(R.id.textView)


        list.setupAdapter(
            requireContext(),
            b,
            R.layout.text_list_item,
            v,
            {views, position ->

                val id = R.id.textView

                // The views map is keyed by the ids listed in v, so only R.id.textView can be
                // looked up.
                val textView: TextView = views[id] as TextView

                textView.text = b[position].item

                   }) { position ->

            onCategorySelected(b[position])
        }
    }

    private fun bindTitle() {

        // load the header image
        loadHeaderImage()

        // The title comes from the navigation arguments, not from the fetched data.
        binding.messageView.text = args.title
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only when the fragment is recreated from saved state does CbtViewModel restore its
        // state.
        if (savedInstanceState != null) {
            cbtViewModel.restoreState()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

         binding = ScreenBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        addSearchListener()
    }

    /**
     * Observers are registered before fetchCategories, which may show the progress bar that the
     * observers later hide.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe viewModels
        observeViewModel()

        // fetch the categories
        fetchCategories()

        // bind the text
        bindTitle()

        // set click listeners
        setClickListeners()
    }
}
