/*
 * Carries an email and a code, serialized by Gson under keys email and code.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordBody(
    @Expose()
    @SerializedName("email")
    val email:String,
    @Expose()
    @SerializedName("code")
    val code:String
)
