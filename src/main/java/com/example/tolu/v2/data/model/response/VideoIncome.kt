/*
 * Gson-mapped, Serializable record of one video sale, where every field, including the income and
 * payout amounts, is a string.
 */
package com.example.tolu.v2.data.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose

data class VideoIncome(
	@Expose val title:String,
	@Expose val income:String,
	@Expose val payout:String,
	@Expose val created:String,
	@Expose val buyerName:String,
	@Expose val category:String
): Serializable
