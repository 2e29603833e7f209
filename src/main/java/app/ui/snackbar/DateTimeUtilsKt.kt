@file:JvmName("DateTimeUtilsKt")

package app.ui.snackbar

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Minutes
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Example: 3725 gives "1hr 2m 5s", 65 gives "1m 5s" and 5 gives "5s". Minutes are always shown
 * once hours are, so 3605 gives "1hr 0m 5s".
 */
fun formatSecondsLong(totalSeconds: Int): String {
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    val sb = StringBuilder()
    if (hours > 0) sb.append("${hours}hr ")
    if (minutes > 0 || hours > 0) sb.append("${minutes}m ")
    sb.append("${seconds}s")
    return sb.toString().trim()
}

fun formatCurrentDate(outputFormat: String = "MMM dd, yyyy"): String {
    val currentDate = Date()
    val sdf = SimpleDateFormat(outputFormat, Locale.getDefault())
    return sdf.format(currentDate)
}

/**
 * A date that does not match inputPattern yields an empty string instead of an exception, so
 * callers must handle "".
 */
fun reformatDate(
    date: String,
    outputPattern: String = "MMM dd, yyyy",
    inputPattern: String = "yyyy-MM-dd HH:mm:ss"
): String {
    val dfInput = SimpleDateFormat(inputPattern, Locale.getDefault())
    return try {
        val parsed = dfInput.parse(date)
        SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed!!)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

@JvmName("stringReformatDate")
fun String.reformatDate(
    outputPattern: String = "MMM dd, yyyy",
    inputPattern: String = "yyyy-MM-dd HH:mm:ss"
): String = reformatDate(this, outputPattern, inputPattern)

// Short relative label ("now", "5m", "3h", "2d") or a date once a week has passed;
// returns the input unchanged if it cannot be parsed.
fun getTimeAgo(pastTime: String): String {
    return try {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val pastDateTime = formatter.parseDateTime(pastTime)
        val now = DateTime.now()
        val p = Period(pastDateTime, now, PeriodType.yearWeekDayTime())
        // The checks below compare the whole elapsed time, not single period fields. For example,
        // 2 hours 5 minutes counts as 125 minutes and 1 week 2 days as 9 days.
        val totalMinutes = Minutes.minutesBetween(pastDateTime, now).minutes
        val totalHours = totalMinutes / 60
        val totalDays = totalMinutes / 1440
        val years = p.years
        // The order runs from the smallest unit up, so each branch may assume every earlier
        // threshold has already been passed.
        when {
            totalMinutes < 1 -> "now"
            totalMinutes < 60 -> "${totalMinutes}m"
            totalHours < 24 -> "${totalHours}h"
            totalDays < 7 -> "${totalDays}d"
            // Dates within the last year omit the year, and older ones include it.
            years < 1 -> pastDateTime.toString("dd MMM")
            else -> pastDateTime.toString("dd MMM yyyy")
        }
    } catch (e: Exception) {
        pastTime
    }
}

@JvmName("stringTimeAgo")
fun String.getTimeAgo(): String = getTimeAgo(this)

/**
 * Only the calendar date is compared, so any time part in the pattern is ignored. Unlike
 * getTimeAgo, a parse failure is not caught here and reaches the caller.
 */
fun isDateToday(dateString: String, inputPattern: String = "dd-MM-yyyy"): Boolean {
    val formatter = DateTimeFormat.forPattern(inputPattern)
    val date = formatter.parseLocalDate(dateString)
    return date.isEqual(LocalDate.now())
}

@JvmName("stringIsDateToday")
fun String.isDateToday(inputPattern: String = "dd-MM-yyyy"): Boolean = isDateToday(this, inputPattern)

fun isDateTomorrow(dateString: String, inputPattern: String = "dd-MM-yyyy"): Boolean {
    val formatter = DateTimeFormat.forPattern(inputPattern)
    val date = formatter.parseLocalDate(dateString)
    // Tomorrow is taken as the current local date plus one day.
    return date.isEqual(LocalDate.now().plusDays(1))
}

@JvmName("stringIsDateTomorrow")
fun String.isDateTomorrow(inputPattern: String = "dd-MM-yyyy"): Boolean = isDateTomorrow(this, inputPattern)

/**
 * The parsed value includes a time of day and is checked against the current instant. Parse
 * failures propagate to the caller. The default pattern carries seconds, unlike the date-only
 * defaults of isDateToday and isDateTomorrow.
 */
fun isDateTimeInPast(timeString: String, inputPattern: String = "dd-MM-yyyy HH:mm:ss"): Boolean {
    val formatter = DateTimeFormat.forPattern(inputPattern)
    val dateTime = formatter.parseDateTime(timeString)
    return dateTime.isBefore(DateTime())
}
