package com.example.tolu.v2.data.model.response

import t7.a_2
import t7.c_2

data class InfoCommentResponse(
    @a_2
    @c_2("status")
    val status: Boolean?,
    @a_2
    @c_2("message")
    val message: String?,
    @a_2
    @c_2("data")
    val data: Data?
) {
    /**
     * numComment is a separate field, so nothing here keeps it equal to the size of comment.
     */
    data class Data(
        @a_2
        @c_2("info")
        val info: Info?,
        @a_2
        @c_2("post")
        val post: Post?,
        @a_2
        @c_2("num_comment")
        val numComment: Int?,
        @a_2
        @c_2("comment")
        val comment: List<CommentsResponse.Data>?
    ) {
        /**
         * Dates, status and expiry stay raw strings; any parsing or comparison is left to callers.
         */
        data class Info(
            @a_2
            @c_2("id")
            val id: String?,
            @a_2
            @c_2("title")
            val title: String?,
            @a_2
            @c_2("value")
            val value: String?,
            @a_2
            @c_2("url")
            val url: String?,
            @a_2
            @c_2("created")
            val created: String?,
            @a_2
            @c_2("action")
            val action: String?,
            @a_2
            @c_2("status")
            val status: String?,
            @a_2
            @c_2("expiry")
            val expiry: String?
        )

        /**
         * rating and reply are strings, not numbers, so callers must convert them.
         */
        data class Post(
            @a_2
            @c_2("id")
            val id: String?,
            @a_2
            @c_2("name")
            val name: String?,
            @a_2
            @c_2("email")
            val email: String?,
            @a_2
            @c_2("comment")
            val comment: String?,
            @a_2
            @c_2("created")
            val created: String?,
            @a_2
            @c_2("rating")
            val rating: String?,
            @a_2
            @c_2("reply")
            val reply: String?
        )
    }
}
