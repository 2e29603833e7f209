/*
 * Groups an isApi flag, a radio value and a nullable store response.
 */
package com.example.tolu.v2.data.model

import com.example.tolu.v2.data.model.response.GetStoreResponse

data class Store(val isApi: Boolean, val radio: Int, val getStoreResponse: GetStoreResponse?) {
}
