/*
 * Serializable pair of a position and a question count.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class SelectQuestion(val position:Int, val numQuestion: Int):Serializable
