/*
 * Holds one top-level forum group, with the same fields as a category except parent_id.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable

data class ForumParent(
    @Expose
    val id: String,
    @Expose
    val content: String,
    @Expose
    val colour: String,
    @Expose
    val is_active: Boolean
    ): Serializable
