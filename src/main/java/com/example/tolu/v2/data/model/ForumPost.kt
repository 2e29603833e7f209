/*
 * Pairs a post with its nullable parent and category; Java serialization of this also needs Post
 * to be Serializable.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.Post
import com.google.gson.annotations.Expose
import java.io.Serializable

data class ForumPost(
    @Expose
    val post: Post,
    @Expose
    val parent: ForumParent?,
    @Expose
    val category: ForumCategory?,
) : Serializable
