/*
 * Holds hours, minutes and seconds as three separate strings.
 */
package com.example.tolu.v2.data.model

data class TimeData(
    val hrs: String,
    val min: String,
    val sec: String
)
