/*
 * Pairs a URL string with a YouTubePlayerView in one value.
 */
package com.example.tolu.v2.data.model

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

data class PlayerViewWithUrl(val url:String, val youTubePlayerView: YouTubePlayerView) {
}
