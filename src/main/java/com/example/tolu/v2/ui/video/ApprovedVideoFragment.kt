/*
 * Lists the approved videos of the signed-in user and lets them view, update or delete one.
 * fetchApprovedVideos posts the session email and hands the returned "game" array to a
 * fragment-scoped FilterViewModel. Its observer, parseVideoArray, fills thirteen parallel field
 * arrays, copies them into working lists and builds the RecyclerView adapter. Search filters the
 * working lists in step, so every list keeps the same index for the same video. A tapped row
 * copies its fields into the activity-scoped ItemDetailViewModel before the popup menu navigates
 * away or starts a delete.
 */
package com.example.tolu.v2.ui.video

import app.adapter.PortalRvCardAdapter
import android.annotation.SuppressLint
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.binding.FragmentApprovedVideoBinding
import network.VolleySingleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.common.SessionManager
import app.model.FilterViewModel
import app.model.ItemDetailViewModel
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Registers itself as row-click, popup-menu and search listener, so all three callbacks below run
 * on this one instance.
 */
class ApprovedVideoFragment : Fragment(),
    PortalRvCardAdapter.ItemClickListener, PopupMenu.OnMenuItemClickListener,
    SearchView.OnQueryTextListener {

    /**
     * Both endpoints are called with form-encoded POST bodies and answer with a JSON object whose
     * keys decide the outcome.
     */
    private val approvedUrl = "https://203.0.113.10/video/approved2.php"
    private val deleteUrl = "https://203.0.113.10/video/delete_approved2.php"
    lateinit var binding: FragmentApprovedVideoBinding
    lateinit var progressDialog: AlertDialog

    /**
     * Stays null until the first list arrives, so refreshAdapter does nothing before then.
     */
    private var adapter: PortalRvCardAdapter? = null


    /**
     * Working lists, one per video field, all of the same length and all aligned by index. Search
     * shrinks them, and onItemClick reads them by the adapter position, so a removal from one must
     * be matched in all the others.
     */
    lateinit var title: ArrayList<String?>
    lateinit var authorEmail: ArrayList<String?>
    lateinit var description: ArrayList<String?>
    lateinit var price: ArrayList<String?>
    lateinit var category: ArrayList<String?>
    lateinit var filetype: ArrayList<String?>
    lateinit var id2: ArrayList<String?>
    lateinit var video: ArrayList<String?>
    lateinit var id1: ArrayList<String?>
    lateinit var authorName: ArrayList<String?>
    lateinit var length: ArrayList<String?>
    lateinit var link: ArrayList<String?>
    lateinit var cat: ArrayList<String?>

    /**
     * Full results of the last fetch, never filtered, so search can rebuild the working lists from
     * them on each keystroke.
     */
    lateinit var titleArray: Array<String?>
    lateinit var authorEmailArray: Array<String?>
    lateinit var descriptionArray: Array<String?>
    lateinit var priceArray: Array<String?>
    lateinit var categoryArray: Array<String?>
    lateinit var filetypeArray: Array<String?>
    lateinit var id2Array: Array<String?>
    lateinit var videoArray: Array<String?>
    lateinit var id1Array: Array<String?>
    lateinit var authorNameArray: Array<String?>
    lateinit var lengthArray: Array<String?>
    lateinit var linkArray: Array<String?>
    lateinit var catArray: Array<String?>

    /**
     * Numbered row labels, "1. Title" and so on, in server order.
     */
    lateinit var displayTitleArray: Array<String?>
    /**
     * Row labels actually handed to the adapter; filtered together with the working lists.
     */
    lateinit var displayTitles: ArrayList<String>

    private var selectedPosition = 0

    /**
     * Scoped to this fragment and holds the raw JSON array that parseVideoArray observes.
     */
    private val listViewModel by viewModels<FilterViewModel>()
    /**
     * Scoped to the activity, so the chosen video's fields outlive this fragment and are shared
     * with other fragments of the same activity.
     */
    private val selectionViewModel by activityViewModels<ItemDetailViewModel>()

    /**
     * Runs after onViewCreated, so the binding and lists already exist when the request starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pairs with saveToState in onSaveInstanceState to bring back the selected video after
        // recreation.
        if (savedInstanceState != null) {
            selectionViewModel.restoreFromState()
        }

        // Must come before the fetch, because fetchApprovedVideos shows the lateinit
        // progressDialog at once.
        createProgressDialog()
        fetchApprovedVideos()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_approved_video, container, false
        )
        // Exposes the fragment to the layout's data-binding expressions.
        binding.handler = this
        // Needed for onCreateOptionsMenu to be called and the search item to appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectionViewModel.saveToState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Gives every working list an empty value so onItemClick and search never touch an
        // uninitialized lateinit before data arrives.
        resetLists()
        loadThumbnail()
        setupRecyclerView()
        // Starts observing before the fetch in onActivityCreated posts any data, so the first
        // array is not missed.
        observeVideos()
        // Back finishes the whole activity instead of popping the navigation stack.
        binding.backButton.setOnClickListener { v ->
            onBackClicked(this, v)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The activity's inflater is used for both the menu and the super call
        val menuInflater = requireActivity().menuInflater
        menuInflater.inflate(R.menu.menu_question_nav, menu)

        // Links the SearchView to the activity's searchable configuration.
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val mSearchMenuItem = menu.findItem(R.id.action_search)
        val searchView = mSearchMenuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setIconifiedByDefault(true)

        // Looks up the SearchView's internal widgets by their AppCompat ids to restyle the icons
        // and text field.
        val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        searchIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_black_24dp))

        val searchClose = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchClose.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_black_24dp))

        searchIcon.setColorFilter(ContextCompat.getColor(requireActivity(),
            R.color.colorText
        ), PorterDuff.Mode.SRC_IN)

        // The text field keeps its hint and colours even while it is empty.
        val searchPlate =   searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text);
        searchPlate.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextLight))
        searchPlate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText))
        searchPlate.hint = "Search.."
        searchPlate.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorlightGreen))

        // Text changes then reach onQueryTextChange, which filters the list live.
        searchView.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, menuInflater)

    }
    /**
     * Builds the modal spinner once; showProgress and dismissProgress reuse it for both the list
     * request and the delete request.
     */
    private fun createProgressDialog() {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        alertDialogBuilder.setView(dialogView)
        // Not cancelable, so the user cannot dismiss it while a request is still running; only the
        // response or error callback closes it.
        alertDialogBuilder.setCancelable(false)
        progressDialog = alertDialogBuilder.create()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        binding.recyclerView.apply {
            setHasFixedSize(false)
            setLayoutManager(layoutManager)
        }

    }
    private fun loadThumbnail() {

        Glide.with(this)
            .load(R.drawable.flower)
            .into(binding.avatarView)
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed and each new array
     * rebuilds the list.
     */
    private fun observeVideos(){
        listViewModel.arrayResult.observe(viewLifecycleOwner) { array ->
            parseVideoArray(this,array)
        }
    }
    /**
     * Rebuilds every field array at the array's length, then fills slot i from object i. For
     * example, object 0 titled "Intro" gives title "Intro" and display "1. Intro". Each object
     * needs every key, since getString throws JSONException when one is missing. An empty array
     * leaves all arrays empty and yields an empty adapter.
     */
    private fun parseVideoArray(fragment: ApprovedVideoFragment,array: JSONArray) {
        fragment.displayTitleArray = arrayOfNulls(array.length())
        fragment.titleArray = arrayOfNulls(array.length())
        fragment.authorEmailArray = arrayOfNulls(array.length())
        fragment.authorNameArray = arrayOfNulls(array.length())
        fragment.descriptionArray = arrayOfNulls(array.length())
        fragment.priceArray = arrayOfNulls(array.length())
        fragment.categoryArray = arrayOfNulls(array.length())
        fragment.filetypeArray = arrayOfNulls(array.length())
        fragment.id2Array = arrayOfNulls(array.length())
        fragment.videoArray = arrayOfNulls(array.length())
        fragment.id1Array = arrayOfNulls(array.length())
        fragment.lengthArray = arrayOfNulls(array.length())
        fragment.linkArray = arrayOfNulls(array.length())
        fragment.catArray = arrayOfNulls(array.length())
        // Each loop pass fills the same index in all arrays, which keeps them aligned for the
        // lists.
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            val index = i + 1
            val title = obj.getString("title")
            val displayTitle = "$index. $title"
            fragment.titleArray[i] = title
            fragment.displayTitleArray[i] = displayTitle
            fragment.authorEmailArray[i] = obj.getString("authorEmail")
            fragment.authorNameArray[i] = obj.getString("authorName")
            fragment.descriptionArray[i] = obj.getString("description")
            fragment.priceArray[i] = obj.getString("price")
            fragment.categoryArray[i] = obj.getString("category")
            fragment.filetypeArray[i] = obj.getString("filetype")
            fragment.id2Array[i] = obj.getString("id2")
            fragment.videoArray[i] = obj.getString("video")
            fragment.id1Array[i] = obj.getString("id1")
            fragment.lengthArray[i] = obj.getString("length")
            fragment.linkArray[i] = obj.getString("link")
            fragment.catArray[i] = obj.getString("cat")
        }
        // Order matters: the lists must be rebuilt from the new arrays before the adapter is
        // created on displayTitles.
        fragment.copyArraysToLists()
        fragment.setupAdapter()
    }

    /**
     * Replaces every working list with a fresh, unfiltered copy of the arrays. Search calls it on
     * each change so filtering always starts from the full set.
     */
    private fun copyArraysToLists() {
        title = ArrayList(listOf(*titleArray))
        // The loop fills every slot, so requireNoNulls lets the nullable array become the non-null
        // list the adapter takes.
        displayTitles = ArrayList(listOf(*displayTitleArray.requireNoNulls()))
        authorEmail = ArrayList(listOf(*authorEmailArray))
        description = ArrayList(listOf(*descriptionArray))
        price = ArrayList(listOf(*priceArray))
        category = ArrayList(listOf(*categoryArray))
        filetype = ArrayList(listOf(*filetypeArray))
        id2 = ArrayList(listOf(*id2Array))
        video = ArrayList(listOf(*videoArray))
        id1 = ArrayList(listOf(*id1Array))
        length = ArrayList(listOf(*lengthArray))
        link = ArrayList(listOf(*linkArray))
        cat = ArrayList(listOf(*catArray))
        authorName = ArrayList(listOf(*authorNameArray))

    }

    /**
     * Pushes the current, possibly filtered, labels into the adapter without rebuilding it.
     */
    private fun refreshAdapter() {
        adapter?.updateTitles(displayTitles)
    }

    private fun onBackClicked(fragment: ApprovedVideoFragment, v: View) {
        fragment.requireActivity().finish()

    }

    /**
     * Only initializes the lists; it does not touch the arrays, so search stays disabled until
     * data arrives.
     */
    private fun resetLists() {
        title = ArrayList<String?>()
        authorEmail = ArrayList<String?>()
        description = ArrayList<String?>()
        price = ArrayList<String?>()
        category = ArrayList<String?>()
        filetype = ArrayList<String?>()
        id2 = ArrayList<String?>()
        video = ArrayList<String?>()
        id1 = ArrayList<String?>()
        length = ArrayList<String?>()
        link = ArrayList<String?>()
        cat = ArrayList<String?>()
        authorName = ArrayList<String?>()
        displayTitles = ArrayList<String>()

    }

    /**
     * Creates a new adapter per fetch, bound to the displayTitles list as it is at that moment,
     * with this fragment as click listener.
     */
    private fun setupAdapter() {
        adapter = PortalRvCardAdapter(displayTitles, this )
        binding.recyclerView.adapter = adapter
    }

    /**
     * The position indexes the working lists, which may be filtered. Because search removes
     * entries from all lists together, the index still picks the same video's fields. Every field
     * is copied into the shared view model before the popup opens, and the menu actions and
     * deleteVideo depend on that.
     */
    override fun onItemClick(position: Int, view: View) {

        this.selectedPosition = position
        selectionViewModel.title = this.title[position]
        selectionViewModel.authorEmail = this.authorEmail[position]
        selectionViewModel.description = this.description[position]
        selectionViewModel.price = this.price[position]
        selectionViewModel.category = this.category[position]
        selectionViewModel.filetype = this.filetype[position]
        selectionViewModel.secondaryId = this.id2[position]
        selectionViewModel.video = this.video[position]
        selectionViewModel.primaryId = this.id1[position]
        selectionViewModel.authorName = this.authorName[position]
        selectionViewModel.length = this.length[position]
        selectionViewModel.link = this.link[position]
        selectionViewModel.subCategory = this.cat[position]


        // The popup is anchored to the tapped row, and its selections come back to
        // onMenuItemClick.
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.menu_view_approved)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    /**
     * Shows the spinner, posts the session email, and then either shows the empty-state header or
     * forwards the array to the view model. Any response ends in dismissProgress, so the spinner
     * never stays up.
     */
    private fun fetchApprovedVideos() {

        showProgress()

        val email =
            SessionManager(
                requireContext().applicationContext
            ).user.email
        val requestQueue =
            VolleySingleton.getInstance(
                requireContext().applicationContext
            ).requestQueue
        val request = object : StringRequest(
            Request.Method.POST,approvedUrl,
            { response ->
                dismissProgress()
                try {
                    val jsonResponse = JSONObject(response)
                    // A "response" key marks an empty result, so the header shows and the list is
                    // hidden.
                    if (jsonResponse.has("response")) {
                        binding.headerContainer.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE

                    } else {
                        // The list is not parsed here; posting to the view model lets the observer
                        // in observeVideos do it on the view's lifecycle.
                        val jsonArray = jsonResponse.getJSONArray("game")
                        listViewModel.postJsonArray(jsonArray)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            },
            { error ->
                dismissProgress()

                // Each Volley error type maps to its own string resource. Every branch opens the
                // same dialog, whose Retry reloads the list.
                when (error) {
                    is NetworkError -> {
                        val errorMessage = getString(R.string.network_error_message)
                        showErrorDialog(errorMessage)
                    }
                    is ServerError -> {
                        val errorMessage = getString(R.string.server_error_message)
                        showErrorDialog(errorMessage)
                    }
                    is AuthFailureError -> {
                        val errorMessage = getString(R.string.auth_error_message)
                        showErrorDialog(errorMessage)
                    }
                    is TimeoutError -> {
                        val errorMessage = getString(R.string.timeout_error_message)
                        showErrorDialog(errorMessage)

                    }
                    else -> {
                        val errorMessage = getString(R.string.error_message)
                        showErrorDialog(errorMessage)
                    }
                }
            }
        )
            {
                // Volley form-encodes these params into the POST body.
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["email"] = email
                    return params
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = LinkedHashMap<String, String>()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"
                    return headers
                }
            }

        // Allows a 300000 ms (five minute) timeout with one retry, so a request can take two
        // attempts before the error callback runs.
        request.retryPolicy = DefaultRetryPolicy(
            300000, 1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(request)
    }


    /**
     * Builds a confirmation popup from a custom layout; only its Yes button leads to deleteVideo.
     */
    @SuppressLint("SetTextI18n")
    private fun showDeleteDialog() {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.delete_approved_video_popup, null)

        alertDialogBuilder.setView(dialogView)

        val messageTV = dialogView.findViewById<TextView>(R.id.deleteMessageTV)
        val noBtn = dialogView.findViewById<Button>(R.id.noTagBtn)
        val yesBtn = dialogView.findViewById<Button>(R.id.yesTagBtn)

        // Cancelable, so tapping outside closes it just as No does, with no request sent.
        alertDialogBuilder.setCancelable(true)
        val dialog = alertDialogBuilder.create()
        // The message is set after show; that still works because the view has already been
        // inflated and found above.
        dialog.show()
        messageTV.text = "Are you sure you want to delete this video from Q and A app?"

        noBtn.setOnClickListener {
            onDeleteCancelled(dialog, it)
        }
        yesBtn.setOnClickListener {
            onDeleteConfirmed(dialog, this, it)

        }
    }

    /**
     * Dismisses first so the confirmation is gone before the progress spinner appears.
     */
    private fun onDeleteConfirmed(dialog: AlertDialog, fragment: ApprovedVideoFragment, it: View?) {
        dialog.dismiss()
        fragment.deleteVideo()


    }
    private fun onDeleteCancelled(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
    }
    /**
     * Deletes the video last chosen in onItemClick, using the shared view model's fields as the
     * request keys.
     */
    private fun deleteVideo() {
        showProgress()

        val requestQueue =
            VolleySingleton.getInstance(
                requireContext().applicationContext
            ).requestQueue
        val request = object : StringRequest(
            Request.Method.POST,deleteUrl,
            { response ->
                dismissProgress()
                try {
                    val jsonResponse = JSONObject(response)
                    // On "response" the list is fetched again to drop the deleted row. On
                    // "aresponse" the server's own message is shown. With neither key nothing is
                    // shown.
                    when {
                        jsonResponse.has("response") -> {
                            showSnackbar("Video Deleted")
                            fetchApprovedVideos()
                        }
                        jsonResponse.has("aresponse") -> {
                            val result = jsonResponse.getString("aresponse")

                            showSnackbar(result)
                        }

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            },
            { error ->
                dismissProgress()

                when (error) {
                    is NetworkError -> {
                        val errorMessage = getString(R.string.network_error_message)
                        showErrorDialog(errorMessage)
                    }
                    is ServerError -> {
                        val errorMessage = getString(R.string.server_error_message)
                        showErrorDialog(errorMessage)
                    }
                    is AuthFailureError -> {
                        val errorMessage = getString(R.string.auth_error_message)
                        showErrorDialog(errorMessage)
                    }
                    is TimeoutError -> {
                        val errorMessage = getString(R.string.timeout_error_message)
                        showErrorDialog(errorMessage)

                    }
                    else -> {
                        val errorMessage = getString(R.string.error_message)
                        showErrorDialog(errorMessage)
                    }
                }
            }
        )
            {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()

                    // The non-null assertions need onItemClick to have filled these fields;
                    // otherwise getParams throws when Volley builds the body.
                    params["cat"] = selectionViewModel.subCategory!!
                    params["id1"] =  selectionViewModel.primaryId!!
                    params["filetype"] = selectionViewModel.filetype!!

                    return params
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = LinkedHashMap<String, String>()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"
                    return headers
                }
            }

        request.retryPolicy = DefaultRetryPolicy(
            300000, 1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(request)

    }
    /**
     * The Snackbar stays until the user acts. Tapping "Ok" calls onSnackbarAction, and Snackbar
     * closes itself when its action is tapped.
     */
    private fun showSnackbar(text: String) {
        Snackbar.make(
            binding.footerContainer,
            text,
            Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.complete))
            .setAction("Ok") {
                onSnackbarAction(it)

            }
            .show()
    }

    private fun onSnackbarAction(it: View) {

    }

    /**
     * Shown for failures of both requests. If the fragment is detached and context is null, the
     * builder is null and nothing is shown.
     */
    private fun showErrorDialog(message: String) {
        val errorDialog = context?.let { AlertDialog.Builder(it) }
        errorDialog?.setTitle("Error")
        errorDialog?.setMessage(message)?.setPositiveButton(
            "Retry"
        ) { dialog: DialogInterface?, id: Int ->
            onErrorRetry(this, dialog, id)
        }
        errorDialog?.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface?, id: Int ->
            onErrorCancel(this, dialog, id)
        }
        // Not cancelable, so the user must choose Retry or Cancel.
        errorDialog?.setCancelable(false)
        errorDialog?.show()
    }
    /**
     * Retry always reloads the list, including after a failed delete.
     */
    private fun onErrorRetry(fragment: ApprovedVideoFragment, dialog: DialogInterface?, id: Int) {
        dialog?.dismiss()
        fragment.fetchApprovedVideos()
    }
    /**
     * Cancel leaves this screen through the navigation back stack.
     */
    private fun onErrorCancel(fragment: ApprovedVideoFragment, dialog: DialogInterface?, id: Int) {
        dialog?.dismiss()
        fragment.findNavController().popBackStack()
    }
    /**
     * Chooses the action by the item's displayed title, so these strings must match the titles in
     * menu_view_approved exactly. A title that matches none does nothing, and every click returns
     * true to mark it handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

            when (item!!.title.toString()) {

                "Video Info" -> {
                    this@ApprovedVideoFragment.findNavController()
                        .navigate(R.id.action_video_view_approved_fragment_to_video_approved_info_fragment3)
                }
                "Update Video" -> {
                    this@ApprovedVideoFragment.findNavController()
                        .navigate(R.id.action_video_view_approved_fragment_to_update_video_fragment)
                }
                "Delete Video" -> {
                    // The delete goes through a confirmation dialog first instead of starting
                    // directly.
                    showDeleteDialog()
                }
            }
            return true
    }
    /**
     * Filters on each keystroke. It first resets the lists to the full set, then removes every
     * video whose title does not contain the query, ignoring case. For example, with titles
     * "Intro", "Algebra" and "Intro 2" and the query "intro", "Algebra" is dropped and the rows
     * read "1. Intro" and "3. Intro 2", keeping their original numbers.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        // Until the first response fills titleArray there is nothing to filter.
        if (!::titleArray.isInitialized) return false
        copyArraysToLists()

        // An empty query skips removal, so the freshly reset full list is shown.
        if (query != "") {
            for (i in 0 until titleArray.size){
                if(titleArray[i]?.lowercase(Locale.ROOT)?.contains(query!!.lowercase(Locale.ROOT))!!){

                }else{
                    // The index is looked up again for each removal because earlier removals shift
                    // positions. Since titles are visited in original order and equal titles
                    // either all match or all fail, indexOf always finds the earliest remaining
                    // copy, which is the one being visited.
                    val index = title.indexOf(titleArray[i])
                    title.remove(titleArray[i])
                    displayTitles.removeAt(index)
                    authorEmail.removeAt(index)
                    description.removeAt(index)
                    price.removeAt(index)
                    category.removeAt(index)
                    filetype.removeAt(index)
                    id2.removeAt(index)
                    video.removeAt(index)
                    id1.removeAt(index)
                    authorName.removeAt(index)
                    length.removeAt(index)
                    link.removeAt(index)
                    cat.removeAt(index)
                }
            }
            // Both branches refresh the adapter with the lists as they now stand.
            refreshAdapter()
        } else refreshAdapter()


        // Returns false so the SearchView also runs its default handling.
        return false
    }

    /**
     * Returning true consumes the submit, so only the live filtering above applies.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

}
