/*
 * Passes the interceptor to ApiModule.provideOkHttpClient and throws NullPointerException if no
 * client comes back.
 */
package app.di;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class OkHttpClientProvider implements dagger.internal.Factory {

    public static OkHttpClient provide(ApiModule instance, HttpLoggingInterceptor logging) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(logging));
    }
}
