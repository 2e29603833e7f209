package common;

import com.example.tolu.v2.Application.Initializer;

/**
 * Injects the application; the singleton component implements it.
 */
public interface InitializerInjector {
    void injectInitializer(Initializer initializer);
}
