/*
 * Builds the navigation actions that leave the exam review screen, for use with
 * NavController.navigate. Each private data class pairs one R.id action with the arguments it
 * carries, and the companion's functions are the only way to create them because the classes and
 * the outer constructor are private. Two actions lead back to the review screen itself with a new
 * examId, for the next and previous items. The others open the AI screen with text content, the
 * explanation screen with an exam and its id, and a passage sheet.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.LiveExam
import java.io.Serializable

class ReviewExamFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same examId are equal.
   */
  private data class ActionReviewExamFragmentSelfNext(
    public val examId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewExamFragment_self_next

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("examId", this.examId)
        return result
      }
  }

  private data class ActionReviewExamFragmentSelfPrev(
    public val examId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewExamFragment_self_prev

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("examId", this.examId)
        return result
      }
  }

  private data class ActionReviewExamFragmentToAiCbtFragment(
    public val content: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewExamFragment_to_aiCbtFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        return result
      }
  }

  private data class ActionReviewExamFragmentToCbtPostFragment(
    public val examId: String,
    public val liveExam: LiveExam,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewExamFragment_to_cbtPostFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("examId", this.examId)
        // Checked at runtime: Parcelable is preferred when LiveExam implements both. If it
        // implements neither, the exception is thrown when arguments are read, not when the
        // direction is created.
        if (Parcelable::class.java.isAssignableFrom(LiveExam::class.java)) {
          result.putParcelable("liveExam", this.liveExam as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveExam::class.java)) {
          result.putSerializable("liveExam", this.liveExam as Serializable)
        } else {
          throw UnsupportedOperationException(LiveExam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionReviewExamFragmentToPassageBottomSheetFragment(
    public val passage: String,
    public val passageImage: String?,
    public val isTimed: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewExamFragment_to_passageBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("passage", this.passage)
        // passageImage may be null, and putString stores the null under its key.
        result.putString("passageImage", this.passageImage)
        result.putBoolean("isTimed", this.isTimed)
        return result
      }
  }

  public companion object {
    /**
     * The destination reads the id under the key "examId".
     */
    public fun actionToNext(examId: String): NavDirections =
        ActionReviewExamFragmentSelfNext(examId)

    public fun actionToPrevious(examId: String): NavDirections =
        ActionReviewExamFragmentSelfPrev(examId)

    public fun actionToAiResponse(content: String): NavDirections =
        ActionReviewExamFragmentToAiCbtFragment(content)

    public fun actionToExplanation(examId: String, liveExam: LiveExam): NavDirections =
        ActionReviewExamFragmentToCbtPostFragment(examId, liveExam)

    /**
     * isTimed is passed on as is, so the passage sheet can tell whether the exam is timed.
     */
    public fun actionToPassage(
      passage: String,
      passageImage: String?,
      isTimed: Boolean,
    ): NavDirections = ActionReviewExamFragmentToPassageBottomSheetFragment(passage, passageImage, isTimed)
  }
}
