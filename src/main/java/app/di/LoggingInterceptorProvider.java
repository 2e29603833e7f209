/*
 * Returns ApiModule.provideLoggingInterceptor() and throws NullPointerException rather than return
 * null.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingInterceptorProvider implements dagger.internal.Factory {

    public static HttpLoggingInterceptor provide(ApiModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
    }
}
