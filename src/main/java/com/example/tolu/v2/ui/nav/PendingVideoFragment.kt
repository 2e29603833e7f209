/*
 * Shows the signed-in user's pending videos in a searchable list and lets the user view, continue,
 * replace or delete one. On creation it posts the user's email to the server, and a JSON array
 * reply is handed to listModel, whose arrayResult observer fills eleven parallel arrays, copies
 * them into matching lists and builds the adapter from the numbered titles. Tapping a row copies
 * that row's fields into the activity-scoped sessionModel before the popup menu opens, so the
 * navigation targets and the delete request read the selection from there. Search rebuilds the
 * lists from the arrays and drops non-matching rows, keeping every list index-aligned. Load and
 * delete failures share one error dialog, and retryDelete decides which request its Retry button
 * repeats.
 */
package com.example.tolu.v2.ui.nav

import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PortalRvCardAdapter
import app.binding.ToolbarRecyclerBinding
import app.common.SessionManager
import app.model.FilterViewModel
import app.model.PortalFormViewModel
import network.VolleySingleton
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PendingVideoFragment : Fragment(), PortalRvCardAdapter.ItemClickListener, PopupMenu.OnMenuItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Scoped to the activity, so fragments reached through the popup menu can read the same
     * selected-row fields written in onItemClick.
     */
    private val sessionModel by activityViewModels<PortalFormViewModel>()
    /**
     * Scoped to this fragment; it carries the JSON array from a successful list request to the
     * observer set up in observeVideos.
     */
    private val listModel by viewModels<FilterViewModel>()
    private val videoListUrl = "https://203.0.113.10/video/pending2.php"
    /**
     * Chosen in deletePendingVideo from sessionModel.updateTime; if that is neither "yes" nor
     * "no", the previous value stays, which is empty before any delete.
     */
    private var deleteUrl = ""
    /**
     * Set to true by showDeleteError and to false by showLoadError, and read by onRetryClick to
     * pick which request to repeat.
     */
    private var retryDelete = false

    /**
     * Working lists indexed by adapter position; they can be filtered by search, so all of them
     * must keep the same length and order as tit.
     */
    lateinit var category: ArrayList<String?>
    lateinit var filetype: ArrayList<String?>
    lateinit var video: ArrayList<String?>
    lateinit var cat: ArrayList<String?>
    lateinit var price: ArrayList<String?>
    lateinit var id: ArrayList<String?>
    lateinit var id2: ArrayList<String?>
    lateinit var title: ArrayList<String?>
    lateinit var tit: ArrayList<String>
    lateinit var description: ArrayList<String?>

    /**
     * Full, unfiltered result of the latest load; syncArrays copies these back into the working
     * lists whenever a search restarts.
     */
    lateinit var titleArray: Array<String?>
    lateinit var descriptionArray: Array<String?>
    lateinit var categoryArray: Array<String?>
    lateinit var filetypeArray: Array<String?>
    lateinit var videoArray: Array<String?>
    lateinit var updArray: Array<String?>
    lateinit var catArray: Array<String?>
    lateinit var priceArray: Array<String?>
    lateinit var id2Array: Array<String?>
    lateinit var idArray: Array<String?>
    lateinit var titArray: Array<String?>

    lateinit var upd: ArrayList<String?>
    private var adapter: PortalRvCardAdapter? = null
    private var selectedPosition = 0
    lateinit var binding: ToolbarRecyclerBinding
    /**
     * Built once in onCreate; every request shows it and every response or error handler dismisses
     * it.
     */
    lateinit var progressDialog: AlertDialog

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sessionModel.saveToState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores session fields only when the fragment is being recreated from saved state.
        savedInstanceState?.let {
            sessionModel.restoreFromState()
        }
        // Must run before loadPendingVideos, because showProgress uses the lateinit
        // progressDialog.
        createProgressDialog()
        loadPendingVideos()
    }

    override fun onDestroy() {
        // Cancels every queued request tagged with this fragment, so no response handler runs
        // after destruction.
        VolleySingleton.getInstance(requireContext().applicationContext).requestQueue.cancelAll(this)
        super.onDestroy()
    }

    private fun loadPendingVideos() {
        showProgress()
        // The email is read once here and captured by getParams below.
        val userEmail = SessionManager(requireContext().applicationContext).user.email
        val queue = VolleySingleton.getInstance(requireContext().applicationContext).requestQueue
        val stringRequest = object : StringRequest(
            Request.Method.POST,
            videoListUrl,
            Response.Listener<String> { handleVideoList(it) },
            Response.ErrorListener { showLoadError(it) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                return LinkedHashMap<String, String>().apply {
                    put("Content-Type", "application/x-www-form-urlencoded")
                }
            }

            override fun getParams(): MutableMap<String, String> {
                return HashMap<String, String>().apply {
                    put("email", userEmail)
                }
            }
        }
        // Allows a five-minute timeout with one retry before the error listener is called.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(300000, 1, 1.0f))
        // This tag is what onDestroy uses to cancel the request.
        stringRequest.setTag(this)
        queue.add(stringRequest)
    }

    private fun handleVideoList(response: String) {
        dismissProgress()
        try {
            val json = JSONObject(response)
            // A reply carrying a "response" key takes this branch: the placeholder layout is shown
            // and the list hidden.
            if (json.has("response")) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                // Any other reply must hold its rows under "game"; a missing key throws and lands
                // in the catch below.
                val jsonArray = json.getJSONArray("game")
                // Rows are not filled here; the arrayResult observer in observeVideos builds the
                // arrays and the adapter.
                listModel.postJsonArray(jsonArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // Wrapping the parse failure as a plain VolleyError routes it to the generic error
            // message, and since retryDelete becomes false, Retry reloads the list.
            showLoadError(VolleyError(e))
        }
    }

    private fun showLoadError(error: VolleyError) {
        dismissProgress()
        retryDelete = false
        // Maps each Volley error subclass to its message; anything else, including wrapped JSON
        // errors, gets the generic one.
        val errorMessage = when (error) {
            is NetworkError -> getString(R.string.network_error_message)
            is ServerError -> getString(R.string.server_error_message)
            is AuthFailureError -> getString(R.string.auth_error_message)
            is TimeoutError -> getString(R.string.timeout_error_message)
            else -> getString(R.string.error_message)
        }
        showErrorDialog(errorMessage)
    }

    private fun showDeleteError(error: VolleyError) {
        dismissProgress()
        // Set before the dialog appears so Retry resends the delete with the same sessionModel
        // fields.
        retryDelete = true
        val errorMessage = when (error) {
            is NetworkError -> getString(R.string.network_error_message)
            is ServerError -> getString(R.string.server_error_message)
            is AuthFailureError -> getString(R.string.auth_error_message)
            is TimeoutError -> getString(R.string.timeout_error_message)
            else -> getString(R.string.error_message)
        }
        showErrorDialog(errorMessage)
    }

    private  fun deletePendingVideo(){
        showProgress()
        // updateTime holds the selected row's upd value: "yes" selects the first delete URL and
        // "no" the second.
        if(sessionModel.updateTime.equals("yes")){
            deleteUrl = "https://203.0.113.10/video/delete_upd.php"
        }else if(sessionModel.updateTime.equals("no")){
            deleteUrl = "https://203.0.113.10/video/delete_pend.php"
        }
        val queue  = VolleySingleton.getInstance(requireContext().applicationContext).requestQueue
        val stringRequest = object : StringRequest(Request.Method.POST, deleteUrl, Response.Listener<String> {
            handleDeleteResponse(it)
        }, Response.ErrorListener {
            showDeleteError(it)
        }){
            override fun getHeaders(): MutableMap<String, String> {
                val headers = LinkedHashMap<String,String>()
                headers.put("Content-Type", "application/x-www-form-urlencoded")
                return headers
            }

            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String,String>()
                // These values are read from sessionModel when Volley builds the body; they were
                // set by onItemClick for the tapped row, and !! throws if any is null.
                params.put("id", sessionModel.itemId!!)
                params.put("cat", sessionModel.cat!!)
                params.put("file", sessionModel.filetype!!)
                return params
            }
        }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(300000,1,1f))
        stringRequest.setTag(this)
        queue.add(stringRequest)
    }

    private fun handleDeleteResponse(response: String){
        dismissProgress()
        try {
            val resObj = JSONObject(response)
            // A "response" key means success, so the list is reloaded to drop the deleted row; an
            // "aresponse" key carries a server message to show instead, and a reply with neither
            // key only closes the progress dialog.
            if(resObj.has("response")){
                showSnackbar("Video Deleted")
                loadPendingVideos()
            }else if(resObj.has("aresponse")){
                val msg = resObj.getString("aresponse")
                showSnackbar(msg)
            }
        }catch (e: JSONException){
            e.printStackTrace()
            // An unreadable reply shows the generic message and still reloads the list.
            showSnackbar(getString(R.string.error_message))
            loadPendingVideos()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's inflater rather than the one passed in.
        val aInflater = requireActivity().menuInflater
        aInflater.inflate(R.menu.search_menu,menu)

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setIconifiedByDefault(true)
        // The close button, search icon and text field are restyled by looking up SearchView's
        // internal appcompat view ids.
        val searchCloseButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchCloseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_close))
        val searchMagIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        searchMagIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_icon))
        searchMagIcon.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.colorOnPrimary),
            PorterDuff.Mode.SRC_IN
        )
        val searchEditText = searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.hintColor))
        searchEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnPrimary))
        searchEditText.setHint("Search..")
        searchEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary400))
        // Query changes are routed to onQueryTextChange in this fragment.
        searchView.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, aInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_pending_video, container,false)
        binding.setLifecycleOwner(this)
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Gives every lateinit list an empty value before any response arrives.
        clearLists()
        setupRecyclerView()
        // The observer is tied to the view lifecycle, so rows are filled only while this view
        // exists.
        observeVideos()
        loadThumbnail()

        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * position indexes the current, possibly filtered lists, not the full arrays, so the fields
     * match the row that is shown.
     */
    override fun onItemClick(position: Int, anchorView: View) {
        sessionModel.also {
            it.title = title[position]
            it.description = description[position]
            it.category = category[position]
            it.filetype = filetype[position]
            it.video = video[position]
            it.updateTime = upd[position]
            it.cat = cat[position]
            it.price = price[position]
            it.secondaryId = id2[position]
            selectedPosition = position
            it.itemId = id[position]
        }

        val anchor = anchorView
        val popup = PopupMenu(requireContext(), anchor)
        popup.inflate(R.menu.pending_video_menu)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Dispatches on the item's visible title, so these strings must match the titles in
        // pending_video_menu.
        when (item!!.title.toString()) {
            "Video Info" -> findNavController().navigate(R.id.video_info_fragment)
            "Continue Upload" -> {
                // A secondaryId of "0" marks a single video; only other values allow navigation to
                // the upload screen.
                if (sessionModel.secondaryId.equals("0")) {
                    showSnackbar("This is a single video. You can update only a playlist")
                } else {
                    findNavController().navigate(R.id.upload_fragment_from_pending)
                }
            }
            "Replace File" -> {
                // Same check as above, guarding navigation to the replace screen.
                if (sessionModel.secondaryId.equals("0")) {
                    showSnackbar("This is a single video. You can replace only a playlist")
                } else {
                    findNavController().navigate(R.id.replace_video_fragment)
                }
            }
            "Delete Video" -> showDeleteDialog()
        }
        // Returns true for every item, marking the click as handled.
        return true
    }

    private fun showDeleteDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Inflated with no parent because the dialog supplies its own container.
        val dialogView = this@PendingVideoFragment.layoutInflater.inflate(R.layout.delete_pending_video_popup, null)
        dialogBuilder.setView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.unpub_message)
        val btnCancel = dialogView.findViewById<Button>(R.id.unpub_cancel)
        val btnUnpublish = dialogView.findViewById<Button>(R.id.unpub_unpub_btn)
        dialogBuilder.setCancelable(true)
        val pubDialog = dialogBuilder.create()
        pubDialog.show()
        title.setText("Are you sure you want to delete this video?")
        btnCancel.setOnClickListener { dismissDialog(pubDialog, it) }
        // The confirm button deletes the row currently stored in sessionModel.
        btnUnpublish.setOnClickListener { confirmDelete(pubDialog, it) }
    }

    private fun confirmDelete(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        deletePendingVideo()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onBackClick(view: View) {
        // Finishes the whole activity rather than popping the navigation back stack.
        requireActivity().finish()
    }

    private fun observeVideos() {
        listModel.arrayResult.observe(viewLifecycleOwner, Observer { jsonArray ->
            populateLists(jsonArray)
        })
    }

    private fun populateLists(jsonArray: JSONArray) {
        // Each array is sized to the reply, so a new load replaces the previous full result.
        titleArray = arrayOfNulls(jsonArray.length())
        updArray = arrayOfNulls(jsonArray.length())
        descriptionArray = arrayOfNulls(jsonArray.length())
        filetypeArray = arrayOfNulls(jsonArray.length())
        categoryArray = arrayOfNulls(jsonArray.length())
        id2Array = arrayOfNulls(jsonArray.length())
        priceArray = arrayOfNulls(jsonArray.length())
        catArray = arrayOfNulls(jsonArray.length())
        idArray = arrayOfNulls(jsonArray.length())
        titArray = arrayOfNulls(jsonArray.length())
        videoArray = arrayOfNulls(jsonArray.length())

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            // Numbers are 1-based and built from the full list: for i = 0 and title "Intro",
            // titArray[0] becomes "1. Intro", and a row keeps its number when a search hides
            // earlier rows.
            val num = i + 1
            val title = jsonObject.getString("title")
            val numberedTitle = "$num. $title"
            titleArray[i] = title
            titArray[i] = numberedTitle
            descriptionArray[i] = jsonObject.getString("description")
            categoryArray[i] = jsonObject.getString("category")
            filetypeArray[i] = jsonObject.getString("filetype")
            updArray[i] = jsonObject.getString("upd")
            catArray[i] = jsonObject.getString("cat")
            priceArray[i] = jsonObject.getString("price")
            id2Array[i] = jsonObject.getString("id2")
            idArray[i] = jsonObject.getString("id")
            videoArray[i] = jsonObject.getString("video")
        }
        // Copies the fresh arrays into the working lists before the adapter is built from tit.
        syncArrays()
        createAdapter()
    }

    private fun createAdapter() {
        // A new adapter replaces the old one on every load.
        adapter = PortalRvCardAdapter(tit, this)
        binding.recyclerView.setAdapter(adapter)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.setLayoutManager(layoutManager)
    }

    private fun loadThumbnail() {
        Glide.with(this)
            .load(R.raw.im_video_blue)
            .into(binding.headerImage)
    }

    private fun clearLists() {
        title = ArrayList()
        description = ArrayList()
        category = ArrayList()
        filetype = ArrayList()
        upd = ArrayList()
        cat = ArrayList()
        price = ArrayList()
        id2 = ArrayList()
        id = ArrayList()
        tit = ArrayList()
        video = ArrayList()
    }

    // Rebuilds the lists, then drops every entry whose title does not contain the query (case-insensitive)
    override fun onQueryTextChange(text: String?): Boolean {
        // Before the first load the arrays are unset, so there is nothing to filter.
        if (!::titleArray.isInitialized) return false
        // Each query filters the full result, not the previous filter: narrowing "ab" back to "a"
        // brings hidden rows back.
        syncArrays()
        if (text != "") {
            for (i in titleArray.indices) {
                // Matching rows are kept, so the true branch stays empty; the match ignores case
                // on both sides.
                if (titleArray[i]?.lowercase()?.contains(text!!.lowercase())!!) {

                } else {
                    // Finds the row's index in the shrinking title list and removes that index
                    // from every list so they stay aligned. With titles [A, B, C] and only C
                    // matching, A is removed at 0, then B at 0, leaving [C].
                    val position = title.indexOf(titleArray[i])
                    title.remove(titleArray[i])
                    description.removeAt(position)
                    category.removeAt(position)
                    filetype.removeAt(position)
                    video.removeAt(position)
                    upd.removeAt(position)
                    cat.removeAt(position)
                    price.removeAt(position)
                    id2.removeAt(position)
                    id.removeAt(position)
                    tit.removeAt(position)
                }
            }
            notifyAdapter()
        } else {
            notifyAdapter()
        }
        // Returning false leaves SearchView's default handling in place.
        return false
    }

    private fun notifyAdapter() {
        // Hands the current, possibly filtered, numbered titles to the adapter.
        adapter?.updateTitles(tit)
    }

    /**
     * Returning true marks submit as handled, so SearchView does not launch a search of its own.
     */
    override fun onQueryTextSubmit(query: String?) = true

    private fun syncArrays() {
        // Fresh ArrayList copies, so removals during filtering never touch the arrays.
        title = ArrayList(listOf(*titleArray))
        tit = java.util.ArrayList(listOf(*titArray))
        category = ArrayList(listOf(*categoryArray))
        description = ArrayList(listOf(*descriptionArray))
        price = ArrayList(listOf(*priceArray))
        filetype = ArrayList(listOf(*filetypeArray))
        upd = ArrayList(listOf(*updArray))
        cat = ArrayList(listOf(*catArray))
        id2 = ArrayList(listOf(*id2Array))
        video = ArrayList(listOf(*videoArray))
        id = ArrayList(listOf(*idArray))
    }

    private fun showErrorDialog(message: String) {
        // Skips the dialog when the fragment is no longer attached to a context.
        context?.let {
            AlertDialog.Builder(it).run {
                setTitle("Error")
                setMessage(message)
                setPositiveButton("Retry") { dialog, which -> onRetryClick(dialog, which) }
                setNegativeButton("Cancel") { dialog, which -> onCancelClick(dialog, which) }
                // Not cancelable, so the user must choose Retry or Cancel.
                setCancelable(false)
                show()
            }
        }
    }

    private fun onRetryClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (retryDelete) deletePendingVideo() else loadPendingVideos()
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Cancel leaves this screen by popping it off the navigation back stack.
        findNavController().popBackStack()
    }

    private fun showSnackbar(message: String) {
        // Indefinite length keeps the message on screen until Ok is tapped.
        Snackbar.make(binding.bottomLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.budgetExpense))
            .setAction("Ok") { onSnackbarOk(it) }
            .show()
    }

    private fun onSnackbarOk(view: View) {
        // Nothing to do; tapping the action only dismisses the snackbar
    }

    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.ProgressDialogTheme)
        val progressView = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(progressView)
        // Not cancelable, so only the response and error handlers close it.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }
}
