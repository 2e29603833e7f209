/*
 * Shows the user's saved book library as a vertical list and lets them open or delete a book. Each
 * list the view model emits is split into four index-aligned arrays (title, location, url, file)
 * that hold the full set. Copies of these as lists feed the adapter, and search text from the
 * activity-shared view model trims those copies down. Tapping a row opens the stored PDF if it has
 * content; otherwise it starts a download screen when online. Deleting posts the file name and
 * session email to a server, and on success removes the Room record and local file, then reloads
 * the books.
 */
package app.library

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BookLibraryAdapter
import app.adapter.BookLibraryAdapter.BookLibraryListener
import app.binding.FragmentBookLibraryBinding
import app.common.NetworkChecker
import app.common.SessionManager
import app.common.UserPreferences
import app.common.hasContent
import app.model.Item
import network.VolleySingleton
import app.repository.RoomRepository
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.ui.book.BookLibraryViewModel
import com.example.tolu.v2.ui.book.BookLoadingActivity
import com.example.tolu.v2.ui.book.PdfReaderActivity
import com.google.android.material.snackbar.Snackbar
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Acts as the adapter's listener, so row taps and delete taps come back here as onItemClicked and
 * onDelete.
 */
class BookLibraryFragment : Hilt_BookLibraryFragment() , BookLibraryListener{
    private val bookViewModel: BookLibraryViewModel by viewModels()
    /**
     * Scoped to the activity, so the search text it carries is set outside this fragment and
     * shared with it.
     */
    private val sharedViewModel: MessageViewModel by activityViewModels()

    @Inject
    lateinit var roomRepository: RoomRepository
    lateinit var binding: FragmentBookLibraryBinding
    lateinit var adapter: BookLibraryAdapter
    /**
     * These four arrays hold the latest full list, with index i describing the same book in each.
     * They are the unfiltered source that filtering resets from.
     */
    lateinit var titleArray: Array<String?>
    lateinit var locationArray: Array<String?>
    lateinit var urlArray: Array<String?>
    lateinit var fileArray: Array<String?>
    /**
     * These are the working copies shown by the adapter and trimmed by filtering. Click and delete
     * positions index into these lists, not into the arrays.
     */
    lateinit var titleList: ArrayList<String?>
    lateinit var locationList: ArrayList<String?>
    lateinit var urlList: ArrayList<String?>
    lateinit var fileList: ArrayList<String?>
    /**
     * Built as non-cancelable, so a delete request in flight can't be dismissed by the user.
     */
    lateinit var progressDialog: AlertDialog
    private val deleteUrl = "https://203.0.113.10/project/delete_library.php"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_library, container, false)
        // Lets binding expressions in the layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is created here because requestDelete shows it later through a lateinit
        // field.
        initProgressDialog()
        setupRecyclerView()
        observeBooks()
        loadPlaceholderImage()
        loadBooks()
    }

    /* ---------------- UI SETUP ---------------- */

    private fun initProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.ProgressDialogTheme)
        builder.setView(layoutInflater.inflate(R.layout.progress_bar, null))
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
    }

    private fun loadPlaceholderImage() {
        Glide.with(this)
            .load(R.drawable.ic_featured_play_list_bluetone_24dp)
            .into(binding.icon)
    }

    /* ---------------- OBSERVERS ---------------- */

    private fun observeBooks() {
        // Uses viewLifecycleOwner, so the observer is removed when the view is destroyed and never
        // touches a stale binding.
        bookViewModel.books.observe(viewLifecycleOwner) { items ->
            onBooksChanged(items)
        }
    }

    private fun onBooksChanged(items: List<Item?>?) {
        // A null list is ignored and leaves the current UI unchanged.
        if (items == null) return

            if (items.isEmpty()) {
                // Show empty state UI
                binding.container.visibility = View.VISIBLE
                binding.rightPanel.visibility = View.GONE
                // The adapter is refreshed only if an earlier non-empty list created it. On a
                // first empty list, refreshAdapter would throw on the uninitialized lateinit
                // adapter.
                if (::adapter.isInitialized) {
                    fillArrays(items)
                    copyArraysToLists()
                    refreshAdapter()
                }
            } else {
                // Show populated UI
                binding.rightPanel.visibility = View.VISIBLE

                fillArrays(items)
                copyArraysToLists()
                // A fresh adapter is built from the unfiltered lists on each non-empty list.
                createAdapter(
                    titleList,
                    locationList,
                    fileList,
                    urlList
                )

                bindAdapter()
                // Registered only once arrays and an adapter exist, since filterBooks reads both.
                observeErrors()
            }

    }
    private fun observeErrors() {
        sharedViewModel.messages.observe(viewLifecycleOwner) { message ->
            filterBooks(message )
            }
        }

    /**
     * Example: titles Algebra, Biology, Chemistry with message "BIO". The lists are reset to all
     * three, then Algebra and Chemistry are removed, so only Biology shows. An empty message
     * restores the full list, and null does nothing.
     */
    private fun filterBooks(message :String?) {
        if(message != null){
            copyArraysToLists()
            if(message != "") {
                for(i in titleArray.indices){
                    // The match is a case-insensitive substring test. A null title yields false,
                    // so that book is filtered out.
                    val contains=titleArray[i]?.lowercase()?.contains(message.lowercase()) == true
                    if(!contains){
                        // The position is looked up in the shrinking list, because earlier
                        // removals shift indices. Removing that same index from the other three
                        // lists keeps them aligned.
                        val pos = titleList.indexOf(titleArray[i])
                        titleList.remove(titleArray[i])
                        locationList.removeAt(pos)
                        urlList.removeAt(pos)
                        fileList.removeAt(pos)
                    }
                }
                refreshAdapter()
            } else{
                refreshAdapter()
            }
        }
    }
    /* ---------------- DATA LOADING ---------------- */

    private fun loadBooks() {
        bookViewModel.loadBooks()
    }

    /* ---------------- DATA TRANSFORMATION ---------------- */

    private fun fillArrays(items: List<Item?>) {
        // The arrays are replaced and sized to the item count. A null item leaves null in all four
        // slots at its index.
        titleArray = arrayOfNulls(items.size)
        locationArray = arrayOfNulls(items.size)
        urlArray = arrayOfNulls(items.size)
        fileArray = arrayOfNulls(items.size)

        for (i in items.indices) {
            titleArray[i] = items[i]?.title
            locationArray[i] = items[i]?.location
            urlArray[i] = items[i]?.url
            fileArray[i] = items[i]?.file
        }
    }

    private fun copyArraysToLists() {
        // Fresh ArrayList copies let filtering remove entries without altering the arrays.
        titleList = ArrayList(titleArray.toList())
        locationList = ArrayList(locationArray.toList())
        urlList = ArrayList(urlArray.toList())
        fileList = ArrayList(fileArray.toList())
    }

    /* ---------------- ADAPTER ---------------- */

    private fun createAdapter(
        titles: ArrayList<String?>,
        locations: ArrayList<String?>,
        files: ArrayList<String?>,
        urls: ArrayList<String?>
    ) {
        // The arguments go in the order titles, locations, files, urls, the same order
        // refreshAdapter passes.
        adapter = BookLibraryAdapter(
            titles,
            locations,
            files,
            urls,
            this@BookLibraryFragment
        )
    }



    private fun bindAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun refreshAdapter() {
        // Hands the adapter the current, possibly filtered, lists.
        adapter.replaceItems(titleList, locationList,fileList, urlList)
    }

    /* ---------------- CLICK HANDLING ---------------- */

    override fun onItemClicked(view: View) {
        // This is the adapter position of the tapped row, which matches the filtered lists on
        // screen.
        val pos = binding.recyclerView.getChildAdapterPosition(view)
        // The !! throws if the url or file entry for that row is null.
        val key = urlList[pos]!!
        val pdfToSend = fileList[pos]!!
        val filePath = File(requireContext().filesDir, pdfToSend)
        // A stored file with content opens straight away. Both branches finish the host activity
        // after starting the next one.
        if (hasContent(filePath)) {
            val pdf = filePath.absolutePath
            val intent =
                Intent(requireContext(), PdfReaderActivity::class.java).apply {
                    putExtra("pdf", pdf)
                    putExtra("isLibrary", true)
                }
            startActivity(intent); requireActivity().finish()
        }
        else {
            // With no usable local copy and no connection, only a snackbar is shown.
            if (NetworkChecker(requireContext().applicationContext).isOnline) {
                val intent =
                    Intent(requireContext(), BookLoadingActivity::class.java).apply {
                        putExtra("url", key)
                        putExtra("file", pdfToSend)
                        putExtra("isLibrary", true)
                    }
                startActivity(intent); requireActivity().finish()
            }else{
                showSnackbar("This book is no longer available offline. Kindly connect to internet and load book")
            }
        }
    }
    /* ---------------- DELETE ITEM ---------------- */

    override fun onDelete(position: Int) {
        Log.d("delete", "Delete Clicked")

        showDeleteDialog(position)
    }



    /**
     * The dialog is cancelable, so back or an outside tap closes it without deleting.
     */
    private fun showDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.delete_library_book_popup, null)
        builder.setView(dialogView)
        val title = dialogView.findViewById<View>(R.id.title) as TextView
        val cancel = dialogView.findViewById<Button>(R.id.cancel)
        val confirm = dialogView.findViewById<Button>(R.id.confirm)

        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
        // The views were inflated before show, so setting the title afterwards still applies.
        title.setText(getString(R.string.delete))
        cancel.setOnClickListener { view -> dismissDialog(alertDialog, view) }

        confirm.setOnClickListener { view ->
            confirmDelete(alertDialog, position, view)
        }

    }
    private fun confirmDelete(alertDialog: AlertDialog, position: Int, it: View) {
        alertDialog.dismiss()
        // The position captured at tap time is reused in the request params and the response
        // handler to find the file name.
        requestDelete(position)
    }

    private fun requestDelete(position: Int) {
        showProgress()
        var email: String? = null
        if (SessionManager(requireContext().applicationContext).hasEmail()) {
            email = UserPreferences.Companion.get(
                requireContext()
            )?.getString(UserPreferences.PrefKey.EMAIL)
        }
        // This check runs second, so a secondary email overrides the primary when both exist. With
        // neither, email stays null.
        if (SessionManager(requireContext().applicationContext).hasSecondaryEmail()) {
            email = UserPreferences.Companion.get(
                requireContext()
            )?.getString(UserPreferences.PrefKey.FEMAIL)
        }
        val queue = VolleySingleton.getInstance(requireContext().applicationContext).getRequestQueue()
        val delete: StringRequest =
            object : StringRequest(1, deleteUrl,
                { response -> handleDeleteResponse(position, response) },
                { error -> handleRequestError(error) }) {
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = LinkedHashMap()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"
                    return headers
                }

                // Volley calls this when building the body, so fileList[position] is read at send
                // time, not when the request is created.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["email"] = email!!
                    params["file"] = fileList[position]!!
                    return params
                }
            }

        // Sets a 300000 ms timeout, one retry and a backoff multiplier of 1.0, so there are at
        // most two attempts.
        delete.setRetryPolicy(DefaultRetryPolicy(300000, 1, 1.0f))
        queue.add(delete)
    }

    private fun handleDeleteResponse(position: Int, response: String) {
        try {
            val jsonResponse = JSONObject(response)
            // A "response" key carries a message from the server. An "aresponse" key means the
            // delete succeeded. With neither key, or unparseable JSON, the progress dialog is
            // just dismissed.
            if (jsonResponse.has("response")) {
                dismissProgress()
                showSnackbar(jsonResponse.getString("response"))
            } else if (jsonResponse.has("aresponse")) {
                // Both deletions are keyed by the file name. The Room delete runs in a coroutine,
                // while the file is removed right away.
                deleteBookRecord(fileList[position]!!)
                deleteLocalFile(fileList[position]!!)
                dismissProgress()
                showDeletedToast()
            } else {
                dismissProgress()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            dismissProgress()
        }
    }

    private fun handleRequestError(error: VolleyError) {
        // The progress dialog is closed first for every error, then each Volley error subclass
        // maps to its own message.
        dismissProgress()
        when (error) {
            is NetworkError -> showSnackbar(getString(R.string.network_error_message))
            is ServerError -> showSnackbar(getString(R.string.server_error_message))
            is AuthFailureError -> showSnackbar(getString(R.string.auth_error_message))
            is TimeoutError -> showSnackbar(getString(R.string.timeout_error_message))
            else -> showSnackbar(getString(R.string.error_message))
        }
    }

    private fun deleteBookRecord(file: String) {
        // Tied to the fragment's lifecycle, so the delete is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            roomRepository.deleteLibraryItem(file)
        }
    }

    private fun deleteLocalFile(file: String) {
        // Resolves to the same internal-storage path that onItemClicked checks. The boolean result
        // of delete is ignored.
        val localFile = File(requireContext().filesDir, file)
        localFile.delete()
    }

    private fun showDeletedToast() {
        val toast = Toast.makeText(
            requireContext().applicationContext,
            "Book Deleted",
            Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        // Reloading makes the observer receive the list without the deleted book.
        loadBooks()
    }

    /* ---------------- DIALOGS & SNACKBAR ---------------- */



    private fun dismissDialog(alertDialog: AlertDialog, it: View) {
        alertDialog.dismiss()
    }

    private fun showSnackbar(message: String) {
        Snackbar
            .make(binding.emptyPanel, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.file_downloading_snackbar_background
                )
            )
            .setAction("Ok") { onSnackbarOk(it) }
            .show()
    }

    private fun onSnackbarOk(v: View) {
        // Nothing else to do; tapping the action dismisses the snackbar
    }

    private fun showProgress() {
        progressDialog.show()
    }


    private fun dismissProgress() {
        // Every response and error path of a delete request calls this exactly once.
        progressDialog.dismiss()
    }
}
