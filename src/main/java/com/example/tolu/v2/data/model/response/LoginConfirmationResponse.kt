/*
 * Maps a login confirmation reply whose "data" object carries a registration flag, contact details
 * and a library list. The class also extends GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginConfirmationResponse(
    @Expose
    @SerializedName("data")
    val data: Data
) : GenericResponse() {
    /**
     * name and email are typed non-null, unlike isRegistered, phone and library. Library entries
     * reuse RegisterResponse.Data.Library.
     */
    data class Data(
        @Expose
        @SerializedName("is_registered")
        val isRegistered: Boolean?,
        @Expose
        @SerializedName("name")
        val name: String,
        @Expose
        @SerializedName("email")
        val email: String,
        @Expose
        @SerializedName("phone")
        val phone: String?,
        @Expose
        @SerializedName("library")
        val library: List<RegisterResponse.Data.Library>?
    )
}
