/*
 * Shows the signed-in user's pending books in a list, lets the user filter it by title, open a
 * book's details or delete a book. fetchPendingBooks posts the user's email and parses the reply
 * into eleven parallel arrays, one per field, all indexed by book. populateArrays copies those
 * arrays into parallel lists, which feed the adapter, clicks and search. A tap turns the lists'
 * entries at that position into selectedBook and opens a popup menu; deletion posts that book's
 * cat and id and fetches the list again on success. One blocking progress dialog is shown before
 * each request and dismissed in both response listeners.
 */
package com.example.tolu.v2.ui.nav

import app.adapter.PortalRvCardAdapter
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.PendingBook
import com.google.android.material.snackbar.Snackbar
import app.common.SessionManager
import app.binding.MainScreenBinding
import network.VolleySingleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Acts as its own search-text listener, card-click listener and popup-menu listener, so all three
 * callbacks share the list state below.
 */
class PendingBookActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    PortalRvCardAdapter.ItemClickListener, PopupMenu.OnMenuItemClickListener {

    lateinit var binding: MainScreenBinding

    lateinit var progressDialog: AlertDialog

    /**
     * Parallel lists of the current, possibly filtered, view: the same index in every list refers
     * to the same book. onItemClick reads them by adapter position, so any removal must happen at
     * the same index in all eleven lists.
     */
    lateinit var title: ArrayList<String>
    lateinit var displayTitles: ArrayList<String>
    lateinit var authorEmail: ArrayList<String>
    lateinit var created: ArrayList<String>
    lateinit var description: ArrayList<String>
    lateinit var price: ArrayList<String>
    lateinit var category: ArrayList<String>
    lateinit var subcategory: ArrayList<String>
    lateinit var id: ArrayList<String>
    lateinit var cat: ArrayList<String>
    lateinit var upd: ArrayList<String>

    /**
     * Full result of the last successful fetch, never filtered. Each search rebuilds the lists
     * from these. They stay uninitialized until a reply without a "response" key is parsed.
     */
    lateinit var titleArray: Array<String?>
    lateinit var displayTitleArray: Array<String?>
    lateinit var authorEmailArray: Array<String?>
    lateinit var createdArray: Array<String?>
    lateinit var descriptionArray: Array<String?>
    lateinit var priceArray: Array<String?>
    lateinit var categoryArray: Array<String?>
    lateinit var subcategoryArray: Array<String?>
    lateinit var idArray: Array<String?>
    lateinit var catArray: Array<String?>
    lateinit var updArray: Array<String?>

    /**
     * Null until a successful fetch builds it, so updateAdapterData does nothing before then.
     */
    private var adapter: PortalRvCardAdapter? = null
    private var selectedPosition = 0

    lateinit var context: Context

    /**
     * Set only by onItemClick. The menu handler and deleteBook read it, and deleteBook uses !!, so
     * a book must be tapped before a delete.
     */
    var selectedBook: PendingBook? = null
        private set

    private val pendingBooksUrl = "https://203.0.113.10/project/pending2.php"

    /**
     * Order matters: createProgressDialog must run before fetchPendingBooks because showProgress
     * uses the lateinit progressDialog. clearLists makes the lateinit lists exist, empty, before
     * any reply arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        context = this
        setSupportActionBar(binding.toolbar)
        createProgressDialog()
        clearLists()
        setupRecyclerView()
        fetchPendingBooks()
        loadPlaceholderImage()
        binding.backButton.setOnClickListener { view1 ->
            this.onBackClicked(
                view1
            )
        }
    }

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while a request is running;
     * only hideProgress closes it.
     */
    private fun createProgressDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.ProgressDialogStyle)
        val dialogView: View = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /**
     * Starts every list empty so that reading them before the first reply does not hit an
     * uninitialized lateinit.
     */
    private fun clearLists() {
        title = ArrayList()
        displayTitles = ArrayList()
        authorEmail = ArrayList()
        created = ArrayList()
        description = ArrayList()
        price = ArrayList()
        category = ArrayList()
        subcategory = ArrayList()
        id = ArrayList()
        cat = ArrayList()
        upd = ArrayList()
    }

    private fun setupRecyclerView() {
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Also called after a successful delete, after a delete reply that fails to parse, and from
     * the Retry button of showErrorDialog. Each call shows the progress dialog again.
     */
    private fun fetchPendingBooks() {
        showProgress()

        val appContext = context.applicationContext

        // The session user's email is the only form field sent; getParams reads it through this
        // captured value.
        val pref = SessionManager(appContext).getUser()
        val email = pref.email

        val volleySingleton: VolleySingleton = VolleySingleton.getInstance(applicationContext)
        val requestQueue = volleySingleton.requestQueue

        val pendingBooksRequest = object : StringRequest(
            Request.Method.POST,
            pendingBooksUrl,
            Response.Listener { response ->
                hideProgress()
                try {
                    val jsonObject = JSONObject(response)
                    // A "response" key means there are no books to show: the search layout is
                    // shown and the list hidden. Arrays and adapter from an earlier fetch are left
                    // as they were.
                    val error = jsonObject.has("response")

                    if (error) {
                        binding.searchLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        // Every array is sized to the reply's count. A missing "game" key throws
                        // JSONException, which the catch below turns into the error dialog.
                        val jsonArray: JSONArray = jsonObject.getJSONArray("game")

                        titleArray = arrayOfNulls(jsonArray.length())
                        displayTitleArray = arrayOfNulls(jsonArray.length())
                        authorEmailArray = arrayOfNulls(jsonArray.length())
                        createdArray = arrayOfNulls(jsonArray.length())
                        descriptionArray = arrayOfNulls(jsonArray.length())
                        priceArray = arrayOfNulls(jsonArray.length())
                        categoryArray = arrayOfNulls(jsonArray.length())
                        subcategoryArray = arrayOfNulls(jsonArray.length())
                        idArray = arrayOfNulls(jsonArray.length())
                        catArray = arrayOfNulls(jsonArray.length())
                        updArray = arrayOfNulls(jsonArray.length())

                        for (i in 0 until jsonArray.length()) {
                            val jsonHeroes: JSONObject = jsonArray.getJSONObject(i)
                            // getString throws if any field is missing from any entry. That skips
                            // populateArrays and setupAdapter and shows the error dialog instead.
                            titleArray[i] = jsonHeroes.getString("title")
                            // Numbering is fixed at parse time, so the third entry, "Algebra",
                            // becomes "3. Algebra" and keeps that number even when filtering hides
                            // earlier rows.
                            displayTitleArray[i] = "${i + 1}. " + titleArray[i]
                            authorEmailArray[i] = jsonHeroes.getString("authorEmail")
                            createdArray[i] = jsonHeroes.getString("created")
                            descriptionArray[i] = jsonHeroes.getString("description")
                            priceArray[i] = jsonHeroes.getString("price")
                            categoryArray[i] = jsonHeroes.getString("category")
                            subcategoryArray[i] = jsonHeroes.getString("subcategory")
                            idArray[i] = jsonHeroes.getString("id")
                            catArray[i] = jsonHeroes.getString("cat")
                            updArray[i] = jsonHeroes.getString("upd")
                        }

                        // Copies the arrays into new lists, then builds a new adapter over the new
                        // displayTitles, replacing any earlier adapter.
                        populateArrays()
                        setupAdapter()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    showErrorDialog(getString(R.string.error_message))
                }
            },
            Response.ErrorListener { error ->
                hideProgress()
                // Each Volley error subclass selects its own message; every case opens
                // showErrorDialog, which offers a retry or closes the screen.
                when (error) {
                    is NetworkError -> showErrorDialog(getString(R.string.network_error_message))
                    is ServerError -> showErrorDialog(getString(R.string.server_error_message))
                    is AuthFailureError -> showErrorDialog(getString(R.string.auth_error_message))
                    is TimeoutError -> showErrorDialog(getString(R.string.timeout_error_message))
                    else -> showErrorDialog(getString(R.string.error_message))
                }
            }) {

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // Sets the form content type for the POST body that getParams supplies.
                val params: MutableMap<String, String> = LinkedHashMap()
                params["Content-Type"] = "application/x-www-form-urlencoded"
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                // Volley form-encodes this map as the request body.
                val params: MutableMap<String, String> = HashMap()
                params["email"] = email

                return params
            }
        }

        // The first attempt waits up to 300000 ms. One retry is allowed, and its timeout grows by
        // the multiplier 1.0 to 600000 ms.
        pendingBooksRequest.retryPolicy = DefaultRetryPolicy(300000, 1, 1.0f)

        requestQueue.add(pendingBooksRequest)
    }

    /**
     * Rebuilds every list from the full arrays, undoing any filter. The lists are new objects, so
     * the adapter only sees them when updateAdapterData passes it the new displayTitles.
     */
    private fun populateArrays() {
        title = java.util.ArrayList(listOf(*titleArray))
        displayTitles = java.util.ArrayList(listOf(*displayTitleArray))
        authorEmail = java.util.ArrayList(listOf(*authorEmailArray))
        created = java.util.ArrayList(listOf(*createdArray))
        description = java.util.ArrayList(listOf(*descriptionArray))
        price = java.util.ArrayList(listOf(*priceArray))
        category = java.util.ArrayList(listOf(*categoryArray))
        subcategory = java.util.ArrayList(listOf(*subcategoryArray))
        id = java.util.ArrayList(listOf(*idArray))
        cat = java.util.ArrayList(listOf(*catArray))
        upd = java.util.ArrayList(listOf(*updArray))
    }

    private fun setupAdapter() {
        // The adapter receives only the numbered titles; clicks come back to onItemClick with a
        // position into these lists.
        adapter = PortalRvCardAdapter(displayTitles, null, this)
        binding.recyclerView.adapter = adapter
    }

    private fun loadPlaceholderImage() {
        // The header image is loaded from a local drawable.
        Glide.with(this@PendingBookActivity).load(R.drawable.books).into(binding.headerImage)
    }

    private fun updateAdapterData() {
        // Hands the adapter the current displayTitles list; the call is skipped while no adapter
        // exists.
        adapter?.updateTitles(displayTitles)
    }


    /**
     * position indexes the current, possibly filtered, lists, so the book built here matches the
     * row the user sees.
     */
    override fun onItemClick(position: Int, view: View) {
        selectedPosition = position

        selectedBook = PendingBook(
            title[position], displayTitles[position], authorEmail[position],
            created[position], description[position], price[position],
            category[position], subcategory[position], id[position],
            cat[position], upd[position]
        )

        // The menu is anchored to the tapped card, and its selections go to onMenuItemClick.
        val popup = PopupMenu(context, view)
        popup.inflate(R.menu.pending_menu)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    /**
     * Adds the search box to the toolbar and reskins its icons and text field. Query changes go to
     * onQueryTextChange.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_box, menu)
        val searchManager: SearchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem: MenuItem = menu.findItem(R.id.item_search)
        val searchView: SearchView = searchMenuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)
        val searchIcon: ImageView = searchView.findViewById(androidx.appcompat.R.id.search_button)
        searchIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.search_icon
            )
        )
        val closeIcon: ImageView = searchView.findViewById(androidx.appcompat.R.id.search_close_btn)
        closeIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.cancel_icon
            )
        )

        // Only the search icon is tinted; the close icon keeps its drawable's own colors.
        searchIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        val searchEditText: SearchView.SearchAutoComplete =
            searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        searchEditText.setHintTextColor(ContextCompat.getColor(context, R.color.colorHint))
        searchEditText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        searchEditText.hint = "Search.."
        searchEditText.setBackgroundColor(ContextCompat.getColor(context, R.color.white_little))
        searchView.setOnQueryTextListener(this)
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Menu items are matched by their displayed title, so the titles in pending_menu must
        // equal these strings exactly. An item that matches neither does nothing but is still
        // reported as handled.
        val itemName = item!!.title.toString()
        when (itemName) {
            "Book Info" -> {
                val informationIntent: Intent
                    informationIntent = Intent(context, PendingInfoActivity::class.java)
                    // Passes the tapped book to PendingInfoActivity under the key "data".
                    informationIntent.putExtra("data", selectedBook)

                startActivity(informationIntent)
            }
            "Delete Book" -> {
                showDeleteConfirmation()
            }
        }
        return true
    }

    /**
     * Asks for confirmation in a custom dialog; only the OK button goes on to deleteBook.
     */
    private fun showDeleteConfirmation() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val bookDialogView: View = layoutInflater.inflate(R.layout.delete_pending_book_popup, null)

        builder.setView(bookDialogView)

        val texView: TextView = bookDialogView.findViewById(R.id.messageTextView)
        val cancelButton: Button = bookDialogView.findViewById(R.id.cancelButton)
        val okButton: Button = bookDialogView.findViewById(R.id.okButton)

        builder.setCancelable(true)

        val alertDialog: AlertDialog = builder.create()

        alertDialog.show()

        // The text is set after show(); this still works because the dialog displays this same
        // inflated view.
        texView.text = "Are you sure you want to delete this book?"
        cancelButton.setOnClickListener { view ->
            alertDialog.dismiss()

        }
        // Dismisses first so the confirmation is not left under the progress dialog that
        // deleteBook opens.
        okButton.setOnClickListener { view ->
            alertDialog.dismiss()
            deleteBook()
        }

    }

    private fun deleteBook() {
        val url: String
        // The comparison is exact and case-sensitive: only upd equal to "yes" picks the first
        // endpoint, and any other value picks the second.
        if (selectedBook!!.upd.equals("yes")) {
            url = "https://203.0.113.10/project/delete_upd.php"
        } else {
            url = "https://203.0.113.10/project/delete_pend.php"
        }
        showProgress()

        val volleySingleton: VolleySingleton = VolleySingleton.getInstance(applicationContext)
        val requestQueue = volleySingleton.requestQueue

        val deleteRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response ->
                hideProgress()
                var jsonObject: JSONObject
                try {
                    jsonObject = JSONObject(response)
                    // "response" means the book was deleted: a snackbar is shown and the list is
                    // fetched again. "aresponse" shows the server's message without refetching. A
                    // reply with neither key only closes the progress dialog.
                    if (jsonObject.has("response")) {
                        showSnackbar("Book Deleted")
                        fetchPendingBooks()
                    }else if (jsonObject.has("aresponse")) {
                        val mes = jsonObject.getString("aresponse")
                        showSnackbar(mes)
                        }

                } catch (e: JSONException) {
                    // On an unparseable reply the list is still fetched again, so the screen shows
                    // the server's current state.
                    e.printStackTrace()
                    showSnackbar(getString(R.string.error_message))
                    fetchPendingBooks()
                }
            },
            Response.ErrorListener { error ->
                hideProgress()
                // Every delete failure opens showDeleteErrorDialog, whose Retry calls deleteBook
                // again for the same selectedBook.
                when (error) {
                    is NetworkError -> showDeleteErrorDialog(getString(R.string.network_error_message))
                    is ServerError -> showDeleteErrorDialog(getString(R.string.server_error_message))
                    is AuthFailureError -> showDeleteErrorDialog(getString(R.string.auth_error_message))
                    is TimeoutError -> showDeleteErrorDialog(getString(R.string.timeout_error_message))
                    else -> showDeleteErrorDialog(getString(R.string.error_message))
                }
            }) {

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["Content-Type"] = "application/x-www-form-urlencoded"
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                // The form body carries only the selected book's cat and id.
                val params: MutableMap<String, String> = HashMap()
                params["cat"] = selectedBook!!.cat
                params["id"] = selectedBook!!.id
                return params
            }
        }

        deleteRequest.retryPolicy = DefaultRetryPolicy(300000, 1, 1.0f)

        requestQueue.add(deleteRequest)
    }

    /**
     * Submitting the query does nothing extra, because filtering already happens on every text
     * change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    /**
     * Resets the lists from the arrays, then removes every book whose title does not contain the
     * query, ignoring case. Example: titles Algebra, Biology, Chemistry with query "bio" leave
     * displayTitles holding only "2. Biology". Returns false so the search view still handles the
     * text itself.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Before the first successful parse there is nothing to filter.
        if (!::titleArray.isInitialized) return false
        populateArrays()
        if (newText != "") {
            for (i in titleArray.indices) {
                val arrText = titleArray[i]
                val search: Boolean? =
                    arrText?.lowercase(Locale.ROOT)?.contains(newText!!.lowercase(Locale.ROOT))
                if (!search!!) {

                    // The index is looked up in the shrinking list rather than using i, because
                    // earlier removals shift positions. In the example, Chemistry is at index 1 by
                    // the time it is removed.
                    val index: Int =
                        title.indexOf(titleArray[i])
                    title.remove(titleArray[i])
                    displayTitles.removeAt(index)
                    authorEmail.removeAt(index)
                    created.removeAt(index)
                    price.removeAt(index)
                    category.removeAt(index)
                    subcategory.removeAt(index)
                    description.removeAt(index)
                    id.removeAt(index)
                    cat.removeAt(index)
                    upd.removeAt(index)
                }
            }
            updateAdapterData()
        } else {
            // For an empty query, populateArrays has already restored the full lists, so the whole
            // list is shown again.
            updateAdapterData()
        }
        return false
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Retry fetches the list again. Cancel closes the screen, since there is no list to show. Back
     * cannot dismiss the dialog.
     */
    private fun showErrorDialog(errorMessage: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Error")
            .setMessage(errorMessage)
            .setPositiveButton("Retry") { dialog, which ->
                dialog.dismiss()
                fetchPendingBooks()
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Unlike showErrorDialog, Cancel here only closes the dialog and keeps the screen open.
     */
    private fun showDeleteErrorDialog(errorMessage: String) {
        AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage(errorMessage)
            .setPositiveButton("Retry") { dialog, which ->
                dialog.dismiss()
                deleteBook()
            }
            .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    private fun showSnackbar(text: String) {
        // An indefinite snackbar stays visible until its Ok action is tapped or another snackbar
        // replaces it.
        Snackbar.make(binding.contentLayout, text, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSnackbarAction
                )
            )
            .setAction("Ok") { view -> onSnackbarOkClicked(view) }.show()
    }

    private fun onSnackbarOkClicked(view: View) {
        // The action only dismisses the snackbar
    }

}
