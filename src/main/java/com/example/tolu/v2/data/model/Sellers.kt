/*
 * Holds one process-wide list of exam sellers, empty until reassigned.
 */
package com.example.tolu.v2.data.model

object Sellers {
    var examSellers = listOf<String>()
}
