@file:JvmName("TextUtilsKt")

package app.ui.snackbar

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import com.example.tolu.v2.data.model.YoutubeText
import java.util.Locale

/**
 * Splits on single spaces only, lowercases each piece (default locale, unlike the Locale.ROOT
 * lowercasing in splitCommaToLowerList), capitalizes it and rejoins with one space. Runs of
 * spaces therefore survive as empty pieces.
 */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase() } }

/**
 * Example: "A, B ,c" gives ["a", "b", "c"]. Locale.ROOT keeps the lowercasing independent of
 * the device locale.
 */
fun String.splitCommaToLowerList(): List<String> = split(",").map { it.trim().lowercase(Locale.ROOT) }

@JvmName("splitCommaToLowerListOf")
fun splitCommaToLowerList(str: String): List<String> = str.splitCommaToLowerList()

/**
 * Only the first YouTube link is extracted. It is removed from the text, and the remainder is
 * returned alongside it. The url is null when no link matches.
 */
fun String.parseYoutubeText(): YoutubeText {
    val match = Regex("(https?://(?:www\\.)?youtube\\.com/watch\\?v=[\\w-]+(?:&[\\w-]+=[\\w-]+)*|https?://youtu\\.be/[\\w-]+(?:\\?[\\w-]+=[\\w-]+)*)").find(this)
    if (match != null) {
        val videoUrl = match.value
        return YoutubeText(replace(videoUrl, "").trim(), videoUrl)
    }
    return YoutubeText(this, null)
}

fun String.extractYoutubeVideoId(): String? {
    val match = Regex("(?:https?://(?:www\\.)?youtube\\.com/watch\\?v=|https?://youtu\\.be/)([\\w-]+)").find(this)
    return match?.groupValues?.get(1)
}

@JvmName("extractYoutubeVideoIdOf")
fun extractYoutubeVideoId(url: String): String? = url.extractYoutubeVideoId()

// Replaces each **text** segment with the bare text in bold.
fun String.toBoldSpannable(): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    var lastIndex = 0
    // The lazy match keeps "**a** and **b**" as two bold segments instead of one.
    for (match in Regex("\\*\\*(.*?)\\*\\*").findAll(this)) {
        val boldText = match.groupValues[1]
        builder.append(substring(lastIndex, match.range.first))
        builder.append(boldText)
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not inherit the bold.
        builder.setSpan(
            StyleSpan(Typeface.BOLD), builder.length - boldText.length, builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Resumes just after the closing asterisks so that they are never copied into the
        // output.
        lastIndex = match.range.last + 1
    }
    builder.append(substring(lastIndex))
    return builder
}

/**
 * Example: ["a", "b"] gives "a, b". An empty list gives "".
 */
fun List<String>.joinWithComma(): String = joinToString(", ")
