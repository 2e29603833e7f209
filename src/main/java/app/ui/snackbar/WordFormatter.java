package app.ui.snackbar;

import A8.Function1;

import B8.Intrinsics;
import B8.Lambda;

import U9.StringsKt;

/**
 * Stateless, so one shared instance serves every toTitleCase call.
 */
final class WordFormatter extends Lambda implements Function1<String, CharSequence> {
    public static final WordFormatter instance = new WordFormatter();

    WordFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.f(it, "it");
        // Uses the default locale, unlike the Locale.ROOT lowercasing in splitCommaToLowerList.
        String lowerCase = it.toLowerCase();
        Intrinsics.e(lowerCase, "this as java.lang.String).toLowerCase()");
        return StringsKt.n(lowerCase);
    }
}
