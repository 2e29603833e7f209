/*
 * Fragment base with the same loading and error wiring as the bottom sheet, plus feedback helpers.
 * These are error and success snackbars with a leading icon, a confirmation dialog whose result
 * runs a stored callback, and a long toast. resultOwner and resultAction persist across
 * showSuccessWithAction calls. The latest action is the one invoked, and the dialog result stream
 * gets one subscription per view lifecycle.
 */
package app.payment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.common.LiveDataUtils
import app.dialog.ConfirmDialogFragment
import app.dialog.TextDialogFragment
import app.ui.snackbar.hideKeyboard
import app.ui.snackbar.styleSnackbar
import com.example.tolu.R
import com.example.tolu.v2.base.BaseActivity
import com.google.android.material.snackbar.Snackbar

open class FeedbackFragment : Fragment(){

    /**
     * View lifecycle owner that already observes ConfirmDialogFragment.resultFlow. It is compared
     * by identity to avoid subscribing twice for the same view.
     */
    private var resultOwner: LifecycleOwner? = null
    /**
     * Replaced on each showSuccessWithAction call, so the observer always runs the most recent
     * action.
     */
    private var resultAction: (() -> Unit)? = null

    private fun observeErrors(viewModel: BaseViewModel) {
        LiveDataUtils.observe(
            viewModel.errorMessage, this
        ) {
            showErrorDialog(it)
        }
    }

    private fun observeLoading(viewModel: BaseViewModel) {
        LiveDataUtils.observe(
            viewModel.loading, this
        ) {
            setLoading(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun bindViewModel(viewModel: BaseViewModel){
        observeLoading(viewModel)
        observeErrors(viewModel)
    }

    fun showErrorDialog(errorMessage: String){
        TextDialogFragment.newInstance(errorMessage).show(childFragmentManager, "PAYMENT_OPTION")
    }

    fun setLoading(status: Boolean){
        hideKeyboard()
        val activity = requireActivity()
        if(activity is BaseActivity){
            activity.showLoading(status)
        }
    }

    fun showErrorSnackbar(errorMessage: String, anchorView: View?) {

        val message = SpannableStringBuilder().apply {
            append("  ")
            // The span covers only the last character appended so far: after append("  ") length
            // is 2, so indices 1 to 2 turn the second space into the icon, and the first stays as
            // padding.
            setSpan(ImageSpan(requireContext(), R.drawable.ic_error_21px), length - 1, length, 0)
            append("  ") // spacing between icon and text
            append(" $errorMessage")
        }

        // requireView() means this may be called only while the fragment has a view.
        val snackbar = Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar.setTextColor(Color.parseColor("#B3261E"))
        // Without an anchor view the snackbar keeps its default placement.
        anchorView?.let { snackbar.anchorView = it }
        snackbar.styleSnackbar(requireContext())
        snackbar.show()
    }

    fun showSuccessSnackbar(successMessage: String, anchorView: View?) {
        val message = SpannableStringBuilder().apply {
            append("  ")
            setSpan(ImageSpan(requireContext(), R.drawable.ic_check_circle_43), length - 1, length, 0)
            append("  ") // spacing between icon and text
            append(" $successMessage")
        }

        val snackbar = Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar.setTextColor(Color.parseColor("#15803D"))
        anchorView?.let { snackbar.anchorView = it }
        // Passes false as the extra styleSnackbar argument, whereas the error snackbar uses that
        // argument's default.
        snackbar.styleSnackbar(requireContext(), false)

        snackbar.show()
    }

    fun showSuccessWithAction(successMessage: String, buttonText: String = "Continue", action: () -> Unit){
        resultAction = action
        // After the view is recreated, the new view gets its own subscription. Repeated calls on
        // the same view only swap resultAction.
        if (resultOwner !== viewLifecycleOwner) {
            resultOwner = viewLifecycleOwner
            LiveDataUtils.observe(
                ConfirmDialogFragment.resultFlow,
                viewLifecycleOwner) {
                resultAction?.invoke()
            }
        }
        // Every confirmation dialog is shown under the same empty tag.
        ConfirmDialogFragment.newInstance(successMessage, buttonText).show(childFragmentManager, "")

    }

    fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }


}
