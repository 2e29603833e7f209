/*
 * Carries a user record read from JSON, including its token, and implements Serializable so an
 * instance can be written with Java serialization.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
    @Expose
    @SerializedName("created")
    val created: String,

    @Expose
    @SerializedName("device_id")
    val deviceId: String,

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("phone")
    val phone: String,

    @Expose
    @SerializedName("token")
    val token: String,

    @Expose
    @SerializedName("image")
    val image: String? = null
) : Serializable
