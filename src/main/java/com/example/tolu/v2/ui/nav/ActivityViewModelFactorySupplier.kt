/*
 * Supplies the host activity's default ViewModel factory, read from the fragment each time it is
 * invoked.
 */
package com.example.tolu.v2.ui.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
