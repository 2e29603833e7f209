/*
 * Names a video by title, author email and cat, with property names as JSON keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class CheckVideoBody(
    @Expose val title: String,
    @Expose val authorEmail: String,
    @Expose val cat: String,
)
