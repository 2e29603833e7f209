/*
 * Shows a seller portal grid in which each section (upload, approved, pending, rejected, income,
 * payment) opens a small option dialog, and choosing an option starts the matching screen. The
 * dialog builders inflate a layout, fill in the title and option labels, and bind every tappable
 * part of each option to dismiss the dialog and then route through openBookScreen, openVideoScreen
 * or openCbtScreen. Those routers pick a target by comparing the passed label with string
 * resources. Income and payment menus check the signed-in user's email against Sellers.examSellers
 * to decide whether a CBT option is added. The context field is set in onCreate and must be set
 * before any dialog is built.
 */
package com.example.tolu.v2.ui.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardGridBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.Sellers
import app.common.SessionManager

/**
 * Host activity for the portal grid; it keeps no state beyond the view binding and the context
 * used for dialogs.
 */
class MyPortalActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardGridBinding
    /**
     * Set to this activity in onCreate and read by both dialog builders as the AlertDialog.Builder
     * context.
     */
    lateinit var context: Context
    /**
     * Builds the option_layout2 dialog with a title, three option rows and a close button; the
     * first row goes to the book router, the second to the video router and the third to the CBT
     * router.
     */
    private fun showFourOptionDialog(title: String, option1: String, option2: String, option3: String) {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        // A null parent means the layout's root params are not resolved against a container; the
        // dialog provides the container through setView.
        val dialogView = inflater.inflate(R.layout.option_layout2, null)
        builder.setView(dialogView)

        val closeButton = dialogView.findViewById<ImageButton>(R.id.imageButtonClose)
        val option1Card = dialogView.findViewById<ConstraintLayout>(R.id.option1Card)
        val option1Icon = dialogView.findViewById<ImageView>(R.id.option1Icon)
        val option1TextView = dialogView.findViewById<TextView>(R.id.option1TextView)
        val option2Card = dialogView.findViewById<ConstraintLayout>(R.id.option2Card)
        val option2Icon = dialogView.findViewById<ImageView>(R.id.option2Icon)
        val option2TextView = dialogView.findViewById<TextView>(R.id.option2TextView)
        val option3Card = dialogView.findViewById<ConstraintLayout>(R.id.option3Card)
        val option3Icon = dialogView.findViewById<ImageView>(R.id.option3Icon)
        val option3TextView = dialogView.findViewById<TextView>(R.id.option3TextView)
        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = title
        option1TextView.text = option1
        option2TextView.text = option2
        option3TextView.text = option3
        // A cancelable dialog can also be closed by back press or an outside tap, and then no
        // screen is opened.
        builder.setCancelable(true)
        val dialog = builder.create()
        // The listeners are attached after show(), which still works because they only run on
        // later user taps.
        dialog.show()

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Card, icon and label all act as the same button, so each gets an identical
        // dismiss-then-route handler; dismissing first keeps the dialog from still showing when
        // the user returns here.
        option1Card.setOnClickListener {
            dialog.dismiss()
            // The label text itself is the routing key, e.g. a label equal to
            // R.string.book_payment_history makes openBookScreen start BookPaymentHistoryActivity.
            openBookScreen(option1)
        }

        option1Icon.setOnClickListener {
            dialog.dismiss()
            openBookScreen(option1)
        }

        option1TextView.setOnClickListener {
            dialog.dismiss()
            openBookScreen(option1)
        }

        option2Card.setOnClickListener {
            dialog.dismiss()
            openVideoScreen(option2)
        }

        option2Icon.setOnClickListener {
            dialog.dismiss()
            openVideoScreen(option2)
        }

        option2TextView.setOnClickListener {
            dialog.dismiss()
            openVideoScreen(option2)
        }

        option3Card.setOnClickListener {
            dialog.dismiss()
            openCbtScreen(option3)
        }

        option3Icon.setOnClickListener {
            dialog.dismiss()
            openCbtScreen(option3)
        }

        option3TextView.setOnClickListener {
            dialog.dismiss()
            openCbtScreen(option3)
        }
    }
    /**
     * Approved menu: two options, book and video, with no CBT choice.
     */
    private fun showApprovedOptions() {
        showThreeOptionDialog(
            title = getString(R.string.approved),
            option1 = getString(R.string.approved_book),
            option2 = getString(R.string.approved_video)
        )
    }

    /**
     * Upload menu: both labels are matched by the routers to UploadBookActivity and
     * UploadVideoActivity.
     */
    private fun showUploadOptions() {
        showThreeOptionDialog(
            title = getString(R.string.upload),
            option1 = getString(R.string.upload_book),
            option2 = getString(R.string.upload_video)
        )
    }

    private fun showIncomeOptions() {
        // The signed-in user is read through SessionManager each time the menu opens, so a changed
        // session is picked up on the next tap.
        val user = SessionManager(this).getUser()
        val email = user.email
        // Exam sellers also get the CBT option
        if (Sellers.examSellers.contains(email)) {
            // For an email in examSellers the dialog shows book, video and CBT income statements;
            // any other email gets only the book and video pair.
            showFourOptionDialog(
                title = getString(R.string.income_statement),
                option1 = getString(R.string.book_income_statement),
                option2 = getString(R.string.video_income_statement),
                option3 = getString(R.string.cbt_income_statement)
            )
        } else {
            showThreeOptionDialog(
                title = getString(R.string.income_statement),
                option1 = getString(R.string.book_income_statement),
                option2 = getString(R.string.video_income_statement)
            )
        }
    }

    /**
     * Same wiring as the three-row dialog but inflates portal_option_layout and has only a book
     * row and a video row, so no path here reaches openCbtScreen.
     */
    private fun showThreeOptionDialog(title: String, option1: String, option2: String) {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.portal_option_layout, null)
        builder.setView(dialogView)

        val closeButton = dialogView.findViewById<ImageButton>(R.id.imageButtonClose)
        val option1Card = dialogView.findViewById<ConstraintLayout>(R.id.option1Card)
        val option1Icon = dialogView.findViewById<ImageView>(R.id.option1Icon)
        val option1TextView = dialogView.findViewById<TextView>(R.id.option1TextView)
        val option2Card = dialogView.findViewById<ConstraintLayout>(R.id.option2Card)
        val option2Icon = dialogView.findViewById<ImageView>(R.id.option2Icon)
        val option2TextView = dialogView.findViewById<TextView>(R.id.option2TextView)
        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)

        titleTextView.text = title

        option1TextView.text = option1
        option2TextView.text = option2

        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        option1Card.setOnClickListener {
            dialog.dismiss()
            openBookScreen(option1)
        }

        option1Icon.setOnClickListener {
            dialog.dismiss()
            openBookScreen(option1)
        }

        option1TextView.setOnClickListener {
            dialog.dismiss()
            openBookScreen(option1)
        }

        option2Card.setOnClickListener {
            dialog.dismiss()
            openVideoScreen(option2)
        }

        option2Icon.setOnClickListener {
            dialog.dismiss()
            openVideoScreen(option2)
        }

        option2TextView.setOnClickListener {
            dialog.dismiss()
            openVideoScreen(option2)
        }
    }
    /**
     * Same split as the income menu: an email listed in examSellers adds the CBT payment history
     * option.
     */
    private fun showPaymentOptions() {
        val user = SessionManager(this).getUser()
        val email = user.email
        // Exam sellers also get the CBT option
        if (Sellers.examSellers.contains(email)) {
            showFourOptionDialog(
                title = getString(R.string.payment_history),
                option1 = getString(R.string.book_payment_history),
                option2 = getString(R.string.video_payment_history),
                option3 = getString(R.string.cbt_payment_history)
            )
        } else {
            showThreeOptionDialog(
                title = getString(R.string.payment_history),
                option1 = getString(R.string.book_payment_history),
                option2 = getString(R.string.video_payment_history)
            )
        }


    }

    /**
     * Pending menu: its labels route to PendingBookActivity and PendingVideoActivity.
     */
    private fun showPendingOptions() {
        showThreeOptionDialog(
            title = getString(R.string.pending),
            option1 = getString(R.string.pending_book),
            option2 = getString(R.string.pending_video)
        )
    }
    /**
     * Rejected menu: both options lead to RejectedContentActivity, told apart by the isBook extra.
     */
    private fun showRejectedOptions() {
        showThreeOptionDialog(
            title = getString(R.string.rejected),
            option1 = getString(R.string.rejected_book),
            option2 = getString(R.string.rejected_video)
        )
    }

    /**
     * Compares the label with each book string in turn and starts the first match; a label
     * matching none of them starts nothing. The strings are resolved on every call, so they come
     * from the same resources as the dialog labels.
     */
    private fun openBookScreen(option1: String) {
        if (option1 == getString(R.string.upload_book)) {
            startActivity(Intent(applicationContext,UploadBookActivity::class.java))
        } else if(option1 == getString(R.string.approved_book)) {
            startActivity(Intent(applicationContext,ApprovedBookActivity::class.java))
        }else if(option1 == getString(R.string.pending_book)){
            startActivity(Intent(applicationContext,PendingBookActivity::class.java))
        }else if(option1 == getString(R.string.book_income_statement)) {
            startActivity(Intent(applicationContext,BookIncomeActivity::class.java))
        }else if(option1 == getString(R.string.book_payment_history)) {
            startActivity(Intent(applicationContext,BookPaymentHistoryActivity::class.java))
        }else if(option1 == getString(R.string.rejected_book)) {
            // The rejected screen is shared by books and videos; true here selects books, while
            // openVideoScreen passes false.
            val rejectedContentIntent = Intent(applicationContext,RejectedContentActivity::class.java)
            rejectedContentIntent.putExtra("isBook", true)
            startActivity(rejectedContentIntent)
        }
    }

    /**
     * Video counterpart of openBookScreen with the same first-match rule and no action when
     * nothing matches.
     */
    private fun openVideoScreen(option2: String) {
        if(option2 == getString(R.string.upload_video)){
            startActivity(Intent(applicationContext,UploadVideoActivity::class.java))
        }else if(option2 == getString(R.string.approved_video)) {
            startActivity(Intent(applicationContext,ApprovedVideoActivity::class.java))
        }else if(option2 == getString(R.string.pending_video)){
            startActivity(Intent(applicationContext,PendingVideoActivity::class.java))
        }else if(option2 == getString(R.string.video_income_statement)) {
            startActivity(Intent(applicationContext,VideoIncActivity::class.java))
        }else if(option2 == getString(R.string.video_payment_history)) {
            startActivity(Intent(applicationContext,VideoPaymentHistoryActivity::class.java))
        }else if(option2 == getString(R.string.rejected_video)) {
            val rejectedContentIntent = Intent(applicationContext,RejectedContentActivity::class.java)
            rejectedContentIntent.putExtra("isBook", false)
            startActivity(rejectedContentIntent)
        }
    }

    /**
     * Only the two CBT labels, payment history and income statement, are handled; this router
     * starts activities from the activity itself instead of applicationContext.
     */
    private fun openCbtScreen(option3: String) {
        if (option3 == getString(R.string.cbt_payment_history)) {
            startActivity(Intent(this, CbtPaymentHistoryActivity::class.java))
        } else if (option3 == getString(R.string.cbt_income_statement)) {
            startActivity(Intent(this, CbtIncomeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView so its root is the view shown.
        binding = CardGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned before any click can happen, so the dialog builders never see an unset context.
        context = this
        // The image button closes the portal and returns to the previous screen.
        binding.imageButton.setOnClickListener { finish() }
        // The label, both images and the linear layout form one tap area that opens
        // AccountNumberActivity.
        binding.textView.setOnClickListener {
            startActivity(Intent(applicationContext, AccountNumberActivity::class.java))
        }
        binding.imageView.setOnClickListener {
            startActivity(Intent(applicationContext, AccountNumberActivity::class.java))
        }
        binding.imageView2.setOnClickListener {
            startActivity(Intent(applicationContext, AccountNumberActivity::class.java))
        }
        binding.linearLayout.setOnClickListener {
            startActivity(Intent(applicationContext, AccountNumberActivity::class.java))
        }

        // Each section is opened from its card, icon and label; these three open the upload menu.
        binding.cardView6.setOnClickListener {
            showUploadOptions()
        }
        binding.imageView8.setOnClickListener {
            showUploadOptions()
        }
        binding.textView8.setOnClickListener {
            showUploadOptions()
        }

        // Approved section: card, icon and label all open showApprovedOptions.
        binding.cardView.setOnClickListener {
            showApprovedOptions()
        }
        binding.imageView3.setOnClickListener {
            showApprovedOptions()
        }
        binding.textView2.setOnClickListener {
            showApprovedOptions()
        }


        // Payment section: its menu contents depend on the examSellers check done when it is
        // tapped.
        binding.cardView3.setOnClickListener {
            showPaymentOptions()
        }
        binding.imageView5.setOnClickListener {
            showPaymentOptions()
        }
        binding.textView4.setOnClickListener {
            showPaymentOptions()
        }

        // Rejected section: card, icon and label all open showRejectedOptions.
        binding.cardView5.setOnClickListener {
            showRejectedOptions()
        }
        binding.imageView7.setOnClickListener {
            showRejectedOptions()
        }
        binding.textView6.setOnClickListener {
            showRejectedOptions()
        }
        // Pending section: card, icon and label all open showPendingOptions.
        binding.cardView4.setOnClickListener {
            showPendingOptions()
        }
        binding.imageView6.setOnClickListener {
            showPendingOptions()
        }
        binding.textView5.setOnClickListener {
            showPendingOptions()
        }
        // Income section: like payment, it checks examSellers on each tap to decide whether CBT is
        // offered.
        binding.cardView2.setOnClickListener {
            showIncomeOptions()
        }
        binding.imageView4.setOnClickListener {
            showIncomeOptions()
        }
        binding.textView3.setOnClickListener {
            showIncomeOptions()
        }
    }


}
