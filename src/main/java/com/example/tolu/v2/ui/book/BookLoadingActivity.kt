/*
 * Downloads one document into the app's internal files directory and, once done, opens it in
 * PdfReaderActivity. onCreate reads the file name, URL and library flag from the intent and calls
 * loadDocument, which starts a FileDownloadTask with this activity as listener; onProgress,
 * onFailure and onSuccess then drive the progress screen. The cancel icon, back, a failed start, a
 * download failure and a success arriving after finishing all delete the partly written file, so
 * only a completed download stays on disk.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProgressScreenBinding
import download.FileDownloadTask
import download.FileDownloader
import java.io.File
import kotlin.properties.Delegates

class BookLoadingActivity : AppCompatActivity(), FileDownloader.FileDownloadListener {

    lateinit var binding: ProgressScreenBinding
    private var fileName: String? = null
    private var url: String? = null
    var isLibrary: Boolean by Delegates.notNull()
    lateinit var fo: File

    lateinit var downloadFile: FileDownloader

    private fun loadDocument() {

        try {

            // fo must be assigned here before the cancel and back handlers run, since they read
            // it; a missing "file" extra makes fileName!! throw.
            fo = File(filesDir, fileName!!)
            val mainHandler = Handler(Looper.getMainLooper())
            downloadFile = FileDownloadTask(this, mainHandler, this)
            downloadFile.download(url, fo.absolutePath)

        } catch (e: Exception) {

            if (fo.exists()) {
                fo.delete()
            }

            binding.progressLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.messageText.text =
                "Oops!, There was an error loading this document, Ensure you have sufficient storage on your device"

        }

    }

    private fun onCancelClick(view: View) {

        if (fo.exists()) {
            fo.delete()
        }

        finish()

    }

    override fun onBackPressed() {
        if (fo.exists()) {
            fo.delete()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProgressScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        // A builder with nothing enabled yields a VM policy with no checks, which replaces any VM
        // policy already set in the process.
        StrictMode.setVmPolicy(builder.build())

        binding.iconImage.setOnClickListener(this::onCancelClick)

        fileName = intent.extras?.getString("file")
        url = intent.extras?.getString("url")
        // getBoolean gives false when the key is absent, so !! throws only if the intent carries
        // no extras at all.
        isLibrary = intent.extras?.getBoolean("isLibrary")!!

        loadDocument()

    }

    override fun onFailure(e: Exception?) {
        if (fo.exists()) {
            fo.delete()
        }

        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.messageText.text =
            "Oops!, There was an error loading this document, Please check your internet connection"

    }

    // Download progress update
    override fun onProgress(progress: Int, total: Int) {
        // Max is reset only when total changes; e.g. a first call with total 5000 sets max once,
        // and later calls with the same total just move the bar.
        if (binding.progressBar.max != total) {
            binding.progressBar.max = total
        }
        binding.progressBar.progress = progress
    }

    // Download finished; open the saved file in the reader
    override fun onSuccess(url: String?, destinationPath: String?) {

        // A download that completes after the user left is discarded instead of opened.
        if (isFinishing) {
            if (fo.exists()) {
                fo.delete()
            }
            return
        }

        binding.progressBar.progress = 100

        val intent = Intent(applicationContext, PdfReaderActivity::class.java)
        intent.putExtra("pdf", destinationPath)

        intent.putExtra("isLibrary", isLibrary)
        startActivity(intent)
        finish()
    }

}
