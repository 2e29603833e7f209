/*
 * Carries email, cat and id strings, each written by Gson under the key given in @SerializedName.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetBookBody(
    @Expose()
    @SerializedName("email")
    val email:String,
    @Expose()
    @SerializedName("cat")
    val cat:String,
    @Expose()
    @SerializedName("id")
    val id:String
)
