package api

import com.example.tolu.v2.data.model.PaystackData
import com.example.tolu.v2.data.model.response.BanksResponse
import com.example.tolu.v2.data.model.response.InitiateTransactionResponse
import com.example.tolu.v2.data.model.response.PaystackVerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paystack's REST API (base https://api.paystack.co/, see ApiModule): the list of banks that a
 * seller picks a payout account from, and the web checkout (PaystackViewModel) that opens and then
 * verifies a transaction.
 */
interface PaystackApi {
    @GET("bank")
    suspend fun getBanks(): Response<BanksResponse>

    @POST("transaction/initialize")
    suspend fun initializeTransaction(@Body paystackData: PaystackData): Response<InitiateTransactionResponse>

    @GET("transaction/verify/{reference}")
    suspend fun verifyTransaction(@Path("reference") reference: String): Response<PaystackVerifyResponse>
}
