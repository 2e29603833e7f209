/*
 * Creates view models by looking up the requested class among InitializerEntry objects and calling
 * the matching entry's function with the extras; an unknown class ends in
 * IllegalArgumentException.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    public ViewModel create(Class modelClass) {
        // Delegates to the Factory interface's default single-argument create.
        return ViewModelProvider.Factory.super.create(modelClass);
    }

    public ViewModel create(Class modelClass, ViewModelExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModel viewModel = null;
        // Scans every entry without stopping, so when a class appears twice the last match wins;
        // classes must be equal exactly, and a subclass does not match.
        for (InitializerEntry entry : this.initializers) {
            if (Intrinsics.areEqual(entry.getClazz(), modelClass)) {
                Object invoke = entry.getInitializer().invoke(extras);
                // A result that is not a ViewModel becomes null and overwrites any earlier match,
                // which then leads to the exception below.
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
