/*
 * Holds eight filter values that Gson serializes as one flat JSON object, each key equal to its
 * property name, with group written as a JSON number and the other seven as strings.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null constructor parameter with no default, so each must be given a value.
 */
data class GetStoreBody (

    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("group") val group: Int,
    @Expose @SerializedName("cat") val cat: String,
    @Expose @SerializedName("subject") val subject: String,
    @Expose @SerializedName("faculty") val faculty: String,
    @Expose @SerializedName("department") val department: String,
    @Expose @SerializedName("level") val level: String,
    @Expose @SerializedName("school") val school: String

)
