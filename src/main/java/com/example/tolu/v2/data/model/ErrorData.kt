/*
 * Pairs an error message with a numeric code that may be null.
 */
package com.example.tolu.v2.data.model

data class ErrorData(val errorMessage: String, val errorCode : Int?)
