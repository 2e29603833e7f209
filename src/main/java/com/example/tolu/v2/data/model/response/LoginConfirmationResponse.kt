package com.example.tolu.v2.data.model.response

import t7.a_2
import t7.c_2

/**
 * Unlike the other responses, data is non-null and the class extends GenericResponse.
 */
data class LoginConfirmationResponse(
    @a_2
    @c_2("data")
    val data: Data
) : GenericResponse() {
    /**
     * Only isRegistered, phone and library may be null; name and email are required.
     */
    data class Data(
        @a_2
        @c_2("is_registered")
        val isRegistered: Boolean?,
        @a_2
        @c_2("name")
        val name: String,
        @a_2
        @c_2("email")
        val email: String,
        @a_2
        @c_2("phone")
        val phone: String?,
        @a_2
        @c_2("library")
        val library: List<Library>?
    ) {
        data class Library(
            @a_2
            @c_2("title")
            val title: String,
            @a_2
            @c_2("url")
            val url: String,
            @a_2
            @c_2("location")
            val location: String,
            @a_2
            @c_2("file")
            val file: String
        )
    }
}
