/*
 * Holds two strings; without @SerializedName, Gson uses the property names id and cat as keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class GetVideoBody(

        @Expose  val id: String,
        @Expose val cat: String
)
