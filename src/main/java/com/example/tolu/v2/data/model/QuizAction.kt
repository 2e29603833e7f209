/*
 * Lists three quiz actions: start the quiz, view its result, preview.
 */
package com.example.tolu.v2.data.model

enum class QuizAction {
    START_QUIZ,
    VIEW_RESULT,
    PREVIEW
}
