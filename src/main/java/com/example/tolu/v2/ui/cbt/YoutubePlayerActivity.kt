package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.YoutubePlayerBinding
import util.PhoneNumberFormatter

class YoutubePlayerActivity : AppCompatActivity() {
    private var videoUrl: String?=null
    lateinit var binding: YoutubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // If the intent has no "youtube" extra, nothing is loaded and the player stays empty.
        intent?.extras?.let { extras ->
            extras.getString("youtube")?.let { url ->
                videoUrl = url
                loadVideo(url)
            }
        }
    }


    private fun loadVideo(url: String) {
        binding.playerView.i(PlayerReadyCallback(url))
    }

    /**
     * Nested without inner, so it holds only the url string and no reference to the activity.
     */
    private class PlayerReadyCallback(private val url: String) : b8.c_2 {
        override fun a(youTubePlayer: a8.e_2) {
            // A url from which extractVideoId returns null is silently ignored.
            PhoneNumberFormatter.extractVideoId(url)?.let { videoId ->
                youTubePlayer.e(videoId, 0f)
            }
        }
    }
}
