/*
 * Holds a cart purchase as a Gson request body. It has twelve string lists under their
 * SerializedName keys, plus one image string, a ti string and an integer sum. The lists are
 * separate fields, so nothing here keeps their lengths or order matched.
 */
package com.example.tolu.v2.data.model.body

import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so titleList is written as title. Renaming a property
 * leaves the wire key unchanged, but editing a SerializedName value changes it.
 */
data class CartTransferBody(
    @SerializedName("title") @Expose val titleList: ArrayList<String>,
    @SerializedName("email") @Expose val emailList: ArrayList<String>,
    @SerializedName("price") @Expose val priceList: ArrayList<String>,
    @SerializedName("category") @Expose val categoryList: ArrayList<String>,
    @SerializedName("tab") @Expose val tabList: ArrayList<String>,
    @SerializedName("buyerName") @Expose val buyerNameList: ArrayList<String>,
    @SerializedName("buyerEmail") @Expose val buyerEmailList: ArrayList<String>,
    @SerializedName("url") @Expose val urlList: ArrayList<String>,
    @SerializedName("buyerPhone") @Expose val buyerPhoneList: ArrayList<String>,
    @SerializedName("location") @Expose val locationList: ArrayList<String>,
    @SerializedName("file") @Expose val fileList: ArrayList<String>,
    @SerializedName("value") @Expose val valueList: ArrayList<String>,
    @SerializedName("image") @Expose val image: String,
    @SerializedName("ti") @Expose val ti: String,
    @SerializedName("sum") @Expose val sum: Int,
)
