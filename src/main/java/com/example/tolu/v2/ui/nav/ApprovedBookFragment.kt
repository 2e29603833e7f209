/*
 * Shows the signed-in user's approved books: a form POST sends the session e-mail, and the JSON
 * reply's book array goes into a fragment-scoped FilterViewModel whose LiveData this fragment
 * observes. Each delivery is parsed into master arrays, and mutable list copies of them feed the
 * card adapter and the search filter. Tapping a card copies that row into the activity-scoped
 * BindingViewModel, and the popup actions (navigate, download, delete) read the selection from
 * there. Order matters: onCreateView makes the binding, onViewCreated wires the list and observer,
 * and onActivityCreated builds the progress dialog before the first load.
 */
package com.example.tolu.v2.ui.nav

import app.adapter.PortalRvCardAdapter
import android.app.DownloadManager
import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.binding.FragmentApprovedBookBinding
import network.VolleySingleton
import app.common.SessionManager
import app.model.BindingViewModel
import app.model.FilterViewModel
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Lists the approved books loaded for the signed-in e-mail, with a search filter and a popup menu
 * to view, update, download or delete a book.
 */
class ApprovedBookFragment: Fragment(), PortalRvCardAdapter.ItemClickListener
    , PopupMenu.OnMenuItemClickListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    // Working lists, one per book field; index i in every list describes the same book, so any
    // removal must hit all twelve lists at the same index.
    lateinit var authorName: ArrayList<String>
    lateinit var location: ArrayList<String>
    lateinit var cat: ArrayList<String>
    // Master copies filled only by parseBooks and never filtered; the working lists are rebuilt
    // from them before each search pass.
    lateinit var titleArray: Array<String>
    // Numbered display titles such as "1. Math", which the adapter shows; titleArray holds the
    // bare titles that the search matches against.
    lateinit var titArray: Array<String>
    lateinit var authorEmailArray: Array<String>
    lateinit var descriptionArray: Array<String>
    lateinit var priceArray: Array<String>
    lateinit var categoryArray: Array<String>
    lateinit var subcategoryArray: Array<String>
    lateinit var downlArray: Array<String>
    lateinit var id1Array: Array<String>
    lateinit var authorNameArray: Array<String>
    lateinit var locationArray: Array<String>
    lateinit var catArray: Array<String>
    lateinit var binding: FragmentApprovedBookBinding
    lateinit var progressDialog: AlertDialog
    lateinit var title: ArrayList<String>
    lateinit var tit: ArrayList<String>
    lateinit var authorEmail: ArrayList<String>
    lateinit var description: ArrayList<String>
    lateinit var price: ArrayList<String>
    lateinit var category: ArrayList<String>
    lateinit var subcategory: ArrayList<String>
    lateinit var downl: ArrayList<String>
    lateinit var id1: ArrayList<String>
    // Both endpoints take form-encoded POST bodies; see EmailPostRequest and the PostRequest class
    // inside deleteBook.
    private val approvedBooksUrl = "https://203.0.113.10/project/approved2.php"
    private val deleteBookUrl = "https://203.0.113.10/project/delete_approved2.php"
    // The list model lives with this fragment, while the detail model is shared with the activity
    // so update and info destinations see the tapped book.
    private val listViewModel: FilterViewModel by viewModels()
    private val detailViewModel by activityViewModels<BindingViewModel>()
    private var adapter: PortalRvCardAdapter? = null
    // Records the position of the last tapped card.
    private var pos: Int = 0

    // Dispatches on the menu item's visible title text, so these strings must match the titles in
    // approved_book_menu exactly; returning true marks every click as handled.
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when(item!!.title.toString()){
            "Book Info" -> {
                this.findNavController().navigate(R.id.public_dest)
            }
            "Download Book" -> {
                // Relies on onItemClick having already stored the author e-mail; books whose
                // author is either listed address get a snackbar instead of a download.
                if (detailViewModel.getAuthorEmail()!! != "admin@mail.example" && detailViewModel.getAuthorEmail()!! != "support@mail.example")
                    downloadBook()
               else
                   showSnackbar("Book Download is not allowed for this account")
            }
            "Delete Book" -> {
                showDeleteDialog()
            }
            "Update Book" ->{
                this.findNavController().navigate(R.id.update_destination)
            }
        }

        return true
    }

    // The position indexes the current (possibly filtered) working lists, which stay aligned with
    // the adapter because both are filtered together.
    override fun onItemClick(
        position: Int,
        view: View
    ) {
        pos = position

        // Copies every field of the row into the shared model, because the menu actions and the
        // destinations they open read only from there.
        detailViewModel.setTitle(title[position])
        detailViewModel.setAuthorEmail(authorEmail[position])
        detailViewModel.setDescription(description[position])
        detailViewModel.setPrice(price[position])
        detailViewModel.setCategory(category[position])
        detailViewModel.setSubcategory(subcategory[position])
        detailViewModel.setDownload(downl[position])
        detailViewModel.setId1(id1[position])
        detailViewModel.setAuthorName(authorName[position])
        detailViewModel.setLocation(location[position])
        detailViewModel.setCat(cat[position])

        // The popup is anchored to the tapped card, and this fragment receives its item clicks.
        val popup = PopupMenu(this.requireContext(), view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.approved_book_menu, popup.menu)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    // Returning true tells SearchView that the submit is handled, so it skips its default search
    // action; filtering already happens on each text change.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    // Rebuilds the filtered view for each keystroke and returns false so SearchView keeps its
    // default handling.
    override fun onQueryTextChange(newQuery: String?): Boolean {

       // No reply has been parsed yet, so there is nothing to filter.
       if (!::titleArray.isInitialized) return false
       // Restarts from the full set, so deleting characters widens the result again instead of
       // filtering the previous result.
       syncListsFromArrays()

            if (newQuery != "") {
                // Example: titles Alpha, Beta, Alphabet and query "ALP" compared in lower case;
                // Beta fails, its index 1 is removed from every list, and the display keeps "1.
                // Alpha" and "3. Alphabet" with their original numbers.
                repeat(titleArray.size) {
                    if (!titleArray[it].lowercase(Locale.ROOT)
                            .contains(newQuery!!.lowercase(Locale.ROOT))
                    ) {

                        // The index must be taken before title.remove; indexOf and remove both act
                        // on the first match, so with duplicate titles each pass removes the
                        // earliest remaining copy at the same index.
                        val d = title.indexOf(titleArray[it])

                        title.remove(titleArray[it])
                        tit.removeAt(d)
                        authorEmail.removeAt(d)
                        description.removeAt(d)
                        price.removeAt(d)
                        category.removeAt(d)
                        subcategory.removeAt(d)
                        downl.removeAt(d)
                        id1.removeAt(d)
                        authorName.removeAt(d)
                        location.removeAt(d)
                        cat.removeAt(d)

                    }
                }
                // An empty query leaves the lists just restored to full, so both branches push the
                // current tit list to the adapter.
                updateAdapter()
            }else
                updateAdapter()
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Inflates through the activity's inflater, not the passed one, and then restyles the
        // SearchView.
        requireActivity().menuInflater.inflate(R.menu.search_menu, menu)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = (menu.findItem(R.id.search).actionView) as androidx.appcompat.widget.SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setIconifiedByDefault(true)

        // The ids are AppCompat's internal SearchView ids, used to swap the search and close icons
        // and tint the search icon white.
        val button = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        button.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search))

        val button1 = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        button1.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_block))
        button.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN)

        // The text field inside the SearchView gets a custom hint, colors and a transparent
        // background.
        val searchAutoComplete = searchView.findViewById<androidx.appcompat.widget.SearchView.SearchAutoComplete>(
            androidx.appcompat.R.id.search_src_text)
        searchAutoComplete.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.search_hint))
        searchAutoComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        searchAutoComplete.hint = "Search.."
        searchAutoComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.fui_transparent))


        // Query changes come back to onQueryTextChange.
        searchView.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, requireActivity().menuInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding already exists here because onCreateView built it.
        val toolbar = binding.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        // Empty lists exist before any data arrives, so working-list reads do not hit
        // uninitialized lateinit fields.
        clearLists()
        setupRecyclerView()
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed; a
        // new observer receives the latest value already held by the LiveData.
        observeBooks()

        binding.backButton.setOnClickListener { onBackClick(it) }

        // The empty-state icon is loaded through Glide into emptyIcon.
        loadPlaceholderImage()
    }

    private fun loadPlaceholderImage() {
        Glide.with(this)
            .load(R.drawable.ic_art)
            .into(binding.emptyIcon)
    }

    private fun observeBooks() {
        listViewModel.arrayResult.observe(viewLifecycleOwner, Observer { books ->
            parseBooks(books)  // This line calls the parseBooks function
        })
    }

    // Sizes every master array to the reply length; each object must carry all eleven keys read
    // below, because getString throws JSONException on a missing key.
    private fun parseBooks(books: JSONArray) {
        val gameCount = books.length()

        titleArray = Array(gameCount) { "" }
        titArray = Array(gameCount) { "" }
        categoryArray = Array(gameCount) { "" }
        authorEmailArray = Array(gameCount) { "" }
        descriptionArray = Array(gameCount) { "" }
        priceArray = Array(gameCount) { "" }
        catArray = Array(gameCount) { "" }
        subcategoryArray = Array(gameCount) { "" }
        downlArray = Array(gameCount) { "" }
        id1Array = Array(gameCount) { "" }
        authorNameArray = Array(gameCount) { "" }
        locationArray = Array(gameCount) { "" }

        for (i in 0 until gameCount) {
            val book = books.getJSONObject(i)
            val bookTitle = book.getString("title")
            // Numbering is one-based: index 0 with title "Math" becomes "1. Math".
            val numberedTitle = "${i + 1}. $bookTitle"

            titleArray[i] = bookTitle
            titArray[i] = numberedTitle

            catArray[i] = book.getString("cat")
            authorEmailArray[i] = book.getString("authorEmail")
            descriptionArray[i] = book.getString("description")
            priceArray[i] = book.getString("price")
            categoryArray[i] = book.getString("category")
            subcategoryArray[i] = book.getString("subcategory")
            downlArray[i] = book.getString("downl")
            id1Array[i] = book.getString("id1")
            authorNameArray[i] = book.getString("authorName")
            locationArray[i] = book.getString("location")
        }

        // A new adapter is built on each delivery; it keeps a reference to this tit list, while
        // later syncs replace tit and reach the adapter only through updateTitles.
        syncListsFromArrays()
        setupAdapter()
    }

    private fun clearLists() {
        title = ArrayList()
        tit = ArrayList()
        authorEmail = ArrayList()
        description = ArrayList()
        price = ArrayList()
        category = ArrayList()
        subcategory = ArrayList()
        downl = ArrayList()
        id1 = ArrayList()
        authorName = ArrayList()
        location = ArrayList()
        cat = ArrayList()
    }

    // Does nothing while no reply has produced an adapter yet.
    private fun updateAdapter() {
        adapter?.updateTitles(tit)
    }
    // Fresh ArrayList copies, so removals during a search never touch the master arrays; callers
    // must ensure the arrays are initialized.
    private fun syncListsFromArrays() {
        title = ArrayList(titleArray.toList())
        tit = ArrayList(titArray.toList())
        cat = ArrayList(catArray.toList())
        authorEmail = ArrayList(authorEmailArray.toList())
        description = ArrayList(descriptionArray.toList())
        subcategory = ArrayList(subcategoryArray.toList())
        category = ArrayList(categoryArray.toList())
        downl = ArrayList(downlArray.toList())
        id1 = ArrayList(id1Array.toList())
        authorName = ArrayList(authorNameArray.toList())
        location = ArrayList(locationArray.toList())
        price = ArrayList(priceArray.toList())
    }

    private fun setupRecyclerView() {
        // Vertical list; fixed size lets RecyclerView skip relayout when item content changes.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = layoutManager
    }


    private fun setupAdapter() {
        adapter = PortalRvCardAdapter(tit, this)
        binding.listView.adapter = adapter
    }

    // Ends the whole host activity rather than popping the navigation stack.
    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    // Must run before any show or dismiss, since progressDialog is lateinit; the dialog cannot be
    // cancelled by the user, so it closes only through the response or error paths.
    private fun initProgressDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.MyProgressDialog)
        val customLayout = layoutInflater.inflate(R.layout.progress_bar, null)
        alertDialogBuilder.setView(customLayout)
        alertDialogBuilder.setCancelable(false)
        progressDialog = alertDialogBuilder.create()
    }

    // Sends the session e-mail as the only form field and routes the reply to handleBooksResponse
    // or showVolleyError.
    private fun loadBooks() {
        showProgressDialog()
        val email = SessionManager(requireContext().applicationContext).getUser().email
        val queue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
        val request = EmailPostRequest(
            email,
            approvedBooksUrl,
            Response.Listener { response -> handleBooksResponse(response) },
            Response.ErrorListener { error -> showVolleyError(error) }
        )
        // Each attempt may wait 300000 ms (five minutes) before Volley's default retries and
        // backoff apply.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // The tag lets onDestroyView cancel this request if the view goes away first.
        request.setTag(this)
        queue.add(request)
    }

    // A "response" key means no books, so the empty layout replaces the list; otherwise the "game"
    // array goes to the list model, whose observer calls parseBooks.
    private fun handleBooksResponse(response: String) {
        hideProgressDialog()
        try {
            val json = JSONObject(response)
            if (json.has("response")) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
            } else {
                val books = json.getJSONArray("game")
                listViewModel.postJsonArray(books)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // Unparsable text or a missing "game" array lands here and offers Retry.
            showErrorDialog(getString(R.string.error_message))
        }
    }

    // Maps each Volley error type to its own message string, with a generic message for anything
    // else.
    private fun showVolleyError(error: VolleyError) {
        hideProgressDialog()
        when (error) {
            is NetworkError -> showErrorDialog(getString(R.string.network_error_message))
            is ServerError -> showErrorDialog(getString(R.string.server_error_message))
            is AuthFailureError -> showErrorDialog(getString(R.string.auth_error_message))
            is TimeoutError -> showErrorDialog(getString(R.string.timeout_error_message))
            else -> showErrorDialog(getString(R.string.error_message))
        }
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    // With no attached context the builder is null and the safe calls skip the dialog entirely;
    // Retry reloads, Cancel leaves this screen.
    private fun showErrorDialog(message: String) {
        val context = context?.let { AlertDialog.Builder(it) }
        val alertDialogBuilder = context
        alertDialogBuilder?.setTitle("Error")
        alertDialogBuilder?.setMessage(message)
            ?.setPositiveButton("Retry") { dialog, which -> onRetryClick(dialog, which) }
            ?.setNegativeButton("Cancel") { dialog, which -> onCancelErrorClick(dialog, which) }
            ?.setCancelable(false)
            ?.show()
    }

    private fun onRetryClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        loadBooks()
    }

    private fun onCancelErrorClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        this.findNavController().popBackStack()
    }

    // Confirmation dialog built from a custom layout; only the create button proceeds to
    // deleteBook.
    private fun showDeleteDialog() {

        val dialogBuilder = AlertDialog.Builder(requireContext())

        val orderIntent = layoutInflater.inflate(R.layout.delete_approved_book_popup, null)

        dialogBuilder.setView(orderIntent)

        val textView2 = orderIntent.findViewById<TextView>(R.id.note_text)
        val mCancel = orderIntent.findViewById<Button>(R.id.Cancel_btn)
        val mCreate = orderIntent.findViewById<Button>(R.id.create_btn)
        dialogBuilder.setCancelable(true)

        val alert = dialogBuilder.create()

        alert.show()

        textView2.text = "Are you sure you want to delete this book from Q and A app?"

        mCancel.setOnClickListener {
            alert.dismiss()
        }

        mCreate.setOnClickListener{
            // The confirmation closes before the progress dialog opens.
            alert.dismiss()
            deleteBook()

        }
    }

    private fun deleteBook() {
        showProgressDialog()


        // Local request class whose params are read from the shared model when Volley builds the
        // body, so the selected book's cat and id1 must be set by then.
        class PostRequest(
            url: String,
            listener: Response.Listener<String>,
            errorListener: Response.ErrorListener?
        ) : StringRequest(Request.Method.POST, url, listener, errorListener) {

            override fun getHeaders(): MutableMap<String, String> {
                val headers = mutableMapOf<String, String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            override fun getParams(): MutableMap<String, String> {
                val params = hashMapOf<String, String>()
                params["cat"] = detailViewModel.getCat()!!
                params["id1"] = detailViewModel.getId1()!!
                return params
            }
        }

        val queue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
        // A "response" key means deleted and triggers a reload; "aresponse" carries a server
        // message; a reply with neither key only hides the progress dialog.
        val request = PostRequest(deleteBookUrl, Response.Listener { response ->
            hideProgressDialog()
            try {
                val json = JSONObject(response)
                when {
                    json.has("response") -> {
                        showSnackbar("Book Deleted")
                        loadBooks()
                    }
                    json.has("aresponse") -> {
                        val errorMessage = json.getString("aresponse")
                        showSnackbar(errorMessage)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                showSnackbar("Could not confirm whether the book was deleted")
                loadBooks()
            }
        }, Response.ErrorListener { error: VolleyError ->
            hideProgressDialog()
            // Same error mapping as showVolleyError; Retry there runs loadBooks, not the delete
            // again.
            when (error) {
                is NetworkError -> {
                    showErrorDialog(getString(R.string.network_error_message))
                }
                is ServerError -> {
                    showErrorDialog(getString(R.string.server_error_message))
                }
                is AuthFailureError -> {
                    showErrorDialog(getString(R.string.auth_error_message))
                }
                is TimeoutError -> {
                    showErrorDialog(getString(R.string.timeout_error_message))
                }
                else -> {
                    showErrorDialog(getString(R.string.error_message))
                }
            }
        })

        // This request carries no tag, so cancelAll(this) in onDestroyView does not reach it.
        request.setRetryPolicy(DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ))

        queue.add(request)
    }

    private fun showSnackbar(message: String) {
        // Indefinite length keeps the message until the user taps Ok.
        val snackbar = Snackbar.make(binding.contentLayout, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.textColorAccent))
            .setAction("Ok") {
                // Nothing to do; the action only dismisses the snackbar
            }
            .show()
    }

    // Builds the file path from the selected book, e.g. cat "sci" and id1 "42" give
    // "…/sci1_pdf/42.pdf", then passes it through ServerConfig.rewrite before parsing.
    private fun downloadBook(){
        val downloadUri = "https://203.0.113.10/project/" + detailViewModel.getCat() + "1_pdf/" + detailViewModel.getId1() + ".pdf"
        val vUri = Uri.parse(app.net.ServerConfig.rewrite(downloadUri))
        val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(vUri)
        request.setTitle(detailViewModel.getTitle())
        request.setDescription("Downloading")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Saves into the public Downloads folder under the sanitized title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(detailViewModel.getTitle()))
        downloadManager.enqueue(request)

        showToast("Download in Progress")
        // DownloadManager keeps downloading after the activity ends; the toast is shown just
        // before finishing.
        requireActivity().finish()
    }

    // Replaces slashes, backslashes and NUL with underscores so a title cannot form a subpath,
    // e.g. "A/B" gives "A_B.pdf"; a null title gives "null.pdf".
    private fun downloadFileName(name: String?): String {
        val baseName = (name ?: "null").replace('/', '_').replace('\\', '_').replace('\u0000', '_')
        return "$baseName.pdf"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // After recreation the shared selection is restored, pairing with saveState in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            detailViewModel.restoreState()
        }

        // The dialog is built before loadBooks shows it.
        initProgressDialog()
        loadBooks()

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_approved_book, container,
            false)

        // Lets data-bound LiveData in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Without this call onCreateOptionsMenu, and so the search field, is never invoked.
        this.setHasOptionsMenu(true)

        return binding.root
    }

    // Form-encoded POST whose body has the single field "email"; StringRequest encodes the
    // getParams map into the body.
    internal class EmailPostRequest(private val email: String, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
        StringRequest(Request.Method.POST, url, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val headers = mutableMapOf<String, String>()
            headers["Content-Type"] = "application/x-www-form-urlencoded"
            return headers
        }

        override fun getParams(): Map<String, String> {
            val params = HashMap<String, String>()
            params["email"] = email
            return params
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the shared selection so onActivityCreated can restore it.
        detailViewModel.saveState()
    }

    override fun onDestroyView() {
        // Runs before super so requireContext is still valid; it drops pending requests tagged
        // with this fragment, so their callbacks do not touch a destroyed view.
        VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue().cancelAll(this)
        super.onDestroyView()
    }

    private fun showToast(message: String) {
        val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
        // The toast appears in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
