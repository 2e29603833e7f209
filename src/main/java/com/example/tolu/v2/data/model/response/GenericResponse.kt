/*
 * Base for the response models, giving each subclass status and message and making it
 * Serializable.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose

open class GenericResponse(
        @Expose val status: Boolean = true,
        @Expose val message: String = ""
) : Serializable
