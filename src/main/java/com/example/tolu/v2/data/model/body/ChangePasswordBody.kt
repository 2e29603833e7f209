/*
 * Request body pairing an email with a password, sent under the keys email and password.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(
    @SerializedName("email") @Expose val email: String,
    @SerializedName("password") @Expose val password: String
)
