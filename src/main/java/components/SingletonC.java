package components;

import com.example.tolu.v2.Application.Initializer;

import common.InitializerInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level component, built by DaggerAppComponent.Builder and implemented by its
 * SingletonCImpl. Hilt's managers reach the retained-component builder and the fragment-context
 * flag through the entry points; the application injects itself through InitializerInjector.
 */
public abstract class SingletonC implements SingletonComponent,
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        InitializerInjector {
    public abstract void injectInitializer(Initializer initializer);
}
