/*
 * The screen gets its book from saved state, from the intent's "book" extra, or by a fetch built
 * from the id1, cat and location extras. bindBook then fills the header, hands the book to
 * BookDetailViewModel and attaches a two-tab pager. Read searches the library by the book's url,
 * and the library observer adds an Item when nothing matches before opening the PDF, from the
 * local file or through BookLoadingActivity. The fetch and the read share one progress dialog, and
 * each result that ends either flow dismisses it.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import api.ApiService
import app.adapter.BookBuyPagerAdapter
import app.binding.ProgressAlertDialog
import app.common.Result2
import app.common.SessionManager
import app.common.hasContent
import app.library.BookDetailViewModel
import app.model.Item
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.GetBookBody
import com.example.tolu.v2.data.model.response.GetBookResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Details of a book the user owns (the server's downl flag is "yes"): overview and questions
 * tabs, and Read, which keeps the book in the local library and opens it. Extras are those of
 * AboutBookPreviewActivity: "isStore" with "book", or "id1", "cat" and "location".
 */
@AndroidEntryPoint
class AboutBookBuyActivity : Hilt_AboutBookBuyActivity() {

    lateinit var binding: ProgressAlertDialog
    lateinit var progressDialog: AlertDialog
    lateinit var apiService: ApiService
    /**
     * Stays null until saved state, the intent or a successful fetch sets it; readBook and the
     * library observer return early while it is null.
     */
    private var book: Book? = null
    /**
     * Read from the extras on every create. The fetch path force-unwraps cat and id, and also
     * location when it builds the book, so it needs all three.
     */
    private var id: String? = null
    private var cat: String? = null
    private var location: String? = null

    private val bookDetailViewModel: BookDetailViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    private val bookLibraryViewModel: BookLibraryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressAlertDialog.inflate(layoutInflater)
        setContentView(binding.root)
        // progressDialog is lateinit and both observers use it, so it is built before they are
        // registered.
        createProgressDialog()
        observeBookResult()
        observeLibrary()
        binding.backButton.setOnClickListener { finish() }
        binding.primaryButton.setOnClickListener { readBook() }

        id = intent.extras?.getString("id1")
        cat = intent.extras?.getString("cat")
        location = intent.extras?.getString("location")
        // After recreation the saved book takes precedence over the intent extras, and
        // BookDetailViewModel restores its own saved state.
        if (savedInstanceState != null) {
            bookDetailViewModel.restoreState()
            book = savedInstanceState.getSerializable("book") as Book?
        } else if (intent.extras?.getBoolean("isStore") == true) {
            book = intent.extras?.getSerializable("book") as Book?
        }
        // Example: a first launch with only id1, cat and location leaves book null and takes the
        // fetch path; a saved or passed book is bound with no request.
        if (book != null) bindBook(book!!) else fetchBook()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("book", book)
        bookDetailViewModel.saveState()
    }

    private fun fetchBook() {
        // Signed-out users send an empty email.
        val session = SessionManager(applicationContext)
        val email = if (session.isSignedIn) session.user.email else ""
        networkViewModel.getBook(GetBookBody(email, cat!!, id!!))
    }

    private fun observeBookResult() {
        networkViewModel.book.observe(this) { result ->
            when (result) {
                is Result2.Loading -> progressDialog.show()
                is Result2.Success -> {
                    progressDialog.dismiss()
                    val response = result.data as GetBookResponse?
                    if (response?.status == true) {
                        val data = response.data
                        // location and cat come from the extras, not the response; openBook builds
                        // the file name from cat and id1.
                        book = Book(
                            data.title, data.id1, data.authorEmail, data.authorName, data.price,
                            data.description, data.bookUrl, data.imageUrl, data.priceType,
                            data.views, data.provision, location!!, cat!!, data.comments
                        )
                        bindBook(book!!)
                    } else {
                        showErrorDialog(response?.message ?: getString(R.string.general_error))
                    }
                }
                is Result2.Failure -> {
                    (result.data as GetBookResponse?)?.message?.let { Log.e("Network Error", it) }
                    progressDialog.dismiss()
                    showErrorDialog(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    progressDialog.dismiss()
                    showErrorDialog(getString(R.string.network_error))
                }
            }
        }
    }

    private fun bindBook(book: Book) {
        binding.titleText.text = book.title
        binding.nameText.text = book.authorName
        binding.statusText.text = book.views.toString()
        binding.captionText.text = book.comments.toString()
        binding.avatarImage.setImageURI(Uri.parse(book.imageUrl), null)
        bookDetailViewModel.description = book.description
        bookDetailViewModel.book = book
        binding.contentPager.adapter = BookBuyPagerAdapter(this)
        // Only positions 0 and 1 get titles; any other tab would keep an empty label.
        TabLayoutMediator(binding.tabLayout, binding.contentPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.book_overview)
                1 -> tab.text = getString(R.string.comments)
            }
        }.attach()
    }

    /** Looks the book up in the local library; observeLibrary saves it if absent and opens it. */
    private fun readBook() {
        val book = book ?: return
        // Shown here and dismissed by the library observer once the search result arrives.
        progressDialog.show()
        bookLibraryViewModel.search(book.bookUrl)
    }

    private fun observeLibrary() {
        bookLibraryViewModel.results.observe(this) { items ->
            val book = book ?: return@observe
            // Only an empty result saves a new Item; a null or non-empty one skips saving, and the
            // book opens either way.
            if (items != null && items.isEmpty()) {
                val item = Item()
                item.title = book.title
                item.location = book.location
                item.url = book.bookUrl
                // This name must match the one openBook looks for: cat "a" and id1 "7" give
                // "a7.pdf".
                item.file = book.cat + book.id1 + ".pdf"
                bookLibraryViewModel.saveItem(item)
            }
            progressDialog.dismiss()
            openBook(book)
        }
    }

    /** The local copy is cat + id1 + ".pdf" in filesDir, as for the preview screen's books. */
    private fun openBook(book: Book) {
        val fileName = book.cat + book.id1 + ".pdf"
        val file = File(filesDir, fileName)
        // When the file lacks content the reader is skipped, and BookLoadingActivity gets the url
        // and the same file name instead.
        if (file.hasContent()) {
            startActivity(
                Intent(applicationContext, PdfReaderActivity::class.java)
                    .putExtra("pdf", file.absolutePath)
                    .putExtra("isLibrary", false)
            )
        } else {
            startActivity(
                Intent(applicationContext, BookLoadingActivity::class.java)
                    .putExtra("url", book.bookUrl)
                    .putExtra("file", fileName)
                    .putExtra("isLibrary", false)
            )
        }
    }

    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(this, R.style.FullScreenDialogTheme)
        builder.setView(layoutInflater.inflate(R.layout.progress_bar, null))
        // Back presses cannot dismiss it, so each flow that shows it must dismiss it itself.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                fetchBook()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()
    }
}
