/*
 * Opens a video or audio item from the id and category passed in the intent extras. onCreate reads
 * the extras, subscribes to the view model's event stream, and asks it to load the item.
 * handleVideoResult then shows the progress bar while loading. On success it hands the Video to
 * openVideoByType, which starts one of four player activities and finishes this one. A missing
 * item, failure or error instead hides the progress bar and leaves an indefinite snackbar over the
 * screen.
 */
package com.example.tolu.v2.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.ActivityNotificationBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.GetVideoBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.GetVideoResponse
import com.google.android.material.snackbar.Snackbar
import app.common.Resource
import app.common.ResourceStatus

class NotificationActivity : HiltNotificationActivity() {

    lateinit var binding: ActivityNotificationBinding
    /**
     * Filled from the "id" and "cat" extras in onCreate; if either is null, no request is made.
     */
    private var videoId: String? = null
    private var category: String? = null
    private val viewModel: NotificationViewModel by viewModels()

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun openVideoByType(data: Video) {
        // Any value other than "video" is treated as audio. In each branch, an id2 of "0" opens
        // the single player and any other value opens the playlist player. For example, video
        // "video" with id2 "0" goes to SingleVideoActivity, and video "audio" with id2 "7" goes to
        // PlaylistAudioActivity.
        if (data.video == "video") {
            if (data.id2 == "0") {
                val intent = Intent(this, SingleVideoActivity::class.java)
                intent.putExtra("video", data)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, PlaylistVideoActivity::class.java)
                intent.putExtra("video", data)
                startActivity(intent)
                finish()
            }
        } else {
            if (data.id2 == "0") {
                val intent = Intent(this, SingleAudioActivity::class.java)
                intent.putExtra("video", data)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, PlaylistAudioActivity::class.java)
                intent.putExtra("video", data)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun observeVideo() {
        viewModel.eventLiveData.observe(this) {
            handleVideoResult(it as Resource<*>)
        }
    }

    private fun handleVideoResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // A successful response with no data is handled like a failure, so the user still
                // gets the message.
                val response = resource.data as GetVideoResponse?
                val data = response?.data
                if (data == null) {
                    hideLoading()
                    showSnackbar(getString(R.string.no_video_load))
                    return
                }
                openVideoByType(data)
            }
            ResourceStatus.FAILURE -> {
                hideLoading()
                showSnackbar(getString(R.string.no_video_load))
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                showSnackbar(getString(R.string.no_video_load))
            }
            ResourceStatus.LOADING -> {
                showLoading()
            }
        }
    }

    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message up until the user taps Ok. The handler does nothing
        // beyond the dismissal the action click performs.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(applicationContext, R.color.colorCyan)).setAction("Ok") {
            onSnackbarOk(it)
        }.show()
    }

    private fun onSnackbarOk(view: View) {
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoId = intent.extras?.getString("id")
        category = intent.extras?.getString("cat")

        // Subscribed before loadVideo, so the LOADING state and the result both reach
        // handleVideoResult.
        observeVideo()

        // With a missing extra, the activity stays open, shows the message and never calls the
        // view model.
        if (videoId == null || category == null) {
            hideLoading()
            showSnackbar(getString(R.string.no_video_load))
            return
        }
        viewModel.loadVideo(GetVideoBody(videoId!!, category!!))
    }
}
