/*
 * Reads and writes typed values in the private "userInfo" SharedPreferences file, keyed by the
 * lower-cased names of PrefKey. The companion's get shares one instance, built on the application
 * context. Each put opens an editor if none is open and writes the value. Outside a batch it then
 * commits at once and discards the editor.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class UserPreferences private constructor(context: Context) {
    private var editor: SharedPreferences.Editor? = null
    private var inBatch = false

    private val preferences: SharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        var instance: UserPreferences? = null

        // Lets callers write UserPreferences[context]. The first call builds the instance on the
        // application context, and later calls return that instance whatever context they pass.
        operator fun get(context: Context): UserPreferences? {
            if (instance == null) {
                instance = UserPreferences(context.applicationContext)
            }
            return instance
        }
    }

    enum class PrefKey {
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

    /**
     * Stored key names are the lower-cased enum names: INFO_COUNT is saved as "info_count".
     * Renaming a constant therefore leaves its old stored value unread.
     */
    private val PrefKey.key: String get() = name.lowercase(Locale.ROOT)

    private fun commitEdits() {
        if (!inBatch) {
            editor?.let {
                it.commit()
                editor = null
            }
        }
    }

    private fun beginEdit() {
        if (!inBatch && editor == null) {
            editor = preferences.edit()
        }
    }

    /**
     * Missing keys read as false, 0 and an empty string. getStringOrDefault lets the caller choose
     * that default instead.
     */
    fun getBoolean(key: PrefKey): Boolean = preferences.getBoolean(key.key, false)

    fun getInt(key: PrefKey): Int = preferences.getInt(key.key, 0)

    fun getString(key: PrefKey): String? = preferences.getString(key.key, "")

    fun getStringOrDefault(key: PrefKey, dflt: String?): String? = preferences.getString(key.key, dflt)

    /**
     * Every put commits immediately, which blocks the calling thread on the disk write. The puts are
     * synchronized: they share one editor field, and the splash writes from IO and main threads at once.
     */
    @Synchronized
    fun putInt(key: PrefKey, value: Int) {
        beginEdit()
        editor!!.putInt(key.key, value)
        commitEdits()
    }

    @Synchronized
    fun putString(key: PrefKey, value: String?) {
        beginEdit()
        editor!!.putString(key.key, value)
        commitEdits()
    }

    @Synchronized
    fun putBoolean(key: PrefKey, value: Boolean) {
        beginEdit()
        editor!!.putBoolean(key.key, value)
        commitEdits()
    }
}
