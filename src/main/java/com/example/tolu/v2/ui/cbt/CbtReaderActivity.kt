package com.example.tolu.v2.ui.cbt

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.example.tolu.R
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.material.textfield.TextInputEditText
import com.shockwave.pdfium.PdfDocument
import databinding.CbtReaderBinding
import java.io.File

class CbtReaderActivity : AppCompatActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {
    private var pageCount: Int? = null
    private var currentPage: Int? = null
    private val bookmarkLabels = ArrayList<String>()
    private val bookmarkPages = ArrayList<String>()
    lateinit var binding: CbtReaderBinding
    lateinit var context: Context
    private var pdfPath: String? = null
    lateinit var pdfFile: File

    private fun showBookmarkPopup(view: View) {
        // Create popup window with listview
        var inflater =
            applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupWindow: PopupWindow = PopupWindow(
            inflater.inflate(R.layout.bookmark, null),
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        popupWindow.setOutsideTouchable(false)
        popupWindow.elevation = 20F
        popupWindow.isFocusable = true

        // The popup drops down from the view passed in, which is the bookmark button.
        popupWindow.showAsDropDown(view)
        popupWindow.update()

        val listView = popupWindow.contentView.findViewById<ListView>(R.id.listView)

        val adapter = ArrayAdapter<String>(
            applicationContext,
            R.layout.simple_list_item_1,
            bookmarkLabels
        )
        listView.adapter = adapter
        listView.onItemClickListener =
            OnItemClickListener { parent, itemView, position, id ->
                val page: Int = bookmarkPages[position].toInt()
                popupWindow.dismiss()

                binding.pdfView.jumpTo(page, true)
            }
    }

    private fun showGoToPageDialog() {
        val alertBuilder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.go_to_page_layout, null)
        alertBuilder.setView(dialogView)

        val pageNumberEditText = dialogView.findViewById<View>(R.id.pageNumberEditText) as TextInputEditText
        val cancel = dialogView.findViewById<View>(R.id.cancelButton) as Button
        val confirm = dialogView.findViewById<View>(R.id.confirmButton) as Button

        alertBuilder.setCancelable(true)

        val dialog = alertBuilder.create()
        dialog.show()

        // pageCount is null until loadComplete runs, so the hint then reads "null".
        pageNumberEditText.hint = "Enter page number(0 - $pageCount)"

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        confirm.setOnClickListener {
            val pageNumberStr = pageNumberEditText.text.toString().trim()
            if (isValidPageNumber(pageNumberStr)) {
                binding.pdfView.jumpTo(pageNumberStr.toInt(), true)
                dialog.dismiss()
            }
        }
    }

    /**
     * Walks the outline depth first and appends to both lists in step, so a popup position indexes
     * the matching page. The prefix grows by "--" per level: "-" at top, "---" for children,
     * "-----" for grandchildren.
     */
    private fun addOutlineItems(outlines: MutableList<PdfDocument.Bookmark>, prefix: String) {
        for (outline: PdfDocument.Bookmark in outlines) {
            bookmarkLabels.add(String.format("%s %s - Pg.%d", prefix, outline.title, outline.pageIdx))
            bookmarkPages.add(outline.pageIdx.toString())
            // If the outline has children perform the same as above
            if (outline.hasChildren()) {
                addOutlineItems(outline.children, "$prefix--")
            }
        }
    }

    private fun showToast(s: String) {
        Toast.makeText(applicationContext, s, Toast.LENGTH_LONG).show()
    }

    private fun isValidPageNumber(pageNo: String): Boolean {
        // Check Page Number validity
        // Check if page number is empty
        // Show a toast notification if it is empty
        if (pageNo.isEmpty()) {
            showToast("Please enter page number")
            return false
        }

        // If the page number is greater than the total pageCount
        // Show a toast notification
        if (pageNo.toInt() > (pageCount ?: return false)) {
            showToast("Page number cannot be greater than $pageCount")
            return false
        }

        return true
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Update the current page and pageCount text
        // from the onPageChange callback
        currentPage = binding.pdfView.currentPage
        // this.pageCount is the field from loadComplete, not the shadowing parameter; currentPage
        // comes from pdfView, giving text like "3 / 12".
        binding.pageNumberText.setText(currentPage.toString() + " / " + this.pageCount)
    }

    override fun loadComplete(nbPages: Int) {
        // Get the total page count
        pageCount = nbPages

        // Get the current page and update the text
        currentPage = binding.pdfView.currentPage
        binding.pageNumberText.text = "$currentPage / $pageCount"

        // Get pdf outline items if available
        // If it contains an outline show it by settings it visibility to visible
        val outlines: MutableList<PdfDocument.Bookmark> = binding.pdfView.tableOfContents
        addOutlineItems(outlines, "-")
        // The button is only ever made visible, never hidden again. loadComplete appends without
        // clearing either list.
        if (!bookmarkLabels.isEmpty()) {
            binding.bookmarkButton.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CbtReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE keeps the PDF out of screenshots, screen recordings and the recent-apps
        // preview.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )


        // Kept as the activity itself so AlertDialog.Builder gets an activity context rather than
        // applicationContext.
        context = this

        // With no "pdf" extra the method returns here, so pdfFile stays uninitialised and no
        // listeners or document are set up.
        pdfPath = intent.extras?.getString("pdf") ?: return
        // The return above means pdfPath is non-null here.
        pdfFile = File(pdfPath!!)

        // On bookmark icon click show the bookmark popup
        // View is passed in order to anchor the popup to it
        binding.bookmarkButton.setOnClickListener { v -> showBookmarkPopup(v) }

        // Show the goto page dialog on page number click
        binding.pageNumberText.setOnClickListener { showGoToPageDialog() }

        // Go to the previous page on back button click
        binding.previousButton.setOnClickListener {
            // Moves one page back from pdfView.currentPage.
            binding.pdfView.jumpTo(binding.pdfView.currentPage - 1, true)
        }

        // Go to the next page on right arrow click
        binding.nextButton.setOnClickListener {
            binding.pdfView.jumpTo(binding.pdfView.currentPage + 1, true)
        }

        // Initialize the pdfViewer and set all the listeners
        binding.pdfView.fromUri(Uri.fromFile(pdfFile))
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .defaultPage(0)
            .load()
    }

    override fun onPageError(page: Int, t: Throwable?) {
        // Show a toast if the page
        // throws an error while loading
        val toast = Toast.makeText(
            applicationContext, "Oops! Could not load page", Toast.LENGTH_LONG
        )
        // Centres the toast instead of using the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

}
