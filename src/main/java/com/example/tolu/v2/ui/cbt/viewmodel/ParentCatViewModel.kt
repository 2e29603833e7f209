/*
 * Requests parent categories for a level and id from the repository. The result goes to
 * categoryLiveData, which keeps its last value for new observers. Failures go to errorLiveData, a
 * single-shot event. categories and isLoaded are only held here for callers.
 */
package com.example.tolu.v2.ui.cbt.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse

class ParentCatViewModel(
    val cbtRepository: ExamRepository
) : BaseViewModel() {

    val categoryLiveData = MutableLiveData<ParentCategoriesResponse>()
    val errorLiveData = SingleLiveEvent<ErrorData>()

    var categories : List<ParentCategoriesResponse.Data> = ArrayList()
    /**
     * Nothing in this class sets it, so callers must update it themselves.
     */
    var isLoaded : Boolean = false

    /**
     * Both arguments are passed to the repository as is. categories and isLoaded are not updated
     * here.
     */
    fun fetchCategories(level: String, cbcId: String) {
        // The two boolean flags are passed to execute unchanged. The response lands in
        // categoryLiveData, and errors land in errorLiveData.
        execute(
            categoryLiveData,
            errorLiveData,
            false,
            false
        ) {
            cbtRepository.fetchParentCategories(level, cbcId)
        }
    }
}
