/*
 * Holds a pending book's fields as mutable strings, and is Serializable so a whole instance can be
 * passed through Java serialization.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class PendingBook(
    var title: String,
    var tit: String,
    var authorEmail: String,
    var created: String,
    var description: String,
    var price: String,
    var category: String,
    var subcategory: String,
    var id: String,
    var cat: String,
    var upd: String
) : Serializable {
}
