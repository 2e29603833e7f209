package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each string given to SerializedName differs from its property name; renaming one leaves the other.
 */
data class PaymentData(
    @Expose
    @SerializedName("display_name")
    val title: String,

    @Expose
    @SerializedName("variable_name")
    val payment_type: String,

    @Expose
    @SerializedName("value")
    val category: String
) : Serializable
