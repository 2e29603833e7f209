/*
 * Wraps one Comment in GenericResponse; the generated equals and toString cover only data.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class SingleCommentResponse(
    @field:Expose
    val data: Comment
): GenericResponse()
