/*
 * Carries the chosen fan quiz into the description screen as a Parcelable under the key
 * "fanPlayExam", and reads it back with two checks.
 */
package com.example.tolu.v2.ui.fan_quiz

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.FanPlayExam

/**
 * The fan quiz whose description is shown.
 */
data class QuizDescriptionFragmentArgs(
    val fanPlayExam: FanPlayExam
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads and the one the navigation action writes.
        result.putParcelable("fanPlayExam", this.fanPlayExam)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizDescriptionFragmentArgs {
            // The app's class loader is set so that getParcelable can rebuild FanPlayExam from the
            // parcel.
            bundle.classLoader = QuizDescriptionFragmentArgs::class.java.classLoader
            // A missing key and a stored null are told apart and fail with different messages;
            // there is no default value.
            if (!bundle.containsKey("fanPlayExam")) throw IllegalArgumentException("Required argument \"fanPlayExam\" is missing and does not have an android:defaultValue")
            @Suppress("DEPRECATION")
            val fanPlayExam: FanPlayExam = bundle.getParcelable("fanPlayExam")
                ?: throw IllegalArgumentException("Argument \"fanPlayExam\" is marked as non-null but was passed a null value.")
            return QuizDescriptionFragmentArgs(fanPlayExam)
        }
    }
}
