package com.example.tolu.v2.data.model

import D7.a_2
import D7.c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * linkedin is the only property here without a c_2 string. Parcelize writes and reads every
 * constructor property in declaration order.
 */
@Parcelize
data class Sponsor(
    @a_2
    @c_2("id")
    val id: String,
    @a_2
    @c_2("name")
    val name: String,
    @a_2
    @c_2("website")
    val website: String?,
    @a_2
    @c_2("facebook")
    val facebook: String?,
    @a_2
    @c_2("instagram")
    val instagram: String?,
    @a_2
    @c_2("twitter")
    val twitter: String?,
    @a_2
    @c_2("tiktok")
    val tiktok: String?,
    @a_2
    val linkedin: String?,
    @a_2
    @c_2("created_at")
    val createdAt: String,
    @a_2
    @c_2("sponsor_image")
    val sponsorImage: String?,
) : Parcelable
