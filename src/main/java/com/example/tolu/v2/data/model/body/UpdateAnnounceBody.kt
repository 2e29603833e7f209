/*
 * Holds an announcement update's id, title, value, url, action, expiry and status as strings,
 * which Gson writes as a JSON request body.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class UpdateAnnounceBody(
    @Expose val id: String,
    @Expose val title: String,
    @Expose val value: String,
    @Expose val url: String,
    @Expose val action: String,
    @Expose val expiry: String,
    @Expose val status: String
)
