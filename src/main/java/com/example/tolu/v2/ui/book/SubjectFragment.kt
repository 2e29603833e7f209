/*
 * Shows a searchable list of subjects fetched over the network and records the one the user taps.
 * onCreate starts the fetch, and onViewCreated builds the progress dialog and observes the result.
 * A successful response fills titleArray, copies it into titleList and hands that list to a new
 * adapter; each search keystroke rebuilds titleList from titleArray and filters it. Failures show
 * a dialog whose Retry fetches again and whose Cancel navigates up. A tap stores the subject and a
 * location string in the shared StoreSelectionViewModel, then opens chapterFragment.
 */
package com.example.tolu.v2.ui.book

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SubjectRvAdapter
import app.binding.RecyclerScreenBinding
import app.common.Result2
import app.library.StoreSelectionViewModel
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.SubjectResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubjectFragment : SubjectFragmentHiltBase(), SubjectRvAdapter.ItemClickListener {

    lateinit var binding: RecyclerScreenBinding
    lateinit var progressDialog: AlertDialog
    lateinit var adapter: SubjectRvAdapter
    /**
     * Filtered copy of titleArray that the adapter displays and that onItemClicked indexes by
     * adapter position.
     */
    lateinit var titleList: ArrayList<String>
    /**
     * Full, unfiltered subject list from the last successful response, kept so every search can
     * start again from all titles.
     */
    lateinit var titleArray: Array<String>

    /**
     * Scoped to the activity, so the subject and location set here are still there after
     * navigating to chapterFragment.
     */
    private val bookViewModel: StoreSelectionViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its subjects LiveData lives only as long as the fragment.
     */
    private val networkViewModel: NetworkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when the fragment is being recreated; this pairs with saveState in
        // onSaveInstanceState.
        savedInstanceState?.let { bookViewModel.restoreState() }
        // The request starts before any view exists, and its result arrives through the LiveData
        // that observeViewModel subscribes to in onViewCreated.
        fetchSubjects()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject, container, false)
        binding.handler = this
        binding.setItemAdapter(bookViewModel)
        return binding.root
    }

    private fun fetchSubjects(){
        networkViewModel.fetchSubjects()
    }

    private fun initAdapter(itemList: ArrayList<String>, listener: SubjectFragment){
        adapter = SubjectRvAdapter(itemList, listener)
    }

    private fun showProgressDialog(){
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
        val layout = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(layout)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun setupRecyclerView(){
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun fillTitleArray(array : List<String>) {
        //Fill array with subjects
        var i = 0
        // The init lambda runs once per index in ascending order, so i follows the index:
        // ["Maths", "Physics"] gives an array with the same order, and an empty list gives an
        // empty array.
        titleArray = Array(array.size) { array[i++] }
    }

    private fun copyTitleArrayToList() {
        //Copy titles in array to ArrayList
        titleList= ArrayList(titleArray.toMutableList())
    }

    private fun observeViewModel(){
        //Start subScribing to the data object
        networkViewModel.subjects.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Result2.Success -> {
                    dismissProgress()

                    val responseData = response.data as SubjectResponse?

                    if (responseData?.status == true) {

                        val data = responseData.data
                        if (data != null) {

                            //List of subjects successfully returned
                            fillTitleArray(data)
                            copyTitleArrayToList()
                            initAdapter(titleList, this)
                            setRecyclerAdapter()
                        } else {
                            Log.e("Network Error", "data is null")

                            val errorText = getString(R.string.general_error)
                            showErrorDialog(errorText)
                        }
                    } else {
                        //Error occurred while fetching subjects, show an error dialog with the error message
                        val errorText = responseData?.message ?: getString(R.string.general_error)
                        // Uses the server's own message when it sent one, otherwise the general
                        // error text.
                        showErrorDialog(errorText)
                    }
                }
                is Result2.Failure -> {
                    // A Failure may still carry a response body, whose message is only logged; the
                    // user sees the general error text.
                    val errorResponse = response.data as SubjectResponse?
                    errorResponse?.message?.let { Log.e("Network Error", it) }
                    dismissProgress()

                    val errorText = getString(R.string.general_error)
                    showErrorDialog(errorText)
                }
                is Result2.Error -> {
                    dismissProgress()

                    // Error gets the network error text, which separates it from Failure and from
                    // an unsuccessful Success.
                    val errorText = getString(R.string.network_error)
                    showErrorDialog(errorText)
                }
                is Result2.Loading -> {
                    //Show progress dialog
                    showProgress()
                }
            }
        }
    }

    private fun navigateUp(view: View){
        findNavController().navigateUp()
    }

    private fun setRecyclerAdapter() {
        //Set the recycler view's adapter
        binding.recyclerView.adapter = adapter
    }

    private fun setupSearchWatcher() {
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val text = arg0.toString()
                // Rebuilding from the full array first means deleting characters widens the
                // results again instead of filtering an already narrowed list.
                copyTitleArrayToList()
                if (text != "") {
                    binding.iconImage.visibility = View.VISIBLE
                    // Removes every title that does not contain the text, ignoring case: with
                    // ["Physics", "Chemistry", "Biology"] and text "CH", only "Chemistry" remains.
                    for (i in titleArray.indices) {
                        if (!titleArray[i]?.lowercase()?.contains(text.lowercase())!!) {
                            titleList.indexOf(titleArray[i])
                            titleList.remove(titleArray[i])
                        }
                    }
                    refreshAdapterData()
                } else {
                    binding.iconImage.visibility = View.GONE
                    refreshAdapterData()
                }
            }
            override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, after onViewCreated, so the binding already exists.
        setupSearchWatcher()
    }

    private fun showErrorDialog(error: String) {
        // When the fragment has no context the builder is null and every later call is skipped, so
        // no dialog appears.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setTitle("Error")
        builder?.setMessage(error)?.setPositiveButton("Retry"){ di, i -> onRetryClicked(di,i) }
        builder?.setNegativeButton("Cancel"){ di, i -> onCancelClicked(di,i)}
        // The user must pick Retry or Cancel; tapping outside cannot dismiss the dialog.
        builder?.setCancelable(false)
        builder?.show()
    }

    private fun onRetryClicked(di: DialogInterface, i: Int){
        di.dismiss()
        fetchSubjects()
    }

    private fun onCancelClicked(di: DialogInterface, i: Int){
        di.dismiss()
        findNavController().navigateUp()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    private fun refreshAdapterData(){
        // Relies on adapter, which is assigned only when a successful response with data arrives.
        adapter.updateItems(titleList)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bookViewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModel, because a Loading result calls showProgress on the
        // lateinit progressDialog.
        showProgressDialog()
        setupRecyclerView()

        //Listen to event when user clicks on the cancel button
        binding.closeButton.setOnClickListener {
            navigateUp(it)
        }
        //Start observing the data object
        observeViewModel()
    }

    override fun onItemClicked(view: View) {
        //Extract the position of the item the user clicked on
        val pos = binding.recyclerView.getChildAdapterPosition(view)
        //Retrieve the data stored for the clicked on item
        val data = titleList[pos]
        val currentSubject = bookViewModel.subCategory

        // With category "Science", subCategory "Physics" and the tapped item "Optics", this builds
        // "Science - Physics - Optics".
        val currentLocation = "${bookViewModel.category} - $currentSubject - $data"

        bookViewModel.setSubject(data)
        bookViewModel.setLocation(currentLocation)

        findNavController().navigate(R.id.chapterFragment)
    }
}
