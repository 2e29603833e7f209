/*
 * Builds the two navigation requests that leave the explanation screen. One goes toward the AI
 * screen carrying a content string, and the other goes toward the post screen carrying an exam id
 * and a LiveExam object. Each is a private NavDirections value whose arguments getter assembles a
 * new Bundle on every read, and the companion exposes them only as NavDirections.
 */
package com.example.tolu.v2.ui.cbt

import com.example.tolu.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.tolu.v2.data.model.LiveExam
import java.io.Serializable

public open class ExplanationFragmentDirections private constructor() {
  private data class ToAiCbtAction(
    public val content: String,
  ) : NavDirections {
    /**
     * The content string travels under the key content and is the only argument on this route.
     */
    public override val actionId: Int = R.id.to_ai_cbt

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        return result
      }

    public override fun toString(): String =
        "ActionExplanationFragmentToAiCbtFragment(content=" + content + ")"
  }

  private data class ToCbtPostAction(
    public val examId: String,
    public val liveExam: LiveExam,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_cbt_post

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("examId", this.examId)
        // The branch depends only on the declared LiveExam class, so it is the same on every call.
        // If neither interface applies, reading arguments throws and no Bundle is returned, even
        // though examId was already put.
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

    public override fun toString(): String =
        "ActionExplanationFragmentToCbtPostFragment(examId=" + examId + ", liveExam=" + liveExam +
            ")"
  }

  public companion object Factory {
    public fun actionExplanationFragmentToAiFragment(content: String): NavDirections = ToAiCbtAction(content)

    /**
     * The parameter order is examId then liveExam, the reverse of
     * MultipleExamFragmentDirections.liveExamAction.
     */
    public fun actionExplanationFragmentToPostFragment(examId: String, liveExam: LiveExam): NavDirections =
        ToCbtPostAction(examId, liveExam)
  }
}
