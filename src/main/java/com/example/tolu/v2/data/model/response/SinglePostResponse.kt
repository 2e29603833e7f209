/*
 * Wraps one Post in GenericResponse; the generated equals and toString cover only data.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class SinglePostResponse(
    @field:Expose
    val data: Post
): GenericResponse()
