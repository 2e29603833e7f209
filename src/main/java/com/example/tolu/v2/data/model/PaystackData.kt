/*
 * Bundles an amount, email and custom-field metadata with a mutable reference that starts null and
 * a callback URL with a default.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable

data class PaystackData(
    @Expose
    val amount: String,
    @Expose
    val email: String,
    @Expose
    val metadata: PaystackMetaData,
    @Expose
    var reference : String? = null,
    @Expose
    val callback_url : String = "https://www.learnhub.example/about"
): Serializable
