/*
 * Holds day, hour, minute and second parts as separate strings.
 */
package com.example.tolu.v2.data.model

data class MillisData(
    val day: String,
    val hrs: String,
    val min: String,
    val sec:String
)
