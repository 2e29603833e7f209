/*
 * Maps a JSON bank-list reply onto Kotlin types: an outer object with status, message and a list
 * of entries, each entry describing one bank. Gson fills these by field, and @Expose only filters
 * fields when the Gson instance is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BanksResponse(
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
    /**
     * Each SerializedName repeats its property name, so renaming a Kotlin property leaves its JSON
     * key unchanged.
     */
    data class Data(
        @Expose
        @SerializedName("name")
        val name: String,
        @Expose
        @SerializedName("slug")
        val slug: String,
        @Expose
        @SerializedName("code")
        val code: String,
        @Expose
        @SerializedName("longcode")
        val longcode: String,
        @Expose
        @SerializedName("gateway")
        val gateway: String,
        @Expose
        @SerializedName("pay_with_bank")
        val pay_with_bank: Boolean,
        @Expose
        @SerializedName("active")
        val active: Boolean,
        @Expose
        @SerializedName("is_deleted")
        val is_deleted: Boolean,
        @Expose
        @SerializedName("country")
        val country: String,
        @Expose
        @SerializedName("currency")
        val currency: String,
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("id")
        val id: Int,
        @Expose
        @SerializedName("createdAt")
        val createdAt: String,
        @Expose
        @SerializedName("updatedAt")
        val updatedAt: String
    )
}
