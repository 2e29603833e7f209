package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide wrapper over the "userInfo" preferences file. Keys are the lowercased PrefKey
 * names; for example, MM_TITLE is stored as "mm_title".
 */
public final class UserPreferences {
    public static final Companion Companion = new Companion(null);
    private static UserPreferences instance;
    private SharedPreferences.Editor editor;
    private boolean inBatch;
    private final SharedPreferences preferences;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the single instance lazily from the application context, so no Activity is
         * retained. Later calls return that instance unless setInstance replaces it.
         */
        public final UserPreferences get(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (UserPreferences.getInstance() == null) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                UserPreferences.setInstance(new UserPreferences(applicationContext, null));
            }
            return UserPreferences.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stored keys derive from constant names, so renaming a constant abandons its saved value.
     * Reordering constants is harmless.
     */
    public enum PrefKey {
        EMAIL,
        FEMAIL,
        FNAME,
        IS_LAUNCHED,
        NAME,
        LASTNAME,
        PHONE,
        TOKEN,
        MAJOR,
        MINOR,
        CAR,
        IEL,
        ENT,
        SS1,
        SS2,
        SS3,
        OIL,
        PRI,
        JUN,
        BUS,
        GEN,
        MM_TITLE,
        MM_URL,
        MM_AUTHOR,
        MM_CATEGORY,
        INFO_COUNT,
        LAST_UPDATE
    }

    private UserPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )");
        this.preferences = sharedPreferences;
    }

    public UserPreferences(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    public static final UserPreferences getInstance() {
        return instance;
    }

    public static final void setInstance(UserPreferences userPreferences) {
        instance = userPreferences;
    }

    /**
     * Commits synchronously and drops the editor so the next put starts a fresh one. Does nothing
     * while inBatch is true.
     */
    private final void commitEdits() {
        if (!this.inBatch) {
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                Intrinsics.checkNotNull(editor);
                editor.commit();
                this.editor = null;
            }
        }
    }

    /**
     * Reuses a pending editor. While inBatch is true no editor is created, so a put fails its
     * non-null check unless an editor is already open.
     */
    private final void beginEdit() {
        if (!this.inBatch && this.editor == null) {
            this.editor = this.preferences.edit();
        }
    }

    public final boolean getBoolean(PrefKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        // Locale.ROOT keeps keys stable in locales such as Turkish, where "I" would otherwise
        // lowercase to a dotless i.
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Missing keys read as false, 0 or "" in the respective getters.
        return sharedPreferences.getBoolean(lowerCase, false);
    }

    public final int getInt(PrefKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return sharedPreferences.getInt(lowerCase, 0);
    }

    public final String getString(PrefKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return sharedPreferences.getString(lowerCase, "");
    }

    public final String getStringOrDefault(PrefKey key, String dflt) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // dflt is returned as given when the key is absent, and may be null.
        return sharedPreferences.getString(lowerCase, dflt);
    }

    /**
     * Every put commits immediately, which blocks the calling thread on the disk write.
     */
    public final void putInt(PrefKey key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        beginEdit();
        SharedPreferences.Editor editor = this.editor;
        Intrinsics.checkNotNull(editor);
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        editor.putInt(lowerCase, value);
        commitEdits();
    }

    public final void putString(PrefKey key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        beginEdit();
        SharedPreferences.Editor editor = this.editor;
        Intrinsics.checkNotNull(editor);
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        editor.putString(lowerCase, value);
        commitEdits();
    }

    public final void putBoolean(PrefKey key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        beginEdit();
        SharedPreferences.Editor editor = this.editor;
        Intrinsics.checkNotNull(editor);
        String lowerCase = key.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        editor.putBoolean(lowerCase, value);
        commitEdits();
    }
}
