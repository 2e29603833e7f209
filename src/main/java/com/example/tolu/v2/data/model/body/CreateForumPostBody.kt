/*
 * Holds a new forum post's fields; image defaults to null and title to an empty string.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class CreateForumPostBody(
    @Expose val category_id: String,
    @Expose val parent_id: String,
    @Expose val email: String,
    @Expose val content: String,
    @Expose val image: String? = null,
    @Expose val title: String = ""
)
