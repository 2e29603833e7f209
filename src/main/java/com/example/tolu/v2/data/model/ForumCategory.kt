/*
 * Holds one forum category record, tied to its parent through parent_id; every field carries
 * Gson's @Expose.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable

data class ForumCategory(
    @Expose
    val id: String,
    @Expose
    val content: String,
    @Expose
    val colour: String,
    @Expose
    val is_active: Boolean,
    @Expose
    val parent_id: String
) : Serializable
