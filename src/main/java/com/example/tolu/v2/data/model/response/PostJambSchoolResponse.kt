package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.PostJambSchool

/**
 * Wraps the list of schools under data, on top of GenericResponse.
 */
data class PostJambSchoolResponse(val data: List<PostJambSchool>): GenericResponse()
