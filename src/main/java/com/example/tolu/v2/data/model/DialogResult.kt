/*
 * Holds an item string with its title and index, all immutable.
 */
package com.example.tolu.v2.data.model

data class DialogResult(
    val item: String,
    val title: String,
    val index: Int
)
