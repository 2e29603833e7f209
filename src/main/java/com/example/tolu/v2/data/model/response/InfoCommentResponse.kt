/*
 * Maps a JSON reply whose "data" object bundles an info record, one post, a comment count and a
 * list of comments. Gson fills each nested class by matching its @SerializedName keys, and every
 * field is nullable, so a missing key stays null instead of failing the parse. Comment entries
 * reuse CommentsResponse.Data, so changing that type changes this shape too.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfoCommentResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val data: Data?
) {
    /**
     * numComment is read as its own number from the reply and is not computed from the comment
     * list, so the two are not tied together here.
     */
    data class Data(
        @Expose
        @SerializedName("info")
        val info: Info?,
        @Expose
        @SerializedName("post")
        val post: Post?,
        @Expose
        @SerializedName("num_comment")
        val numComment: Int?,
        @Expose
        @SerializedName("comment")
        val comment: List<CommentsResponse.Data>?
    ) {
        /**
         * created, expiry and status arrive as plain strings, and nothing in this class parses or
         * checks them.
         */
        data class Info(
            @Expose
            @SerializedName("id")
            val id: String?,
            @Expose
            @SerializedName("title")
            val title: String?,
            @Expose
            @SerializedName("value")
            val value: String?,
            @Expose
            @SerializedName("url")
            val url: String?,
            @Expose
            @SerializedName("created")
            val created: String?,
            @Expose
            @SerializedName("action")
            val action: String?,
            @Expose
            @SerializedName("status")
            val status: String?,
            @Expose
            @SerializedName("expiry")
            val expiry: String?
        )

        /**
         * rating is kept as a string as well, so any numeric use needs the caller to convert it.
         */
        data class Post(
            @Expose
            @SerializedName("id")
            val id: String?,
            @Expose
            @SerializedName("name")
            val name: String?,
            @Expose
            @SerializedName("email")
            val email: String?,
            @Expose
            @SerializedName("comment")
            val comment: String?,
            @Expose
            @SerializedName("created")
            val created: String?,
            @Expose
            @SerializedName("rating")
            val rating: String?,
            @Expose
            @SerializedName("reply")
            val reply: String?
        )
    }
}
