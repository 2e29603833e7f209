/*
 * Describes one book sale, keeping prices and creation time as strings; Serializable lets
 * instances go through Java object serialization.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import java.io.Serializable

data class BookIncome(
    @Expose
    val title: String,
    @Expose
    var priceTotal: String,
    @Expose
    var priceCustomer: String,
    @Expose
    var created: String,
    @Expose
    var buyerName: String,
    @Expose
    var category: String,
): Serializable
