/*
 * Response body that extends GenericResponse and carries a list of Template entries.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.Template

data class TemplateResponse(val data: List<Template>): GenericResponse()
