/*
 * Models the store response for Gson. Nullable status and message wrap a Result, which holds a
 * has_cbt flag and an optional list of Data items. All three classes implement Serializable, and
 * Java serialization needs this of every object in the graph, so a parsed response can be written
 * out whole.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetStoreResponse(
    @SerializedName("status")
    @Expose
    val status: Boolean?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("data")
    @Expose
    val data: Result
) : Serializable{

    /**
     * With no SerializedName, the JSON keys are the field names has_cbt and items. Because items
     * is nullable, an absent list arrives as null rather than as an empty list.
     */
    data class Result(
        @Expose
        val has_cbt:Boolean,
        @Expose
        val items: List<GetStoreResponse.Data>?

    ): Serializable


    /**
     * Price is held as text, not as a number. The comments field has no SerializedName and is
     * matched by its own name. A missing views or comments value parses as 0.
     */
    data class Data(@SerializedName("title")
                    @Expose
                    val title: String,

                    @SerializedName("id1")
                    @Expose
                    val id1: String,

                    @SerializedName("downl")
                    @Expose
                    val downl: String,

                    @Expose
                    @SerializedName("authorEmail")
                    val authorEmail: String,

                    @Expose
                    @SerializedName("authorName")
                    val authorName: String,

                    @Expose
                    @SerializedName("price")
                    val price: String,

                    @Expose
                    @SerializedName("description")
                    val description: String,

                    @Expose
                    @SerializedName("imageUrl")
                    val imageUrl: String,

                    @Expose
                    @SerializedName("bookUrl")
                    val bookUrl: String,

                    @Expose
                    @SerializedName("priceType")
                    val priceType: String,

                    @Expose
                    @SerializedName("views")
                    val views: Int,

                    @Expose
                    @SerializedName("provision")
                    val provision: Boolean,

                    @Expose
                    val comments:Int

    ): Serializable

}
