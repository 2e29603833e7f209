/*
 * Wraps the app's server calls, the payment gateway calls and the local book-search table behind
 * one injected class, so screens deal only with Flows, ValueHolders or plain values. Most methods
 * build a cold Flow that emits Result2.Loading, sends one request, then emits Success with the raw
 * body, Failure with a 4xx error body decoded by the shared gson, or Error for anything else.
 * Other calls are suspend functions on Dispatchers.IO that return a ValueHolder: ObjectHolder for
 * a body, CodedHolder for a status plus decoded error body, and TextHolder for an exception; the
 * later ones share the private fetch helper. Paged lists come back as Pager flows of 20-item
 * pages. Apart from the book-search table behind bookSearchDao, the class keeps no state of its
 * own; it only uses the collaborators it is given.
 */
package app.repository

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import api.ApiService
import api.PaystackApi
import app.common.Result2
import app.common.ValueHolder
import app.common.exceptionMessage
import app.dao.BookSearchDao
import app.discussion.BookSearchPagingSource
import app.payment.PaymentRepository
import com.example.tolu.v2.data.model.PaystackData
import com.example.tolu.v2.data.model.response.InitiateTransactionResponse
import com.example.tolu.v2.data.model.response.PaystackVerifyResponse
import com.example.tolu.v2.data.model.BookSearch
import com.example.tolu.v2.data.model.CartList
import com.example.tolu.v2.data.model.Store
import com.example.tolu.v2.data.model.VCartList
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.body.ChangePasswordBody
import com.example.tolu.v2.data.model.body.CheckRegisterBody
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.ForgotPasswordBody
import com.example.tolu.v2.data.model.body.GetBookBody
import com.example.tolu.v2.data.model.body.GetLibraryBody
import com.example.tolu.v2.data.model.body.GetStoreBody
import com.example.tolu.v2.data.model.body.InsertCommentBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.LoginBody
import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.body.LoginConfirmationBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.body.SetLibraryBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.body.UpdateTokenBody
import com.example.tolu.v2.data.model.body.VersionBody
import com.example.tolu.v2.data.model.response.BanksResponse
import com.example.tolu.v2.data.model.response.CommentsResponse
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.GetBookResponse
import com.example.tolu.v2.data.model.response.GetLibraryResponse
import com.example.tolu.v2.data.model.response.GetStoreResponse
import com.example.tolu.v2.data.model.response.LoginConfirmationResponse
import com.example.tolu.v2.data.model.response.PostJambSchoolResponse
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.model.response.SchoolResponse
import com.example.tolu.v2.data.model.response.SubjectResponse
import com.example.tolu.v2.data.model.response.UniversityResponse
import com.example.tolu.v2.data.model.response.VersionResponse
import androidx.paging.PagingData
import com.example.tolu.v2.data.model.AiTitle
import com.example.tolu.v2.data.model.FanPlayExam
import com.example.tolu.v2.data.model.body.AskAiBody
import com.example.tolu.v2.data.model.body.EndAiBody
import com.example.tolu.v2.data.model.response.AiContentResponse
import com.example.tolu.v2.data.model.response.AskAiResponse
import com.example.tolu.v2.data.model.response.CurrentFanPlayResponse
import com.example.tolu.v2.data.model.response.GenericResponse
import com.example.tolu.v2.data.model.response.GetLiveExamResponse
import com.example.tolu.v2.data.model.response.InputResponse
import com.example.tolu.v2.data.model.response.LeaderboardResponse
import com.example.tolu.v2.data.model.response.TemplateResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * All collaborators arrive through the injected constructor and are never reassigned; gson parses
 * the error bodies in every method here except checkRegister, which builds its own.
 */
class AppRepository @Inject constructor(
    private val appApi: ApiService,
    private val paystackApi: PaystackApi,
    private val gson: Gson,
    private val bookSearchDao: BookSearchDao
): PaymentRepository() {

    /**
     * Each collector of the returned flow drives its own Pager loading results for search in pages
     * of 20; with PagingConfig's defaults the first load asks for three pages' worth, 60 items.
     */
    fun searchBooks(search:String) = Pager(
        config = PagingConfig(pageSize = 20)
    ){
        // This trailing lambda is the PagingSource factory, which Pager calls again after every
        // invalidation, so it must return a new BookSearchPagingSource each time rather than a
        // shared one.
        BookSearchPagingSource(appApi,search)
    }.flow

    /**
     * The flow is cold: nothing is sent until it is collected, and each new collection repeats the
     * request.
     */
    fun setLibrary(body:SetLibraryBody): Flow<Result2<*>> = flow{
        try {
            // Loading is emitted inside the try, before the call, so a collector can show progress
            // and a failure of the request still ends as Error.
            emit(Result2.Loading)
            val f = appApi.setLibrary(body)
            // isSuccessful is Retrofit's 2xx test; f.body() can be null here, for example on a
            // 204, and Success then carries null.
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                // Status routing, for example 403 goes to Failure with the decoded body, while 500
                // or a 3xx reaches the bare Exception below, which the catch turns into an Error
                // whose exception has no message.
                when (f.code()) {
                    in 400..499 -> {
                        // Gson returns null for a null or empty string, so a 4xx without an error
                        // body gives Failure(null); a body that is not valid JSON makes Gson
                        // throw, and the catch emits Error.
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            // Any exception here, from network I/O, JSON parsing or the thrown marker for non-4xx
            // codes, is emitted as an Error value so the collector receives it as data.
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Sends an edited comment and reports it with setLibrary's outcome shape; 4xx bodies are
     * decoded as GeneralResponse.
     */
    fun updateComment(body: UpdateCommentBody): Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.updateComment(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Sends an edited post; the request goes out only when the flow is collected, and a 4xx
     * rejection arrives as Failure carrying GeneralResponse.
     */
    fun updatePost(body:UpdatePostBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.updatePost(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * The Response is discarded, so any status, 4xx or 5xx, passes silently; nothing catches here,
     * so a network exception reaches the caller's coroutine.
     */
    suspend fun updateToken(body: UpdateTokenBody) {
        appApi.updateToken(body)
    }

    /**
     * Sends body through appApi.uploadBookData and reports the result with the shared Loading,
     * Success, Failure, Error sequence.
     */
    fun fetchBookData(body:BookDataBody): Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.uploadBookData(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Uploads a CartList through uploadCartData; because the flow is cold, collecting it twice
     * uploads the cart twice.
     */
    fun sendCart(body:CartList): Flow<Result2<*>> = flow {
        try {
            emit(Result2.Loading)
            val f = appApi.uploadCartData(body)
            if (f.isSuccessful) {
                val response = f.body()
                emit(Result2.Success(response))
            } else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    }
                    else -> throw Exception()
                }
            }
        } catch (e: Exception) {
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * The VCartList counterpart of sendCart, through uploadVCartData, with the same outcome
     * handling.
     */
    fun sendVCart(body:VCartList): Flow<Result2<*>> = flow {
        try {
            emit(Result2.Loading)
            val f = appApi.uploadVCartData(body)
            if (f.isSuccessful) {
                val response = f.body()
                emit(Result2.Success(response))
            } else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    }
                    else -> throw Exception()
                }
            }
        } catch (e: Exception) {
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * A rejected change, that is any 4xx such as 401, arrives as Failure with the decoded
     * GeneralResponse, so the collector can tell it apart from a network or server Error.
     */
    fun changePassword(body: ChangePasswordBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.changePassword(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
            when (f.code()) {
                in 400..499 -> {
                    val userLogin = gson.fromJson(
                        f.errorBody()?.string(),
                        GeneralResponse::class.java
                    )
                    emit(Result2.Failure<GeneralResponse>(userLogin))
                } else -> throw Exception()
            }
        }
        }catch (e:Exception){
        Result2.Error<RegisterResponse>(e).also { emit(it) }
    }
    }

    /**
     * Returns a single ValueHolder from one suspend call run on Dispatchers.IO, with no Loading
     * stage, unlike the flow methods above.
     */
    suspend fun checkRegister(body: CheckRegisterBody): ValueHolder<*> = withContext(Dispatchers.IO){
        try {
            val f = appApi.checkRegister(body)
            if (f.isSuccessful){
                // A 2xx with no body counts as an error: the thrown exception is caught below and
                // comes back as a TextHolder.
                val message = f.body()?: throw Exception("Network response is null")
                return@withContext ValueHolder.ObjectHolder(message)}
            else {
                // Here every non-2xx status is decoded, 5xx included, not only 4xx; for example
                // 409 gives CodedHolder(409, parsed body).
                val code= f.code()
                // A new default Gson parses this body, so settings on the injected gson do not
                // apply here; errorBody()!! throws NullPointerException when there is no error
                // body, and the catch turns that into a TextHolder.
                var userLogin: LoginConfirmationResponse?
                userLogin= GsonBuilder().create().fromJson(
                    f.errorBody()!!.string(),
                    LoginConfirmationResponse::class.java
                )

                return@withContext ValueHolder.CodedHolder(code,userLogin)

            }
        }
        catch (e: Exception) {
            // Log.e returns an Int, so the let yields a non-null value whenever a message exists,
            // and the elvis branch runs only for exceptions whose message is null.
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            // The caller gets the text exceptionMessage builds from e, not e.message itself.
            return@withContext ValueHolder.TextHolder(exceptionMessage(e))
        }
    }

    /**
     * Deletes a comment; a 4xx rejection arrives as Failure with GeneralResponse, and any other
     * failure arrives as Error.
     */
    fun deleteComment(body: DeleteCommentBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.deleteComment(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Deletes a post with the same outcome handling as deleteComment.
     */
    fun deletePost(body:DeletePostBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.deletePost(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Order matters: deleteAll() runs before getAll(), so the value returned, which is getAll's,
     * reflects the table after it was emptied.
     */
    suspend fun refreshBookSearches() = run {
        bookSearchDao.deleteAll()
        bookSearchDao.getAll()
    }

    /**
     * Starts a password reset; a 4xx reply is decoded as GeneralResponse and emitted as Failure.
     */
    fun forgotPassword(body: ForgotPasswordBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.forgotPassword(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Opens a Paystack web checkout for [paystackData]. Success carries the checkout's
     * authorization url and reference; a 4xx body is read as the same response type.
     */
    suspend fun initiatePayment(paystackData: PaystackData): Result2<InitiateTransactionResponse?> =
        withContext(Dispatchers.IO) {
            // There is no Loading stage and no 4xx/5xx split here: every non-2xx reply is decoded
            // as InitiateTransactionResponse and returned as Failure, and only exceptions, JSON
            // parse errors included, become Error.
            try {
                val f = paystackApi.initializeTransaction(paystackData)
                // Success may carry a null body, and the nullable type parameter allows it.
                if (f.isSuccessful) Result2.Success(f.body())
                else Result2.Failure(gson.fromJson(f.errorBody()?.string(), InitiateTransactionResponse::class.java))
            } catch (e: Exception) {
                Result2.Error(e)
            }
        }

    /**
     * Asks Paystack for the outcome of the transaction [reference]; a 4xx body, which carries the
     * gateway's message, comes back as Failure.
     */
    suspend fun verifyPayment(reference: String): Result2<PaystackVerifyResponse?> =
        withContext(Dispatchers.IO) {
            try {
                // The result is returned as a typed Result2, so callers read
                // PaystackVerifyResponse? without the cast the Result2<*> flows need.
                val f = paystackApi.verifyTransaction(reference)
                if (f.isSuccessful) Result2.Success(f.body())
                else Result2.Failure(gson.fromJson(f.errorBody()?.string(), PaystackVerifyResponse::class.java))
            } catch (e: Exception) {
                Result2.Error(e)
            }
        }

    /**
     * Asks paystackApi, not appApi, for the bank list, and decodes 4xx bodies as BanksResponse.
     */
    fun getBanks(): Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = paystackApi.getBanks()
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            BanksResponse::class.java
                        )
                        emit(Result2.Failure<BanksResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Failure and Error are both typed GetBookResponse here, and a 4xx body is parsed into that
     * same type.
     */
    fun getBook(body: GetBookBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getBook(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GetBookResponse::class.java
                        )
                        emit(Result2.Failure<GetBookResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<GetBookResponse>(e).also { emit(it) }
        }
    }

    /**
     * Loads comments for body; 4xx replies decode as CommentsResponse.
     */
    fun getComments(body: CommentsBody) : Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getComments(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            CommentsResponse::class.java
                        )
                        emit(Result2.Failure<CommentsResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<CommentsResponse>(e).also { emit(it) }
        }
    }

    /**
     * Three outcomes collapse to null: a non-2xx status, an exception, and a 2xx with no body, so
     * a null return does not tell the caller which one happened; nothing is logged.
     */
    suspend fun getLibrary(body: GetLibraryBody):GetLibraryResponse? {
        try {
            val f = appApi.getLibrary(body)
            if (f.isSuccessful) {
                val response = f.body()
                return response
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Calls appApi.getPoly() and decodes 4xx bodies as UniversityResponse.
     */
    fun getUniversities():Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getPoly()
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            UniversityResponse::class.java
                        )
                        emit(Result2.Failure<UniversityResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<VersionResponse>(e).also { emit(it) }
        }
    }

    /**
     * Loads posts for body; a 4xx body is decoded as PostsResponse and emitted as Failure.
     */
    fun getPosts(body: PostsBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getPosts(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            PostsResponse::class.java
                        )
                        emit(Result2.Failure<PostsResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<PostsResponse>(e).also { emit(it) }
        }
    }

    /**
     * Calls appApi.getSchool with body; 4xx bodies decode as SchoolResponse.
     */
    fun getSchools(body: SchoolBody):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getSchool(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            SchoolResponse::class.java
                        )
                        emit(Result2.Failure<SchoolResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<SchoolResponse>(e).also { emit(it) }
        }
    }

    /**
     * Returns bookSearchDao.getAll() directly; unlike refreshBookSearches it calls no delete
     * first.
     */
    suspend fun clearBookSearches() = bookSearchDao.getAll()

    /**
     * Success and Failure both emit a Store wrapper instead of the raw response, so collectors
     * read getStoreResponse from either; Error carries only the exception.
     */
    fun getStore(body:GetStoreBody ):Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getStore(body)
            if (f.isSuccessful){
                // The body is wrapped with isApi=true and radio=0. f.body() may still be
                // null at this point.
                val response = Store(
                    isApi = true,
                    radio = 0,
                    getStoreResponse = f.body()
                )
                emit(Result2.Success<Store>(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GetStoreResponse::class.java
                        )
                        // A 4xx body gets the same isApi = true, radio = 0 wrapping as a success
                        // body, so the two differ only in their Result2 variant.
                        emit(Result2.Failure<Store>(Store(isApi = true, radio = 0, getStoreResponse = userLogin)))

                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<Store>(e).also { emit(it) }
        }
    }

    /**
     * Fetches subjects with no request body; 4xx bodies decode as SubjectResponse.
     */
    fun getSubjects():Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getSubject()
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            SubjectResponse::class.java
                        )
                        emit(Result2.Failure<SubjectResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<SubjectResponse>(e).also { emit(it) }
        }
    }

    /**
     * Calls appApi.getUniversity(), decoding 4xx bodies as UniversityResponse, the same type
     * getUniversities uses.
     */
    fun getUniversityDetails():Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.getUniversity()
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            UniversityResponse::class.java
                        )
                        emit(Result2.Failure<UniversityResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<UniversityResponse>(e).also { emit(it) }
        }
    }

    /**
     * Returns the body on 2xx and null otherwise; only exceptions are logged, under the tag
     * Network Error, and only when they carry a message.
     */
    suspend fun getVersion(body: VersionBody):VersionResponse? {
        try {
            val f = appApi.getVersion(body)
            return if (f.isSuccessful){
                f.body()
            } else null
        }catch (e:Exception){
            e.message?.let { Log.e("Network Error", it) }
            return null
        }
    }

    /**
     * Adds a comment; the outcome shape matches updateComment's, with 4xx bodies read as
     * GeneralResponse.
     */
    fun insertComment(body: InsertCommentBody) :Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.insertComment(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Adds a post; the request is sent on each collection, so a second collector would post again.
     */
    fun insertPost(body: InsertPostBody) : Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.insertPost(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            GeneralResponse::class.java
                        )
                        emit(Result2.Failure<GeneralResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * Insert-or-update on the pair (id1, cat): saving id1 "7", cat "a" into an empty table inserts
     * it; saving that pair again finds the existing row and calls update, so this method adds no
     * second row for it.
     */
    suspend fun saveBookSearch(bookSearch: BookSearch){
        bookSearchDao.getByIdAndCat(bookSearch.id1,bookSearch.cat).let {
            if (it.isEmpty()){
                bookSearchDao.insert(bookSearch)
            }else{
                // Every stored field of bookSearch is passed, so the matched row is rewritten with
                // the new title, location, downl and image_url.
                bookSearchDao.update(bookSearch.title,bookSearch.location,bookSearch.id1,bookSearch.cat,bookSearch.downl,bookSearch.image_url)
            }
        }
    }

    /**
     * 4xx replies, for example 401, decode as RegisterResponse, the same type register uses for
     * its error bodies.
     */
    fun login(body: LoginBody) : Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.login(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            RegisterResponse::class.java
                        )
                        emit(Result2.Failure<RegisterResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /** Signs a new user up; the reply has the same shape as a login's. */
    fun register(body: RegisterBody) : Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.register(body)
            if (f.isSuccessful){
                emit(Result2.Success(f.body()))}
            else {
                // As in login, a 4xx body is read as RegisterResponse; anything else that is not
                // 2xx ends as Error.
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            RegisterResponse::class.java
                        )
                        emit(Result2.Failure<RegisterResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /**
     * 4xx bodies decode as LoginConfirmationResponse, the type checkRegister also uses for its
     * error bodies.
     */
    fun confirmLogin(body: LoginConfirmationBody) : Flow<Result2<*>> = flow{
        try {
            emit(Result2.Loading)
            val f = appApi.loginConfirmation(body)
            if (f.isSuccessful){
                val response = f.body()
                emit(Result2.Success(response))}
            else {
                when (f.code()) {
                    in 400..499 -> {
                        val userLogin = gson.fromJson(
                            f.errorBody()?.string(),
                            LoginConfirmationResponse::class.java
                        )
                        emit(Result2.Failure<LoginConfirmationResponse>(userLogin))
                    } else -> throw Exception()
                }
            }
        }catch (e:Exception){
            Result2.Error<RegisterResponse>(e).also { emit(it) }
        }
    }

    /** The schools that offer post-UTME questions. */
    suspend fun getPostJamb(): ValueHolder<*> = withContext(Dispatchers.IO) {
        // Same three-way ValueHolder result as checkRegister, but parsed with the injected gson; a
        // non-2xx reply without an error body throws at errorBody()!! and ends as a TextHolder.
        try {
            val response = appApi.getPostJamb()
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), PostJambSchoolResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(exceptionMessage(e))
        }
    }

    // ── AI assistant and fan quiz ───────────────────────────────────────────────

    /** Runs one server call into the usual ValueHolder shapes, decoding an error body as [type]. */
    private suspend fun <T> fetch(type: Class<T>, call: suspend () -> retrofit2.Response<T>): ValueHolder<*> =
        withContext(Dispatchers.IO) {
            // The call lambda runs inside withContext(Dispatchers.IO), and T ties the success type
            // to the error type; for example, fetch(AskAiResponse::class.java) expects
            // Response<AskAiResponse> and also parses an error body as AskAiResponse.
            try {
                val response = call()
                if (response.isSuccessful) {
                    // A 2xx without a body throws here, and the catch returns a TextHolder.
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // Every non-2xx status, 5xx included, becomes a CodedHolder with that code,
                    // for example 404 gives CodedHolder(404, parsed body); if the body is not
                    // JSON, Gson throws and the catch returns a TextHolder instead.
                    ValueHolder.CodedHolder(response.code(), gson.fromJson(response.errorBody()!!.string(), type))
                }
            } catch (e: Exception) {
                // Same logging as checkRegister: the message under api_error, or "null message"
                // when the exception has none.
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(exceptionMessage(e))
            }
        }

    /** A new phone number (the profile screens of another version). */
    suspend fun updatePhone(body: com.example.tolu.v2.data.model.body.UpdatePhoneBody): ValueHolder<*> = fetch(GenericResponse::class.java) { appApi.updatePhone(body) }

    /** Sends the chat so far and gets the AI's answer. */
    suspend fun askAi(body: AskAiBody): ValueHolder<*> = fetch(AskAiResponse::class.java) { appApi.askAi(body) }

    /** Tells the server a chat has ended, so it can keep it under its title. */
    suspend fun endAiChat(body: EndAiBody): ValueHolder<*> = fetch(GenericResponse::class.java) { appApi.endAiChat(body) }

    /** The messages of one past chat. */
    suspend fun generateTitle(titleId: String): ValueHolder<*> =
        fetch(AiContentResponse::class.java) { appApi.getAiContent(titleId) }

    /** The user's past chats, paged. */
    fun observeTitle(email: String): Flow<PagingData<AiTitle>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { AiTitlePagingSource(appApi, email) }
    ).flow

    /** The prompt templates; isActive "1" asks for the active ones only. */
    suspend fun activate(isActive: String): ValueHolder<*> =
        fetch(TemplateResponse::class.java) { appApi.getTemplates(isActive) }

    /** The form fields of one template. */
    suspend fun getInputs(titleId: String): ValueHolder<*> = fetch(InputResponse::class.java) { appApi.getInputs(titleId) }

    /** Fan quizzes for the user, upcoming or past, paged. */
    fun getExams(email: String, isUpcoming: Boolean): Flow<PagingData<FanPlayExam>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { FanPlayPagingSource(appApi, email, isUpcoming) }
    ).flow

    /** The ranking of one fan quiz, with the user's own place. */
    suspend fun getLeaderboard(examId: String, hasEnded: String, email: String): ValueHolder<*> =
        fetch(LeaderboardResponse::class.java) { appApi.getLeaderboard(examId, hasEnded, email) }

    /** The questions and the user's answers of one finished attempt. */
    suspend fun getExamResult(resultId: String): ValueHolder<*> =
        fetch(GetLiveExamResponse::class.java) { appApi.getLiveExam(resultId) }

    /** The fan quiz currently open to this user, if any. */
    suspend fun checkEmail(email: String): ValueHolder<*> =
        fetch(CurrentFanPlayResponse::class.java) { appApi.checkFanPlay(email) }
}
