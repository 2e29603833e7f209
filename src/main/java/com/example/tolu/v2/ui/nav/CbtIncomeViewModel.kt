/*
 * Holds two separate fetches, income and payout history, each looked up by the user's email
 * through the repository. BaseViewModel's execute routes each result either into a data LiveData
 * or into an error SingleLiveEvent. CbtIncomeActivity observes the income pair, and
 * CbtPaymentHistoryActivity observes the payout pair.
 */
package com.example.tolu.v2.ui.nav

import androidx.lifecycle.MutableLiveData
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.response.CbtIncomeResponse
import com.example.tolu.v2.data.model.response.CbtPayoutHistoryResponse
import app.common.SingleLiveEvent
import app.payment.BaseViewModel
import app.repository.ExamRepository

class CbtIncomeViewModel(val cbtRepository: ExamRepository) : BaseViewModel() {

    val incomeData = MutableLiveData<CbtIncomeResponse>()
    val incomeError = SingleLiveEvent<ErrorData>()


    val payoutData = MutableLiveData<CbtPayoutHistoryResponse>()
    val payoutError = SingleLiveEvent<ErrorData>()

    fun loadPayouts(email:String){
        execute(payoutData, payoutError, false, false) { cbtRepository.fetchCbtPayoutHistory(email) }
    }

    fun loadIncome(email: String) {
        execute(incomeData, incomeError, false, false) { cbtRepository.fetchCbtIncome(email) }
    }
}
