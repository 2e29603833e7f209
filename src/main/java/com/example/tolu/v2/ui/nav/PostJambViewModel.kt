package com.example.tolu.v2.ui.nav

import androidx.lifecycle.z_2
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import helper.ResultLiveData
import javax.inject.Inject
import repo.AppRepository

@HiltViewModel
class PostJambViewModel @Inject constructor(val cbtRepository: AppRepository) : BaseViewModel() {

    val resultData = z_2<Any?>()
    val statusData = ResultLiveData<Any?>()
    var items: List<Any> = listOf()

    fun fetchQuestions() {

        // The repository result goes to resultData, and the request status goes to statusData.
        requestInto(resultData, statusData, silent = false) {
            cbtRepository.getPostJamb()
        }
    }


    var busy = false

}
