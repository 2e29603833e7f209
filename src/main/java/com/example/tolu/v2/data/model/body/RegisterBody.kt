/*
 * Holds six string fields for a registration, each marked for Gson with a JsonKey equal to its
 * property name.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because each JSON name is given explicitly, renaming a property here leaves the JSON key
 * unchanged.
 */
data class RegisterBody(
    @JsonField
    @JsonKey("firstname")
    val firstname: String,
    @JsonField
    @JsonKey("lastname")
    val lastname: String,
    @JsonField
    @JsonKey("token")
    val token: String,
    @JsonField
    @JsonKey("email")
    val email: String,
    @JsonField
    @JsonKey("password")
    val password: String,
    @JsonField
    @JsonKey("phone")
    val phone: String
)
