/*
 * Holds one video record that Gson maps to and from JSON through each property's annotated key,
 * and that Java serialization can write because the class is Serializable. Every value, including
 * price, length and created, is kept as text, so numeric or date use needs parsing by the caller.
 */
package com.example.tolu.v2.data.model.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * i carries no JSON annotation and stays 0 unless set in code; videoUrl is the only property
 * declared nullable, though Gson skips Kotlin's null checks and can leave the others null too.
 */
data class Video(

        var i: Int = 0,



        @Expose
        @SerializedName("id")

        val id: String,



        @Expose
        @SerializedName("id1")
        val id1: String,




        @Expose
        @SerializedName("title")
        val title: String,



        @Expose
        @SerializedName("category")
        val category: String,



        @Expose
        @SerializedName("authorName")
        val authorName: String,



        @Expose
        @SerializedName("authorEmail")
        val authorEmail: String,




        @Expose
        @SerializedName("price")
        val price: String,




        @Expose
        @SerializedName("length")
        val length: String,



        @Expose
        @SerializedName("description")
        val description: String,



        @Expose
        @SerializedName("video")
        val video: String,



        @Expose
        @SerializedName("filetype")
        val filetype: String,



        @Expose
        @SerializedName("id2")
        val id2: String,




        @Expose
        @SerializedName("link")
        val link: String,




        @Expose
        @SerializedName("cat")
        val cat: String,



        @Expose
        @SerializedName("created")
        val created: String,




        @Expose
        @SerializedName("imageUrl")
        val imageUrl: String,



        @Expose
        @SerializedName("videoUrl")
        val videoUrl: String?


        ): Serializable
