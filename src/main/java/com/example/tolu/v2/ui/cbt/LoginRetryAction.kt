/*
 * Zero-argument callback that makes the fragment's view model emit its cancel event.
 */
package com.example.tolu.v2.ui.cbt

class LoginRetryAction(private val fragment: MultipleLiveExamFragment) : () -> Unit{
    override fun invoke() {
        fragment.viewModel.emitCancelEvent()
    }
}
