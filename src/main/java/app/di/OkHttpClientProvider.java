package app.di;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class OkHttpClientProvider implements n8.a_2 {

    public static OkHttpClient provide(ApiModule instance, HttpLoggingInterceptor logging) {
        return k8.b_2.c(instance.provideOkHttpClient(logging));
    }
}
