/*
 * Response body extending GenericResponse whose exposed data field holds a single User.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class UserResponse(@Expose val data: User): GenericResponse()
