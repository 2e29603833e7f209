package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The installed version, sent to get_version2.php.
 */
data class VersionBody(
    @Expose
    @SerializedName("version")
    val version: String
)
