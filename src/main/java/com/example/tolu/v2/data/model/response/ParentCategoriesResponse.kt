/*
 * Gson maps JSON into this tree of data classes: a list of parent entries, each of which may hold
 * exam settings in catData, which in turn lists its subcategories. Every level implements
 * Serializable because Java serialization of the outer object fails with NotSerializableException
 * if any nested value is not serializable.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection without calling the Kotlin constructor, so a key missing
 * from the JSON leaves even a non-null property such as data null at runtime.
 */
data class ParentCategoriesResponse(
    @Expose @SerializedName("data") val data: List<Data>
): GenericResponse(), Serializable {
    data class Data(
        @Expose @SerializedName("cbc_id") val cbcId: String,
        @Expose @SerializedName("is_cat") val isCat: Boolean,
        @Expose @SerializedName("item") val item: String,
        @Expose @SerializedName("is_active") val isActive: Boolean,
        @Expose @SerializedName("level") val level: String,
        @Expose @SerializedName("cat_data") val catData: CatData?,
        @Expose @SerializedName("created_at") val createdAt: String
    ): Serializable {
        /**
         * Data.catData is declared nullable, so callers must check it before reading these
         * settings; image here may also be null.
         */
        data class CatData(
            @Expose @SerializedName("cbt_id") val cbtId: String,
            @Expose @SerializedName("subcat") val subcat: List<Subcat>,
            @Expose @SerializedName("is_active") val isActive: Boolean,
            @Expose @SerializedName("created_at") val createdAt: String,
            @Expose @SerializedName("max_exams") val maxExams: Int,
            @Expose @SerializedName("exam_type") val examType: String,
            @Expose @SerializedName("subcat_type") val subcatType: String,
            @Expose @SerializedName("image") val image: String?,
            @Expose @SerializedName("max_attempt") val maxAttempt: Int,
            @Expose @SerializedName("disable_practice") val disablePractice: Boolean,
            @Expose @SerializedName("disable_review") val disableReview: Boolean
        ): Serializable {
            data class Subcat(
                @Expose @SerializedName("cbt_id") val cbtId: String,
                @Expose @SerializedName("created_at") val createdAt: String,
                @Expose @SerializedName("is_active") val isActive: Boolean,
                @Expose @SerializedName("subcat_id") val subcatId: String,
                @Expose @SerializedName("title") val title: String
            ): Serializable
        }
    }
}
