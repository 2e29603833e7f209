package com.example.tolu.v2.data.model

import java.io.Serializable
import java.util.ArrayList

import t7.a_2
import t7.c_2

/**
 * Each list is the concrete ArrayList, which is Serializable. Each c_2 key differs from its Kotlin
 * name, so renaming a property leaves its c_2 key unchanged.
 */
data class CartList(
    @a_2
    @c_2("title")
    val titleList: ArrayList<String>,
    @a_2
    @c_2("email")
    val emailList: ArrayList<String>,
    @a_2
    @c_2("price")
    val priceList: ArrayList<String>,
    @a_2
    @c_2("category")
    val categoryList: ArrayList<String>,
    @a_2
    @c_2("tab")
    val tabList: ArrayList<String>,
    @a_2
    @c_2("buyerName")
    val buyerNameList: ArrayList<String>,
    @a_2
    @c_2("buyerEmail")
    val buyerEmailList: ArrayList<String>,
    @a_2
    @c_2("url")
    val urlList: ArrayList<String>,
    @a_2
    @c_2("buyerPhone")
    val buyerPhoneList: ArrayList<String>,
    @a_2
    @c_2("location")
    val locationList: ArrayList<String>,
    @a_2
    @c_2("file")
    val fileList: ArrayList<String>,
    @a_2
    @c_2("value")
    val valueList: ArrayList<String>
): Serializable
