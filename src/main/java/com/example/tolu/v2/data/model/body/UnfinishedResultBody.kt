/*
 * Captures an exam attempt's settings, timing, score and completion state for one buyer email.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

/**
 * image is the only nullable property, and Gson leaves out null fields by default.
 */
data class UnfinishedResultBody(
    @Expose val item: String,
    @Expose val num_questions: Int,
    @Expose val exam_id: Int,
    @Expose val should_shuffle: Boolean,
    @Expose val category: String,
    @Expose val image: String?,
    @Expose val exam_time: Int,
    @Expose val score: Int,
    @Expose val buyer_email: String,
    @Expose val is_completed: Boolean,
    @Expose val disable_review: Boolean,
    @Expose val time_duration: Int
)
