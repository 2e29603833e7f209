/*
 * Shows the signed-in user's rejected book or video uploads as a numbered list, fetched through
 * PortalViewModel. onCreate reads the "isBook" extra, sets the labels, observes rejectedResult and
 * sends the request. handleResponse toggles the progress dialog, fills three index-aligned lists
 * and attaches the adapter, or shows an error dialog whose Retry resends and whose Cancel closes
 * the screen. Tapping a row stores its position and opens a popup menu, and choosing from it opens
 * ReasonActivity with that row's reason.
 */
package com.example.tolu.v2.ui.nav

import app.adapter.PortalRvCardAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.RejectedBody
import com.example.tolu.v2.data.model.response.RejectedResponse
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainForumComponent

@AndroidEntryPoint
class RejectedContentActivity : RejectedContentBaseActivity(), PortalRvCardAdapter.ItemClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Raw titles in response order, at the same indices as reason and tit.
     */
    lateinit var title: ArrayList<String>
    // Numbered titles shown in the list
    lateinit var tit: ArrayList<String>
    /**
     * Rejection reasons, index-aligned with title so a list position picks its reason.
     */
    lateinit var reason: ArrayList<String>
    /**
     * Row last tapped, written in onItemClick and read in onMenuItemClick.
     */
    private var selectedPosition: Int? = null
    /**
     * Taken from the "isBook" extra; chooses the labels and is sent in the request body.
     */
    private var isBook: Boolean? = null
    private val viewModel: PortalViewModel by viewModels()
    lateinit var binding: MainForumComponent
    lateinit var progressDialog: androidx.appcompat.app.AlertDialog
    lateinit var context: Context

    /**
     * Not cancelable, so the user must pick Retry, which resends the request, or Cancel, which
     * finishes the activity.
     */
    private fun showErrorDialog(message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("Error")
        builder.setMessage(message)
        builder.setPositiveButton("Retry") { dialog, which ->
            onRetryClicked(dialog, which)
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            onCancelClicked(dialog, which)
        }
        builder.setCancelable(false)
        builder.show()
    }

    private fun onRetryClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        submitRequest()
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun submitRequest() {
        val email = SessionManager(applicationContext).getUser().email
        // The isBook flag must be set by now; if it is null, the !! throws.
        val body = RejectedBody(email, isBook!!)
        viewModel.submitRejected(body)
    }

    private fun initLists() {
        tit = ArrayList()
        title = ArrayList()
        reason = ArrayList()
    }

    private fun createProgressDialog() {
        val dialogBuilder =
            androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppTheme_Green_AlertDialog)
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        progressDialog = dialogBuilder.create()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.itemList.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
    }

    private fun loadImage() {
        Glide.with(this).load(R.drawable.work_in_progress).into(binding.iconImage)
    }

    private fun observeViewModel() {
        viewModel.rejectedResult.observe(this) { result ->
            handleResponse(result)
        }
    }

    /**
     * Each status has its own path: LOADING shows the progress dialog, and every other status
     * hides it first.
     */
    private fun handleResponse(result: Resource<*>) {
        when(result.status) {
            ResourceStatus.SUCCESS -> {
                hideProgress()
                val body = result.data as RejectedResponse
                // A false status flag shows the empty view with the text chosen in onCreate, not
                // an error.
                if (body.status) {
                    binding.itemList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    val datum = body.data
                    // Entries are appended to the lists, which initLists creates empty.
                    for (position in datum.indices) {
                        title.add(datum[position].title)
                        reason.add(datum[position].reason)
                        // Builds the one-based label, e.g. position 0 with title "Algebra" gives
                        // "1. Algebra".
                        tit.add("${position + 1}. ${title[position]}")
                    }
                    setupAdapter()
                }
                else {
                    binding.itemList.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                val message = getString(R.string.network_error_message)
                showErrorDialog(message)
            }
            ResourceStatus.FAILURE -> {
                hideProgress()
                // FAILURE still carries a response body, and its server message is shown in the
                // error dialog.
                val body = result.data as RejectedResponse
                showErrorDialog(body.message)
            }
            ResourceStatus.LOADING -> showProgress()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun setupAdapter() {
        // The rows come from tit, so an adapter position is also a valid index into reason.
        val adapter = PortalRvCardAdapter(tit, null, this)
        binding.itemList.adapter = adapter
    }

    override fun onItemClick(position: Int, view: View) {
        // The position is stored now because onMenuItemClick only receives the MenuItem.
        selectedPosition = position
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.item_menu)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainForumComponent.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        initLists()
        loadImage()
        val extras = intent.extras
        // A non-null Bundle returns false for a missing key, so isBook is null only when the
        // intent has no extras.
        isBook = extras?.getBoolean("isBook")
        isBook?.let {
            if (it) {
                binding.titleText.text = getString(R.string.rejected_textbook_uploads)
                // A false flag gets the video labels, while a null flag leaves the layout's texts
                // as they are.
                binding.emptyText.text = "You do not have a rejected book"
            }
            else {
                binding.titleText.text = getString(R.string.rejected_video_uploads)
                binding.emptyText.text = "You do not have a rejected video"
            }
        }
        // The observer is registered before submitRequest, so the view model's results reach
        // handleResponse.
        observeViewModel()
        submitRequest()
        createProgressDialog()
        setupRecyclerView()
        binding.closeButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Every menu item takes this path, opening ReasonActivity with the stored row's reason
        // under the "reason" key.
        val reasonText = reason[selectedPosition!!]
        val intent = Intent(applicationContext, ReasonActivity::class.java)
        intent.putExtra("reason", reasonText)
        startActivity(intent)
        // Returning true marks the click as handled.
        return true
    }
}
