/*
 * Supplies ViewModel creation extras: the given callback's result when there is one, otherwise the
 * host activity's default extras, read through the fragment.
 */
package com.example.tolu.v2.ui.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(
    private val callback: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke() = callback?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
