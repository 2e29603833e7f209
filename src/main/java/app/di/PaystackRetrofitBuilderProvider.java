/*
 * Delegates to ApiModule.providePaystackRetrofitBuilder with the shared Gson and client, and a
 * null builder makes checkNotNullFromProvides throw NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class PaystackRetrofitBuilderProvider implements dagger.internal.Factory {

    public static Retrofit.Builder provide(ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaystackRetrofitBuilder(gson, okHttpClient));
    }
}
