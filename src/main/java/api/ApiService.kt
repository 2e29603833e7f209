/*
 * Declares the app's HTTP contract as a Retrofit interface. Each suspend method names one server
 * script by relative path, and Retrofit turns a call into a GET or POST carrying the same static
 * Key header. Request data travels either as a serialized @Body object or as URL query parameters.
 * Replies come back wrapped in retrofit2.Response, so callers check the HTTP status before using
 * the parsed body. The methods share no state and need no call order; because several body and
 * response types serve more than one endpoint, changing one of those types changes every request
 * that uses it.
 */
package api

import com.example.tolu.v2.data.model.CartList
import com.example.tolu.v2.data.model.UpdateDeviceIdBody
import com.example.tolu.v2.data.model.VCartList
import com.example.tolu.v2.data.model.body.AskAiCbtBody
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.body.CbtTransferBody
import com.example.tolu.v2.data.model.body.ChangePasswordBody
import com.example.tolu.v2.data.model.body.CheckRegisterBody
import com.example.tolu.v2.data.model.body.CheckVideoBody
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.CreateCommentBody
import com.example.tolu.v2.data.model.body.CreateForumPostBody
import com.example.tolu.v2.data.model.body.CreatePostBody
import com.example.tolu.v2.data.model.body.CreateReplyBody
import com.example.tolu.v2.data.model.body.DeleteAnnounceBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.DeleteForumCommentBody
import com.example.tolu.v2.data.model.body.DeleteForumPostBody
import com.example.tolu.v2.data.model.body.DeleteInfoCommentBody
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.DeleteReplyBody
import com.example.tolu.v2.data.model.body.ExamResultBody
import com.example.tolu.v2.data.model.body.ForgotPasswordBody
import com.example.tolu.v2.data.model.body.GetAccountBody
import com.example.tolu.v2.data.model.body.GetBookBody
import com.example.tolu.v2.data.model.body.GetLibraryBody
import com.example.tolu.v2.data.model.body.GetStoreBody
import com.example.tolu.v2.data.model.body.GetVideoBody
import com.example.tolu.v2.data.model.body.InfoBody
import com.example.tolu.v2.data.model.body.InfoPostBody
import com.example.tolu.v2.data.model.body.InsertCommentBody
import com.example.tolu.v2.data.model.body.InsertInfoCommentBody
import com.example.tolu.v2.data.model.body.InsertInfoPostBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.InsertVReplyBody
import com.example.tolu.v2.data.model.body.LikeCommentBody
import com.example.tolu.v2.data.model.body.LikeReplyBody
import com.example.tolu.v2.data.model.body.LoginBody
import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.body.LoginConfirmationBody
import com.example.tolu.v2.data.model.body.MultipleExamsBody
import com.example.tolu.v2.data.model.body.PostBody
import com.example.tolu.v2.data.model.body.PostTransactionBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.RejectedBody
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.body.SetAccountBody
import com.example.tolu.v2.data.model.body.SetLibraryBody
import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.body.SetVideoPlaylistBody
import com.example.tolu.v2.data.model.body.UnfinishedResultBody
import com.example.tolu.v2.data.model.body.UpdateAnnounceBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.body.UpdateForumCommentBody
import com.example.tolu.v2.data.model.body.UpdateForumPostBody
import com.example.tolu.v2.data.model.body.UpdateForumReplyBody
import com.example.tolu.v2.data.model.body.UpdateInfoCommentBody
import com.example.tolu.v2.data.model.body.UpdateInfoPostBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.body.UpdateTokenBody
import com.example.tolu.v2.data.model.body.VersionBody
import com.example.tolu.v2.data.model.body.VideoIncomeBody
import com.example.tolu.v2.data.model.body.ViewPostBody
import com.example.tolu.v2.data.model.response.AskAiCbtResponse
import com.example.tolu.v2.data.model.response.BookIncomeBody
import com.example.tolu.v2.data.model.response.BookIncomeResponse
import com.example.tolu.v2.data.model.response.BookSearchResponse
import com.example.tolu.v2.data.model.response.CbtHistoryResponse
import com.example.tolu.v2.data.model.response.CbtIncomeResponse
import com.example.tolu.v2.data.model.response.CbtPayoutHistoryResponse
import com.example.tolu.v2.data.model.response.CbtSearchResponse
import com.example.tolu.v2.data.model.response.CommentsResponse
import com.example.tolu.v2.data.model.response.ExamQuestions
import com.example.tolu.v2.data.model.response.ExamSellersResponse
import com.example.tolu.v2.data.model.response.ForumCategoryResponse
import com.example.tolu.v2.data.model.response.ForumCommentResponse
import com.example.tolu.v2.data.model.response.ForumParentResponse
import com.example.tolu.v2.data.model.response.ForumPostResponse
import com.example.tolu.v2.data.model.response.ForumReplyResponse
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.model.response.GenericResponse
import com.example.tolu.v2.data.model.response.GetAccountResponse
import com.example.tolu.v2.data.model.response.GetBookResponse
import com.example.tolu.v2.data.model.response.GetCatExamsResponse
import com.example.tolu.v2.data.model.response.GetLibraryResponse
import com.example.tolu.v2.data.model.response.GetLiveExamResponse
import com.example.tolu.v2.data.model.response.GetStoreResponse
import com.example.tolu.v2.data.model.response.GetVideoResponse
import com.example.tolu.v2.data.model.response.InfoCommentResponse
import com.example.tolu.v2.data.model.response.InfoPostResponse
import com.example.tolu.v2.data.model.response.LoginConfirmationResponse
import com.example.tolu.v2.data.model.response.MultipleExamsResponse
import com.example.tolu.v2.data.model.response.NumPostResponse
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.data.model.response.PostJambSchoolResponse
import com.example.tolu.v2.data.model.response.PostResponse
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.model.response.RejectedResponse
import com.example.tolu.v2.data.model.response.SchoolResponse
import com.example.tolu.v2.data.model.response.SetVideoPlaylistResponse
import com.example.tolu.v2.data.model.response.SetVideoResponse
import com.example.tolu.v2.data.model.response.SingleCommentResponse
import com.example.tolu.v2.data.model.response.SinglePostResponse
import com.example.tolu.v2.data.model.response.SubCatExamsResponse
import com.example.tolu.v2.data.model.response.SubjectResponse
import com.example.tolu.v2.data.model.response.UniversityResponse
import com.example.tolu.v2.data.model.response.VReplyResponse
import com.example.tolu.v2.data.model.response.VersionResponse
import com.example.tolu.v2.data.model.response.VideoIncomeResponse
import com.example.tolu.v2.data.model.response.VideoResponse

import retrofit2.Response
import com.example.tolu.v2.data.model.body.AskAiBody
import com.example.tolu.v2.data.model.body.EndAiBody
import com.example.tolu.v2.data.model.response.AiContentResponse
import com.example.tolu.v2.data.model.response.AiTitleResponse
import com.example.tolu.v2.data.model.response.AskAiResponse
import com.example.tolu.v2.data.model.response.TemplateResponse
import com.example.tolu.v2.data.model.response.InputResponse
import com.example.tolu.v2.data.model.response.FanPlayResponse
import com.example.tolu.v2.data.model.response.LeaderboardResponse
import com.example.tolu.v2.data.model.response.CurrentFanPlayResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Returns GenericResponse, as do the other cbt create, update, delete and like calls. The post
     * and comment calls such as updatePost and deletePost return GeneralResponse instead, so the
     * two groups parse different reply types.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_cbt_reply.php")
    suspend fun updateCbtReply(
        @Body body: UpdateForumReplyBody
    ): Response<GenericResponse>

    /**
     * The lookup goes out as a POST, so the GetAccountBody fields travel in the serialized request
     * body rather than in the URL.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_account.php")
    suspend fun getAccount(
        @Body getAccountBody: GetAccountBody
    ): Response<GetAccountResponse>

    /**
     * A non-2xx reply does not throw: Retrofit returns a Response whose body() is null and whose
     * errorBody() holds the raw reply, so callers must check isSuccessful before reading
     * RegisterResponse. A network failure, by contrast, throws from the suspended call.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/login.php")
    suspend fun login(
        @Body loginBody: LoginBody
    ): Response<RegisterResponse>

    /**
     * This is the only path here outside the v2/ folder. It parses the same RegisterResponse as
     * login, so a change to that type affects both calls.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("project/signup.php")
    suspend fun register(
        @Body registerBody: RegisterBody
    ): Response<RegisterResponse>

    /**
     * With encoded = true, Retrofit inserts buyerEmail as given, so the caller must percent-encode
     * it first. For example, an address containing '+' would reach a form-decoding server as a
     * space. Kotlin fills the defaults at the call site, so getDefaultPost(email, "1") still sends
     * page_size=20 and mine=0.
     */
    @GET("v2/get_default_post.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getDefaultPost(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20",
        @Query("mine") mine: String = "0"
    ): Response<ForumPostResponse>

    /**
     * getVReply sends the same CommentsBody type, so only the script path decides which list comes
     * back.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_comments.php")
    suspend fun getComments(
        @Body commentsBody: CommentsBody
    ): Response<CommentsResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/forgot_password.php")
    suspend fun forgotPassword(
        @Body forgotPasswordBody: ForgotPasswordBody
    ): Response<GeneralResponse>

    /**
     * This call takes no arguments, so the Key header is its only request input.
     */
    @GET("v2/get_subject.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getSubject(): Response<SubjectResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_forum_parent.php")
    suspend fun getForumParent(
        @Query("is_active") isActive: String = "1"
    ): Response<ForumParentResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_announce.php")
    suspend fun deleteAnnounce(
        @Body deleteAnnounceBody: DeleteAnnounceBody
    ): Response<GeneralResponse>

    /**
     * Parses the same LoginConfirmationResponse as loginConfirmation, so both calls read one reply
     * shape.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/check_register.php")
    suspend fun checkRegister(
        @Body checkRegisterBody: CheckRegisterBody
    ): Response<LoginConfirmationResponse>

    /**
     * The exam selection travels inside MultipleExamsBody, unlike getExamQuestions, which sends a
     * single exam_id query parameter by GET.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_multiple_exam_questions.php")
    suspend fun getMultipleExamQuestions(
        @Body multipleExamsBody: MultipleExamsBody
    ): Response<MultipleExamsResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/book_income.php")
    suspend fun getBookIncome(
        @Body bookIncomeBody: BookIncomeBody
    ): Response<BookIncomeResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/like_post.php")
    suspend fun likePost(
        @Body postBody: PostBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_info_comments.php")
    suspend fun getInfoComments(
        @Body infoBody: InfoBody
    ): Response<InfoCommentResponse>

    /**
     * Sends the same PostsBody and parses the same PostsResponse as getPosts; only the script path
     * differs. A change to either model therefore affects both lists.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_vcomments.php")
    suspend fun getVComments(
        @Body getPostsBody: PostsBody
    ): Response<PostsResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/upload_book_data.php")
    suspend fun uploadBookData(
        @Body bookDataBody: BookDataBody
    ): Response<GeneralResponse>

    /**
     * Both buyerEmail and categoryId bypass Retrofit's encoding, so the caller must escape them.
     * page has no default, so each call names its page, while page_size falls back to "20".
     */
    @GET("v2/get_category_post.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getCategoryPost(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("category_id", encoded = true) categoryId: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20"
    ): Response<ForumPostResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_cbt_comment.php")
    suspend fun updateCbtComment(
        @Body updateForumCommentBody: UpdateForumCommentBody
    ): Response<GenericResponse>

    /**
     * The whole VCartList goes out as the body. uploadCartData does the same with CartList.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/upload_vcart_data.php")
    suspend fun uploadVCartData(
        @Body cartList: VCartList
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_cbt_post.php")
    suspend fun updateCbtPost(
        @Body updateForumPostBody: UpdateForumPostBody
    ): Response<GenericResponse>

    /**
     * This buyer_email is not marked encoded, so Retrofit percent-encodes it. Passing an address
     * that is already encoded would encode its '%' a second time.
     */
    @GET("v2/get_cat_exams.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getCatExams(
        @Query("cbt_id") cbtId: String,
        @Query("buyer_email") buyerEmail: String,
        @Query("is_active") isActive: String = "1"
    ): Response<GetCatExamsResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/video_income.php")
    suspend fun getVideoIncome(
        @Body videoIncomeBody: VideoIncomeBody
    ): Response<VideoIncomeResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/create_forum_post.php")
    suspend fun createForumPost(
        @Body createForumPostBody: CreateForumPostBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/check_video.php")
    suspend fun checkVideo(
        @Body checkVideoBody: CheckVideoBody,
    ): Response<GeneralResponse>

    /**
     * Both query values are inserted without encoding. getSampleQuestions returns the same
     * ExamQuestions type from exam_id alone, without buyer_email.
     */
    @GET("v2/get_exam_questions.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getExamQuestions(
        @Query("exam_id", encoded = true) examId: String,
        @Query("buyer_email", encoded = true) buyerEmail: String
    ): Response<ExamQuestions>

    /**
     * uploadVideoData and deleteVideoData also send SetVideoBody, so a field added to it reaches
     * all three scripts. Only this call parses SetVideoResponse.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/set_video.php")
    suspend fun setVideo(
        @Body setVideoBody: SetVideoBody
    ): Response<SetVideoResponse>

    @GET("v2/get_exam_sellers.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getExamSellers(): Response<ExamSellersResponse>

    /**
     * search is inserted without encoding, so the caller must escape reserved characters. A term
     * like "a&b" would otherwise end the search value at "a" and start a separate parameter "b".
     * Because search follows the defaulted pageSize, it must be passed by name to keep
     * page_size=20: a positional searchBook("1", "x") binds "x" to pageSize.
     */
    @GET("v2/search_book.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun searchBook(
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20",
        @Query("search", encoded = true) search: String
    ): Response<BookSearchResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_info_comment.php")
    suspend fun updateInfoComment(
        @Body updateInfoCommentBody: UpdateInfoCommentBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_cbt_post.php")
    suspend fun deleteCbtPost(
        @Body deleteForumPostBody: DeleteForumPostBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_info_post.php")
    suspend fun updateInfoPost(
        @Body updateInfoPostBody: UpdateInfoPostBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_cbt_reply.php")
    suspend fun deleteCbtReply(
        @Body deleteReplyBody: DeleteReplyBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/set_library.php")
    suspend fun setLibrary(
        @Body setLibraryBody: SetLibraryBody
    ): Response<GeneralResponse>

    /**
     * Like the other email and buyer_email parameters marked encoded = true, this email is sent
     * exactly as the caller passes it.
     */
    @GET("v2/get_cbt_payout_history.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getCbtPayoutHistory(
        @Query("email", encoded = true) email: String
    ): Response<CbtPayoutHistoryResponse>

    /**
     * The rules of searchBook apply here too. buyerEmail and search must be pre-encoded, and
     * search, which comes after the defaulted pageSize, is passed by name.
     */
    @GET("v2/search_cbt.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun searchCbt(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20",
        @Query("search", encoded = true) search: String
    ): Response<CbtSearchResponse>

    /**
     * This is another POST that carries only query parameters. parentId is required but follows
     * the defaulted isActive, so callers pass it by name: getForumCategory(parentId = "3") sends
     * is_active=1&parent_id=3 in parameter order.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_forum_category.php")
    suspend fun getForumCategory(
        @Query("is_active") isActive: String = "1",
        @Query("parent_id") parentId: String
    ): Response<ForumCategoryResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_book2.php")
    suspend fun getBook(
        @Body getBookBody: GetBookBody
    ): Response<GetBookResponse>

    /**
     * Parses the same UniversityResponse as getUniversity, so both scripts must return one reply
     * shape.
     */
    @GET("v2/get_poly.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getPoly(): Response<UniversityResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_video_by_id.php")
    suspend fun getVideoById(
        @Body getVideoBody: GetVideoBody
    ): Response<GetVideoResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/insert_info_post.php")
    suspend fun insertInfoPost(
        @Body insertInfoPostBody: InsertInfoPostBody
    ): Response<GeneralResponse>

    @GET("v2/get_parent_category.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getParentCategories(
        @Query("level") level: String? = null,
        @Query("cbc_id") cbcId: String? = null,
        @Query("is_active") isActive: String = "1"
    ): Response<ParentCategoriesResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/insert_comment.php")
    suspend fun insertComment(
        @Body insertCommentBody: InsertCommentBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_posts.php")
    suspend fun getPosts(
        @Body getPostsBody: PostsBody
    ): Response<PostsResponse>

    /**
     * updateVReply sends the same UpdateCommentBody type.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_comment.php")
    suspend fun updateComment(
        @Body updateCommentBody: UpdateCommentBody
    ): Response<GeneralResponse>

    /**
     * Sends the same InfoBody type as getInfoComments; the script path, not the body type, decides
     * what the server does with it.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_info_post.php")
    suspend fun deleteInfoPost(
        @Body infoBody: InfoBody
    ): Response<GeneralResponse>

    /**
     * The same exam_id and question_id pair also keys getPost. Retrofit encodes both values.
     */
    @GET("v2/get_num_post.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getNumPost(
        @Query("exam_id") examId: String,
        @Query("question_id") questionId: String
    ): Response<NumPostResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_cbt_comment.php")
    suspend fun deleteCbtComment(
        @Body deleteForumCommentBody: DeleteForumCommentBody
    ): Response<GenericResponse>

    /**
     * updateVComments sends the same UpdatePostBody type to a different script.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_post.php")
    suspend fun updatePost(
        @Body updatePostBody: UpdatePostBody
    ): Response<GeneralResponse>

    /**
     * Pages the comments under one post_id. getAllComment parses the same ForumCommentResponse but
     * takes a mine flag instead of post_id.
     */
    @GET("v2/get_cbt_comment.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getForumComment(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("post_id") postId: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20"
    ): Response<ForumCommentResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_version2.php")
    suspend fun getVersion(
        @Body versionBody: VersionBody
    ): Response<VersionResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_comment.php")
    suspend fun deleteComment(
        @Body deleteCommentBody: DeleteCommentBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/like_reply.php")
    suspend fun likeReply(
        @Body likeReplyBody: LikeReplyBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/set_video_playlist.php")
    suspend fun setVideoPlaylist(
        @Body setVideoPlaylistBody: SetVideoPlaylistBody
    ): Response<SetVideoPlaylistResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_info_post.php")
    suspend fun getInfoPost(
        @Body getInfoPostBody: InfoPostBody
    ): Response<InfoPostResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_vreply.php")
    suspend fun getVReply(
        @Body commentsBody: CommentsBody
    ): Response<VReplyResponse>

    /**
     * The exam is selected by result_id alone, and Retrofit encodes that value.
     */
    @GET("v2/get_live_exam.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getLiveExam(
        @Query("result_id") resultId: String
    ): Response<GetLiveExamResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_announce.php")
    suspend fun updateAnnounce(
        @Body updateAnnounceBody: UpdateAnnounceBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_vcomments.php")
    suspend fun updateVComments(
        @Body updatePostBody: UpdatePostBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/upload_video_data.php")
    suspend fun uploadVideoData(
        @Body setVideoBody: SetVideoBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_library.php")
    suspend fun getLibrary(
        @Body getLibraryBody: GetLibraryBody
    ): Response<GetLibraryResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/create_cbt_reply.php")
    suspend fun createCbtReply(
        @Body createReplyBody: CreateReplyBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/create_cbt_comment.php")
    suspend fun createCbtComment(
        @Body createCommentBody: CreateCommentBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/view_post.php")
    suspend fun viewPost(
        @Body viewPostBody: ViewPostBody
    ): Response<GenericResponse>

    /**
     * Posts to post_result2.php with ExamResultBody. postUnfinishedResult uses its own body type
     * and script, so the two kinds of result never share a method.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/post_result2.php")
    suspend fun postResult(
        @Body examResultBody: ExamResultBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_video_data.php")
    suspend fun deleteVideoData(
        @Body setVideoBody: SetVideoBody
    ): Response<GeneralResponse>

    /**
     * The Kotlin name postId is sent under the query key id. The server sees only the query name,
     * not the parameter name.
     */
    @GET("v2/get_post_by_id.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getPostById(
        @Query("id") postId: String,
        @Query("buyer_email", encoded = true) buyerEmail: String
    ): Response<SinglePostResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/like_comment.php")
    suspend fun likeComment(
        @Body likeCommentBody: LikeCommentBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/post_unfinished_result2.php")
    suspend fun postUnfinishedResult(
        @Body unfinishedResultBody: UnfinishedResultBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/ask_ai_cbt.php")
    suspend fun askAiCbt(
        @Body askAiCbtBody: AskAiCbtBody
    ): Response<AskAiCbtResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_device_id.php")
    suspend fun updateDeviceId(
        @Body updateDeviceIdBody: UpdateDeviceIdBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/insert_vreply.php")
    suspend fun insertVReply(
        @Body insertVReplyBody: InsertVReplyBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/insert_info_comment.php")
    suspend fun insertInfoComment(
        @Body insertInfoCommentBody: InsertInfoCommentBody
    ): Response<GeneralResponse>

    /**
     * mine defaults to "1" here and in getAllReply but to "0" in getDefaultPost, so leaving it out
     * filters differently per endpoint. mine also comes before pageSize here, so a positional
     * third argument sets mine, not page_size.
     */
    @GET("v2/get_all_comment.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getAllComment(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("page") page: String,
        @Query("mine") mine: String = "1",
        @Query("page_size") pageSize: String = "20"
    ): Response<ForumCommentResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/post_cbt_transfer.php")
    suspend fun postCbtTransfer(
        @Body transferBody: CbtTransferBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/set_account.php")
    suspend fun setAccount(
        @Body setAccountBody: SetAccountBody
    ): Response<GeneralResponse>

    /**
     * The defaults match getAllComment. This call shares ForumReplyResponse with getForumReply,
     * which pages by comment_id instead of mine.
     */
    @GET("v2/get_all_reply.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getAllReply(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("page") page: String,
        @Query("mine") mine: String = "1",
        @Query("page_size") pageSize: String = "20",
    ): Response<ForumReplyResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/upload_cart_data.php")
    suspend fun uploadCartData(
        @Body cartList: CartList
    ): Response<GeneralResponse>

    @GET("v2/get_sample_questions.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getSampleQuestions(
        @Query("exam_id", encoded = true) examId: String
    ): Response<ExamQuestions>

    /**
     * Five query parameters go out in this order: exam_id, question_id, buyer_email, page,
     * page_size. Only buyerEmail bypasses encoding, and only pageSize has a default.
     */
    @GET("v2/get_post.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getPost(
        @Query("exam_id") examId: String,
        @Query("question_id") questionId: String,
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20"
    ): Response<PostResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/login_confirmation2.php")
    suspend fun loginConfirmation(
        @Body loginConfirmationBody: LoginConfirmationBody
    ): Response<LoginConfirmationResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/create_post.php")
    suspend fun createPost(
        @Body createPostBody: CreatePostBody
    ): Response<GenericResponse>

    /**
     * As in getPostById, the Kotlin name commentId is sent under the query key id.
     */
    @GET("v2/get_comment_by_id.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getCommentById(
        @Query("id") commentId: String,
        @Query("buyer_email", encoded = true) buyerEmail: String
    ): Response<SingleCommentResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_token.php")
    suspend fun updateToken(
        @Body updateTokenBody: UpdateTokenBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_school.php")
    suspend fun getSchool(
        @Body schoolBody: SchoolBody
    ): Response<SchoolResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/post_transaction.php")
    suspend fun postTransaction(
        @Body postTransactionBody: PostTransactionBody
    ): Response<GenericResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_info_comment.php")
    suspend fun deleteInfoComment(
        @Body deleteInfoCommentBody: DeleteInfoCommentBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/change_password.php")
    suspend fun changePassword(
        @Body changePasswordBody: ChangePasswordBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/delete_post.php")
    suspend fun deletePost(
        @Body deletePostBody: DeletePostBody
    ): Response<GeneralResponse>

    /**
     * Takes the same three queries as getCatExams, including a buyer_email that Retrofit encodes.
     * Only the script and the response type differ.
     */
    @GET("v2/get_subcat_exams.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getSubCatExams(
        @Query("cbt_id") cbtId: String,
        @Query("buyer_email") buyerEmail: String,
        @Query("is_active") isActive: String = "1"
    ): Response<SubCatExamsResponse>

    /**
     * insertVComments sends the same InsertPostBody type.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/insert_post.php")
    suspend fun insertPost(
        @Body insertPostBody: InsertPostBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/rejected.php")
    suspend fun submitRejected(
        @Body rejectedBody: RejectedBody
    ): Response<RejectedResponse>

    /**
     * Here isCompleted bypasses encoding while search is encoded by Retrofit, the reverse of
     * searchBook and searchCbt. search has no default and follows pageSize, so callers pass it by
     * name.
     */
    @GET("v2/get_cbt_history.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getCbtHistory(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("is_completed", encoded = true) isCompleted: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20",
        @Query("search") search: String
    ): Response<CbtHistoryResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/insert_vcomments.php")
    suspend fun insertVComments(
        @Body insertPostBody: InsertPostBody
    ): Response<GeneralResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/get_store3.php")
    suspend fun getStore(
        @Body getStoreBody: GetStoreBody
    ): Response<GetStoreResponse>

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/update_vreply.php")
    suspend fun updateVReply(
        @Body updateCommentBody: UpdateCommentBody
    ): Response<GeneralResponse>

    /**
     * Retrofit encodes parentId, but buyerEmail goes out as given. The page and page_size pair
     * works as in the other forum lists.
     */
    @GET("v2/get_parent_post.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getParentPost(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("parent_id") parentId: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20"
    ): Response<ForumPostResponse>

    @GET("v2/get_cbt_reply.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getForumReply(
        @Query("buyer_email", encoded = true) buyerEmail: String,
        @Query("comment_id") commentId: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20",
    ): Response<ForumReplyResponse>

    /**
     * Takes no parameters, unlike getVideoById, which selects a video through GetVideoBody.
     */
    @GET("v2/get_video.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getVideo(): Response<VideoResponse>

    @GET("v2/get_university.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getUniversity(): Response<UniversityResponse>

    /**
     * Parses CbtIncomeResponse. The trailing comma after email changes nothing, and email bypasses
     * encoding, so the caller must escape it.
     */
    @GET("v2/get_income.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getIncome(
        @Query("email", encoded = true) email: String,
    ): Response<CbtIncomeResponse>

    @GET("v2/get_post_jamb.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getPostJamb(): Response<PostJambSchoolResponse>

    // ── AI assistant and fan quiz (paths on the same server as the rest) ────────

    @Headers("Key: YOUR_API_KEY")
    @POST("v2/ask_ai.php")
    suspend fun askAi(
        @Body askAiBody: AskAiBody
    ): Response<AskAiResponse>

    /**
     * Sends EndAiBody and parses GenericResponse, so the reply to ending a chat has the generic
     * shape rather than askAi's AskAiResponse.
     */
    @Headers("Key: YOUR_API_KEY")
    @POST("v2/end_ai_chat.php")
    suspend fun endAiChat(
        @Body endAiBody: EndAiBody
    ): Response<GenericResponse>

    /**
     * Retrofit encodes titleId. getInputs takes the same title_id key.
     */
    @GET("v2/get_ai_content.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getAiContent(
        @Query("title_id") titleId: String
    ): Response<AiContentResponse>

    /**
     * This email is not marked encoded, so Retrofit escapes it and callers pass the raw address,
     * unlike the encoded email of getIncome.
     */
    @GET("v2/get_ai_title.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getAiTitles(
        @Query("email") email: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20"
    ): Response<AiTitleResponse>

    /**
     * isActive has no default here, unlike the is_active parameters elsewhere that default to "1",
     * so every call must state it.
     */
    @GET("v2/get_template.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getTemplates(
        @Query("is_active") isActive: String
    ): Response<TemplateResponse>

    @GET("v2/get_input.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getInputs(
        @Query("title_id") titleId: String
    ): Response<InputResponse>

    /**
     * isUpcoming has no default and comes before page; pageSize falls back to "20".
     */
    @GET("v2/get_fan_play.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getFanPlayExams(
        @Query("email") email: String,
        @Query("is_upcoming") isUpcoming: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String = "20"
    ): Response<FanPlayResponse>

    /**
     * All three values are required and Retrofit encodes each one. No page or page_size is sent,
     * so the reply is not paged by the client.
     */
    @GET("v2/get_leaderboard.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getLeaderboard(
        @Query("exam_id") examId: String,
        @Query("has_ended") hasEnded: String,
        @Query("email") email: String
    ): Response<LeaderboardResponse>

    @GET("v2/check_fan_play.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun checkFanPlay(
        @Query("email") email: String
    ): Response<CurrentFanPlayResponse>

    @POST("v2/update_phone.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun updatePhone(@Body body: com.example.tolu.v2.data.model.body.UpdatePhoneBody): Response<GenericResponse>

    /**
     * Retrofit encodes email, so callers pass the raw address.
     */
    @GET("v2/get_user.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun getUser(@Query("email") email: String): Response<com.example.tolu.v2.data.model.response.UserResponse>

    /**
     * Follows the same pattern as updatePhone: a POST body whose reply parses into
     * GenericResponse.
     */
    @POST("v2/update_image.php")
    @Headers("Key: YOUR_API_KEY")
    suspend fun updateImage(@Body body: com.example.tolu.v2.data.model.body.UpdateImageBody): Response<GenericResponse>
}
