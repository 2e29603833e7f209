package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.ParentCategoriesResponse

object BaseCategories {
    /**
     * The CBT parent categories last fetched; null until the first fetch, lost with the process.
     */
    var categories: List<ParentCategoriesResponse.Data>? = null
}
