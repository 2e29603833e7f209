/*
 * Holds one search result that Gson maps to and from JSON, binding each annotated property to the
 * key named in its annotation.
 */
package com.example.tolu.v2.data.model.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id has no Expose or SerializedName, so it is not bound to any JSON key and stays 0 unless set in
 * code.
 */
data class Search(


        var id: Int = 0,



        @Expose
        @SerializedName("title")

        val title: String,



        @Expose
        @SerializedName("id1")
        val id1: String,



        @Expose
        @SerializedName("downl")
        val downl: String,


        @Expose
        @SerializedName("cat")
        val cat: String,



        @Expose
        @SerializedName("location")
        val location: String

)
