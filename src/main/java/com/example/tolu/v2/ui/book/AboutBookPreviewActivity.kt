/*
 * Shows a book's details and runs its purchase and reading flows. The book either arrives whole in
 * the intent extras (the store path) or is fetched by id and category through networkViewModel and
 * rebuilt in observeBookResult. Both paths end in bindBook, which fills the views and decides
 * which action controls appear. Paid books go through a price popup, then either a payment-method
 * dialog or a cart-count check that leads to the cart. Free or provisioned books are registered on
 * the server, matched against the local library, saved there if missing, and then opened. The
 * LiveData observers set up in onCreate drive every step after a click, and most handlers
 * dereference the shared book field with !!, so they assume a book has already been bound.
 */
package com.example.tolu.v2.ui.book

import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.GetBookResponse
import androidx.lifecycle.LiveData
import app.adapter.BookPreviewPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import api.ApiService
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.body.GetBookBody
import com.example.tolu.v2.data.model.body.SetLibraryBody
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import app.common.Result2
import app.common.SessionManager
import app.common.UserPreferences
import app.common.containsEmail
import app.common.formatThousands
import app.common.hasContent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityAboutBookPreviewBinding
import app.library.BookDetailViewModel
import app.library.LoginDialogFragment
import app.model.BankTransferRequest
import app.model.Item
import java.io.File

/**
 * Hilt-injected activity whose view models come from viewModels(), so they outlive configuration
 * changes while the fields below are saved to and restored from the instance bundle.
 */
@AndroidEntryPoint
class AboutBookPreviewActivity : Hilt_AboutBookPreviewActivity() {

    lateinit var binding: ActivityAboutBookPreviewBinding
    /**
     * Null until set from extras, from saved state or by a successful fetch; most handlers read it
     * with !!.
     */
    private var book: Book? = null
    /**
     * True only when the whole Book came from the extras; null or false means it was fetched by id
     * and cat.
     */
    private var isStore: Boolean? = null
    lateinit var loginDialogFragment: LoginDialogFragment
    /**
     * Built once by createProgressDialog in onCreate; showProgress and hideProgress throw if
     * called before that.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var apiService: ApiService
    /**
     * Assigned to this activity in onCreate and used as the owner of every AlertDialog.Builder.
     */
    lateinit var context: Context
    /**
     * location, id and cat are the fetch keys; observeBookResult copies location and cat into the
     * rebuilt Book rather than reading them from the response.
     */
    private var location: String? = null
    private var id: String? = null
    private var cat: String? = null

    private val bookDetailViewModel: BookDetailViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    private val bookLibraryViewModel: BookLibraryViewModel by viewModels()
    private val loginViewModel: LoginViewmodel by viewModels()
    private val bookCartViewModel: BookCartViewModel by viewModels()

    private var isFirstLaunch = true

    /**
     * Copies the bound book's keys and the isStore flag into loginViewModel before the fragment
     * opens, with isBuy set to false; it throws if no book is bound.
     */
    private fun showLoginDialog() {
        loginViewModel.location = book!!.location
        loginViewModel.itemId = book!!.id1
        loginViewModel.category = book!!.cat
        loginViewModel.isStore = isStore
        loginViewModel.isBuy = false
        loginDialogFragment.show(supportFragmentManager, "LOGIN_FRAG")
    }

    private fun saveBankTransferItem() {
        // Key and bookId differ only by the trailing 'x', e.g. cat "E" and id1 "12" give key
        // "E12x" and bookId "E12".
        val key = book!!.cat + book!!.id1 + 'x'
        val bookId = book!!.cat + book!!.id1
        // A new SessionManager is created for each read; the user's name and email go into the
        // saved request.
        val name = SessionManager(applicationContext).user.name
        val email = SessionManager(applicationContext).user.email
        val item = BankTransferRequest(
            book!!.title,
            book!!.authorEmail,
            book!!.price,
            book!!.cat,
            key,
            name,
            email,
            book!!.bookUrl,
            "",
            book!!.location,
            bookId
        )
        // observeCart calls this only when the cart lookup was empty, and opens the cart right
        // after.
        bookCartViewModel.saveItem(item)
    }

    /**
     * The snackbar stays until it is dismissed; the empty Ok action still closes it, because
     * Snackbar dismisses itself after an action click.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(
            binding.rootLayout, message, Snackbar.LENGTH_INDEFINITE
        )
            .setActionTextColor(
                ContextCompat.getColor(applicationContext,R.color.red)
            )
            .setAction(
                "Ok", {

                }
            )
            .show()
    }

    /**
     * Hands the whole book to the bank-transfer screen and finishes, so Back does not return here.
     */
    private fun openBankTransfer(){
        val intent = Intent(applicationContext, BankTransferActivity::class.java)
        intent.putExtra("book", book)
        startActivity(intent)
        finish()
    }

    /**
     * When the user is signed out, ensureSignedIn has already shown the login dialog and nothing
     * more happens.
     */
    private fun onPurchaseClick() {
        if (ensureSignedIn()) showPaymentPopup()
    }

    /**
     * Used only for book-fetch results. The dialog cannot be cancelled, so the user must pick
     * Retry, which re-runs fetchBook with the stored id and cat, or Cancel, which closes the
     * activity.
     */
    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Error")
        builder.setMessage(message)
            .setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                fetchBook(id, cat)
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Despite its name, this starts add-to-cart: the count result reaches observeCart, which
     * either reports the book as already in the cart or saves it and opens the cart.
     */
    private fun refreshCartCount() {
        bookCartViewModel.loadCartCount(book!!.bookUrl)
    }

    /**
     * Returns true when signed in; otherwise it opens the login dialog and returns false, so
     * callers just stop.
     */
    private fun ensureSignedIn(): Boolean {
        if (SessionManager(applicationContext).isSignedIn)
            return true
        showLoginDialog()
        return false
    }

    /**
     * Card-payment route; it passes the book and finishes this screen.
     */
    private fun openViewPayment() {
        val intent = Intent(applicationContext, ViewPaymentActivity::class.java)
        intent.putExtra("book", book)
        startActivity(intent)
        finish()
    }

    /**
     * Each option dismisses the dialog before navigating, so no dialog is left attached to the
     * finishing activity.
     */
    private fun buildPaymentMethodDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogView =
            layoutInflater.inflate(R.layout.payment_method_layout, null)
        builder.setView(dialogView)

        val onlineCardButton = dialogView.findViewById<ConstraintLayout>(R.id.online_card)
        val bankTransferButton = dialogView.findViewById<ConstraintLayout>(R.id.bank_transfer)
        val closeLayout = dialogView.findViewById<ImageButton>(R.id.close_button)

        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()

        closeLayout.setOnClickListener {
            alertDialog.dismiss()
        }
        onlineCardButton.setOnClickListener {
            alertDialog.dismiss()
            openViewPayment()
        }
        bankTransferButton.setOnClickListener {
            alertDialog.dismiss()
            openBankTransfer()
        }
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Price popup for paid books: Proceed leads to the payment-method choice, and Add to cart
     * leads to the cart-count check.
     */
    private fun showPaymentPopup() {

        val builder = AlertDialog.Builder(context)
        val dialogView =
            layoutInflater.inflate(R.layout.payment_popup_layout, null)

        builder.setView(dialogView)

        val priceTextView = dialogView.findViewById<TextView>(R.id.price_text_view)
        val proceedButton = dialogView.findViewById<Button>(R.id.proceed_button)
        val addToCartButton = dialogView.findViewById<Button>(R.id.cart_button)
        val closeLayout = dialogView.findViewById<ImageButton>(R.id.close_button)

        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()

        // The currency symbol comes from an HTML string resource and is prefixed to the price,
        // which is converted with toInt before formatThousands.
        priceTextView.setText(
            HtmlCompat.fromHtml(
                getString(R.string.naira),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString() + book!!.price.toInt().formatThousands()
        )
        closeLayout.setOnClickListener {
            alertDialog.dismiss()
        }
        proceedButton.setOnClickListener {
            alertDialog.dismiss()
            showPaymentMethods()
        }
        addToCartButton.setOnClickListener {
            alertDialog.dismiss()
            refreshCartCount()
        }
    }

    /**
     * A signed-out user is sent as an empty email. cat and id must be non-null because !! throws
     * here, so this works only on the fetch path. The result arrives in observeBookResult.
     */
    private fun fetchBook(id: String?, cat: String?) {
        val userEmail =
            if (SessionManager(applicationContext).isSignedIn)
                SessionManager(applicationContext).user.email
            else ""
        networkViewModel.getBook(
            GetBookBody(
                userEmail,
                cat!!,
                id!!
            )
        )
    }

    private fun showProgress() {
        progressDialog.show()
    }

    /**
     * Free-book registration. name and email are read with !!, so a signed-in user is required;
     * requestPurchase checks that first. The reply is handled in observeLibraryStatus.
     */
    private fun submitFreeBook() {
        val name = SessionManager(applicationContext).user.name
        val email = SessionManager(applicationContext).user.email
        val price = book!!.price.toInt()
        // The cat + id1 + ".pdf" name must match the one used by openBook and observeLibrary so
        // that all three refer to the same file.
        val fileName = book!!.cat + book!!.id1 + ".pdf"
        val body = BookDataBody(
            book!!.title,
            book!!.authorEmail,
            book!!.bookUrl,
            book!!.location,
            price,
            book!!.cat,
            name!!,
            email!!,
            "",
            fileName,
            true,
            book!!.id1,
            false
        )
        networkViewModel.fetchBookData(body)
    }

    /**
     * Looks for the PDF in app-private storage. If the file has content, the reader opens it and
     * this screen finishes. Otherwise the loading screen gets the URL and target file name, and
     * this screen stays open.
     */
    private fun openBook() {
        val fileName = (book!!.cat + book!!.id1 + ".pdf")
        val file = File(filesDir, fileName)
        if (file.hasContent()) {
            val dataFile = file.absolutePath
            val intent = Intent(applicationContext, PdfReaderActivity::class.java)
            intent.putExtra("pdf", dataFile)
            intent.putExtra("isLibrary", false)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(applicationContext, BookLoadingActivity::class.java)
            intent.putExtra("url", book!!.bookUrl)
            intent.putExtra("file", fileName)
            intent.putExtra("isLibrary", false)
            startActivity(intent)
        }
    }

    /**
     * The priceType checks are exact string matches; any value other than "Free" or "Paid" does
     * nothing. The Paid branch is reached from retryButton, which bindBook shows only for
     * provisioned paid books.
     */
    private fun requestPurchase() {
        if (ensureSignedIn()) {
            if (book!!.priceType == "Free") {
                submitFreeBook()
            } else if (book!!.priceType == "Paid") {
                val name = SessionManager(applicationContext).user.name
                val email = SessionManager(applicationContext).user.email
                val price = book!!.price.toInt()
                val fileName = book!!.cat + book!!.id1 + ".pdf"
                val body = SetLibraryBody(
                    book!!.title,
                    book!!.authorEmail,
                    book!!.bookUrl,
                    book!!.location,
                    price,
                    book!!.cat,
                    name,
                    email,
                    "",
                    fileName,
                    book!!.id1
                )
                // The outcome is handled in observeSetLibrary.
                networkViewModel.setLibrary(body)
            }
        }
    }

    /**
     * Full-screen and not cancellable, so Back cannot hide it while a request is running; only
     * hideProgress dismisses it.
     */
    private fun createProgressDialog() {
        val builder =
            AlertDialog.Builder(context, R.style.FullScreenDialogTheme)

        val view = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(view)
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    private fun onLoginClick() {
        showLoginDialog()
    }

    /**
     * Opens the book cart (isVideo false) and finishes this screen.
     */
    private fun openCart() {
        startActivity(
            Intent(applicationContext, CartActivity::class.java)
                .putExtra("isVideo", false)
        )
        finish()
    }

    /**
     * Handles the fetch started by fetchBook. A successful reply with status true becomes a Book
     * and is bound. Status false, Failure and Error each end in the retry/cancel dialog.
     * it.data?.status!! throws if the reply body or its status is null.
     */
    private fun observeBookResult() {
        (networkViewModel.book as LiveData<Result2<GetBookResponse>>).observe(this) {
            when (it) {
                is Result2.Loading -> {
                      showProgress()
                }

                is Result2.Success -> {
                    hideProgress()
                    if (it.data?.status!!) {
                        val data = it.data.data
                        val book = Book(
                            data.title,
                            data.id1,
                            data.authorEmail,
                            data.authorName,
                            data.price,
                            data.description,
                            data.bookUrl,
                            data.imageUrl,
                            data.priceType,
                            data.views,
                            data.provision,
                            location!!,
                            cat!!,
                            data.comments
                        )
                        // The field is set so that the click handlers, which read this.book, see
                        // the fetched book.
                        this.book = book // keep reference
                        bindBook(book)
                    } else {
                        showErrorDialog(it.data.message ?: getString(R.string.general_error))
                    }

                }

                is Result2.Failure -> {
                    it.data?.message?.let { message ->
                        Log.e("Network Error", message)
                    }
                    hideProgress()
                    val message =
                        getString(R.string.general_error)
                    showErrorDialog(message)

                }

                is Result2.Error -> {
                    hideProgress()
                    val message =
                        getString(R.string.network_error)
                    showErrorDialog(message)
                }
            }
        }
    }

    /**
     * A non-empty result for the book's URL means the book is already in the cart, so the dialog
     * is shown; an empty one saves a bank-transfer item and opens the cart.
     */
    private fun observeCart(){
        bookCartViewModel.cartCount.observe(this) {
            if (it.isNotEmpty())
                showNoCartDialog() else {
                saveBankTransferItem()
                openCart()
            }
        }
    }

    /**
     * Receives the local search started after a successful server call. When the search finds
     * nothing, an Item is saved using the same file-name pattern as openBook. Whether or not a row
     * was saved, and even for a null result, the progress is hidden and the book is opened.
     */
    private fun observeLibrary() {
        bookLibraryViewModel.results.observe(this) {
            if (it != null) {
                if (it.isEmpty()) {
                    val item = Item()
                    item.title = book!!.title
                    item.location = book!!.location
                    item.url = book!!.bookUrl
                    item.file = book!!.cat + book!!.id1 + ".pdf"
                    bookLibraryViewModel.saveItem(item)
                }
            }
            hideProgress()
            openBook()
        }
    }

    /**
     * Outcome of the paid or provisioned library request. Progress is hidden at once; on status
     * true the local search by bookUrl continues in observeLibrary, and any other outcome shows a
     * snackbar.
     */
    private fun observeSetLibrary() {
        (networkViewModel.setLibraryResult as LiveData<Result2<GeneralResponse>>).observe(this) {
            when (it) {
                is Result2.Loading -> {
                    showProgress()
                }

                is Result2.Success -> {
                    hideProgress()
                    if (it.data?.status!!) {
                        bookLibraryViewModel.search(book!!.bookUrl)
                    } else {
                        showSnackbar(it.data.message ?: getString(R.string.general_error))
                    }
                }

                is Result2.Failure -> {
                    it.data?.message?.let { message ->
                        Log.e("Network Error", message)
                    }
                    hideProgress()
                    val message =
                        getString(R.string.general_error)
                    showSnackbar(message)
                }

                is Result2.Error -> {
                    hideProgress()
                    val message =
                        getString(R.string.network_error)
                    showSnackbar(message)
                }
            }
        }
    }

    /**
     * Outcome of the free-book request from submitFreeBook. Unlike observeSetLibrary, a successful
     * reply leaves the progress showing until observeLibrary hides it after the search.
     */
    private fun observeLibraryStatus() {
        (networkViewModel.bookDataResult as LiveData<Result2<GeneralResponse>>).observe(this) {
            when (it) {
                is Result2.Loading -> {
                    showProgress()
                }
                is Result2.Success -> {
                    if (it.data?.status!!) {
                        bookLibraryViewModel.search(book!!.bookUrl)
                    } else {
                        // Status false: the server message, or a generic one if it is null, then
                        // the progress is closed.
                        showSnackbar(it.data.message ?: getString(R.string.general_error))
                        hideProgress()
                    }
                }

                is Result2.Failure -> {
                    it.data?.message?.let { message ->
                        Log.e("Network Error", message)
                    }
                    hideProgress()
                    val message =
                        getString(R.string.general_error)
                    showSnackbar(message)
                }

                is Result2.Error -> {
                    hideProgress()
                    val message =
                        getString(R.string.network_error)
                    showSnackbar(message)
                }
            }
        }
    }

    private fun showPaymentMethods() {
        buildPaymentMethodDialog()
    }
    /**
     * Requires sign-in. It passes the book and a popup value of 2, and leaves this screen open
     * underneath.
     */
    private fun openPreviewLoading() {
        if (ensureSignedIn()) {
            val intent = Intent(applicationContext, PreviewLoadingActivity::class.java)
            intent.putExtra("book", book)
            intent.putExtra("popup", 2)
            startActivity(intent)
        }
    }
    /**
     * Unlike the preview and purchase actions, this opens the provisioning screen without a
     * sign-in check.
     */
    private fun openProvisionUser() {
        val intent = Intent(applicationContext, ProvisionUserActivity::class.java)
        intent.putExtra("book", book)
        startActivity(intent)
    }

    /**
     * Only ever sets views to VISIBLE and never hides them, so a second bind keeps anything an
     * earlier bind revealed.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun bindBook(book: Book) {
        // Initialize UI with book details
        binding.badgeText.setText(book.title)
        binding.titleText.setText(book.authorName)
        binding.statusText.text = book.views.toString()
        // The forum click handler in onCreate reads the book back from bookDetailViewModel.
        bookDetailViewModel.description = book.description
        bookDetailViewModel.book = book
        binding.headerText.setText(book.comments.toString())
        // Each bind installs a new pager adapter and tab mediator.
        setupTabs()
        loadBanner(book.imageUrl)
        val userPref=UserPreferences.Companion.get(applicationContext)
        val userEmail = userPref?.getString(UserPreferences.PrefKey.EMAIL)
        // The admin footer appears only when the stored email matches an entry in the admin string
        // array.
        if (userEmail != null) {
            val emails = resources.getStringArray(R.array.admin).toCollection(ArrayList())
            if (userEmail.containsEmail(emails))
                binding.footerLayout.visibility = View.VISIBLE
        }
        // Free: the price label reads "Free" and retryButton (which leads to requestPurchase) is
        // shown; centerColumn appears only for signed-out users.
        if (book.priceType == "Free") {
            binding.pageCountText.text =
                "Free"
            binding.retryButton.visibility = View.VISIBLE
            if (!SessionManager(applicationContext).isSignedIn)
                binding.centerColumn.visibility = View.VISIBLE
        } else if (book.priceType == "Paid") {
            val price = HtmlCompat.fromHtml(
                getString(R.string.naira),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.descriptionText.text = price
            binding.pageCountText.setText(book.price.toInt().formatThousands())
            if (book.provision) {
                // Handle provision layout
                binding.retryButton.visibility = View.VISIBLE
                binding.leftColumn.visibility = View.VISIBLE
                binding.userNameText.text = SessionManager(applicationContext).user.name
            } else {
                // Handle non-provision layout
                binding.pageLayout.visibility = View.VISIBLE
                binding.rightColumn.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Parses the book's image URL and hands it to the banner view.
     */
    private fun loadBanner(url: String?) {
        val imageUrl =
            Uri.parse(url)
        binding.bannerImage.setImageURI(imageUrl, null)
    }

    /**
     * Shown when the book is already in the cart; its only action leads to the cart.
     */
    private fun showNoCartDialog() {

        val builder = AlertDialog.Builder(context)
        val dialogView =
            layoutInflater.inflate(R.layout.book_in_cart_popup, null)
        builder.setView(dialogView)

        val cartButton = dialogView.findViewById<Button>(R.id.goto_cart_button)
        val closeLayout = dialogView.findViewById<ImageButton>(R.id.close_button)

        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()

        closeLayout.setOnClickListener {
            alertDialog.dismiss()
        }
        cartButton.setOnClickListener {
            alertDialog.dismiss()
            openCart()
        }
    }

    /**
     * The progress dialog is built and the observers registered before any fetch starts, so a
     * Loading result can be shown. LiveData delivers values only once the activity is started,
     * which is after this method returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBookPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        createProgressDialog()
        observeLibraryStatus()
        observeLibrary()
        observeSetLibrary()
        observeBookResult()
        observeCart()
        // A new login fragment is created for each onCreate; showLoginDialog reuses it.
        loginDialogFragment = LoginDialogFragment()
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.subtitleText.setOnClickListener {
            onLoginClick()
        }
        binding.loginButton.setOnClickListener {
            onPurchaseClick()
        }
        binding.retryButton.setOnClickListener {
            requestPurchase()
        }
        binding.nextButton.setOnClickListener {
            openPreviewLoading()
        }
        binding.previousButton.setOnClickListener {
            openProvisionUser()
        }
        // The forum screen gets the book held by bookDetailViewModel, which is null until bindBook
        // runs.
        binding.menuLayout.setOnClickListener {
            startActivity(
                Intent(this, ForumActivity::class.java)
                    .putExtra("book", bookDetailViewModel.book)
            )
        }
        // Restoring from the bundle: no fetch is repeated, and the book is rebound only if one had
        // been saved. Bundle.getBoolean yields false when isStore was never written.
        if (savedInstanceState != null) {
            loginViewModel.restoreState()
            book = savedInstanceState.getSerializable("book") as Book?
            isStore = savedInstanceState.getBoolean("isStore")
            id = savedInstanceState.getString("id1")
            cat = savedInstanceState.getString("cat")
            location = savedInstanceState.getString("location")
            bookDetailViewModel.restoreState()
            book?.let { bindBook(it) }
        } else {
            // Fresh launch
            isStore = intent.extras?.getBoolean("isStore")
            // Store path: the whole Book comes from the extras and must be present because of !!.
            // Otherwise the keys are read and the book is fetched.
            if (isStore==true) {
                book = intent.extras?.getSerializable("book") as Book?
                bindBook(book!!)
            } else {
                id = intent.extras?.getString("id1")
                cat = intent.extras?.getString("cat")
                location = intent.extras?.getString("location")
                fetchBook(id, cat)
            }
        }
    }

    /**
     * The bundle keys written here are the ones onCreate reads back; isStore is written only when
     * it is non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("book", book)
        isStore?.let {
            outState.putBoolean("isStore", it)
        }
        outState.putString("id1", id)
        outState.putString("cat", cat)
        outState.putString("location", location)
        bookDetailViewModel.saveState()
        loginViewModel.saveState()
    }

    /**
     * Labels two tabs, 0 for the overview and 1 for comments; any other position stays unlabeled.
     */
    fun setupTabs() {
        binding.pager.setAdapter(BookPreviewPagerAdapter(this))

        val mediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.setText(getString(R.string.book_overview))
                1 -> tab.setText(getString(R.string.comments))
            }
        }
        mediator.attach()
    }

}
