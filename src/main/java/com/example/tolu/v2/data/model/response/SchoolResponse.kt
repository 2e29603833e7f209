package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The faculties of a school (get_school.php), each with its departments; absent keys parse as
 * null.
 */
data class SchoolResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @Expose
        @SerializedName("value")
        val value: String,
        @Expose
        @SerializedName("dept")
        val dept: List<String>
    )
}
