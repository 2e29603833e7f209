/*
 * Wraps PaymentData entries as custom_fields; PaymentData is also Serializable.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable

data class PaystackMetaData(
    @Expose
    val custom_fields: List<PaymentData>
): Serializable
