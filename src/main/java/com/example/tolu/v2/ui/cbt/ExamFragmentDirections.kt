/*
 * Builds the navigation requests that leave the exam screen. A companion factory wraps each
 * destination's arguments in a private NavDirections value, which pairs a fixed action id with a
 * Bundle built fresh on every read of arguments. Question stepping and the passage sheet carry
 * plain values, the two result routes carry an ExamResultData object, and the exam-intro and
 * exam-home routes carry no arguments. Callers only ever see the NavDirections interface, so the
 * Bundle keys are the whole contract with the receiving screens.
 */
package com.example.tolu.v2.ui.cbt

import com.example.tolu.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.tolu.v2.data.model.ExamResultData
import java.io.Serializable

public open class ExamFragmentDirections private constructor() {
  /**
   * Steps to the next question through an action that stays on this same screen, passing the
   * isSample flag under the key isSample.
   */
  private data class SelfNextAction(
    public val isSample: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exam_fragment_self_next

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSample", this.isSample)
        return result
      }

    public override fun toString(): String = "ActionExamFragmentSelfNext(isSample=" + isSample + ")"
  }

  /**
   * Has the same Bundle shape and key as SelfNextAction; only the action id differs.
   */
  private data class SelfPrevAction(
    public val isSample: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exam_fragment_self_prev

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSample", this.isSample)
        return result
      }

    public override fun toString(): String = "ActionExamFragmentSelfPrev(isSample=" + isSample + ")"
  }

  private data class ToPassageBottomSheetAction(
    public val passage: String,
    public val passageImage: String?,
    public val isTimed: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_passage_bottom_sheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("passage", this.passage)
        // putString accepts null, so a missing passage image is stored as a null entry under
        // passageImage rather than being left out.
        result.putString("passageImage", this.passageImage)
        result.putBoolean("isTimed", this.isTimed)
        return result
      }

    public override fun toString(): String =
        "ActionExamFragmentToPassageBottomSheetFragment(passage=" + passage + ", passageImage=" +
            passageImage + ", isTimed=" + isTimed + ")"
  }

  private data class ToResultAction(
    public val examResultData: ExamResultData,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_result

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared ExamResultData class, not the runtime object, so
        // the same path runs on every call. If that class is neither Parcelable nor Serializable,
        // every read of arguments throws UnsupportedOperationException instead of returning a
        // Bundle.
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

    public override fun toString(): String =
        "ActionExamFragmentToResultFragment(examResultData=" + examResultData + ")"
  }

  private data class ToSampleCompletedAction(
    public val examResultData: ExamResultData,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_sample_completed

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same encoding and the same examResultData key as ToResultAction; only the
        // action id differs.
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

    public override fun toString(): String =
        "ActionExamFragmentToSampleCompletedFragment(examResultData=" + examResultData + ")"
  }

  public companion object Factory {
    /**
     * For example, actionNextQuestion(true) yields actionId action_exam_fragment_self_next and a
     * Bundle holding isSample=true.
     */
    public fun actionNextQuestion(isSample: Boolean): NavDirections = SelfNextAction(isSample)

    public fun actionPreviousQuestion(isSample: Boolean): NavDirections = SelfPrevAction(isSample)

    /**
     * ActionOnlyNavDirections is used because these two routes pass no arguments, so its Bundle is
     * empty.
     */
    public fun actionNextExam(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exam_fragment_to_exam_intro)

    public fun actionFinishExam(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exam_fragment_to_exam_home)

    public fun actionPassage(
      passage: String,
      passageImage: String?,
      isTimed: Boolean,
    ): NavDirections = ToPassageBottomSheetAction(passage, passageImage, isTimed)

    /**
     * actionResult and actionOpenResult take the same argument and differ only in destination:
     * to_result versus to_sample_completed.
     */
    public fun actionResult(examResultData: ExamResultData): NavDirections =
        ToResultAction(examResultData)

    public fun actionOpenResult(examResultData: ExamResultData): NavDirections =
        ToSampleCompletedAction(examResultData)
  }
}
