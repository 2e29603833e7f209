/*
 * Downloads a book's PDF into app storage with a progress bar, then passes the saved path to
 * PreviewReaderActivity. onCreate reads the serialized "book" and the "popup" extra, then starts a
 * FileDownloadTask that reports back through this activity's listener methods via a main-looper
 * Handler. On success it forwards book, popup and the path, then finishes; on failure, or an
 * exception while starting, it deletes the file and shows an error in the header.
 */
package com.example.tolu.v2.ui.book

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.LoadingBinding
import com.example.tolu.v2.data.model.Book
import download.FileDownloadTask
import download.FileDownloader
import java.io.File

class PreviewLoadingActivity : AppCompatActivity(), FileDownloader.FileDownloadListener {

    lateinit var binding : LoadingBinding
    private lateinit var book : Book
    /**
     * Null only when the intent has no extras, and it is forwarded as is.
     */
    private var popup: Int? = null
    lateinit var fo: File
    lateinit var downloadFile : FileDownloader
    private var downloadUrl: String? = null
    private var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Replaces the VM policy with an empty one, so no VM-level StrictMode checks are active.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        binding.iconImage.setOnClickListener {
            finish()
        }

        book = intent.extras?.getSerializable("book") as Book
        popup = intent.extras?.getInt("popup")

        startDownload()
    }

    private fun startDownload() {
        try {
            downloadUrl = book.bookUrl
            fileName = book.cat + book.id1 + ".pdf"
            // Every download writes the same name in filesDir, so each preview overwrites the
            // last.
            fo = File(filesDir, "qanda.pdf")
            // The main-looper Handler lets the listener callbacks update views directly.
            downloadFile =
                FileDownloadTask(
                    this,
                    Handler(Looper.getMainLooper()),
                    this
                )
            downloadFile.download(downloadUrl, fo.absolutePath)
        } catch (e: Exception) {
            if (fo.exists()) {
                fo.delete()
            }
            binding.contentLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.titleText.text = "Oops!, There was an error loading this document, ensure you have sufficient storage on your device"
            e.printStackTrace()
        }
    }

    override fun onProgress(progress: Int, total: Int) {
        // The bar's max follows the total reported by the downloader, so progress is shown as a
        // share of it.
        if (binding.progressBar.max != total) {
            binding.progressBar.max = total
        }
        binding.progressBar.progress = progress
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // Avoids opening the reader after this screen is closing, for example after the close
        // icon.
        if (isFinishing || isDestroyed) return
        // Set to 100 whatever max is, just before leaving.
        binding.progressBar.progress = 100
        val intent = Intent(applicationContext, PreviewReaderActivity::class.java)
        intent.putExtra("book", book)
        intent.putExtra("popup", popup)
        intent.putExtra("pdf", destinationPath)
        startActivity(intent)
        finish()
    }

    override fun onFailure(e: Exception?) {
        // Removes any partial file so a retry starts fresh.
        if(fo.exists()) {
            fo.delete()
        }
        binding.contentLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
        binding.titleText.text = "Oops!, There was an error loading this document, Please check your internet connection"
        e?.printStackTrace()
    }
}
