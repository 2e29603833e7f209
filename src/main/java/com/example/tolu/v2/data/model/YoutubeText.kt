/*
 * Holds text content plus an optional URL that may be null.
 */
package com.example.tolu.v2.data.model

data class YoutubeText(
    val content: String,
    val youtubeUrl: String?
)
