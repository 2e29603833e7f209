package com.example.tolu.v2.ui.ai

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The follow-up questions the AI offers, one per entry. The server sends them either as a JSON
 * array of strings or as lines of text; list markers ("-", "*", "1.") in front of a line are
 * dropped, and blank lines are skipped.
 */
fun String.parseSuggestions(): List<String> {
    val text = trim()
    if (text.startsWith("[")) {
        try {
            return Gson().fromJson(text, Array<String>::class.java).map { it.trim() }.filter { it.isNotEmpty() }
        } catch (e: JsonSyntaxException) {
            // Not a JSON array after all: read it as lines below.
        }
    }
    return text.lines()
        .map { it.trim().replaceFirst(Regex("^([-*•]|\\d+[.)])\\s*"), "").trim() }
        .filter { it.isNotEmpty() }
}
