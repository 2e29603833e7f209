/*
 * Post text plus optional image; PostContent() gives empty text and a null image.
 */
package com.example.tolu.v2.data.model

data class PostContent(var content: String = "", var image: String? = null)
