/*
 * Maps a JSON reply whose data array lists subcategory entries onto Kotlin objects, with each
 * entry carrying its own list of exams; the class extends GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubCatExamsResponse(

    @Expose
    @SerializedName("data")
    val data: List<Data>
) : GenericResponse() {
    /**
     * Ids and created_at are kept as raw strings, while is_active must arrive as a JSON boolean.
     */
    data class Data(

        @Expose
        @SerializedName("cbt_id")
        val cbtId: String,

        @Expose
        @SerializedName("item")
        val item: String,

        @Expose
        @SerializedName("created_at")
        val createdAt: String,

        @Expose
        @SerializedName("is_active")
        val isActive: Boolean,

        @Expose
        @SerializedName("subcat_id")
        val subcatId: String,

        @Expose
        @SerializedName("exams")
        val exams: List<Exam>
    )
}
