/*
 * Wraps the network API and two local DAOs behind suspend functions and Paging 3 flows for CBT
 * categories, exams, exam results, forum posts, comments and replies, seller income, payments and
 * AI questions. The value-returning network methods switch to Dispatchers.IO and map each outcome
 * onto a ValueHolder: ObjectHolder for a 2xx response with a non-null body, CodedHolder carrying
 * the HTTP status plus the error body parsed by Gson into the endpoint's response type, and
 * TextHolder when anything throws. Four methods return Unit, run on the caller's dispatcher and
 * keep the outcome to themselves. Two refresh paths also write into the global BaseCategories and
 * Sellers objects, so any code reading those sees the data from the latest successful fetch. The
 * cache methods pass straight through to the exam and CBT DAOs.
 */
package app.repository

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.common.ExceptionMessages
import app.common.ValueHolder
import app.dao.CbtSearchDao
import app.dao.ExamDao
import app.discussion.CbtHistoryPagingSource
import app.discussion.CbtSearchPagingSource
import app.discussion.ForumCommentPagingSource
import app.discussion.ForumPostsSource
import app.discussion.ForumRepliesSource
import app.discussion.QuestionPostsSource
import app.payment.PaymentRepository
import api.ApiService
import com.example.tolu.v2.data.model.BaseCategories
import com.example.tolu.v2.data.model.CbtSearch
import com.example.tolu.v2.data.model.ForumPost
import com.example.tolu.v2.data.model.Sellers
import com.example.tolu.v2.data.model.UpdateDeviceIdBody
import com.example.tolu.v2.data.model.body.AskAiCbtBody
import com.example.tolu.v2.data.model.body.CbtTransferBody
import com.example.tolu.v2.data.model.body.CreateCommentBody
import com.example.tolu.v2.data.model.body.CreateForumPostBody
import com.example.tolu.v2.data.model.body.CreatePostBody
import com.example.tolu.v2.data.model.body.CreateReplyBody
import com.example.tolu.v2.data.model.body.DeleteForumCommentBody
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.body.DeleteReplyBody
import com.example.tolu.v2.data.model.body.ExamResultBody
import com.example.tolu.v2.data.model.body.LikeCommentBody
import com.example.tolu.v2.data.model.body.LikeReplyBody
import com.example.tolu.v2.data.model.body.MultipleExamsBody
import com.example.tolu.v2.data.model.body.PostBody
import com.example.tolu.v2.data.model.body.PostTransactionBody
import com.example.tolu.v2.data.model.body.UnfinishedResultBody
import com.example.tolu.v2.data.model.body.UpdateForumCommentBody
import com.example.tolu.v2.data.model.body.UpdateForumPostBody
import com.example.tolu.v2.data.model.body.UpdateForumReplyBody
import com.example.tolu.v2.data.model.body.ViewPostBody
import com.example.tolu.v2.data.model.response.AskAiCbtResponse
import com.example.tolu.v2.data.model.response.CbtIncomeResponse
import com.example.tolu.v2.data.model.response.CbtPayoutHistoryResponse
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.data.model.response.ExamQuestions
import com.example.tolu.v2.data.model.response.ExamSellersResponse
import com.example.tolu.v2.data.model.response.ForumCategoryResponse
import com.example.tolu.v2.data.model.response.ForumParentResponse
import com.example.tolu.v2.data.model.response.GenericResponse
import com.example.tolu.v2.data.model.response.GetCatExamsResponse
import com.example.tolu.v2.data.model.response.GetLiveExamResponse
import com.example.tolu.v2.data.model.response.MultipleExamsResponse
import com.example.tolu.v2.data.model.response.NumPostResponse
import com.example.tolu.v2.data.model.response.Post
import com.example.tolu.v2.data.model.response.Reply
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.data.model.response.SingleCommentResponse
import com.example.tolu.v2.data.model.response.SinglePostResponse
import com.example.tolu.v2.data.model.response.SubCatExamsResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Has no mutable state of its own: the api and both DAOs are injected once and shared by every
 * method. Each pager method builds a new Pager on every call, so two calls give independent flows.
 * Each one gives Paging 3 a factory lambda rather than a source instance, because the library must
 * be able to create a fresh source whenever the data is refreshed or invalidated. All six pagers
 * ask for 20 items per page.
 */
class ExamRepository(
    private val api: ApiService,
    private val cbtDao: CbtSearchDao,
    private val examDao: ExamDao
) : PaymentRepository() {

    // ── Pagers ────────────────────────────────────────────────────────────────

    /** Paged CBT search results for a buyer. */
    fun searchExams(buyerEmail: String, search: String) = Pager(
        config         = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CbtSearchPagingSource(api, buyerEmail, search) }
    ).flow

    /** Paged exam history for a buyer, filtered by completion state. */
    fun pagedCompletedExams(buyerEmail: String, isCompleted: String, created: String?) = Pager(
        config              = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CbtHistoryPagingSource(api, buyerEmail, isCompleted, created) }
    ).flow

    /** Paged posts for one question of an exam. */
    fun pagedQuestionPosts(buyerEmail: String, examId: String, questionId: String): Flow<PagingData<Post>> = Pager(
        config              = PagingConfig(pageSize = 20),
        pagingSourceFactory = { QuestionPostsSource(api, buyerEmail, examId, questionId) }
    ).flow

    /** Paged replies of a forum comment. */
    fun pagedCommentReplies(buyerEmail: String, commentId: String, flag: Boolean): Flow<PagingData<Reply>> = Pager(
        config         = PagingConfig(pageSize = 20),
        pagingSourceFactory = { ForumRepliesSource(api, buyerEmail, commentId, flag) }
    ).flow

    /** Paged comments of a forum post. */
    fun pagedPostComments(buyerEmail: String, postId: String, flag: Boolean) = Pager(
        config              = PagingConfig(pageSize = 20),
        pagingSourceFactory = { ForumCommentPagingSource(api, buyerEmail, postId, flag) }
    ).flow

    /** Paged forum posts for a buyer. The source takes parentId before categoryId. */
    fun pagedForumPosts(
        buyerEmail: String,
        categoryId: String?,
        parentId: String?,
        mine: String
    ): Flow<PagingData<ForumPost>> = Pager(
        config              = PagingConfig(pageSize = 20),
        pagingSourceFactory = { ForumPostsSource(api, buyerEmail, parentId, categoryId, mine) }
    ).flow

    // ── CBT categories ────────────────────────────────────────────────────────

    /** Fetches CBT parent categories. */
    suspend fun fetchParentCategories(level: String, cbcId: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Anything thrown inside this block is caught below and becomes a TextHolder instead
            // of propagating. That includes the exception raised for a null success body, a
            // NullPointerException from errorBody()!! when no error body exists, and Gson failing
            // to parse the error text.
            try {
                // level and cbcId are passed positionally to getParentCategories.
                // refreshCategories calls the same API name with no arguments at all.
                val response = api.getParentCategories(level, cbcId)
                // isSuccessful covers HTTP 200 to 299. For example, a 204 with no content still
                // counts as success, but body() is then null, and that takes the throw on the next
                // line.
                if (response.isSuccessful) {
                    // A 2xx response without a body is treated as a failure. The throw is caught a
                    // few lines down and reported through ExceptionMessages, just like a network
                    // error.
                    val data = response.body() ?: throw Exception("Network response is null")
                    // This path does not touch BaseCategories, so fetching categories here leaves
                    // the shared category list exactly as it was.
                    ValueHolder.ObjectHolder(data)
                } else {
                    // A new Gson instance is built on each failure. For example, a 400 whose body
                    // is JSON shaped like ParentCategoriesResponse becomes CodedHolder(400, parsed
                    // object). An HTML error page makes fromJson throw, and the call ends as a
                    // TextHolder instead.
                    val gson = GsonBuilder().create()
                    // errorBody().string() reads and consumes the error stream, so the raw error
                    // text is available only once, here.
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), ParentCategoriesResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                // Logs under the tag api_error. The elvis branch logs a fixed text when the
                // exception carries no message, so Log.e always receives a non-null string.
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                // Callers receive whatever text ExceptionMessages.exceptionMessage derives from
                // the exception, not the raw e.message. refreshCategories below is the one method
                // that differs on this point.
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Fetches the CBT parent categories and stores them in BaseCategories. */
    suspend fun refreshCategories(): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Unlike the other category fetches, failures here are not logged. The catch wraps
        // e.message directly instead of passing the exception through ExceptionMessages.
        try {
            // Called with no arguments, in contrast to the two-argument call made in
            // fetchParentCategories.
            val response = api.getParentCategories()
            if (response.isSuccessful) {
                // A null success body throws with the text Null Data. Because the catch uses
                // e.message verbatim, callers receive exactly that string inside the TextHolder.
                val data = response.body() ?: throw Exception("Null Data")
                // The store happens before the holder is returned, so by the time the caller sees
                // ObjectHolder, BaseCategories.categories already holds data.data. On any failure
                // the earlier value is kept.
                storeCategories(data)
                ValueHolder.ObjectHolder(data)
            } else {
                // The error JSON is decoded into the same ParentCategoriesResponse type that
                // fetchParentCategories uses for its failures.
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), ParentCategoriesResponse::class.java)
                )
            }
        } catch (e: Exception) {
            // For example, a socket timeout yields a TextHolder with the timeout exception's own
            // text. An exception with no message yields a TextHolder whose text is null.
            ValueHolder.TextHolder(e.message)
        }
    }

    /** Fetches the exams of a CBT subcategory. */
    suspend fun fetchSubCatExams(cbtId: String, buyerEmail: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Same flow as fetchParentCategories, keyed by a CBT id and the buyer's email.
            try {
                // cbtId and buyerEmail go to getSubCatExams in that order, so swapping the
                // arguments at the call site would silently query the wrong values.
                val response = api.getSubCatExams(cbtId, buyerEmail)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // A failed request's JSON is decoded into SubCatExamsResponse. Because the
                    // holder's payload is typed Any, callers must check which holder variant they
                    // received before casting.
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), SubCatExamsResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Fetches the exams of a CBT category. */
    suspend fun fetchCatExams(cbtId: String, buyerEmail: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Same flow as fetchSubCatExams, but it hits the category-level endpoint instead.
            try {
                // cbtId is passed to getCatExams as given.
                val response = api.getCatExams(cbtId, buyerEmail)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // A failed request's JSON is decoded into GetCatExamsResponse. A missing error
                    // body ends in the catch, via the NullPointerException from the `!!`.
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GetCatExamsResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Exam attempt ──────────────────────────────────────────────────────────

    /** Fetches the questions of an exam for a user. */
    suspend fun fetchSellerExamQuestions(examId: String, buyerEmail: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Fetches the full question set for one exam, identified together with the buyer's
            // email.
            try {
                // Sends the buyer's email along with the exam id. fetchExamQuestions below asks
                // for sample questions using only the exam id.
                val response = api.getExamQuestions(examId, buyerEmail)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // Error JSON is decoded as ExamQuestions, the same type fetchExamQuestions
                    // uses, so failures from both methods carry the same payload type.
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), ExamQuestions::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Fetches sample questions for an exam. */
    suspend fun fetchExamQuestions(examId: String): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Fetches sample questions through the same success, HTTP-error and exception mapping as
        // the paid fetch above.
        try {
            // getSampleQuestions takes only the exam id, so no buyer is identified on this
            // request.
            val response = api.getSampleQuestions(examId)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), ExamQuestions::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Fetches questions from several exams at once. */
    suspend fun fetchMultipleExams(bodyRequest: MultipleExamsBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Sends one request that covers several exams at once.
            try {
                // The MultipleExamsBody is sent exactly as received. Which exams it covers is
                // decided entirely by the caller that builds it.
                val response = api.getMultipleExamQuestions(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // Failure JSON is decoded into MultipleExamsResponse. For example, a 422 with
                    // such JSON gives CodedHolder(422, parsed object).
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), MultipleExamsResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Fetches a live exam. */
    suspend fun fetchLiveExam(resultId: String): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Looks up a live exam by the result id it is given, not by an exam id.
        try {
            // A connection failure here becomes a TextHolder, so callers cannot tell it apart from
            // a malformed error body except by the text itself.
            val response = api.getLiveExam(resultId)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                // Error JSON is decoded into GetLiveExamResponse.
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GetLiveExamResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    // ── Exam results ──────────────────────────────────────────────────────────

    /** Submits a completed exam result; the outcome is discarded. */
    suspend fun submitExamResult(result: ExamResultBody) {
        // This method has no withContext, so the request runs on whatever dispatcher the calling
        // coroutine uses. It returns Unit, so nothing about the outcome reaches the caller.
        try {
            val response = api.postResult(result)
            if (response.isSuccessful) {
                // The body is only checked for null and its value is not used. A null body throws,
                // and the catch below turns that into a log line.
                response.body() ?: throw Exception("Network response is null")
            } else {
                val gson = GsonBuilder().create()
                // This CodedHolder is built as the branch value and then dropped, because the
                // function returns Unit. An HTTP error status is therefore neither returned nor
                // logged here.
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                )
            }
        } catch (e: Exception) {
            // Thrown exceptions are the only failures of result submission that leave a trace, and
            // that trace is the api_error log entry.
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Submits an unfinished exam result; the outcome is discarded. */
    suspend fun submitUnfinishedResult(unFinishedResult: UnfinishedResultBody) {
        // Same flow as submitExamResult, but for an UnfinishedResultBody. There is no retry, and
        // this method does not keep the body anywhere if posting fails.
        try {
            val response = api.postUnfinishedResult(unFinishedResult)
            if (response.isSuccessful) {
                // As in submitExamResult, a 2xx response with an empty body only produces a log
                // entry.
                response.body() ?: throw Exception("Network response is null")
            } else {
                val gson = GsonBuilder().create()
                // A failure status is decoded into GenericResponse and then discarded along with
                // the rest of the outcome.
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Fetches the number of posts. */
    suspend fun fetchNumPosts(examId: String, questionId: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Requests the post count for one exam and question pair. pagedQuestionPosts pages the
            // posts for the same pair.
            try {
                // examId goes first and questionId second, matching getNumPost's positional order.
                val response = api.getNumPost(examId, questionId)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // Failure JSON is decoded into NumPostResponse.
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), NumPostResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Forum ─────────────────────────────────────────────────────────────────

    /** Records a post view. */
    suspend fun viewPost(posts: ViewPostBody): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Recording a view is a single request carrying the ViewPostBody.
        try {
            // On success the server's reply body is wrapped in an ObjectHolder, so callers can
            // read it even though recording the view is the main effect.
            val response = api.viewPost(posts)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Fetches a single forum post. */
    suspend fun fetchSinglePost(postId: String, buyerEmail: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Loads one forum post as the given buyer sees it.
            try {
                // getPostById receives postId first and buyerEmail second.
                val response = api.getPostById(postId, buyerEmail)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // Failure JSON is decoded into SinglePostResponse.
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), SinglePostResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Fetches a single forum comment. */
    suspend fun fetchSingleComment(commentId: String, buyerEmail: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Loads one forum comment, mirroring fetchSinglePost.
            try {
                // getCommentById receives commentId first and buyerEmail second.
                val response = api.getCommentById(commentId, buyerEmail)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    // Failure JSON is decoded into SingleCommentResponse.
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), SingleCommentResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Likes a forum post. */
    suspend fun submitPost(body: PostBody): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // The endpoint called is likePost, whatever the method name suggests, and the PostBody is
        // passed through unchanged.
        try {
            // A like that the server rejects with a JSON body comes back as CodedHolder(code,
            // GenericResponse).
            val response = api.likePost(body)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Fetches forum categories. */
    suspend fun fetchForumCategories(categoryId: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // The forum categories fetched here are those under the id given as categoryId.
            try {
                // Passed by name, so the position of parentId in getForumCategory does not
                // matter here.
                val response = api.getForumCategory(parentId = categoryId)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    // Failure JSON is decoded into ForumCategoryResponse.
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), ForumCategoryResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Fetches forum parent categories. */
    suspend fun fetchForumParents(): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Fetches the forum's parent categories.
        try {
            // Takes no arguments, so no user, filter or id is sent with this request.
            val response = api.getForumParent()
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                val gson = GsonBuilder().create()
                // Failure JSON is decoded into ForumParentResponse.
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), ForumParentResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Fetches the CBT seller's income summary. */
    suspend fun fetchCbtIncome(buyerEmail: String): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Fetches the income summary for the email passed in.
        try {
            // The income is requested for that email alone, with no date range or other filter in
            // this call.
            val response = api.getIncome(buyerEmail)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                val gson = GsonBuilder().create()
                // Failure JSON is decoded into CbtIncomeResponse.
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), CbtIncomeResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Fetches CBT seller payout history. */
    suspend fun fetchCbtPayoutHistory(buyerEmail: String): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Fetches payout history for one email, using the same mapping as fetchCbtIncome.
            try {
                // The whole history comes back in one response; this call does no paging.
                val response = api.getCbtPayoutHistory(buyerEmail)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    // Failure JSON is decoded into CbtPayoutHistoryResponse.
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), CbtPayoutHistoryResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Payments ──────────────────────────────────────────────────────────────

    /** Sends a CBT transfer request. */
    suspend fun transferCbt(body: CbtTransferBody): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Submits a transfer request made up of the whole CbtTransferBody.
        try {
            // A rejected transfer with a JSON body comes back as CodedHolder(code,
            // GenericResponse), which the caller can inspect. A dropped connection comes back as a
            // TextHolder.
            val response = api.postCbtTransfer(body)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Records a post payment transaction. */
    suspend fun postTransaction(transaction: PostTransactionBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Posts a transaction record built by the caller.
            try {
                // The PostTransactionBody is sent unchanged. A 2xx with an empty body is reported
                // as a TextHolder, not as success.
                val response = api.postTransaction(transaction)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Ask AI ────────────────────────────────────────────────────────────────

    /** Asks the AI about a CBT. */
    suspend fun askAiCbt(body: AskAiCbtBody): ValueHolder<Any> = withContext(Dispatchers.IO) {
        // Sends an AI question about a CBT and returns the reply wrapped in a holder.
        try {
            // The whole AskAiCbtBody is sent in one request, and the answer arrives as the
            // response body.
            val response = api.askAiCbt(body)
            if (response.isSuccessful) {
                ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
            } else {
                // Error JSON is decoded into AskAiCbtResponse, the same response type this
                // endpoint is declared with.
                val gson = GsonBuilder().create()
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), AskAiCbtResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    /** Updates the user's device id; the outcome is discarded. */
    suspend fun updateDeviceId(bodyRequest: UpdateDeviceIdBody) {
        // Like the result submitters, this runs on the caller's dispatcher and returns Unit, so a
        // failed update appears only in the api_error log when it throws.
        try {
            val response = api.updateDeviceId(bodyRequest)
            if (response.isSuccessful) {
                // The success body is checked for null but never read.
                response.body() ?: throw Exception("Network response is null")
            } else {
                val gson = GsonBuilder().create()
                // The parsed error is built and then discarded along with the rest of the outcome.
                ValueHolder.CodedHolder(
                    response.code(),
                    gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                )
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
            ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
        }
    }

    // ── Forum CRUD — posts ────────────────────────────────────────────────────

    /** Creates a post. */
    suspend fun createPost(bodyRequest: CreatePostBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Creates a post through the createPost endpoint, which is separate from
            // createForumPost and takes its own body type.
            try {
                // CreatePostBody is sent unchanged. Failures decode into GenericResponse.
                val response = api.createPost(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Creates a forum post. */
    suspend fun createForumPost(bodyRequest: CreateForumPostBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Creates a forum post through the createForumPost endpoint using a
            // CreateForumPostBody.
            try {
                // The outcome maps onto the same three holder variants as createPost above.
                val response = api.createForumPost(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** The user, and a new profile photo (the profile screens of another version). */
    suspend fun getUser(email: String): ValueHolder<Any> = profileCall { api.getUser(email) }
    /**
     * Goes through profileCall like getUser. The body type is written fully qualified here because
     * it is not among the imports.
     */
    suspend fun updateImage(body: com.example.tolu.v2.data.model.body.UpdateImageBody): ValueHolder<Any> = profileCall { api.updateImage(body) }

    /**
     * Shared wrapper for the two profile calls. The lambda performs the request inside
     * withContext(Dispatchers.IO), so each caller supplies only the API call itself. The out
     * projection accepts any Response whose body type is GenericResponse or a subtype of it. Error
     * bodies are always decoded as GenericResponse, and nothing is logged on failure.
     */
    private suspend fun profileCall(call: suspend () -> retrofit2.Response<out GenericResponse>): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                val response = call()
                // For example, a 2xx with a body yields ObjectHolder(body), and a 401 with JSON
                // yields CodedHolder(401, parsed GenericResponse).
                if (response.isSuccessful) ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                else ValueHolder.CodedHolder(response.code(), GsonBuilder().create().fromJson(response.errorBody()!!.string(), GenericResponse::class.java))
            } catch (e: Exception) {
                // A missing error body, unparseable JSON or a network error all end here as a
                // TextHolder built by ExceptionMessages.
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Updates a forum post. */
    suspend fun updateForumPost(bodyRequest: UpdateForumPostBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            // Updates a forum post through the api's Cbt-named post endpoint.
            try {
                // Calls updateCbtPost. The forum post, comment and reply methods below all map
                // onto the api's Cbt-named endpoints in the same way.
                val response = api.updateCbtPost(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Deletes a forum post. */
    suspend fun deleteForumPost(bodyRequest: DeleteForumPostBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // deleteCbtPost takes the whole body. Even a successful delete must return a
                // non-null body, or the caller receives a TextHolder.
                val response = api.deleteCbtPost(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Forum CRUD — comments ─────────────────────────────────────────────────

    /** Creates a forum comment. */
    suspend fun createComment(bodyRequest: CreateCommentBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // createCbtComment receives the CreateCommentBody unchanged.
                val response = api.createCbtComment(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Likes a forum comment. */
    suspend fun likeComment(bodyRequest: LikeCommentBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // The like is sent as a LikeCommentBody. Error JSON decodes into GenericResponse.
                val response = api.likeComment(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Deletes a forum comment. */
    suspend fun deleteForumComment(bodyRequest: DeleteForumCommentBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // Deleting a comment goes through deleteCbtComment, with the same rule that a 2xx
                // needs a body.
                val response = api.deleteCbtComment(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Updates a forum comment. */
    suspend fun updateForumComment(bodyRequest: UpdateForumCommentBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // Updating a comment calls updateCbtComment with the given body.
                val response = api.updateCbtComment(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Forum CRUD — replies ──────────────────────────────────────────────────

    /** Creates a forum reply. */
    suspend fun createReply(bodyRequest: CreateReplyBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // Reply creation mirrors createComment, but goes through createCbtReply.
                val response = api.createCbtReply(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Likes a forum reply. */
    suspend fun likeReply(bodyRequest: LikeReplyBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // The like is sent as a LikeReplyBody. A JSON rejection comes back as
                // CodedHolder(code, GenericResponse).
                val response = api.likeReply(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Deletes a forum reply. */
    suspend fun deleteReply(bodyRequest: DeleteReplyBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // Deleting a reply goes through deleteCbtReply. An empty 2xx body is reported as a
                // TextHolder.
                val response = api.deleteCbtReply(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    /** Updates a forum reply. */
    suspend fun updateForumReply(bodyRequest: UpdateForumReplyBody): ValueHolder<Any> =
        withContext(Dispatchers.IO) {
            try {
                // Updating a reply goes through updateCbtReply. This is the last of the
                // holder-returning network wrappers in the class.
                val response = api.updateCbtReply(bodyRequest)
                if (response.isSuccessful) {
                    ValueHolder.ObjectHolder(response.body() ?: throw Exception("Network response is null"))
                } else {
                    val gson = GsonBuilder().create()
                    ValueHolder.CodedHolder(
                        response.code(),
                        gson.fromJson(response.errorBody()!!.string(), GenericResponse::class.java)
                    )
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("api_error", it) } ?: Log.e("api_error", "null message")
                ValueHolder.TextHolder(ExceptionMessages.exceptionMessage(e))
            }
        }

    // ── Local cache ───────────────────────────────────────────────────────────

    /** Returns cached exams. */
    suspend fun loadCachedExamResults() = examDao.getAll()

    /** Inserts a list of exams into the cache. */
    suspend fun cacheExams(exams: List<Exam>) = examDao.insertAll(exams)

    /** Runs findByExamId for the given id, then returns all cached exams. */
    suspend fun refreshExams(search: String) = run {
        // The value from findByExamId is not kept. The block's result is the getAll() call below
        // it, so callers get the full cached list whatever search holds.
        examDao.findByExamId(search)
        // The run block returns the result of this last expression.
        examDao.getAll()
    }

    /** Deletes one cached exam. */
    suspend fun removeCachedExam(examId: String) = examDao.deleteByExamId(examId)

    /** Deletes all cached exams. */
    suspend fun clearCachedExams() {
        // Clears every cached exam row. Unlike clearCbtCache, this returns nothing.
        examDao.deleteAll()
    }

    /** Returns cached CBTs. */
    suspend fun loadCachedCbts() = cbtDao.getAll()

    /** Inserts a CBT, or updates it when one with the same exam id is cached. */
    suspend fun cacheCbtSearch(cbt: CbtSearch) {
        // Existence is decided by calling getByCategory with the exam id, and any non-empty result
        // counts as already cached. The check and the write are two separate DAO calls.
        val exists = cbtDao.getByCategory(cbt.examId).isNotEmpty()
        // A new CBT is inserted whole. An existing one has all thirteen fields below passed to
        // update positionally, so their order here must match the DAO's parameter order.
        if (!exists) cbtDao.insert(cbt)
        else cbtDao.update(
            cbt.subcatId, cbt.examId, cbt.numQuestions, cbt.price, cbt.title,
            cbt.description, cbt.duration, cbt.isActive, cbt.sellerEmail,
            cbt.hasSample, cbt.examName, cbt.examParent, cbt.isProvisioned
        )
    }

    /** Deletes all cached CBTs and returns the cache contents. */
    suspend fun clearCbtCache() = run {
        // The delete runs first, so the getAll() that follows returns the cache contents as they
        // stand after clearing.
        cbtDao.deleteAll()
        // This is the value of the run block, which is what clearCbtCache returns.
        cbtDao.getAll()
    }

    // ── Shared state updaters ─────────────────────────────────────────────────

    private fun storeCategories(categories: ParentCategoriesResponse) {
        // Replaces the global category list with the response's data instead of merging with
        // earlier data. Readers of BaseCategories see the new list as soon as this assignment
        // runs.
        BaseCategories.categories = categories.data
    }

    /**
     * Called only from refreshExamSellers, after a successful response with a non-null body.
     */
    private fun storeExamSellers(sellers: List<ExamSellersResponse.Seller>) {
        // Keeps only each seller's email, in the response's order. For example, two sellers in the
        // response become a two-item email list, and duplicates stay duplicated.
        Sellers.examSellers = sellers.map { it.email }
    }

    /** Fetches the exam sellers and stores their emails. */
    suspend fun refreshExamSellers() {
        // Runs on the caller's dispatcher. A non-2xx status, a null body or any thrown Exception
        // all leave Sellers.examSellers at its previous value.
        try {
            val response = api.getExamSellers()
            if (response.isSuccessful) {
                // The store happens only when the body is non-null. The let skips a null body
                // without raising an error.
                response.body()?.let { storeExamSellers(it.data) }
            }
        } catch (e: Exception) { /* failures are ignored */ }
    }

}
