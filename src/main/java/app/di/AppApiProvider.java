/*
 * Calls ApiModule.provideApiService with the builder, and throws NullPointerException if the
 * result is null.
 */
package app.di;

import api.ApiService;

import retrofit2.Retrofit;

public abstract class AppApiProvider implements dagger.internal.Factory {

    public static ApiService provide(ApiModule instance, Retrofit.Builder retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
    }
}
