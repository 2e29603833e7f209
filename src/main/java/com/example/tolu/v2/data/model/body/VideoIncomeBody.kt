package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The seller whose video income is asked for (video_income.php).
 */
data class VideoIncomeBody(
    @Expose
    @SerializedName("email")
    val email: String
)
