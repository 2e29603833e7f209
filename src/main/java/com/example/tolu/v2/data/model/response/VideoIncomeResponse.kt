/*
 * Gson envelope carrying a status flag, a message and a video-income summary.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class VideoIncomeResponse(
	@Expose val status:Boolean,
	@Expose val message:String,
	@Expose val data:Data
){
	/**
	 * Integer totals sit beside VideoIncome items, whose amounts are strings.
	 */
	data class Data(
		@Expose val number:Int,
		@Expose val payout:Int,
		@Expose val total:Int,
		@Expose val items:List<VideoIncome>
	)
}
