/*
 * Groups five lists (ids, titles, durations, URLs and playing flags) into one Serializable value.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class Result(
    val idList: ArrayList<String>, val titleList: ArrayList<String>,
    val durationList: ArrayList<String>, val urlList: ArrayList<String>,
    val isPlaying: ArrayList<Boolean>
): Serializable
