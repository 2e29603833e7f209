package components;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-model component; DaggerAppComponent's ViewModelCImpl supplies the map of view-model
 * providers that HiltViewModelFactory reads.
 */
public abstract class ViewModelC implements ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
