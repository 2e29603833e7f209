/*
 * Passes one ExamResultData between destinations; toBundle stores it as a Serializable under
 * "examResultData", and fromBundle reads it back from that key and rejects a missing or null
 * entry.
 */
package app.cbt.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.ExamResultData

/**
 * The result of the sample run just finished.
 */
data class SampleCompletedFragmentArgs(
    val examResultData: ExamResultData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("examResultData", this.examResultData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SampleCompletedFragmentArgs {
            // The Bundle is given this class's loader before reading, so that it can restore
            // ExamResultData, an app class.
            bundle.classLoader = SampleCompletedFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("examResultData")) throw IllegalArgumentException("Required argument \"examResultData\" is missing and does not have an android:defaultValue")
            // The cast is to a nullable type, so a stored null passes the cast and is rejected by
            // the elvis, while a value of another type fails the cast with ClassCastException.
            val examResultData: ExamResultData = bundle.getSerializable("examResultData") as ExamResultData? ?: throw IllegalArgumentException("Argument \"examResultData\" is marked as non-null but was passed a null value.")
            return SampleCompletedFragmentArgs(examResultData)
        }
    }
}
