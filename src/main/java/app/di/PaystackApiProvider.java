/*
 * Calls ApiModule.providePaystackApi with the builder, and throws NullPointerException if the
 * result is null.
 */
package app.di;

import api.PaystackApi;

import retrofit2.Retrofit;

public abstract class PaystackApiProvider implements dagger.internal.Factory {

    public static PaystackApi provide(ApiModule instance, Retrofit.Builder retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaystackApi(retrofit));
    }
}
