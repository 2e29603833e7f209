/*
 * Holds one sales statement row, mapping snake_case JSON keys to properties through
 * SerializedName; Serializable lets the object pass through Java serialization. Every field,
 * including the amounts and the creation time, is a String, so sums or date handling need parsing
 * first.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null in Kotlin, but Gson fills them reflectively, so a key missing from
 * the JSON can still leave null here.
 */
data class Statement(
    @field:Expose
    @field:SerializedName("id")
    val id: String,
    @field:Expose
    @field:SerializedName("exam_id")
    val examId: String,
    @field:Expose
    @field:SerializedName("buyer_email")
    val buyerEmail: String,
    @field:Expose
    @field:SerializedName("seller_email")
    val sellerEmail: String,
    @field:Expose
    @field:SerializedName("income")
    val income: String,
    @field:Expose
    @field:SerializedName("reference")
    val reference: String,
    @field:Expose
    @field:SerializedName("created_at")
    val createdAt: String,
    @field:Expose
    @field:SerializedName("price")
    val price: String,
    @field:Expose
    @field:SerializedName("commision")
    val commision: String,
    @field:Expose
    @field:SerializedName("exam_name")
    val examName: String,
    @field:Expose
    @field:SerializedName("buyer_name")
    val buyerName: String
): Serializable
