/*
 * Shows a local PDF preview of a book and steers the reader toward buying it. The intent supplies
 * the book, a popup mode and a file path, and the file is rendered with the barteksc PDFView.
 * After loading, or on a set page, promptPurchase opens either a PaymentBottomSheet or an
 * AlertDialog, whose buttons lead to cart, card or bank-transfer screens that finish this
 * activity. The download path goes through BookCartViewModel: loadCartCount's result, seen by the
 * cartCount observer, decides between a notice dialog and saving a cart entry. Close actions and
 * Back all go through showAdOrExit, which shows a loaded interstitial whose callbacks finish the
 * activity, or finishes at once.
 */
package com.example.tolu.v2.ui.book

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.binding.PdfViewerBinding
import app.common.SessionManager
import app.common.formatThousands
import app.model.BankTransferRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.io.File

/**
 * Acts as its own page-change, load-complete and page-error listener, so the PDF view reports its
 * events to the overrides below.
 */
class PreviewReaderActivity : PreviewReaderActivityHiltBase(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {

    lateinit var binding: PdfViewerBinding
    lateinit var context: Context
    lateinit var file: File
    private var book: Book? = null
    /**
     * Bundle.getInt yields 0 when the "popup" key is absent, so this stays null only when there
     * are no extras at all; promptPurchase treats 0 as the bottom sheet and anything else as the
     * dialog.
     */
    private var popupMode: Int? = null
    private var pdfPath: String? = null
    /**
     * Set in loadComplete and read with !! in onPageChanged.
     */
    private var pageCount: Int? = null
    private var currentPage: Int? = null
    /**
     * Set true only by a successful interstitial load, and checked together with interstitialAd in
     * showAdOrExit.
     */
    var adLoaded = false
    private var interstitialAd: InterstitialAd? = null

    private val cartViewModel by viewModels<BookCartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // The cast is non-null, so a missing "book" extra throws here.
        book = intent.extras?.getSerializable("book") as Book
        popupMode = intent.extras?.getInt("popup")
        pdfPath = intent.extras?.getString("pdf")
        // The observers are registered before the PDF loads, so they exist before any prompt can
        // open a sheet or start a download.
        loadInterstitialAd()
        observeCartItems()
        observeDialogEvents()

        // pdfPath!! throws if the "pdf" extra is missing.
        file = File(pdfPath!!)
        binding.zoomButton.setOnClickListener {
            // Steps one page back; the true argument animates the jump.
            binding.pdfView.jumpTo(binding.pdfView.currentPage - 1, true)
        }
        binding.menuButton.setOnClickListener {
            // Steps one page forward, animated.
            binding.pdfView.jumpTo(binding.pdfView.currentPage + 1, true)
        }
        // defaultPage(0) opens at index 0, which is why onPageChanged tests indices 1 and 2 for
        // the second and third pages.
        binding.pdfView.fromUri(Uri.fromFile(file)).onPageChange(this).enableAnnotationRendering(true).onLoad(this)
            .scrollHandle(DefaultScrollHandle(this)).spacing(10).onPageError(this).defaultPage(0).load()

    }

    private fun startDownload() {
        // Only starts the cart lookup; the result arrives through the cartCount observer and is
        // handled in onCartItemsChanged.
        cartViewModel.loadCartCount(book!!.bookUrl)
    }

    private fun openViewPayment() {
        // Passes the book at its listed price, unlike the download routes, which double it.
        val mIntent = Intent(applicationContext, ViewPaymentActivity::class.java)
        mIntent.putExtra("book", book)
        startActivity(mIntent)
        finish()
    }

    private fun loadInterstitialAd() {
        // The load below is issued right after initialize, without waiting for its empty callback.
        MobileAds.initialize(this) { initializationStatus -> }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            "YOUR_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Callbacks are attached as soon as the ad loads, so the activity finishes
                    // when the shown ad is dismissed, clicked or fails to show.
                    adLoaded = true
                    this@PreviewReaderActivity.interstitialAd = interstitialAd
                    setAdCallbacks()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adLoaded = false
                    // This is the activity's field, since the callback's only parameter is
                    // adError; clearing it keeps showAdOrExit on the plain finish path.
                    interstitialAd = null
                }
            })
    }

    private fun openCartPage() {
        startActivity(
            Intent(applicationContext, CartActivity::class.java)
                .putExtra("isVideo", false)
        )
        finish()
    }

    private fun openDownloadPayment() {
        book?.let { loadedItem ->
            loadedItem.price?.let { pr ->
                val amount = pr.toInt() * 2
                val mIntent = Intent(applicationContext, DownloadPaymentActivity::class.java)
                startActivity(mIntent.putExtra("book", loadedItem.copy(price = "$amount")))
                finish()
            }

        }
    }

    private fun observeCartItems() {
        cartViewModel.cartCount.observe(this) {
            onCartItemsChanged(it)
        }
    }

    private fun onCartItemsChanged(list: List<*>) {
        // A non-empty result shows the in-cart notice and saves nothing; an empty one saves a cart
        // entry and then opens the cart page.
        if (list.isNotEmpty()) {
            showNoCartDialog()
        } else {
            // saveItem is started before openCartPage finishes the activity; nothing here waits
            // for its outcome.
            submitPaymentRequest()
            openCartPage()
        }
    }

    private fun observeDialogEvents() {
        // Both events live on PaymentBottomSheet and are observed with this activity as the
        // lifecycle owner.
        PaymentBottomSheet.partialPaymentEvent.observe(this) {
            showAdOrExit()
        }

        // false opens the payment methods with isHalf false, which selects the doubled-price
        // download routes.
        PaymentBottomSheet.fullPaymentEvent.observe(this) { isFull ->
            if (isFull) showDownloadDialog() else showPaymentMethodDialog(false)
        }
    }

    private fun setAdCallbacks() {
        // Each way the ad ends, except impression and showing, finishes the activity, so the ad is
        // the last screen shown here.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback(){
            override fun onAdClicked() {
                finish()
            }

            override fun onAdDismissedFullScreenContent() {
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                finish()
            }

            override fun onAdImpression() {
            }

            override fun onAdShowedFullScreenContent() {
            }
        }
    }


    override fun loadComplete(nbPages: Int) {
        pageCount = nbPages
        // Uses the view's own page index, so a 7-page file first reads "0 / 7".
        currentPage = binding.pdfView.currentPage
        "$currentPage / $pageCount".let { binding.shareButton.text = it }
        // The file is deleted as soon as the view reports the load complete.
        file.delete()
        // Previews under five pages prompt right after loading; longer ones wait for
        // onPageChanged.
        if (pageCount!! < 5) {
            promptPurchase()
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Reads the view's index rather than the page argument; this.pageCount is the field set in
        // loadComplete, because the parameter shadows it.
        currentPage = binding.pdfView.currentPage
        "$currentPage / ${this.pageCount}".let { binding.shareButton.text = it }
        // Longer previews prompt for purchase one page later than shorter ones
        if (this.pageCount!! >= 5) {
            // For 7 pages the prompt comes on index 1, and for 12 pages on index 2. It repeats
            // whenever the reader returns to that index.
            if (this.pageCount!! < 9) {
                if (currentPage == 1) {
                    promptPurchase()
                }
            } else {
                if (currentPage == 2) {
                    promptPurchase()
                }
            }
        }

    }

    override fun onPageError(page: Int, t: Throwable?) {
        val toast = Toast.makeText(
            applicationContext,
            "Oops! Could not load page",
            Toast.LENGTH_LONG
        )
        // Centres the toast on screen instead of the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun openPaymentMethodDialog() {
        // Uses the default isHalf = true, so card leads to ViewPaymentActivity and bank transfer
        // sends the listed price with isDownload "no".
        showPaymentMethodDialog()
    }

    private fun showPaymentPopup() {
        book?.let { loadedItem ->
            loadedItem.price?.let { pr ->
                val amount = pr.toInt() * 2
                PaymentBottomSheet.newInstance(amount,true)
                    .show(supportFragmentManager,"PAYMENT_OPTION")
            }
        }

    }

    private fun showPurchaseDialog() {
        val mBuilder = AlertDialog.Builder(context)
        val mView = layoutInflater.inflate(R.layout.preview_purchase_popup, null)
        mBuilder.setView(mView)

        val paymentTv: TextView = mView.findViewById(R.id.bookPaymentTv)
        val payButton: Button = mView.findViewById(R.id.payBtn)
        val downloadButton: Button = mView.findViewById(R.id.downloadBtn)
        val closeLayout: ImageButton = mView.findViewById(R.id.view_book_close_btn)

        // Not cancelable, so outside taps and Back don't dismiss it; the close button routes
        // through showAdOrExit.
        mBuilder.setCancelable(false)
        val mDialog = mBuilder.create()
        mDialog.show()

        val spannable = HtmlCompat.fromHtml(getString(R.string.naira), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Shows the listed, not the doubled, price: the naira sign from its HTML string resource
        // plus the thousands-formatted amount. A null book or price throws here.
        val md = formatThousands(book!!.price!!.toInt())
        paymentTv.text = spannable.toString() + md


        closeLayout.setOnClickListener(this::onPopupCloseClicked)
        payButton.setOnClickListener { v ->
            onPopupInAppClicked(mDialog, v)
        }

        downloadButton.setOnClickListener { v ->
            onPopupDownloadClicked(mDialog, v)
        }
    }

    private fun onPopupCloseClicked(view: View) {
        showAdOrExit()
    }

    /**
     * Dismisses first so the non-cancelable dialog doesn't stay under the method dialog.
     */
    private fun onPopupInAppClicked(mDialog: AlertDialog, view: View) {
        mDialog.dismiss()
        openPaymentMethodDialog()
    }

    private fun onPopupDownloadClicked(mDialog: AlertDialog, view: View) {
        mDialog.dismiss()
        startDownload()
    }

    private fun showDownloadDialog() {
        // Routes its buttons the same way as showPurchaseDialog, but with the in-app layout and a
        // title naming the book; it is reached when the sheet reports a full payment.
        val mBuilder = AlertDialog.Builder(context)
        val mView = layoutInflater.inflate(R.layout.in_app_dialog_layout, null)
        mBuilder.setView(mView)

        val paymentTv: TextView = mView.findViewById(R.id.bookPaymentTv)
        val payButton: Button = mView.findViewById(R.id.payBtn)
        val downloadButton: Button = mView.findViewById(R.id.downloadBtn)
        val closeLayout: ImageButton = mView.findViewById(R.id.view_book_close_btn)
        val titleTv: TextView = mView.findViewById(R.id.downloadSuccessTitleTv)

        mBuilder.setCancelable(false)
        val mDialog = mBuilder.create()
        mDialog.show()

        val spannable = HtmlCompat.fromHtml(getString(R.string.naira), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val md = formatThousands(book!!.price!!.toInt())
        paymentTv.text = spannable.toString() + md
        titleTv.text = "In-app access for ${book?.title}"


        closeLayout.setOnClickListener(this::onDownloadDialogCloseClicked)

        payButton.setOnClickListener { v ->
            onDownloadDialogInAppClicked(mDialog, v)
        }

        downloadButton.setOnClickListener { v ->
            onDownloadDialogDownloadClicked(mDialog, v)
        }

    }

    private fun onDownloadDialogCloseClicked(view: View) {
        showAdOrExit()
    }

    private fun onDownloadDialogInAppClicked(mDialog: AlertDialog, view: View) {
        mDialog.dismiss()
        openPaymentMethodDialog()
    }

    private fun onDownloadDialogDownloadClicked(mDialog: AlertDialog, view: View) {
        mDialog.dismiss()
        startDownload()
    }



    /**
     * Reached when the cart lookup returns entries; continue goes to the cart page without saving
     * another entry.
     */
    private fun showNoCartDialog() {
        val mBuilder = AlertDialog.Builder(context)
        val mView = layoutInflater.inflate(R.layout.preview_in_cart_popup, null)
        mBuilder.setView(mView)
        val continueBtn: Button = mView.findViewById(R.id.goToCartBtn)
        val closeLayout: ImageButton = mView.findViewById(R.id.view_book_close_btn)
        closeLayout.setOnClickListener(this::onNoCartCloseClicked)
        mBuilder.setCancelable(false)
        val mDialog = mBuilder.create()
        mDialog.show()
        continueBtn.setOnClickListener { v ->
            onNoCartContinueClicked(mDialog, v)
        }

    }

    private fun onNoCartCloseClicked(view: View) {
        showAdOrExit()
    }

    private fun onNoCartContinueClicked(mDialog: AlertDialog, view: View) {
        mDialog.dismiss()
        openCartPage()
    }

    /**
     * isHalf picks the price route. true keeps the listed price and false doubles it; the card and
     * bank handlers receive the flag as withBookRepo and isHalf.
     */
    private fun showPaymentMethodDialog(isHalf: Boolean = true) {
        val mBuilder = AlertDialog.Builder(context)
        val mView = layoutInflater.inflate(R.layout.payment_method_layout, null)
        mBuilder.setView(mView)
        val card = mView.findViewById<ConstraintLayout>(R.id.cardPayment_ly)
        val bank = mView.findViewById<ConstraintLayout>(R.id.bankTransfer_ly)
        val closeLayout = mView.findViewById<ImageButton>(R.id.view_book_close_btn)

        closeLayout.setOnClickListener(this::onMethodCloseClicked)

        mBuilder.setCancelable(false)
        val mDialog = mBuilder.create()
        mDialog.show()
        card.setOnClickListener { v ->
            onFullPaymentClicked(mDialog, isHalf, v)
        }
        bank.setOnClickListener { v ->
            onBankTransferClicked(mDialog, isHalf, v)
        }
    }

    private fun onMethodCloseClicked(view: View) {
        showAdOrExit()
    }

    /**
     * withBookRepo carries the isHalf flag: true opens ViewPaymentActivity with the book as is,
     * false opens DownloadPaymentActivity at double price.
     */
    private fun onFullPaymentClicked(mDialog: AlertDialog, withBookRepo: Boolean, view: View) {
        mDialog.dismiss()
        if (withBookRepo) {
            openViewPayment()
        } else {
            openDownloadPayment()
        }
    }

    private fun onBankTransferClicked(mDialog: AlertDialog, withBookRepo: Boolean, view: View) {
        mDialog.dismiss()
        openBankTransfer(withBookRepo)
    }

    private fun promptPurchase() {
        // 0 shows the bottom sheet with the doubled price; any other value, or null, shows the
        // purchase dialog with the listed price.
        if (popupMode == 0) {
            showPaymentPopup()
        } else {
            showPurchaseDialog()
        }

    }

    private fun submitPaymentRequest() {
        book!!.let { loadedItem ->
            val bookCat =
                loadedItem.cat + loadedItem.id1 + "x"
            val cat =
                loadedItem.cat + loadedItem.id1
            // In the carts table's column order: title, email, price, category, tab, buyerName,
            // buyerEmail, url, buyerPhone, location, file.
            val paymentRequest = BankTransferRequest(
                loadedItem.title,
                loadedItem.authorEmail,
                loadedItem.price,
                loadedItem.cat,
                bookCat,
                SessionManager(applicationContext).getUser().name,
                SessionManager(applicationContext).getUser().email,
                loadedItem.bookUrl,
                "",
                loadedItem.location,
                cat
            )
            // The buyer's name and email are read from the session, and the buyer phone is sent
            // empty.
            cartViewModel.saveItem(paymentRequest)
        }
    }

    private fun showAdOrExit() {
        // Both checks matter, because a failed load clears both the flag and the field; with no
        // ad, the activity finishes at once.
        if (adLoaded && interstitialAd != null) {
            interstitialAd?.show(this)
        } else {
            finish()
        }
    }

    private fun openBankTransfer(isHalf: Boolean) {
        book?.let{ item ->
            item.price?.let {pr ->
            val amount = pr.toInt()*2
                val mIntent = Intent(applicationContext, BankTransferActivity::class.java)
                if (isHalf){
                    mIntent.putExtra("book",item)
                    mIntent.putExtra("isDownload", "no")
                }else{
                    mIntent.putExtra("book",item.copy(price = "$amount"))
                    mIntent.putExtra("isDownload", "yes")
                }
                startActivity(mIntent)
                finish()
        }
    }

}

    override fun onBackPressed() {
        // Back never pops the activity directly: it shows a loaded interstitial first or finishes.
        showAdOrExit()
    }

}
