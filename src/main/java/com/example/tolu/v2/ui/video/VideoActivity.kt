/*
 * Runs the video tab of the app's bottom navigation. onCreate wires the nav bar, subscribes to
 * choices made in OptionsBottomSheet, and makes the FAB open that sheet. A sheet choice therefore
 * comes back through observeMenuActions rather than through the FAB handler. Upload and library
 * both check SessionManager at the moment of the tap; when not signed in, they show
 * LoginPromptDialog and put the nav selection back on video. A signed-in upload opens a two-option
 * dialog that leads to the book or video upload screen.
 */
package com.example.tolu.v2.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.tolu.R
import app.binding.BottomNavBinding
import app.common.invokeAction
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.model.OptionsBottomSheet
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.MyLibraryActivity
import com.example.tolu.v2.ui.cbt.CbtActivity
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.nav.UploadBookActivity
import com.example.tolu.v2.ui.nav.UploadVideoActivity

class VideoActivity : VideoActivityBase() {

    lateinit var binding: BottomNavBinding
    /**
     * Holds this activity and is set in onCreate; the dialog builders use it, so it must not be
     * read before then.
     */
    lateinit var context:Context

    @SuppressLint("ClickableViewAccessibility", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context=this

        setupBottomNav()
        observeMenuActions()
        setupFabListener()
    }

    override fun onResume() {
        super.onResume()
        // Reselects video each time this screen returns. If this fires the selection listener, the
        // video id reaches the else branch and starts nothing.
        binding.bottomNavigation.selectedItemId = R.id.navigation_video
    }

    // =========================
    // Upload flow
    // =========================

    private fun onUploadRequested() {
        val isSignedIn = SessionManager(applicationContext).isSignedIn()

        if (isSignedIn) {
            showOptionDialog("Upload","Upload Book","Upload Video")
        } else {
            LoginPromptDialog(
                context,
                getString(R.string.upload_log),
                binding.rootLayout
            ).show()

            binding.bottomNavigation.selectedItemId = R.id.navigation_video
        }
    }

    // =========================
    // Event subscriptions
    // =========================

    private fun observeMenuActions() {

        // Each action reported by the sheet is matched here; types not listed fall into the empty
        // else and are ignored.
        invokeAction(
            OptionsBottomSheet.actions(),
            this
        ) { action ->
            when (action) {
                OptionsBottomSheet.OptionType.UPLOAD ->
                    onUploadRequested()
                OptionsBottomSheet.OptionType.COMMUNITY -> {
                    // The forum opens on top, leaving this activity in the back stack.
                    val intent = Intent(this@VideoActivity, MainForumActivity::class.java)
                    startActivity(intent)
                }
                OptionsBottomSheet.OptionType.CUSTOMER_SERVICE -> {
                    val url = "https://wa.me/15550100000"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                else -> {
                }
            }
        }
    }

    private fun openUploadBook() {
        startActivity(Intent(applicationContext, UploadBookActivity::class.java))
    }

    private fun openUploadVideo() {
        startActivity(Intent(applicationContext, UploadVideoActivity::class.java))
    }

    // =========================
    // UI setup
    // =========================

    private fun setupFabListener() {
        binding.fab.setOnClickListener {
            showOptionsSheet(it)
        }
    }

    private fun showOptionsSheet(view: View) {
        // A new sheet is created on every tap and shown with an empty tag.
        OptionsBottomSheet().show(supportFragmentManager, "")
    }

    // =========================
    // Bottom navigation
    // =========================

    private fun setupBottomNav() {
        binding.bottomNavigation.setOnItemSelectedListener { onBottomNavSelected(it) }
    }

    /**
     * Every branch returns true, so the tapped item is marked selected even when login is refused.
     * The library branch then resets the selection itself.
     */
    private fun onBottomNavSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.navigation_lib -> {
                if (SessionManager(applicationContext).isSignedIn())
                    startActivity(Intent(applicationContext, MyLibraryActivity::class.java))
                else {
                    // Prompt login for library access
                    LoginPromptDialog(
                        context,
                        getString(R.string.library_log),
                        binding.rootLayout
                    ).show()

                    // Undoes the library highlight, since the user was not taken there.
                    binding.bottomNavigation.selectedItemId = R.id.navigation_video
                }
                true
            }

            R.id.navigation_cbt -> {
                startActivity(Intent(applicationContext, CbtActivity::class.java))
                true
            }

            R.id.navigation_book -> {
                val intent = Intent(applicationContext, BookActivity::class.java)
                // With CLEAR_TOP, an existing BookActivity in the task is brought forward and the
                // activities above it are removed. finish then drops this screen, so back does not
                // return to it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                true
            }
            else -> true
        }
    }

    /**
     * The option labels are only text. The first option always opens book upload and the second
     * always opens video upload, whatever strings are passed.
     */
    private fun showOptionDialog(
        title: String,
        option1: String,
        option2: String
    ) {

        val builder = AlertDialog.Builder(context)

        val view = layoutInflater.inflate(
            R.layout.video_upload_option_layout,
            null
        )

        builder.setView(view)

        // Views
        val btnClose = view.findViewById<ImageButton>(R.id.btn_close)

        val option1Layout = view.findViewById<ConstraintLayout>(R.id.option1Layout)
        val option1Icon = view.findViewById<ImageView>(R.id.option1Icon)
        val option1Text = view.findViewById<TextView>(R.id.option1Text)

        val option2Layout = view.findViewById<ConstraintLayout>(R.id.option2Layout)
        val option2Icon = view.findViewById<ImageView>(R.id.option2Icon)
        val option2Text = view.findViewById<TextView>(R.id.option2Text)

        val builderText = view.findViewById<TextView>(R.id.bookTittle)

        // Titles
        builderText.text = title
        option1Text.text = option1
        option2Text.text = option2

        builder.setCancelable(true)

        val dialog = builder.create()
        // The listeners are attached after show, which still works because the same inflated views
        // stay in the dialog.
        dialog.show()

        // Close
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // Option 1 click
        option1Layout.setOnClickListener {

            // Dismissing first also fires the dismiss listener below, so the nav selection resets
            // before the upload screen starts.
            dialog.dismiss()
            openUploadBook()
        }

        // The icon and text get the same handler as their layout, so a tap on any of them counts
        // as choosing the option.
        option1Icon.setOnClickListener {

            dialog.dismiss()
            openUploadBook()
        }

        option1Text.setOnClickListener {

            dialog.dismiss()
            openUploadBook()
        }

        // Option 2 click
        option2Layout.setOnClickListener {

            dialog.dismiss()
            openUploadVideo()
        }

        option2Icon.setOnClickListener {

            dialog.dismiss()
            openUploadVideo()
        }

        option2Text.setOnClickListener {

            dialog.dismiss()
            openUploadVideo()
        }

        // Restore nav selection whenever the dialog closes
        dialog.setOnDismissListener {
            // Covers every way the dialog can close: the close button, both options, and back or
            // outside taps, since the dialog is cancelable.
            binding.bottomNavigation.selectedItemId = R.id.navigation_video
        }
    }


}
