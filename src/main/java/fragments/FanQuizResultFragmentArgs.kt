/*
 * Moves the fan quiz result screen's arguments between a typed object and a Bundle. toBundle
 * writes both values under the keys "examResultData" and "examId", and fromBundle reads them back,
 * so the keys on both sides must match.
 */
package fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.ExamResultData

/**
 * The fan quiz result to show, or the id of the quiz whose result is to be shown.
 */
data class FanQuizResultFragmentArgs(
    val examResultData: ExamResultData? = null,
    val examId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("examResultData", this.examResultData)
        result.putString("examId", this.examId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FanQuizResultFragmentArgs {
            bundle.classLoader = FanQuizResultFragmentArgs::class.java.classLoader
            // Both arguments are optional: a missing key gives null instead of an error.
            val examResultData: ExamResultData? = if (bundle.containsKey("examResultData")) bundle.getSerializable("examResultData") as ExamResultData? else null
            val examId: String? = if (bundle.containsKey("examId")) bundle.getString("examId") else null
            return FanQuizResultFragmentArgs(examResultData, examId)
        }
    }
}
