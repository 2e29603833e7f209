/*
 * A bottom sheet offering edit, delete and view actions for a forum item, configured as a post,
 * comment or reply by two boolean arguments. Build it with newInstance; onCreate reads the flags
 * back, and onViewCreated wires clicks and shows or hides the view row. A click emits an Action on
 * one of three companion-level signals, chosen by the flags, and then dismisses the sheet. Because
 * the signals live in the companion, screens elsewhere observe them instead of holding a reference
 * to the sheet.
 */
package forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import app.binding.HeaderLayoutBinding
import app.common.SingleLiveEvent
import com.example.tolu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommentOptionsSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    lateinit var binding: HeaderLayoutBinding
    /**
     * Both flags stay false when no arguments are set, which sends every action to
     * postActionSignal.
     */
    private var isComment: Boolean = false
    private var isReply: Boolean = false

    companion object {

        val commentKey = "COMMENT"
        val replyKey = "REPLY"
        /**
         * Companion signals are shared by every instance and outlive any one sheet, so an observer
         * receives actions from whichever sheet fires them.
         */
        val postActionSignal = SingleLiveEvent<Action>()
        val commentActionSignal = SingleLiveEvent<Action>()
        val replyActionSignal = SingleLiveEvent<Action>()

        /**
         * If both flags are true, isComment wins in every when below, because it is tested first.
         */
        fun newInstance(isComment: Boolean = false, isReply: Boolean = false): CommentOptionsSheet {
            return CommentOptionsSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(commentKey, isComment)
                    putBoolean(replyKey, isReply)
                }
            }
        }

        enum class Action {
            EDIT,
            DELETE,
            VIEW
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false for a missing key, so older or partial bundles fall back to
        // post mode.
        arguments?.let {
            isComment = it.getBoolean(commentKey)
        }

        arguments?.let {
            isReply = it.getBoolean(replyKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = HeaderLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks map as contentLayout to delete, headerLayout to edit and footerLayout to view.
        binding.contentLayout.setOnClickListener(::onDeleteClick)
        binding.headerLayout.setOnClickListener(::onEditClick)
        binding.footerLayout.setOnClickListener(::onViewClick)

        updateViewButton()
    }

    override fun getTheme(): Int {
        return R.style.ForumTheme
    }

    private fun onDeleteClick(view: View) {
        performDelete()
    }

    private fun onEditClick(view: View) {
        performEdit()
    }

    private fun onViewClick(view: View) {
        performView()
    }

    /**
     * For example, newInstance(isReply = true) sets the title to "View Comment" and shows the
     * footer, while the default post mode hides the footer, so the view row cannot be clicked.
     */
    private fun updateViewButton() {
        when {
            isComment -> {
                binding.titleView.text = "View Post"
                binding.footerLayout.visibility = VISIBLE
            }

            isReply -> {
                binding.titleView.text = "View Comment"
                binding.footerLayout.visibility = VISIBLE
            }

            else -> {
                binding.footerLayout.visibility = GONE
            }
        }
    }

    /**
     * The signal is set before dismiss, so the value is already posted when the sheet closes.
     */
    private fun performView() {
        when {
            isComment -> {
                commentActionSignal.value = Action.VIEW
                dismiss()
            }

            isReply -> {
                replyActionSignal.value = Action.VIEW
                dismiss()
            }

            else -> {
                postActionSignal.value = Action.VIEW
                dismiss()
            }
        }
    }

    /**
     * Public, so callers can trigger the same routing without a click.
     */
    fun performDelete() {
        when {
            isComment -> {
                commentActionSignal.value = Action.DELETE
                dismiss()
            }

            isReply -> {
                replyActionSignal.value = Action.DELETE
                dismiss()
            }

            else -> {
                postActionSignal.value = Action.DELETE
                dismiss()
            }
        }
    }

    /**
     * Follows the same flag precedence as performDelete, emitting EDIT instead.
     */
    fun performEdit() {
        when {
            isComment -> {
                commentActionSignal.value = Action.EDIT
                dismiss()
            }

            isReply -> {
                replyActionSignal.value = Action.EDIT
                dismiss()
            }

            else -> {
                postActionSignal.value = Action.EDIT
                dismiss()
            }
        }
    }

}
