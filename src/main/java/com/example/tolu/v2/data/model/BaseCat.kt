package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.ParentCategoriesResponse

/**
 * A CBT parent category with the drawable and background colour its card shows.
 */
data class BaseCat(
    val data: ParentCategoriesResponse.Data,
    val image: Int,
    val background: Int
)
