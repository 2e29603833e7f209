/*
 * Gson response body whose exposed data field holds a list of PostJambSchool entries.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.PostJambSchool
import com.google.gson.annotations.Expose

data class PostJambSchoolResponse(@Expose val data: List<PostJambSchool>): GenericResponse()
