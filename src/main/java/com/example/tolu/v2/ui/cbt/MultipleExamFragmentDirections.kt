/*
 * Builds the navigation requests that leave the multiple-exam screen. There is an explanation
 * route and a solution route, each carrying a LiveExam and an exam id, plus a passage bottom sheet
 * carrying the passage text, an optional image and a timing flag. The companion hands back private
 * NavDirections values whose arguments getters build a fresh Bundle per read under fixed keys. The
 * explanation and solution routes write identical keys in the same order, so the action id alone
 * separates them.
 */
package com.example.tolu.v2.ui.cbt

import com.example.tolu.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.v2.data.model.LiveExam
import java.io.Serializable

public open class MultipleExamFragmentDirections private constructor() {
  private data class ToExplanationAction(
    public val liveExam: LiveExam,
    public val examId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_explanation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle encoding is chosen from the LiveExam class itself. When that class is neither
        // Parcelable nor Serializable, the getter throws before examId is stored.
        if (Parcelable::class.java.isAssignableFrom(LiveExam::class.java)) {
          result.putParcelable("liveExam", this.liveExam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveExam::class.java)) {
          result.putSerializable("liveExam", this.liveExam as Serializable)
        } else {
          throw UnsupportedOperationException(LiveExam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("examId", this.examId)
        return result
      }

    public override fun toString(): String =
        "ActionMultipleExamFragmentToExplanationFragment(liveExam=" + liveExam + ", examId=" +
            examId + ")"
  }

  private data class ToPassageBottomSheetAction(
    public val passage: String,
    public val passageImage: String?,
    public val isTimed: Boolean,
  ) : NavDirections {
    /**
     * Writes the same three keys as the passage action in ExamFragmentDirections, but under an
     * action id belonging to this screen.
     */
    public override val actionId: Int = R.id.action_multiple_exam_fragment_to_passage_bottom_sheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("passage", this.passage)
        // A null passageImage is stored as a null entry, not omitted.
        result.putString("passageImage", this.passageImage)
        result.putBoolean("isTimed", this.isTimed)
        return result
      }

    public override fun toString(): String =
        "ActionMultipleExamFragmentToPassageBottomSheetFragment(passage=" + passage +
            ", passageImage=" + passageImage + ", isTimed=" + isTimed + ")"
  }

  private data class ToSolutionAction(
    public val liveExam: LiveExam,
    public val examId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_solution

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LiveExam::class.java)) {
          result.putParcelable("liveExam", this.liveExam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveExam::class.java)) {
          result.putSerializable("liveExam", this.liveExam as Serializable)
        } else {
          throw UnsupportedOperationException(LiveExam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("examId", this.examId)
        return result
      }

    public override fun toString(): String =
        "ActionMultipleExamFragmentToSolutionFragment(liveExam=" + liveExam + ", examId=" + examId +
            ")"
  }

  public companion object Factory {
    /**
     * liveExam comes before the exam id here, the reverse of
     * ExplanationFragmentDirections.actionExplanationFragmentToPostFragment.
     */
    public fun liveExamAction(liveExam: LiveExam, examResultId: String): NavDirections =
        ToExplanationAction(liveExam, examResultId)

    /**
     * The three values pass straight through unchecked, so an empty passage string reaches the
     * sheet as it is.
     */
    public fun passageAction(
      passage: String,
      passageImage: String?,
      isTimed: Boolean,
    ): NavDirections = ToPassageBottomSheetAction(passage, passageImage, isTimed)

    /**
     * The examResultId parameter is stored under the key examId. For example, reviewAction(exam,
     * "r1") yields action to_solution with a Bundle holding liveExam and examId="r1".
     */
    public fun reviewAction(liveExam: LiveExam, examResultId: String): NavDirections =
        ToSolutionAction(liveExam, examResultId)
  }
}
