/*
 * Turns a millisecond count into a zero-padded clock string and drops the hour and minute fields
 * while they are zero.
 */
@file:JvmName("DurationFormatKt")

package app.ui.snackbar

/**
 * Example: 3725000 ms gives "01:02:05", 65000 gives "01:05" and 5000 gives "05". Leftover
 * milliseconds are dropped.
 */
fun Int.formatClockTime(): String {
    val hours = this / 3600000
    val minutes = (this % 3600000) / 60000
    val seconds = (this % 60000) / 1000
    return when {
        hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
        minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
        else -> String.format("%02d", seconds)
    }
}
