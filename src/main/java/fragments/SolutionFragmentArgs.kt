/*
 * Moves the solution screen's two required arguments to and from a Bundle. The exam is stored
 * under the key "liveExam", not under its property name, so toBundle and fromBundle must use the
 * same key.
 */
package fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.LiveExam

/**
 * The practice question whose solution is shown, and its exam.
 */
data class SolutionFragmentArgs(
    val exam: LiveExam,
    val examId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("liveExam", this.exam)
        result.putString("examId", this.examId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolutionFragmentArgs {
            bundle.classLoader = SolutionFragmentArgs::class.java.classLoader
            // Each argument is checked twice. A missing key throws IllegalArgumentException, and
            // so does a key holding null, so a Bundle written by toBundle reads back to an equal
            // pair.
            if (!bundle.containsKey("liveExam")) throw IllegalArgumentException("Required argument \"liveExam\" is missing and does not have an android:defaultValue")
            val exam: LiveExam = bundle.getSerializable("liveExam") as LiveExam? ?: throw IllegalArgumentException("Argument \"liveExam\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("examId")) throw IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue")
            val examId: String = bundle.getString("examId") ?: throw IllegalArgumentException("Argument \"examId\" is marked as non-null but was passed a null value.")
            return SolutionFragmentArgs(exam, examId)
        }
    }
}
