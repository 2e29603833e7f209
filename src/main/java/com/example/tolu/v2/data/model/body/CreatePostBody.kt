/*
 * Holds a post for an exam question; image is optional and defaults to null.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class CreatePostBody(
    @Expose val exam_id: String,
    @Expose val question_id: String,
    @Expose val email: String,
    @Expose val content: String,
    @Expose val image: String? = null
)
