package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Stores the push-messaging token for a user (update_token.php). primary is true for the
 * email/password account and false for the Google/Facebook one.
 */
data class UpdateTokenBody(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("primary")
    val primary: Boolean
)
