/*
 * Pairs a Post with a URL string; implements java.io.Serializable for Java serialization.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Post
import java.io.Serializable

data class YoutubePost (
    val post: Post,
    val youtubeUrl: String
    ): Serializable
