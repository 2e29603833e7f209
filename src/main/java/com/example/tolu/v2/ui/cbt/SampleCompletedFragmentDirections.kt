/*
 * Builds the navigation actions out of the sample-completed screen. One action carries no
 * arguments and uses ActionOnlyNavDirections. The other wraps an ExamResultData for the result
 * screen and puts it in the Bundle as a Parcelable or Serializable, depending on which interface
 * the class implements at runtime.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamResultData
import java.io.Serializable

class SampleCompletedFragmentDirections private constructor() {
  private data class ActionSampleCompletedFragmentToResultFragment(
    public val examResultData: ExamResultData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sampleCompletedFragment_to_resultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins if ExamResultData implements both; if it
        // implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ExamResultData::class.java)) {
          result.putParcelable("examResultData", this.examResultData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExamResultData::class.java)) {
          result.putSerializable("examResultData", this.examResultData as Serializable)
        } else {
          throw UnsupportedOperationException(ExamResultData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Only the action id is sent, so the target screen gets an empty argument Bundle.
     */
    public fun actionSampleCompletedToExam(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sampleCompletedFragment_to_start)

    /**
     * Despite its name, this leads to the result screen through the to_resultFragment action.
     */
    public fun actionSampleCompletedToStartExam(examResultData: ExamResultData): NavDirections =
        ActionSampleCompletedFragmentToResultFragment(examResultData)
  }
}
