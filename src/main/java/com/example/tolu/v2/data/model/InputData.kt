/*
 * Pairs content with a mutable input string, empty by default, and an optional flag.
 */
package com.example.tolu.v2.data.model

data class InputData(
    var content : String,
    var input : String  = "",
    var isOptional : Boolean
)
