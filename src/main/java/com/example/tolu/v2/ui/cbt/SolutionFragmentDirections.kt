/*
 * Builds the navigation actions out of the solution screen: one opens the AI screen with text
 * content, and one opens the explanation screen with an exam id and a LiveExam. Each data class
 * rebuilds its argument Bundle on every read. The companion functions are the only way to create
 * the private classes.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.R
import com.example.tolu.v2.data.model.LiveExam
import java.io.Serializable

class SolutionFragmentDirections private constructor() {
  private data class ActionSolutionFragmentToAiCbtFragment(
    public val content: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_solutionFragment_to_aiCbtFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read the text under the same "content" key.
        result.putString("content", this.content)
        return result
      }
  }

  private data class ActionSolutionFragmentToCbtPostFragment(
    public val examId: String,
    public val liveExam: LiveExam,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_solutionFragment_to_cbtPostFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("examId", this.examId)
        // LiveExam is stored as a Parcelable if possible, otherwise as a Serializable; if it is
        // neither, reading arguments throws UnsupportedOperationException.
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

  public companion object {
    public fun actionToAiResponse(content: String): NavDirections =
        ActionSolutionFragmentToAiCbtFragment(content)

    /**
     * Despite its name, this uses the to_cbtPostFragment action, the same kind of target the
     * review screen reaches through actionToExplanation.
     */
    public fun actionToReview(examId: String, liveExam: LiveExam): NavDirections =
        ActionSolutionFragmentToCbtPostFragment(examId, liveExam)
  }
}
