/*
 * Shows a searchable, filterable list of store items fetched for the selection held in an
 * activity-scoped StoreSelectionViewModel, with a cart badge and item clicks that open a preview
 * or buy screen. onCreate submits the query, and the store LiveData is observed in onViewCreated.
 * handleStoreResult sends each result to onStoreDataLoaded, which fills the index-aligned arrays
 * (the full data) and the lists (the visible, searched view) and then rebuilds the adapter. The
 * free/paid/all popup filters the saved unfiltered response and pushes it back through
 * networkViewModel.setStore, so filtered data takes the same observer path as network data. The
 * popup and the progress dialog are built in onViewCreated before the observer is registered,
 * because result handling uses both.
 */
package com.example.tolu.v2.ui.book

import app.adapter.StoreRvAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.Store
import com.example.tolu.v2.data.model.body.GetStoreBody
import com.example.tolu.v2.data.model.response.GetStoreResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.cbt.CbtActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ViewModelScreenBinding
import app.common.filterFreeItems
import app.common.filterPaidItems
import app.common.Result2
import app.common.SessionManager
import app.common.UserPreferences
import app.library.StoreSelectionViewModel
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

@AndroidEntryPoint
class BookStoreFragment : Hilt_BookStoreFragment(), StoreRvAdapter.ItemClickListener {

    /**
     * Each array holds one field of every item in the last loaded data, and index i refers to the
     * same item in every array. A search always starts again from these arrays.
     */
    lateinit var titleArray: Array<String?>
    lateinit var id1Array: Array<String?>
    lateinit var downlArray: Array<String?>
    lateinit var priceArray: Array<String?>
    lateinit var authorEmailArray: Array<String?>
    lateinit var authorNameArray: Array<String?>
    lateinit var descriptionArray: Array<String?>
    lateinit var bookUrlArray: Array<String?>
    lateinit var imageUrlArray: Array<String?>
    lateinit var priceTypeArray: Array<String?>
    lateinit var viewsArray: Array<Int?>
    lateinit var provisionArray: Array<Boolean?>
    lateinit var commentsArray: Array<Int?>

    /**
     * The lists are the currently visible items after searching, and they stay index-aligned with
     * each other. onItemClicked reads them by adapter position, so all thirteen lists must shrink
     * together.
     */
    lateinit var titleList: ArrayList<String?>
    lateinit var id1List: ArrayList<String?>
    lateinit var downlList: ArrayList<String?>
    lateinit var authorEmailList: ArrayList<String?>
    lateinit var authorNameList: ArrayList<String?>
    lateinit var priceList: ArrayList<String?>
    lateinit var descriptionList: ArrayList<String?>
    lateinit var imageUrlList: ArrayList<String?>
    lateinit var bookUrlList: ArrayList<String?>
    lateinit var priceTypeList: ArrayList<String?>
    lateinit var viewsList: ArrayList<Int?>
    lateinit var provisionList: ArrayList<Boolean?>
    lateinit var commentsList: ArrayList<Int?>


    lateinit var binding: ViewModelScreenBinding

    /**
     * Activity-scoped, so the selection fields and the saved unfiltered store response are shared
     * with the activity rather than owned by this fragment.
     */
    private val storeViewModel: StoreSelectionViewModel by activityViewModels()

    private val networkViewModel: NetworkViewModel by viewModels()

    private val cartViewModel: BookCartViewModel by viewModels()

    /**
     * Built once by showProgressDialog and then shown and dismissed repeatedly by showProgress and
     * dismissProgress.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * priceTypePopup and the three radio buttons are assigned in setupPriceTypePopup, which must
     * run before applyRadioSelection touches the buttons.
     */
    lateinit var priceTypePopup: PopupWindow

    /**
     * Replaced with a new instance on every data load in onStoreDataLoaded.
     */
    lateinit var adapter: StoreRvAdapter

    lateinit var paidRadioButton: RadioButton
    lateinit var freeRadioButton: RadioButton
    lateinit var allRadioButton: RadioButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding, so the layout's bound expressions can read
        // storeViewModel.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_book_store,
            container,
            false
        )
        // With a lifecycle owner set, LiveData used in the layout expressions updates the views
        // while the fragment is active.
        binding.lifecycleOwner = this
        binding.setViewModel(storeViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: the dialog and popup must exist before observeStoreResults can
        // deliver a result, because the handlers show the dialog and check radio buttons.
        showProgressDialog()
        setupPriceTypePopup()
        setupRecyclerView()
        observeStoreResults()
        observeCartCount()

        loadPlaceholderImage()

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.closeButton.setOnClickListener {
            openCart()
        }

        binding.cartBadge.setOnClickListener {
            openCart()
        }

        binding.iconImage.setOnClickListener {
            // Anchors the popup below the filter icon.
            priceTypePopup.showAsDropDown(binding.iconImage)
            priceTypePopup.update()
        }

        binding.clearButton.setOnClickListener {
            // Emptying the text fires the search watcher's empty branch, which hides the clear
            // button and restores the full list.
            binding.searchInput.setText("")
        }

        binding.headerLayout.setOnClickListener {
            openCart()
        }
    }

    /**
     * Runs from onResume, so the badge count is refreshed after the user comes back from the cart
     * screen.
     */
    private fun loadCartItems() {
        cartViewModel.loadCart()
    }

    private fun observeCartCount() {
        // A count above zero shows the badge with that number; zero hides it.
        cartViewModel.events.observe(viewLifecycleOwner) { count ->
            count?.let {
                // A count above zero shows the badge and a count of zero hides it. A null count
                // leaves it as it was.
                if (it > 0) {
                    binding.cartBadge.text = it.toString()
                    binding.cartBadge.visibility = View.VISIBLE
                } else {
                    binding.cartBadge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A fixed size tells RecyclerView that adapter changes do not resize the list view itself.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.itemsList.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
    }

    /**
     * The observer is tied to the view lifecycle, so it stops when the view is destroyed while the
     * fragment may live on.
     */
    private fun observeStoreResults() {
        (networkViewModel.store as LiveData<Result2<Store>>).observe(viewLifecycleOwner) { result ->
            handleStoreResult(result)
        }
    }

    /**
     * Loading shows the blocking dialog. Every other branch dismisses it, the Failure branch
     * inside handleFailure.
     */
    private fun handleStoreResult(result: Result2<Store>) {
        when (result) {
            is Result2.Loading -> showProgress()

            is Result2.Success -> {
                dismissProgress()
                handleSuccessWithBody(result.data)
            }

            is Result2.Failure -> handleFailure(result.data.getStoreResponse)

            is Result2.Error -> {
                dismissProgress()
                showErrorDialog(getString(R.string.network_error))
            }
        }
    }

    /**
     * Handles a result whose transport succeeded; the response's own status decides between
     * showing items and showing the empty state.
     */
    private fun handleSuccessWithBody(store: Store) {
        if (store.getStoreResponse?.status == true) {
            val data = store.getStoreResponse.data.items
            if (data != null) {
                // Only responses from the network carry isApi true, and those are saved as the
                // unfiltered base. Filtered results arrive with isApi false, so they never replace
                // it, and later filters always start from the full data.
                if (store.isApi) {
                    storeViewModel.setStoreResponse(store.getStoreResponse)
                }
                // radio tells which option produced this data (0 all, 1 free, 2 paid), so the
                // popup matches what is on screen.
                applyRadioSelection(store.radio)
                onStoreDataLoaded(store.getStoreResponse.data.items)

                if (store.getStoreResponse.data.has_cbt) {
                    showCbtDialog()
                }
            } else {
                // A status of true with no items counts as an error, and the dialog offers a
                // retry.
                Log.e("Network Error", "data is null")
                showErrorDialog(getString(R.string.general_error))
            }
        } else {
            // Empty store: show the empty state and disable searching and filtering
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.searchInput.isEnabled = false
            binding.iconImage.visibility = View.GONE
            // The CBT prompt can appear even when the store itself is empty.
            if (store.getStoreResponse?.data?.has_cbt == true) {
                showCbtDialog()
            }
        }
    }

    /**
     * Logs the server message if there is one, then offers retry or leave like any other error.
     */
    private fun handleFailure(response: GetStoreResponse?) {
        response?.message?.let { Log.e("Network Error", it) }
        dismissProgress()
        showErrorDialog(getString(R.string.general_error))
    }

    /**
     * Keeps exactly one of the three buttons checked, e.g. radio 2 checks paid and clears all and
     * free. Values other than 0, 1 or 2 change nothing.
     */
    private fun applyRadioSelection(radio: Int) {
        when (radio) {
            0 -> {
                allRadioButton.isChecked = true
                if (freeRadioButton.isChecked) freeRadioButton.isChecked = false
                if (paidRadioButton.isChecked) paidRadioButton.isChecked = false
            }

            1 -> {
                freeRadioButton.isChecked = true
                if (allRadioButton.isChecked) allRadioButton.isChecked = false
                if (paidRadioButton.isChecked) paidRadioButton.isChecked = false
            }

            2 -> {
                paidRadioButton.isChecked = true
                if (allRadioButton.isChecked) allRadioButton.isChecked = false
                if (freeRadioButton.isChecked) freeRadioButton.isChecked = false
            }
        }
    }

    /**
     * Built on demand, and the user can cancel it. The open button starts CbtActivity and then
     * dismisses the dialog; the close icon only dismisses it.
     */
    private fun showCbtDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val popView = layoutInflater.inflate(R.layout.check_cbtayout, null)
        builder.setView(popView)
        val closeButton = popView.findViewById<ImageView>(R.id.close_button)
        val openButton = popView.findViewById<Button>(R.id.open_button)
        builder.setCancelable(true)
        val openCbtDialog = builder.create()
        openCbtDialog.show()
        closeButton.setOnClickListener {
            openCbtDialog.dismiss()
        }
        openButton.setOnClickListener {
            startActivity(Intent(requireContext(), CbtActivity::class.java))
            openCbtDialog.dismiss()
        }
    }

    /**
     * Runs in this order: the arrays are filled first, because copyArraysToLists and the search
     * watcher both read them, and then a new adapter is built on the fresh lists.
     */
    private fun onStoreDataLoaded(items: List<GetStoreResponse.Data>) {
        populateArrays(items)
        copyArraysToLists()
        setupAdapter(titleList, imageUrlList, priceTypeList, this)
        attachAdapter()
        // Re-run the search watcher so the text still in the box filters the new data.
        val query = binding.searchInput.text.toString()
        if (query.isNotEmpty()) {
            binding.searchInput.setText(query)
            // setText puts the cursor at the start, so it is moved back to the end of the query.
            binding.searchInput.setSelection(query.length)
        }
    }

    /**
     * Sizes every array to the item count and copies each field by index, e.g. 3 items give arrays
     * of length 3 with item 2's title at titleArray[2].
     */
    private fun populateArrays(items: List<GetStoreResponse.Data>) {
        titleArray = arrayOfNulls(items.size)
        id1Array = arrayOfNulls(items.size)
        downlArray = arrayOfNulls(items.size)
        priceArray = arrayOfNulls(items.size)
        authorEmailArray = arrayOfNulls(items.size)
        authorNameArray = arrayOfNulls(items.size)
        descriptionArray = arrayOfNulls(items.size)
        bookUrlArray = arrayOfNulls(items.size)
        imageUrlArray = arrayOfNulls(items.size)
        priceTypeArray = arrayOfNulls(items.size)
        viewsArray = arrayOfNulls(items.size)
        provisionArray = arrayOfNulls(items.size)
        commentsArray = arrayOfNulls(items.size)

        for (i in items.indices) {
            titleArray[i] = items[i].title
            id1Array[i] = items[i].id1
            downlArray[i] = items[i].downl
            priceArray[i] = items[i].price
            authorEmailArray[i] = items[i].authorEmail
            authorNameArray[i] = items[i].authorName
            descriptionArray[i] = items[i].description
            bookUrlArray[i] = items[i].bookUrl
            imageUrlArray[i] = items[i].imageUrl
            priceTypeArray[i] = items[i].priceType
            viewsArray[i] = items[i].views
            provisionArray[i] = items[i].provision
            commentsArray[i] = items[i].comments
        }
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array. Wrapping it in an ArrayList makes
     * a separate, removable copy, so the searches can remove from the lists without touching the
     * arrays.
     */
    private fun copyArraysToLists() {
        titleList = ArrayList(Arrays.asList(*titleArray))
        id1List = ArrayList(Arrays.asList(*id1Array))
        downlList = ArrayList(Arrays.asList(*downlArray))
        priceList = ArrayList(Arrays.asList(*priceArray))
        authorEmailList = ArrayList(Arrays.asList(*authorEmailArray))
        authorNameList = ArrayList(Arrays.asList(*authorNameArray))
        descriptionList = ArrayList(Arrays.asList(*descriptionArray))
        bookUrlList = ArrayList(Arrays.asList(*bookUrlArray))
        imageUrlList = ArrayList(Arrays.asList(*imageUrlArray))
        priceTypeList = ArrayList(Arrays.asList(*priceTypeArray))
        viewsList = ArrayList(Arrays.asList(*viewsArray))
        provisionList = ArrayList(Arrays.asList(*provisionArray))
        commentsList = ArrayList(Arrays.asList(*commentsArray))
    }

    /**
     * The adapter keeps the list objects it was given. copyArraysToLists later assigns new lists
     * to the fields, so refreshAdapterData passes the current ones to the adapter again.
     */
    private fun setupAdapter(
        titleList: ArrayList<String?>,
        imageUrlList: ArrayList<String?>,
        priceTypeList: ArrayList<String?>,
        itemClickListener: BookStoreFragment
    ) {
        adapter = StoreRvAdapter(titleList, imageUrlList, priceTypeList, itemClickListener)
    }

    private fun attachAdapter() {
        binding.itemsList.adapter = adapter
    }

    /**
     * Registered from onResume. onTextChanged rebuilds the lists from the arrays and removes every
     * item whose title does not contain the query, ignoring case.
     */
    private fun addSearchWatcher() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val userInput = charSequence.toString()
                // Start again from the full data, then drop every book whose title lacks the query
                copyArraysToLists()

                if (userInput != "") {
                    binding.clearButton.visibility = View.VISIBLE
                    // Example: titles Maths, Physics and Math Tricks with the query MATH. Physics
                    // fails the test, d is its list index 1, and index 1 is removed from every
                    // list, leaving Maths and Math Tricks. A null title gives a null test result,
                    // which is not true, so that item is removed as well.
                    for (i in titleArray.indices) {
                        if (titleArray[i]?.lowercase(Locale.ROOT)
                                ?.contains(userInput.lowercase(Locale.ROOT)) != true
                        ) {
                            // The position is looked up in the shrinking list rather than taken
                            // from i, because earlier removals shift later items down.
                            val d = titleList.indexOf(titleArray[i])
                            titleList.remove(titleArray[i])
                            id1List.removeAt(d)
                            downlList.removeAt(d)
                            priceList.removeAt(d)
                            authorEmailList.removeAt(d)
                            authorNameList.removeAt(d)
                            descriptionList.removeAt(d)
                            bookUrlList.removeAt(d)
                            imageUrlList.removeAt(d)
                            priceTypeList.removeAt(d)
                            viewsList.removeAt(d)
                            provisionList.removeAt(d)
                            commentsList.removeAt(d)
                        }
                    }
                    refreshAdapterData()
                } else {
                    binding.clearButton.visibility = View.GONE
                    refreshAdapterData()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * On recreation the selection is restored before submitStoreQuery reads it. The store is
     * requested each time the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            storeViewModel.restoreState()
        }
        submitStoreQuery()
    }

    /**
     * The cart count reloads each time the screen comes to the front.
     */
    override fun onResume() {
        super.onResume()
        loadCartItems()
        addSearchWatcher()
    }

    /**
     * Asks the shared view model to save its selection alongside the fragment's saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        storeViewModel.saveState()
    }

    /**
     * Builds the request from the session and the shared selection. Each selection field used with
     * !! must already be set, or an exception is thrown here.
     */
    private fun submitStoreQuery() {
        val sessionManager =
            SessionManager(requireContext().applicationContext)

        // Without a stored primary email, an empty email is sent.
        val email = if (sessionManager.hasEmail()) {
            UserPreferences.Companion.get(requireContext().applicationContext)
                ?.getString(UserPreferences.PrefKey.EMAIL)!!
        } else ""

        // The secondary email replaces the primary one whenever the session has one.
        val studentAccessEmail =
            if (SessionManager(requireContext().applicationContext).hasSecondaryEmail()) {
                UserPreferences.Companion.get(requireContext().applicationContext)
                    ?.getString(UserPreferences.PrefKey.FEMAIL)!!
            } else email

        // Course materials of this university are listed under the "General" department
        val department =
            if ((storeViewModel.catalogCategory == "umaterial" || storeViewModel.catalogCategory == "pmaterial")
                && storeViewModel.school == "National Open University of Nigeria (NOUN)"
            ) {
                "General"
            } else {
                // Otherwise the selected department is used as it is.
                storeViewModel.department!!
            }

        val group = storeViewModel.group!!

        val storeBody = GetStoreBody(
            email = studentAccessEmail,
            group = group,
            cat = storeViewModel.catalogCategory!!,
            subject = storeViewModel.subject!!,
            faculty = storeViewModel.faculty!!,
            department = department,
            level = storeViewModel.level!!,
            school = storeViewModel.school!!
        )

        // The answer arrives through the store LiveData, not as a return value.
        networkViewModel.getStore(storeBody)
    }

    /**
     * Pushes the current visible title, image and price-type lists to the adapter.
     */
    private fun refreshAdapterData() {
        adapter.updateItems(titleList, imageUrlList, priceTypeList)
    }

    /**
     * Needs a saved response from an earlier network load, or the !! throws. The free items are
     * sent with isApi false and radio 1, so the observer shows them without overwriting the saved
     * base.
     */
    private fun requestFreeStore() {
        val response =
            filterFreeItems(storeViewModel.getStoreResponse()!!)
        networkViewModel.setStore(isApi = false, radio = 1, getStoreResponse = response)
    }

    /**
     * Same as the free filter, but keeps paid items and marks radio 2.
     */
    private fun requestPaidStore() {
        val response =
            filterPaidItems(storeViewModel.getStoreResponse()!!)
        networkViewModel.setStore(isApi = false, radio = 2, getStoreResponse = response)
    }

    /**
     * Republishes the saved base unfiltered with radio 0, which restores the full list after a
     * filter.
     */
    private fun loadAllStore() {
        networkViewModel.setStore(false, 0, storeViewModel.getStoreResponse())
    }

    /**
     * Builds the filter popup once. A card click reloads only when its option is not already
     * checked, while a radio button click always reloads; both close the popup first.
     */
    private fun setupPriceTypePopup() {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.price_type_layout, null)

        priceTypePopup =
            PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)

        priceTypePopup.isOutsideTouchable = false
        // A focusable popup takes input focus away from the screen while it is open.
        priceTypePopup.isFocusable = true

        paidRadioButton = popupView.findViewById(R.id.paidRadioButton)
        freeRadioButton = popupView.findViewById(R.id.freeRadioButton)
        allRadioButton = popupView.findViewById(R.id.allRadioButton)

        val allCard = popupView.findViewById<ConstraintLayout>(R.id.all_card)
        val freeCard = popupView.findViewById<ConstraintLayout>(R.id.free_card)
        val paidCard = popupView.findViewById<ConstraintLayout>(R.id.paid_card)

        allCard.setOnClickListener {
            priceTypePopup.dismiss()
            if (!allRadioButton.isChecked) {
                loadAllStore()
            }
        }

        allRadioButton.setOnClickListener {
            priceTypePopup.dismiss()
            loadAllStore()
        }

        freeCard.setOnClickListener {
            priceTypePopup.dismiss()
            if (!freeRadioButton.isChecked) {
                requestFreeStore()
            }
        }

        freeRadioButton.setOnClickListener {
            priceTypePopup.dismiss()
            requestFreeStore()
        }

        paidCard.setOnClickListener {
            priceTypePopup.dismiss()
            if (!paidRadioButton.isChecked) {
                requestPaidStore()
            }
        }

        paidRadioButton.setOnClickListener {
            priceTypePopup.dismiss()
            requestPaidStore()
        }
    }

    /**
     * Opens the cart only for a signed-in session. Otherwise a message stays on screen until it is
     * acknowledged.
     */
    private fun openCart() {
        val sessionManager = SessionManager(requireContext().applicationContext)
        if (sessionManager.isSignedIn()) {
            startActivity(
                Intent(requireContext(), CartActivity::class.java)
                    .putExtra("isVideo", false)
            )
        } else {
            showSnackbar("Yo must be logged to view your cart")
        }
    }

    /**
     * Glide loads the drawable into the header image and ties the request to this fragment's
     * lifecycle.
     */
    private fun loadPlaceholderImage() {
        Glide
            .with(this)
            .load(R.drawable.placeholder_vid)
            .into(binding.imageIcon)
    }

    /**
     * An indefinite snackbar stays until its action is tapped; tapping the empty Ok action
     * dismisses it.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(
            binding.rootLayout,
            message,
            Snackbar.LENGTH_INDEFINITE
        ).setActionTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_action))
            .setAction("Ok") { }
            .show()
    }

    /**
     * Creates the dialog but does not show it. It cannot be cancelled, so only a result handler
     * can close it.
     */
    private fun showProgressDialog() {
        val builder =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogTheme)
        val inflater = layoutInflater
        builder.setView(inflater.inflate(R.layout.progress_bar, null))
        builder.setCancelable(false)
        this.progressDialog = builder.create()
    }


    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Does nothing when the fragment is no longer attached to a context. The dialog cannot be
     * cancelled, so the user must choose between Retry, which resubmits the same query, and
     * Cancel, which leaves the screen.
     */
    private fun showErrorDialog(message: String) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle("Error")

            builder.setMessage(message)
            builder.setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                submitStoreQuery()
            }
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                findNavController().navigateUp()
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * The adapter position indexes the visible lists, which stay aligned with the adapter because
     * both are refreshed together.
     */
    override fun onItemClicked(view: View) {
        val position = binding.itemsList.getChildAdapterPosition(view)

        // The casts require every field at that position to be non-null, and location and category
        // must be set.
        val book = Book(
            titleList[position] as String,
            id1List[position] as String,
            authorEmailList[position] as String,
            authorNameList[position] as String,
            priceList[position] as String,
            descriptionList[position] as String,
            bookUrlList[position] as String,
            imageUrlList[position] as String,
            priceTypeList[position] as String,
            viewsList[position] as Int,
            provisionList[position] as Boolean,
            storeViewModel.location!!,
            storeViewModel.catalogCategory!!,
            commentsList[position] as Int
        )

        // The downl value picks the screen: no opens the preview and yes opens the buy screen. Any
        // other value opens nothing.
        if (downlList[position] == "no") {
            val intent = Intent(requireContext(), AboutBookPreviewActivity::class.java)
            intent.putExtra("isStore", false)
            intent.putExtra("location", storeViewModel.location!!)
            intent.putExtra("id1", id1List[position] as String)
            intent.putExtra("cat", storeViewModel.catalogCategory!!)
            startActivity(intent)
        } else if (downlList[position] == "yes") {
            val intent =
                Intent(requireContext(), AboutBookBuyActivity::class.java)
            intent.putExtra("isStore", false)
            intent.putExtra("location", storeViewModel.location!!)
            intent.putExtra("id1", id1List[position] as String)
            intent.putExtra("cat", storeViewModel.catalogCategory!!)
            startActivity(intent)
        }
    }

}
