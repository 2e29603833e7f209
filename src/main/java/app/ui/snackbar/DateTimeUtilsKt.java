package app.ui.snackbar;

import B8.Intrinsics;

import U9.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormatter;

public abstract class DateTimeUtilsKt {
    /**
     * Example: 3725 gives "1hr 2m 5s", 65 gives "1m 5s" and 5 gives "5s". Minutes are always shown
     * once hours are, so 3605 gives "1hr 0m 5s".
     */
    public static final String formatSecondsLong(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours + "hr ");
        }
        if (minutes > 0 || hours > 0) {
            sb.append(minutes + "m ");
        }
        sb.append(seconds + "s");
        return StringsKt.P0(sb.toString()).toString();
    }

    public static final String formatCurrentDate(String outputFormat) {
        Intrinsics.f(outputFormat, "outputFormat");
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
        String formatted = sdf.format(date);
        Intrinsics.e(formatted, "sdf.format(currentDate)");
        return formatted;
    }

    /**
     * Bit 1 of the mask marks the pattern as omitted, which falls back to "MMM dd, yyyy".
     */
    public static String formatCurrentDate$default(
            String str,
            int i, Object obj) {
        if ((i & 1) != 0) {
            str = "MMM dd, yyyy";
        }
        return formatCurrentDate(str);
    }

    /**
     * A date that does not match inputPattern yields an empty string instead of an exception, so
     * callers must handle "".
     */
    public static final String reformatDate(
            String date,
            String outputPattern,
            String inputPattern) {
        Intrinsics.f(date, "date");
        Intrinsics.f(outputPattern, "outputPattern");
        Intrinsics.f(inputPattern, "inputPattern");
        DateFormat df_input = new SimpleDateFormat(inputPattern, Locale.getDefault());

        try {
            Date date1 = df_input.parse(date);
            SimpleDateFormat date_formatter1 = new SimpleDateFormat(outputPattern, Locale.getDefault());
            return date_formatter1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Bit 2 defaults the output pattern and bit 4 the input pattern. The date argument has no
     * default.
     */
    public static String reformatDate$default(
        String str, String str2, String str3,
            int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "MMM dd, yyyy";
        }
        if ((i & 4) != 0) {
            str3 = "yyyy-MM-dd HH:mm:ss";
        }
        return reformatDate(str, str2, str3);
    }

    // Short relative label ("now", "5m", "3h", "2d") or a date once a week has passed;
    // returns the input unchanged if it cannot be parsed.
    public static final String getTimeAgo(String pastTime) {
        Intrinsics.f(pastTime, "pastTime");
        try {
            DateTimeFormatter formatter = ya.DateTimeFormat.b("yyyy-MM-dd HH:mm:ss");
            Intrinsics.e(formatter, "forPattern(\"yyyy-MM-dd HH:mm:ss\")");
            xa.a_2 pastDateTime = formatter.d(pastTime);
            Intrinsics.e(pastDateTime, "formatter.parseDateTime(pastTime)");
            DateTime now = DateTime.w();
            Intrinsics.e(now, "now()");
            Period p = new Period(pastDateTime, now, PeriodType.i());
            // The checks below compare cumulative counts, not single period fields. For example, 2
            // hours 5 minutes counts as 125 minutes and 1 day 3 hours as 27 hours.
            int totalMinutes = p.h() + (p.g() * 60) + (p.e() * 1440);
            int totalHours = p.g() + (p.e() * 24);
            // Weeks are folded into days, so 1 week 2 days counts as 9 days.
            int totalDays = p.e() + (p.j() * 7);
            int weeks = p.j();
            int years = p.k();
            // The order runs from the smallest unit up, so each branch may assume every earlier
            // threshold has already been passed.
            if (totalMinutes < 1) {
                return "now";
            }
            if (totalMinutes < 60) {
                return totalMinutes + "m";
            }
            if (totalHours < 24) {
                return totalHours + "h";
            }
            if (totalDays < 7) {
                return totalDays + "d";
            }
            // Dates within the last year omit the year, and older ones include it.
            if (years < 1) {
                String formatted = pastDateTime.r("dd MMM");
                Intrinsics.e(formatted, "pastDateTime.toString(\"dd MMM\")");
                return formatted;
            }
            String pastTime2 = pastDateTime.r("dd MMM yyyy");
            Intrinsics.e(pastTime2, "pastDateTime.toString(\"dd MMM yyyy\")");
            return pastTime2;
        } catch (Exception e) {
            return pastTime;
        }
    }

    /**
     * Only the calendar date is compared, so any time part in the pattern is ignored. Unlike
     * getTimeAgo, a parse failure is not caught here and reaches the caller.
     */
    public static final boolean isDateToday(
            String dateString,
            String inputPattern) {
        Intrinsics.f(dateString, "dateString");
        Intrinsics.f(inputPattern, "inputPattern");
        DateTimeFormatter formatter = ya.DateTimeFormat.b(inputPattern);
        Intrinsics.e(formatter, "forPattern(inputPattern)");
        xa.c_2 date = formatter.e(dateString);
        Intrinsics.e(date, "formatter.parseLocalDate(dateString)");
        LocalDate today = LocalDate.l();
        Intrinsics.e(today, "now()");
        return date.g(today);
    }

    public static boolean isDateToday$default(
            String str, String str2,
            int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "dd-MM-yyyy";
        }
        return isDateToday(str, str2);
    }

    public static final boolean isDateTomorrow(
            String dateString,
            String inputPattern) {
        Intrinsics.f(dateString, "dateString");
        Intrinsics.f(inputPattern, "inputPattern");
        DateTimeFormatter formatter = ya.DateTimeFormat.b(inputPattern);
        Intrinsics.e(formatter, "forPattern(inputPattern)");
        xa.c_2 date = formatter.e(dateString);
        Intrinsics.e(date, "formatter.parseLocalDate(dateString)");
        // Tomorrow is taken as the current local date plus one day.
        LocalDate tomorrow = LocalDate.l().m(1);
        Intrinsics.e(tomorrow, "now().plusDays(1)");
        return date.g(tomorrow);
    }

    public static boolean isDateTomorrow$default(
            String str,
            String str2,
            int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "dd-MM-yyyy";
        }
        return isDateTomorrow(str, str2);
    }

    /**
     * The parsed value includes a time of day and is checked against the current instant. Parse
     * failures propagate to the caller.
     */
    public static final boolean isDateTimeInPast(
            String timeString,
            String inputPattern) {
        Intrinsics.f(timeString, "timeString");
        Intrinsics.f(inputPattern, "inputPattern");
        DateTimeFormatter formatter = ya.DateTimeFormat.b(inputPattern);
        xa.a_2 dateTime = formatter.d(timeString);
        return dateTime.m(new DateTime());
    }

    public static boolean isDateTimeInPast$default(
    String str, String str2,
            int i, Object obj) {
        // The default pattern carries seconds, unlike the date-only defaults of isDateToday and
        // isDateTomorrow.
        if ((i & 2) != 0) {
            str2 = "dd-MM-yyyy HH:mm:ss";
        }
        return isDateTimeInPast(str, str2);
    }
}
