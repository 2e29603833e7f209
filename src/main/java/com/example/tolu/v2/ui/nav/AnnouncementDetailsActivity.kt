/*
 * Shows one announcement passed in the launching intent under "data" and lets admins edit or
 * delete it. onCreate builds the progress dialog and subscribes to the view model's delete result
 * before wiring clicks and filling the views. A delete runs from the options popup through a
 * confirmation dialog to viewModel.deleteAnnounce, and handleDeleteResult turns each status into
 * progress, an error snackbar, or a return to AnnouncementActivity. The edit actions open
 * AnnouncementPostActivity or AnnouncementUpdateActivity with the stored announcement.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.containsEmail
import app.common.formatDateTimeLong
import com.example.tolu.v2.data.model.Announce
import com.example.tolu.v2.data.model.body.DeleteAnnounceBody
import com.google.android.material.snackbar.Snackbar
import app.binding.ActivityAnnouncementDetailsBinding

class AnnouncementDetailsActivity : AnnouncementDetailsActivityBase(), PopupMenu.OnMenuItemClickListener {
    lateinit var binding: ActivityAnnouncementDetailsBinding
    /**
     * Holds the deserialized extra. It is null when the intent has no "data", in which case the
     * views stay unfilled, deleting does nothing and the edit screens receive a null extra.
     */
    private var announcement: Announce? = null

    private val viewModel by viewModels<AnnouncementViewModel>()
    /**
     * A LOADING result calls show() on this, so initProgressDialog runs before observeDeleteState
     * in onCreate.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initProgressDialog()
        observeDeleteState()
        binding.closeButton.setOnClickListener(){
            finishClick()
        }
        binding.rightText.setOnClickListener(){
            editClick()
        }
        binding.toolbarLayout.setOnClickListener(){
            editFromMenuClick()
        }

        // Only admins get the options button
        val sessionManager = SessionManager(applicationContext)
        val email = sessionManager.getUser().email
        val admins = resources.getStringArray(R.array.admin).toList()
        // The admin list from resources is copied into an ArrayList for containsEmail. If the
        // email is not listed, the options button keeps whatever visibility the layout gives it.
        if(containsEmail(email, ArrayList(admins))){
            binding.secondaryButton.visibility = View.VISIBLE
        }
        binding.secondaryButton.setOnClickListener(){
            showOptionsClick(it)
        }

        val extras = intent.extras
        // A null or missing extra passes the nullable cast, but an extra of another type would
        // throw here.
        val item = extras?.getSerializable("data") as Announce?
        announcement = item
        item?.let {
            binding.titleText.text = it.title
            val subtitle = "Posted ${it.created.formatDateTimeLong()}"
            binding.subtitleText.text = subtitle
            binding.secondText.text = it.value
            // Only status "1" shows the edit text and the comment count. For example, 1 comment
            // gives "1 comment", 3 gives "3 comments" and hides actionLayout, and 0 hides the
            // count.
            if(item.status == "1"){
                binding.rightText.visibility =View.VISIBLE
                if(item.comments > 0){
                    binding.leftText.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.GONE
                    val text = if(item.comments == 1) "${item.comments} comment" else "${item.comments} comments"
                    binding.leftText.text = text
                } else {
                    binding.leftText.visibility =View.GONE
                }
            } else {
                binding.rightText.visibility = View.GONE
            }
            // An empty url hides the action button, whose label comes from the announcement's
            // action field.
            if(it.url.isEmpty()){
                binding.primaryButton.visibility =View.GONE
            } else {
                binding.primaryButton.visibility =View.VISIBLE
            }
            binding.primaryButton.text = it.action
            binding.primaryButton.setOnClickListener(){ _ ->
                openUrlClick(it)
            }
        }

    }

    private fun openUrlClick(announce: Announce){
        // Hands the URL to any app that handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(announce.url)))
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.delete_announcement_popup, null)
        builder.setView(dialogLayout)

        val messageText = dialogLayout.findViewById<View>(R.id.messageText) as TextView
        val cancelButton = dialogLayout.findViewById<Button>(R.id.cancelButton)
        val deleteButton = dialogLayout.findViewById<Button>(R.id.deleteButton)

        builder.setCancelable(true)

        // The dialog is shown before the message is set. This works because messageText belongs to
        // the already inflated layout.
        val dialog = builder.create()
        dialog.show()

        messageText.text = this.getString(R.string.delete_confirm_announcement_message)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // Dismisses first so the confirmation is gone before the LOADING status brings up the
        // progress dialog.
        deleteButton.setOnClickListener {
            dialog.dismiss()
            deleteAnnouncement()
        }
    }

    private fun showErrorSnackbar(message: String) {
        // Stays on screen until the user taps Ok or swipes it away. The empty action only serves
        // to dismiss it.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(this, R.color.red))
            .setAction("Ok") {
            }
            .show()
    }

    private fun initProgressDialog() {
        val builder = AlertDialog.Builder(this, R.style.TransparentDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogLayout)
        // Not cancelable, so the user cannot close it mid-request. Only handleDeleteResult hides
        // it.
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.menu_item_options)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }

    private fun openPostActivity() {
        val intent = Intent(this, AnnouncementPostActivity::class.java).putExtra("announce", announcement)
        startActivity(intent)
    }

    private fun deleteAnnouncement() {
        // Sends only the id of the current announcement. Nothing is sent when it is null.
        announcement?.let {
            val body = DeleteAnnounceBody(it.id)
            viewModel.deleteAnnounce(body)
        }
    }

    private fun observeDeleteState() {
        viewModel.deleteAnnounceResult.observe(this) { handleDeleteResult(it) }
    }

    private fun handleDeleteResult(result: Resource<*>) {
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                hideProgress()
                showToast("Item deleted successfully")
                // CLEAR_TOP removes the activities above an existing AnnouncementActivity in the
                // task, and finish() closes this screen as well.
                val returnIntent = Intent(this, AnnouncementActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(returnIntent)
                finish()
            }
            // FAILURE and ERROR are handled the same way, with one generic message.
            ResourceStatus.FAILURE -> {
                hideProgress()
                showErrorSnackbar("Oop! An error occured")
            }
            ResourceStatus.ERROR -> {
                hideProgress()
                showErrorSnackbar("Oop! An error occured")
            }
            ResourceStatus.LOADING -> showProgress()
        }
    }

    private fun finishClick() {
        this.finish()
    }

    private fun editClick() {
        openPostActivity()
    }

    private fun editFromMenuClick() {
        openPostActivity()
    }

    private fun showOptionsClick(view: View) {
        showPopupMenu(view)
    }

    /**
     * Matches items by their displayed title against string resources rather than by id. Edit
     * opens AnnouncementUpdateActivity, unlike the toolbar and edit text, which open
     * AnnouncementPostActivity. Returning true marks every item as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val title = item.title.toString()
        if (title == this@AnnouncementDetailsActivity.getString(R.string.menu_item_edit)) {
            val intent = Intent(this, AnnouncementUpdateActivity::class.java)
            intent.putExtra("data", announcement)
            startActivity(intent)
        } else if (title == this@AnnouncementDetailsActivity.getString(R.string.menu_item_delete)) {
            showDeleteDialog()
        }
        return true
    }
}
