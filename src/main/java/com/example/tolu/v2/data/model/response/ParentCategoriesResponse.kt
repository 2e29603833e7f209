package com.example.tolu.v2.data.model.response

import java.io.Serializable
import t7.a_2
import t7.c_2

/**
 * Each nested type also implements Serializable, because java.io serialization fails on any field
 * whose object is not serializable.
 */
data class ParentCategoriesResponse(
    @a_2 @c_2("data") val data: List<Data>
): GenericResponse(), Serializable {
    /**
     * catData is nullable, so callers must handle entries that carry no CatData.
     */
    data class Data(
        @a_2 @c_2("cbc_id") val cbcId: String,
        @a_2 @c_2("is_cat") val isCat: Boolean,
        @a_2 @c_2("item") val item: String,
        @a_2 @c_2("is_active") val isActive: Boolean,
        @a_2 @c_2("level") val level: String,
        @a_2 @c_2("cat_data") val catData: CatData?,
        @a_2 @c_2("created_at") val createdAt: String
    ): Serializable {
        /**
         * image is the only nullable field here; every other field must be present.
         */
        data class CatData(
            @a_2 @c_2("cbt_id") val cbtId: String,
            @a_2 @c_2("subcat") val subcat: List<Subcat>,
            @a_2 @c_2("is_active") val isActive: Boolean,
            @a_2 @c_2("created_at") val createdAt: String,
            @a_2 @c_2("max_exams") val maxExams: Int,
            @a_2 @c_2("exam_type") val examType: String,
            @a_2 @c_2("subcat_type") val subcatType: String,
            @a_2 @c_2("image") val image: String?,
            @a_2 @c_2("max_attempt") val maxAttempt: Int,
            @a_2 @c_2("disable_practice") val disablePractice: Boolean,
            @a_2 @c_2("disable_review") val disableReview: Boolean
        ): Serializable {
            data class Subcat(
                @a_2 @c_2("cbt_id") val cbtId: String,
                @a_2 @c_2("created_at") val createdAt: String,
                @a_2 @c_2("is_active") val isActive: Boolean,
                @a_2 @c_2("subcat_id") val subcatId: String,
                @a_2 @c_2("title") val title: String
            ): Serializable
        }
    }
}
