/*
 * Plays the YouTube video whose URL arrives in the "youtube" intent extra. onCreate inflates the
 * binding and passes the URL to loadVideo, which gives the player view a PlayerReadyCallback; once
 * the player is ready, the callback extracts the video id and starts it at 0 seconds.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.YoutubePlayerBinding
import app.ui.snackbar.extractYoutubeVideoId
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class YoutubePlayerActivity : AppCompatActivity() {
    private var videoUrl: String?=null
    lateinit var binding: YoutubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Without extras or a "youtube" string, no video is requested and the player stays empty.
        intent?.extras?.let { extras ->
            extras.getString("youtube")?.let { url ->
                videoUrl = url
                loadVideo(url)
            }
        }
    }


    private fun loadVideo(url: String) {
        binding.playerView.getYouTubePlayerWhenReady(PlayerReadyCallback(url))
    }

    /**
     * As a nested class, it keeps no reference to the activity, only the url.
     */
    private class PlayerReadyCallback(private val url: String) : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            // A url from which extractYoutubeVideoId returns null is silently ignored.
            extractYoutubeVideoId(url)?.let { videoId ->
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }
    }
}
