/*
 * Base bottom sheet that connects a BaseViewModel's loading and error events to the screen.
 * bindViewModel subscribes both events. Loading changes hide the keyboard and reach the host's
 * loader when the host is a BaseActivity. Each error message opens a TextDialogFragment inside the
 * sheet.
 */
package app.payment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.common.LiveDataUtils
import app.dialog.TextDialogFragment
import app.ui.snackbar.hideKeyboard
import com.example.tolu.v2.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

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

    // the forum's picker sheets take their view models from the app's factory, as their host does
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Subscribes loading before errors, and both use this fragment, not its view, as the owner
     * passed to LiveDataUtils.observe.
     */
    fun bindViewModel(viewModel: BaseViewModel){
        observeLoading(viewModel)
        observeErrors(viewModel)
    }


    fun showErrorDialog(errorMessage: String){
        // The dialog goes into childFragmentManager, so it belongs to the sheet, and every error
        // uses the same tag.
        TextDialogFragment.newInstance(errorMessage).show(childFragmentManager, "PAYMENT_OPTION")

    }

    fun setLoading(status: Boolean){
        hideKeyboard()
        val activity = requireActivity()
        // When the host is not a BaseActivity the keyboard is still hidden but no loader is shown.
        if(activity is BaseActivity){
            activity.showLoading(status)
        }

    }


}
