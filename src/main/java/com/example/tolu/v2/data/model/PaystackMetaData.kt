package com.example.tolu.v2.data.model

import D7.a_2
import java.io.Serializable

/**
 * Being Serializable requires each PaymentData in custom_fields to be Serializable as well.
 */
data class PaystackMetaData(
    @a_2
    val custom_fields: List<PaymentData>
): Serializable
