/*
 * Pairs an email with a device id for Gson serialization.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose

data class UpdateDeviceIdBody(
    @Expose val email: String,
    @Expose val device_id: String
)
