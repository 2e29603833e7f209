/*
 * Holds an optional array of titles, null until assigned.
 */
package com.example.tolu.v2.data.model

data class StoreList(
        var title: Array<String>? = null
)
