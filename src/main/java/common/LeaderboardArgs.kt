/*
 * Moves the leaderboard screen's two string arguments through a Bundle: toBundle stores them under
 * "fanQuizId" and "sessionTime", and fromBundle reads the same keys back, refusing a bundle where
 * either is missing or null.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The fan quiz whose leaderboard is shown, and when it closes ("dd-MM-yyyy HH:mm:ss").
 */
data class LeaderboardArgs(
    val fanQuizId: String,
    val sessionTime: String
) : NavArgs {
    /**
     * The keys written here must stay identical to those fromBundle checks, or the round trip
     * throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fanQuizId", this.fanQuizId)
        result.putString("sessionTime", this.sessionTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaderboardArgs {
            bundle.classLoader = LeaderboardArgs::class.java.classLoader
            // A missing key and a key holding null are told apart, and each raises
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("fanQuizId")) throw IllegalArgumentException("Required argument \"fanQuizId\" is missing and does not have an android:defaultValue")
            val fanQuizId: String = bundle.getString("fanQuizId") ?: throw IllegalArgumentException("Argument \"fanQuizId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("sessionTime")) throw IllegalArgumentException("Required argument \"sessionTime\" is missing and does not have an android:defaultValue")
            val sessionTime: String = bundle.getString("sessionTime") ?: throw IllegalArgumentException("Argument \"sessionTime\" is marked as non-null but was passed a null value.")
            return LeaderboardArgs(fanQuizId, sessionTime)
        }
    }
}
