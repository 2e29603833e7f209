/*
 * Greets the signed-in user and, on first creation only, passes the file named by the launching
 * intent's "url" extra to the system DownloadManager, saving it in the public Downloads folder.
 * The system service carries out the download and shows a notification when it completes, so it
 * does not depend on this screen staying open. The primary button opens an external store page.
 * The back and secondary buttons both return to BookActivity.
 */
package com.example.tolu.v2.ui.book

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.SessionManager
import app.binding.ActivityTransferDownloadBinding

class TransferDownloadActivity: AppCompatActivity() {
    lateinit var binding: ActivityTransferDownloadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransferDownloadBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Set up event listeners
        binding.backButton.setOnClickListener {
            onCloseClicked(it)
        }

        binding.secondaryButton.setOnClickListener {
            onDoneClicked(it)
        }

        binding.primaryButton.setOnClickListener {
            onOpenStoreClicked(it)
        }

        // The user's name from SessionManager is shown with "!" appended.
        val name = SessionManager(applicationContext).getUser().name
        binding.titleText.text = "$name!"

        // Runs only on the first creation, so a recreation with saved state does not enqueue
        // another download.
        if (savedInstanceState == null) {
            startDownload()
        }
    }

    private fun startDownload(){
        // With no "url" extra, nothing is enqueued, but the screen still shows.
        val url = intent.extras?.getString("url")

        if (url != null) {
            // The file name comes from the title, so a title of "Maths" saves "Maths.pdf". With no
            // title extra, the default title is used.
            val title = intent.extras?.getString("title") ?: "q and a book"
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(title)
            request.setDescription("Downloading")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$title.pdf")
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }
    }

    private fun onCloseClicked(view: View){
        openBookActivity()
    }

    private fun onDoneClicked(view: View){
        openBookActivity()
    }

    private fun onOpenStoreClicked(view: View){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.qanda"))
        startActivity(intent)
    }

    fun openBookActivity() {
        val intent = Intent(applicationContext, BookActivity::class.java)
        // CLEAR_TOP removes any activities above an existing BookActivity in the task, and
        // finish() closes this screen in either case.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        this.finish()
    }

}
