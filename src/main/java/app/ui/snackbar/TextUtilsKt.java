package app.ui.snackbar;

import B8.Intrinsics;

import U9.MatchResult;
import U9.Regex;
import U9.StringsKt;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.example.tolu.v2.data.model.YoutubeText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import p8.CollectionsKt;

public abstract class TextUtilsKt {
    /**
     * Splits on single spaces only, formats each piece with WordFormatter and rejoins with one
     * space. Runs of spaces therefore survive as empty pieces.
     */
    public static final String toTitleCase(String str) {
        Intrinsics.f(str, "<this>");
        return CollectionsKt.i0((Iterable)StringsKt.w0(str, new String[] {" "}, false,
        0, 6, null), " ", null, null, 0, null,
                WordFormatter.instance, 30, null);
    }

    /**
     * Example: "A, B ,c" gives ["a", "b", "c"]. Locale.ROOT keeps the lowercasing independent of
     * the device locale.
     */
    public static final List splitCommaToLowerList(String str) {
        Intrinsics.f(str, "<this>");
        Iterable<String> parts = StringsKt.w0(str, new String[]{","}, false,
        0, 6, null);
        Collection result = new ArrayList(CollectionsKt.v(parts, 10));
        for (String part : parts) {
            result.add(StringsKt.P0(part).toString().toLowerCase(Locale.ROOT));
        }
        return (List) result;
    }

    /**
     * Only the first YouTube link is extracted. It is removed from the text, and the remainder is
     * returned alongside it. The url is null when no link matches.
     */
    public static final YoutubeText parseYoutubeText(String str) {
        Intrinsics.f(str, "<this>");
        MatchResult match = Regex.b(new Regex("(https?://(?:www\\.)?youtube\\.com/watch\\?v=[\\w-]+(?:&[\\w-]+=[\\w-]+)*|https?://youtu\\.be/[\\w-]+(?:\\?[\\w-]+=[\\w-]+)*)"), str,
                0, 2, null);
        if (match != null) {
            String videoUrl = match.getValue();
            return new YoutubeText(StringsKt.P0(StringsKt.B(str, videoUrl, "",
                            false, 4, null)).toString(), videoUrl);
        }
        return new YoutubeText(str, null);
    }

    public static final String extractYoutubeVideoId(String str) {
        List<String> groups;
        Intrinsics.f(str, "<this>");
        MatchResult match = Regex.b(new Regex("(?:https?://(?:www\\.)?youtube\\.com/watch\\?v=|https?://youtu\\.be/)([\\w-]+)"), str, 0, 2, null);
        if (match == null || (groups = match.b()) == null) {
            return null;
        }
        return groups.get(1);
    }

    // Replaces each **text** segment with the bare text in bold.
    public static final SpannableStringBuilder toBoldSpannable(String str) {
        Intrinsics.f(str, "<this>");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lastIndex = 0;
        // The lazy match keeps "**a** and **b**" as two bold segments instead of one.
        for (Iterator iterator = Regex.d(new Regex("\\*\\*(.*?)\\*\\*"), str, 0, 2, null).iterator(); iterator.hasNext();) {
            MatchResult match = (MatchResult) iterator.next();
            String boldText = (String) match.b().get(1);
            int start = match.c().e();
            int end = start + boldText.length();
            String substring = str.substring(lastIndex, match.c().e());
            Intrinsics.e(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            builder.append(substring);
            builder.append(boldText);
            // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended
            // later does not inherit the bold.
            builder.setSpan(new StyleSpan(1), builder.length()
                    - boldText.length(), builder.length(), 33);
            // Resumes just after the closing asterisks so that they are never copied into the
            // output.
            lastIndex = match.c().g() + 1;
        }
        String substring2 = str.substring(lastIndex);
        Intrinsics.e(substring2, "this as java.lang.String).substring(startIndex)");
        builder.append(substring2);
        return builder;
    }

    /**
     * Example: ["a", "b"] gives "a, b". An empty list gives "".
     */
    public static final String joinWithComma(List list) {
        Intrinsics.f(list, "<this>");
        return CollectionsKt.i0((Iterable)list, ", ", null, null, 0, null, null, 62, null);
    }
}
