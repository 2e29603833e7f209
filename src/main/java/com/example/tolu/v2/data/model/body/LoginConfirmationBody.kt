package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Confirms a Google or Facebook user with a phone number (login_confirmation2.php); the server
 * creates the user when the email is new.
 */
data class LoginConfirmationBody(
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("phone")
    val phone: String,
    @Expose
    @SerializedName("device_id")
    val deviceId: String
)
