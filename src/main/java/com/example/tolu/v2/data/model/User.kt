/*
 * Name and email pair, Serializable so Java serialization can write it.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class User(
    var name: String,
    var email: String
):Serializable
