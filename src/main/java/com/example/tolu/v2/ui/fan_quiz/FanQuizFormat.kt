package com.example.tolu.v2.ui.fan_quiz

import com.example.tolu.v2.data.model.TimeData
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import kotlin.math.abs

/**
 * A score as a whole positive number: "85.0" gives "85" and "-3" gives "3". Text that is not a
 * number is kept as it is.
 */
fun String.toPositiveNumberString(): String = toDoubleOrNull()?.let { abs(it).toInt().toString() } ?: this

/** Milliseconds from now until [dateTime] ("dd-MM-yyyy HH:mm:ss"); 0 once it has passed. */
fun millisUntil(dateTime: String, pattern: String = "dd-MM-yyyy HH:mm:ss"): Long {
    val target = DateTimeFormat.forPattern(pattern).parseDateTime(dateTime)
    return (target.millis - DateTime().millis).coerceAtLeast(0)
}

/** Splits [millis] into two-digit hours, minutes and seconds. */
fun toTimeData(millis: Long): TimeData {
    val totalSeconds = millis / 1000
    return TimeData(
        "%02d".format(totalSeconds / 3600),
        "%02d".format(totalSeconds % 3600 / 60),
        "%02d".format(totalSeconds % 60)
    )
}
