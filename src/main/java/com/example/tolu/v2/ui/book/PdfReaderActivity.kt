/*
 * Shows the PDF file whose path comes in the "pdf" extra, and acts as the viewer's own
 * page-change, load-complete and page-error listener. onCreate reads the extras, starts loading an
 * interstitial ad and configures the viewer. loadComplete then stores pageCount and flattens the
 * document outline into two parallel lists, which the bookmark popup and the go-to-page dialog
 * depend on. Pressing back shows the ad if one has loaded, otherwise it opens ViewSuccessActivity
 * with isLibrary, and the ad's click or dismissal opens that same screen.
 */
package com.example.tolu.v2.ui.book

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.PdfViewerBinding
import com.example.tolu.R
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.textfield.TextInputEditText
import com.shockwave.pdfium.PdfDocument
import java.io.File

class PdfReaderActivity : AppCompatActivity(), OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    // Views
    lateinit var binding: PdfViewerBinding

    // Data
    private var pdfPath: String? = null

    /**
     * Stays null until loadComplete runs, so page validation rejects every entry before the
     * document has loaded.
     */
    private var pageCount: Int? = null
    private var currentPage: Int? = null

    // Context
    lateinit var file : File
    lateinit var context : Context

    //ads
    private var adShown = false
    /**
     * Set when an ad loads, and cleared when loading fails or when onBackPressed shows the ad;
     * adShown is true only while an ad is loaded and not yet shown.
     */
    private var mInterstitialAd : InterstitialAd? = null
    /**
     * Taken from the "isLibrary" extra and forwarded on every route to ViewSuccessActivity.
     */
    var isLibrary = false
        private set

    // Bookmark lists
    private val bookmarkTitles = ArrayList<String>()
    /**
     * Parallel to bookmarkTitles: the same index in both lists is the same outline entry, and the
     * page is stored as text and parsed back when clicked.
     */
    private val bookmarkPages = ArrayList<String>()

    private fun showToast( message: String? ) {
        Toast.makeText( applicationContext, message, Toast.LENGTH_LONG ).show()
    }

    /*
     * Returns whether a given page is valid or not
     */
    private fun validatePage( p: String? ) : Boolean {

        // The go-to-page dialog always passes trimmed field text, so the assertion holds there,
        // and empty input is rejected before toInt runs.
        if( p!!.isEmpty() ) {
            showToast( "Please enter page number" )
            return false
        }

        val m = p.toInt()

        // Only the upper bound is checked, and a value equal to pageCount passes. pageCount is set
        // in loadComplete, so no page passes before the document loads.
        if( m > ( pageCount ?: return false ) ) {
            showToast( "Page number cannot be greater than " + pageCount )
            return false
        }

        return true

    }

    /*
     * Show Bookmarks popup
     */
    private fun showBookmarks( v: View? ) {

        // Inflate bookmarkLayout
        val inflater = applicationContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
        // A fresh layout and popup are built on every tap rather than reused.
        val bookmarkLayout = inflater.inflate( R.layout.bookmark, null )

        // Create popup
        val popupWindow = PopupWindow( bookmarkLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT )
        popupWindow.isOutsideTouchable = false
        popupWindow.elevation = 20f
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown( v )
        popupWindow.update()

        // Inflate listView of popup
        val bookmarkListView = bookmarkLayout.findViewById<ListView>( R.id.bookmark_list_view )
        // The adapter wraps the bookmarkTitles list itself, so it shows whatever loadComplete has
        // collected.
        val bookmarkAdapter: ArrayAdapter<String> = ArrayAdapter( applicationContext, R.layout.bookmark_list_item, bookmarkTitles )
        bookmarkListView.adapter = bookmarkAdapter

        // Go to page
        bookmarkListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            // Get page from position
            val p = bookmarkPages.get(position).toInt()

            // Goto Page
            popupWindow.dismiss()
            // The popup is dismissed first, then the viewer jumps with animation.
            binding.pdfView.jumpTo( p, true )

        }

    }

    /*
        admob setup
     */

    private fun loadInterstitialAd() {
        // Initialization runs on every call, just before the load request.
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Marks a ready ad, so the next back press shows it instead of leaving at once.
                adShown = true
                mInterstitialAd = ad
                // Only attaches the content callback; the ad is not shown until onBackPressed.
                showInterstitialThenNext()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adShown = false
                mInterstitialAd = null
            }
        })
    }

    private fun showInterstitialThenNext() {
        mInterstitialAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Guards against starting ViewSuccessActivity twice: if the user clicks the ad,
                // onAdClicked opens it, and the later dismissal returns early.
                private var opened = false
                override fun onAdClicked() {
                    if (opened) return
                    opened = true
                    val intent = Intent(applicationContext, ViewSuccessActivity::class.java).putExtra("isLibrary", isLibrary)
                    startActivity(intent)
                }
                override fun onAdDismissedFullScreenContent() {
                    if (opened) return
                    opened = true
                    val intent = Intent(applicationContext, ViewSuccessActivity::class.java).putExtra("isLibrary", isLibrary)
                    startActivity(intent)
                }
                override fun onAdShowedFullScreenContent() {}
                override fun onAdImpression() {}
            }
        }
    }



    private fun showGoToPageDialog() {

        // Show dialog
        val builder = AlertDialog.Builder(context)
        val viewInflated: View = layoutInflater.inflate( R.layout.go_to_page_layout, null )
        builder.setView(viewInflated)

        // Get page number field
        val pageNumber = viewInflated.findViewById<TextInputEditText>( R.id.page_number_field )
        val cancelButton = viewInflated.findViewById<Button>( R.id.cancel_btn )
        val goButton = viewInflated.findViewById<Button>( R.id.confirm_go_btn )


        builder.setCancelable(true)

        // Display dialog
        val dialog = builder.create()
        dialog.show()

        // Hint text for pageNumber field
        pageNumber.hint = "Enter page number(0 - " + pageCount + ")"

        // Close dialog if cancel button is pressed
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // Send page number to pdfView
        goButton.setOnClickListener {

            // Get pageNumber string
            val p: String? = pageNumber.text.toString().trim()

            // Validate page number
            if( validatePage( p ) ) {

                // Goto Page
                val m: Int = p!!.toInt()
                binding.pdfView.jumpTo( m, true )
                dialog.dismiss()

            }

        }

    }

    /*
     * Display Page number on page change
     */
    override fun onPageChanged(page: Int, pageCount: Int ) {
        // The page argument is ignored; the viewer is read directly, and this.pageCount names the
        // field, because the parameter of the same name shadows it.
        currentPage = binding.pdfView.getCurrentPage()
        binding.shareButton.text = "$currentPage / ${this.pageCount}"
    }

    /*
     * Display page number and bookmarks
     */
    override fun loadComplete( nbPages: Int ) {

        // Set page count and set initial page
        pageCount = nbPages
        // From here on, validatePage and the go-to-page hint have a real upper bound.
        currentPage = binding.pdfView.getCurrentPage()
        binding.shareButton.text = "$currentPage / $pageCount"

        // Extract table of contents
        val tableOfContents = binding.pdfView.tableOfContents
        // Root entries get the "-" prefix and each deeper level adds "--", so a child of "Intro"
        // on page 3 is listed as "--- Chapter - Pg.3".
        buildOutline( tableOfContents, "-" )

        // Show bookmark option if book outline is not empty
        if( bookmarkTitles.isNotEmpty() ) {
            // pageCountText acts as the bookmark button and is shown only when the outline
            // produced at least one entry.
            binding.pageCountText.visibility = View.VISIBLE
        }

    }

    /*
     * Extract page titles and page numbers from BookMark
     */
    private fun buildOutline( tree: List<PdfDocument.Bookmark>, sep: String ) {

        for ( a in tree ) {
            bookmarkTitles.add( String.format( "%s %s - Pg.%d", sep, a.title, a.pageIdx ) )
            bookmarkPages.add( a.pageIdx.toString() )
            // Depth-first recursion, so each child is listed right after its parent.
            if ( a.hasChildren() ) buildOutline( a.children, "$sep--" )
        }

    }

    override fun onBackPressed() {
        // Super is not called, so this activity is not finished here: when an ad is ready it is
        // shown and its callback opens the next screen, and clearing the fields sends a later back
        // press straight through.
        if (adShown && mInterstitialAd != null) {
            mInterstitialAd?.show(this)
            adShown = false
            mInterstitialAd = null
        } else {
            val intent = Intent(applicationContext, ViewSuccessActivity::class.java).putExtra("isLibrary", isLibrary)
            startActivity(intent)
        }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {

        // Activity create
        super.onCreate(savedInstanceState)
        binding = PdfViewerBinding.inflate(layoutInflater)
        setContentView( binding.root )
        // FLAG_SECURE blocks screenshots and screen recording of the document.
        window.setFlags( WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // Get context
        context = this

        // Get data from intent
        pdfPath = intent.extras?.getString( "pdf" )
        // Null when the intent has no extras, in which case isLibrary keeps false.
        val loc = intent.extras?.getBoolean("isLibrary")
        if (loc != null) {
            isLibrary = loc
        }

        // The ad request starts before the file is opened, so the ad may load at any time while
        // reading.
        loadInterstitialAd()

        // Get file instance
        file = File(pdfPath!!)

        // Click to view bookmarks
        binding.pageCountText.setOnClickListener { v: View? -> showBookmarks( v ) }

        // Click on page indicator to go to a page
        binding.shareButton.setOnClickListener { v: View -> showGoToPageDialog() }

        // Goes to previous page
        binding.zoomButton.setOnClickListener {
            // Moves one page back from the viewer's current page.
            binding.pdfView.jumpTo( binding.pdfView.currentPage - 1, true )
        }

        // Goes to next page
        binding.menuButton.setOnClickListener {
            // Moves one page forward, while the chain that follows loads the file with
            // annotations, a scroll handle, 10 spacing and page 0 first.
            binding.pdfView.jumpTo( binding.pdfView.currentPage + 1, true )
        }

        // Set PDF data
        binding.pdfView.fromUri( Uri.fromFile(file) )
            .onPageChange( this as OnPageChangeListener?)
            .enableAnnotationRendering(true)
            .onLoad( this as OnLoadCompleteListener?)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError( this as OnPageErrorListener? )
            .defaultPage(0)
            .load()

    }

    override fun onPageError(page: Int, t: Throwable?) {

        // Shown for any page the viewer fails to render, centered on screen.
        val toast = Toast.makeText(applicationContext, "Oops! Could not load page", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

    }

}
