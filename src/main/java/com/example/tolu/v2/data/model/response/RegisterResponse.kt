package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to login.php (and to sign-up): the user and the books in the user's library. data is
 * null when the login fails.
 */
data class RegisterResponse(
    @Expose
    @SerializedName("data")
    val data: Data?
) : GenericResponse() {
    data class Data(
        @Expose
        @SerializedName("firstname")
        val firstname: String,
        @Expose
        @SerializedName("lastname")
        val lastname: String?,
        @Expose
        @SerializedName("email")
        val email: String,
        @Expose
        @SerializedName("phone")
        val phone: String?,
        @Expose
        @SerializedName("library")
        val library: List<Library>?
    ) {
        /**
         * One book of a library as the server lists it (login, social confirmation, get_library).
         */
        data class Library(
            @Expose
            @SerializedName("title")
            val title: String,
            @Expose
            @SerializedName("url")
            val url: String,
            @Expose
            @SerializedName("location")
            val location: String,
            @Expose
            @SerializedName("file")
            val file: String
        )
    }
}
