/*
 * Base application that builds its dependency component lazily and injects itself into it exactly
 * once. The supplier wraps this application in an ApplicationContextModule, and the manager builds
 * the component on the first generatedComponent call. inject then casts that component to
 * InitializerInjector and fills this instance. onCreate fixes the order: injection runs before the
 * framework's onCreate, so a subclass that calls super.onCreate first sees injected fields.
 */
package com.example.tolu.v2.Application;

import common.InitializerInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;

abstract class HiltInjectingApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * Set before the component is fetched, so later inject calls return at once even if the first
     * attempt threw.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(HiltInjectingApplication.this)).build();
                }
            });

    /**
     * Returns the manager that lazily builds the application component.
     * */
    public final ApplicationComponentManager componentManager(){
        return componentManager;
    }

    /**
     * Injects this application through the generated application component, only once.
     * */
    protected void inject(){
        if (!injected){
            injected = true;
            Object object = generatedComponent();
            // The cast requires the built component to implement InitializerInjector; any other
            // component type ends injection with a ClassCastException.
            InitializerInjector baseModule = (InitializerInjector) object;
            baseModule.injectInitializer(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        inject(); // inject application dependencies before creation continues
        super.onCreate();
    }
}
