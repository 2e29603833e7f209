/*
 * Hosts a form screen with a search box, forwarding each text change to a MessageViewModel.
 * showLoading shows or hides the loading view and blocks or allows touches on the whole window at
 * the same time. The back button finishes the activity.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import app.binding.FormInputBinding
import app.library.MessageViewModel

class MyCbtActivity : MyCbtActivityHilt() {

    private val viewModel: MessageViewModel by viewModels()

    lateinit var binding: FormInputBinding

    /**
     * Guards onResume, which runs each time the activity comes back to the foreground.
     */
    private var searchWatcherAdded = false

    override fun showLoading(toShow: Boolean) {
        // Touches are blocked while the loading view is shown
        if (toShow) {
            binding.contentLayout.visibility = View.VISIBLE
            // setFlags with the same value as flag and mask turns on just FLAG_NOT_TOUCHABLE, so
            // the window takes no touch input until clearFlags runs.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.contentLayout.visibility = View.GONE
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without this check every resume would add another watcher, and each edit would be posted
        // once per watcher.
        if (searchWatcherAdded) return
        searchWatcherAdded = true
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Posts the whole current text after every edit; a null Editable turns into the
                // string "null" through Kotlin's nullable toString.
                viewModel.postMessage(s.toString())
            }

        })
    }
}
