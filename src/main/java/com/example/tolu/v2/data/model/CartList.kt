package com.example.tolu.v2.data.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each list is the concrete ArrayList, which is Serializable. Each SerializedName key differs from its Kotlin
 * name, so renaming a property leaves its SerializedName key unchanged.
 */
data class CartList(
    @Expose
    @SerializedName("title")
    val titleList: ArrayList<String>,
    @Expose
    @SerializedName("email")
    val emailList: ArrayList<String>,
    @Expose
    @SerializedName("price")
    val priceList: ArrayList<String>,
    @Expose
    @SerializedName("category")
    val categoryList: ArrayList<String>,
    @Expose
    @SerializedName("tab")
    val tabList: ArrayList<String>,
    @Expose
    @SerializedName("buyerName")
    val buyerNameList: ArrayList<String>,
    @Expose
    @SerializedName("buyerEmail")
    val buyerEmailList: ArrayList<String>,
    @Expose
    @SerializedName("url")
    val urlList: ArrayList<String>,
    @Expose
    @SerializedName("buyerPhone")
    val buyerPhoneList: ArrayList<String>,
    @Expose
    @SerializedName("location")
    val locationList: ArrayList<String>,
    @Expose
    @SerializedName("file")
    val fileList: ArrayList<String>,
    @Expose
    @SerializedName("value")
    val valueList: ArrayList<String>
): Serializable
