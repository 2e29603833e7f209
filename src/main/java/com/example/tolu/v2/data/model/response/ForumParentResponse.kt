/*
 * Holds a list of forum parents under data, alongside the status and message inherited from
 * GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.ForumParent
import com.google.gson.annotations.Expose

data class ForumParentResponse(
        @Expose val data: List<ForumParent>
) : GenericResponse()
