package com.example.tolu.v2.data.model.response

/**
 * Carries a single User under data, unlike the list-shaped responses.
 */
data class UserResponse(val data: User): GenericResponse()
