/*
 * Holds cart fields as separate string lists that Gson maps to and from JSON, and the whole object
 * is Serializable.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin names end in List while the JSON keys set by SerializedName do not, so renaming a
 * property leaves the wire format unchanged.
 */
data class VCartList (
        @Expose @SerializedName("title") val titleList:ArrayList<String>,
        @Expose @SerializedName("email") val emailList:ArrayList<String>,
        @Expose @SerializedName("price") val priceList:ArrayList<String>,
        @Expose @SerializedName("category") val categoryList:ArrayList<String>,
        @Expose @SerializedName("cx") val cxList:ArrayList<String>,
        @Expose @SerializedName("buyerName") val buyerNameList:ArrayList<String>,
        @Expose @SerializedName("buyerEmail") val buyerEmailList:ArrayList<String>,
        @Expose @SerializedName("value") val valueList:ArrayList<String>
       ): Serializable
