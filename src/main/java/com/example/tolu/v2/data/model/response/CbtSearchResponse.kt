/*
 * Gson model of a paged CBT search reply built on GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.CbtSearch
import com.google.gson.annotations.Expose

data class CbtSearchResponse (
	@Expose
	val data: Data
) : GenericResponse() {

	/**
	 * Without SerializedName, these keys match the snake_case names as written.
	 */
	data class Data(
		@Expose
		val page: Int,
		@Expose
		val total_pages: Int,
		@Expose
		val page_size: Int,
		@Expose
		val items: List<CbtSearch>
	)
}
