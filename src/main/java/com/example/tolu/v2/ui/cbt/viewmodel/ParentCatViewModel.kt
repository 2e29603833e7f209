package com.example.tolu.v2.ui.cbt.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.SingleLiveEvent
import app.payment.PaymentViewModel
import app.repository.ExamRepository

class ParentCatViewModel(
    val cbtRepository: ExamRepository
) : PaymentViewModel() {

    val categoryLiveData = MutableLiveData<Resource<List<Category>>>()
    val errorLiveData = SingleLiveEvent<String>()

    var categories : List<Category> = ArrayList()
    var isLoading : Boolean = false

    /**
     * Either argument may be null and is passed to the repository as is. categories and isLoading
     * are not updated here.
     */
    fun fetchCategories(categoryId: String?, buyerEmail: String?) {
        executeWithObserver(
            categoryLiveData,
            errorLiveData,
            false,
            false
        ) {
            cbtRepository.fetchParentCategories(categoryId, buyerEmail)
        }
    }
}
