/*
 * Hosts the book home screen: it inflates the main layout, starts a background refresh of exam
 * categories, chains the notification and storage permission requests, and wires the bottom
 * navigation, the support button and the options sheet. Taps either open another activity directly
 * or, for library and upload, first check the session and show a login prompt when signed out. The
 * signed-out prompts, every upload dialog dismissal and every onResume put the bottom navigation
 * back on the home item. Permission results flow through onRequestPermissionsResult, which hands
 * only the notification code to EasyPermissions, whose callbacks then trigger the storage request.
 */
package com.example.tolu.v2.ui.book

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.CbtActivity
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.nav.UploadBookActivity
import com.example.tolu.v2.ui.nav.UploadVideoActivity
import com.example.tolu.v2.ui.video.VideoActivity
import app.common.LoginPromptDialog
import app.common.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainActivityBinding
import app.model.OptionsBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import app.repository.ExamRepository

@AndroidEntryPoint
class BookActivity : Hilt_BookActivity(), EasyPermissions.PermissionCallbacks {

    lateinit var binding: MainActivityBinding
    /**
     * Set to the activity in onCreate and used as the dialogs' context; like binding, reading it
     * before that assignment throws.
     */
    lateinit var context: Context

    /**
     * Storage and notification requests use different codes (1 and 1101) so
     * onRequestPermissionsResult can route only the notification result to EasyPermissions.
     */
    private val storageRequestCode = 1
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val notificationRequestCode = 1101

    @Inject
    lateinit var cbtRepository: ExamRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before the setup calls below, since each of them reads views
        // from it.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this

        // Starts the category refresh without waiting for it; it runs on the IO dispatcher while
        // the rest of onCreate continues.
        loadCbtData()

        // Begins the permission chain: notification first on Android 13 and later, then storage
        // once that request resolves.
        requestNotificationPermission()

        setupBottomNavigation()
        setupSupportButton()
        observeOptionSheetActions()
    }

    private fun setupBottomNavigation() {
        // Returning false from this listener keeps the tapped item from becoming selected; any id
        // without a branch, including the home item, falls through to true.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_cbt -> {
                     startActivity(Intent(applicationContext, CbtActivity::class.java))
                }

                R.id.nav_video -> {
                     startActivity(Intent(applicationContext, VideoActivity::class.java))
                }

                R.id.nav_library -> {
                    // A SessionManager is created on each tap and asked for the signed-in state at
                    // that moment.
                    if (SessionManager(applicationContext).isSignedIn()) {
                        startActivity(Intent(applicationContext, MyLibraryActivity::class.java))
                    } else {
                        val dialog = LoginPromptDialog(
                            context,
                            getString(R.string.library_log),
                            binding.rootLayout
                        )
                        dialog.show()
                        // Signed-out users see the prompt and the home item is reselected; the
                        // false below also stops the library item from showing as selected.
                        binding.bottomNavigation.setSelectedItemId(R.id.nav_home)
                        return@setOnItemSelectedListener false
                    }
                }
            }

            true
        }
    }

    /**
     * Builds a two-choice dialog: title fills optionsToTitle, leftOptionTitle the book label and
     * rightOptionTitle the video label. The book row, its photo and its label all dismiss and open
     * the book upload screen; the video row, photo and label do the same for video uploads.
     */
    private fun showUploadOptionsDialog(
        title: String,
        leftOptionTitle: String, rightOptionTitle: String
    ) {

        val uploadDialog = AlertDialog.Builder(context)
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        val uploadOptionsView = layoutInflater.inflate(R.layout.home_upload_option_layout, null)
        uploadDialog.setView(uploadOptionsView)

        val closeBtn = uploadOptionsView.findViewById<ImageButton>(R.id.closeBtn)

        val uploadBookBtn = uploadOptionsView.findViewById<ConstraintLayout>(R.id.uploadBookBtn)
        val uploadBookPhoto = uploadOptionsView.findViewById<ImageView>(R.id.uploadBookPhoto)
        val uploadBook = uploadOptionsView.findViewById<TextView>(R.id.uploadBook)

        val uploadVideoBtn = uploadOptionsView.findViewById<ConstraintLayout>(R.id.uploadVideoBtn)
        val uploadVideoPhoto = uploadOptionsView.findViewById<ImageView>(R.id.uploadVideoPhoto)
        val uploadVideo = uploadOptionsView.findViewById<TextView>(R.id.uploadVideo)
        val optionsToTitle = uploadOptionsView.findViewById<TextView>(R.id.optionsToTitle)

        uploadBook.text = leftOptionTitle
        uploadVideo.text = rightOptionTitle
        optionsToTitle.text = title

        uploadDialog.setCancelable(true)
        // The dialog is created and shown before the listeners are attached; each listener
        // captures this instance so its handler can dismiss it.
        val dialog = uploadDialog.create()
        dialog.show()

        closeBtn.setOnClickListener {
            onClickCloseBtn(dialog, it)
        }

        uploadBookBtn.setOnClickListener {
            onClickUploadBookBtn(dialog, this, it)
        }

        uploadBookPhoto.setOnClickListener {
            onClickUploadBookPhoto(dialog, this, it)
        }

        uploadBook.setOnClickListener {
            onClickUploadBook(dialog, this, it)
        }

        uploadVideoBtn.setOnClickListener {
            onClickUploadVideoBtn(dialog, this, it)
        }

        uploadVideoPhoto.setOnClickListener {
            onClickUploadVideoPhoto(dialog, this, it)
        }

        uploadVideo.setOnClickListener {
            onClickUploadVideo(dialog, this, it)
        }

        // Any dismissal, whether from the close button, an option tap or cancelling, which
        // setCancelable(true) permits, returns the bottom navigation to home.
        dialog.setOnDismissListener {
            onDismiss(this, it)
        }
    }

    private fun onDismiss(activity: BookActivity, it: DialogInterface) {
        activity.binding.bottomNavigation.selectedItemId = R.id.nav_home
    }

    private fun onClickCloseBtn(
        dialog: AlertDialog,
        view: View
    ) {
        dialog.dismiss()
    }

    /**
     * In each upload handler the dialog is dismissed before the new activity starts, so the
     * dismissal listener resets navigation even though the screen is being left.
     */
    private fun onClickUploadBookBtn(
        dialog: AlertDialog,
        activity: BookActivity,
        view: View
    ) {
        dialog.dismiss()
        activity.openUploadBook()
    }

    private fun onClickUploadBookPhoto(
        dialog: AlertDialog,
        activity: BookActivity,
        view: View
    ) {
        dialog.dismiss()
        activity.openUploadBook()
    }

    private fun onClickUploadBook(
        dialog: AlertDialog,
        activity: BookActivity,
        view: View
    ) {
        dialog.dismiss()
        activity.openUploadBook()
    }

    private fun onClickUploadVideoBtn(
        dialog: AlertDialog,
        activity: BookActivity,
        view: View
    ) {
        dialog.dismiss()
        activity.openUploadVideo()
    }

    private fun onClickUploadVideoPhoto(
        dialog: AlertDialog,
        activity: BookActivity,
        view: View
    ) {
        dialog.dismiss()
        activity.openUploadVideo()
    }

    private fun onClickUploadVideo(dialog: AlertDialog, activity: BookActivity, view: View) {
        dialog.dismiss()
        activity.openUploadVideo()
    }

    /**
     * Reached from the options sheet's UPLOAD action; signed-in users get the book/video choice,
     * others the login prompt with the home item reselected.
     */
    private fun onUploadClicked() {
        if (SessionManager(applicationContext).isSignedIn()) {
            showUploadOptionsDialog(
                "Upload",
                "Upload Book",
                "Upload Video"
            )
        } else {
            val dialog = LoginPromptDialog(
                context,
                getString(R.string.upload_log),
                binding.rootLayout
            )
            dialog.show()
            binding.bottomNavigation.setSelectedItemId(R.id.nav_home)
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later POST_NOTIFICATIONS is a runtime permission: if it is
     * already held, go straight to storage, otherwise ask and let the EasyPermissions callbacks
     * continue the chain. Earlier versions skip directly to storage.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (EasyPermissions.hasPermissions(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                requestStoragePermission(this)
            } else {
                // The rationale string is shown by EasyPermissions if it needs to explain the
                // request; the result comes back with notificationRequestCode.
                EasyPermissions.requestPermissions(
                    this,
                    "We will send you job alerts and other important information via notifications",
                    notificationRequestCode,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        } else {
            requestStoragePermission(this)
        }
    }

    /**
     * Uses a standalone scope on Dispatchers.IO, so the refresh is not cancelled when this
     * activity is destroyed.
     */
    private fun loadCbtData() {
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.refreshCategories()
        }
    }

    private fun observeOptionSheetActions() {
        // Observed with this activity as lifecycle owner, so actions arrive only while it is at
        // least started; option types without a branch are ignored.
        OptionsBottomSheet.actions().observe(this) { type ->
            when (type) {
                OptionsBottomSheet.OptionType.COMMUNITY -> {
                    // open forum screen
                    intentToForum()
                }

                OptionsBottomSheet.OptionType.CUSTOMER_SERVICE -> {
                    // Opens the support address with ACTION_VIEW, letting whichever app handles
                    // that URI take over.
                    val number = "https://wa.me/15550000000"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(number))
                    startActivity(intent)
                }

                OptionsBottomSheet.OptionType.UPLOAD -> {
                    // trigger upload
                    onUploadClicked()
                }

                else -> {
                }
            }
        }
    }

    private fun intentToForum() {
        val intent = Intent(this, MainForumActivity::class.java)
        startActivity(intent)
    }

    private fun openUploadBook() {
        val intent = Intent(applicationContext, UploadBookActivity::class.java)
        startActivity(intent)
    }

    private fun openUploadVideo() {
        val intent = Intent(applicationContext, UploadVideoActivity::class.java)
        startActivity(intent)
    }

    private fun setupSupportButton() {
        binding.fab.setOnClickListener {
            openSupportSheet(this, it)
        }
    }

    /**
     * A new sheet instance is shown on each tap; its choices come back through the observer
     * registered in observeOptionSheetActions.
     */
    private fun openSupportSheet(activity: BookActivity, view: View) {
        // show support sheet
        OptionsBottomSheet().show(activity.supportFragmentManager, "")
    }

    /**
     * Both outcomes of the notification request lead to the storage request, so storage is asked
     * for whether or not notifications were allowed.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == notificationRequestCode) {
            requestStoragePermission(this)
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; if it is missing, both storage permissions are
     * requested together under storageRequestCode.
     */
    fun requestStoragePermission(activity: Activity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requested through ActivityCompat rather than EasyPermissions, so the result reaches
            // onRequestPermissionsResult with code 1 and goes no further than super.
            ActivityCompat.requestPermissions(
                activity,
                storagePermissions,
                storageRequestCode
            )
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == notificationRequestCode) {
            requestStoragePermission(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the notification result is forwarded; EasyPermissions then calls
        // onPermissionsGranted or onPermissionsDenied on this activity.
        if (requestCode == notificationRequestCode) {
            EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
        }
    }

    /**
     * Reselects home each time the screen comes back, for example after returning from the CBT or
     * video activity opened by the bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        binding.bottomNavigation.selectedItemId = R.id.nav_home
    }
}
