package app.di;

import api.ApiService;

import retrofit2.Retrofit;

public abstract class AppApiProvider implements n8.a_2 {

    public static ApiService provide(ApiModule instance, Retrofit.Builder retrofit) {
        return k8.b_2.c(instance.provideApiService(retrofit));
    }
}
