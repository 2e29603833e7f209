package com.example.tolu.v2.ui.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplier delegates for the shared activity‑scoped ViewModel
class ActivityViewModelStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
